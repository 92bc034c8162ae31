/*
 * Moves the menu screen's single required MenuArgs between a Bundle and typed code, in both
 * directions. fromBundle reads and checks the value, and getMenuArgs returns it. toBundle writes
 * it back under the same menuArgs key, so a round trip through toBundle and fromBundle gets the
 * value back.
 */
package ru.bratanor.arendapro.domain.ui.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.MenuArgs;

public class MenuFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MenuFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MenuFragmentArgs __result = new MenuFragmentArgs();
    // Setting the class loader lets the Bundle rebuild the app's MenuArgs class when it is
    // unparcelled.
    bundle.setClassLoader(MenuFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("menuArgs")) {
      MenuArgs menuArgs;
      if (Parcelable.class.isAssignableFrom(MenuArgs.class) || Serializable.class.isAssignableFrom(MenuArgs.class)) {
        menuArgs = (MenuArgs) bundle.get("menuArgs");
      } else {
        throw new UnsupportedOperationException(MenuArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present but null value is refused, so getMenuArgs never returns null.
      if (menuArgs == null) {
        throw new IllegalArgumentException("Argument \"menuArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuArgs", menuArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"menuArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MenuArgs getMenuArgs() {
    return (MenuArgs) arguments.get("menuArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("menuArgs")) {
      MenuArgs menuArgs = (MenuArgs) arguments.get("menuArgs");
      // Parcelable wins when MenuArgs implements both interfaces. The Serializable branch is
      // reached only when it is not Parcelable and the value is not null.
      if (Parcelable.class.isAssignableFrom(MenuArgs.class) || menuArgs == null) {
        __result.putParcelable("menuArgs", Parcelable.class.cast(menuArgs));
      } else if (Serializable.class.isAssignableFrom(MenuArgs.class)) {
        __result.putSerializable("menuArgs", Serializable.class.cast(menuArgs));
      } else {
        throw new UnsupportedOperationException(MenuArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
