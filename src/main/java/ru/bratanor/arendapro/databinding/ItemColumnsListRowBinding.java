/*
 * Wraps the item_columns_list_row layout: a LinearLayout root with one TextView, columnNumber.
 * bind finds that single child or throws NullPointerException with its resource name, then casts
 * the root and builds the binding.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for item_columns_list_row, one column of the station.
 */
public final class ItemColumnsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; this class writes no text into it.
   */
  @NonNull
  public final TextView columnNumber;

  private ItemColumnsListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView columnNumber) {
    this.rootView = rootView;
    this.columnNumber = columnNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_columns_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnsListRowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one break point, so on failure id always equals
    // R.id.columnNumber.
    missingId: {
      id = R.id.columnNumber;
      TextView columnNumber = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after the child
      // lookup has succeeded.
      return new ItemColumnsListRowBinding((LinearLayout) rootView, columnNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
