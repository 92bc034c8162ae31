/*
 * Binds the views of the fragment_security_settings layout to thirty-four typed fields. These
 * include three TextInputLayout and TextInputEditText pairs with their TextView labels and
 * wrapping ConstraintLayouts, five views whose ids start with saveButton, message and checkmark
 * containers, and the toolbar, error and refresh views. Either inflate overload inflates the
 * layout and hands the root to bind, which can also be called on a root inflated elsewhere. bind
 * resolves the ids one at a time in the listed order and builds the binding only after all have
 * been found, so every public field is non-null for the life of the object. The first id that
 * fails to resolve is reported in a NullPointerException.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentSecuritySettingsBinding implements ViewBinding {
  /**
   * The layout's root element, returned unchanged by getRoot. bind casts the view it is given to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addingPasswordTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  /**
   * bind checks this id before currentPasswordText, so a layout missing both reports
   * currentPasswordContainer.
   */
  @NonNull
  public final TextInputLayout currentPasswordContainer;

  @NonNull
  public final TextView currentPasswordLabel;

  @NonNull
  public final ConstraintLayout currentPasswordLayout;

  /**
   * Declared as TextInputEditText, so bind needs this class or a subclass under the id. A plain
   * EditText there fails the assignment with a ClassCastException.
   */
  @NonNull
  public final TextInputEditText currentPasswordText;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordRepeatContainer;

  @NonNull
  public final TextView passwordRepeatLabel;

  @NonNull
  public final ConstraintLayout passwordRepeatLayout;

  @NonNull
  public final TextInputEditText passwordRepeatText;

  @NonNull
  public final TextInputEditText passwordText;

  /**
   * Typed as a ConstraintLayout, not a Button widget, so any click handling goes through the
   * generic View listener methods.
   */
  @NonNull
  public final ConstraintLayout saveButton;

  @NonNull
  public final ConstraintLayout saveButtonContainer;

  @NonNull
  public final ImageView saveButtonIcon;

  /**
   * The only field typed as plain View, so any view class under saveButtonShadow satisfies bind.
   * Only its absence causes an error.
   */
  @NonNull
  public final View saveButtonShadow;

  @NonNull
  public final TextView saveButtonText;

  @NonNull
  public final ConstraintLayout securityCheckmarkContainer;

  @NonNull
  public final ImageView securityCheckmarkImage;

  @NonNull
  public final TextView securityCheckmarkLabel;

  @NonNull
  public final TextView securityEditPasswordMessage;

  @NonNull
  public final ConstraintLayout securityEditPasswordMessageContainer;

  @NonNull
  public final TextView securityMessage;

  @NonNull
  public final ConstraintLayout securityMessageContainer;

  /**
   * Must be a CustomSwipeToRefreshLayout or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so an instance can only come from bind. bind supplies thirty-five non-null views, the
   * root and the thirty-four children, in the same order as the fields.
   */
  private FragmentSecuritySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addingPasswordTitle, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull TextInputLayout currentPasswordContainer,
      @NonNull TextView currentPasswordLabel, @NonNull ConstraintLayout currentPasswordLayout,
      @NonNull TextInputEditText currentPasswordText, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextInputLayout passwordContainer, @NonNull TextView passwordLabel,
      @NonNull ConstraintLayout passwordLayout, @NonNull TextInputLayout passwordRepeatContainer,
      @NonNull TextView passwordRepeatLabel, @NonNull ConstraintLayout passwordRepeatLayout,
      @NonNull TextInputEditText passwordRepeatText, @NonNull TextInputEditText passwordText,
      @NonNull ConstraintLayout saveButton, @NonNull ConstraintLayout saveButtonContainer,
      @NonNull ImageView saveButtonIcon, @NonNull View saveButtonShadow,
      @NonNull TextView saveButtonText, @NonNull ConstraintLayout securityCheckmarkContainer,
      @NonNull ImageView securityCheckmarkImage, @NonNull TextView securityCheckmarkLabel,
      @NonNull TextView securityEditPasswordMessage,
      @NonNull ConstraintLayout securityEditPasswordMessageContainer,
      @NonNull TextView securityMessage, @NonNull ConstraintLayout securityMessageContainer,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    // Plain assignments with no checks of their own. Non-null values are guaranteed because bind
    // has already found each view.
    this.rootView = rootView;
    this.addingPasswordTitle = addingPasswordTitle;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.currentPasswordContainer = currentPasswordContainer;
    this.currentPasswordLabel = currentPasswordLabel;
    this.currentPasswordLayout = currentPasswordLayout;
    this.currentPasswordText = currentPasswordText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.passwordContainer = passwordContainer;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.passwordRepeatContainer = passwordRepeatContainer;
    this.passwordRepeatLabel = passwordRepeatLabel;
    this.passwordRepeatLayout = passwordRepeatLayout;
    this.passwordRepeatText = passwordRepeatText;
    this.passwordText = passwordText;
    this.saveButton = saveButton;
    this.saveButtonContainer = saveButtonContainer;
    this.saveButtonIcon = saveButtonIcon;
    this.saveButtonShadow = saveButtonShadow;
    this.saveButtonText = saveButtonText;
    this.securityCheckmarkContainer = securityCheckmarkContainer;
    this.securityCheckmarkImage = securityCheckmarkImage;
    this.securityCheckmarkLabel = securityCheckmarkLabel;
    this.securityEditPasswordMessage = securityEditPasswordMessage;
    this.securityEditPasswordMessageContainer = securityEditPasswordMessageContainer;
    this.securityMessage = securityMessage;
    this.securityMessageContainer = securityMessageContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent. With a parent given, the root's layout_ attributes
    // still become layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.fragment_security_settings, parent, false);
    // A true flag requires a non-null parent, since addView is called on it. The view is placed
    // after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a failing lookup throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set to each searched id before its findChildViewById call, so leaving the block
    // through a break leaves id on the view that was not found. For instance, if passwordLabel is
    // the first missing id, the eleven lookups before it succeed and the message names
    // passwordLabel.
    missingId: {
      id = R.id.addingPasswordTitle;
      TextView addingPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (addingPasswordTitle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.currentPasswordContainer;
      // findChildViewById hands back its result already cast to this variable's type. A view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-view message.
      TextInputLayout currentPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordContainer == null) {
        break missingId;
      }

      id = R.id.currentPasswordLabel;
      TextView currentPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLabel == null) {
        break missingId;
      }

      id = R.id.currentPasswordLayout;
      ConstraintLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.currentPasswordText;
      TextInputEditText currentPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordRepeatContainer;
      TextInputLayout passwordRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatContainer == null) {
        break missingId;
      }

      id = R.id.passwordRepeatLabel;
      TextView passwordRepeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatLabel == null) {
        break missingId;
      }

      id = R.id.passwordRepeatLayout;
      ConstraintLayout passwordRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatLayout == null) {
        break missingId;
      }

      id = R.id.passwordRepeatText;
      TextInputEditText passwordRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatText == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      ConstraintLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.saveButtonIcon;
      ImageView saveButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonIcon == null) {
        break missingId;
      }

      id = R.id.saveButtonShadow;
      // No type narrowing here, so this check fails only on a null result.
      View saveButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonShadow == null) {
        break missingId;
      }

      id = R.id.saveButtonText;
      TextView saveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonText == null) {
        break missingId;
      }

      id = R.id.securityCheckmarkContainer;
      ConstraintLayout securityCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.securityCheckmarkImage;
      ImageView securityCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (securityCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.securityCheckmarkLabel;
      TextView securityCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.securityEditPasswordMessage;
      TextView securityEditPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (securityEditPasswordMessage == null) {
        break missingId;
      }

      id = R.id.securityEditPasswordMessageContainer;
      ConstraintLayout securityEditPasswordMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityEditPasswordMessageContainer == null) {
        break missingId;
      }

      id = R.id.securityMessage;
      TextView securityMessage = ViewBindings.findChildViewById(rootView, id);
      if (securityMessage == null) {
        break missingId;
      }

      id = R.id.securityMessageContainer;
      ConstraintLayout securityMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityMessageContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Requires the custom refresh layout class under this id, or a subclass of it.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-four checks pass, with arguments in the constructor's
      // parameter order. The root cast throws ClassCastException if bind was given a view that is
      // not a ConstraintLayout.
      return new FragmentSecuritySettingsBinding((ConstraintLayout) rootView, addingPasswordTitle,
          content, createChatMenu, currentPasswordContainer, currentPasswordLabel,
          currentPasswordLayout, currentPasswordText, errorContainer, errorText, navigateBackMenu,
          passwordContainer, passwordLabel, passwordLayout, passwordRepeatContainer,
          passwordRepeatLabel, passwordRepeatLayout, passwordRepeatText, passwordText, saveButton,
          saveButtonContainer, saveButtonIcon, saveButtonShadow, saveButtonText,
          securityCheckmarkContainer, securityCheckmarkImage, securityCheckmarkLabel,
          securityEditPasswordMessage, securityEditPasswordMessageContainer, securityMessage,
          securityMessageContainer, swipeRefreshLayout, toolbarBackground, toolbarContainer,
          toolbarTitle);
    }
    // Resolves the stored id into a readable package:id/name string. For a missing saveButtonIcon,
    // the text ends in id/saveButtonIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException that carries the resource name rather than a bare null, so the
    // failing id shows in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
