/*
 * Reads and writes the five navigation arguments of the code verification screen: phone, message,
 * isRegistration, registrationBundle and authMethod. fromBundle requires every key to be present
 * and copies the values into a private map, the getters read from that map, and toBundle writes
 * each stored key back with the same Bundle type it was read with. Only phone must be non-null;
 * message, registrationBundle and authMethod may carry null.
 */
package ru.bratanor.arendapro.domain.ui.verification_authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.RegistrationBundle;

public class VerificationAuthenticationFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are String, Boolean or RegistrationBundle, cast back by
   * each getter.
   */
  private final HashMap arguments = new HashMap();

  private VerificationAuthenticationFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerificationAuthenticationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerificationAuthenticationFragmentArgs __result = new VerificationAuthenticationFragmentArgs();
    // Set first so bundle.get below can rebuild a parcelled RegistrationBundle with the app's
    // classes.
    bundle.setClassLoader(VerificationAuthenticationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      // phone is the only argument whose null value is rejected.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      // Stored even when null; only the key has to exist.
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isRegistration")) {
      boolean isRegistration;
      // Presence was checked above, so the stored boolean is read; getBoolean returns false if the
      // key holds another type.
      isRegistration = bundle.getBoolean("isRegistration");
      __result.arguments.put("isRegistration", isRegistration);
    } else {
      throw new IllegalArgumentException("Required argument \"isRegistration\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("registrationBundle")) {
      RegistrationBundle registrationBundle;
      if (Parcelable.class.isAssignableFrom(RegistrationBundle.class) || Serializable.class.isAssignableFrom(RegistrationBundle.class)) {
        registrationBundle = (RegistrationBundle) bundle.get("registrationBundle");
      } else {
        throw new UnsupportedOperationException(RegistrationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike phone, a null registrationBundle is accepted and stored.
      __result.arguments.put("registrationBundle", registrationBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"registrationBundle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authMethod")) {
      String authMethod;
      authMethod = bundle.getString("authMethod");
      __result.arguments.put("authMethod", authMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"authMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRegistration() {
    // Unboxes the stored Boolean; fromBundle always stores one, so this never meets null for an
    // object built there.
    return (boolean) arguments.get("isRegistration");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RegistrationBundle getRegistrationBundle() {
    // May be null, and the fragment passes it on to checkCode as it is.
    return (RegistrationBundle) arguments.get("registrationBundle");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAuthMethod() {
    return (String) arguments.get("authMethod");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if the map has it; after fromBundle all five are there, so a round
    // trip gives the same keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("isRegistration")) {
      boolean isRegistration = (boolean) arguments.get("isRegistration");
      __result.putBoolean("isRegistration", isRegistration);
    }
    if (arguments.containsKey("registrationBundle")) {
      RegistrationBundle registrationBundle = (RegistrationBundle) arguments.get("registrationBundle");
      // A null registrationBundle goes in through putParcelable, so the key is kept with a null
      // value and fromBundle accepts it again.
      if (Parcelable.class.isAssignableFrom(RegistrationBundle.class) || registrationBundle == null) {
        __result.putParcelable("registrationBundle", Parcelable.class.cast(registrationBundle));
      } else if (Serializable.class.isAssignableFrom(RegistrationBundle.class)) {
        __result.putSerializable("registrationBundle", Serializable.class.cast(registrationBundle));
      } else {
        throw new UnsupportedOperationException(RegistrationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authMethod")) {
      String authMethod = (String) arguments.get("authMethod");
      __result.putString("authMethod", authMethod);
    }
    return __result;
  }
}
