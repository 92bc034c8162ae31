/*
 * Gives typed references to the views of the fragment_profile_settings layout so callers need no
 * id lookups of their own. Either inflate builds the view tree from that layout and passes its
 * root to bind, or a caller hands bind a tree it has already inflated. bind looks up 25 required
 * child ids in a fixed order and throws on the first one absent. Only when all are found does it
 * call the private constructor, which stores the root and every child once. The resulting fields
 * never change, and getRoot exposes the top ConstraintLayout for placing the tree on screen.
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

/**
 * Implements ViewBinding so code working on any binding can reach the root through getRoot; every
 * child reference is public and final, assigned once in the private constructor.
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the incoming view to ConstraintLayout,
   * so a layout whose top element is another class fails at that cast rather than here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout documentsTab;

  @NonNull
  public final ImageView documentsTabIcon;

  @NonNull
  public final TextView documentsTabText;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout mainTab;

  @NonNull
  public final ImageView mainTabIcon;

  @NonNull
  public final TextView mainTabText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout photosTab;

  @NonNull
  public final ImageView photosTabIcon;

  @NonNull
  public final TextView photosTabText;

  /**
   * Required like every other entry: bind throws instead of storing null, so callers can use the
   * pager without null checks.
   */
  @NonNull
  public final ViewPager2 profileSettingsViewPager;

  @NonNull
  public final ConstraintLayout saveChangesButton;

  @NonNull
  public final ConstraintLayout saveChangesContainer;

  /**
   * Declared as plain View, so any view class placed under this id passes the lookup; the other
   * fields demand their exact class when bind assigns them.
   */
  @NonNull
  public final View saveChangesContainerShadow;

  @NonNull
  public final ImageView saveChangesIcon;

  @NonNull
  public final TextView saveChangesText;

  /**
   * Typed as the app's own swipe-to-refresh class; the assignment in bind casts to it, so a
   * different class under this id throws ClassCastException there.
   */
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
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * every argument was found and is non-null before this runs.
   */
  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout documentsTab, @NonNull ImageView documentsTabIcon,
      @NonNull TextView documentsTabText, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull ConstraintLayout mainTab,
      @NonNull ImageView mainTabIcon, @NonNull TextView mainTabText,
      @NonNull LinearLayout navigateBackMenu, @NonNull ConstraintLayout photosTab,
      @NonNull ImageView photosTabIcon, @NonNull TextView photosTabText,
      @NonNull ViewPager2 profileSettingsViewPager, @NonNull ConstraintLayout saveChangesButton,
      @NonNull ConstraintLayout saveChangesContainer, @NonNull View saveChangesContainerShadow,
      @NonNull ImageView saveChangesIcon, @NonNull TextView saveChangesText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tabsContainer, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.documentsTab = documentsTab;
    this.documentsTabIcon = documentsTabIcon;
    this.documentsTabText = documentsTabText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.mainTab = mainTab;
    this.mainTabIcon = mainTabIcon;
    this.mainTabText = mainTabText;
    this.navigateBackMenu = navigateBackMenu;
    this.photosTab = photosTab;
    this.photosTabIcon = photosTabIcon;
    this.photosTabText = photosTabText;
    this.profileSettingsViewPager = profileSettingsViewPager;
    this.saveChangesButton = saveChangesButton;
    this.saveChangesContainer = saveChangesContainer;
    this.saveChangesContainerShadow = saveChangesContainerShadow;
    this.saveChangesIcon = saveChangesIcon;
    this.saveChangesText = saveChangesText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsContainer = tabsContainer;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns exactly the view bind received, which contains every other field of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root then gets no layout params from a parent,
   * and the caller is responsible for placing it in a container.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params while still returning the new
    // root itself rather than the parent; the addView below does any attaching, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one by one and stops at the first missing one; on success all 25 child
   * references and the root are non-null.
   */
  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error path turns into a readable name.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and lands on the
    // error code after the block, and normal completion never reaches that code because the block
    // ends in a return.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no view under rootView has this id; its generic result
      // is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException here rather than yielding null.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.documentsTab;
      ConstraintLayout documentsTab = ViewBindings.findChildViewById(rootView, id);
      if (documentsTab == null) {
        break missingId;
      }

      id = R.id.documentsTabIcon;
      ImageView documentsTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentsTabIcon == null) {
        break missingId;
      }

      id = R.id.documentsTabText;
      TextView documentsTabText = ViewBindings.findChildViewById(rootView, id);
      if (documentsTabText == null) {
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

      id = R.id.mainTab;
      ConstraintLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.mainTabIcon;
      ImageView mainTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainTabIcon == null) {
        break missingId;
      }

      id = R.id.mainTabText;
      TextView mainTabText = ViewBindings.findChildViewById(rootView, id);
      if (mainTabText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.photosTab;
      ConstraintLayout photosTab = ViewBindings.findChildViewById(rootView, id);
      if (photosTab == null) {
        break missingId;
      }

      id = R.id.photosTabIcon;
      ImageView photosTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosTabIcon == null) {
        break missingId;
      }

      id = R.id.photosTabText;
      TextView photosTabText = ViewBindings.findChildViewById(rootView, id);
      if (photosTabText == null) {
        break missingId;
      }

      id = R.id.profileSettingsViewPager;
      ViewPager2 profileSettingsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsViewPager == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      ConstraintLayout saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.saveChangesContainer;
      ConstraintLayout saveChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesContainer == null) {
        break missingId;
      }

      id = R.id.saveChangesContainerShadow;
      View saveChangesContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesContainerShadow == null) {
        break missingId;
      }

      id = R.id.saveChangesIcon;
      ImageView saveChangesIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesIcon == null) {
        break missingId;
      }

      id = R.id.saveChangesText;
      TextView saveChangesText = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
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

      // Every lookup succeeded; the root and the 25 children go to the constructor in parameter
      // order, and swapping two arguments of the same type would silently bind views to the wrong
      // fields.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, content, createChatMenu,
          documentsTab, documentsTabIcon, documentsTabText, errorContainer, errorText, mainTab,
          mainTabIcon, mainTabText, navigateBackMenu, photosTab, photosTabIcon, photosTabText,
          profileSettingsViewPager, saveChangesButton, saveChangesContainer,
          saveChangesContainerShadow, saveChangesIcon, saveChangesText, swipeRefreshLayout,
          tabsContainer, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Only reached through a break. Example: if errorText is absent, the six earlier lookups
    // succeeded, id holds R.id.errorText, getResourceName returns a name of the form
    // package:id/errorText, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
