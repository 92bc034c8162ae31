/*
 * Gives typed, non-null access to a station row's root LinearLayout and its two TextViews. Both
 * inflate overloads end in bind, which looks up each child id in turn and either builds the
 * binding or throws, naming the first id it could not find.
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
 * View binding for item_fuel_stations_list_row, one station of the list.
 */
public final class ItemFuelStationsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final TextView stationName;

  private ItemFuelStationsListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView stationAddress, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.stationAddress = stationAddress;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelStationsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelStationsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply only layout parameters; attaching happens
    // afterwards through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fuel_stations_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelStationsListRowBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single throw below, with id still set to the view being
    // sought; if stationAddress is found but stationName is not, the message ends with the
    // resource name of R.id.stationName.
    missingId: {
      id = R.id.stationAddress;
      TextView stationAddress = ViewBindings.findChildViewById(rootView, id);
      if (stationAddress == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      return new ItemFuelStationsListRowBinding((LinearLayout) rootView, stationAddress, stationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
