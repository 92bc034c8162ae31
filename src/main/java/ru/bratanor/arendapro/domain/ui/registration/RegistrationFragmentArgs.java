/*
 * Holds the single argument of the registration screen, a RegistrationArgs value, and moves it
 * between a Bundle and a typed getter. fromBundle requires the key to be present but accepts a
 * null value under it, which is why getRegistrationArgs is marked @Nullable. toBundle writes
 * whatever fromBundle stored back under the same "registrationArgs" key.
 */
package ru.bratanor.arendapro.domain.ui.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.RegistrationArgs;

public class RegistrationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RegistrationFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegistrationFragmentArgs __result = new RegistrationFragmentArgs();
    // Set before reading so that the Bundle can rebuild the app's own RegistrationArgs class when
    // it unparcels the value.
    bundle.setClassLoader(RegistrationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("registrationArgs")) {
      RegistrationArgs registrationArgs;
      // Decided by the declared class, not by the value, so every call takes the same branch.
      if (Parcelable.class.isAssignableFrom(RegistrationArgs.class) || Serializable.class.isAssignableFrom(RegistrationArgs.class)) {
        registrationArgs = (RegistrationArgs) bundle.get("registrationArgs");
      } else {
        throw new UnsupportedOperationException(RegistrationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // There is no null check here: a key holding null is stored as null, and getRegistrationArgs
      // then returns null.
      __result.arguments.put("registrationArgs", registrationArgs);
    } else {
      // The key itself is required, so a Bundle without it fails here even though a null value
      // under the key would be accepted.
      throw new IllegalArgumentException("Required argument \"registrationArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RegistrationArgs getRegistrationArgs() {
    return (RegistrationArgs) arguments.get("registrationArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("registrationArgs")) {
      RegistrationArgs registrationArgs = (RegistrationArgs) arguments.get("registrationArgs");
      // A stored null takes the putParcelable branch, so a null that fromBundle read in is written
      // back as null under the same key.
      if (Parcelable.class.isAssignableFrom(RegistrationArgs.class) || registrationArgs == null) {
        __result.putParcelable("registrationArgs", Parcelable.class.cast(registrationArgs));
      } else if (Serializable.class.isAssignableFrom(RegistrationArgs.class)) {
        __result.putSerializable("registrationArgs", Serializable.class.cast(registrationArgs));
      } else {
        throw new UnsupportedOperationException(RegistrationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
