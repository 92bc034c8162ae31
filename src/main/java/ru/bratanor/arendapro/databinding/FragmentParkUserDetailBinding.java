/*
 * Holds typed references to the views of the fragment_park_user_detail layout so callers can reach
 * each one without repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods, which then hand the new root to bind, or passes an already inflated root to
 * bind directly. bind looks up each required child by resource id in a fixed order. Only when
 * every lookup succeeds does it call the private constructor, which stores the root and the found
 * views in final fields. If any view is absent, no instance is created and a NullPointerException
 * names the first missing id; otherwise the object keeps no other state and hands out the same
 * view instances for as long as it lives.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; the class is final, so
 * no subclass can add or swap views.
 */
public final class FragmentParkUserDetailBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot. bind casts the view it was
   * given to ConstraintLayout, so a root of any other class fails with ClassCastException, and
   * only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final, and once bind has returned it refers to a non-null
   * descendant of the root, because bind refuses to build the object otherwise; holders of a
   * binding need no null checks. The fields follow the alphabetical order of their ids, which is
   * also the order in which bind checks them.
   */
  @NonNull
  public final ConstraintLayout accessDeniedContainer;

  @NonNull
  public final TextView accessDeniedText;

  /**
   * Only the reference is kept here; nothing in this class sets an adapter or layout manager on
   * it, so that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView accountsRecycler;

  @NonNull
  public final TextView announcementAuthor;

  @NonNull
  public final ConstraintLayout announcementContainer;

  @NonNull
  public final TextView announcementCreatedDate;

  @NonNull
  public final LinearLayout announcementDetail;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final LinearLayout appHelpMenu;

  @NonNull
  public final ConstraintLayout availableBalanceContainer;

  /**
   * The daily limit and daily paid entries each come as a separate label, value and layout id, and
   * bind requires all six, so a caller can change any one of them on its own.
   */
  @NonNull
  public final TextView availableBalanceDailyLimitLabel;

  @NonNull
  public final LinearLayout availableBalanceDailyLimitLayout;

  @NonNull
  public final TextView availableBalanceDailyLimitValue;

  @NonNull
  public final TextView availableBalanceDailyPaidLabel;

  @NonNull
  public final LinearLayout availableBalanceDailyPaidLayout;

  @NonNull
  public final TextView availableBalanceDailyPaidValue;

  @NonNull
  public final ImageView availableBalanceIcon;

  @NonNull
  public final LinearLayout availableBalanceLayout;

  @NonNull
  public final TextView availableBalanceText;

  @NonNull
  public final TextView availableBalanceUpdate;

  @NonNull
  public final ConstraintLayout bannersContainer;

  /**
   * Typed as ViewPager2, so the view found under this id must be a ViewPager2 or a subclass of it;
   * any other class makes the matching assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager2 bannersViewPager;

  /**
   * This is a child found by id and is a different object from rootView, because the lookup in
   * bind searches below the root and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout fuelButton;

  @NonNull
  public final ImageView fuelButtonIcon;

  @NonNull
  public final TextView fuelButtonText;

  @NonNull
  public final TextView generalBalanceBlocked;

  @NonNull
  public final ConstraintLayout generalBalanceContainer;

  @NonNull
  public final TextView generalBalanceHold;

  @NonNull
  public final LinearLayout generalBalanceLayout;

  @NonNull
  public final TextView generalBalanceText;

  @NonNull
  public final TextView generalBalanceUpdate;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id and only its
   * presence is checked; verticalDivider works the same way.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout payoutAndFuelLayout;

  @NonNull
  public final ConstraintLayout payoutButton;

  @NonNull
  public final ImageView payoutButtonIcon;

  @NonNull
  public final TextView payoutButtonText;

  @NonNull
  public final TextView payoutMessage;

  @NonNull
  public final ConstraintLayout payoutMessageContainer;

  @NonNull
  public final ConstraintLayout replenishBalanceButton;

  @NonNull
  public final ImageView replenishBalanceIcon;

  @NonNull
  public final TextView replenishBalanceText;

  @NonNull
  public final HorizontalScrollView storiesBannersScrollView;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters share a type, such as the many TextView ones, so a call that swapped two of
   * them would still compile; the call in bind must list the views in exactly this parameter
   * order.
   */
  private FragmentParkUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessDeniedContainer, @NonNull TextView accessDeniedText,
      @NonNull RecyclerView accountsRecycler, @NonNull TextView announcementAuthor,
      @NonNull ConstraintLayout announcementContainer, @NonNull TextView announcementCreatedDate,
      @NonNull LinearLayout announcementDetail, @NonNull TextView announcementTitle,
      @NonNull LinearLayout appHelpMenu, @NonNull ConstraintLayout availableBalanceContainer,
      @NonNull TextView availableBalanceDailyLimitLabel,
      @NonNull LinearLayout availableBalanceDailyLimitLayout,
      @NonNull TextView availableBalanceDailyLimitValue,
      @NonNull TextView availableBalanceDailyPaidLabel,
      @NonNull LinearLayout availableBalanceDailyPaidLayout,
      @NonNull TextView availableBalanceDailyPaidValue, @NonNull ImageView availableBalanceIcon,
      @NonNull LinearLayout availableBalanceLayout, @NonNull TextView availableBalanceText,
      @NonNull TextView availableBalanceUpdate, @NonNull ConstraintLayout bannersContainer,
      @NonNull ViewPager2 bannersViewPager, @NonNull ConstraintLayout content,
      @NonNull NestedScrollView contentScrollView, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull ConstraintLayout fuelButton, @NonNull ImageView fuelButtonIcon,
      @NonNull TextView fuelButtonText, @NonNull TextView generalBalanceBlocked,
      @NonNull ConstraintLayout generalBalanceContainer, @NonNull TextView generalBalanceHold,
      @NonNull LinearLayout generalBalanceLayout, @NonNull TextView generalBalanceText,
      @NonNull TextView generalBalanceUpdate, @NonNull View horizontalDivider,
      @NonNull LinearLayout navigateBackMenu, @NonNull ConstraintLayout payoutAndFuelLayout,
      @NonNull ConstraintLayout payoutButton, @NonNull ImageView payoutButtonIcon,
      @NonNull TextView payoutButtonText, @NonNull TextView payoutMessage,
      @NonNull ConstraintLayout payoutMessageContainer,
      @NonNull ConstraintLayout replenishBalanceButton, @NonNull ImageView replenishBalanceIcon,
      @NonNull TextView replenishBalanceText,
      @NonNull HorizontalScrollView storiesBannersScrollView,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull View verticalDivider) {
    // No checks happen here; the @NonNull annotations only record the contract that bind enforces
    // before it calls this constructor.
    this.rootView = rootView;
    this.accessDeniedContainer = accessDeniedContainer;
    this.accessDeniedText = accessDeniedText;
    this.accountsRecycler = accountsRecycler;
    this.announcementAuthor = announcementAuthor;
    this.announcementContainer = announcementContainer;
    this.announcementCreatedDate = announcementCreatedDate;
    this.announcementDetail = announcementDetail;
    this.announcementTitle = announcementTitle;
    this.appHelpMenu = appHelpMenu;
    this.availableBalanceContainer = availableBalanceContainer;
    this.availableBalanceDailyLimitLabel = availableBalanceDailyLimitLabel;
    this.availableBalanceDailyLimitLayout = availableBalanceDailyLimitLayout;
    this.availableBalanceDailyLimitValue = availableBalanceDailyLimitValue;
    this.availableBalanceDailyPaidLabel = availableBalanceDailyPaidLabel;
    this.availableBalanceDailyPaidLayout = availableBalanceDailyPaidLayout;
    this.availableBalanceDailyPaidValue = availableBalanceDailyPaidValue;
    this.availableBalanceIcon = availableBalanceIcon;
    this.availableBalanceLayout = availableBalanceLayout;
    this.availableBalanceText = availableBalanceText;
    this.availableBalanceUpdate = availableBalanceUpdate;
    this.bannersContainer = bannersContainer;
    this.bannersViewPager = bannersViewPager;
    this.content = content;
    this.contentScrollView = contentScrollView;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.fuelButton = fuelButton;
    this.fuelButtonIcon = fuelButtonIcon;
    this.fuelButtonText = fuelButtonText;
    this.generalBalanceBlocked = generalBalanceBlocked;
    this.generalBalanceContainer = generalBalanceContainer;
    this.generalBalanceHold = generalBalanceHold;
    this.generalBalanceLayout = generalBalanceLayout;
    this.generalBalanceText = generalBalanceText;
    this.generalBalanceUpdate = generalBalanceUpdate;
    this.horizontalDivider = horizontalDivider;
    this.navigateBackMenu = navigateBackMenu;
    this.payoutAndFuelLayout = payoutAndFuelLayout;
    this.payoutButton = payoutButton;
    this.payoutButtonIcon = payoutButtonIcon;
    this.payoutButtonText = payoutButtonText;
    this.payoutMessage = payoutMessage;
    this.payoutMessageContainer = payoutMessageContainer;
    this.replenishBalanceButton = replenishBalanceButton;
    this.replenishBalanceIcon = replenishBalanceIcon;
    this.replenishBalanceText = replenishBalanceText;
    this.storiesBannersScrollView = storiesBannersScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Satisfies ViewBinding with a narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without a cast; each call returns the same stored instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and the root is not attached anywhere; the caller must add it to a hierarchy if needed.
   */
  @NonNull
  public static FragmentParkUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentParkUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching is requested. The parent is given only so the
    // root's layout attributes become layout params suited to it, and the attach is done
    // separately below, so the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_park_user_detail, parent, false);
    // Adding the root here puts it after parent's existing children, with the params produced
    // above; the lookups in bind search only below the root, so attaching first does not change
    // what they find.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception propagates and
    // the root stays added to parent with no binding returned.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from the inflate methods; the root must be a
   * ConstraintLayout and must have every required id somewhere among its descendants.
   */
  @NonNull
  public static FragmentParkUserDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup, so when the block is
    // left early it still names the view that was not found.
    int id;
    // Labelled block used as the single failure exit: any break jumps past the return to the code
    // that reports id, while a full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.accessDeniedContainer;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches; its generic result is checked against the declared
      // type at this assignment, so a view of the wrong class throws ClassCastException instead of
      // giving null.
      ConstraintLayout accessDeniedContainer = ViewBindings.findChildViewById(rootView, id);
      // The first null stops the search: break skips all remaining lookups, so ids after the
      // missing one are never checked and only the first absent view is reported.
      if (accessDeniedContainer == null) {
        break missingId;
      }

      // Example: if accessDeniedContainer was found but this lookup returns null, id still holds
      // R.id.accessDeniedText when the block is left, and the exception message is built from that
      // id alone.
      id = R.id.accessDeniedText;
      TextView accessDeniedText = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedText == null) {
        break missingId;
      }

      id = R.id.accountsRecycler;
      RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecycler == null) {
        break missingId;
      }

      id = R.id.announcementAuthor;
      TextView announcementAuthor = ViewBindings.findChildViewById(rootView, id);
      if (announcementAuthor == null) {
        break missingId;
      }

      id = R.id.announcementContainer;
      ConstraintLayout announcementContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.announcementCreatedDate;
      TextView announcementCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedDate == null) {
        break missingId;
      }

      id = R.id.announcementDetail;
      LinearLayout announcementDetail = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.appHelpMenu;
      LinearLayout appHelpMenu = ViewBindings.findChildViewById(rootView, id);
      if (appHelpMenu == null) {
        break missingId;
      }

      id = R.id.availableBalanceContainer;
      ConstraintLayout availableBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceContainer == null) {
        break missingId;
      }

      id = R.id.availableBalanceDailyLimitLabel;
      TextView availableBalanceDailyLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceDailyLimitLabel == null) {
        break missingId;
      }

      id = R.id.availableBalanceDailyLimitLayout;
      LinearLayout availableBalanceDailyLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceDailyLimitLayout == null) {
        break missingId;
      }

      id = R.id.availableBalanceDailyLimitValue;
      TextView availableBalanceDailyLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceDailyLimitValue == null) {
        break missingId;
      }

      id = R.id.availableBalanceDailyPaidLabel;
      TextView availableBalanceDailyPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceDailyPaidLabel == null) {
        break missingId;
      }

      id = R.id.availableBalanceDailyPaidLayout;
      LinearLayout availableBalanceDailyPaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceDailyPaidLayout == null) {
        break missingId;
      }

      id = R.id.availableBalanceDailyPaidValue;
      TextView availableBalanceDailyPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceDailyPaidValue == null) {
        break missingId;
      }

      id = R.id.availableBalanceIcon;
      ImageView availableBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceIcon == null) {
        break missingId;
      }

      id = R.id.availableBalanceLayout;
      LinearLayout availableBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceLayout == null) {
        break missingId;
      }

      id = R.id.availableBalanceText;
      TextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.availableBalanceUpdate;
      TextView availableBalanceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceUpdate == null) {
        break missingId;
      }

      id = R.id.bannersContainer;
      ConstraintLayout bannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannersContainer == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      // Looked up like any other child; a view with this id directly under the root matches
      // because each child is tested as well as its descendants.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fuelButton;
      ConstraintLayout fuelButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelButton == null) {
        break missingId;
      }

      id = R.id.fuelButtonIcon;
      ImageView fuelButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelButtonIcon == null) {
        break missingId;
      }

      id = R.id.fuelButtonText;
      TextView fuelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (fuelButtonText == null) {
        break missingId;
      }

      id = R.id.generalBalanceBlocked;
      TextView generalBalanceBlocked = ViewBindings.findChildViewById(rootView, id);
      if (generalBalanceBlocked == null) {
        break missingId;
      }

      id = R.id.generalBalanceContainer;
      ConstraintLayout generalBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalBalanceContainer == null) {
        break missingId;
      }

      id = R.id.generalBalanceHold;
      TextView generalBalanceHold = ViewBindings.findChildViewById(rootView, id);
      if (generalBalanceHold == null) {
        break missingId;
      }

      id = R.id.generalBalanceLayout;
      LinearLayout generalBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalBalanceLayout == null) {
        break missingId;
      }

      id = R.id.generalBalanceText;
      TextView generalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (generalBalanceText == null) {
        break missingId;
      }

      id = R.id.generalBalanceUpdate;
      TextView generalBalanceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (generalBalanceUpdate == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.payoutAndFuelLayout;
      ConstraintLayout payoutAndFuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (payoutAndFuelLayout == null) {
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

      id = R.id.payoutMessage;
      TextView payoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (payoutMessage == null) {
        break missingId;
      }

      id = R.id.payoutMessageContainer;
      ConstraintLayout payoutMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoutMessageContainer == null) {
        break missingId;
      }

      id = R.id.replenishBalanceButton;
      ConstraintLayout replenishBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceButton == null) {
        break missingId;
      }

      id = R.id.replenishBalanceIcon;
      ImageView replenishBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceIcon == null) {
        break missingId;
      }

      id = R.id.replenishBalanceText;
      TextView replenishBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceText == null) {
        break missingId;
      }

      id = R.id.storiesBannersScrollView;
      HorizontalScrollView storiesBannersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storiesBannersScrollView == null) {
        break missingId;
      }

      // The view under this id must be an instance of CustomSwipeToRefreshLayout. A stock view of
      // another class would pass the null check but fail this assignment with ClassCastException.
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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view exists, though their
      // classes have only been checked through the assignments above.
      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout, so a root of another class fails here with
      // ClassCastException rather than the missing-id exception. The arguments map one to one onto
      // the constructor's parameters in declaration order.
      return new FragmentParkUserDetailBinding((ConstraintLayout) rootView, accessDeniedContainer,
          accessDeniedText, accountsRecycler, announcementAuthor, announcementContainer,
          announcementCreatedDate, announcementDetail, announcementTitle, appHelpMenu,
          availableBalanceContainer, availableBalanceDailyLimitLabel,
          availableBalanceDailyLimitLayout, availableBalanceDailyLimitValue,
          availableBalanceDailyPaidLabel, availableBalanceDailyPaidLayout,
          availableBalanceDailyPaidValue, availableBalanceIcon, availableBalanceLayout,
          availableBalanceText, availableBalanceUpdate, bannersContainer, bannersViewPager, content,
          contentScrollView, createChatMenu, errorContainer, errorText, fuelButton, fuelButtonIcon,
          fuelButtonText, generalBalanceBlocked, generalBalanceContainer, generalBalanceHold,
          generalBalanceLayout, generalBalanceText, generalBalanceUpdate, horizontalDivider,
          navigateBackMenu, payoutAndFuelLayout, payoutButton, payoutButtonIcon, payoutButtonText,
          payoutMessage, payoutMessageContainer, replenishBalanceButton, replenishBalanceIcon,
          replenishBalanceText, storiesBannersScrollView, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle, verticalDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, ending in a form like :id/toolbarTitle for a missing toolbarTitle, so the message
    // names the view rather than a number; it throws Resources.NotFoundException if the root's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, in one place at bind time, means no partially filled binding ever exists;
    // callers never receive an object with an absent view that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
