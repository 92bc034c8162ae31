/*
 * Keeps typed references to the item_rental_agreement_row layout: a ConstraintLayout root and ten
 * children, one of them a ConstraintLayout Guideline. Inflation goes through the two inflate
 * overloads into bind. bind resolves the ten ids in declaration order, and either constructs the
 * binding with all of them non-null or throws a NullPointerException with the resource name of the
 * first id that was not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class ItemRentalAgreementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementNumberTitle;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNameLabel;

  @NonNull
  public final TextView carNumber;

  /**
   * A Guideline is a view in the layout, so it is bound and required like the others. If it is
   * missing, bind throws even though the row could otherwise be filled.
   */
  @NonNull
  public final Guideline guideline11;

  /**
   * Declared as LinearLayout; the view with this id in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tariff;

  @NonNull
  public final LinearLayout tariffContainer;

  @NonNull
  public final TextView tariffLabel;

  /**
   * Parameters follow the same order as the lookups in bind. TextView parameters can be swapped
   * without a compile error, so the call site must keep that order.
   */
  private ItemRentalAgreementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementNumberTitle, @NonNull TextView carName,
      @NonNull TextView carNameLabel, @NonNull TextView carNumber, @NonNull Guideline guideline11,
      @NonNull LinearLayout statusBackground, @NonNull TextView statusText,
      @NonNull TextView tariff, @NonNull LinearLayout tariffContainer,
      @NonNull TextView tariffLabel) {
    this.rootView = rootView;
    this.agreementNumberTitle = agreementNumberTitle;
    this.carName = carName;
    this.carNameLabel = carNameLabel;
    this.carNumber = carNumber;
    this.guideline11 = guideline11;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.tariff = tariff;
    this.tariffContainer = tariffContainer;
    this.tariffLabel = tariffLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAgreementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static ItemRentalAgreementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the row root itself. When a parent is given, its type
    // decides which layout params the root receives.
    View root = inflater.inflate(R.layout.item_rental_agreement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Demands a ConstraintLayout root containing all ten ids; the first missing one aborts the bind.
   */
  @NonNull
  public static ItemRentalAgreementRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves the failed id in it. Example: if
      // tariff is absent, the seven earlier lookups pass, id becomes R.id.tariff, and the message
      // names tariff.
      id = R.id.agreementNumberTitle;
      TextView agreementNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementNumberTitle == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNameLabel;
      TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNameLabel == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      // The lookup's generic type is inferred from the Guideline variable, so a view of another
      // class under this id fails the assignment.
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tariff;
      TextView tariff = ViewBindings.findChildViewById(rootView, id);
      if (tariff == null) {
        break missingId;
      }

      id = R.id.tariffContainer;
      LinearLayout tariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (tariffContainer == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The cast to ConstraintLayout throws if the root is
      // another class.
      return new ItemRentalAgreementRowBinding((ConstraintLayout) rootView, agreementNumberTitle,
          carName, carNameLabel, carNumber, guideline11, statusBackground, statusText, tariff,
          tariffContainer, tariffLabel);
    }
    // Looks up the textual package:type/entry name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
