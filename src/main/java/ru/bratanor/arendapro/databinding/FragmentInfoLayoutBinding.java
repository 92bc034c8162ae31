/*
 * Binds the fragment_info_layout layout, rooted in a ScrollView, to six TextView fields. inflate
 * reads the layout and passes its root to bind. bind finds the six ids in declaration order and
 * builds the binding only when all exist; otherwise it throws a NullPointerException naming the
 * first missing id. The fields are public and final, so callers read the views directly and never
 * get null.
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

public final class FragmentInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView infoText;

  /**
   * promoButton is declared as a TextView, so only TextView and View methods are reachable through
   * it.
   */
  @NonNull
  public final TextView promoButton;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final TextView promocodeText;

  @NonNull
  public final TextView referrerLinkText;

  @NonNull
  public final TextView referrerText;

  /**
   * Private, so bind is the sole source of instances; the six TextViews are passed by position,
   * and since all share one type, a swapped argument would still compile.
   */
  private FragmentInfoLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView infoText,
      @NonNull TextView promoButton,
      @NonNull TextView promoMessage,
      @NonNull TextView promocodeText,
      @NonNull TextView referrerLinkText,
      @NonNull TextView referrerText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.promoButton = promoButton;
    this.promoMessage = promoMessage;
    this.promocodeText = promocodeText;
    this.referrerLinkText = referrerLinkText;
    this.referrerText = referrerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.fragment_info_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the first id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.promoButton;
      TextView promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.promoMessage;
      TextView promoMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoMessage == null) {
        break missingId;
      }

      id = R.id.promocodeText;
      TextView promocodeText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText == null) {
        break missingId;
      }

      id = R.id.referrerLinkText;
      TextView referrerLinkText = ViewBindings.findChildViewById(rootView, id);
      if (referrerLinkText == null) {
        break missingId;
      }

      // Example: with only referrerText missing, the first five lookups succeed, id is
      // R.id.referrerText at the break, and the message ends with that id's entry name.
      id = R.id.referrerText;
      TextView referrerText = ViewBindings.findChildViewById(rootView, id);
      if (referrerText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ScrollView.
      return new FragmentInfoLayoutBinding((ScrollView) rootView, infoText, promoButton, promoMessage, promocodeText, referrerLinkText, referrerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
