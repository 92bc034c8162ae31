/*
 * Binds the fragment_camera layout to typed references: a CameraX PreviewView, three
 * ConstraintLayouts for the close, done and take-photo buttons, a Material comment field and its
 * edit text, a result image, and a progress bar. inflate creates the tree and passes its root to
 * bind. bind checks all eight child ids before the private constructor stores them, and it throws
 * as soon as one is absent, naming that id.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot. It is not looked up by id but cast from the view
   * given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextInputEditText commentText;

  @NonNull
  public final ConstraintLayout doneButton;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final ProgressBar takePhotoProgress;

  /**
   * Private and unchecked. It relies on bind having already confirmed that each of the eight child
   * views is non-null.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout closeButton,
      @NonNull TextInputLayout commentLayout, @NonNull TextInputEditText commentText,
      @NonNull ConstraintLayout doneButton, @NonNull ImageView resultImage,
      @NonNull ConstraintLayout takePhotoButton, @NonNull ProgressBar takePhotoProgress) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.closeButton = closeButton;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.doneButton = doneButton;
    this.resultImage = resultImage;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoProgress = takePhotoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent LayoutParams are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive LayoutParams, never for attachment, so the returned view is
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup exits here with id naming the view that was not found. Only the
    // return at the end of the block leaves it without throwing.
    missingId: {
      // Order matters for reporting. If cameraPreview is absent, the first check fails and the
      // exception names it, no matter which other views are also missing.
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // The declared local type decides the expected class. A view under this id that is not a
      // TextInputLayout throws ClassCastException on assignment rather than failing the null
      // check.
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextInputEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ConstraintLayout doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ConstraintLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoProgress;
      ProgressBar takePhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoProgress == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraPreview, closeButton,
          commentLayout, commentText, doneButton, resultImage, takePhotoButton, takePhotoProgress);
    }
    // Converts the leftover numeric id into its resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
