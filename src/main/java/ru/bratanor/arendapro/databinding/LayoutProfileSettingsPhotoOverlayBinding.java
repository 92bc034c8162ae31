/*
 * Holds typed references to the three child views of the profile photo overlay layout, along with
 * its ConstraintLayout root. Callers either inflate the layout through one of the inflate methods,
 * which end in bind, or pass an already inflated root to bind directly.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class LayoutProfileSettingsPhotoOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final TextView photoDescriptionText;

  @NonNull
  public final ConstraintLayout updatePhoto;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private LayoutProfileSettingsPhotoOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull TextView photoDescriptionText,
      @NonNull ConstraintLayout updatePhoto) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.photoDescriptionText = photoDescriptionText;
    this.updatePhoto = updatePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSettingsPhotoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSettingsPhotoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards; when attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_profile_settings_photo_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSettingsPhotoOverlayBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' holds the missing view's id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view, and later
    // views are not searched.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.photoDescriptionText;
      TextView photoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (photoDescriptionText == null) {
        break missingId;
      }

      id = R.id.updatePhoto;
      ConstraintLayout updatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoto == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutProfileSettingsPhotoOverlayBinding((ConstraintLayout) rootView, actionBar,
          photoDescriptionText, updatePhoto);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
