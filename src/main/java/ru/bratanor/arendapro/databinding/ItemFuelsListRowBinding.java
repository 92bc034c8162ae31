/*
 * Gives typed, non-null access to a fuel row's root LinearLayout and its fuelPrice and fuelTitle
 * TextViews. Callers either inflate the row, which then goes through bind, or call bind on a view
 * already inflated from this layout.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for item_fuels_list_row, one fuel of the chosen column.
 */
public final class ItemFuelsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuelPrice;

  @NonNull
  public final TextView fuelTitle;

  private ItemFuelsListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView fuelPrice, @NonNull TextView fuelTitle) {
    this.rootView = rootView;
    this.fuelPrice = fuelPrice;
    this.fuelTitle = fuelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; the inflater never attaches, and addView is
    // called on parent only when attachToParent is true, which rules out a null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_fuels_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelsListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fuelPrice;
      TextView fuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (fuelPrice == null) {
        break missingId;
      }

      id = R.id.fuelTitle;
      TextView fuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemFuelsListRowBinding((LinearLayout) rootView, fuelPrice, fuelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
