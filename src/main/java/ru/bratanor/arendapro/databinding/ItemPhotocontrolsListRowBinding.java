/*
 * Holds typed references to the root ConstraintLayout and fifteen child views of the
 * item_photocontrols_list_row layout, so a caller can fill a row without repeating id lookups.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up every required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so an instance only comes
 * from bind, and each child field is therefore non-null once the object exists.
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

import ru.bratanor.arendapro.R;

public final class ItemPhotocontrolsListRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child fields are public final and set once in the constructor. Each declared type must match
   * the view class in the layout, because bind assigns the generic lookup result straight to a
   * variable of this type, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout carAndSourceContainer;

  @NonNull
  public final LinearLayout carContainer;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNameLabel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView source;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final View statusDatetimeDivider;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView userLabel;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private ItemPhotocontrolsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carAndSourceContainer, @NonNull LinearLayout carContainer,
      @NonNull TextView carName, @NonNull TextView carNameLabel, @NonNull TextView carNumber,
      @NonNull TextView source, @NonNull LinearLayout sourceContainer,
      @NonNull TextView sourceLabel, @NonNull View statusDatetimeDivider,
      @NonNull ImageView statusIcon, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusText, @NonNull TextView title, @NonNull TextView user,
      @NonNull TextView userLabel) {
    this.rootView = rootView;
    this.carAndSourceContainer = carAndSourceContainer;
    this.carContainer = carContainer;
    this.carName = carName;
    this.carNameLabel = carNameLabel;
    this.carNumber = carNumber;
    this.source = source;
    this.sourceContainer = sourceContainer;
    this.sourceLabel = sourceLabel;
    this.statusDatetimeDivider = statusDatetimeDivider;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.title = title;
    this.user = user;
    this.userLabel = userLabel;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the view a caller places in a list or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ItemPhotocontrolsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemPhotocontrolsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater returns
    // the parent rather than the inflated root, and bind needs the root. A given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_photocontrols_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all fifteen ids. Otherwise this throws: a
   * NullPointerException naming the missing id, or a ClassCastException from the cast.
   */
  @NonNull
  public static ItemPhotocontrolsListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The label
    // and the String local below share a name, but they live in separate Java namespaces.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // Example: if carNumber is absent, the first four lookups succeed, id becomes
      // R.id.carNumber, the null check breaks out, and the message names carNumber.
      id = R.id.carAndSourceContainer;
      ConstraintLayout carAndSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (carAndSourceContainer == null) {
        break missingId;
      }

      id = R.id.carContainer;
      LinearLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNameLabel;
      TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNameLabel == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.sourceContainer;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.statusDatetimeDivider;
      View statusDatetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDatetimeDivider == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userLabel;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ItemPhotocontrolsListRowBinding((ConstraintLayout) rootView,
          carAndSourceContainer, carContainer, carName, carNameLabel, carNumber, source,
          sourceContainer, sourceLabel, statusDatetimeDivider, statusIcon, statusLayout, statusText,
          title, user, userLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
