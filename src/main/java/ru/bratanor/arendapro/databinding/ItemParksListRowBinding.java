/*
 * Gives typed, non-null access to a parks row's root LinearLayout and the four TextViews
 * parkDomain, parkName, userName and userRole. Inflation and binding are separate steps: inflate
 * builds the view tree, then bind checks that all four ids exist beneath the root before any field
 * is set, so a binding never holds a partial set of views.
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
 * Holds typed references to the views of item_parks_list_row, one park of the parks list.
 */
public final class ItemParksListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parkDomain;

  @NonNull
  public final TextView parkName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRole;

  private ItemParksListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView parkDomain, @NonNull TextView parkName, @NonNull TextView userName, @NonNull TextView userRole) {
    this.rootView = rootView;
    this.parkDomain = parkDomain;
    this.parkName = parkName;
    this.userName = userName;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParksListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParksListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout parameters,
    // and addView attaches afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parks_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParksListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: parkDomain, parkName, userName, userRole. The first null breaks
    // out with id still set, so if userName and userRole are both absent, the exception names only
    // userName's resource.
    missingId: {
      id = R.id.parkDomain;
      TextView parkDomain = ViewBindings.findChildViewById(rootView, id);
      if (parkDomain == null) {
        break missingId;
      }

      id = R.id.parkName;
      TextView parkName = ViewBindings.findChildViewById(rootView, id);
      if (parkName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRole;
      TextView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      return new ItemParksListRowBinding((LinearLayout) rootView, parkDomain, parkName, userName, userRole);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
