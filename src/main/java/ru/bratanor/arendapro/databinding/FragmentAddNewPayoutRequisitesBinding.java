/*
 * Gives typed access to the views of the fragment_add_new_payout_requisites layout, so callers
 * don't have to look each one up by id. Either inflate overload produces a root view and hands it
 * to bind, or a caller passes an existing root to bind directly. bind looks up every child by id
 * in a fixed order and passes them all to the private constructor, which stores them in final
 * fields. If any view is missing, bind throws instead of returning a partly filled binding, so
 * every field of a constructed instance holds a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * The class is final and its only constructor is private, so bind is the single way to get an
 * instance. The two inflate overloads also end in bind. All state is in final fields assigned
 * once, so a binding never points at a different view later.
 */
public final class FragmentAddNewPayoutRequisitesBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot, which ViewBinding requires. bind
   * casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the five after it are bound to the views whose ids begin with account. Each
   * field name matches its R.id name exactly, which is how bind pairs them up.
   */
  @NonNull
  public final TextView accountAlertMessage;

  @NonNull
  public final TextInputLayout accountContainer;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountLabelRequired;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextInputEditText accountText;

  /**
   * The six fields from here to bicText form the bic group and have the same shape as the account
   * group: a container, a label, a required marker, a layout and an editable text. bicBankName
   * takes the slot that accountAlertMessage fills in the account group.
   */
  @NonNull
  public final TextView bicBankName;

  @NonNull
  public final TextInputLayout bicContainer;

  @NonNull
  public final TextView bicLabel;

  @NonNull
  public final TextView bicLabelRequired;

  @NonNull
  public final ConstraintLayout bicLayout;

  @NonNull
  public final TextInputEditText bicText;

  /**
   * The cardNumber group again has six views, with a description TextView in place of an alert or
   * bank name. Field order throughout is alphabetical by id, matching the order of lookups in
   * bind.
   */
  @NonNull
  public final TextInputLayout cardNumberContainer;

  @NonNull
  public final TextView cardNumberDescription;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardNumberLabelRequired;

  @NonNull
  public final ConstraintLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cardNumberText;

  @NonNull
  public final ConstraintLayout content;

  /**
   * createChatMenu and navigateBackMenu are the only LinearLayout fields. bind requires both, like
   * every other field, even though they sit outside the form groups.
   */
  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * In the paymentMethod group, the container is a ConstraintLayout rather than a TextInputLayout,
   * and paymentMethodText is a plain TextView, not an editable field. So this group has no
   * TextInputEditText, unlike the other input groups.
   */
  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final TextView paymentMethodLabelRequired;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodText;

  /**
   * The qiwiNumber group has five views, with no description or alert view, but it keeps the
   * required marker seen in the account, bic and cardNumber groups.
   */
  @NonNull
  public final TextInputLayout qiwiNumberContainer;

  @NonNull
  public final TextView qiwiNumberLabel;

  @NonNull
  public final TextView qiwiNumberLabelRequired;

  @NonNull
  public final ConstraintLayout qiwiNumberLayout;

  @NonNull
  public final TextInputEditText qiwiNumberText;

  /**
   * The receiver fields cover two inputs, receiver and receiverInn, each with a container, label,
   * layout and text. Neither has a LabelRequired view.
   */
  @NonNull
  public final TextInputLayout receiverContainer;

  @NonNull
  public final TextInputLayout receiverInnContainer;

  @NonNull
  public final TextView receiverInnLabel;

  @NonNull
  public final ConstraintLayout receiverInnLayout;

  @NonNull
  public final TextInputEditText receiverInnText;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final ConstraintLayout receiverLayout;

  @NonNull
  public final TextInputEditText receiverText;

  /**
   * requiredDescription and requiredLabel stand apart from the input groups and are bound like any
   * other field.
   */
  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredLabel;

  /**
   * The requisites fields hold a container plus the requisitesName input, which has the same
   * four-part shape as the receiver inputs.
   */
  @NonNull
  public final ConstraintLayout requisitesContainer;

  @NonNull
  public final TextInputLayout requisitesNameContainer;

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final ConstraintLayout requisitesNameLayout;

  @NonNull
  public final TextInputEditText requisitesNameText;

  /**
   * saveRequisitesButton is a ConstraintLayout, not a Button. Any click handling has to be
   * attached to this layout view by the caller.
   */
  @NonNull
  public final ConstraintLayout saveRequisitesButton;

  @NonNull
  public final ImageView saveRequisitesIcon;

  /**
   * scrollContainer is typed as NestedScrollView, so the view with this id in the layout must be
   * that class, or bind fails at the assignment.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView standardRequisitesTitle;

  /**
   * This is the only field typed with a class from the app's own code. bind's assignment to this
   * type means the layout has to declare that custom view under this id.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  /**
   * The last three fields make up the toolbar: a background image, its container and the title
   * text.
   */
  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor does no checks of its own. It relies on bind having tested each argument for
   * null before the call, which is why it is private.
   */
  private FragmentAddNewPayoutRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAlertMessage, @NonNull TextInputLayout accountContainer,
      @NonNull TextView accountLabel, @NonNull TextView accountLabelRequired,
      @NonNull ConstraintLayout accountLayout, @NonNull TextInputEditText accountText,
      @NonNull TextView bicBankName, @NonNull TextInputLayout bicContainer,
      @NonNull TextView bicLabel, @NonNull TextView bicLabelRequired,
      @NonNull ConstraintLayout bicLayout, @NonNull TextInputEditText bicText,
      @NonNull TextInputLayout cardNumberContainer, @NonNull TextView cardNumberDescription,
      @NonNull TextView cardNumberLabel, @NonNull TextView cardNumberLabelRequired,
      @NonNull ConstraintLayout cardNumberLayout, @NonNull TextInputEditText cardNumberText,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull LinearLayout navigateBackMenu, @NonNull ConstraintLayout paymentMethodContainer,
      @NonNull ImageView paymentMethodImage, @NonNull TextView paymentMethodLabel,
      @NonNull TextView paymentMethodLabelRequired, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull TextView paymentMethodText, @NonNull TextInputLayout qiwiNumberContainer,
      @NonNull TextView qiwiNumberLabel, @NonNull TextView qiwiNumberLabelRequired,
      @NonNull ConstraintLayout qiwiNumberLayout, @NonNull TextInputEditText qiwiNumberText,
      @NonNull TextInputLayout receiverContainer, @NonNull TextInputLayout receiverInnContainer,
      @NonNull TextView receiverInnLabel, @NonNull ConstraintLayout receiverInnLayout,
      @NonNull TextInputEditText receiverInnText, @NonNull TextView receiverLabel,
      @NonNull ConstraintLayout receiverLayout, @NonNull TextInputEditText receiverText,
      @NonNull TextView requiredDescription, @NonNull TextView requiredLabel,
      @NonNull ConstraintLayout requisitesContainer,
      @NonNull TextInputLayout requisitesNameContainer, @NonNull TextView requisitesNameLabel,
      @NonNull ConstraintLayout requisitesNameLayout,
      @NonNull TextInputEditText requisitesNameText,
      @NonNull ConstraintLayout saveRequisitesButton, @NonNull ImageView saveRequisitesIcon,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView standardRequisitesTitle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    // Each assignment copies one parameter into the field of the same name. Adding a view means a
    // new field, parameter, assignment, lookup in bind and argument in the call, all in matching
    // positions.
    this.rootView = rootView;
    this.accountAlertMessage = accountAlertMessage;
    this.accountContainer = accountContainer;
    this.accountLabel = accountLabel;
    this.accountLabelRequired = accountLabelRequired;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.bicBankName = bicBankName;
    this.bicContainer = bicContainer;
    this.bicLabel = bicLabel;
    this.bicLabelRequired = bicLabelRequired;
    this.bicLayout = bicLayout;
    this.bicText = bicText;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberDescription = cardNumberDescription;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberLabelRequired = cardNumberLabelRequired;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberText = cardNumberText;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodLabelRequired = paymentMethodLabelRequired;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodText = paymentMethodText;
    this.qiwiNumberContainer = qiwiNumberContainer;
    this.qiwiNumberLabel = qiwiNumberLabel;
    this.qiwiNumberLabelRequired = qiwiNumberLabelRequired;
    this.qiwiNumberLayout = qiwiNumberLayout;
    this.qiwiNumberText = qiwiNumberText;
    this.receiverContainer = receiverContainer;
    this.receiverInnContainer = receiverInnContainer;
    this.receiverInnLabel = receiverInnLabel;
    this.receiverInnLayout = receiverInnLayout;
    this.receiverInnText = receiverInnText;
    this.receiverLabel = receiverLabel;
    this.receiverLayout = receiverLayout;
    this.receiverText = receiverText;
    this.requiredDescription = requiredDescription;
    this.requiredLabel = requiredLabel;
    this.requisitesContainer = requisitesContainer;
    this.requisitesNameContainer = requisitesNameContainer;
    this.requisitesNameLabel = requisitesNameLabel;
    this.requisitesNameLayout = requisitesNameLayout;
    this.requisitesNameText = requisitesNameText;
    this.saveRequisitesButton = saveRequisitesButton;
    this.saveRequisitesIcon = saveRequisitesIcon;
    this.scrollContainer = scrollContainer;
    this.standardRequisitesTitle = standardRequisitesTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The binding returns the same root on every call, typed as ConstraintLayout instead of View, so
   * callers can use its layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the view is not attached. LayoutInflater also
   * can't resolve the root element's layout parameters without a parent.
   */
  @NonNull
  public static FragmentAddNewPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // The call delegates with no parent, so the attachToParent branch in the three-argument
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentAddNewPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root instead of
    // the parent. Attachment is done by hand just below, and bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_add_new_payout_requisites, parent, false);
    // Adding the view after inflation keeps the same result as attaching during inflation, but the
    // value passed to bind stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance made by inflate goes through the same lookups as a direct bind call, so the
    // missing-view check applies to both paths.
    return bind(root);
  }

  /**
   * bind works on an already inflated hierarchy. The given view must be the layout's root
   * ConstraintLayout, because of the cast in the return statement, and each of the 55 required ids
   * must resolve to a descendant of it.
   */
  @NonNull
  public static FragmentAddNewPayoutRequisitesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return statement straight to the
    // throw below. A finished pass through all checks leaves by returning, so the code after the
    // block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if accountAlertMessage is found but accountContainer is not, id ends
      // as R.id.accountContainer.
      id = R.id.accountAlertMessage;
      // findChildViewById is generic, and the result's type comes from the variable it is assigned
      // to. A view that exists under this id but has a different class throws ClassCastException
      // here instead of breaking out with a useful id.
      TextView accountAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountAlertMessage == null) {
        break missingId;
      }

      id = R.id.accountContainer;
      TextInputLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.accountLabelRequired;
      TextView accountLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelRequired == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextInputEditText accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.bicBankName;
      TextView bicBankName = ViewBindings.findChildViewById(rootView, id);
      if (bicBankName == null) {
        break missingId;
      }

      id = R.id.bicContainer;
      TextInputLayout bicContainer = ViewBindings.findChildViewById(rootView, id);
      if (bicContainer == null) {
        break missingId;
      }

      id = R.id.bicLabel;
      TextView bicLabel = ViewBindings.findChildViewById(rootView, id);
      if (bicLabel == null) {
        break missingId;
      }

      id = R.id.bicLabelRequired;
      TextView bicLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (bicLabelRequired == null) {
        break missingId;
      }

      id = R.id.bicLayout;
      ConstraintLayout bicLayout = ViewBindings.findChildViewById(rootView, id);
      if (bicLayout == null) {
        break missingId;
      }

      id = R.id.bicText;
      TextInputEditText bicText = ViewBindings.findChildViewById(rootView, id);
      if (bicText == null) {
        break missingId;
      }

      id = R.id.cardNumberContainer;
      TextInputLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.cardNumberDescription;
      TextView cardNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberDescription == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.cardNumberLabelRequired;
      TextView cardNumberLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabelRequired == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      ConstraintLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      TextInputEditText cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id. When several views are missing, only the first in
      // this order, content coming before toolbarTitle, is reported.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.paymentMethodContainer;
      ConstraintLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodImage;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelRequired;
      TextView paymentMethodLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelRequired == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.qiwiNumberContainer;
      TextInputLayout qiwiNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberContainer == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLabel;
      TextView qiwiNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLabel == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLabelRequired;
      TextView qiwiNumberLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLabelRequired == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLayout;
      ConstraintLayout qiwiNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLayout == null) {
        break missingId;
      }

      id = R.id.qiwiNumberText;
      TextInputEditText qiwiNumberText = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberText == null) {
        break missingId;
      }

      id = R.id.receiverContainer;
      TextInputLayout receiverContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverContainer == null) {
        break missingId;
      }

      id = R.id.receiverInnContainer;
      TextInputLayout receiverInnContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnContainer == null) {
        break missingId;
      }

      id = R.id.receiverInnLabel;
      TextView receiverInnLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnLabel == null) {
        break missingId;
      }

      id = R.id.receiverInnLayout;
      ConstraintLayout receiverInnLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnLayout == null) {
        break missingId;
      }

      id = R.id.receiverInnText;
      TextInputEditText receiverInnText = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnText == null) {
        break missingId;
      }

      id = R.id.receiverLabel;
      TextView receiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverLabel == null) {
        break missingId;
      }

      id = R.id.receiverLayout;
      ConstraintLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.receiverText;
      TextInputEditText receiverText = ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.requiredDescription;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.requiredLabel;
      TextView requiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (requiredLabel == null) {
        break missingId;
      }

      id = R.id.requisitesContainer;
      ConstraintLayout requisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (requisitesContainer == null) {
        break missingId;
      }

      id = R.id.requisitesNameContainer;
      TextInputLayout requisitesNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameContainer == null) {
        break missingId;
      }

      id = R.id.requisitesNameLabel;
      TextView requisitesNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameLabel == null) {
        break missingId;
      }

      id = R.id.requisitesNameLayout;
      ConstraintLayout requisitesNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameLayout == null) {
        break missingId;
      }

      id = R.id.requisitesNameText;
      TextInputEditText requisitesNameText = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameText == null) {
        break missingId;
      }

      id = R.id.saveRequisitesButton;
      ConstraintLayout saveRequisitesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveRequisitesButton == null) {
        break missingId;
      }

      id = R.id.saveRequisitesIcon;
      ImageView saveRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveRequisitesIcon == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.standardRequisitesTitle;
      TextView standardRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardRequisitesTitle == null) {
        break missingId;
      }

      // This lookup enforces the custom class. A plain swipe layout under this id would fail with
      // a class cast error rather than a missing-view message.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // toolbarTitle is the last lookup. Only after it succeeds does control reach the return, so
      // every earlier local is known to be non-null.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if a different root view was passed
      // in. The arguments must follow the constructor's parameter order: many neighbors share a
      // type, so swapping two TextViews would still compile but bind the wrong views.
      return new FragmentAddNewPayoutRequisitesBinding((ConstraintLayout) rootView,
          accountAlertMessage, accountContainer, accountLabel, accountLabelRequired, accountLayout,
          accountText, bicBankName, bicContainer, bicLabel, bicLabelRequired, bicLayout, bicText,
          cardNumberContainer, cardNumberDescription, cardNumberLabel, cardNumberLabelRequired,
          cardNumberLayout, cardNumberText, content, createChatMenu, navigateBackMenu,
          paymentMethodContainer, paymentMethodImage, paymentMethodLabel, paymentMethodLabelRequired,
          paymentMethodLayout, paymentMethodText, qiwiNumberContainer, qiwiNumberLabel,
          qiwiNumberLabelRequired, qiwiNumberLayout, qiwiNumberText, receiverContainer,
          receiverInnContainer, receiverInnLabel, receiverInnLayout, receiverInnText, receiverLabel,
          receiverLayout, receiverText, requiredDescription, requiredLabel, requisitesContainer,
          requisitesNameContainer, requisitesNameLabel, requisitesNameLayout, requisitesNameText,
          saveRequisitesButton, saveRequisitesIcon, scrollContainer, standardRequisitesTitle,
          swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Reached only after a break, with id holding the first missing view. getResourceName turns
    // the integer into its readable resource name for the message, and it throws
    // Resources.NotFoundException if the id does not exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null. Callers therefore never receive a binding with
    // a missing field, and the error names the exact view to look for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
