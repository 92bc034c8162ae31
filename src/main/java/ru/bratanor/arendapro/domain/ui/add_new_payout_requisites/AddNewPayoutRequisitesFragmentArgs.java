/*
 * Reads and writes the one required argument of the add-payout-requisites screen, an
 * AddNewPayoutRequisitesArgs kept under the key "addNewPayoutRequisitesArgs". The private
 * constructor leaves fromBundle as the only way to get an instance, and fromBundle throws unless
 * the key holds a non-null value, so getAddNewPayoutRequisitesArgs has a value afterwards.
 * toBundle writes the value back under the same key.
 */
package ru.bratanor.arendapro.domain.ui.add_new_payout_requisites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs;

public class AddNewPayoutRequisitesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddNewPayoutRequisitesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddNewPayoutRequisitesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddNewPayoutRequisitesFragmentArgs __result = new AddNewPayoutRequisitesFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel a value of this app's own
    // class.
    bundle.setClassLoader(AddNewPayoutRequisitesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addNewPayoutRequisitesArgs")) {
      AddNewPayoutRequisitesArgs addNewPayoutRequisitesArgs;
      // The check is on the declared class, so it gives the same answer for every Bundle; the
      // value itself comes from the untyped Bundle.get and a cast.
      if (Parcelable.class.isAssignableFrom(AddNewPayoutRequisitesArgs.class) || Serializable.class.isAssignableFrom(AddNewPayoutRequisitesArgs.class)) {
        addNewPayoutRequisitesArgs = (AddNewPayoutRequisitesArgs) bundle.get("addNewPayoutRequisitesArgs");
      } else {
        throw new UnsupportedOperationException(AddNewPayoutRequisitesArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (addNewPayoutRequisitesArgs == null) {
        throw new IllegalArgumentException("Argument \"addNewPayoutRequisitesArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addNewPayoutRequisitesArgs", addNewPayoutRequisitesArgs);
    } else {
      // A missing key and a null value both throw, so the argument has no default.
      throw new IllegalArgumentException("Required argument \"addNewPayoutRequisitesArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AddNewPayoutRequisitesArgs getAddNewPayoutRequisitesArgs() {
    return (AddNewPayoutRequisitesArgs) arguments.get("addNewPayoutRequisitesArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("addNewPayoutRequisitesArgs")) {
      AddNewPayoutRequisitesArgs addNewPayoutRequisitesArgs = (AddNewPayoutRequisitesArgs) arguments.get("addNewPayoutRequisitesArgs");
      // Parcelable is tried first, and a null value is also stored as a null Parcelable.
      // Serializable is used only for a non-null value of a class that is not Parcelable.
      if (Parcelable.class.isAssignableFrom(AddNewPayoutRequisitesArgs.class) || addNewPayoutRequisitesArgs == null) {
        __result.putParcelable("addNewPayoutRequisitesArgs", Parcelable.class.cast(addNewPayoutRequisitesArgs));
      } else if (Serializable.class.isAssignableFrom(AddNewPayoutRequisitesArgs.class)) {
        __result.putSerializable("addNewPayoutRequisitesArgs", Serializable.class.cast(addNewPayoutRequisitesArgs));
      } else {
        throw new UnsupportedOperationException(AddNewPayoutRequisitesArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
