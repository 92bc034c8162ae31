/*
 * Binds the fragment_fuel_station_detail_first_stage layout, rooted in a NestedScrollView, to five
 * view fields: three TextViews (address, fuelLabel, nextButton) and two RecyclerViews
 * (columnRecycler, fuelRecycler). inflate reads the layout and gives its root to bind. bind looks
 * the five ids up in order and builds the binding only if none is missing. The fields are public
 * and final, so callers read the views directly and cannot swap them after construction.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for fragment_fuel_station_detail_first_stage: the choice of a column and a fuel.
 */
public final class FragmentFuelStationDetailFirstStageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView address;

  /**
   * columnRecycler and fuelRecycler share a type but have distinct ids, each resolved by its own
   * lookup.
   */
  @NonNull
  public final RecyclerView columnRecycler;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final RecyclerView fuelRecycler;

  @NonNull
  public final TextView nextButton;

  private FragmentFuelStationDetailFirstStageBinding(@NonNull NestedScrollView rootView, @NonNull TextView address, @NonNull RecyclerView columnRecycler, @NonNull TextView fuelLabel, @NonNull RecyclerView fuelRecycler, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.address = address;
    this.columnRecycler = columnRecycler;
    this.fuelLabel = fuelLabel;
    this.fuelRecycler = fuelRecycler;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelStationDetailFirstStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelStationDetailFirstStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the layout root, not the parent, is returned; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fuel_station_detail_first_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block: each failed lookup breaks out with id still set to the id that failed,
   * and the code after the block turns it into the exception message.
   */
  @NonNull
  public static FragmentFuelStationDetailFirstStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.columnRecycler;
      RecyclerView columnRecycler = ViewBindings.findChildViewById(rootView, id);
      if (columnRecycler == null) {
        break missingId;
      }

      id = R.id.fuelLabel;
      TextView fuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLabel == null) {
        break missingId;
      }

      id = R.id.fuelRecycler;
      // If fuelRecycler has no match, id is R.id.fuelRecycler at the break, the message names it,
      // and nextButton is never looked up.
      RecyclerView fuelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fuelRecycler == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The cast throws a ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentFuelStationDetailFirstStageBinding((NestedScrollView) rootView, address, columnRecycler, fuelLabel, fuelRecycler, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
