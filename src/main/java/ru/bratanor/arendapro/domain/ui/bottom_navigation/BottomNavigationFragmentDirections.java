/*
 * Lists each destination this screen can move to: chat, news detail, balance top-up, payout
 * request, fuel stations list and menu. Each has a static factory that returns a NavDirections
 * holding one required argument. NavController.navigate reads two things from such an object:
 * getActionId names the navigation action in R.id, and getArguments hands the destination its
 * argument in a Bundle under the same key the destination's args class reads.
 * BottomNavigationFragment makes each of these through one factory and passes it straight to its
 * NavController.
 */
package ru.bratanor.arendapro.domain.ui.bottom_navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.ChatArgs;
import ru.bratanor.arendapro.domain.models.FuelStationsListArgs;
import ru.bratanor.arendapro.domain.models.MenuArgs;
import ru.bratanor.arendapro.domain.models.NewsDetailArgs;
import ru.bratanor.arendapro.domain.models.ReplenishBalanceArgs;
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs;

public class BottomNavigationFragmentDirections {
  /**
   * Private constructor: the class holds only static factories and nested action types.
   */
  private BottomNavigationFragmentDirections() {
  }

  /**
   * Each factory only forwards to a private constructor, so these factories are the only way to
   * build the action objects.
   */
  @NonNull
  public static ToChatFragment toChatFragment(@NonNull ChatArgs chatArgs) {
    return new ToChatFragment(chatArgs);
  }

