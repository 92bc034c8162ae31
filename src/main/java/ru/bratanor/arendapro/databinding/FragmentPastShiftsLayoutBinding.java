/*
 * Binds R.layout.fragment_past_shifts_layout, whose only required descendant is one RecyclerView,
 * through the same path from inflate to bind to the constructor. bind looks up that single id,
 * throws if it is absent, and otherwise wraps the root together with the recycler.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

public final class FragmentPastShiftsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shiftsListRecycler;

  private FragmentPastShiftsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shiftsListRecycler) {
    this.rootView = rootView;
    this.shiftsListRecycler = shiftsListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastShiftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastShiftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_past_shifts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastShiftsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit, so the exception, when thrown, always names
    // shiftsListRecycler.
    missingId: {
      id = R.id.shiftsListRecycler;
      RecyclerView shiftsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shiftsListRecycler == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentPastShiftsLayoutBinding((ConstraintLayout) rootView, shiftsListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
