/*
 * Builds the navigation actions that leave the verification screen: one with no arguments to the
 * access-code screen, and one to the registration screen that carries a RegistrationArgs value.
 * The registration action keeps its argument in a map. It turns that argument into a Bundle only
 * when getArguments is called, choosing Parcelable or Serializable storage from the argument's
 * type.
 */
package ru.bratanor.arendapro.domain.ui.verification_authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.RegistrationArgs;

public class VerificationAuthenticationFragmentDirections {
  private VerificationAuthenticationFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAccessCodeFragment() {
    return new ActionOnlyNavDirections(R.id.toAccessCodeFragment);
  }

  @NonNull
  public static ToRegistrationFragment toRegistrationFragment(
      @Nullable RegistrationArgs registrationArgs) {
    return new ToRegistrationFragment(registrationArgs);
  }

  public static class ToRegistrationFragment implements NavDirections {
    /**
     * The constructor always puts the key, even for null, so getArguments always writes a
     * registrationArgs entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRegistrationFragment(@Nullable RegistrationArgs registrationArgs) {
      this.arguments.put("registrationArgs", registrationArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registrationArgs")) {
        RegistrationArgs registrationArgs = (RegistrationArgs) arguments.get("registrationArgs");
        // A null value passes this test whatever the type, so navigating with null stores a null
        // Parcelable under the key.
        if (Parcelable.class.isAssignableFrom(RegistrationArgs.class) || registrationArgs == null) {
          __result.putParcelable("registrationArgs", Parcelable.class.cast(registrationArgs));
        } else if (Serializable.class.isAssignableFrom(RegistrationArgs.class)) {
          __result.putSerializable("registrationArgs", Serializable.class.cast(registrationArgs));
        } else {
          // Reached only for a non-null value of a type that is neither, and it fails when the
          // arguments are read, not when the action is built.
          throw new UnsupportedOperationException(RegistrationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRegistrationFragment;
    }
  }
}
