/*
 * Reads and writes the one required navigation argument of the balance replenishment screen, a
 * ReplenishBalanceArgs kept under the key replenishBalanceArgs. fromBundle turns an incoming
 * Bundle into an instance and fails if that key is absent or holds null. The getter returns the
 * stored value, and toBundle writes it back into a new Bundle.
 */
package ru.bratanor.arendapro.domain.ui.replenish_balance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.ReplenishBalanceArgs;

public class ReplenishBalanceFragmentArgs implements NavArgs {
  /**
   * Maps argument key to value. Only fromBundle fills it, so after a successful fromBundle it
   * holds exactly the replenishBalanceArgs key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle.
   */
  private ReplenishBalanceFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReplenishBalanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReplenishBalanceFragmentArgs __result = new ReplenishBalanceFragmentArgs();
    // The class loader is set before reading, so a Parcelable of this app's classes can be
    // unmarshalled from the bundle.
    bundle.setClassLoader(ReplenishBalanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("replenishBalanceArgs")) {
      ReplenishBalanceArgs replenishBalanceArgs;
      // The check is on the declared class, not on the value. If ReplenishBalanceArgs were neither
      // Parcelable nor Serializable, reading would fail even with the key present.
      if (Parcelable.class.isAssignableFrom(ReplenishBalanceArgs.class) || Serializable.class.isAssignableFrom(ReplenishBalanceArgs.class)) {
        replenishBalanceArgs = (ReplenishBalanceArgs) bundle.get("replenishBalanceArgs");
      } else {
        throw new UnsupportedOperationException(ReplenishBalanceArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected as firmly as a missing key.
      if (replenishBalanceArgs == null) {
        throw new IllegalArgumentException("Argument \"replenishBalanceArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("replenishBalanceArgs", replenishBalanceArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"replenishBalanceArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReplenishBalanceArgs getReplenishBalanceArgs() {
    return (ReplenishBalanceArgs) arguments.get("replenishBalanceArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("replenishBalanceArgs")) {
      ReplenishBalanceArgs replenishBalanceArgs = (ReplenishBalanceArgs) arguments.get("replenishBalanceArgs");
      // A null value takes the Parcelable branch, because a null reference casts to any type. The
      // Serializable branch is reached only for a non-null value whose class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(ReplenishBalanceArgs.class) || replenishBalanceArgs == null) {
        __result.putParcelable("replenishBalanceArgs", Parcelable.class.cast(replenishBalanceArgs));
      } else if (Serializable.class.isAssignableFrom(ReplenishBalanceArgs.class)) {
        __result.putSerializable("replenishBalanceArgs", Serializable.class.cast(replenishBalanceArgs));
      } else {
        throw new UnsupportedOperationException(ReplenishBalanceArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
