/*
 * Reads the park-contacts screen's one argument, a ParkContactsArgs stored under the key
 * "parkContactsArgs", out of a Bundle, and writes it back into one. The constructor is private, so
 * fromBundle is the only way to get an instance. fromBundle rejects both a missing key and a null
 * value.
 */
package ru.bratanor.arendapro.domain.ui.park_contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.ParkContactsArgs;

public class ParkContactsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ParkContactsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ParkContactsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ParkContactsFragmentArgs __result = new ParkContactsFragmentArgs();
    // Uses this class's loader so the bundle can rebuild the app's own argument class.
    bundle.setClassLoader(ParkContactsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parkContactsArgs")) {
      ParkContactsArgs parkContactsArgs;
      // Checked at run time: an argument class that is neither Parcelable nor Serializable makes
      // reading fail.
      if (Parcelable.class.isAssignableFrom(ParkContactsArgs.class) || Serializable.class.isAssignableFrom(ParkContactsArgs.class)) {
        parkContactsArgs = (ParkContactsArgs) bundle.get("parkContactsArgs");
      } else {
        throw new UnsupportedOperationException(ParkContactsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (parkContactsArgs == null) {
        throw new IllegalArgumentException("Argument \"parkContactsArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parkContactsArgs", parkContactsArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"parkContactsArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ParkContactsArgs getParkContactsArgs() {
    // Not null here, since fromBundle stores the value only after its null check.
    return (ParkContactsArgs) arguments.get("parkContactsArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parkContactsArgs")) {
      ParkContactsArgs parkContactsArgs = (ParkContactsArgs) arguments.get("parkContactsArgs");
      // Parcelable is tried first, and a null value also goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(ParkContactsArgs.class) || parkContactsArgs == null) {
        __result.putParcelable("parkContactsArgs", Parcelable.class.cast(parkContactsArgs));
      } else if (Serializable.class.isAssignableFrom(ParkContactsArgs.class)) {
        __result.putSerializable("parkContactsArgs", Serializable.class.cast(parkContactsArgs));
      } else {
        throw new UnsupportedOperationException(ParkContactsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
