/*
 * Gives typed access to the seven required child views of the fragment_auto_registration_stage2
 * layout and to its root. inflate builds the view tree and hands the root to bind. bind looks up
 * each child by ID and creates a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first ID it could not find, and the lookup order sets which
 * ID that is.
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
import com.google.android.material.textfield.TextInputEditText;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Holds typed references to the views of fragment_auto_registration_stage2, the driver's licence
 * stage of the auto-registration.
 */
public final class FragmentAutoRegistrationStage2Binding implements ViewBinding {
  /**
   * bind fills this field by casting the inflated root, so a layout whose root is not a
   * ConstraintLayout fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextInputEditText licenseCountryText;

  @NonNull
  public final TextInputEditText licenseEndText;

  @NonNull
  public final TextInputEditText licenseIssueText;

  @NonNull
  public final TextInputEditText licenseNumberText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  private FragmentAutoRegistrationStage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dismissButton, @NonNull TextView finishButton,
      @NonNull TextInputEditText licenseCountryText, @NonNull TextInputEditText licenseEndText,
      @NonNull TextInputEditText licenseIssueText, @NonNull TextInputEditText licenseNumberText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.finishButton = finishButton;
    this.licenseCountryText = licenseCountryText;
    this.licenseEndText = licenseEndText;
    this.licenseIssueText = licenseIssueText;
    this.licenseNumberText = licenseNumberText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoRegistrationStage2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's layout_* attributes get no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRegistrationStage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root in both cases. Passing attachToParent = true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoRegistrationStage2Binding bind(@NonNull View rootView) {
    // This holds the ID currently being looked up, so that after a break the error path can report
    // it.
    int id;
    // A missing view breaks out of this labelled block. Only when all seven lookups succeed does
    // the return inside it run.
    missingId: {
      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.licenseCountryText;
      TextInputEditText licenseCountryText = ViewBindings.findChildViewById(rootView, id);
      if (licenseCountryText == null) {
        break missingId;
      }

      id = R.id.licenseEndText;
      TextInputEditText licenseEndText = ViewBindings.findChildViewById(rootView, id);
      if (licenseEndText == null) {
        break missingId;
      }

      id = R.id.licenseIssueText;
      TextInputEditText licenseIssueText = ViewBindings.findChildViewById(rootView, id);
      if (licenseIssueText == null) {
        break missingId;
      }

      id = R.id.licenseNumberText;
      TextInputEditText licenseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of the wrong type therefore
      // raises ClassCastException, not the missing-ID error.
      return new FragmentAutoRegistrationStage2Binding((ConstraintLayout) rootView, dismissButton,
          finishButton, licenseCountryText, licenseEndText, licenseIssueText, licenseNumberText,
          swipeRefreshLayout);
    }
    // getResourceName returns the full package:type/entry form, for example
    // ru.bratanor.arendapro:id/finishButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
