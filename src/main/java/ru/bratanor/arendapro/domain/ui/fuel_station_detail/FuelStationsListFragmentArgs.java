/*
 * Reads the single required fuelStationsListArgs value out of a fragment's argument Bundle and
 * keeps it in a private map for the getter. fromBundle is the only way to get an instance, and it
 * throws rather than return an object without the value.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.FuelStationsListArgs;

public class FuelStationsListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FuelStationsListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FuelStationsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FuelStationsListFragmentArgs __result = new FuelStationsListFragmentArgs();
    // The class loader is set before reading, so the Bundle can rebuild the app's own
    // FuelStationsListArgs type when it unparcels it.
    bundle.setClassLoader(FuelStationsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fuelStationsListArgs")) {
      FuelStationsListArgs fuelStationsListArgs;
      // The test looks at the declared class, not the value, so for a given FuelStationsListArgs
      // type it passes on every call or fails on every call.
      if (Parcelable.class.isAssignableFrom(FuelStationsListArgs.class) || Serializable.class.isAssignableFrom(FuelStationsListArgs.class)) {
        fuelStationsListArgs = (FuelStationsListArgs) bundle.get("fuelStationsListArgs");
      } else {
        throw new UnsupportedOperationException(FuelStationsListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is refused just like a missing key, so getFuelStationsListArgs
      // never returns null.
      if (fuelStationsListArgs == null) {
        throw new IllegalArgumentException("Argument \"fuelStationsListArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fuelStationsListArgs", fuelStationsListArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"fuelStationsListArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FuelStationsListArgs getFuelStationsListArgs() {
    return (FuelStationsListArgs) arguments.get("fuelStationsListArgs");
  }
}
