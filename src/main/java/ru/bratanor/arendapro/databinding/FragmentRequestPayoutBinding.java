/*
 * Holds typed references to the views of the fragment_request_payout layout, so calling code can
 * reach each view without its own findViewById calls. An instance comes only from bind. Callers
 * can invoke bind directly on a view that is already inflated, or use one of the two inflate
 * overloads, which inflate the layout and hand its root to bind. bind looks up every child view by
 * resource id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Once built, the binding never changes: each reference
 * is a final field set once in the private constructor, and getRoot returns the root
 * ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding, whose only contract is getRoot; every other member either exposes or
 * builds the view references. The class is final and its constructor private, so the static bind
 * method is the only way to get an instance. Callers can therefore rely on every public field
 * holding a non-null view.
 */
public final class FragmentRequestPayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned through getRoot. Its type is
   * ConstraintLayout because bind casts the root view to that class before calling the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ConstraintLayout addRequisitesContainer;

  @NonNull
  public final ImageView addRequisitesIcon;

  @NonNull
  public final TextView addRequisitesTitle;

  @NonNull
  public final ConstraintLayout allAmountButton;

  @NonNull
  public final TextInputLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextInputEditText amountText;

  @NonNull
  public final TextInputLayout amountWithCommissionContainer;

  @NonNull
  public final TextView amountWithCommissionLabel;

  @NonNull
  public final TextInputEditText amountWithCommissionText;

  @NonNull
  public final TextView availableAmountBalance;

  @NonNull
  public final TextView availableAmountBalanceLabel;

  @NonNull
  public final ConstraintLayout balanceLimitsContainer;

  /**
   * Typed as a plain View, so any view class in the layout under this id is accepted, and callers
   * get only the base View API without a cast.
   */
  @NonNull
  public final View balanceLimitsDivider;

  /**
   * Holds the ViewPager2 found under R.id.bannersViewPager; nothing in this class sets an adapter
   * on it, so whatever pages it shows are supplied by the calling code.
   */
  @NonNull
  public final ViewPager2 bannersViewPager;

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
  public final ConstraintLayout changeRequisitesContainer;

  @NonNull
  public final ImageView changeRequisitesIcon;

  @NonNull
  public final TextView changeRequisitesTitle;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView dailyLimit;

  @NonNull
  public final TextView dailyUsed;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * bind only requires this view to exist somewhere below the root, not at a particular depth, so
   * moving it inside another container in the layout keeps the binding working.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final ConstraintLayout payoutButton;

  @NonNull
  public final ImageView payoutButtonIcon;

  @NonNull
  public final TextView payoutButtonText;

  @NonNull
  public final ConstraintLayout payoutsModeContainer;

  @NonNull
  public final LinearLayout payoutsModeMoment;

  /**
   * Like payoutsModeStandardIcon below, declared as a plain View rather than an ImageView, so the
   * layout may use any view class under this id.
   */
  @NonNull
  public final View payoutsModeMomentIcon;

  @NonNull
  public final TextView payoutsModeMomentText;

  @NonNull
  public final LinearLayout payoutsModeStandard;

  @NonNull
  public final View payoutsModeStandardIcon;

  @NonNull
  public final TextView payoutsModeStandardText;

  @NonNull
  public final TextView payoutsModeTitle;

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
  public final ConstraintLayout requestPayoutContainer;

  @NonNull
  public final TextView requisitesName;

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final ImageView savedRequisiteImage;

  @NonNull
  public final ConstraintLayout savedRequisitesContainer;

  @NonNull
  public final TextView savedRequisitesTitle;

  /**
   * Uses the project's own CustomSwipeToRefreshLayout type. If the layout declares a different
   * class under this id, the typed assignment in bind fails with a ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Receives the root and every looked-up view in declaration order, and the argument list in bind
   * must match this order position by position. Many parameters share the TextView type, so
   * swapping two of them would still compile while wiring the wrong views to the fields.
   */
  private FragmentRequestPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView accountLabel,
      @NonNull ConstraintLayout addRequisitesContainer, @NonNull ImageView addRequisitesIcon,
      @NonNull TextView addRequisitesTitle, @NonNull ConstraintLayout allAmountButton,
      @NonNull TextInputLayout amountContainer, @NonNull TextView amountLabel,
      @NonNull TextInputEditText amountText,
      @NonNull TextInputLayout amountWithCommissionContainer,
      @NonNull TextView amountWithCommissionLabel,
      @NonNull TextInputEditText amountWithCommissionText,
      @NonNull TextView availableAmountBalance, @NonNull TextView availableAmountBalanceLabel,
      @NonNull ConstraintLayout balanceLimitsContainer, @NonNull View balanceLimitsDivider,
      @NonNull ViewPager2 bannersViewPager, @NonNull TextView bic, @NonNull TextView bicBankName,
      @NonNull TextView bicBankNameLabel, @NonNull TextView bicLabel,
      @NonNull TextView cardBankName, @NonNull TextView cardBankNameLabel,
      @NonNull TextView cardNumber, @NonNull TextView cardNumberLabel,
      @NonNull ConstraintLayout changeRequisitesContainer, @NonNull ImageView changeRequisitesIcon,
      @NonNull TextView changeRequisitesTitle, @NonNull TextView commissionLabel,
      @NonNull TextView commissionText, @NonNull LinearLayout createChatMenu,
      @NonNull TextView dailyLimit, @NonNull TextView dailyUsed,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull TextView minAmount,
      @NonNull LinearLayout navigateBackMenu, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noItemsText, @NonNull ConstraintLayout payoutButton,
      @NonNull ImageView payoutButtonIcon, @NonNull TextView payoutButtonText,
      @NonNull ConstraintLayout payoutsModeContainer, @NonNull LinearLayout payoutsModeMoment,
      @NonNull View payoutsModeMomentIcon, @NonNull TextView payoutsModeMomentText,
      @NonNull LinearLayout payoutsModeStandard, @NonNull View payoutsModeStandardIcon,
      @NonNull TextView payoutsModeStandardText, @NonNull TextView payoutsModeTitle,
      @NonNull TextView qiwiNumber, @NonNull TextView qiwiNumberLabel, @NonNull TextView receiver,
      @NonNull TextView receiverInn, @NonNull TextView receiverInnLabel,
      @NonNull TextView receiverLabel, @NonNull ConstraintLayout requestPayoutContainer,
      @NonNull TextView requisitesName, @NonNull TextView requisitesNameLabel,
      @NonNull ImageView savedRequisiteImage,
      @NonNull ConstraintLayout savedRequisitesContainer,
      @NonNull TextView savedRequisitesTitle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    // Plain field stores with no checks of their own; the non-null guarantee is enforced earlier,
    // by bind, before this constructor can run.
    this.rootView = rootView;
    this.account = account;
    this.accountLabel = accountLabel;
    this.addRequisitesContainer = addRequisitesContainer;
    this.addRequisitesIcon = addRequisitesIcon;
    this.addRequisitesTitle = addRequisitesTitle;
    this.allAmountButton = allAmountButton;
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.amountWithCommissionContainer = amountWithCommissionContainer;
    this.amountWithCommissionLabel = amountWithCommissionLabel;
    this.amountWithCommissionText = amountWithCommissionText;
    this.availableAmountBalance = availableAmountBalance;
    this.availableAmountBalanceLabel = availableAmountBalanceLabel;
    this.balanceLimitsContainer = balanceLimitsContainer;
    this.balanceLimitsDivider = balanceLimitsDivider;
    this.bannersViewPager = bannersViewPager;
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
    this.commissionLabel = commissionLabel;
    this.commissionText = commissionText;
    this.createChatMenu = createChatMenu;
    this.dailyLimit = dailyLimit;
    this.dailyUsed = dailyUsed;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.minAmount = minAmount;
    this.navigateBackMenu = navigateBackMenu;
    this.nestedScrollView = nestedScrollView;
    this.noItemsText = noItemsText;
    this.payoutButton = payoutButton;
    this.payoutButtonIcon = payoutButtonIcon;
    this.payoutButtonText = payoutButtonText;
    this.payoutsModeContainer = payoutsModeContainer;
    this.payoutsModeMoment = payoutsModeMoment;
    this.payoutsModeMomentIcon = payoutsModeMomentIcon;
    this.payoutsModeMomentText = payoutsModeMomentText;
    this.payoutsModeStandard = payoutsModeStandard;
    this.payoutsModeStandardIcon = payoutsModeStandardIcon;
    this.payoutsModeStandardText = payoutsModeStandardText;
    this.payoutsModeTitle = payoutsModeTitle;
    this.qiwiNumber = qiwiNumber;
    this.qiwiNumberLabel = qiwiNumberLabel;
    this.receiver = receiver;
    this.receiverInn = receiverInn;
    this.receiverInnLabel = receiverInnLabel;
    this.receiverLabel = receiverLabel;
    this.requestPayoutContainer = requestPayoutContainer;
    this.requisitesName = requisitesName;
    this.requisitesNameLabel = requisitesNameLabel;
    this.savedRequisiteImage = savedRequisiteImage;
    this.savedRequisitesContainer = savedRequisitesContainer;
    this.savedRequisitesTitle = savedRequisitesTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the view that was passed to bind, already cast to
    // ConstraintLayout.
    return rootView;
  }

  /**
   * Overload for when there is no parent container; the result is a detached root.
   */
  @NonNull
  public static FragmentRequestPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the root element of the XML are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach branch calls addView on parent directly.
   */
  @NonNull
  public static FragmentRequestPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can turn the root's layout_ attributes into layout params of
    // the parent's type, but always with attachToRoot false. inflate then returns the layout's own
    // root rather than parent, and that root is what bind must receive for its ConstraintLayout
    // cast to hold.
    View root = inflater.inflate(R.layout.fragment_request_payout, parent, false);
    // Attaching is done by hand after inflation, so the binding's root is the newly inflated view
    // in both cases. With attachToParent true, addView places it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attachToParent is true the root is already a
    // child of parent before the lookups begin.
    return bind(root);
  }

  /**
   * Builds a binding over a hierarchy that is already inflated. Each required view is found with
   * ViewBindings.findChildViewById, which searches the root's descendants at any depth but not the
   * root itself. Its generic return type is inferred from the local variable, so a view of the
   * wrong class fails with a ClassCastException at the assignment, while an absent view yields
   * null and ends the lookups. If an id occurs more than once, the first match in child order is
   * bound.
   */
  @NonNull
  public static FragmentRequestPayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be turned into a readable name below.
    int id;
    // Labeled block used as a single exit for failures: each null check breaks out of it, skipping
    // the constructor call and falling through to the exception. The label shares its name with
    // the String declared after the block, which is allowed because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // id is reassigned before each lookup and lookups follow the alphabetical order of id names,
      // so when several views are absent only the first in this order is reported. Example: if
      // both bic and toolbarTitle were absent, the block would break at bic and the message would
      // name the bic id.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        // The break skips every remaining lookup as well as the constructor call; the same
        // check-and-break step repeats for each view below.
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.addRequisitesContainer;
      ConstraintLayout addRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.addRequisitesIcon;
      ImageView addRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRequisitesIcon == null) {
        break missingId;
      }

      id = R.id.addRequisitesTitle;
      TextView addRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addRequisitesTitle == null) {
        break missingId;
      }

      id = R.id.allAmountButton;
      ConstraintLayout allAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (allAmountButton == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      TextInputLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextInputEditText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountWithCommissionContainer;
      TextInputLayout amountWithCommissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountWithCommissionContainer == null) {
        break missingId;
      }

      id = R.id.amountWithCommissionLabel;
      TextView amountWithCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountWithCommissionLabel == null) {
        break missingId;
      }

      id = R.id.amountWithCommissionText;
      TextInputEditText amountWithCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (amountWithCommissionText == null) {
        break missingId;
      }

      id = R.id.availableAmountBalance;
      TextView availableAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountBalance == null) {
        break missingId;
      }

      id = R.id.availableAmountBalanceLabel;
      TextView availableAmountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountBalanceLabel == null) {
        break missingId;
      }

      id = R.id.balanceLimitsContainer;
      ConstraintLayout balanceLimitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceLimitsContainer == null) {
        break missingId;
      }

      // Declared as View, so this lookup cannot fail on class; only an absent id stops it.
      id = R.id.balanceLimitsDivider;
      View balanceLimitsDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceLimitsDivider == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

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
      ConstraintLayout changeRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.commissionLabel;
      TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.dailyLimit;
      TextView dailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimit == null) {
        break missingId;
      }

      id = R.id.dailyUsed;
      TextView dailyUsed = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsed == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.minAmount;
      TextView minAmount = ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.payoutButton;
      ConstraintLayout payoutButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutButton == null) {
        break missingId;
      }

      id = R.id.payoutButtonIcon;
      ImageView payoutButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (payoutButtonIcon == null) {
        break missingId;
      }

      id = R.id.payoutButtonText;
      TextView payoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (payoutButtonText == null) {
        break missingId;
      }

      id = R.id.payoutsModeContainer;
      ConstraintLayout payoutsModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeContainer == null) {
        break missingId;
      }

      id = R.id.payoutsModeMoment;
      LinearLayout payoutsModeMoment = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeMoment == null) {
        break missingId;
      }

      id = R.id.payoutsModeMomentIcon;
      View payoutsModeMomentIcon = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeMomentIcon == null) {
        break missingId;
      }

      id = R.id.payoutsModeMomentText;
      TextView payoutsModeMomentText = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeMomentText == null) {
        break missingId;
      }

      id = R.id.payoutsModeStandard;
      LinearLayout payoutsModeStandard = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeStandard == null) {
        break missingId;
      }

      id = R.id.payoutsModeStandardIcon;
      View payoutsModeStandardIcon = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeStandardIcon == null) {
        break missingId;
      }

      id = R.id.payoutsModeStandardText;
      TextView payoutsModeStandardText = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeStandardText == null) {
        break missingId;
      }

      id = R.id.payoutsModeTitle;
      TextView payoutsModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsModeTitle == null) {
        break missingId;
      }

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

      id = R.id.requestPayoutContainer;
      ConstraintLayout requestPayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestPayoutContainer == null) {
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

      id = R.id.savedRequisiteImage;
      ImageView savedRequisiteImage = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisiteImage == null) {
        break missingId;
      }

      id = R.id.savedRequisitesContainer;
      ConstraintLayout savedRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.savedRequisitesTitle;
      TextView savedRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesTitle == null) {
        break missingId;
      }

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

      // Last lookup; passing it is what lets control reach the constructor call instead of the
      // exception code after the block.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; a root of any other class throws ClassCastException here, after all
      // lookups have passed. The arguments must stay in the constructor's parameter order.
      return new FragmentRequestPayoutBinding((ConstraintLayout) rootView, account, accountLabel,
          addRequisitesContainer, addRequisitesIcon, addRequisitesTitle, allAmountButton,
          amountContainer, amountLabel, amountText, amountWithCommissionContainer,
          amountWithCommissionLabel, amountWithCommissionText, availableAmountBalance,
          availableAmountBalanceLabel, balanceLimitsContainer, balanceLimitsDivider,
          bannersViewPager, bic, bicBankName, bicBankNameLabel, bicLabel, cardBankName,
          cardBankNameLabel, cardNumber, cardNumberLabel, changeRequisitesContainer,
          changeRequisitesIcon, changeRequisitesTitle, commissionLabel, commissionText,
          createChatMenu, dailyLimit, dailyUsed, errorContainer, errorIcon, errorText, minAmount,
          navigateBackMenu, nestedScrollView, noItemsText, payoutButton, payoutButtonIcon,
          payoutButtonText, payoutsModeContainer, payoutsModeMoment, payoutsModeMomentIcon,
          payoutsModeMomentText, payoutsModeStandard, payoutsModeStandardIcon,
          payoutsModeStandardText, payoutsModeTitle, qiwiNumber, qiwiNumberLabel, receiver,
          receiverInn, receiverInnLabel, receiverLabel, requestPayoutContainer, requisitesName,
          requisitesNameLabel, savedRequisiteImage, savedRequisitesContainer,
          savedRequisitesTitle, swipeRefreshLayout, toolbarBackground, toolbarContainer,
          toolbarTitle);
    }
    // Reached only through a break, so id is the id of the first absent view. getResourceName
    // returns the full name in the form package:id/entry, for example ending in id/bic when the
    // bic lookup failed. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull contract. The message is the
    // fixed prefix followed by the resource name built above, so a failed bic lookup reports the
    // prefix and then the package:id/bic name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
