/*
 * Gives typed, non-null access to a bottom sheet's root LinearLayout, its RecyclerView and its
 * title TextView. inflate builds the tree and passes it to bind, and bind can also take a view
 * inflated elsewhere from the same layout. In both cases the two children must exist below the
 * root, or an exception names the first one missing.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * Holds typed references to the views of layout_payout_settings_list, the bottom sheet of payout
 * methods or periods to choose from.
 */
public final class LayoutPayoutSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is kept; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView payoutSettingsRecycler;

  @NonNull
  public final TextView title;

  private LayoutPayoutSettingsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView payoutSettingsRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.payoutSettingsRecycler = payoutSettingsRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayoutSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayoutSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true leads to addView, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_payout_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayoutSettingsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // payoutSettingsRecycler is looked up before title; if only title is absent, id is R.id.title
    // at the break and the message carries its resource name.
    missingId: {
      id = R.id.payoutSettingsRecycler;
      RecyclerView payoutSettingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payoutSettingsRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutPayoutSettingsListBinding((LinearLayout) rootView, payoutSettingsRecycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
