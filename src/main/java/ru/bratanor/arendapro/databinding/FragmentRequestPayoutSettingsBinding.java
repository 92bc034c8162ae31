/*
 * Wraps the fragment_request_payout_settings layout in a holder that exposes seventeen required
 * child views as typed final fields, among them a ViewPager2 and two RecyclerViews. inflate builds
 * the view tree, attaches it to a parent if asked, and passes the root to bind. bind resolves each
 * id in field order and throws at the first missing one, so a returned binding always has every
 * field set and never changes afterward.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Like other ViewBinding holders, it exposes the layout root through getRoot and the typed
 * children through public final fields.
 */
public final class FragmentRequestPayoutSettingsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ViewPager2, so an adapter can be set on it directly; bind fails with
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final ViewPager2 cardRequisitesViewPager;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout methodContainer;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final ImageView paymentMethodDescriptionIcon;

  /**
   * One of two RecyclerView fields; paymentPeriodRecycler is the other, and each needs its own
   * adapter and layout manager from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView paymentPeriodDescription;

  @NonNull
  public final ImageView paymentPeriodDescriptionIcon;

  @NonNull
  public final RecyclerView paymentPeriodRecycler;

  @NonNull
  public final TextView paymentPeriodTitle;

  @NonNull
  public final ConstraintLayout periodContainer;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after all seventeen lookups have succeeded; it only
   * stores the references.
   */
  private FragmentRequestPayoutSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 cardRequisitesViewPager, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout methodContainer, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView paymentMethodDescription,
      @NonNull ImageView paymentMethodDescriptionIcon,
      @NonNull RecyclerView paymentMethodRecycler, @NonNull TextView paymentMethodTitle,
      @NonNull TextView paymentPeriodDescription,
      @NonNull ImageView paymentPeriodDescriptionIcon,
      @NonNull RecyclerView paymentPeriodRecycler, @NonNull TextView paymentPeriodTitle,
      @NonNull ConstraintLayout periodContainer,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    // Parameters are positional and several share a type, so the argument order in bind must match
    // this list exactly.
    this.rootView = rootView;
    this.cardRequisitesViewPager = cardRequisitesViewPager;
    this.createChatMenu = createChatMenu;
    this.methodContainer = methodContainer;
    this.navigateBackMenu = navigateBackMenu;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodDescriptionIcon = paymentMethodDescriptionIcon;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentPeriodDescription = paymentPeriodDescription;
    this.paymentPeriodDescriptionIcon = paymentPeriodDescriptionIcon;
    this.paymentPeriodRecycler = paymentPeriodRecycler;
    this.paymentPeriodTitle = paymentPeriodTitle;
    this.periodContainer = periodContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_request_payout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPayoutSettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break leaves this block early, skips the constructor call and falls through to the throw
    // below.
    missingId: {
      // id is set before each lookup, so after a break it already holds the id that could not be
      // found.
      id = R.id.cardRequisitesViewPager;
      // The search covers the children of rootView and their descendants, not rootView itself;
      // null means no match.
      ViewPager2 cardRequisitesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardRequisitesViewPager == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.methodContainer;
      ConstraintLayout methodContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodContainer == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescription;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescriptionIcon;
      ImageView paymentMethodDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodRecycler;
      RecyclerView paymentMethodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycler == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentPeriodDescription;
      TextView paymentPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodDescription == null) {
        break missingId;
      }

      id = R.id.paymentPeriodDescriptionIcon;
      ImageView paymentPeriodDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentPeriodRecycler;
      RecyclerView paymentPeriodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodRecycler == null) {
        break missingId;
      }

      id = R.id.paymentPeriodTitle;
      TextView paymentPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodTitle == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      ConstraintLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only after all lookups have returned non-null views; the cast requires rootView to be
      // a ConstraintLayout.
      return new FragmentRequestPayoutSettingsBinding((ConstraintLayout) rootView,
          cardRequisitesViewPager, createChatMenu, methodContainer, navigateBackMenu,
          paymentMethodDescription, paymentMethodDescriptionIcon, paymentMethodRecycler,
          paymentMethodTitle, paymentPeriodDescription, paymentPeriodDescriptionIcon,
          paymentPeriodRecycler, paymentPeriodTitle, periodContainer, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Converts the failing numeric id into its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a binding with null fields, so every field of a returned instance
    // can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
