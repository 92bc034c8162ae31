/*
 * Lists every move out of the parks-list screen: to a chat, a rental agreement, photocontrol
 * passing, a news item, auto-registration, the bottom-navigation area, the park's contacts, and
 * phone-number input. Seven of the eight factory methods wrap one required argument in its own
 * NavDirections class. Each of those classes keeps the argument in a map, refuses null, and turns
 * it into a Bundle under a fixed key when the navigation controller asks. The eighth,
 * toInputPhoneNumberFragment, carries only an action id.
 */
package ru.bratanor.arendapro.domain.ui.parks_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.AutoRegistrationArgs;
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs;
import ru.bratanor.arendapro.domain.models.ChatArgs;
import ru.bratanor.arendapro.domain.models.NewsDetailArgs;
import ru.bratanor.arendapro.domain.models.ParkContactsArgs;
import ru.bratanor.arendapro.domain.models.PhotocontrolPassingArgs;
import ru.bratanor.arendapro.domain.models.RentalAgreementDetailArgs;

public class ParksListFragmentDirections {
  private ParksListFragmentDirections() {
  }

  /**
   * Uses the same action id as the chat move on the park-contacts screen, but the two direction
   * classes are separate types.
   */
  @NonNull
  public static ToChatFragment toChatFragment(@NonNull ChatArgs chatArgs) {
    return new ToChatFragment(chatArgs);
  }

  @NonNull
  public static ToRentalAgreementDetailFragment toRentalAgreementDetailFragment(@NonNull RentalAgreementDetailArgs rentalAgreementDetailArgs) {
    return new ToRentalAgreementDetailFragment(rentalAgreementDetailArgs);
  }

  @NonNull
  public static ToPhotocontrolPassingFragment toPhotocontrolPassingFragment(@NonNull PhotocontrolPassingArgs photocontrolPassingArgs) {
    return new ToPhotocontrolPassingFragment(photocontrolPassingArgs);
  }

