/*
 * Describes the single navigation action from the stations list to the station detail screen: an
 * action id plus a Bundle carrying FuelStationDetailArgs. toFuelStationDetailFragment wraps the
 * argument. When the result is passed to navigate, the navigation controller reads getActionId and
 * getArguments from it.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.FuelStationDetailArgs;

public class FuelStationsListFragmentDirections {
  private FuelStationsListFragmentDirections() {
  }

  @NonNull
  public static ToFuelStationDetailFragment toFuelStationDetailFragment(@NonNull FuelStationDetailArgs fuelStationDetailArgs) {
    return new ToFuelStationDetailFragment(fuelStationDetailArgs);
  }

  public static class ToFuelStationDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFuelStationDetailFragment(@NonNull FuelStationDetailArgs fuelStationDetailArgs) {
      // The null check runs at construction, so a null argument fails where the directions are
      // created, not later when the Bundle is built.
      if (fuelStationDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"fuelStationDetailArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fuelStationDetailArgs", fuelStationDetailArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fuelStationDetailArgs")) {
        FuelStationDetailArgs fuelStationDetailArgs = (FuelStationDetailArgs) arguments.get("fuelStationDetailArgs");
        // Parcelable is tried first. The null test sends a null value to putParcelable as well,
        // since null fits no cast test. The Bundle key is the argument's name, so renaming it on
        // only one side breaks the lookup on the other.
        if (Parcelable.class.isAssignableFrom(FuelStationDetailArgs.class) || fuelStationDetailArgs == null) {
          __result.putParcelable("fuelStationDetailArgs", Parcelable.class.cast(fuelStationDetailArgs));
        } else if (Serializable.class.isAssignableFrom(FuelStationDetailArgs.class)) {
          __result.putSerializable("fuelStationDetailArgs", Serializable.class.cast(fuelStationDetailArgs));
        } else {
          throw new UnsupportedOperationException(FuelStationDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // navigate looks this id up from the current destination in the navigation graph and throws
      // if it cannot be reached from there.
      return R.id.toFuelStationDetailFragment;
    }
  }
}
