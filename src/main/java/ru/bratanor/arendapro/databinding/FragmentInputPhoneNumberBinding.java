/*
 * Holds typed references to the views of the phone-number input layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_input_phone_number and passes its root to bind. bind can also be called on a
 * tree inflated elsewhere: it looks up every required view by id and hands them all to the private
 * constructor. The layout carries two parallel sets of controls, one with names prefixed branded
 * and one without, each with its own container, logo images, scroll view, description, input
 * field, send button and title, plus a swipe-refresh layout. An instance exists only after all 27
 * lookups succeed, so every public field is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentInputPhoneNumberBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot, which narrows the
   * return type from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields from here through brandedTitleText make up the branded set. Each is final and
   * assigned once by the constructor from the view bind found under the R.id of the same name.
   */
  @NonNull
  public final LinearLayout brandedContactsButton;

  @NonNull
  public final TextView brandedContactsText;

  @NonNull
  public final ConstraintLayout brandedLayout;

  @NonNull
  public final ImageView brandedLogoBackground;

  @NonNull
  public final ImageView brandedLogoImage;

  @NonNull
  public final NestedScrollView brandedNestedScrollView;

  @NonNull
  public final TextView brandedPhoneNumberDescription;

  @NonNull
  public final TextInputLayout brandedPhoneNumberLayout;

  @NonNull
  public final TextInputEditText brandedPhoneNumberText;

  @NonNull
  public final LinearLayout brandedSendPhoneNumberButton;

  @NonNull
  public final TextView brandedSendPhoneNumberText;

  @NonNull
  public final ConstraintLayout brandedTermsContainer;

  @NonNull
  public final TextView brandedTermsDescription;

  @NonNull
  public final TextView brandedTitleText;

  /**
   * From commonLayout on come the unprefixed views. phoneNumberLabel and topLogoBackground have no
   * branded counterpart, while only the branded set has a contacts button and a terms container.
   */
  @NonNull
  public final ConstraintLayout commonLayout;

  @NonNull
  public final ImageView logoBackground;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView phoneNumberDescription;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberText;

  @NonNull
  public final LinearLayout sendPhoneNumberButton;

  @NonNull
  public final TextView sendPhoneNumberText;

  /**
   * Declared as the app's CustomSwipeToRefreshLayout, so bind assigns the looked-up view to that
   * class directly; a plain SwipeRefreshLayout under this id would fail the assignment.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topLogoBackground;

  /**
   * Private, so bind is the only caller, and it passes only views it has already null-checked.
   * Arguments are matched by position against the call at the end of bind. Because many parameters
   * share a type, such as the TextViews, swapping two of them would still compile but would bind
   * the wrong views.
   */
  private FragmentInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandedContactsButton, @NonNull TextView brandedContactsText,
      @NonNull ConstraintLayout brandedLayout, @NonNull ImageView brandedLogoBackground,
      @NonNull ImageView brandedLogoImage, @NonNull NestedScrollView brandedNestedScrollView,
      @NonNull TextView brandedPhoneNumberDescription,
      @NonNull TextInputLayout brandedPhoneNumberLayout,
      @NonNull TextInputEditText brandedPhoneNumberText,
      @NonNull LinearLayout brandedSendPhoneNumberButton, @NonNull TextView brandedSendPhoneNumberText,
      @NonNull ConstraintLayout brandedTermsContainer, @NonNull TextView brandedTermsDescription,
      @NonNull TextView brandedTitleText, @NonNull ConstraintLayout commonLayout,
      @NonNull ImageView logoBackground, @NonNull ImageView logoImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView phoneNumberDescription,
      @NonNull TextView phoneNumberLabel, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberText, @NonNull LinearLayout sendPhoneNumberButton,
      @NonNull TextView sendPhoneNumberText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull TextView titleText,
      @NonNull ImageView topLogoBackground) {
    this.rootView = rootView;
    this.brandedContactsButton = brandedContactsButton;
    this.brandedContactsText = brandedContactsText;
    this.brandedLayout = brandedLayout;
    this.brandedLogoBackground = brandedLogoBackground;
    this.brandedLogoImage = brandedLogoImage;
    this.brandedNestedScrollView = brandedNestedScrollView;
    this.brandedPhoneNumberDescription = brandedPhoneNumberDescription;
    this.brandedPhoneNumberLayout = brandedPhoneNumberLayout;
    this.brandedPhoneNumberText = brandedPhoneNumberText;
    this.brandedSendPhoneNumberButton = brandedSendPhoneNumberButton;
    this.brandedSendPhoneNumberText = brandedSendPhoneNumberText;
    this.brandedTermsContainer = brandedTermsContainer;
    this.brandedTermsDescription = brandedTermsDescription;
    this.brandedTitleText = brandedTitleText;
    this.commonLayout = commonLayout;
    this.logoBackground = logoBackground;
    this.logoImage = logoImage;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumberDescription = phoneNumberDescription;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.sendPhoneNumberButton = sendPhoneNumberButton;
    this.sendPhoneNumberText = sendPhoneNumberText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.topLogoBackground = topLogoBackground;
  }

  /**
   * Returns the same view bind received, which is what a caller attaches to the screen when it
   * uses this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it, while attachment is left to the explicit addView below. Passing true for
    // attachToParent with a null parent ends in a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.fragment_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, bind throws while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all 27 ids somewhere below it.
   * ViewBindings.findChildViewById searches the root's descendants rather than matching the root
   * itself.
   */
  @NonNull
  public static FragmentInputPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the constructor call,
    // leaving id set to the view being sought. Reaching the return inside means every lookup
    // succeeded.
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order, so only the first
      // missing view in this sequence is reported. For example, with brandedLogoImage and
      // logoImage both absent, id stops at R.id.brandedLogoImage and that is the name in the
      // message.
      id = R.id.brandedContactsButton;
      // The generic result is assigned straight to the declared type, so a view with this id but
      // of another class raises ClassCastException here rather than yielding null.
      LinearLayout brandedContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (brandedContactsButton == null) {
        break missingId;
      }

      id = R.id.brandedContactsText;
      TextView brandedContactsText = ViewBindings.findChildViewById(rootView, id);
      if (brandedContactsText == null) {
        break missingId;
      }

      id = R.id.brandedLayout;
      ConstraintLayout brandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandedLayout == null) {
        break missingId;
      }

      id = R.id.brandedLogoBackground;
      ImageView brandedLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (brandedLogoBackground == null) {
        break missingId;
      }

      id = R.id.brandedLogoImage;
      ImageView brandedLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (brandedLogoImage == null) {
        break missingId;
      }

      id = R.id.brandedNestedScrollView;
      NestedScrollView brandedNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (brandedNestedScrollView == null) {
        break missingId;
      }

      id = R.id.brandedPhoneNumberDescription;
      TextView brandedPhoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (brandedPhoneNumberDescription == null) {
        break missingId;
      }

      id = R.id.brandedPhoneNumberLayout;
      TextInputLayout brandedPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandedPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.brandedPhoneNumberText;
      TextInputEditText brandedPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (brandedPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.brandedSendPhoneNumberButton;
      LinearLayout brandedSendPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (brandedSendPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.brandedSendPhoneNumberText;
      TextView brandedSendPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (brandedSendPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.brandedTermsContainer;
      ConstraintLayout brandedTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandedTermsContainer == null) {
        break missingId;
      }

      id = R.id.brandedTermsDescription;
      TextView brandedTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (brandedTermsDescription == null) {
        break missingId;
      }

      id = R.id.brandedTitleText;
      TextView brandedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (brandedTitleText == null) {
        break missingId;
      }

      id = R.id.commonLayout;
      ConstraintLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.logoBackground;
      ImageView logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phoneNumberDescription;
      TextView phoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDescription == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.sendPhoneNumberButton;
      LinearLayout sendPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.sendPhoneNumberText;
      TextView sendPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoneNumberText == null) {
        break missingId;
      }

      // This id is looked up like the others; if the view exists but is not a
      // CustomSwipeToRefreshLayout, the assignment throws before the null check.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLogoBackground;
      ImageView topLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (topLogoBackground == null) {
        break missingId;
      }

      // Until this point the found views live only in locals, so a failure keeps none of them. The
      // cast of rootView succeeds only when the layout's root is a ConstraintLayout.
      return new FragmentInputPhoneNumberBinding((ConstraintLayout) rootView,
          brandedContactsButton, brandedContactsText, brandedLayout, brandedLogoBackground,
          brandedLogoImage, brandedNestedScrollView, brandedPhoneNumberDescription,
          brandedPhoneNumberLayout, brandedPhoneNumberText, brandedSendPhoneNumberButton,
          brandedSendPhoneNumberText, brandedTermsContainer, brandedTermsDescription,
          brandedTitleText, commonLayout, logoBackground, logoImage, nestedScrollView,
          phoneNumberDescription, phoneNumberLabel, phoneNumberLayout, phoneNumberText,
          sendPhoneNumberButton, sendPhoneNumberText, swipeRefreshLayout, titleText,
          topLogoBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // titleText yields a name ending in id/titleText. If the id is unknown to these resources,
    // Resources.NotFoundException is thrown instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
