/*
 * Holds typed references to the views of the fragment_access_code layout, including a
 * ConstraintLayout root, digit keys key_zero to key_nine, keyDel, keyFingerprint, four circle
 * views, titles, logo images, two scroll views and a CustomSwipeToRefreshLayout. Callers either
 * call inflate, which inflates the layout and passes its root to bind, or call bind on a view tree
 * they already have. bind looks up each child by ID in a fixed order and builds the object only
 * when every lookup succeeds, so no field is left null. If any view is missing, binding stops with
 * a NullPointerException whose message names the first absent ID.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Every public field is final and set once by the private constructor, so an instance is a fixed
 * snapshot of the views found when bind ran; binding a new view tree needs a new instance.
 */
public final class FragmentAccessCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accessCodeContainer;

  @NonNull
  public final LinearLayout accessCodeKeyboard;

  @NonNull
  public final LinearLayout exitButton;

  /**
   * The four circle fields are typed only as View, so any view class carrying these IDs passes the
   * lookup.
   */
  @NonNull
  public final View firstCircle;

  @NonNull
  public final View fourthCircle;

  @NonNull
  public final ImageView iconFingerprint;

  @NonNull
  public final FrameLayout keyDel;

  @NonNull
  public final TextView keyEight;

  @NonNull
  public final FrameLayout keyFingerprint;

  @NonNull
  public final TextView keyFive;

  @NonNull
  public final TextView keyFour;

  @NonNull
  public final TextView keyNine;

  @NonNull
  public final TextView keyOne;

  @NonNull
  public final TextView keySeven;

  @NonNull
  public final TextView keySix;

  @NonNull
  public final TextView keyThree;

  @NonNull
  public final TextView keyTwo;

  @NonNull
  public final TextView keyZero;

  @NonNull
  public final ImageView logoImage;

  /**
   * Two separate NestedScrollView references, found by the distinct IDs mainContentScrollView and
   * nestedScrollView.
   */
  @NonNull
  public final NestedScrollView mainContentScrollView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View secondCircle;

  /**
   * The element with ID swipeRefreshLayout must be a CustomSwipeToRefreshLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View thirdCircle;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topLogoBackground;

  private FragmentAccessCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accessCodeContainer, @NonNull LinearLayout accessCodeKeyboard,
      @NonNull LinearLayout exitButton, @NonNull View firstCircle, @NonNull View fourthCircle,
      @NonNull ImageView iconFingerprint, @NonNull FrameLayout keyDel, @NonNull TextView keyEight,
      @NonNull FrameLayout keyFingerprint, @NonNull TextView keyFive, @NonNull TextView keyFour,
      @NonNull TextView keyNine, @NonNull TextView keyOne, @NonNull TextView keySeven,
      @NonNull TextView keySix, @NonNull TextView keyThree, @NonNull TextView keyTwo,
      @NonNull TextView keyZero, @NonNull ImageView logoImage,
      @NonNull NestedScrollView mainContentScrollView, @NonNull NestedScrollView nestedScrollView,
      @NonNull View secondCircle, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull View thirdCircle, @NonNull TextView titleDescription, @NonNull TextView titleText,
      @NonNull ImageView topLogoBackground) {
    this.rootView = rootView;
    this.accessCodeContainer = accessCodeContainer;
    this.accessCodeKeyboard = accessCodeKeyboard;
    this.exitButton = exitButton;
    this.firstCircle = firstCircle;
    this.fourthCircle = fourthCircle;
    this.iconFingerprint = iconFingerprint;
    this.keyDel = keyDel;
    this.keyEight = keyEight;
    this.keyFingerprint = keyFingerprint;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOne = keyOne;
    this.keySeven = keySeven;
    this.keySix = keySix;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
    this.logoImage = logoImage;
    this.mainContentScrollView = mainContentScrollView;
    this.nestedScrollView = nestedScrollView;
    this.secondCircle = secondCircle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdCircle = thirdCircle;
    this.titleDescription = titleDescription;
    this.titleText = titleText;
    this.topLogoBackground = topLogoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters derived from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build LayoutParams suited to parent for the
    // root while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_access_code, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent and attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessCodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each null check breaks out of this block, skipping the return and falling through to the
    // exception. Example: if key_five is absent, the nine lookups before it succeed, id is set to
    // R.id.key_five, the check breaks, and the message names that ID.
    missingId: {
      id = R.id.accessCodeContainer;
      // Lookups search below rootView and run in a fixed order; the first missing view stops the
      // rest from being checked.
      LinearLayout accessCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeContainer == null) {
        break missingId;
      }

      id = R.id.accessCodeKeyboard;
      LinearLayout accessCodeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeKeyboard == null) {
        break missingId;
      }

      id = R.id.exitButton;
      LinearLayout exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.firstCircle;
      View firstCircle = ViewBindings.findChildViewById(rootView, id);
      if (firstCircle == null) {
        break missingId;
      }

      id = R.id.fourthCircle;
      View fourthCircle = ViewBindings.findChildViewById(rootView, id);
      if (fourthCircle == null) {
        break missingId;
      }

      id = R.id.icon_fingerprint;
      // From here the resource IDs are written with underscores (icon_fingerprint, key_del,
      // key_*), unlike the camel-case IDs above, so searching for a field name will not find its
      // ID literally.
      ImageView iconFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (iconFingerprint == null) {
        break missingId;
      }

      id = R.id.key_del;
      FrameLayout keyDel = ViewBindings.findChildViewById(rootView, id);
      if (keyDel == null) {
        break missingId;
      }

      id = R.id.key_eight;
      TextView keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }

      id = R.id.key_fingerprint;
      FrameLayout keyFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (keyFingerprint == null) {
        break missingId;
      }

      id = R.id.key_five;
      TextView keyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyFive == null) {
        break missingId;
      }

      id = R.id.key_four;
      TextView keyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyFour == null) {
        break missingId;
      }

      id = R.id.key_nine;
      TextView keyNine = ViewBindings.findChildViewById(rootView, id);
      if (keyNine == null) {
        break missingId;
      }

      id = R.id.key_one;
      TextView keyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyOne == null) {
        break missingId;
      }

      id = R.id.key_seven;
      TextView keySeven = ViewBindings.findChildViewById(rootView, id);
      if (keySeven == null) {
        break missingId;
      }

      id = R.id.key_six;
      TextView keySix = ViewBindings.findChildViewById(rootView, id);
      if (keySix == null) {
        break missingId;
      }

      id = R.id.key_three;
      TextView keyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyThree == null) {
        break missingId;
      }

      id = R.id.key_two;
      TextView keyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwo == null) {
        break missingId;
      }

      id = R.id.key_zero;
      TextView keyZero = ViewBindings.findChildViewById(rootView, id);
      if (keyZero == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mainContentScrollView;
      NestedScrollView mainContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentScrollView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.secondCircle;
      View secondCircle = ViewBindings.findChildViewById(rootView, id);
      if (secondCircle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The generic lookup returns the requested type, so a view of another class under this ID
      // fails with ClassCastException here rather than breaking to the missing-ID path.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdCircle;
      View thirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCircle == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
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

      // The root cast comes only after all twenty-seven child lookups; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentAccessCodeBinding((ConstraintLayout) rootView, accessCodeContainer,
          accessCodeKeyboard, exitButton, firstCircle, fourthCircle, iconFingerprint, keyDel,
          keyEight, keyFingerprint, keyFive, keyFour, keyNine, keyOne, keySeven, keySix, keyThree,
          keyTwo, keyZero, logoImage, mainContentScrollView, nestedScrollView, secondCircle,
          swipeRefreshLayout, thirdCircle, titleDescription, titleText, topLogoBackground);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name of the
    // form package:id/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is reported, because lookups after it never ran; correcting the
    // layout may reveal further missing IDs on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
