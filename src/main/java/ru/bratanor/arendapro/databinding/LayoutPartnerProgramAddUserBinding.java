/*
 * Gives typed access to the add-user sheet: a root LinearLayout, the addUserButton TextView and
 * the phoneNumberText EditText. Inflation routes through bind, which finds both children below the
 * root or throws, naming the first one missing.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class LayoutPartnerProgramAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addUserButton;

  /**
   * Declared as EditText, so the view under this id must be an EditText or subclass, or bind fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final EditText phoneNumberText;

  private LayoutPartnerProgramAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addUserButton,
      @NonNull EditText phoneNumberText) {
    this.rootView = rootView;
    this.addUserButton = addUserButton;
    this.phoneNumberText = phoneNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerProgramAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerProgramAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters here; attachToParent true adds the root through addView
    // and so requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_partner_program_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerProgramAddUserBinding bind(@NonNull View rootView) {
    int id;
    // addUserButton is checked first, so if both views are missing the exception names only its
    // id.
    missingId: {
      id = R.id.addUserButton;
      TextView addUserButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      EditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      return new LayoutPartnerProgramAddUserBinding((LinearLayout) rootView, addUserButton, phoneNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
