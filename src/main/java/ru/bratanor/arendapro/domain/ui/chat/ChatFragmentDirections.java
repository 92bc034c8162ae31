/*
 * Describes the one navigation step from the chat screen to the bottom navigation screen.
 * toBottomNavigationFragment wraps a BottomNavigationArgs in a NavDirections, and a NavController
 * reads its action id and argument Bundle when navigate is called with it.
 */
package ru.bratanor.arendapro.domain.ui.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs;

public class ChatFragmentDirections {
  private ChatFragmentDirections() {
  }

  @NonNull
  public static ToBottomNavigationFragment toBottomNavigationFragment(@NonNull BottomNavigationArgs bottomNavigationArgs) {
    return new ToBottomNavigationFragment(bottomNavigationArgs);
  }

  public static class ToBottomNavigationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToBottomNavigationFragment(@NonNull BottomNavigationArgs bottomNavigationArgs) {
      if (bottomNavigationArgs == null) {
        throw new IllegalArgumentException("Argument \"bottomNavigationArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomNavigationArgs", bottomNavigationArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, with the argument under "bottomNavigationArgs". It
      // goes in as Parcelable when the class implements Parcelable, otherwise as Serializable; a
      // class that is neither throws UnsupportedOperationException.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bottomNavigationArgs")) {
        BottomNavigationArgs bottomNavigationArgs = (BottomNavigationArgs) arguments.get("bottomNavigationArgs");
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

    @Override
    public int getActionId() {
      // The id of the graph action, which decides the destination that navigate opens.
      return R.id.toBottomNavigationFragment;
    }
  }
}
