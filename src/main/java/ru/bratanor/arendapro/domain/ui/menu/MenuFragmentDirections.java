/*
 * Builds the menu's four navigation actions: profile settings, the partner program, payout
 * settings and park contacts. Each static factory wraps its one required argument object in a
 * nested NavDirections class. That class rejects null at construction and keeps the object in a
 * private map. On request, it writes the object into a new Bundle under a key equal to the
 * argument's name, next to an action id from R. The four nested classes follow the same pattern
 * and differ only in argument type, key and action id.
 */
package ru.bratanor.arendapro.domain.ui.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.ParkContactsArgs;
import ru.bratanor.arendapro.domain.models.PartnerProgramArgs;
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs;
import ru.bratanor.arendapro.domain.models.ProfileSettingsArgs;

public class MenuFragmentDirections {
  private MenuFragmentDirections() {
  }

  @NonNull
  public static ToProfileSettingsFragment toProfileSettingsFragment(@NonNull ProfileSettingsArgs profileSettingsArgs) {
    return new ToProfileSettingsFragment(profileSettingsArgs);
  }

  @NonNull
  public static ToPartnerProgramFragment toPartnerProgramFragment(@NonNull PartnerProgramArgs partnerProgramArgs) {
    return new ToPartnerProgramFragment(partnerProgramArgs);
  }

  @NonNull
  public static ToPayoutSettingsFragment toPayoutSettingsFragment(@NonNull PayoutSettingsArgs payoutSettingsArgs) {
    return new ToPayoutSettingsFragment(payoutSettingsArgs);
  }

  @NonNull
  public static ToParkContactsFragment toParkContactsFragment(@NonNull ParkContactsArgs parkContactsArgs) {
    return new ToParkContactsFragment(parkContactsArgs);
  }

  /**
   * Carries ProfileSettingsArgs for the action to profile settings. getArguments builds a new
   * Bundle on each call, so changing a returned Bundle does not affect later calls.
   */
  public static class ToProfileSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToProfileSettingsFragment(@NonNull ProfileSettingsArgs profileSettingsArgs) {
      // The constructor is private and only reached through the factory, so after this check the
      // map always holds a non-null value for the key.
      if (profileSettingsArgs == null) {
        throw new IllegalArgumentException("Argument \"profileSettingsArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileSettingsArgs", profileSettingsArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileSettingsArgs")) {
        ProfileSettingsArgs profileSettingsArgs = (ProfileSettingsArgs) arguments.get("profileSettingsArgs");
        // The check looks at the declared class. A Parcelable ProfileSettingsArgs goes to
        // putParcelable, a Serializable one to putSerializable, and any other type throws
        // UnsupportedOperationException when the arguments are requested.
        if (Parcelable.class.isAssignableFrom(ProfileSettingsArgs.class) || profileSettingsArgs == null) {
          __result.putParcelable("profileSettingsArgs", Parcelable.class.cast(profileSettingsArgs));
        } else if (Serializable.class.isAssignableFrom(ProfileSettingsArgs.class)) {
          __result.putSerializable("profileSettingsArgs", Serializable.class.cast(profileSettingsArgs));
        } else {
          throw new UnsupportedOperationException(ProfileSettingsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // navigate resolves this id from the current destination, so it succeeds only while the
      // action can be reached from there.
      return R.id.toProfileSettingsFragment;
    }
  }

  /**
   * Same pattern for PartnerProgramArgs, which the menu builds from the park id, user id and
   * domain.
   */
  public static class ToPartnerProgramFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPartnerProgramFragment(@NonNull PartnerProgramArgs partnerProgramArgs) {
      if (partnerProgramArgs == null) {
        throw new IllegalArgumentException("Argument \"partnerProgramArgs\" is marked as non-null but was passed a null value.");
      }
      // getArguments looks up the key partnerProgramArgs, so both places must use the same name.
      this.arguments.put("partnerProgramArgs", partnerProgramArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("partnerProgramArgs")) {
        PartnerProgramArgs partnerProgramArgs = (PartnerProgramArgs) arguments.get("partnerProgramArgs");
        // The null test cannot be true for an object from the factory, because the constructor
        // refused null. A Parcelable type therefore always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(PartnerProgramArgs.class) || partnerProgramArgs == null) {
          __result.putParcelable("partnerProgramArgs", Parcelable.class.cast(partnerProgramArgs));
        } else if (Serializable.class.isAssignableFrom(PartnerProgramArgs.class)) {
          __result.putSerializable("partnerProgramArgs", Serializable.class.cast(partnerProgramArgs));
        } else {
          throw new UnsupportedOperationException(PartnerProgramArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this id to find the partner program destination.
      return R.id.toPartnerProgramFragment;
    }
  }

  /**
   * Same pattern for PayoutSettingsArgs, holding the park id and user id.
   */
  public static class ToPayoutSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPayoutSettingsFragment(@NonNull PayoutSettingsArgs payoutSettingsArgs) {
      if (payoutSettingsArgs == null) {
        throw new IllegalArgumentException("Argument \"payoutSettingsArgs\" is marked as non-null but was passed a null value.");
      }
      // The value is stored once in the final map, so each getArguments call writes it again under
      // payoutSettingsArgs.
      this.arguments.put("payoutSettingsArgs", payoutSettingsArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("payoutSettingsArgs")) {
        PayoutSettingsArgs payoutSettingsArgs = (PayoutSettingsArgs) arguments.get("payoutSettingsArgs");
        // The choice between putParcelable and putSerializable depends only on the declared type,
        // so every call takes the same branch.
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
      return R.id.toPayoutSettingsFragment;
    }
  }

  /**
   * Same pattern for ParkContactsArgs, holding the park id and user id.
   */
  public static class ToParkContactsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToParkContactsFragment(@NonNull ParkContactsArgs parkContactsArgs) {
      // Throws IllegalArgumentException naming the argument before any navigation is tried.
      if (parkContactsArgs == null) {
        throw new IllegalArgumentException("Argument \"parkContactsArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parkContactsArgs", parkContactsArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parkContactsArgs")) {
        ParkContactsArgs parkContactsArgs = (ParkContactsArgs) arguments.get("parkContactsArgs");
        // If ParkContactsArgs is neither Parcelable nor Serializable, the last branch throws
        // UnsupportedOperationException every time the arguments are requested.
        if (Parcelable.class.isAssignableFrom(ParkContactsArgs.class) || parkContactsArgs == null) {
          __result.putParcelable("parkContactsArgs", Parcelable.class.cast(parkContactsArgs));
        } else if (Serializable.class.isAssignableFrom(ParkContactsArgs.class)) {
          __result.putSerializable("parkContactsArgs", Serializable.class.cast(parkContactsArgs));
        } else {
          throw new UnsupportedOperationException(ParkContactsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // navigate reads this id together with getArguments to open park contacts.
      return R.id.toParkContactsFragment;
    }
  }
}