  @NonNull
  public static ToNewsDetailFragment toNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
    return new ToNewsDetailFragment(newsDetailArgs);
  }

  @NonNull
  public static ToAutoRegistrationFragment toAutoRegistrationFragment(@NonNull AutoRegistrationArgs autoRegArgs) {
    return new ToAutoRegistrationFragment(autoRegArgs);
  }

  @NonNull
  public static ToBottomNavigationFragment toBottomNavigationFragment(@NonNull BottomNavigationArgs bottomNavigationArgs) {
    return new ToBottomNavigationFragment(bottomNavigationArgs);
  }

  @NonNull
  public static ToParkContactsFragment toParkContactsFragment(@NonNull ParkContactsArgs parkContactsArgs) {
    return new ToParkContactsFragment(parkContactsArgs);
  }

  /**
   * Needs no argument, so the library's ActionOnlyNavDirections is enough, and its bundle is
   * empty.
   */
  @NonNull
  public static NavDirections toInputPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment);
  }

  public static class ToChatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToChatFragment(@NonNull ChatArgs chatArgs) {
      // Null is refused here, so the chat screen always gets a ChatArgs.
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
        // Parcelable is preferred and Serializable is the fallback; the key "chatArgs" is the name
        // the destination's argument must carry.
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
      // navigate fails unless the parks-list destination has an action with this id.
      return R.id.toChatFragment;
    }
  }

  public static class ToRentalAgreementDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRentalAgreementDetailFragment(@NonNull RentalAgreementDetailArgs rentalAgreementDetailArgs) {
      // Refuses null so the rental agreement screen always receives which agreement to show.
      if (rentalAgreementDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"rentalAgreementDetailArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rentalAgreementDetailArgs", rentalAgreementDetailArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rentalAgreementDetailArgs")) {
        RentalAgreementDetailArgs rentalAgreementDetailArgs = (RentalAgreementDetailArgs) arguments.get("rentalAgreementDetailArgs");
        // Written under "rentalAgreementDetailArgs", as a Parcelable when the class implements it,
        // otherwise as a Serializable.
        if (Parcelable.class.isAssignableFrom(RentalAgreementDetailArgs.class) || rentalAgreementDetailArgs == null) {
          __result.putParcelable("rentalAgreementDetailArgs", Parcelable.class.cast(rentalAgreementDetailArgs));
        } else if (Serializable.class.isAssignableFrom(RentalAgreementDetailArgs.class)) {
          __result.putSerializable("rentalAgreementDetailArgs", Serializable.class.cast(rentalAgreementDetailArgs));
        } else {
          throw new UnsupportedOperationException(RentalAgreementDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resolved against the navigation graph when navigate runs, not here.
      return R.id.toRentalAgreementDetailFragment;
    }
  }

  public static class ToPhotocontrolPassingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPhotocontrolPassingFragment(@NonNull PhotocontrolPassingArgs photocontrolPassingArgs) {
      // A null argument throws IllegalArgumentException before any navigation starts.
      if (photocontrolPassingArgs == null) {
        throw new IllegalArgumentException("Argument \"photocontrolPassingArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photocontrolPassingArgs", photocontrolPassingArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("photocontrolPassingArgs")) {
        PhotocontrolPassingArgs photocontrolPassingArgs = (PhotocontrolPassingArgs) arguments.get("photocontrolPassingArgs");
        // The same Parcelable-then-Serializable choice, under the key "photocontrolPassingArgs".
        if (Parcelable.class.isAssignableFrom(PhotocontrolPassingArgs.class) || photocontrolPassingArgs == null) {
          __result.putParcelable("photocontrolPassingArgs", Parcelable.class.cast(photocontrolPassingArgs));
        } else if (Serializable.class.isAssignableFrom(PhotocontrolPassingArgs.class)) {
          __result.putSerializable("photocontrolPassingArgs", Serializable.class.cast(photocontrolPassingArgs));
        } else {
          throw new UnsupportedOperationException(PhotocontrolPassingArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id the navigation controller looks up from the current destination.
      return R.id.toPhotocontrolPassingFragment;
    }
  }

  public static class ToNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
      // Refused when null, just as on the park-user-detail screen's news move.
      if (newsDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newsDetailArgs", newsDetailArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newsDetailArgs")) {
        NewsDetailArgs newsDetailArgs = (NewsDetailArgs) arguments.get("newsDetailArgs");
        // Stored under "newsDetailArgs", the same key the park-user-detail screen uses for this
        // destination.
        if (Parcelable.class.isAssignableFrom(NewsDetailArgs.class) || newsDetailArgs == null) {
          __result.putParcelable("newsDetailArgs", Parcelable.class.cast(newsDetailArgs));
        } else if (Serializable.class.isAssignableFrom(NewsDetailArgs.class)) {
          __result.putSerializable("newsDetailArgs", Serializable.class.cast(newsDetailArgs));
        } else {
          throw new UnsupportedOperationException(NewsDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Shared with the park-user-detail screen's news move, so both reach the same destination.
      return R.id.toNewsDetailFragment;
    }
  }

  public static class ToAutoRegistrationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToAutoRegistrationFragment(@NonNull AutoRegistrationArgs autoRegArgs) {
      // The parameter and key are "autoRegArgs", not the type's name, so the destination's
      // argument must be declared under that shorter name.
      if (autoRegArgs == null) {
        throw new IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoRegArgs", autoRegArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("autoRegArgs")) {
        AutoRegistrationArgs autoRegArgs = (AutoRegistrationArgs) arguments.get("autoRegArgs");
        // Written under "autoRegArgs", as a Parcelable when AutoRegistrationArgs implements it,
        // otherwise as a Serializable.
        if (Parcelable.class.isAssignableFrom(AutoRegistrationArgs.class) || autoRegArgs == null) {
          __result.putParcelable("autoRegArgs", Parcelable.class.cast(autoRegArgs));
        } else if (Serializable.class.isAssignableFrom(AutoRegistrationArgs.class)) {
          __result.putSerializable("autoRegArgs", Serializable.class.cast(autoRegArgs));
        } else {
          throw new UnsupportedOperationException(AutoRegistrationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id navigate looks up for the auto-registration move.
      return R.id.toAutoRegistrationFragment;
    }
  }

  public static class ToBottomNavigationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToBottomNavigationFragment(@NonNull BottomNavigationArgs bottomNavigationArgs) {
      // Null is refused, so the bundle below always holds a BottomNavigationArgs.
      if (bottomNavigationArgs == null) {
        throw new IllegalArgumentException("Argument \"bottomNavigationArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomNavigationArgs", bottomNavigationArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bottomNavigationArgs")) {
        BottomNavigationArgs bottomNavigationArgs = (BottomNavigationArgs) arguments.get("bottomNavigationArgs");
        // The same Parcelable-then-Serializable rule, under the key "bottomNavigationArgs"; a
        // class that is neither throws.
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
      // The id navigate looks up for the bottom-navigation move.
      return R.id.toBottomNavigationFragment;
    }
  }

  public static class ToParkContactsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToParkContactsFragment(@NonNull ParkContactsArgs parkContactsArgs) {
      // Null is refused; the park-contacts screen's own argument reader would also throw on a
      // missing or null value.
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
        // Written under "parkContactsArgs", the key that ParkContactsFragmentArgs.fromBundle reads
        // back.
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
      // navigate opens the park-contacts screen through this action id, as long as the parks-list
      // destination defines it.
      return R.id.toParkContactsFragment;
    }
  }
}