  @NonNull
  public static ToNewsDetailFragment toNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
    return new ToNewsDetailFragment(newsDetailArgs);
  }

  @NonNull
  public static ToReplenishBalanceFragment toReplenishBalanceFragment(@NonNull ReplenishBalanceArgs replenishBalanceArgs) {
    return new ToReplenishBalanceFragment(replenishBalanceArgs);
  }

  @NonNull
  public static ToRequestPayoutFragment toRequestPayoutFragment(@NonNull RequestPayoutArgs requestPayoutArgs) {
    return new ToRequestPayoutFragment(requestPayoutArgs);
  }

  @NonNull
  public static ToFuelStationsListFragment toFuelStationsListFragment(@NonNull FuelStationsListArgs fuelStationsListArgs) {
    return new ToFuelStationsListFragment(fuelStationsListArgs);
  }

  @NonNull
  public static ToMenuFragment toMenuFragment(@NonNull MenuArgs menuArgs) {
    return new ToMenuFragment(menuArgs);
  }

  /**
   * Action to the chat screen, carrying the required chatArgs.
   */
  public static class ToChatFragment implements NavDirections {
    /**
     * Key-to-value map that getArguments copies into a fresh Bundle on each call.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToChatFragment(@NonNull ChatArgs chatArgs) {
      // The argument is checked at construction, so a null chatArgs fails here and not later on
      // the chat screen.
      if (chatArgs == null) {
        throw new IllegalArgumentException("Argument \"chatArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatArgs", chatArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changes made by the receiver don't reach this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chatArgs")) {
        ChatArgs chatArgs = (ChatArgs) arguments.get("chatArgs");
        // Stored as a Parcelable when ChatArgs implements Parcelable; otherwise the next branch
        // stores it as a Serializable.
        if (Parcelable.class.isAssignableFrom(ChatArgs.class) || chatArgs == null) {
          __result.putParcelable("chatArgs", Parcelable.class.cast(chatArgs));
        } else if (Serializable.class.isAssignableFrom(ChatArgs.class)) {
          __result.putSerializable("chatArgs", Serializable.class.cast(chatArgs));
        } else {
          // Reached only when ChatArgs implements neither interface, in which case no value of it
          // can travel in a Bundle.
          throw new UnsupportedOperationException(ChatArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController looks this id up among the actions reachable from the current destination.
      return R.id.toChatFragment;
    }
  }

  /**
   * Action to the news detail screen, carrying the required newsDetailArgs; it is built and
   * checked the same way as the chat action.
   */
  public static class ToNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
      // A null argument is refused here, at construction, before any navigation starts.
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
        // Parcelable wins over Serializable when the class implements both.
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
      // The action id in R.id that NavController resolves from the current destination.
      return R.id.toNewsDetailFragment;
    }
  }

  /**
   * Action to the balance top-up screen, carrying the required replenishBalanceArgs.
   */
  public static class ToReplenishBalanceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToReplenishBalanceFragment(@NonNull ReplenishBalanceArgs replenishBalanceArgs) {
      // Refuses null when the action is built, so getArguments always has a value to store.
      if (replenishBalanceArgs == null) {
        throw new IllegalArgumentException("Argument \"replenishBalanceArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("replenishBalanceArgs", replenishBalanceArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("replenishBalanceArgs")) {
        ReplenishBalanceArgs replenishBalanceArgs = (ReplenishBalanceArgs) arguments.get("replenishBalanceArgs");
        // Chooses putParcelable or putSerializable from the class of ReplenishBalanceArgs.
        if (Parcelable.class.isAssignableFrom(ReplenishBalanceArgs.class) || replenishBalanceArgs == null) {
          __result.putParcelable("replenishBalanceArgs", Parcelable.class.cast(replenishBalanceArgs));
        } else if (Serializable.class.isAssignableFrom(ReplenishBalanceArgs.class)) {
          __result.putSerializable("replenishBalanceArgs", Serializable.class.cast(replenishBalanceArgs));
        } else {
          throw new UnsupportedOperationException(ReplenishBalanceArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the action to the top-up screen.
      return R.id.toReplenishBalanceFragment;
    }
  }

  /**
   * Action to the payout request screen, carrying the required requestPayoutArgs.
   */
  public static class ToRequestPayoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRequestPayoutFragment(@NonNull RequestPayoutArgs requestPayoutArgs) {
      // Refuses a null argument at construction.
      if (requestPayoutArgs == null) {
        throw new IllegalArgumentException("Argument \"requestPayoutArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestPayoutArgs", requestPayoutArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestPayoutArgs")) {
        RequestPayoutArgs requestPayoutArgs = (RequestPayoutArgs) arguments.get("requestPayoutArgs");
        // Chooses the Bundle method from the class of RequestPayoutArgs; Parcelable is tried
        // first.
        if (Parcelable.class.isAssignableFrom(RequestPayoutArgs.class) || requestPayoutArgs == null) {
          __result.putParcelable("requestPayoutArgs", Parcelable.class.cast(requestPayoutArgs));
        } else if (Serializable.class.isAssignableFrom(RequestPayoutArgs.class)) {
          __result.putSerializable("requestPayoutArgs", Serializable.class.cast(requestPayoutArgs));
        } else {
          throw new UnsupportedOperationException(RequestPayoutArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the action to the payout request screen.
      return R.id.toRequestPayoutFragment;
    }
  }

  /**
   * Action to the fuel stations list, carrying the required fuelStationsListArgs.
   */
  public static class ToFuelStationsListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFuelStationsListFragment(@NonNull FuelStationsListArgs fuelStationsListArgs) {
      // Refuses a null argument at construction.
      if (fuelStationsListArgs == null) {
        throw new IllegalArgumentException("Argument \"fuelStationsListArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fuelStationsListArgs", fuelStationsListArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fuelStationsListArgs")) {
        FuelStationsListArgs fuelStationsListArgs = (FuelStationsListArgs) arguments.get("fuelStationsListArgs");
        // Chooses the Bundle method from the class of FuelStationsListArgs; Parcelable is tried
        // first.
        if (Parcelable.class.isAssignableFrom(FuelStationsListArgs.class) || fuelStationsListArgs == null) {
          __result.putParcelable("fuelStationsListArgs", Parcelable.class.cast(fuelStationsListArgs));
        } else if (Serializable.class.isAssignableFrom(FuelStationsListArgs.class)) {
          __result.putSerializable("fuelStationsListArgs", Serializable.class.cast(fuelStationsListArgs));
        } else {
          throw new UnsupportedOperationException(FuelStationsListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the action to the fuel stations list.
      return R.id.toFuelStationsListFragment;
    }
  }

  /**
   * Action to the menu, carrying menuArgs. In BottomNavigationFragment these already include any
   * menu entries that its menu button added.
   */
  public static class ToMenuFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToMenuFragment(@NonNull MenuArgs menuArgs) {
      // Refuses a null argument at construction.
      if (menuArgs == null) {
        throw new IllegalArgumentException("Argument \"menuArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuArgs", menuArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuArgs")) {
        MenuArgs menuArgs = (MenuArgs) arguments.get("menuArgs");
        // Chooses the Bundle method from the class of MenuArgs; Parcelable is tried first.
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

    @Override
    public int getActionId() {
      // Id of the action to the menu screen.
      return R.id.toMenuFragment;
    }
  }
}
