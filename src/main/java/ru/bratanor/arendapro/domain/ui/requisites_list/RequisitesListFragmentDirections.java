/*
 * Builds the two navigation actions that leave the requisites list screen: one to the form for
 * adding payout requisites and one to a chat, each carrying a single argument. Callers use the
 * static factory methods and hand the returned NavDirections to a NavController, which reads
 * getActionId to pick the action and getArguments for the destination's Bundle. Each action keeps
 * its argument in a private map and writes it into a new Bundle on every getArguments call.
 */
package ru.bratanor.arendapro.domain.ui.requisites_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs;
import ru.bratanor.arendapro.domain.models.ChatArgs;

public class RequisitesListFragmentDirections {
  private RequisitesListFragmentDirections() {
  }

  /**
   * The only way to build this action from outside, since its constructor is private.
   */
  @NonNull
  public static ToAddNewPayoutRequisitesFragment toAddNewPayoutRequisitesFragment(@NonNull AddNewPayoutRequisitesArgs addNewPayoutRequisitesArgs) {
    return new ToAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs);
  }

  @NonNull
  public static ToChatFragment toChatFragment(@NonNull ChatArgs chatArgs) {
    return new ToChatFragment(chatArgs);
  }

  public static class ToAddNewPayoutRequisitesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToAddNewPayoutRequisitesFragment(@NonNull AddNewPayoutRequisitesArgs addNewPayoutRequisitesArgs) {
      // @NonNull is not enforced at run time for Java callers, so a null argument is rejected here
      // with IllegalArgumentException before the action exists.
      if (addNewPayoutRequisitesArgs == null) {
        throw new IllegalArgumentException("Argument \"addNewPayoutRequisitesArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addNewPayoutRequisitesArgs", addNewPayoutRequisitesArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("addNewPayoutRequisitesArgs")) {
        AddNewPayoutRequisitesArgs addNewPayoutRequisitesArgs = (AddNewPayoutRequisitesArgs) arguments.get("addNewPayoutRequisitesArgs");
        // The argument goes in as a Parcelable when its type is one, otherwise as a Serializable,
        // under the key "addNewPayoutRequisitesArgs".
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

    @Override
    public int getActionId() {
      // The action id from the app's navigation resources; the NavController looks the destination
      // up by it.
      return R.id.toAddNewPayoutRequisitesFragment;
    }
  }

  public static class ToChatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToChatFragment(@NonNull ChatArgs chatArgs) {
      // Same null check as the payout action, so a ChatArgs is always present in the map.
      if (chatArgs == null) {
        throw new IllegalArgumentException("Argument \"chatArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatArgs", chatArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chatArgs")) {
        ChatArgs chatArgs = (ChatArgs) arguments.get("chatArgs");
        // Written under the key "chatArgs", as a Parcelable when ChatArgs is one, otherwise as a
        // Serializable.
        if (Parcelable.class.isAssignableFrom(ChatArgs.class) || chatArgs == null) {
          __result.putParcelable("chatArgs", Parcelable.class.cast(chatArgs));
        } else if (Serializable.class.isAssignableFrom(ChatArgs.class)) {
          __result.putSerializable("chatArgs", Serializable.class.cast(chatArgs));
        } else {
          throw new UnsupportedOperationException(ChatArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resolved by the NavController among the current destination's actions and the graph's
      // global ones.
      return R.id.toChatFragment;
    }
  }
}
