package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.bratanor.arendapro.R;

/**
 * Holds typed references to the views of layout_one_line_list, a bottom sheet of one-line choices.
 */
public final class LayoutOneLineListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView titlesRecycler;

  private LayoutOneLineListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView titlesRecycler) {
    this.rootView = rootView;
    this.titlesRecycler = titlesRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_one_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneLineListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView titlesRecycler = (RecyclerView) rootView;

    return new LayoutOneLineListBinding((RecyclerView) rootView, titlesRecycler);
  }
}
