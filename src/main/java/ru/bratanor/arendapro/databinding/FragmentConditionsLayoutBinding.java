/*
 * Binds the fragment_conditions_layout layout, rooted in a ScrollView, to two TextView fields,
 * conditionsText and rulesLink. inflate reads the layout and passes its root to bind. bind finds
 * both views by id and throws a NullPointerException naming the first id it cannot find.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class FragmentConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView conditionsText;

  @NonNull
  public final TextView rulesLink;

  /**
   * Private, so instances come only from bind, with both TextViews already found.
   */
  private FragmentConditionsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView conditionsText,
      @NonNull TextView rulesLink) {
    this.rootView = rootView;
    this.conditionsText = conditionsText;
    this.rulesLink = rulesLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the inflater returns the layout root rather than the parent; a
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conditionsText;
      TextView conditionsText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsText == null) {
        break missingId;
      }

      // If rulesLink is absent, id holds R.id.rulesLink at the break, and the message names
      // rulesLink even though conditionsText was found.
      id = R.id.rulesLink;
      TextView rulesLink = ViewBindings.findChildViewById(rootView, id);
      if (rulesLink == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentConditionsLayoutBinding((ScrollView) rootView, conditionsText, rulesLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
