/*
 * Binds the fragment_main_layout layout, rooted in a ScrollView, to nine view fields: five
 * EditTexts, two TextViews and two FrameLayout containers. inflate reads the layout and passes its
 * root to bind. bind resolves the nine ids in declaration order and builds the binding only when
 * each one is found. The fields are public, final and non-null, so callers can read or write the
 * views without null checks. Any missing id aborts binding with a NullPointerException that names
 * it.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class FragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * birthdateContainer and genderContainer are FrameLayouts with their own ids, looked up
   * separately from birthdateText and genderText.
   */
  @NonNull
  public final FrameLayout birthdateContainer;

  /**
   * Unlike the five EditText fields, birthdateText and genderText are plain TextViews.
   */
  @NonNull
  public final TextView birthdateText;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final FrameLayout genderContainer;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final EditText phoneNumberText;

  @NonNull
  public final EditText surnameText;

  @NonNull
  public final EditText thirdNameText;

  /**
   * bind supplies the nine views by position in field order; several share a type, so a swapped
   * argument would compile and bind the wrong view to a field.
   */
  private FragmentMainLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout birthdateContainer,
      @NonNull TextView birthdateText,
      @NonNull EditText emailText,
      @NonNull FrameLayout genderContainer,
      @NonNull TextView genderText,
      @NonNull EditText nameText,
      @NonNull EditText phoneNumberText,
      @NonNull EditText surnameText,
      @NonNull EditText thirdNameText) {
    this.rootView = rootView;
    this.birthdateContainer = birthdateContainer;
    this.birthdateText = birthdateText;
    this.emailText = emailText;
    this.genderContainer = genderContainer;
    this.genderText = genderText;
    this.nameText = nameText;
    this.phoneNumberText = phoneNumberText;
    this.surnameText = surnameText;
    this.thirdNameText = thirdNameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the inflater returns the layout root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block: each null lookup breaks out with id still set to the failing id. Lookups
   * stop at the first miss, so a layout missing several ids reports only the earliest in field
   * order.
   */
  @NonNull
  public static FragmentMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.birthdateContainer;
      FrameLayout birthdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdateContainer == null) {
        break missingId;
      }

      id = R.id.birthdateText;
      TextView birthdateText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateText == null) {
        break missingId;
      }

      id = R.id.emailText;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      FrameLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.nameText;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      EditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // Example: if surnameText is absent, id holds R.id.surnameText at the break, the seven views
      // found before it are dropped, and thirdNameText is never looked up.
      id = R.id.surnameText;
      EditText surnameText = ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      id = R.id.thirdNameText;
      EditText thirdNameText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws a ClassCastException if the
      // root is not a ScrollView.
      return new FragmentMainLayoutBinding((ScrollView) rootView, birthdateContainer, birthdateText, emailText, genderContainer, genderText, nameText, phoneNumberText, surnameText, thirdNameText);
    }
    // getResourceName maps the int id to its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
