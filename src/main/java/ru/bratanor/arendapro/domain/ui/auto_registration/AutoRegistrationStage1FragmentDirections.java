/*
 * Builds the action from stage 1 of auto-registration to stage 2, passing the same
 * AutoRegistrationArgs on. It writes them under "autoRegArgs", the key that
 * AutoRegistrationStage2FragmentArgs.fromBundle reads on the other side.
 */
package ru.bratanor.arendapro.domain.ui.auto_registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.AutoRegistrationArgs;

public class AutoRegistrationStage1FragmentDirections {
  private AutoRegistrationStage1FragmentDirections() {
  }

  @NonNull
  public static ToStage2Fragment toStage2Fragment(@NonNull AutoRegistrationArgs autoRegArgs) {
    return new ToStage2Fragment(autoRegArgs);
  }

  public static class ToStage2Fragment implements NavDirections {
    /**
     * Holds the one argument by name until the NavController asks for the Bundle, so the
     * constructor's null check is the only validation before navigating.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToStage2Fragment(@NonNull AutoRegistrationArgs autoRegArgs) {
      if (autoRegArgs == null) {
        throw new IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoRegArgs", autoRegArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("autoRegArgs")) {
        AutoRegistrationArgs autoRegArgs = (AutoRegistrationArgs) arguments.get("autoRegArgs");
        // When AutoRegistrationArgs is Parcelable it goes in through putParcelable; otherwise it
        // goes in as Serializable, and a type that is neither throws at navigation time.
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

    @Override
    public int getActionId() {
      // The navigation graph's action id, which the NavController resolves to the stage 2
      // destination.
      return R.id.toStage2Fragment;
    }
  }
}
