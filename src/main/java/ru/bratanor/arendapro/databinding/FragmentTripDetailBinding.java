/*
 * Inflates or wraps the fragment_trip_detail layout and holds typed, final references to its
 * LinearLayout root and its forty-eight child views. Both inflate overloads end in bind. bind
 * looks up every child by resource id in a fixed order, stops at the first lookup that returns
 * null and reports that id in a NullPointerException. bind calls the private constructor only when
 * all lookups succeed, so a returned instance never has a null field. The object keeps no other
 * state: callers read the public fields and getRoot after creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * View binding for fragment_trip_detail.
 */
public final class FragmentTripDetailBinding implements ViewBinding {
  /**
   * The inflated layout root itself. bind casts the view it was given to LinearLayout only after
   * all child lookups succeed, so a root of any other type fails there with ClassCastException
   * before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * null-checked, so code holding a binding can use these fields without null checks.
   */
  @NonNull
  public final TextView acceptedTime;

  @NonNull
  public final TextView actualPaid;

  @NonNull
  public final TextView additionalPaymentTotal;

  /**
   * ImageView fields such as this one need an ImageView or a subclass in the layout. The generic
   * lookup in bind casts to the declared type on assignment, so a mismatched view type throws
   * ClassCastException rather than producing null.
   */
  @NonNull
  public final ImageView aggregatorLogo;

  @NonNull
  public final TextView arrivedTime;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final LinearLayout cancelledLayout;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView commissionAggregator;

  @NonNull
  public final TextView commissionAggregatorLabel;

  @NonNull
  public final TextView commissionPartner;

  @NonNull
  public final TextView commissionsTotal;

  @NonNull
  public final TextView compensation;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final LinearLayout endPointLayout;

  @NonNull
  public final TextView endedTime;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView fraud;

  @NonNull
  public final LinearLayout fraudLayout;

  @NonNull
  public final TextView inBalance;

  @NonNull
  public final TextView incomePerHour;

  @NonNull
  public final TextView incomePerKm;

  @NonNull
  public final ImageView map;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ImageView payMethodIcon;

  @NonNull
  public final LinearLayout payMethodLayout;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final LinearLayout startPointLayout;

  @NonNull
  public final TextView startedTime;

  /**
   * Declared with the app's own CustomSwipeToRefreshLayout type, so the layout must use that class
   * or a subclass under this id; a plain framework layout there would fail the cast in bind.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tariff;

  @NonNull
  public final TextView timeAcceptedArrived;

  @NonNull
  public final TextView timeArrivedStarted;

  @NonNull
  public final LinearLayout timeIntervalLayout;

  @NonNull
  public final TextView timeStartedEnded;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView toolbarTripDatetime;

  @NonNull
  public final TextView totalPaid;

  @NonNull
  public final TextView transactionsLabel;

  /**
   * This class sets no adapter on it; any adapter has to be attached by the code that uses the
   * binding.
   */
  @NonNull
  public final RecyclerView transactionsListRecycler;

