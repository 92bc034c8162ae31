/*
 * Reads and writes the one navigation argument of the requisites list screen, a RequisitesListArgs
 * kept under the key "requisitesListArgs". fromBundle checks an incoming Bundle and copies the
 * value into a private map, getRequisitesListArgs reads it from that map, and toBundle writes it
 * back into a new Bundle under the same key, so a round trip gives an equal Bundle.
 */
package ru.bratanor.arendapro.domain.ui.requisites_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.RequisitesListArgs;

public class RequisitesListFragmentArgs implements NavArgs {
  /**
   * Holds the parsed value by its key; it is filled only inside fromBundle, since the constructor
   * is private.
   */
  private final HashMap arguments = new HashMap();

  private RequisitesListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequisitesListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequisitesListFragmentArgs __result = new RequisitesListFragmentArgs();
    // Setting the class loader lets the Bundle rebuild the app's own RequisitesListArgs class when
    // the value is unparcelled by bundle.get below.
    bundle.setClassLoader(RequisitesListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requisitesListArgs")) {
      RequisitesListArgs requisitesListArgs;
      if (Parcelable.class.isAssignableFrom(RequisitesListArgs.class) || Serializable.class.isAssignableFrom(RequisitesListArgs.class)) {
        requisitesListArgs = (RequisitesListArgs) bundle.get("requisitesListArgs");
      } else {
        throw new UnsupportedOperationException(RequisitesListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so
      // getRequisitesListArgs never returns null for an object built here.
      if (requisitesListArgs == null) {
        throw new IllegalArgumentException("Argument \"requisitesListArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requisitesListArgs", requisitesListArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"requisitesListArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RequisitesListArgs getRequisitesListArgs() {
    return (RequisitesListArgs) arguments.get("requisitesListArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("requisitesListArgs")) {
      RequisitesListArgs requisitesListArgs = (RequisitesListArgs) arguments.get("requisitesListArgs");
      // The Parcelable path is tried first; the Serializable branch is reached only when
      // RequisitesListArgs is not Parcelable.
      if (Parcelable.class.isAssignableFrom(RequisitesListArgs.class) || requisitesListArgs == null) {
        __result.putParcelable("requisitesListArgs", Parcelable.class.cast(requisitesListArgs));
      } else if (Serializable.class.isAssignableFrom(RequisitesListArgs.class)) {
        __result.putSerializable("requisitesListArgs", Serializable.class.cast(requisitesListArgs));
      } else {
        throw new UnsupportedOperationException(RequisitesListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
