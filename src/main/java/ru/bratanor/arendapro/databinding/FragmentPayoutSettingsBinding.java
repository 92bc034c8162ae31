/*
 * Gives the payout settings screen typed, non-null handles on forty-four views of the
 * fragment_payout_settings layout, with the root held as a LinearLayout. Callers either inflate
 * the layout through one of the two inflate methods, which both finish in bind, or call bind
 * directly on a view they already have. bind looks up each child by id in a fixed order and either
 * builds the instance from the full set or throws on the first id it cannot find, so a partially
 * filled binding never exists. Fields are final and public, so a binding's references never change
 * after construction and callers use the views directly.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Holds typed references to the views of fragment_payout_settings, the payout settings screen.
 */
public final class FragmentPayoutSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor from a successful lookup, so
   * code holding a binding can dereference any of them without a null check.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Declared as plain View rather than a widget class, so only View methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final View actionContainerShadow;

  @NonNull
  public final TextView announcementAuthor;

  @NonNull
  public final LinearLayout announcementContainer;

  @NonNull
  public final TextView announcementCreatedDate;

  @NonNull
  public final TextView announcementDetail;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final TextView bic;

  @NonNull
  public final TextView bicBankName;

  @NonNull
  public final TextView bicBankNameLabel;

  @NonNull
  public final TextView bicLabel;

  @NonNull
  public final TextView cardBankName;

  @NonNull
  public final TextView cardBankNameLabel;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final LinearLayout changeRequisitesContainer;

  /**
   * One of two ImageView fields, the other being savedRequisiteImage; both are filled through the
   * same generic lookup as the text fields.
   */
  @NonNull
  public final ImageView changeRequisitesIcon;

  @NonNull
  public final TextView changeRequisitesTitle;

  @NonNull
  public final LinearLayout createChatMenu;

  /**
   * Bound as a TextView, so text and TextView listeners can be set on it directly.
   */
  @NonNull
  public final TextView disableEditingRequisitesContainer;

  /**
   * The same id name appears in other bindings in this package, but each binding searches only its
   * own view tree.
   */
  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final LinearLayout paymentPeriodContainer;

  @NonNull
  public final TextView paymentPeriodDescription;

  @NonNull
  public final TextView paymentPeriodText;

  @NonNull
  public final TextView qiwiNumber;

  @NonNull
  public final TextView qiwiNumberLabel;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView receiverInn;

  @NonNull
  public final TextView receiverInnLabel;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final TextView requisitesName;

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final TextView requisitesSettingsButton;

  /**
   * Bound as a TextView like the field above; if the layout puts a view of another class under
   * this id, bind throws ClassCastException.
   */
  @NonNull
  public final TextView saveChangesContainer;

  @NonNull
  public final ImageView savedRequisiteImage;

  @NonNull
  public final LinearLayout savedRequisitesContainer;

  @NonNull
  public final TextView savedRequisitesTitle;

  /**
   * Uses the project's CustomSwipeToRefreshLayout type, so the view under this id must be that
   * class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  /**
   * Private; receives the root plus forty-four views in field order, all already checked non-null
   * by bind. Adding a view to the layout means adding a field, a parameter here, an assignment
   * below and a lookup in bind, and keeping the argument order in bind's constructor call the same
   * as this list.
   */
  private FragmentPayoutSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView accountLabel, @NonNull LinearLayout actionContainer,
      @NonNull View actionContainerShadow, @NonNull TextView announcementAuthor,
      @NonNull LinearLayout announcementContainer, @NonNull TextView announcementCreatedDate,
      @NonNull TextView announcementDetail, @NonNull TextView announcementTitle,
      @NonNull TextView bic, @NonNull TextView bicBankName, @NonNull TextView bicBankNameLabel,
      @NonNull TextView bicLabel, @NonNull TextView cardBankName,
      @NonNull TextView cardBankNameLabel, @NonNull TextView cardNumber,
      @NonNull TextView cardNumberLabel, @NonNull LinearLayout changeRequisitesContainer,
      @NonNull ImageView changeRequisitesIcon, @NonNull TextView changeRequisitesTitle,
      @NonNull LinearLayout createChatMenu, @NonNull TextView disableEditingRequisitesContainer,
      @NonNull LinearLayout navigateBackMenu, @NonNull TextView noItemsText,
      @NonNull LinearLayout paymentMethodContainer, @NonNull TextView paymentMethodDescription,
      @NonNull TextView paymentMethodText, @NonNull LinearLayout paymentPeriodContainer,
      @NonNull TextView paymentPeriodDescription, @NonNull TextView paymentPeriodText,
      @NonNull TextView qiwiNumber, @NonNull TextView qiwiNumberLabel, @NonNull TextView receiver,
      @NonNull TextView receiverInn, @NonNull TextView receiverInnLabel,
      @NonNull TextView receiverLabel, @NonNull TextView requisitesName,
      @NonNull TextView requisitesNameLabel, @NonNull TextView requisitesSettingsButton,
      @NonNull TextView saveChangesContainer, @NonNull ImageView savedRequisiteImage,
      @NonNull LinearLayout savedRequisitesContainer, @NonNull TextView savedRequisitesTitle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.account = account;
    this.accountLabel = accountLabel;
    this.actionContainer = actionContainer;
    this.actionContainerShadow = actionContainerShadow;
    this.announcementAuthor = announcementAuthor;
    this.announcementContainer = announcementContainer;
    this.announcementCreatedDate = announcementCreatedDate;
    this.announcementDetail = announcementDetail;
    this.announcementTitle = announcementTitle;
    this.bic = bic;
    this.bicBankName = bicBankName;
    this.bicBankNameLabel = bicBankNameLabel;
    this.bicLabel = bicLabel;
    this.cardBankName = cardBankName;
    this.cardBankNameLabel = cardBankNameLabel;
    this.cardNumber = cardNumber;
    this.cardNumberLabel = cardNumberLabel;
    this.changeRequisitesContainer = changeRequisitesContainer;
    this.changeRequisitesIcon = changeRequisitesIcon;
    this.changeRequisitesTitle = changeRequisitesTitle;
    this.createChatMenu = createChatMenu;
    this.disableEditingRequisitesContainer = disableEditingRequisitesContainer;
    this.navigateBackMenu = navigateBackMenu;
    this.noItemsText = noItemsText;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodText = paymentMethodText;
    this.paymentPeriodContainer = paymentPeriodContainer;
    this.paymentPeriodDescription = paymentPeriodDescription;
    this.paymentPeriodText = paymentPeriodText;
    this.qiwiNumber = qiwiNumber;
    this.qiwiNumberLabel = qiwiNumberLabel;
    this.receiver = receiver;
    this.receiverInn = receiverInn;
    this.receiverInnLabel = receiverInnLabel;
    this.receiverLabel = receiverLabel;
    this.requisitesName = requisitesName;
    this.requisitesNameLabel = requisitesNameLabel;
    this.requisitesSettingsButton = requisitesSettingsButton;
    this.saveChangesContainer = saveChangesContainer;
    this.savedRequisiteImage = savedRequisiteImage;
    this.savedRequisitesContainer = savedRequisitesContainer;
    this.savedRequisitesTitle = savedRequisitesTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, so for a binding made by inflate it is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no
    // container layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params for it; that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_payout_settings, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; parent must be non-null when attachToParent is true, or
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; id is
    // written before each search, so on exit it holds the id of the first view that was not found.
    missingId: {
      id = R.id.account;
      // findChildViewById searches below rootView and its result is cast to the declared type on
      // assignment, so a view found under this id but of another class throws ClassCastException
      // instead of breaking out.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionContainerShadow;
      // The target type is View, so this lookup can only fail on a missing id, never on the view's
      // class.
      View actionContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerShadow == null) {
        break missingId;
      }

      id = R.id.announcementAuthor;
      TextView announcementAuthor = ViewBindings.findChildViewById(rootView, id);
      if (announcementAuthor == null) {
        break missingId;
      }

      id = R.id.announcementContainer;
      LinearLayout announcementContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.announcementCreatedDate;
      TextView announcementCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedDate == null) {
        break missingId;
      }

      id = R.id.announcementDetail;
      TextView announcementDetail = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      // Worked example: if the layout has all nine earlier views but no bic, the checks above
      // pass, this lookup returns null, and the break leaves id equal to R.id.bic for the message
      // below.
      id = R.id.bic;
      TextView bic = ViewBindings.findChildViewById(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.bicBankName;
      TextView bicBankName = ViewBindings.findChildViewById(rootView, id);
      if (bicBankName == null) {
        break missingId;
      }

      id = R.id.bicBankNameLabel;
      TextView bicBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bicBankNameLabel == null) {
        break missingId;
      }

      id = R.id.bicLabel;
      TextView bicLabel = ViewBindings.findChildViewById(rootView, id);
      if (bicLabel == null) {
        break missingId;
      }

      id = R.id.cardBankName;
      TextView cardBankName = ViewBindings.findChildViewById(rootView, id);
      if (cardBankName == null) {
        break missingId;
      }

      id = R.id.cardBankNameLabel;
      TextView cardBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardBankNameLabel == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.changeRequisitesContainer;
      LinearLayout changeRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.changeRequisitesIcon;
      ImageView changeRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeRequisitesIcon == null) {
        break missingId;
      }

      id = R.id.changeRequisitesTitle;
      TextView changeRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeRequisitesTitle == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.disableEditingRequisitesContainer;
      TextView disableEditingRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.paymentMethodContainer;
      LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescription;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.paymentPeriodContainer;
      LinearLayout paymentPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodContainer == null) {
        break missingId;
      }

      id = R.id.paymentPeriodDescription;
      TextView paymentPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodDescription == null) {
        break missingId;
      }

      id = R.id.paymentPeriodText;
      TextView paymentPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodText == null) {
        break missingId;
      }

      // Lookups continue strictly in this order; if several ids are absent, only the first one
      // reached is reported, so adding that view may expose the next missing one on the following
      // run.
      id = R.id.qiwiNumber;
      TextView qiwiNumber = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumber == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLabel;
      TextView qiwiNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLabel == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiverInn;
      TextView receiverInn = ViewBindings.findChildViewById(rootView, id);
      if (receiverInn == null) {
        break missingId;
      }

      id = R.id.receiverInnLabel;
      TextView receiverInnLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnLabel == null) {
        break missingId;
      }

      id = R.id.receiverLabel;
      TextView receiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverLabel == null) {
        break missingId;
      }

      id = R.id.requisitesName;
      TextView requisitesName = ViewBindings.findChildViewById(rootView, id);
      if (requisitesName == null) {
        break missingId;
      }

      id = R.id.requisitesNameLabel;
      TextView requisitesNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameLabel == null) {
        break missingId;
      }

      id = R.id.requisitesSettingsButton;
      TextView requisitesSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (requisitesSettingsButton == null) {
        break missingId;
      }

      id = R.id.saveChangesContainer;
      TextView saveChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesContainer == null) {
        break missingId;
      }

      id = R.id.savedRequisiteImage;
      ImageView savedRequisiteImage = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisiteImage == null) {
        break missingId;
      }

      id = R.id.savedRequisitesContainer;
      LinearLayout savedRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.savedRequisitesTitle;
      TextView savedRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all forty-four views were found.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout; it runs only after
      // all lookups succeed, so a missing child is reported before a wrong root class.
      return new FragmentPayoutSettingsBinding((LinearLayout) rootView, account, accountLabel,
          actionContainer, actionContainerShadow, announcementAuthor, announcementContainer,
          announcementCreatedDate, announcementDetail, announcementTitle, bic, bicBankName,
          bicBankNameLabel, bicLabel, cardBankName, cardBankNameLabel, cardNumber, cardNumberLabel,
          changeRequisitesContainer, changeRequisitesIcon, changeRequisitesTitle, createChatMenu,
          disableEditingRequisitesContainer, navigateBackMenu, noItemsText, paymentMethodContainer,
          paymentMethodDescription, paymentMethodText, paymentPeriodContainer,
          paymentPeriodDescription, paymentPeriodText, qiwiNumber, qiwiNumberLabel, receiver,
          receiverInn, receiverInnLabel, receiverLabel, requisitesName, requisitesNameLabel,
          requisitesSettingsButton, saveChangesContainer, savedRequisiteImage,
          savedRequisitesContainer, savedRequisitesTitle, swipeRefreshLayout);
    }
    // getResourceName turns the int id into a name of the form package:id/bic, giving a readable
    // message; callers that want to handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
