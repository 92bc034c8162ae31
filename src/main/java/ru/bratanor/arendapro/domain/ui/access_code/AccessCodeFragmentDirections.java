/*
 * Builds the two navigation actions out of the access-code screen: one to the parks list carrying
 * a required ParksListArgs, and one to phone-number input with no arguments. Each factory returns
 * a NavDirections whose action id and argument Bundle a NavController reads when it navigates.
 */
package ru.bratanor.arendapro.domain.ui.access_code;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.ParksListArgs;

public class AccessCodeFragmentDirections {
  private AccessCodeFragmentDirections() {
  }

  @NonNull
  public static ToParksListFragment toParksListFragment(@NonNull ParksListArgs args) {
    return new ToParksListFragment(args);
  }

  @NonNull
  public static NavDirections toInputPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment);
  }

  public static class ToParksListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToParksListFragment(@NonNull ParksListArgs args) {
      // The @NonNull annotation is not checked at run time, so a null from a Java caller is
      // stopped here rather than when the Bundle is built.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        ParksListArgs args = (ParksListArgs) arguments.get("args");
        // The branch follows the declared class of ParksListArgs, not the object. Parcelable, or a
        // null value, goes through putParcelable; otherwise Serializable is tried, and a type that
        // is neither throws only when navigating.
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

    @Override
    public int getActionId() {
      return R.id.toParksListFragment;
    }
  }
}
