/*
 * Wraps the fragment_menu layout in an object whose fields point straight at seven of its child
 * views, so callers use typed fields instead of repeated id lookups. Either inflate overload
 * creates the layout and hands its root to bind, which finds each child by id and builds the
 * instance; bind can also be called on a view inflated elsewhere. An instance is only built when
 * every child was found, so every field is non-null for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for fragment_menu.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parkContactsItem;

  @NonNull
  public final TextView parkName;

  @NonNull
  public final TextView partnerProgramItem;

  @NonNull
  public final TextView payoutSettingsItem;

  @NonNull
  public final TextView profileSettingsItem;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes views already checked to
   * be non-null.
   */
  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView parkContactsItem, @NonNull TextView parkName, @NonNull TextView partnerProgramItem, @NonNull TextView payoutSettingsItem, @NonNull TextView profileSettingsItem, @NonNull TextView userName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.parkContactsItem = parkContactsItem;
    this.parkName = parkName;
    this.partnerProgramItem = partnerProgramItem;
    this.payoutSettingsItem = payoutSettingsItem;
    this.profileSettingsItem = profileSettingsItem;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent; a
    // non-null parent only supplies layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first child not found. Lookups run in field order and only the first gap is
    // reported.
    missingId: {
      id = R.id.parkContactsItem;
      TextView parkContactsItem = ViewBindings.findChildViewById(rootView, id);
      if (parkContactsItem == null) {
        break missingId;
      }

      id = R.id.parkName;
      TextView parkName = ViewBindings.findChildViewById(rootView, id);
      if (parkName == null) {
        break missingId;
      }

      id = R.id.partnerProgramItem;
      TextView partnerProgramItem = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgramItem == null) {
        break missingId;
      }

      id = R.id.payoutSettingsItem;
      TextView payoutSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (payoutSettingsItem == null) {
        break missingId;
      }

      id = R.id.profileSettingsItem;
      TextView profileSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsItem == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, checked only after
      // all seven lookups succeed.
      return new FragmentMenuBinding((LinearLayout) rootView, parkContactsItem, parkName, partnerProgramItem, payoutSettingsItem, profileSettingsItem, userName, userPhoto);
    }
    // getResourceName turns the int id into its full resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
