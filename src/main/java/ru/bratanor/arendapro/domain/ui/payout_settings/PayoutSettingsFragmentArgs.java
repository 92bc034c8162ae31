/*
 * Reads and writes the single PayoutSettingsArgs value the payout settings destination receives,
 * under the key payoutSettingsArgs. The private constructor leaves fromBundle as the only way to
 * get an instance. fromBundle throws on a missing key or a null value, so getPayoutSettingsArgs
 * never returns null. toBundle writes the value back under the same key.
 */
package ru.bratanor.arendapro.domain.ui.payout_settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs;

public class PayoutSettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PayoutSettingsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PayoutSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PayoutSettingsFragmentArgs __result = new PayoutSettingsFragmentArgs();
    // Without this class's loader, the bundle could fail to rebuild PayoutSettingsArgs from its
    // parcelled form.
    bundle.setClassLoader(PayoutSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("payoutSettingsArgs")) {
      PayoutSettingsArgs payoutSettingsArgs;
      // This checks the declared type, which is the same on every call. If PayoutSettingsArgs
      // implemented neither interface, every bundle would throw here.
      if (Parcelable.class.isAssignableFrom(PayoutSettingsArgs.class) || Serializable.class.isAssignableFrom(PayoutSettingsArgs.class)) {
        payoutSettingsArgs = (PayoutSettingsArgs) bundle.get("payoutSettingsArgs");
      } else {
        throw new UnsupportedOperationException(PayoutSettingsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is also rejected, which keeps the @NonNull getter true.
      if (payoutSettingsArgs == null) {
        throw new IllegalArgumentException("Argument \"payoutSettingsArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payoutSettingsArgs", payoutSettingsArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"payoutSettingsArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PayoutSettingsArgs getPayoutSettingsArgs() {
    return (PayoutSettingsArgs) arguments.get("payoutSettingsArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("payoutSettingsArgs")) {
      PayoutSettingsArgs payoutSettingsArgs = (PayoutSettingsArgs) arguments.get("payoutSettingsArgs");
      // For a type that implements both interfaces, this first branch wins and the value is
      // parcelled.
      if (Parcelable.class.isAssignableFrom(PayoutSettingsArgs.class) || payoutSettingsArgs == null) {
        __result.putParcelable("payoutSettingsArgs", Parcelable.class.cast(payoutSettingsArgs));
      } else if (Serializable.class.isAssignableFrom(PayoutSettingsArgs.class)) {
        __result.putSerializable("payoutSettingsArgs", Serializable.class.cast(payoutSettingsArgs));
      } else {
        throw new UnsupportedOperationException(PayoutSettingsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
