/*
 * Wraps the fragment_news_detail layout in an object with typed, non-null fields for sixteen of
 * its child views, rooted at a ConstraintLayout. Both inflate methods build the view tree and pass
 * its root to bind, and bind can also take a tree inflated elsewhere. bind fetches each child by
 * id in field order and either constructs the binding from the complete set or throws
 * NullPointerException naming the first id it could not find, so no instance ever holds a null
 * field.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.arendapro.domain.custom_views.LollipopFixedWebView;

/**
 * View binding for fragment_news_detail.
 */
public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout commentButton;

  @NonNull
  public final LinearLayout confirmReadingButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final LinearLayout createdDateLayout;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * Typed as the project's LollipopFixedWebView, so the view under this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LollipopFixedWebView newsContent;

  /**
   * Same rule as newsContent for CustomSwipeToRefreshLayout: a view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout typeBackground;

  @NonNull
  public final TextView typeText;

  /**
   * Private; bind is the only caller and passes every view already checked non-null, in the same
   * order as the fields.
   */
  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout authorLayout, @NonNull TextView authorName, @NonNull LinearLayout commentButton, @NonNull LinearLayout confirmReadingButton, @NonNull LinearLayout content, @NonNull TextView createdDate, @NonNull LinearLayout createdDateLayout, @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu, @NonNull LollipopFixedWebView newsContent, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle, @NonNull LinearLayout typeBackground, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.commentButton = commentButton;
    this.confirmReadingButton = confirmReadingButton;
    this.content = content;
    this.createdDate = createdDate;
    this.createdDateLayout = createdDateLayout;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.newsContent = newsContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.typeBackground = typeBackground;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent; a
    // non-null parent is still used to create its layout params.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      // Manual attach step; parent must be non-null whenever attachToParent is true, otherwise
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break lands after the block with id naming the
    // failing view; with authorLayout present but authorName absent, for example, id stays
    // R.id.authorName.
    missingId: {
      id = R.id.authorLayout;
      // The generic result is cast to LinearLayout on assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the break.
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.commentButton;
      LinearLayout commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.confirmReadingButton;
      LinearLayout confirmReadingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmReadingButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.createdDateLayout;
      LinearLayout createdDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLayout == null) {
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

      // Lookups run strictly in field order; if several ids are absent, only the first one reached
      // is reported.
      id = R.id.newsContent;
      LollipopFixedWebView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.typeBackground;
      LinearLayout typeBackground = ViewBindings.findChildViewById(rootView, id);
      if (typeBackground == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, authorLayout, authorName, commentButton, confirmReadingButton, content, createdDate, createdDateLayout, errorContainer, errorText, navigateBackMenu, newsContent, swipeRefreshLayout, toolbarContainer, toolbarTitle, typeBackground, typeText);
    }
    // Converts the int id to its resource name so the message identifies the missing view; callers
    // must catch NullPointerException to handle this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
