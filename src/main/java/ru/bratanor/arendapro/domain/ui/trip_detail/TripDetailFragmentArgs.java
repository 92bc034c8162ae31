/*
 * Reads and writes the single TripDetailArgs navigation argument of the trip detail screen under
 * the key "tripDetailArgs". fromBundle validates a Bundle into a private map, getTripDetailArgs
 * reads the value back, and toBundle rebuilds a Bundle from the map with the same key.
 */
package ru.bratanor.arendapro.domain.ui.trip_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.TripDetailArgs;

public class TripDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TripDetailFragmentArgs() {
  }

  /**
   * Throws IllegalArgumentException when the key is absent or holds null, so getTripDetailArgs
   * never returns null for an object built here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static TripDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TripDetailFragmentArgs __result = new TripDetailFragmentArgs();
    // The class loader must be set before bundle.get, so a parcelled TripDetailArgs can be rebuilt
    // with the app's classes.
    bundle.setClassLoader(TripDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tripDetailArgs")) {
      TripDetailArgs tripDetailArgs;
      // A run-time check on the argument type; the value is then read with the untyped get and
      // cast.
      if (Parcelable.class.isAssignableFrom(TripDetailArgs.class) || Serializable.class.isAssignableFrom(TripDetailArgs.class)) {
        tripDetailArgs = (TripDetailArgs) bundle.get("tripDetailArgs");
      } else {
        throw new UnsupportedOperationException(TripDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (tripDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"tripDetailArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tripDetailArgs", tripDetailArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"tripDetailArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TripDetailArgs getTripDetailArgs() {
    return (TripDetailArgs) arguments.get("tripDetailArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tripDetailArgs")) {
      TripDetailArgs tripDetailArgs = (TripDetailArgs) arguments.get("tripDetailArgs");
      // Written as a Parcelable when TripDetailArgs is one, otherwise as a Serializable, so
      // fromBundle can read it back under the same key.
      if (Parcelable.class.isAssignableFrom(TripDetailArgs.class) || tripDetailArgs == null) {
        __result.putParcelable("tripDetailArgs", Parcelable.class.cast(tripDetailArgs));
      } else if (Serializable.class.isAssignableFrom(TripDetailArgs.class)) {
        __result.putSerializable("tripDetailArgs", Serializable.class.cast(tripDetailArgs));
      } else {
        throw new UnsupportedOperationException(TripDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
