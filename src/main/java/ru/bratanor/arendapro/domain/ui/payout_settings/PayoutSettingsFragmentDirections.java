/*
 * Builds the navigation actions that leave the payout settings screen: one to a chat, one to the
 * requisites list and one to a news item. Each static factory wraps its single required argument
 * object in a NavDirections. That object's getActionId names the action in the navigation graph,
 * and its getArguments packs the argument object into a Bundle under the key the destination
 * reads. The three direction classes share one shape: each keeps its argument in a private map
 * that its constructor fills once, so the key is present on every instance.
 */
package ru.bratanor.arendapro.domain.ui.payout_settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.models.ChatArgs;
import ru.bratanor.arendapro.domain.models.NewsDetailArgs;
import ru.bratanor.arendapro.domain.models.RequisitesListArgs;

public class PayoutSettingsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories and is never
   * instantiated.
   */
  private PayoutSettingsFragmentDirections() {
  }

  @NonNull
  public static ToChatFragment toChatFragment(@NonNull ChatArgs chatArgs) {
    // The annotation is not checked at run time, so the constructor itself rejects a null argument
    // with IllegalArgumentException.
    return new ToChatFragment(chatArgs);
  }

  @NonNull
  public static ToRequisitesListFragment toRequisitesListFragment(@NonNull RequisitesListArgs requisitesListArgs) {
    return new ToRequisitesListFragment(requisitesListArgs);
  }

  @NonNull
  public static ToNewsDetailFragment toNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
    return new ToNewsDetailFragment(newsDetailArgs);
  }

  public static class ToChatFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, whose only entry is the one the constructor puts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToChatFragment(@NonNull ChatArgs chatArgs) {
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
      // The type test runs when navigation asks for the arguments. A Parcelable ChatArgs goes in
      // with putParcelable and a Serializable one with putSerializable. Any other type makes this
      // call throw UnsupportedOperationException, not the constructor.
      if (arguments.containsKey("chatArgs")) {
        ChatArgs chatArgs = (ChatArgs) arguments.get("chatArgs");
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
      // NavController.navigate looks this id up as an action from the current destination and
      // throws if that destination has no such action.
      return R.id.toChatFragment;
    }
  }

  public static class ToRequisitesListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRequisitesListFragment(@NonNull RequisitesListArgs requisitesListArgs) {
      if (requisitesListArgs == null) {
        throw new IllegalArgumentException("Argument \"requisitesListArgs\" is marked as non-null but was passed a null value.");
      }
      // Null is refused just above, so getArguments always finds this key.
      this.arguments.put("requisitesListArgs", requisitesListArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requisitesListArgs")) {
        RequisitesListArgs requisitesListArgs = (RequisitesListArgs) arguments.get("requisitesListArgs");
        if (Parcelable.class.isAssignableFrom(RequisitesListArgs.class) || requisitesListArgs == null) {
          __result.putParcelable("requisitesListArgs", Parcelable.class.cast(requisitesListArgs));
        } else if (Serializable.class.isAssignableFrom(RequisitesListArgs.class)) {
          __result.putSerializable("requisitesListArgs", Serializable.class.cast(requisitesListArgs));
        } else {
          throw new UnsupportedOperationException(RequisitesListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Same lookup rule as the chat action: the current destination must define this action.
      return R.id.toRequisitesListFragment;
    }
  }

  public static class ToNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNewsDetailFragment(@NonNull NewsDetailArgs newsDetailArgs) {
      if (newsDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailArgs\" is marked as non-null but was passed a null value.");
      }
      // Stored under the key the news detail destination reads its argument from.
      this.arguments.put("newsDetailArgs", newsDetailArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newsDetailArgs")) {
        NewsDetailArgs newsDetailArgs = (NewsDetailArgs) arguments.get("newsDetailArgs");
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
      // NavController.navigate resolves this id against the current destination's actions.
      return R.id.toNewsDetailFragment;
    }
  }
}
