/*
 * Wraps the item_rental_agreement_documents_cell layout in typed fields: the ConstraintLayout root
 * plus six required child views. The inflate overloads create the tree and pass its root to bind.
 * bind checks each id in turn and either returns a binding with all six views set or throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class ItemRentalAgreementDocumentsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, the same class as the root, so a lookup finding a view of another
   * class here throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout downloadDocumentButton;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind creates instances, and it does so only after every view has been found.
   */
  private ItemRentalAgreementDocumentsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadDocumentButton, @NonNull ImageView downloadIcon,
      @NonNull TextView downloadText, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleLabel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.downloadDocumentButton = downloadDocumentButton;
    this.downloadIcon = downloadIcon;
    this.downloadText = downloadText;
    this.titleContainer = titleContainer;
    this.titleLabel = titleLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAgreementDocumentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it without
   * a check.
   */
  @NonNull
  public static ItemRentalAgreementDocumentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the cell root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_rental_agreement_documents_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws when the root is not a ConstraintLayout or when any of the six ids is missing.
   */
  @NonNull
  public static ItemRentalAgreementDocumentsCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup means a break leaves the unfound id in place. Example: if
      // downloadText is absent, id holds R.id.downloadText when control reaches the throw.
      id = R.id.downloadDocumentButton;
      ConstraintLayout downloadDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadDocumentButton == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadText;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all six checks pass.
      return new ItemRentalAgreementDocumentsCellBinding((ConstraintLayout) rootView,
          downloadDocumentButton, downloadIcon, downloadText, titleContainer, titleLabel,
          titleText);
    }
    // Turns the numeric id into its package:type/entry name so the error shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
