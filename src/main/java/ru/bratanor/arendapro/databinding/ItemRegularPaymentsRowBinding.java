/*
 * Binds the item_regular_payments_row layout: it holds its ConstraintLayout root and nineteen
 * child views as final fields. Both inflate overloads create the view tree from that layout,
 * optionally add it to a parent, and hand the root to bind. bind resolves each child id one after
 * another. It stops at the first lookup that returns null and throws a NullPointerException
 * carrying that id's resource name, so a binding is never built with a missing view. Callers then
 * read the public fields and call getRoot to get the view to display.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class ItemRegularPaymentsRowBinding implements ViewBinding {
  /**
   * Stored as given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned exactly once in the private constructor, after bind has
   * checked it is non-null.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ConstraintLayout accountTypePeriodContainer;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final ConstraintLayout statusAmountContainer;

  /**
   * Declared as LinearLayoutCompat, so the view with this id in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat statusBackground;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeLabel;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the same
   * type, so swapping two TextView arguments would still compile but would wire the wrong views.
   */
  private ItemRegularPaymentsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull LinearLayout accountContainer,
      @NonNull TextView accountLabel, @NonNull ConstraintLayout accountTypePeriodContainer,
      @NonNull TextView amount, @NonNull LinearLayout amountContainer,
      @NonNull TextView amountLabel, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView descriptionLabel,
      @NonNull TextView period, @NonNull LinearLayout periodContainer,
      @NonNull TextView periodLabel, @NonNull ConstraintLayout statusAmountContainer,
      @NonNull LinearLayoutCompat statusBackground, @NonNull TextView statusText,
      @NonNull TextView type, @NonNull LinearLayout typeContainer, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.account = account;
    this.accountContainer = accountContainer;
    this.accountLabel = accountLabel;
    this.accountTypePeriodContainer = accountTypePeriodContainer;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionLabel = descriptionLabel;
    this.period = period;
    this.periodContainer = periodContainer;
    this.periodLabel = periodLabel;
    this.statusAmountContainer = statusAmountContainer;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.type = type;
    this.typeContainer = typeContainer;
    this.typeLabel = typeLabel;
  }

  /**
   * Returns the root ConstraintLayout, the view that holds every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static ItemRegularPaymentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ItemRegularPaymentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the call returns the inflated root itself, not the parent. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_regular_payments_row, parent, false);
    // Attaching happens here, before bind, so the root is already in the parent when the binding
    // is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: either every one of the nineteen ids is found under rootView, or an exception
   * names the first one that is absent.
   */
  @NonNull
  public static ItemRegularPaymentsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error code below it.
    missingId: {
      // id is always reassigned just before its lookup, which keeps it pointing at the view being
      // checked. Example: if description is missing, the seven lookups before it pass, id is set
      // to R.id.description, and the break leaves that value for the message.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.accountTypePeriodContainer;
      ConstraintLayout accountTypePeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTypePeriodContainer == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.periodLabel;
      TextView periodLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodLabel == null) {
        break missingId;
      }

      id = R.id.statusAmountContainer;
      ConstraintLayout statusAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusAmountContainer == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      // The lookup is generic, so the target type comes from this variable's declared type.
      LinearLayoutCompat statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, control falls through to build the binding.
      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, even when all children were found.
      return new ItemRegularPaymentsRowBinding((ConstraintLayout) rootView, account,
          accountContainer, accountLabel, accountTypePeriodContainer, amount, amountContainer,
          amountLabel, description, descriptionContainer, descriptionLabel, period,
          periodContainer, periodLabel, statusAmountContainer, statusBackground, statusText, type,
          typeContainer, typeLabel);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing layout view as a NullPointerException whose message ends with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
