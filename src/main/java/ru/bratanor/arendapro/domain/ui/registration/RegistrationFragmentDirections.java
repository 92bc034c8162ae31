/*
 * Builds the navigation actions that leave the registration screen. One goes to the access code
 * screen with no arguments. The other goes to the verification screen and carries the phone number
 * plus four more values. The verification action keeps its values in a private map until a
 * NavController calls getArguments, which turns them into Bundle entries under the same names.
 * Only phone must be non-null; message, registrationBundle and authMethod may be null, and
 * isRegistration is a plain boolean.
 */
package ru.bratanor.arendapro.domain.ui.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.RegistrationBundle;

public class RegistrationFragmentDirections {
  private RegistrationFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAccessCodeFragment() {
    // No arguments are attached, so the destination receives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.toAccessCodeFragment);
  }

  @NonNull
  public static ToVerificationAuthenticationFragment toVerificationAuthenticationFragment(
      @NonNull String phone, @Nullable String message, boolean isRegistration,
      @Nullable RegistrationBundle registrationBundle, @Nullable String authMethod) {
    // The five values are passed by position. Swapping message and authMethod, which are both
    // nullable strings, would still compile and would send each one under the other's key.
    return new ToVerificationAuthenticationFragment(phone, message, isRegistration, registrationBundle, authMethod);
  }

  public static class ToVerificationAuthenticationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVerificationAuthenticationFragment(@NonNull String phone, @Nullable String message,
        boolean isRegistration, @Nullable RegistrationBundle registrationBundle,
        @Nullable String authMethod) {
      // Only phone is checked; the nullable values are stored as given, null included.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      // All five keys are put on every construction. As a result, each containsKey test in
      // getArguments is true and every key reaches the Bundle, null values included.
      this.arguments.put("phone", phone);
      this.arguments.put("message", message);
      // Stored boxed as a Boolean in the raw map and unboxed again in getArguments. Because it was
      // boxed from a primitive, the unboxing never meets null.
      this.arguments.put("isRegistration", isRegistration);
      this.arguments.put("registrationBundle", registrationBundle);
      this.arguments.put("authMethod", authMethod);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        // A null message or authMethod is written by putString as a null entry, so the key exists
        // at the destination with a null value rather than being absent.
        __result.putString("message", message);
      }
      if (arguments.containsKey("isRegistration")) {
        boolean isRegistration = (boolean) arguments.get("isRegistration");
        __result.putBoolean("isRegistration", isRegistration);
      }
      if (arguments.containsKey("registrationBundle")) {
        RegistrationBundle registrationBundle = (RegistrationBundle) arguments.get("registrationBundle");
        // A null registrationBundle goes through putParcelable, because casting null succeeds.
        // Otherwise the declared type of RegistrationBundle picks the branch.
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

    @Override
    public int getActionId() {
      // Returns the id of the action in the navigation graph. The NavController looks up the
      // action's destination by this id, starting from the current destination.
      return R.id.toVerificationAuthenticationFragment;
    }
  }
}
