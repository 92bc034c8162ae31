/*
 * Binds the fragment_fuel_station_detail_last_stage layout, rooted in a NestedScrollView, to
 * twenty-two view fields: two EditTexts, two LinearLayout containers and eighteen TextViews.
 * inflate reads the layout and gives its root to bind. bind looks up all twenty-two ids in the
 * order the fields are declared and builds the binding only when each one is found. The fields are
 * final and set only in the private constructor, so a caller holding a binding can use any view
 * without a null check. A layout lacking an id ends in a NullPointerException that names it.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for fragment_fuel_station_detail_last_stage: the sum or the volume of the order.
 */
public final class FragmentFuelStationDetailLastStageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView availableBalance;

  /**
   * availableBalanceContainer and errorContainer are LinearLayouts, so they can be used as
   * ViewGroups, unlike the TextView fields whose names also end in Container.
   */
  @NonNull
  public final LinearLayout availableBalanceContainer;

  @NonNull
  public final TextView column;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  /**
   * Eight fixed-amount TextViews, four named in litres and four in rubles, are separate fields
   * with distinct ids, and each is found by its own lookup.
   */
  @NonNull
  public final TextView fiftyLitres;

  @NonNull
  public final TextView fortyLitres;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final TextView makeOrderButton;

  /**
   * orderSum and orderVolume are the only EditText fields here; otherSum and otherVolume, despite
   * similar names, are plain TextViews.
   */
  @NonNull
  public final EditText orderSum;

  @NonNull
  public final EditText orderVolume;

  @NonNull
  public final TextView otherSum;

  @NonNull
  public final TextView otherVolume;

  /**
   * pistolActionAllowedContainer and pistolActionContainer are declared as TextViews, so only
   * TextView and View methods are reachable through them.
   */
  @NonNull
  public final TextView pistolActionAllowedContainer;

  @NonNull
  public final TextView pistolActionContainer;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final TextView thirtyLitres;

  @NonNull
  public final TextView thousandAndHalfRubles;

  @NonNull
  public final TextView thousandRubles;

  @NonNull
  public final TextView twentyLitres;

  @NonNull
  public final TextView twoThousandAndHalfRubles;

  @NonNull
  public final TextView twoThousandRubles;

  /**
   * Takes the root first, then the twenty-two views in field order. bind supplies them by
   * position, so a new view needs a field, a parameter here and an argument in bind, all in
   * matching positions; two TextViews swapped in the call would still compile.
   */
  private FragmentFuelStationDetailLastStageBinding(@NonNull NestedScrollView rootView, @NonNull TextView availableBalance, @NonNull LinearLayout availableBalanceContainer, @NonNull TextView column, @NonNull LinearLayout errorContainer, @NonNull TextView errorText, @NonNull TextView fiftyLitres, @NonNull TextView fortyLitres, @NonNull TextView fuel, @NonNull TextView makeOrderButton, @NonNull EditText orderSum, @NonNull EditText orderVolume, @NonNull TextView otherSum, @NonNull TextView otherVolume, @NonNull TextView pistolActionAllowedContainer, @NonNull TextView pistolActionContainer, @NonNull TextView previousButton, @NonNull TextView thirtyLitres, @NonNull TextView thousandAndHalfRubles, @NonNull TextView thousandRubles, @NonNull TextView twentyLitres, @NonNull TextView twoThousandAndHalfRubles, @NonNull TextView twoThousandRubles) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.availableBalanceContainer = availableBalanceContainer;
    this.column = column;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.fiftyLitres = fiftyLitres;
    this.fortyLitres = fortyLitres;
    this.fuel = fuel;
    this.makeOrderButton = makeOrderButton;
    this.orderSum = orderSum;
    this.orderVolume = orderVolume;
    this.otherSum = otherSum;
    this.otherVolume = otherVolume;
    this.pistolActionAllowedContainer = pistolActionAllowedContainer;
    this.pistolActionContainer = pistolActionContainer;
    this.previousButton = previousButton;
    this.thirtyLitres = thirtyLitres;
    this.thousandAndHalfRubles = thousandAndHalfRubles;
    this.thousandRubles = thousandRubles;
    this.twentyLitres = twentyLitres;
    this.twoThousandAndHalfRubles = twoThousandAndHalfRubles;
    this.twoThousandRubles = twoThousandRubles;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelStationDetailLastStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentFuelStationDetailLastStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the returned view is the layout root, which bind needs;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_fuel_station_detail_last_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first, so when a null result breaks out of the missingId block, id
   * identifies the view that was missing; lookups stop at the first miss.
   */
  @NonNull
  public static FragmentFuelStationDetailLastStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availableBalance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.availableBalanceContainer;
      LinearLayout availableBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceContainer == null) {
        break missingId;
      }

      id = R.id.column;
      TextView column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fiftyLitres;
      TextView fiftyLitres = ViewBindings.findChildViewById(rootView, id);
      if (fiftyLitres == null) {
        break missingId;
      }

      id = R.id.fortyLitres;
      TextView fortyLitres = ViewBindings.findChildViewById(rootView, id);
      if (fortyLitres == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.makeOrderButton;
      TextView makeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderButton == null) {
        break missingId;
      }

      // Example: if orderSum is absent, id is R.id.orderSum when the block is left. The nine views
      // found before it are dropped with the locals, and the twelve lookups after it never run.
      id = R.id.orderSum;
      EditText orderSum = ViewBindings.findChildViewById(rootView, id);
      if (orderSum == null) {
        break missingId;
      }

      id = R.id.orderVolume;
      EditText orderVolume = ViewBindings.findChildViewById(rootView, id);
      if (orderVolume == null) {
        break missingId;
      }

      id = R.id.otherSum;
      TextView otherSum = ViewBindings.findChildViewById(rootView, id);
      if (otherSum == null) {
        break missingId;
      }

      id = R.id.otherVolume;
      TextView otherVolume = ViewBindings.findChildViewById(rootView, id);
      if (otherVolume == null) {
        break missingId;
      }

      id = R.id.pistolActionAllowedContainer;
      // The local's declared type fixes the lookup's generic result, so a view with this id that
      // is not a TextView fails with a ClassCastException rather than the missing-id message.
      TextView pistolActionAllowedContainer = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionAllowedContainer == null) {
        break missingId;
      }

      id = R.id.pistolActionContainer;
      TextView pistolActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionContainer == null) {
        break missingId;
      }

      id = R.id.previousButton;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.thirtyLitres;
      TextView thirtyLitres = ViewBindings.findChildViewById(rootView, id);
      if (thirtyLitres == null) {
        break missingId;
      }

      id = R.id.thousandAndHalfRubles;
      TextView thousandAndHalfRubles = ViewBindings.findChildViewById(rootView, id);
      if (thousandAndHalfRubles == null) {
        break missingId;
      }

      id = R.id.thousandRubles;
      TextView thousandRubles = ViewBindings.findChildViewById(rootView, id);
      if (thousandRubles == null) {
        break missingId;
      }

      id = R.id.twentyLitres;
      TextView twentyLitres = ViewBindings.findChildViewById(rootView, id);
      if (twentyLitres == null) {
        break missingId;
      }

      id = R.id.twoThousandAndHalfRubles;
      TextView twoThousandAndHalfRubles = ViewBindings.findChildViewById(rootView, id);
      if (twoThousandAndHalfRubles == null) {
        break missingId;
      }

      id = R.id.twoThousandRubles;
      TextView twoThousandRubles = ViewBindings.findChildViewById(rootView, id);
      if (twoThousandRubles == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups return non-null. The cast throws a
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentFuelStationDetailLastStageBinding((NestedScrollView) rootView, availableBalance, availableBalanceContainer, column, errorContainer, errorText, fiftyLitres, fortyLitres, fuel, makeOrderButton, orderSum, orderVolume, otherSum, otherVolume, pistolActionAllowedContainer, pistolActionContainer, previousButton, thirtyLitres, thousandAndHalfRubles, thousandRubles, twentyLitres, twoThousandAndHalfRubles, twoThousandRubles);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