  /**
   * Private so that bind is the single way to build an instance. Its parameter order must match
   * the argument list bind passes: many neighbouring parameters share the TextView type, so a swap
   * would still compile but wire the wrong views.
   */
  private FragmentTripDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptedTime,
      @NonNull TextView actualPaid,
      @NonNull TextView additionalPaymentTotal,
      @NonNull ImageView aggregatorLogo,
      @NonNull TextView arrivedTime,
      @NonNull TextView averageSpeed,
      @NonNull TextView bonus,
      @NonNull LinearLayout cancelledLayout,
      @NonNull TextView carName,
      @NonNull TextView carNumber,
      @NonNull LinearLayout categoryLayout,
      @NonNull TextView categoryText,
      @NonNull TextView commissionAggregator,
      @NonNull TextView commissionAggregatorLabel,
      @NonNull TextView commissionPartner,
      @NonNull TextView commissionsTotal,
      @NonNull TextView compensation,
      @NonNull LinearLayout content,
      @NonNull TextView distance,
      @NonNull TextView endPoint,
      @NonNull LinearLayout endPointLayout,
      @NonNull TextView endedTime,
      @NonNull LinearLayout errorContainer,
      @NonNull TextView errorText,
      @NonNull TextView fraud,
      @NonNull LinearLayout fraudLayout,
      @NonNull TextView inBalance,
      @NonNull TextView incomePerHour,
      @NonNull TextView incomePerKm,
      @NonNull ImageView map,
      @NonNull LinearLayout navigateBackMenu,
      @NonNull ImageView payMethodIcon,
      @NonNull LinearLayout payMethodLayout,
      @NonNull TextView payMethodText,
      @NonNull TextView startPoint,
      @NonNull LinearLayout startPointLayout,
      @NonNull TextView startedTime,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextView tariff,
      @NonNull TextView timeAcceptedArrived,
      @NonNull TextView timeArrivedStarted,
      @NonNull LinearLayout timeIntervalLayout,
      @NonNull TextView timeStartedEnded,
      @NonNull TextView tips,
      @NonNull TextView toolbarTripDatetime,
      @NonNull TextView totalPaid,
      @NonNull TextView transactionsLabel,
      @NonNull RecyclerView transactionsListRecycler) {
    // Only field assignment, with no lookups or side effects; all validation has already happened
    // in bind.
    this.rootView = rootView;
    this.acceptedTime = acceptedTime;
    this.actualPaid = actualPaid;
    this.additionalPaymentTotal = additionalPaymentTotal;
    this.aggregatorLogo = aggregatorLogo;
    this.arrivedTime = arrivedTime;
    this.averageSpeed = averageSpeed;
    this.bonus = bonus;
    this.cancelledLayout = cancelledLayout;
    this.carName = carName;
    this.carNumber = carNumber;
    this.categoryLayout = categoryLayout;
    this.categoryText = categoryText;
    this.commissionAggregator = commissionAggregator;
    this.commissionAggregatorLabel = commissionAggregatorLabel;
    this.commissionPartner = commissionPartner;
    this.commissionsTotal = commissionsTotal;
    this.compensation = compensation;
    this.content = content;
    this.distance = distance;
    this.endPoint = endPoint;
    this.endPointLayout = endPointLayout;
    this.endedTime = endedTime;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.fraud = fraud;
    this.fraudLayout = fraudLayout;
    this.inBalance = inBalance;
    this.incomePerHour = incomePerHour;
    this.incomePerKm = incomePerKm;
    this.map = map;
    this.navigateBackMenu = navigateBackMenu;
    this.payMethodIcon = payMethodIcon;
    this.payMethodLayout = payMethodLayout;
    this.payMethodText = payMethodText;
    this.startPoint = startPoint;
    this.startPointLayout = startPointLayout;
    this.startedTime = startedTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariff = tariff;
    this.timeAcceptedArrived = timeAcceptedArrived;
    this.timeArrivedStarted = timeArrivedStarted;
    this.timeIntervalLayout = timeIntervalLayout;
    this.timeStartedEnded = timeStartedEnded;
    this.tips = tips;
    this.toolbarTripDatetime = toolbarTripDatetime;
    this.totalPaid = totalPaid;
    this.transactionsLabel = transactionsLabel;
    this.transactionsListRecycler = transactionsListRecycler;
  }

  /**
   * Covariant return that narrows the View declared by ViewBinding to LinearLayout, so callers get
   * the concrete type without a cast; the same instance comes back on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is inflated without layout params from a parent
   * and left detached, so the caller decides where to add it.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so this path can never reach the addView
    // call.
    return inflate(inflater, null, false);
  }

  /**
   * Full overload. parent, when given, supplies layout params for the inflated root. If
   * attachToParent is true, the root is also appended as the last child of parent.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the new view when it attaches. Inflating detached keeps root pointing
    // at the layout's own root while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_trip_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and validation share one path, so a layout lacking any required id fails here just
    // as a direct bind call would.
    return bind(root);
  }

  /**
   * Wraps an already inflated view tree. rootView must be the layout's root LinearLayout, and all
   * 48 ids must exist beneath it with the expected view types; otherwise an exception is thrown
   * and no binding is created.
   */
  @NonNull
  public static FragmentTripDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It lives outside the labelled block so its last
    // value survives a break and names the view that was not found.
    int id;
    // A labelled block used as a jump target. Any failed lookup breaks out of it straight to the
    // error code below, while the success path returns from inside and never reaches that code.
    missingId: {
      // id is set before each lookup, so if this first lookup fails the error names acceptedTime.
      // Lookups run in field order, and only the first absent view is reported even when several
      // are absent.
      id = R.id.acceptedTime;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no descendant has the id; the result is cast to the variable's type on assignment.
      TextView acceptedTime = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view below the root has this id, and all remaining lookups are
      // skipped.
      if (acceptedTime == null) {
        break missingId;
      }

      id = R.id.actualPaid;
      TextView actualPaid = ViewBindings.findChildViewById(rootView, id);
      if (actualPaid == null) {
        break missingId;
      }

      id = R.id.additionalPaymentTotal;
      TextView additionalPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentTotal == null) {
        break missingId;
      }

      id = R.id.aggregatorLogo;
      ImageView aggregatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorLogo == null) {
        break missingId;
      }

      id = R.id.arrivedTime;
      TextView arrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivedTime == null) {
        break missingId;
      }

      id = R.id.averageSpeed;
      TextView averageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeed == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.cancelledLayout;
      LinearLayout cancelledLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelledLayout == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.commissionAggregator;
      TextView commissionAggregator = ViewBindings.findChildViewById(rootView, id);
      if (commissionAggregator == null) {
        break missingId;
      }

      id = R.id.commissionAggregatorLabel;
      TextView commissionAggregatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionAggregatorLabel == null) {
        break missingId;
      }

      id = R.id.commissionPartner;
      TextView commissionPartner = ViewBindings.findChildViewById(rootView, id);
      if (commissionPartner == null) {
        break missingId;
      }

      id = R.id.commissionsTotal;
      TextView commissionsTotal = ViewBindings.findChildViewById(rootView, id);
      if (commissionsTotal == null) {
        break missingId;
      }

      id = R.id.compensation;
      TextView compensation = ViewBindings.findChildViewById(rootView, id);
      if (compensation == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.endPoint;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.endPointLayout;
      LinearLayout endPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPointLayout == null) {
        break missingId;
      }

      id = R.id.endedTime;
      TextView endedTime = ViewBindings.findChildViewById(rootView, id);
      if (endedTime == null) {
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

      id = R.id.fraud;
      TextView fraud = ViewBindings.findChildViewById(rootView, id);
      if (fraud == null) {
        break missingId;
      }

      id = R.id.fraudLayout;
      LinearLayout fraudLayout = ViewBindings.findChildViewById(rootView, id);
      if (fraudLayout == null) {
        break missingId;
      }

      id = R.id.inBalance;
      TextView inBalance = ViewBindings.findChildViewById(rootView, id);
      if (inBalance == null) {
        break missingId;
      }

      id = R.id.incomePerHour;
      TextView incomePerHour = ViewBindings.findChildViewById(rootView, id);
      if (incomePerHour == null) {
        break missingId;
      }

      id = R.id.incomePerKm;
      TextView incomePerKm = ViewBindings.findChildViewById(rootView, id);
      if (incomePerKm == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.payMethodIcon;
      ImageView payMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (payMethodIcon == null) {
        break missingId;
      }

      id = R.id.payMethodLayout;
      LinearLayout payMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLayout == null) {
        break missingId;
      }

      id = R.id.payMethodText;
      TextView payMethodText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.startPointLayout;
      LinearLayout startPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPointLayout == null) {
        break missingId;
      }

      id = R.id.startedTime;
      TextView startedTime = ViewBindings.findChildViewById(rootView, id);
      if (startedTime == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tariff;
      TextView tariff = ViewBindings.findChildViewById(rootView, id);
      if (tariff == null) {
        break missingId;
      }

      id = R.id.timeAcceptedArrived;
      TextView timeAcceptedArrived = ViewBindings.findChildViewById(rootView, id);
      if (timeAcceptedArrived == null) {
        break missingId;
      }

      id = R.id.timeArrivedStarted;
      TextView timeArrivedStarted = ViewBindings.findChildViewById(rootView, id);
      if (timeArrivedStarted == null) {
        break missingId;
      }

      id = R.id.timeIntervalLayout;
      LinearLayout timeIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalLayout == null) {
        break missingId;
      }

      id = R.id.timeStartedEnded;
      TextView timeStartedEnded = ViewBindings.findChildViewById(rootView, id);
      if (timeStartedEnded == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbarTripDatetime;
      TextView toolbarTripDatetime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTripDatetime == null) {
        break missingId;
      }

      id = R.id.totalPaid;
      TextView totalPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPaid == null) {
        break missingId;
      }

      id = R.id.transactionsLabel;
      TextView transactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below implies all 48 lookups returned non-null.
      id = R.id.transactionsListRecycler;
      RecyclerView transactionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListRecycler == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child lookup. A wrong root type
      // therefore raises ClassCastException only for a tree that already contains all required
      // ids, while a tree lacking ids fails earlier with the NullPointerException.
      return new FragmentTripDetailBinding((LinearLayout) rootView, acceptedTime, actualPaid,
          additionalPaymentTotal, aggregatorLogo, arrivedTime, averageSpeed, bonus, cancelledLayout,
          carName, carNumber, categoryLayout, categoryText, commissionAggregator,
          commissionAggregatorLabel, commissionPartner, commissionsTotal, compensation, content,
          distance, endPoint, endPointLayout, endedTime, errorContainer, errorText, fraud,
          fraudLayout, inBalance, incomePerHour, incomePerKm, map, navigateBackMenu, payMethodIcon,
          payMethodLayout, payMethodText, startPoint, startPointLayout, startedTime,
          swipeRefreshLayout, tariff, timeAcceptedArrived, timeArrivedStarted, timeIntervalLayout,
          timeStartedEnded, tips, toolbarTripDatetime, totalPaid, transactionsLabel,
          transactionsListRecycler);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in the
    // form package:type/entry; for example, a failed acceptedTime lookup gives a name ending in
    // :id/acceptedTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block. In the
    // acceptedTime example the message is the "Missing required view with ID: " prefix followed by
    // that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
