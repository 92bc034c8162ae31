/*
 * Describes the four navigation steps out of the payout request screen: to the new requisites
 * form, the payout settings, a chat and the payouts list. Each static factory method wraps its
 * arguments in a NavDirections object, and a NavController reads that object's action id and
 * arguments Bundle. Each of the first three carries one object argument, which is checked for null
 * and written as Parcelable or Serializable according to its declared class. The last carries four
 * strings, of which only parkId is required.
 */
package ru.bratanor.arendapro.domain.ui.request_payout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs;
import ru.bratanor.arendapro.domain.models.ChatArgs;
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs;

/**
 * Private constructor, since only the static factory methods are meant to be used.
 */
public class RequestPayoutFragmentDirections {
  private RequestPayoutFragmentDirections() {
  }

  @NonNull
  public static ToAddNewPayoutRequisitesFragment toAddNewPayoutRequisitesFragment(@NonNull AddNewPayoutRequisitesArgs addNewPayoutRequisitesArgs) {
    return new ToAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs);
  }

  @NonNull
  public static ToPayoutSettingsFragment toPayoutSettingsFragment(@NonNull PayoutSettingsArgs payoutSettingsArgs) {
    return new ToPayoutSettingsFragment(payoutSettingsArgs);
  }

  @NonNull
  public static ToChatFragment toChatFragment(@NonNull ChatArgs chatArgs) {
    return new ToChatFragment(chatArgs);
  }

  @NonNull
  public static ToPayoutsFragment toPayoutsFragment(@NonNull String parkId, @Nullable String driverPhoneId,
      @Nullable String userRide, @Nullable String marker) {
    return new ToPayoutsFragment(parkId, driverPhoneId, userRide, marker);
  }

  public static class ToAddNewPayoutRequisitesFragment implements NavDirections {
    /**
     * Holds only the addNewPayoutRequisitesArgs key once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToAddNewPayoutRequisitesFragment(@NonNull AddNewPayoutRequisitesArgs addNewPayoutRequisitesArgs) {
      // The NonNull annotation does not stop a Java caller from passing null, so null is rejected
      // here at run time.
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
        // After the constructor check the value is never null. It is written as a Parcelable when
        // its declared class is one, and otherwise as a Serializable.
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
      // This is the resource id of the navigation action that NavController resolves from the
      // current destination.
      return R.id.toAddNewPayoutRequisitesFragment;
    }
  }

  public static class ToPayoutSettingsFragment implements NavDirections {
    /**
     * Holds only the payoutSettingsArgs key once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPayoutSettingsFragment(@NonNull PayoutSettingsArgs payoutSettingsArgs) {
      // Null is refused at run time, whatever the annotation says.
      if (payoutSettingsArgs == null) {
        throw new IllegalArgumentException("Argument \"payoutSettingsArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payoutSettingsArgs", payoutSettingsArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("payoutSettingsArgs")) {
        PayoutSettingsArgs payoutSettingsArgs = (PayoutSettingsArgs) arguments.get("payoutSettingsArgs");
        // A class that is neither Parcelable nor Serializable throws here, when the Bundle is
        // built, and not when the direction is created.
        if (Parcelable.class.isAssignableFrom(PayoutSettingsArgs.class) || payoutSettingsArgs == null) {
          __result.putParcelable("payoutSettingsArgs", Parcelable.class.cast(payoutSettingsArgs));
        } else if (Serializable.class.isAssignableFrom(PayoutSettingsArgs.class)) {
          __result.putSerializable("payoutSettingsArgs", Serializable.class.cast(payoutSettingsArgs));
        } else {
          throw new UnsupportedOperationException(PayoutSettingsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the resource id of the action leading to the payout settings screen.
      return R.id.toPayoutSettingsFragment;
    }
  }

  public static class ToChatFragment implements NavDirections {
    /**
     * Holds only the chatArgs key once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToChatFragment(@NonNull ChatArgs chatArgs) {
      // Null is refused at run time, whatever the annotation says.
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
        // The entry type follows the declared class of ChatArgs, not the runtime class of the
        // value.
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
      // This is the resource id of the action leading to the chat screen.
      return R.id.toChatFragment;
    }
  }

  /**
   * Unlike the other three directions, this one carries plain strings, which need no Parcelable or
   * Serializable check.
   */
  public static class ToPayoutsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPayoutsFragment(@NonNull String parkId, @Nullable String driverPhoneId, @Nullable String userRide,
        @Nullable String marker) {
      // Only parkId is checked. The three nullable strings are accepted as they come.
      if (parkId == null) {
        throw new IllegalArgumentException("Argument \"parkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parkId", parkId);
      // Putting null still adds the key, so all four keys are always present in the map.
      this.arguments.put("driverPhoneId", driverPhoneId);
      this.arguments.put("userRide", userRide);
      this.arguments.put("marker", marker);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key passes the containsKey test, because the constructor stored all four. For
      // example, a call with driverPhoneId null yields a Bundle whose driverPhoneId entry holds
      // null.
      for (String key : new String[] {"parkId", "driverPhoneId", "userRide", "marker"}) {
        if (arguments.containsKey(key)) {
          __result.putString(key, (String) arguments.get(key));
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the resource id of the action leading to the payouts list.
      return R.id.toPayoutsFragment;
    }
  }
}
