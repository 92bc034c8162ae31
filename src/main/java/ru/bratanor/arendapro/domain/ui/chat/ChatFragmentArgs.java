/*
 * Reads the chat screen's one required argument, a ChatArgs stored under the key "chatArgs", from
 * a navigation Bundle, and can write it back into one. fromBundle is the only way to build an
 * instance, and it either stores a non-null value or throws, so getChatArgs always has a value to
 * return. toBundle reverses fromBundle for the same key.
 */
package ru.bratanor.arendapro.domain.ui.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.ChatArgs;

public class ChatFragmentArgs implements NavArgs {
  /**
   * Holds the single entry "chatArgs". The map is a raw HashMap, so every read casts the value
   * back to ChatArgs.
   */
  private final HashMap arguments = new HashMap();

  private ChatFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatFragmentArgs __result = new ChatFragmentArgs();
    // The Bundle needs the app's class loader before get, so that a ChatArgs written as Parcelable
    // or Serializable can be rebuilt as an object.
    bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chatArgs")) {
      ChatArgs chatArgs;
      // The type test looks at the class, not the value, so it gives the same answer on every
      // call.
      if (Parcelable.class.isAssignableFrom(ChatArgs.class) || Serializable.class.isAssignableFrom(ChatArgs.class)) {
        chatArgs = (ChatArgs) bundle.get("chatArgs");
      } else {
        throw new UnsupportedOperationException(ChatArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (chatArgs == null) {
        throw new IllegalArgumentException("Argument \"chatArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatArgs", chatArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"chatArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ChatArgs getChatArgs() {
    return (ChatArgs) arguments.get("chatArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
}
