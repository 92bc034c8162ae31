/*
 * Binds the fragment_chat layout, whose root is a LinearLayout, to thirteen public view fields:
 * two RecyclerViews, one EditText, two LinearLayout containers and eight TextViews. inflate reads
 * the layout and passes its root to bind. bind looks up each id in turn and constructs the binding
 * only after all thirteen are found. The fields are final and set in the private constructor, so a
 * binding never holds a null view. A layout lacking one of the ids ends in a NullPointerException
 * instead.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for fragment_chat.
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachButton;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final TextView completeChatMenu;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView messagesRecycler;

  @NonNull
  public final TextView navigateBackMenu;

  @NonNull
  public final TextView replyCancel;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the root first, then the views in field order; bind passes them by position, so adding a
   * view means changing the field, this signature and the call in bind together.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull TextView attachButton, @NonNull RecyclerView attachmentsRecycler, @NonNull TextView completeChatMenu, @NonNull TextView completedText, @NonNull LinearLayout inputContainer, @NonNull EditText messageInput, @NonNull RecyclerView messagesRecycler, @NonNull TextView navigateBackMenu, @NonNull TextView replyCancel, @NonNull LinearLayout replyContainer, @NonNull TextView replyText, @NonNull TextView sendButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachmentsRecycler = attachmentsRecycler;
    this.completeChatMenu = completeChatMenu;
    this.completedText = completedText;
    this.inputContainer = inputContainer;
    this.messageInput = messageInput;
    this.messagesRecycler = messagesRecycler;
    this.navigateBackMenu = navigateBackMenu;
    this.replyCancel = replyCancel;
    this.replyContainer = replyContainer;
    this.replyText = replyText;
    this.sendButton = sendButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is left detached.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null: the call reaches parent.addView and throws
   * a NullPointerException on null.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the returned view is the layout root, not the parent; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first one that returns null, so only the first
      // missing id is ever reported.
      id = R.id.attachButton;
      TextView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      // Example: if attachButton is found but attachmentsRecycler is not, id equals
      // R.id.attachmentsRecycler when the block is left. The message then ends with that id's
      // entry name, and the remaining eleven ids are never looked up.
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.completeChatMenu;
      TextView completeChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (completeChatMenu == null) {
        break missingId;
      }

      id = R.id.completedText;
      TextView completedText = ViewBindings.findChildViewById(rootView, id);
      if (completedText == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messagesRecycler;
      RecyclerView messagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecycler == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      TextView navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.replyCancel;
      TextView replyCancel = ViewBindings.findChildViewById(rootView, id);
      if (replyCancel == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws a ClassCastException if
      // the view passed in is not a LinearLayout.
      return new FragmentChatBinding((LinearLayout) rootView, attachButton, attachmentsRecycler, completeChatMenu, completedText, inputContainer, messageInput, messagesRecycler, navigateBackMenu, replyCancel, replyContainer, replyText, sendButton, toolbarTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
