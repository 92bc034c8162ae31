/*
 * Reads and writes the park-user-detail screen's argument, a ParkUserDetailArgs stored under the
 * key "parkUserDetailArgs". The argument is optional: a missing key leaves it null rather than
 * failing, and a key holding null is kept as null. Callers of the getter must therefore handle
 * null.
 */
package ru.bratanor.arendapro.domain.ui.park_user_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.ParkUserDetailArgs;

public class ParkUserDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ParkUserDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ParkUserDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ParkUserDetailFragmentArgs __result = new ParkUserDetailFragmentArgs();
    // Lets the bundle rebuild the app's own argument class.
    bundle.setClassLoader(ParkUserDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parkUserDetailArgs")) {
      ParkUserDetailArgs parkUserDetailArgs;
      if (Parcelable.class.isAssignableFrom(ParkUserDetailArgs.class) || Serializable.class.isAssignableFrom(ParkUserDetailArgs.class)) {
        parkUserDetailArgs = (ParkUserDetailArgs) bundle.get("parkUserDetailArgs");
      } else {
        throw new UnsupportedOperationException(ParkUserDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // There is no null check here, so a key holding null is accepted.
      __result.arguments.put("parkUserDetailArgs", parkUserDetailArgs);
    } else {
      // The key is stored even when it is absent from the bundle, so later lookups find it present
      // with a null value.
      __result.arguments.put("parkUserDetailArgs", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ParkUserDetailArgs getParkUserDetailArgs() {
    return (ParkUserDetailArgs) arguments.get("parkUserDetailArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true after fromBundle, since both branches store the key; toBundle therefore always
    // writes it, as null when there was none.
    if (arguments.containsKey("parkUserDetailArgs")) {
      ParkUserDetailArgs parkUserDetailArgs = (ParkUserDetailArgs) arguments.get("parkUserDetailArgs");
      // A null value goes through putParcelable even when the class is only Serializable.
      if (Parcelable.class.isAssignableFrom(ParkUserDetailArgs.class) || parkUserDetailArgs == null) {
        __result.putParcelable("parkUserDetailArgs", Parcelable.class.cast(parkUserDetailArgs));
      } else if (Serializable.class.isAssignableFrom(ParkUserDetailArgs.class)) {
        __result.putSerializable("parkUserDetailArgs", Serializable.class.cast(parkUserDetailArgs));
      } else {
        throw new UnsupportedOperationException(ParkUserDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
