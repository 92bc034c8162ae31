/*
 * Wraps the fragment_verification_authentication layout in typed references to its
 * ConstraintLayout root and four child views. Inflating leads into bind, which looks up codeText,
 * confirmButton, messageText and swipeRefreshLayout in that order and throws NullPointerException
 * naming the first id it cannot find. An instance is built only when all four are present.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * View binding for fragment_verification_authentication.
 */
public final class FragmentVerificationAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material TextInputEditText, so the layout must use that class or a subclass under this id;
   * reading its text is left to the caller.
   */
  @NonNull
  public final TextInputEditText codeText;

  /**
   * Held as a LinearLayout, not a Button, and this class attaches no click handling to it.
   */
  @NonNull
  public final LinearLayout confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  private FragmentVerificationAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeText, @NonNull LinearLayout confirmButton,
      @NonNull TextView messageText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds with addView, as in the other bindings, so root stays the
    // layout's own root instead of the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_verification_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeText;
      TextInputEditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      LinearLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the four lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new FragmentVerificationAuthenticationBinding((ConstraintLayout) rootView, codeText,
          confirmButton, messageText, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
