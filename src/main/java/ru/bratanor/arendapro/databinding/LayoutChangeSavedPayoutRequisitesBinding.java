/*
 * Gives typed, non-null access to the saved requisites sheet: a root LinearLayout, an inner
 * LinearLayout container, three TextViews and a RecyclerView. Callers inflate the layout or pass
 * an already inflated view to bind. bind performs five lookups in field order and either returns a
 * complete binding or throws for the first id it cannot find.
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
 * Holds typed references to the views of layout_change_saved_payout_requisites, the bottom sheet of
 * saved payout requisites to choose from.
 */
public final class LayoutChangeSavedPayoutRequisitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout separate from the root; bind finds it by id below rootView rather than reusing
   * the root itself.
   */
  @NonNull
  public final LinearLayout addNewRequisiteContainer;

  @NonNull
  public final TextView addNewRequisiteTitle;

  /**
   * Typed as TextView, so the layout must declare a TextView or subclass under this id; any other
   * class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView applySelectedContainer;

  /**
   * Only a reference is held; the binding sets no layout manager or adapter on the recycler.
   */
  @NonNull
  public final RecyclerView savedRequisitesRecycler;

  @NonNull
  public final TextView title;

  private LayoutChangeSavedPayoutRequisitesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewRequisiteContainer, @NonNull TextView addNewRequisiteTitle,
      @NonNull TextView applySelectedContainer, @NonNull RecyclerView savedRequisitesRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addNewRequisiteContainer = addNewRequisiteContainer;
    this.addNewRequisiteTitle = addNewRequisiteTitle;
    this.applySelectedContainer = applySelectedContainer;
    this.savedRequisitesRecycler = savedRequisitesRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeSavedPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeSavedPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the parent, if any, only supplies layout parameters;
    // attaching is done by addView when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_change_saved_payout_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeSavedPayoutRequisitesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the first four lookups succeed but title is missing, id is R.id.title at the break and
    // the exception reports its resource name.
    missingId: {
      id = R.id.addNewRequisiteContainer;
      LinearLayout addNewRequisiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewRequisiteContainer == null) {
        break missingId;
      }

      id = R.id.addNewRequisiteTitle;
      TextView addNewRequisiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewRequisiteTitle == null) {
        break missingId;
      }

      id = R.id.applySelectedContainer;
      TextView applySelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (applySelectedContainer == null) {
        break missingId;
      }

      id = R.id.savedRequisitesRecycler;
      RecyclerView savedRequisitesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutChangeSavedPayoutRequisitesBinding((LinearLayout) rootView, addNewRequisiteContainer,
          addNewRequisiteTitle, applySelectedContainer, savedRequisitesRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
