/*
 * Holds the one required argument of the rental agreement detail screen, a
 * RentalAgreementDetailArgs value, and converts it between a Bundle and a typed getter. fromBundle
 * checks that the key is present and its value is non-null before storing it in a private map,
 * which lets getRentalAgreementDetailArgs be @NonNull. toBundle writes the stored value back under
 * the same key. The constructor is private, so fromBundle is the only way to make an instance.
 */
package ru.bratanor.arendapro.domain.ui.rental_agreement_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.RentalAgreementDetailArgs;

public class RentalAgreementDetailFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Only fromBundle fills it, and afterwards it holds one entry.
   */
  private final HashMap arguments = new HashMap();

  private RentalAgreementDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RentalAgreementDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RentalAgreementDetailFragmentArgs __result = new RentalAgreementDetailFragmentArgs();
    // Set before any read so that unparcelling can find the app's RentalAgreementDetailArgs class.
    bundle.setClassLoader(RentalAgreementDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rentalAgreementDetailArgs")) {
      RentalAgreementDetailArgs rentalAgreementDetailArgs;
      // Both tests are on the declared class, so every call gets the same outcome. The exception
      // fires only if the class is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(RentalAgreementDetailArgs.class) || Serializable.class.isAssignableFrom(RentalAgreementDetailArgs.class)) {
        rentalAgreementDetailArgs = (RentalAgreementDetailArgs) bundle.get("rentalAgreementDetailArgs");
      } else {
        throw new UnsupportedOperationException(RentalAgreementDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null fails here, separately from a missing key below, so the two
      // cases produce different messages.
      if (rentalAgreementDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"rentalAgreementDetailArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rentalAgreementDetailArgs", rentalAgreementDetailArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"rentalAgreementDetailArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RentalAgreementDetailArgs getRentalAgreementDetailArgs() {
    // The cast cannot fail on an instance made by fromBundle, because that method stored only a
    // value already cast to RentalAgreementDetailArgs under this key.
    return (RentalAgreementDetailArgs) arguments.get("rentalAgreementDetailArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rentalAgreementDetailArgs")) {
      RentalAgreementDetailArgs rentalAgreementDetailArgs = (RentalAgreementDetailArgs) arguments.get("rentalAgreementDetailArgs");
      // Parcelable is tried first, so a class that is both Parcelable and Serializable is written
      // as a Parcelable. A null would also land here.
      if (Parcelable.class.isAssignableFrom(RentalAgreementDetailArgs.class) || rentalAgreementDetailArgs == null) {
        __result.putParcelable("rentalAgreementDetailArgs", Parcelable.class.cast(rentalAgreementDetailArgs));
      } else if (Serializable.class.isAssignableFrom(RentalAgreementDetailArgs.class)) {
        __result.putSerializable("rentalAgreementDetailArgs", Serializable.class.cast(rentalAgreementDetailArgs));
      } else {
        throw new UnsupportedOperationException(RentalAgreementDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
