/*
 * Holds the single required argument, bottomNavigationArgs, that this screen reads from a Bundle,
 * and writes it back into a new Bundle. The constructor is private, so fromBundle is the only way
 * to get an instance. fromBundle therefore decides what every instance holds: it fails unless the
 * key is present with a non-null value. toBundle stores the value as a Parcelable when its class
 * implements Parcelable, and as a Serializable otherwise.
 */
package ru.bratanor.arendapro.domain.ui.bottom_navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.BottomNavigationArgs;

public class BottomNavigationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; only fromBundle fills it, under the one key
   * bottomNavigationArgs.
   */
  private final HashMap arguments = new HashMap();

  private BottomNavigationFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomNavigationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomNavigationFragmentArgs __result = new BottomNavigationFragmentArgs();
    // Without a class loader that knows the app's classes, the Bundle couldn't rebuild a
    // BottomNavigationArgs it holds in parcelled form.
    bundle.setClassLoader(BottomNavigationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bottomNavigationArgs")) {
      BottomNavigationArgs bottomNavigationArgs;
      // This class test has the same outcome on every call; if it failed, a value of this type
      // could never have been put into a Bundle.
      if (Parcelable.class.isAssignableFrom(BottomNavigationArgs.class) || Serializable.class.isAssignableFrom(BottomNavigationArgs.class)) {
        bottomNavigationArgs = (BottomNavigationArgs) bundle.get("bottomNavigationArgs");
      } else {
        throw new UnsupportedOperationException(BottomNavigationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is refused just like a missing key, so the getter below
      // never returns null.
      if (bottomNavigationArgs == null) {
        throw new IllegalArgumentException("Argument \"bottomNavigationArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bottomNavigationArgs", bottomNavigationArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"bottomNavigationArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BottomNavigationArgs getBottomNavigationArgs() {
    // Never null, because fromBundle refuses both a missing and a null value.
    return (BottomNavigationArgs) arguments.get("bottomNavigationArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bottomNavigationArgs")) {
      BottomNavigationArgs bottomNavigationArgs = (BottomNavigationArgs) arguments.get("bottomNavigationArgs");
      // The Parcelable test comes first, so a class that implements both interfaces is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(BottomNavigationArgs.class) || bottomNavigationArgs == null) {
        __result.putParcelable("bottomNavigationArgs", Parcelable.class.cast(bottomNavigationArgs));
      } else if (Serializable.class.isAssignableFrom(BottomNavigationArgs.class)) {
        __result.putSerializable("bottomNavigationArgs", Serializable.class.cast(bottomNavigationArgs));
      } else {
        throw new UnsupportedOperationException(BottomNavigationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
