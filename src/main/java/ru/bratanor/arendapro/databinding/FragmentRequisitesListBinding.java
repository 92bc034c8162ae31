/*
 * Binds the views of the fragment_requisites_list layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also be given a root inflated elsewhere. bind looks up all thirteen child ids in a fixed
 * sequence and calls the private constructor only after every lookup has succeeded, so every field
 * of an instance is non-null. A missing id makes bind throw a NullPointerException naming the
 * first absent resource.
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

public final class FragmentRequisitesListBinding implements ViewBinding {
  /**
   * The layout's root element, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addRequisiteButton;

  @NonNull
  public final ImageView addRequisiteIcon;

  @NonNull
  public final TextView addRequisiteText;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final RecyclerView requisitesListRecycler;

  /**
   * Typed as the app's CustomSwipeToRefreshLayout, so the view under this id must be that class or
   * a subclass. Any other class makes the assignment in bind throw ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentRequisitesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addRequisiteButton, @NonNull ImageView addRequisiteIcon,
      @NonNull TextView addRequisiteText, @NonNull ViewPager2 bannersViewPager,
      @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull RecyclerView requisitesListRecycler,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addRequisiteButton = addRequisiteButton;
    this.addRequisiteIcon = addRequisiteIcon;
    this.addRequisiteText = addRequisiteText;
    this.bannersViewPager = bannersViewPager;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.requisitesListRecycler = requisitesListRecycler;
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
  public static FragmentRequisitesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root element's layout_ attributes get no
    // parent to become layout parameters for, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A given parent still lets
    // the inflater build layout parameters for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_requisites_list, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it. The
    // root then becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that came back null.
    // For example, if errorContainer is absent, the five lookups before it have matched and the
    // error names errorContainer.
    missingId: {
      id = R.id.addRequisiteButton;
      ConstraintLayout addRequisiteButton = ViewBindings.findChildViewById(rootView, id);
      if (addRequisiteButton == null) {
        break missingId;
      }

      id = R.id.addRequisiteIcon;
      ImageView addRequisiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRequisiteIcon == null) {
        break missingId;
      }

      id = R.id.addRequisiteText;
      TextView addRequisiteText = ViewBindings.findChildViewById(rootView, id);
      if (addRequisiteText == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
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

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.requisitesListRecycler;
      RecyclerView requisitesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (requisitesListRecycler == null) {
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

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentRequisitesListBinding((ConstraintLayout) rootView, addRequisiteButton,
          addRequisiteIcon, addRequisiteText, bannersViewPager, createChatMenu, errorContainer,
          errorText, navigateBackMenu, requisitesListRecycler, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message ends in, for example, id/errorContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
