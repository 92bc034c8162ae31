/*
 * Wraps the item_chat_message layout: a LinearLayout root with five child views. These are the
 * bubble and filesContainer layouts and the messageText, replyText and timeText TextViews. bind
 * looks them up in that order, stops at the first absent id and throws NullPointerException naming
 * it; only a complete set reaches the constructor.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for item_chat_message, a message row of the chat.
 */
public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  /**
   * A LinearLayout container, and this class puts no children in it, so whatever it holds at
   * display time comes from the layout file or from other code.
   */
  @NonNull
  public final LinearLayout filesContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  /**
   * Argument order must match the call in bind; messageText, replyText and timeText are all
   * TextViews, so swapping two would still compile.
   */
  private ItemChatMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble, @NonNull LinearLayout filesContainer, @NonNull TextView messageText, @NonNull TextView replyText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.filesContainer = filesContainer;
    this.messageText = messageText;
    this.replyText = replyText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // bubble is checked first, so a layout without it is reported as missing bubble even if
      // later ids are absent too.
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      LinearLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemChatMessageBinding((LinearLayout) rootView, bubble, filesContainer, messageText, replyText, timeText);
    }
    // Reached only from a break, with id naming the first failed lookup; for example,
    // R.id.replyText when only the reply view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
