/*
 * Reads and writes the single PartnerProgramArgs value the partner programme destination receives,
 * under the key partnerProgramArgs. The constructor is private, so fromBundle is the only way to
 * get an instance. fromBundle rejects a missing or null value, so getPartnerProgramArgs never
 * returns null. toBundle writes the value back under the same key.
 */
package ru.bratanor.arendapro.domain.ui.partner_program;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.PartnerProgramArgs;

public class PartnerProgramFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, under partnerProgramArgs, and it is set only in fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private PartnerProgramFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartnerProgramFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartnerProgramFragmentArgs __result = new PartnerProgramFragmentArgs();
    // The bundle needs this class's loader to rebuild app classes such as PartnerProgramArgs from
    // their parcelled form.
    bundle.setClassLoader(PartnerProgramFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("partnerProgramArgs")) {
      PartnerProgramArgs partnerProgramArgs;
      // This checks the type, not the value. It passes whenever PartnerProgramArgs implements
      // either interface; otherwise every call throws.
      if (Parcelable.class.isAssignableFrom(PartnerProgramArgs.class) || Serializable.class.isAssignableFrom(PartnerProgramArgs.class)) {
        partnerProgramArgs = (PartnerProgramArgs) bundle.get("partnerProgramArgs");
      } else {
        throw new UnsupportedOperationException(PartnerProgramArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (partnerProgramArgs == null) {
        throw new IllegalArgumentException("Argument \"partnerProgramArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("partnerProgramArgs", partnerProgramArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"partnerProgramArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PartnerProgramArgs getPartnerProgramArgs() {
    return (PartnerProgramArgs) arguments.get("partnerProgramArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("partnerProgramArgs")) {
      PartnerProgramArgs partnerProgramArgs = (PartnerProgramArgs) arguments.get("partnerProgramArgs");
      // Parcelable is tried first, so a type that implements both interfaces is written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(PartnerProgramArgs.class) || partnerProgramArgs == null) {
        __result.putParcelable("partnerProgramArgs", Parcelable.class.cast(partnerProgramArgs));
      } else if (Serializable.class.isAssignableFrom(PartnerProgramArgs.class)) {
        __result.putSerializable("partnerProgramArgs", Serializable.class.cast(partnerProgramArgs));
      } else {
        throw new UnsupportedOperationException(PartnerProgramArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
