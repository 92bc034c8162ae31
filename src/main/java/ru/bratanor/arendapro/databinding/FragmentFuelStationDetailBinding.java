/*
 * Gives typed access to the thirteen views with IDs in the fuel station detail layout: an active
 * order block, menus, a progress row, a stage pager, a refresh layout and a toolbar. inflate
 * builds R.layout.fragment_fuel_station_detail and passes the root to bind. bind finds each view
 * by ID in declaration order and throws on the first one that is absent. A constructed instance
 * therefore has every field set to a live view of the inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentFuelStationDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast to ConstraintLayout in bind, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeOrderContainer;

  @NonNull
  public final ImageView activeOrderIcon;

  @NonNull
  public final TextView activeOrderText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * The first and last stage markers are plain View objects, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View progressFirstStage;

  @NonNull
  public final View progressLastStage;

  @NonNull
  public final ViewPager2 stagesViewPager;

  /**
   * Typed as the app's own CustomSwipeToRefreshLayout, so a view with this ID of any other class
   * fails the cast in bind.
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
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentFuelStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeOrderContainer, @NonNull ImageView activeOrderIcon,
      @NonNull TextView activeOrderText, @NonNull LinearLayout createChatMenu,
      @NonNull LinearLayout navigateBackMenu, @NonNull LinearLayout progressContainer,
      @NonNull View progressFirstStage, @NonNull View progressLastStage,
      @NonNull ViewPager2 stagesViewPager, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activeOrderContainer = activeOrderContainer;
    this.activeOrderIcon = activeOrderIcon;
    this.activeOrderText = activeOrderText;
    this.createChatMenu = createChatMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.progressContainer = progressContainer;
    this.progressFirstStage = progressFirstStage;
    this.progressLastStage = progressLastStage;
    this.stagesViewPager = stagesViewPager;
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
  public static FragmentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView. With false, parent
   * only supplies layout params during inflation.
   */
  @NonNull
  public static FragmentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is requested, so root is always the layout's own
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_fuel_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelStationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below. id still holds the ID that
    // failed, so the error names the first missing view in declaration order.
    missingId: {
      id = R.id.activeOrderContainer;
      ConstraintLayout activeOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderContainer == null) {
        break missingId;
      }

      id = R.id.activeOrderIcon;
      ImageView activeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderIcon == null) {
        break missingId;
      }

      id = R.id.activeOrderText;
      TextView activeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderText == null) {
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

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressFirstStage;
      View progressFirstStage = ViewBindings.findChildViewById(rootView, id);
      if (progressFirstStage == null) {
        break missingId;
      }

      id = R.id.progressLastStage;
      View progressLastStage = ViewBindings.findChildViewById(rootView, id);
      if (progressLastStage == null) {
        break missingId;
      }

      // The pager is found by ID only; its adapter and pages are not set here.
      id = R.id.stagesViewPager;
      ViewPager2 stagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stagesViewPager == null) {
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

      // Runs only after all thirteen views were found. The arguments keep the constructor's
      // parameter order.
      return new FragmentFuelStationDetailBinding((ConstraintLayout) rootView, activeOrderContainer,
          activeOrderIcon, activeOrderText, createChatMenu, navigateBackMenu, progressContainer,
          progressFirstStage, progressLastStage, stagesViewPager, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Turns the failing ID into its resource name, ending for example in id/toolbarTitle, and
    // throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
