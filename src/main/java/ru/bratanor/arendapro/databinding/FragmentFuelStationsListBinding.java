/*
 * Binds the fragment_fuel_stations_list layout, rooted in a ConstraintLayout, to four view fields:
 * an errorText TextView, a navigateBackMenu LinearLayout, a stationsRecycler RecyclerView and a
 * swipeRefreshLayout of the app's CustomSwipeToRefreshLayout type. inflate reads the layout and
 * hands its root to bind. bind resolves the four ids in order and constructs the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * View binding for fragment_fuel_stations_list.
 */
public final class FragmentFuelStationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * navigateBackMenu is a LinearLayout here, while FragmentChatBinding's field of the same name is
   * a TextView, so code shared between the two bindings cannot treat the two as one type.
   */
  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final RecyclerView stationsRecycler;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind passes the four views by position in field order.
   */
  private FragmentFuelStationsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu, @NonNull RecyclerView stationsRecycler, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.stationsRecycler = stationsRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelStationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelStationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fuel_stations_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelStationsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.stationsRecycler;
      RecyclerView stationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stationsRecycler == null) {
        break missingId;
      }

      // The generic lookup result takes the local's declared type, so a view with this id of
      // another class fails with a ClassCastException here, not with the missing-id message.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentFuelStationsListBinding((ConstraintLayout) rootView, errorText, navigateBackMenu, stationsRecycler, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
