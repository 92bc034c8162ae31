/*
 * Holds typed references to the views of the knowledge-base list screen: a RecyclerView for the
 * items, a search input with its layout, an empty-state container and text, two toolbar menu
 * entries and a swipe-refresh layout. inflate builds R.layout.fragment_knowledge_base_list and
 * passes the root to bind. bind looks up all eleven views by id before it constructs anything, so
 * an instance always has every field non-null. When a view is absent, bind throws a
 * NullPointerException naming the first absent id in its lookup order.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentKnowledgeBaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createChatMenu;

  /**
   * Only the RecyclerView itself is bound here; adapter and layout manager are not set by this
   * class, so the caller must attach them before items appear.
   */
  @NonNull
  public final RecyclerView knowledgeBaseListRecycler;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout noItemsContainer;

  @NonNull
  public final TextView noItemsText;

  /**
   * searchLayout wraps searchText. Both are looked up separately, so the edit text must carry its
   * own id, not just sit inside the layout.
   */
  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private and reached only from bind once all eleven views are non-null. The positional
   * arguments must line up with bind's final call, and with several LinearLayouts and
   * ConstraintLayouts among them, a swap would compile yet bind the wrong views.
   */
  private FragmentKnowledgeBaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createChatMenu, @NonNull RecyclerView knowledgeBaseListRecycler,
      @NonNull LinearLayout navigateBackMenu, @NonNull ConstraintLayout noItemsContainer,
      @NonNull TextView noItemsText, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.createChatMenu = createChatMenu;
    this.knowledgeBaseListRecycler = knowledgeBaseListRecycler;
    this.navigateBackMenu = navigateBackMenu;
    this.noItemsContainer = noItemsContainer;
    this.noItemsText = noItemsText;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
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
  public static FragmentKnowledgeBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_knowledge_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root with all eleven ids among its descendants; findChildViewById
   * never matches the root view itself.
   */
  @NonNull
  public static FragmentKnowledgeBaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The alphabetical lookup order decides which id is reported: with createChatMenu and
      // searchText both absent, id stops at R.id.createChatMenu.
      id = R.id.createChatMenu;
      // The generic lookup is assigned directly to the declared type, so a view of another class
      // under this id throws ClassCastException rather than returning null.
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.knowledgeBaseListRecycler;
      RecyclerView knowledgeBaseListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeBaseListRecycler == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.noItemsContainer;
      ConstraintLayout noItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemsContainer == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      // Reached only when no lookup broke out of the block. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentKnowledgeBaseListBinding((ConstraintLayout) rootView, createChatMenu,
          knowledgeBaseListRecycler, navigateBackMenu, noItemsContainer, noItemsText, searchLayout,
          searchText, swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the message; an id
    // absent from the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
