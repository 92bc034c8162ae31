/*
 * Holds the root LinearLayout of an account row together with its accountBalance and accountName
 * TextViews, all resolved once by bind. The two inflate overloads differ only in whether a parent
 * is given. Both hand the inflated tree to bind, which either returns the binding or throws for
 * the first missing id.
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
 * View binding for item_park_user_detail_account_row.
 */
public final class ItemParkUserDetailAccountRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountName;

  private ItemParkUserDetailAccountRowBinding(@NonNull LinearLayout rootView, @NonNull TextView accountBalance, @NonNull TextView accountName) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountName = accountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkUserDetailAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the row's root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkUserDetailAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_park_user_detail_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkUserDetailAccountRowBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early at the first null lookup; checks run accountBalance then
    // accountName, so if both are absent only R.id.accountBalance is named in the exception.
    missingId: {
      id = R.id.accountBalance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      return new ItemParkUserDetailAccountRowBinding((LinearLayout) rootView, accountBalance, accountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
