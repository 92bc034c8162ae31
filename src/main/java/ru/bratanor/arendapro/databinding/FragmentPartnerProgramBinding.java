/*
 * Binds the view tree inflated from R.layout.fragment_partner_program and gives typed final access
 * to twenty-five descendant views: toolbar parts, three tab containers each with an icon and text,
 * two ViewPager2 instances, an error container and text, an add-user button with icon and text, a
 * swipe-refresh layout and content containers. inflate creates the tree, and bind resolves all
 * twenty-five ids in alphabetical field order, then either calls the private constructor or
 * throws. getRoot returns the root bind was given. The binding wires no listeners and keeps no
 * state beyond these references.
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

public final class FragmentPartnerProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addUserButton;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final TextView addUserText;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final ConstraintLayout conditionsTab;

  @NonNull
  public final ImageView conditionsTabIcon;

  @NonNull
  public final TextView conditionsTabText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final ConstraintLayout infoTab;

  @NonNull
  public final ImageView infoTabIcon;

  @NonNull
  public final TextView infoTabText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ViewPager2 partnerProgramViewPager;

  @NonNull
  public final ConstraintLayout statsTab;

  @NonNull
  public final ImageView statsTabIcon;

  @NonNull
  public final TextView statsTabText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument for null.
   */
  private FragmentPartnerProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addUserButton, @NonNull ImageView addUserIcon,
      @NonNull TextView addUserText, @NonNull ViewPager2 bannersViewPager,
      @NonNull ConstraintLayout conditionsTab, @NonNull ImageView conditionsTabIcon,
      @NonNull TextView conditionsTabText, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout filterMenu,
      @NonNull ConstraintLayout infoTab, @NonNull ImageView infoTabIcon,
      @NonNull TextView infoTabText, @NonNull LinearLayout navigateBackMenu,
      @NonNull ViewPager2 partnerProgramViewPager, @NonNull ConstraintLayout statsTab,
      @NonNull ImageView statsTabIcon, @NonNull TextView statsTabText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tabsContainer, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addUserButton = addUserButton;
    this.addUserIcon = addUserIcon;
    this.addUserText = addUserText;
    this.bannersViewPager = bannersViewPager;
    this.conditionsTab = conditionsTab;
    this.conditionsTabIcon = conditionsTabIcon;
    this.conditionsTabText = conditionsTabText;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.filterMenu = filterMenu;
    this.infoTab = infoTab;
    this.infoTabIcon = infoTabIcon;
    this.infoTabText = infoTabText;
    this.navigateBackMenu = navigateBackMenu;
    this.partnerProgramViewPager = partnerProgramViewPager;
    this.statsTab = statsTab;
    this.statsTabIcon = statsTabIcon;
    this.statsTabText = statsTabText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsContainer = tabsContainer;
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
  public static FragmentPartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching,
    // so the value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_partner_program, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a missing view throws after the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps to the exception after this block. For example, if errorContainer, the
    // tenth lookup, is missing, the remaining fifteen lookups never run, and the message names
    // errorContainer even if later ids are also absent.
    missingId: {
      id = R.id.addUserButton;
      ConstraintLayout addUserButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.addUserIcon;
      ImageView addUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (addUserIcon == null) {
        break missingId;
      }

      id = R.id.addUserText;
      TextView addUserText = ViewBindings.findChildViewById(rootView, id);
      if (addUserText == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.conditionsTab;
      ConstraintLayout conditionsTab = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTab == null) {
        break missingId;
      }

      id = R.id.conditionsTabIcon;
      ImageView conditionsTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTabIcon == null) {
        break missingId;
      }

      id = R.id.conditionsTabText;
      TextView conditionsTabText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTabText == null) {
        break missingId;
      }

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

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.infoTab;
      ConstraintLayout infoTab = ViewBindings.findChildViewById(rootView, id);
      if (infoTab == null) {
        break missingId;
      }

      id = R.id.infoTabIcon;
      ImageView infoTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTabIcon == null) {
        break missingId;
      }

      id = R.id.infoTabText;
      TextView infoTabText = ViewBindings.findChildViewById(rootView, id);
      if (infoTabText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.partnerProgramViewPager;
      ViewPager2 partnerProgramViewPager = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgramViewPager == null) {
        break missingId;
      }

      id = R.id.statsTab;
      ConstraintLayout statsTab = ViewBindings.findChildViewById(rootView, id);
      if (statsTab == null) {
        break missingId;
      }

      id = R.id.statsTabIcon;
      ImageView statsTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsTabIcon == null) {
        break missingId;
      }

      id = R.id.statsTabText;
      TextView statsTabText = ViewBindings.findChildViewById(rootView, id);
      if (statsTabText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findChildViewById returns a generic type, and the assignment casts it. If the view
      // carrying this id is not a CustomSwipeToRefreshLayout, bind throws ClassCastException
      // rather than the missing-view exception.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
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

      // This line is reached only after all twenty-five lookups returned non-null. The cast
      // requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentPartnerProgramBinding((ConstraintLayout) rootView, addUserButton,
          addUserIcon, addUserText, bannersViewPager, conditionsTab, conditionsTabIcon,
          conditionsTabText, content, createChatMenu, errorContainer, errorText, filterMenu,
          infoTab, infoTabIcon, infoTabText, navigateBackMenu, partnerProgramViewPager,
          statsTab, statsTabIcon, statsTabText, swipeRefreshLayout, tabsContainer,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Converts the id of the first failed lookup into its resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
