/*
 * Gives typed, non-null access to the terms sheet's root LinearLayout and six children: an
 * acceptTerms CheckBox, cancelButton, description and nextButton TextViews, and a Material
 * password field split into its TextInputLayout wrapper and inner TextInputEditText. Both inflate
 * overloads end in bind, which resolves every child in field order before the private constructor
 * runs. As a result, no instance exists with a missing view.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;

/**
 * Holds typed references to the views of layout_confirm_terms_and_conditions, the parks list's terms sheet.
 */
public final class LayoutConfirmTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nextButton;

  /**
   * The wrapper around the password input; it and passwordText are bound as two separate fields,
   * each found by its own id, and each must match its declared class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  /**
   * Private so instances come only from bind, which has already checked that none of the six
   * children is null.
   */
  private LayoutConfirmTermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox acceptTerms, @NonNull TextView cancelButton, @NonNull TextView description, @NonNull TextView nextButton, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordText) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.cancelButton = cancelButton;
    this.description = description;
    this.nextButton = nextButton;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; when attachToParent is true the root is
    // added afterwards with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_confirm_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in field order; with passwordLayout present but passwordText absent, the
    // break leaves id at R.id.passwordText and the exception names it.
    missingId: {
      id = R.id.acceptTerms;
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view class fails here
      // with ClassCastException.
      return new LayoutConfirmTermsAndConditionsBinding((LinearLayout) rootView, acceptTerms, cancelButton, description, nextButton, passwordLayout, passwordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
