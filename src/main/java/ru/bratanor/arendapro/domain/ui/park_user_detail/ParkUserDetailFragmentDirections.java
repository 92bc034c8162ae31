/*
 * Describes the two moves out of the park-user-detail screen: to a news item's detail and to a
 * payout request. Each factory method wraps its required argument in a NavDirections object. That
 * object's action id and getArguments bundle tell the navigation controller where to go and what
 * to pass.
 */
package ru.bratanor.arendapro.domain.ui.park_user_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.NewsDetailArgs;
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs;

public class ParkUserDetailFragmentDirections {
  private ParkUserDetailFragmentDirections() {
  }

  /**
   * Shares the action id R.id.toNewsDetailFragment with the news move of the parks-list screen.
   */
  @NonNull
  public static ToNewsDetailFragment toNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
    return new ToNewsDetailFragment(newsDetailArgs);
  }

  @NonNull
  public static ToRequestPayoutFragment toRequestPayoutFragment(@NonNull RequestPayoutArgs requestPayoutArgs) {
    return new ToRequestPayoutFragment(requestPayoutArgs);
  }

  public static class ToNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
      // Refuses null when built, so the bundle below always carries a NewsDetailArgs.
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
        // Stored under "newsDetailArgs", as a Parcelable when the class implements it, otherwise
        // as a Serializable; a class that is neither throws here.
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
      // The navigation controller fails if the current destination has no action with this id.
      return R.id.toNewsDetailFragment;
    }
  }

  public static class ToRequestPayoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRequestPayoutFragment(@NonNull RequestPayoutArgs requestPayoutArgs) {
      // Refuses null when built, so the payout screen always receives its argument.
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
        // Same rule as the news move, under the key "requestPayoutArgs".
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
      // Must be an action reachable from the park-user-detail destination for navigate to succeed.
      return R.id.toRequestPayoutFragment;
    }
  }
}
