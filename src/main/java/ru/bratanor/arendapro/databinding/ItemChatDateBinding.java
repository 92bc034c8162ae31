/*
 * Wraps item_chat_date, whose root is itself a TextView, so bind performs no child lookups and
 * only casts the given view.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.bratanor.arendapro.R;

/**
 * View binding for item_chat_date, the date row of the chat.
 */
public final class ItemChatDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChatDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateBinding bind(@NonNull View rootView) {
    // An explicit check, because with no lookups nothing else would touch rootView before the
    // cast; a null argument fails with the message "rootView" instead of producing a binding with
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemChatDateBinding((TextView) rootView);
  }
}
