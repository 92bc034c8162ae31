/*
 * Holds the one required argument of the profile settings screen, a ProfileSettingsArgs value, and
 * moves it between a Bundle and a typed getter. fromBundle reads the value, checks it and stores
 * it in a private map. getProfileSettingsArgs reads it back from that map, and toBundle writes it
 * out again under the same "profileSettingsArgs" key. The constructor is private, so fromBundle is
 * the only way to make an instance.
 */
package ru.bratanor.arendapro.domain.ui.profile_settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.ProfileSettingsArgs;

public class ProfileSettingsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and filled only by fromBundle, so after a successful fromBundle it
   * holds exactly one entry.
   */
  private final HashMap arguments = new HashMap();

  private ProfileSettingsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileSettingsFragmentArgs __result = new ProfileSettingsFragmentArgs();
    // The class loader is set before reading so that the Bundle can rebuild the app's own
    // ProfileSettingsArgs class when it unparcels the value.
    bundle.setClassLoader(ProfileSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileSettingsArgs")) {
      ProfileSettingsArgs profileSettingsArgs;
      // Both tests look at the declared class, not at the value, so every call takes the same
      // branch. The exception is reached only if ProfileSettingsArgs is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(ProfileSettingsArgs.class) || Serializable.class.isAssignableFrom(ProfileSettingsArgs.class)) {
        profileSettingsArgs = (ProfileSettingsArgs) bundle.get("profileSettingsArgs");
      } else {
        throw new UnsupportedOperationException(ProfileSettingsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is also rejected, which is what lets
      // getProfileSettingsArgs be marked @NonNull.
      if (profileSettingsArgs == null) {
        throw new IllegalArgumentException("Argument \"profileSettingsArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileSettingsArgs", profileSettingsArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"profileSettingsArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileSettingsArgs getProfileSettingsArgs() {
    return (ProfileSettingsArgs) arguments.get("profileSettingsArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profileSettingsArgs")) {
      ProfileSettingsArgs profileSettingsArgs = (ProfileSettingsArgs) arguments.get("profileSettingsArgs");
      // A null value takes the Parcelable branch, because casting null to Parcelable succeeds
      // whatever the class is. Otherwise Parcelable is tried first, so a class that implements
      // both interfaces is written as a Parcelable.
      if (Parcelable.class.isAssignableFrom(ProfileSettingsArgs.class) || profileSettingsArgs == null) {
        __result.putParcelable("profileSettingsArgs", Parcelable.class.cast(profileSettingsArgs));
      } else if (Serializable.class.isAssignableFrom(ProfileSettingsArgs.class)) {
        __result.putSerializable("profileSettingsArgs", Serializable.class.cast(profileSettingsArgs));
      } else {
        throw new UnsupportedOperationException(ProfileSettingsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
