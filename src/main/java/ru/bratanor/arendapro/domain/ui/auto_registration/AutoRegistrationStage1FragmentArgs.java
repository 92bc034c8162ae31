/*
 * Holds the required AutoRegistrationArgs of the first auto-registration stage under the key
 * "autoRegArgs". fromBundle builds an instance from the fragment's arguments and throws when the
 * key is absent or holds null, so getAutoRegArgs returns a value once construction succeeds.
 * toBundle writes the value back under the same key.
 */
package ru.bratanor.arendapro.domain.ui.auto_registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.AutoRegistrationArgs;

public class AutoRegistrationStage1FragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AutoRegistrationStage1FragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoRegistrationStage1FragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutoRegistrationStage1FragmentArgs __result = new AutoRegistrationStage1FragmentArgs();
    // Setting the class loader first lets the Bundle unparcel AutoRegistrationArgs, which is an
    // app class rather than a platform one.
    bundle.setClassLoader(AutoRegistrationStage1FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("autoRegArgs")) {
      AutoRegistrationArgs autoRegArgs;
      // The test is on the declared class, not the stored object, so a type that is neither
      // Parcelable nor Serializable fails for every Bundle.
      if (Parcelable.class.isAssignableFrom(AutoRegistrationArgs.class) || Serializable.class.isAssignableFrom(AutoRegistrationArgs.class)) {
        autoRegArgs = (AutoRegistrationArgs) bundle.get("autoRegArgs");
      } else {
        throw new UnsupportedOperationException(AutoRegistrationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key, since the argument has no
      // default.
      if (autoRegArgs == null) {
        throw new IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("autoRegArgs", autoRegArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AutoRegistrationArgs getAutoRegArgs() {
    return (AutoRegistrationArgs) arguments.get("autoRegArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("autoRegArgs")) {
      AutoRegistrationArgs autoRegArgs = (AutoRegistrationArgs) arguments.get("autoRegArgs");
      // Parcelable is preferred, and a null value is also stored as a null Parcelable rather than
      // reaching the Serializable branch.
      if (Parcelable.class.isAssignableFrom(AutoRegistrationArgs.class) || autoRegArgs == null) {
        __result.putParcelable("autoRegArgs", Parcelable.class.cast(autoRegArgs));
      } else if (Serializable.class.isAssignableFrom(AutoRegistrationArgs.class)) {
        __result.putSerializable("autoRegArgs", Serializable.class.cast(autoRegArgs));
      } else {
        throw new UnsupportedOperationException(AutoRegistrationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
