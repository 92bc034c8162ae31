/*
 * Gives typed references to the views of the fragment_registration layout, a screen of text-entry
 * fields with media views, a next button and swipe-to-refresh. inflate builds the tree from the
 * layout resource and passes its root to bind; callers holding an existing tree call bind
 * directly. bind looks up 30 required ids in a fixed order, throwing on the first one that is
 * absent, and only then hands the root and all children to the private constructor. The fields are
 * final and set once, and getRoot returns the top ConstraintLayout. The same four-view pattern is
 * repeated for each of the five text fields.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root view; all children are public final
 * fields filled once by the private constructor.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its input to ConstraintLayout, so a layout whose top
   * element is another class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoBackground;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout logoMediaContainer;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  /**
   * Held as a WebView and required by bind just like the ImageView beside it, so the layout must
   * contain both media views for binding to succeed.
   */
  @NonNull
  public final WebView mediaVideo;

  /**
   * Each text field is represented by four views: a TextInputLayout container, a TextView label, a
   * ConstraintLayout wrapper and a TextInputEditText for the value; the same set repeats for
   * phoneNumber, promocode, surname and thirdName, and all four of every set are required.
   */
  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  /**
   * The scroll container is bound like any other child, so a layout lacking it makes bind throw
   * even if no caller uses this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The button is a LinearLayout with its label held separately in nextButtonText, so changing the
   * caption goes through that TextView rather than the button itself.
   */
  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberText;

  @NonNull
  public final TextInputLayout promocodeContainer;

  @NonNull
  public final TextView promocodeLabel;

  @NonNull
  public final ConstraintLayout promocodeLayout;

  @NonNull
  public final TextInputEditText promocodeText;

  @NonNull
  public final TextInputLayout surnameContainer;

  @NonNull
  public final TextView surnameLabel;

  @NonNull
  public final ConstraintLayout surnameLayout;

  @NonNull
  public final TextInputEditText surnameText;

  /**
   * Typed as the app's own swipe-to-refresh class; the lookup in bind casts to it, so any other
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout thirdNameContainer;

  @NonNull
  public final TextView thirdNameLabel;

  @NonNull
  public final ConstraintLayout thirdNameLayout;

  @NonNull
  public final TextInputEditText thirdNameText;

  /**
   * Private, so instances exist only after bind has found every one of the 30 children; no
   * parameter can be null.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoBackground, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout logoMediaContainer, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImage, @NonNull WebView mediaVideo,
      @NonNull TextInputLayout nameContainer, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout nameLayout, @NonNull TextInputEditText nameText,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout nextButton,
      @NonNull TextView nextButtonText, @NonNull TextInputLayout phoneNumberContainer,
      @NonNull TextView phoneNumberLabel, @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberText, @NonNull TextInputLayout promocodeContainer,
      @NonNull TextView promocodeLabel, @NonNull ConstraintLayout promocodeLayout,
      @NonNull TextInputEditText promocodeText, @NonNull TextInputLayout surnameContainer,
      @NonNull TextView surnameLabel, @NonNull ConstraintLayout surnameLayout,
      @NonNull TextInputEditText surnameText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout thirdNameContainer, @NonNull TextView thirdNameLabel,
      @NonNull ConstraintLayout thirdNameLayout, @NonNull TextInputEditText thirdNameText) {
    this.rootView = rootView;
    this.logoBackground = logoBackground;
    this.logoImage = logoImage;
    this.logoMediaContainer = logoMediaContainer;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.promocodeContainer = promocodeContainer;
    this.promocodeLabel = promocodeLabel;
    this.promocodeLayout = promocodeLayout;
    this.promocodeText = promocodeText;
    this.surnameContainer = surnameContainer;
    this.surnameLabel = surnameLabel;
    this.surnameLayout = surnameLayout;
    this.surnameText = surnameText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdNameContainer = thirdNameContainer;
    this.thirdNameLabel = thirdNameLabel;
    this.thirdNameLayout = thirdNameLayout;
    this.thirdNameText = thirdNameText;
  }

  /**
   * Returns the exact view passed to bind, the container of all other fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root receives no parent-derived layout params,
   * and placing it in a container is left to the caller.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent while making inflate
    // return the root itself instead of the parent; the optional addView below attaches it, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and gives up at the first one missing; on success
   * every reference is non-null.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so after a break it still identifies the failing id for the
    // error message.
    int id;
    // A labeled block used as a forward jump: each break skips straight past the constructor call
    // to the error code, which normal flow never reaches because the block ends in a return.
    missingId: {
      id = R.id.logoBackground;
      // findChildViewById returns null when no view under rootView carries this id; the generic
      // result is cast on assignment, so a view of the wrong class raises ClassCastException here
      // instead of returning null.
      ImageView logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logoMediaContainer;
      ConstraintLayout logoMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoMediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.mediaVideo;
      // Requires a WebView under this id; any other class there fails the cast, and absence makes
      // bind throw, so the layout must always include this view.
      WebView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      // First of the four lookups for the name field; the matching lookups for the other four
      // fields follow the same container, label, layout, text order.
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      TextInputLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.promocodeContainer;
      TextInputLayout promocodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeContainer == null) {
        break missingId;
      }

      id = R.id.promocodeLabel;
      TextView promocodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLabel == null) {
        break missingId;
      }

      id = R.id.promocodeLayout;
      ConstraintLayout promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = R.id.promocodeText;
      TextInputEditText promocodeText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText == null) {
        break missingId;
      }

      id = R.id.surnameContainer;
      TextInputLayout surnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (surnameContainer == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      TextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.surnameLayout;
      ConstraintLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.surnameText;
      TextInputEditText surnameText = ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameContainer;
      TextInputLayout thirdNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameContainer == null) {
        break missingId;
      }

      id = R.id.thirdNameLabel;
      TextView thirdNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLabel == null) {
        break missingId;
      }

      id = R.id.thirdNameLayout;
      ConstraintLayout thirdNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameText;
      TextInputEditText thirdNameText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameText == null) {
        break missingId;
      }

      // All lookups succeeded; the root and the 30 children go to the constructor in parameter
      // order, and several share a type, so reordering them would silently bind views to the wrong
      // fields.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, logoBackground, logoImage,
          logoMediaContainer, mediaContainer, mediaImage, mediaVideo, nameContainer, nameLabel,
          nameLayout, nameText, nestedScrollView, nextButton, nextButtonText, phoneNumberContainer,
          phoneNumberLabel, phoneNumberLayout, phoneNumberText, promocodeContainer, promocodeLabel,
          promocodeLayout, promocodeText, surnameContainer, surnameLabel, surnameLayout,
          surnameText, swipeRefreshLayout, thirdNameContainer, thirdNameLabel, thirdNameLayout,
          thirdNameText);
    }
    // Reached only after a break. Example: if promocodeLabel is absent, the eighteen earlier
    // lookups succeeded, id holds R.id.promocodeLabel, getResourceName returns a name of the form
    // package:id/promocodeLabel, and the NullPointerException message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
