/*
 * Holds typed, non-null references to eight child views of the fragment_photocontrol_passing
 * layout and to its ConstraintLayout root. Both inflate methods build the view tree and pass its
 * root to bind, which finds each view by id in field order and either builds the binding from the
 * full set or throws NullPointerException naming the first missing id.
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

/**
 * View binding for fragment_photocontrol_passing.
 */
public final class FragmentPhotocontrolPassingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final LinearLayout photosList;

  @NonNull
  public final LinearLayout sendButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; only bind calls it, with views already checked non-null and passed in field order.
   */
  private FragmentPhotocontrolPassingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carText, @NonNull LinearLayout navigateBackMenu,
      @NonNull LinearLayout photosList, @NonNull LinearLayout sendButton,
      @NonNull TextView statusText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.carText = carText;
    this.navigateBackMenu = navigateBackMenu;
    this.photosList = photosList;
    this.sendButton = sendButton;
    this.statusText = statusText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, which bind has cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPhotocontrolPassingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocontrolPassingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, not the parent; a parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_photocontrol_passing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocontrolPassingBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup means a break leaves the failing id in it; if carText and
    // navigateBackMenu exist but photosList does not, the first two lookups pass and id ends as
    // R.id.photosList.
    missingId: {
      id = R.id.carText;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.photosList;
      // The assignment casts the found view to LinearLayout, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      LinearLayout photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.sendButton;
      LinearLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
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

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, checked only
      // after all eight lookups succeed.
      return new FragmentPhotocontrolPassingBinding((ConstraintLayout) rootView, carText,
          navigateBackMenu, photosList, sendButton, statusText, swipeRefreshLayout,
          toolbarContainer, toolbarTitle);
    }
    // Builds a readable resource name from the int id for the exception message, so the failure
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
