/*
 * Wraps the item_chat_attachment layout: a LinearLayout root holding two TextViews, attachmentName
 * and attachmentRemove. bind finds both by id in that order and throws NullPointerException naming
 * the first one that is absent; otherwise it builds the binding.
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
 * View binding for item_chat_attachment, a file picked for a chat message.
 */
public final class ItemChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentName;

  /**
   * A TextView rather than a button, and this class sets no listener on it, so any remove action
   * has to be wired by the code that holds the binding.
   */
  @NonNull
  public final TextView attachmentRemove;

  private ItemChatAttachmentBinding(@NonNull LinearLayout rootView, @NonNull TextView attachmentName, @NonNull TextView attachmentRemove) {
    this.rootView = rootView;
    this.attachmentName = attachmentName;
    this.attachmentRemove = attachmentRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from either lookup leaves id on the failing view and skips to the error lines; the
    // return inside the block is the only normal exit.
    missingId: {
      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachmentRemove;
      TextView attachmentRemove = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRemove == null) {
        break missingId;
      }

      return new ItemChatAttachmentBinding((LinearLayout) rootView, attachmentName, attachmentRemove);
    }
    // For example, if attachmentRemove is absent, id still holds R.id.attachmentRemove here and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
