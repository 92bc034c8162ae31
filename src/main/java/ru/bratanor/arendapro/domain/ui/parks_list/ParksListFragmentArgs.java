/*
 * Reads and writes the parks-list screen's required argument, a ParksListArgs stored under the
 * short key "args". fromBundle is the only way to build an instance. It throws when the key is
 * missing or holds null, so getArgs never returns null.
 */
package ru.bratanor.arendapro.domain.ui.parks_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.ParksListArgs;

public class ParksListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ParksListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ParksListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ParksListFragmentArgs __result = new ParksListFragmentArgs();
    // Lets the bundle rebuild the app's own argument class.
    bundle.setClassLoader(ParksListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      ParksListArgs args;
      // Checked at run time; an argument class that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ParksListArgs.class) || Serializable.class.isAssignableFrom(ParksListArgs.class)) {
        args = (ParksListArgs) bundle.get("args");
      } else {
        throw new UnsupportedOperationException(ParksListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      // No default exists, so opening this screen without the argument fails at once.
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ParksListArgs getArgs() {
    return (ParksListArgs) arguments.get("args");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("args")) {
      ParksListArgs args = (ParksListArgs) arguments.get("args");
      // Parcelable is tried first; a null would go through putParcelable, though fromBundle never
      // stores one.
      if (Parcelable.class.isAssignableFrom(ParksListArgs.class) || args == null) {
        __result.putParcelable("args", Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(ParksListArgs.class)) {
        __result.putSerializable("args", Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(ParksListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
