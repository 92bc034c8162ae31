/*
 * Gives typed access to the promocode sheet: a root LinearLayout, the applyButton and cancelButton
 * TextViews and the promocodeText EditText. Callers inflate it or bind an existing view. Either
 * way bind resolves all three children before constructing, so every public field is non-null on
 * any instance returned.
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

public final class LayoutAttachPromocodePartnerProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText promocodeText;

  private LayoutAttachPromocodePartnerProgramBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyButton,
      @NonNull TextView cancelButton,
      @NonNull EditText promocodeText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.promocodeText = promocodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachPromocodePartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachPromocodePartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read against it, while attaching stays
    // under attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_attach_promocode_partner_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachPromocodePartnerProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The promocode field is looked up last, so if applyButton or cancelButton is missing the
      // exception names that id and this lookup never runs.
      id = R.id.promocodeText;
      EditText promocodeText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText == null) {
        break missingId;
      }

      return new LayoutAttachPromocodePartnerProgramBinding((LinearLayout) rootView, applyButton, cancelButton, promocodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
