/*
 * Reads the station screen's one required argument, a FuelStationDetailArgs under the key
 * "fuelStationDetailArgs", from the Bundle the fragment was opened with. fromBundle is the only
 * way to get an instance, and it either stores a non-null value or throws, so
 * getFuelStationDetailArgs never returns null. Unlike the chat arguments, there is no toBundle.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.FuelStationDetailArgs;

public class FuelStationDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FuelStationDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FuelStationDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FuelStationDetailFragmentArgs __result = new FuelStationDetailFragmentArgs();
    // The class loader is set before get, so a Parcelable or Serializable FuelStationDetailArgs
    // can be rebuilt with the app's classes.
    bundle.setClassLoader(FuelStationDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fuelStationDetailArgs")) {
      FuelStationDetailArgs fuelStationDetailArgs;
      if (Parcelable.class.isAssignableFrom(FuelStationDetailArgs.class) || Serializable.class.isAssignableFrom(FuelStationDetailArgs.class)) {
        fuelStationDetailArgs = (FuelStationDetailArgs) bundle.get("fuelStationDetailArgs");
      } else {
        throw new UnsupportedOperationException(FuelStationDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (fuelStationDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"fuelStationDetailArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fuelStationDetailArgs", fuelStationDetailArgs);
    } else {
      // There is no default value, so a Bundle without the key fails here rather than later in the
      // fragment.
      throw new IllegalArgumentException("Required argument \"fuelStationDetailArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FuelStationDetailArgs getFuelStationDetailArgs() {
    return (FuelStationDetailArgs) arguments.get("fuelStationDetailArgs");
  }
}
