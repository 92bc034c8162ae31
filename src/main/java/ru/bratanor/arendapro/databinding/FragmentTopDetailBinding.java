/*
 * Holds typed references to the views of the fragment_top_detail resource: a toolbar, a header row
 * of place, user, value and bonus labels separated by dividers and guidelines, a swipe-refresh
 * view, a recycler and two menu containers. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each required child by id in a fixed order and builds the binding
 * through the private constructor only when none is missing. The first id that fails aborts
 * binding with an exception that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentTopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name matches R.id.ValueLabel, which bind looks up; the field, the id and the
   * constructor parameter all use this same spelling.
   */
  @NonNull
  public final TextView ValueLabel;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView placeLabel;

  /**
   * The dividers are held as plain View, so any view class under these ids passes the lookup; the
   * guidelines must be Guideline instances.
   */
  @NonNull
  public final View placeUserDivider;

  @NonNull
  public final Guideline placeUserGuideline;

  /**
   * The lookup returns this project type, so the view under swipeRefreshLayout must be a
   * CustomSwipeToRefreshLayout or a subclass of it.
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
   * The binding sets no adapter or layout manager on the recycler; the code that uses the binding
   * is responsible for both.
   */
  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final View userValueDivider;

  @NonNull
  public final Guideline userValueGuideline;

  @NonNull
  public final View valueBonusDivider;

  @NonNull
  public final Guideline valueBonusGuideline;

  /**
   * Private, so only bind builds an instance, after all 18 child views and the root have been
   * found; each argument goes into the field of the same name.
   */
  private FragmentTopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ValueLabel,
      @NonNull TextView bonusLabel, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout headerContainer, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView placeLabel, @NonNull View placeUserDivider,
      @NonNull Guideline placeUserGuideline,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull RecyclerView topRecycler, @NonNull TextView userLabel,
      @NonNull View userValueDivider, @NonNull Guideline userValueGuideline,
      @NonNull View valueBonusDivider, @NonNull Guideline valueBonusGuideline) {
    this.rootView = rootView;
    this.ValueLabel = ValueLabel;
    this.bonusLabel = bonusLabel;
    this.createChatMenu = createChatMenu;
    this.headerContainer = headerContainer;
    this.navigateBackMenu = navigateBackMenu;
    this.placeLabel = placeLabel;
    this.placeUserDivider = placeUserDivider;
    this.placeUserGuideline = placeUserGuideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.topRecycler = topRecycler;
    this.userLabel = userLabel;
    this.userValueDivider = userValueDivider;
    this.userValueGuideline = userValueGuideline;
    this.valueBonusDivider = valueBonusDivider;
    this.valueBonusGuideline = valueBonusGuideline;
  }

  /**
   * Returns the view that was passed to bind, which bind has already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must put getRoot into a view tree.
   */
  @NonNull
  public static FragmentTopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself. The manual
    // addView afterwards attaches it only when the caller asks for that.
    View root = inflater.inflate(R.layout.fragment_top_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 18 lookups, in the same order as the constructor parameters, and can bind a root that
   * was inflated by other code from this layout.
   */
  @NonNull
  public static FragmentTopDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found; success returns from inside the block.
    missingId: {
      id = R.id.ValueLabel;
      TextView ValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (ValueLabel == null) {
        break missingId;
      }

      id = R.id.bonusLabel;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.placeLabel;
      TextView placeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeLabel == null) {
        break missingId;
      }

      id = R.id.placeUserDivider;
      // Typed as plain View, so this check only confirms the id exists under the root.
      View placeUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (placeUserDivider == null) {
        break missingId;
      }

      id = R.id.placeUserGuideline;
      Guideline placeUserGuideline = ViewBindings.findChildViewById(rootView, id);
      if (placeUserGuideline == null) {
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

      id = R.id.topRecycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.userLabel;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      id = R.id.userValueDivider;
      View userValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (userValueDivider == null) {
        break missingId;
      }

      id = R.id.userValueGuideline;
      Guideline userValueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (userValueGuideline == null) {
        break missingId;
      }

      id = R.id.valueBonusDivider;
      View valueBonusDivider = ViewBindings.findChildViewById(rootView, id);
      if (valueBonusDivider == null) {
        break missingId;
      }

      id = R.id.valueBonusGuideline;
      Guideline valueBonusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (valueBonusGuideline == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentTopDetailBinding((ConstraintLayout) rootView, ValueLabel, bonusLabel,
          createChatMenu, headerContainer, navigateBackMenu, placeLabel, placeUserDivider, placeUserGuideline,
          swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle, topRecycler, userLabel,
          userValueDivider, userValueGuideline, valueBonusDivider, valueBonusGuideline);
    }
    // If both toolbarTitle and userLabel are missing, the message names only toolbarTitle, because
    // it comes first in the lookup order and the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
