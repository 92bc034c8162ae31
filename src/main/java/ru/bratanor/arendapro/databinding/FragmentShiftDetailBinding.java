/*
 * Binds the fragment_shift_detail layout to typed, non-null view references, so owners reach each
 * view through a field instead of calling findViewById again and again. Control starts in either
 * inflate overload, which inflates the layout and may attach it to a parent, and both reach bind.
 * bind looks up every required child by its R.id in a fixed order and passes them all to the
 * private constructor. bind is the single place the layout is checked: if any one id is absent it
 * throws a NullPointerException naming that id, so a returned instance never holds a null view. An
 * instance keeps nothing but these final references, and getRoot returns the inflated root, which
 * must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding, whose single requirement is getRoot, so code that holds bindings
 * generically can still reach the inflated hierarchy. The class is final and its constructor is
 * private, so the only ways to get an instance are the two inflate overloads and bind, and both
 * inflate overloads end in bind's presence checks.
 */
public final class FragmentShiftDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, narrowed
   * to ConstraintLayout by a cast there. A layout whose top view has another type fails with
   * ClassCastException at that cast, not with the absent-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and non-null, and the constructor sets it once from
   * bind's lookup of the id with the same name. A binding therefore points at one inflated
   * hierarchy for its whole life, and re-inflating needs a new binding rather than reassigning
   * fields.
   */
  @NonNull
  public final TextView allDirtyIncomeLabel;

  /**
   * Many views come as a Label and Text pair with the same stem. The binding treats both halves
   * alike and sets no text on either, so filling in values and toggling visibility is left to the
   * owner.
   */
  @NonNull
  public final TextView allDirtyIncomeText;

  @NonNull
  public final TextView allTripsCountLabel;

  @NonNull
  public final TextView allTripsCountText;

  @NonNull
  public final TextView bonusIncomeLabel;

  @NonNull
  public final TextView bonusIncomeText;

  @NonNull
  public final TextView carLabel;

  /**
   * Typed as RoundedImageView, the makeramen library's ImageView subclass, so its corner and
   * border setters can be called without a cast. If the view with this id were a plain ImageView,
   * bind would throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RoundedImageView carPhoto;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView cashIncomeLabel;

  @NonNull
  public final TextView cashIncomeText;

  @NonNull
  public final TextView compensationToDriverLabel;

  @NonNull
  public final TextView compensationToDriverText;

  @NonNull
  public final TextView compensationToDriverTitleLabel;

  /**
   * A ConstraintLayout distinct from rootView, although both have that type. getRoot returns the
   * outer one, so code that needs this inner container must use this field rather than getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Held as a LinearLayout rather than a button type. The binding registers no click listener on
   * it or on any other view, so the owner must wire up behaviour after bind returns.
   */
  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView differentParkCommissionText;

  @NonNull
  public final TextView dirtyIncomeDescriptionText;

  @NonNull
  public final TextView dirtyLabel;

  @NonNull
  public final TextView dirtyParkIncomeLabel;

  @NonNull
  public final TextView dirtyParkIncomeText;

  @NonNull
  public final TextView dirtyText;

  @NonNull
  public final TextView driverCompensationTariffText;

  @NonNull
  public final TextView driverIncomeDescriptionLabel;

  /**
   * Field names match the id names used in bind, one for one. Changing an id name in the layout
   * therefore means the same rename here, in the constructor and in the lookup.
   */
  @NonNull
  public final TextView driverIncomeDescriptionLabelOnParkCommission;

  @NonNull
  public final TextView driverIncomeDescriptionOnParkCommissionText;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView endDatetimeLabel;

  @NonNull
  public final TextView endDatetimeText;

  /**
   * Container for an error state, with errorText below. Nothing in the binding changes its
   * visibility, so it starts with whatever the inflated layout gives it until the owner changes
   * it.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView factIncomeLabel;

  @NonNull
  public final TextView factIncomeText;

  @NonNull
  public final TextView generalIncomeLabel;

  @NonNull
  public final TextView generalIncomeText;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing and only anchors constraints. It is
   * kept as a field so the owner can move it at run time, for example with setGuidelinePercent.
   * All five guidelines are required by bind just like visible views.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * incomeHourStatsLabel and incomeKmStatsLabel stand alone with no Text partner field, unlike the
   * pairs around them, so nothing in the binding pairs them with a value view.
   */
  @NonNull
  public final TextView incomeHourStatsLabel;

  @NonNull
  public final TextView incomeKmStatsLabel;

  @NonNull
  public final TextView incomeParkPerHourLabel;

  @NonNull
  public final TextView incomeParkPerHourText;

  @NonNull
  public final TextView incomeParkPerKmLabel;

  @NonNull
  public final TextView incomeParkPerKmText;

  @NonNull
  public final TextView incomeUserPerHourLabel;

  @NonNull
  public final TextView incomeUserPerHourText;

  @NonNull
  public final TextView incomeUserPerKmLabel;

  @NonNull
  public final TextView incomeUserPerKmText;

  /**
   * infoMenu, createChatMenu and navigateBackMenu are the three LinearLayout menus. The binding
   * only holds them; it does not read or change their state.
   */
  @NonNull
  public final LinearLayout infoMenu;

  /**
   * Like the other menus this is a plain layout, so any navigation on tap comes only from a
   * listener the owner sets on it.
   */
  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * The binding gives this RecyclerView no adapter and no LayoutManager. Unless the layout XML
   * declares a layout manager, the list lays out no items until the owner sets one and attaches an
   * adapter.
   */
  @NonNull
  public final RecyclerView negativeTransactionsRecycler;

  @NonNull
  public final TextView netDriverIncomeLabel;

  @NonNull
  public final TextView netDriverIncomeText;

  @NonNull
  public final TextView netParkIncomeLabel;

  @NonNull
  public final TextView netParkIncomeText;

  @NonNull
  public final TextView noncashIncomeLabel;

  @NonNull
  public final TextView noncashIncomeText;

  @NonNull
  public final TextView odometerInTripsLabel;

  @NonNull
  public final TextView odometerInTripsText;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final TextView odometerText;

  @NonNull
  public final TextView odometerWithoutTripsLabel;

  @NonNull
  public final TextView odometerWithoutTripsText;

  /**
   * Section container for views named with the parkCommission stem. Its divider field below is
   * typed only as View.
   */
  @NonNull
  public final ConstraintLayout parkCommissionIncomeContainer;

  /**
   * Dividers are typed View because bind looks them up as View. Any widget with this id passes, so
   * the check guards presence only, and only generic View calls such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View parkCommissionIncomeDivider;

  @NonNull
  public final TextView parkCommissionIncomeLabel;

  @NonNull
  public final TextView parkCommissionTariffLabel;

  @NonNull
  public final TextView parkCommissionTariffText;

  @NonNull
  public final TextView parkCommissionTripsLabel;

  @NonNull
  public final TextView parkCommissionTripsText;

  /**
   * Section containers are each followed by a View divider and a TextView label of the same stem:
   * shiftDriverIncome, shiftGeneralInfo and shiftTariffInfo follow this pattern, as does
   * parkCommissionIncome above. shiftStatsContainer has a label but no divider field.
   */
  @NonNull
  public final ConstraintLayout shiftDriverIncomeContainer;

  @NonNull
  public final View shiftDriverIncomeDivider;

  @NonNull
  public final TextView shiftDriverIncomeLabel;

  @NonNull
  public final TextView shiftDurationInTripLabel;

  @NonNull
  public final TextView shiftDurationInTripText;

  @NonNull
  public final TextView shiftDurationLabel;

  @NonNull
  public final TextView shiftDurationOutTripLabel;

  @NonNull
  public final TextView shiftDurationOutTripText;

  @NonNull
  public final TextView shiftDurationText;

  /**
   * shiftEmptyTariffErrorText and shiftEmptyTripsErrorText are both required by bind, even though
   * the binding never decides when either one shows.
   */
  @NonNull
  public final TextView shiftEmptyTariffErrorText;

  @NonNull
  public final TextView shiftEmptyTripsErrorText;

  @NonNull
  public final ConstraintLayout shiftGeneralInfoContainer;

  @NonNull
  public final View shiftGeneralInfoDivider;

  @NonNull
  public final TextView shiftGeneralInfoLabel;

  @NonNull
  public final ConstraintLayout shiftStatsContainer;

  @NonNull
  public final TextView shiftStatsLabel;

  @NonNull
  public final ConstraintLayout shiftTariffInfoContainer;

  @NonNull
  public final View shiftTariffInfoDivider;

  @NonNull
  public final TextView shiftTariffLabel;

  @NonNull
  public final TextView startDatetimeLabel;

  @NonNull
  public final TextView startDatetimeText;

  @NonNull
  public final TextView subsidiesIncomeLabel;

  @NonNull
  public final TextView subsidiesIncomeText;

  /**
   * Typed as the app's CustomSwipeToRefreshLayout from the domain.custom_views package. The view
   * with this id must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  /**
   * Second RecyclerView. Like negativeTransactionsRecycler it gets no adapter here, so both lists
   * stay empty until the owner attaches one.
   */
  @NonNull
  public final RecyclerView tariffCompensationsRecycler;

  @NonNull
  public final TextView tariffIncomePerHourLabel;

  @NonNull
  public final TextView tariffIncomePerHourText;

  @NonNull
  public final TextView tariffIncomePerKmLabel;

  @NonNull
  public final TextView tariffIncomePerKmText;

  @NonNull
  public final TextView tariffNameLabel;

  @NonNull
  public final TextView tariffNameText;

  @NonNull
  public final TextView tariffParkCommissionLabel;

  @NonNull
  public final TextView tariffParkCommissionText;

  @NonNull
  public final TextView tariffParkCommissionTextDescription;

  @NonNull
  public final TextView tariffParkCommissionTitleLabel;

  @NonNull
  public final TextView tariffParkIncomeLabel;

  @NonNull
  public final TextView tariffParkIncomeText;

  @NonNull
  public final TextView tipsIncomeLabel;

  @NonNull
  public final TextView tipsIncomeText;

  /**
   * A plain ImageView, unlike carPhoto. A RoundedImageView with this id would still pass the
   * lookup, because that type extends ImageView.
   */
  @NonNull
  public final ImageView toolbarBackground;

  /**
   * toolbarContainer, toolbarBackground and toolbarTitle are separate fields. The binding records
   * no parent-child relation between them.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Toolbar title text. No constructor argument or method sets its content, so it shows whatever
   * the layout declares until the owner changes it.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Transactions use a title label plus a label and value pair. compensationToDriver and
   * tariffParkCommission follow the same three-field pattern, and tariffParkCommission adds a
   * description field.
   */
  @NonNull
  public final TextView transactionsLabel;

  @NonNull
  public final TextView transactionsText;

  @NonNull
  public final TextView transactionsTitleLabel;

  @NonNull
  public final TextView tripsDistanceLabel;

  @NonNull
  public final TextView tripsDistanceText;

  @NonNull
  public final TextView tripsFailedLabel;

  @NonNull
  public final TextView tripsFailedText;

  @NonNull
  public final TextView tripsSuccessfulLabel;

  @NonNull
  public final TextView tripsSuccessfulText;

  /**
   * warningContainer and warningRedContainer are separate ConstraintLayouts, each with its own
   * text field below. The binding does not link them, so showing one does not hide the other.
   */
  @NonNull
  public final ConstraintLayout warningContainer;

  @NonNull
  public final ConstraintLayout warningRedContainer;

  /**
   * The only divider outside the section groups. Like the others it is checked only for presence.
   */
  @NonNull
  public final View warningRedDivider;

  @NonNull
  public final TextView warningRedText;

  @NonNull
  public final TextView warningText;

  /**
   * Last field and last id in bind's sequence, so an absent view here is found only after all
   * earlier lookups succeed. Lookups follow field order, so when several ids are absent the error
   * names the first of them in that order.
   */
  @NonNull
  public final TextView withoutCommissionFromTrips;

  /**
   * Private, and it only assigns: it makes no null checks of its own and relies on bind to have
   * found every view before the call. The parameter list is long and many parameters share the
   * TextView type, so the argument order in bind's call must match this list exactly. Two swapped
   * TextView arguments would still compile and would silently show data in the wrong view.
   */
  private FragmentShiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allDirtyIncomeLabel, @NonNull TextView allDirtyIncomeText,
      @NonNull TextView allTripsCountLabel, @NonNull TextView allTripsCountText,
      @NonNull TextView bonusIncomeLabel, @NonNull TextView bonusIncomeText, @NonNull TextView carLabel,
      @NonNull RoundedImageView carPhoto, @NonNull TextView carText,
      @NonNull TextView cashIncomeLabel, @NonNull TextView cashIncomeText,
      @NonNull TextView compensationToDriverLabel, @NonNull TextView compensationToDriverText,
      @NonNull TextView compensationToDriverTitleLabel, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull TextView differentParkCommissionText,
      @NonNull TextView dirtyIncomeDescriptionText, @NonNull TextView dirtyLabel,
      @NonNull TextView dirtyParkIncomeLabel, @NonNull TextView dirtyParkIncomeText,
      @NonNull TextView dirtyText, @NonNull TextView driverCompensationTariffText,
      @NonNull TextView driverIncomeDescriptionLabel,
      @NonNull TextView driverIncomeDescriptionLabelOnParkCommission,
      @NonNull TextView driverIncomeDescriptionOnParkCommissionText,
      @NonNull TextView durationLabel, @NonNull TextView durationText,
      @NonNull TextView endDatetimeLabel, @NonNull TextView endDatetimeText,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull TextView factIncomeLabel, @NonNull TextView factIncomeText,
      @NonNull TextView generalIncomeLabel, @NonNull TextView generalIncomeText,
      @NonNull Guideline guideline10, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull TextView incomeHourStatsLabel, @NonNull TextView incomeKmStatsLabel,
      @NonNull TextView incomeParkPerHourLabel, @NonNull TextView incomeParkPerHourText,
      @NonNull TextView incomeParkPerKmLabel, @NonNull TextView incomeParkPerKmText,
      @NonNull TextView incomeUserPerHourLabel, @NonNull TextView incomeUserPerHourText,
      @NonNull TextView incomeUserPerKmLabel, @NonNull TextView incomeUserPerKmText,
      @NonNull LinearLayout infoMenu, @NonNull LinearLayout navigateBackMenu,
      @NonNull RecyclerView negativeTransactionsRecycler,
      @NonNull TextView netDriverIncomeLabel, @NonNull TextView netDriverIncomeText,
      @NonNull TextView netParkIncomeLabel, @NonNull TextView netParkIncomeText,
      @NonNull TextView noncashIncomeLabel, @NonNull TextView noncashIncomeText,
      @NonNull TextView odometerInTripsLabel, @NonNull TextView odometerInTripsText,
      @NonNull TextView odometerLabel, @NonNull TextView odometerText,
      @NonNull TextView odometerWithoutTripsLabel, @NonNull TextView odometerWithoutTripsText,
      @NonNull ConstraintLayout parkCommissionIncomeContainer,
      @NonNull View parkCommissionIncomeDivider, @NonNull TextView parkCommissionIncomeLabel,
      @NonNull TextView parkCommissionTariffLabel, @NonNull TextView parkCommissionTariffText,
      @NonNull TextView parkCommissionTripsLabel, @NonNull TextView parkCommissionTripsText,
      @NonNull ConstraintLayout shiftDriverIncomeContainer,
      @NonNull View shiftDriverIncomeDivider, @NonNull TextView shiftDriverIncomeLabel,
      @NonNull TextView shiftDurationInTripLabel, @NonNull TextView shiftDurationInTripText,
      @NonNull TextView shiftDurationLabel, @NonNull TextView shiftDurationOutTripLabel,
      @NonNull TextView shiftDurationOutTripText, @NonNull TextView shiftDurationText,
      @NonNull TextView shiftEmptyTariffErrorText, @NonNull TextView shiftEmptyTripsErrorText,
      @NonNull ConstraintLayout shiftGeneralInfoContainer,
      @NonNull View shiftGeneralInfoDivider, @NonNull TextView shiftGeneralInfoLabel,
      @NonNull ConstraintLayout shiftStatsContainer, @NonNull TextView shiftStatsLabel,
      @NonNull ConstraintLayout shiftTariffInfoContainer, @NonNull View shiftTariffInfoDivider,
      @NonNull TextView shiftTariffLabel, @NonNull TextView startDatetimeLabel,
      @NonNull TextView startDatetimeText, @NonNull TextView subsidiesIncomeLabel,
      @NonNull TextView subsidiesIncomeText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tariffCompensationsRecycler,
      @NonNull TextView tariffIncomePerHourLabel, @NonNull TextView tariffIncomePerHourText,
      @NonNull TextView tariffIncomePerKmLabel, @NonNull TextView tariffIncomePerKmText,
      @NonNull TextView tariffNameLabel, @NonNull TextView tariffNameText,
      @NonNull TextView tariffParkCommissionLabel, @NonNull TextView tariffParkCommissionText,
      @NonNull TextView tariffParkCommissionTextDescription,
      @NonNull TextView tariffParkCommissionTitleLabel, @NonNull TextView tariffParkIncomeLabel,
      @NonNull TextView tariffParkIncomeText, @NonNull TextView tipsIncomeLabel,
      @NonNull TextView tipsIncomeText, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView transactionsLabel, @NonNull TextView transactionsText,
      @NonNull TextView transactionsTitleLabel, @NonNull TextView tripsDistanceLabel,
      @NonNull TextView tripsDistanceText, @NonNull TextView tripsFailedLabel,
      @NonNull TextView tripsFailedText, @NonNull TextView tripsSuccessfulLabel,
      @NonNull TextView tripsSuccessfulText, @NonNull ConstraintLayout warningContainer,
      @NonNull ConstraintLayout warningRedContainer, @NonNull View warningRedDivider,
      @NonNull TextView warningRedText, @NonNull TextView warningText,
      @NonNull TextView withoutCommissionFromTrips) {
    // The assignments store references only. No view is inspected or changed, so building a
    // binding has no visible effect on the layout.
    this.rootView = rootView;
    this.allDirtyIncomeLabel = allDirtyIncomeLabel;
    this.allDirtyIncomeText = allDirtyIncomeText;
    this.allTripsCountLabel = allTripsCountLabel;
    this.allTripsCountText = allTripsCountText;
    this.bonusIncomeLabel = bonusIncomeLabel;
    this.bonusIncomeText = bonusIncomeText;
    this.carLabel = carLabel;
    this.carPhoto = carPhoto;
    this.carText = carText;
    this.cashIncomeLabel = cashIncomeLabel;
    this.cashIncomeText = cashIncomeText;
    this.compensationToDriverLabel = compensationToDriverLabel;
    this.compensationToDriverText = compensationToDriverText;
    this.compensationToDriverTitleLabel = compensationToDriverTitleLabel;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.differentParkCommissionText = differentParkCommissionText;
    this.dirtyIncomeDescriptionText = dirtyIncomeDescriptionText;
    this.dirtyLabel = dirtyLabel;
    this.dirtyParkIncomeLabel = dirtyParkIncomeLabel;
    this.dirtyParkIncomeText = dirtyParkIncomeText;
    this.dirtyText = dirtyText;
    this.driverCompensationTariffText = driverCompensationTariffText;
    this.driverIncomeDescriptionLabel = driverIncomeDescriptionLabel;
    this.driverIncomeDescriptionLabelOnParkCommission = driverIncomeDescriptionLabelOnParkCommission;
    this.driverIncomeDescriptionOnParkCommissionText = driverIncomeDescriptionOnParkCommissionText;
    this.durationLabel = durationLabel;
    this.durationText = durationText;
    this.endDatetimeLabel = endDatetimeLabel;
    this.endDatetimeText = endDatetimeText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.factIncomeLabel = factIncomeLabel;
    this.factIncomeText = factIncomeText;
    this.generalIncomeLabel = generalIncomeLabel;
    this.generalIncomeText = generalIncomeText;
    this.guideline10 = guideline10;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.incomeHourStatsLabel = incomeHourStatsLabel;
    this.incomeKmStatsLabel = incomeKmStatsLabel;
    this.incomeParkPerHourLabel = incomeParkPerHourLabel;
    this.incomeParkPerHourText = incomeParkPerHourText;
    this.incomeParkPerKmLabel = incomeParkPerKmLabel;
    this.incomeParkPerKmText = incomeParkPerKmText;
    this.incomeUserPerHourLabel = incomeUserPerHourLabel;
    this.incomeUserPerHourText = incomeUserPerHourText;
    this.incomeUserPerKmLabel = incomeUserPerKmLabel;
    this.incomeUserPerKmText = incomeUserPerKmText;
    this.infoMenu = infoMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.negativeTransactionsRecycler = negativeTransactionsRecycler;
    this.netDriverIncomeLabel = netDriverIncomeLabel;
    this.netDriverIncomeText = netDriverIncomeText;
    this.netParkIncomeLabel = netParkIncomeLabel;
    this.netParkIncomeText = netParkIncomeText;
    this.noncashIncomeLabel = noncashIncomeLabel;
    this.noncashIncomeText = noncashIncomeText;
    this.odometerInTripsLabel = odometerInTripsLabel;
    this.odometerInTripsText = odometerInTripsText;
    this.odometerLabel = odometerLabel;
    this.odometerText = odometerText;
    this.odometerWithoutTripsLabel = odometerWithoutTripsLabel;
    this.odometerWithoutTripsText = odometerWithoutTripsText;
    this.parkCommissionIncomeContainer = parkCommissionIncomeContainer;
    this.parkCommissionIncomeDivider = parkCommissionIncomeDivider;
    this.parkCommissionIncomeLabel = parkCommissionIncomeLabel;
    this.parkCommissionTariffLabel = parkCommissionTariffLabel;
    this.parkCommissionTariffText = parkCommissionTariffText;
    this.parkCommissionTripsLabel = parkCommissionTripsLabel;
    this.parkCommissionTripsText = parkCommissionTripsText;
    this.shiftDriverIncomeContainer = shiftDriverIncomeContainer;
    this.shiftDriverIncomeDivider = shiftDriverIncomeDivider;
    this.shiftDriverIncomeLabel = shiftDriverIncomeLabel;
    this.shiftDurationInTripLabel = shiftDurationInTripLabel;
    this.shiftDurationInTripText = shiftDurationInTripText;
    this.shiftDurationLabel = shiftDurationLabel;
    this.shiftDurationOutTripLabel = shiftDurationOutTripLabel;
    this.shiftDurationOutTripText = shiftDurationOutTripText;
    this.shiftDurationText = shiftDurationText;
    this.shiftEmptyTariffErrorText = shiftEmptyTariffErrorText;
    this.shiftEmptyTripsErrorText = shiftEmptyTripsErrorText;
    this.shiftGeneralInfoContainer = shiftGeneralInfoContainer;
    this.shiftGeneralInfoDivider = shiftGeneralInfoDivider;
    this.shiftGeneralInfoLabel = shiftGeneralInfoLabel;
    this.shiftStatsContainer = shiftStatsContainer;
    this.shiftStatsLabel = shiftStatsLabel;
    this.shiftTariffInfoContainer = shiftTariffInfoContainer;
    this.shiftTariffInfoDivider = shiftTariffInfoDivider;
    this.shiftTariffLabel = shiftTariffLabel;
    this.startDatetimeLabel = startDatetimeLabel;
    this.startDatetimeText = startDatetimeText;
    this.subsidiesIncomeLabel = subsidiesIncomeLabel;
    this.subsidiesIncomeText = subsidiesIncomeText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariffCompensationsRecycler = tariffCompensationsRecycler;
    this.tariffIncomePerHourLabel = tariffIncomePerHourLabel;
    this.tariffIncomePerHourText = tariffIncomePerHourText;
    this.tariffIncomePerKmLabel = tariffIncomePerKmLabel;
    this.tariffIncomePerKmText = tariffIncomePerKmText;
    this.tariffNameLabel = tariffNameLabel;
    this.tariffNameText = tariffNameText;
    this.tariffParkCommissionLabel = tariffParkCommissionLabel;
    this.tariffParkCommissionText = tariffParkCommissionText;
    this.tariffParkCommissionTextDescription = tariffParkCommissionTextDescription;
    this.tariffParkCommissionTitleLabel = tariffParkCommissionTitleLabel;
    this.tariffParkIncomeLabel = tariffParkIncomeLabel;
    this.tariffParkIncomeText = tariffParkIncomeText;
    this.tipsIncomeLabel = tipsIncomeLabel;
    this.tipsIncomeText = tipsIncomeText;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.transactionsLabel = transactionsLabel;
    this.transactionsText = transactionsText;
    this.transactionsTitleLabel = transactionsTitleLabel;
    this.tripsDistanceLabel = tripsDistanceLabel;
    this.tripsDistanceText = tripsDistanceText;
    this.tripsFailedLabel = tripsFailedLabel;
    this.tripsFailedText = tripsFailedText;
    this.tripsSuccessfulLabel = tripsSuccessfulLabel;
    this.tripsSuccessfulText = tripsSuccessfulText;
    this.warningContainer = warningContainer;
    this.warningRedContainer = warningRedContainer;
    this.warningRedDivider = warningRedDivider;
    this.warningRedText = warningRedText;
    this.warningText = warningText;
    this.withoutCommissionFromTrips = withoutCommissionFromTrips;
  }

  /**
   * Meets ViewBinding.getRoot with a narrower ConstraintLayout return type, which Java allows as a
   * covariant override, so callers get the top view without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent to inflate against.
   */
  @NonNull
  public static FragmentShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
    // build layout params for the root, so the root's layout_ attributes are not applied until the
    // view is added somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_shift_detail and binds it in one step. When attachToParent is true, parent
   * must be non-null, or parent.addView throws NullPointerException. A null parent is allowed only
   * with false.
   */
  @NonNull
  public static FragmentShiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asked to attach, because with true
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind needs the
    // layout's own root. Passing parent still lets the inflater create layout params of the
    // parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_shift_detail, parent, false);
    // Attaching by hand after inflation gives the parent the root with the layout params built
    // above. addView with no index places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so an attached root is already in the parent when bind runs.
    // If bind then throws for an absent id, the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view that is already inflated. Every id below must exist under
   * rootView, and rootView itself must be a ConstraintLayout. An absent view or a wrong type ends
   * the call with an exception, and no partial binding is returned.
   */
  @NonNull
  public static FragmentShiftDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is declared outside the labeled block so that, after a
    // break, it still names the view that was not found and can be reported.
    int id;
    // The labeled block acts as a structured jump: each failed lookup breaks out to the error path
    // below, and full success returns from inside it. Code after the block therefore runs only
    // after a break.
    missingId: {
      // Setting id before each lookup keeps the error message accurate; if one assignment were
      // skipped, a failure would report the previous id instead. For example, if
      // allDirtyIncomeLabel is absent, id still equals R.id.allDirtyIncomeLabel at the break, and
      // the message names that entry.
      id = R.id.allDirtyIncomeLabel;
      // ViewBindings.findChildViewById searches the views under rootView and returns the first one
      // with this id. It returns null when none has the id or rootView is not a ViewGroup. The
      // result is cast to TextView through type inference.
      TextView allDirtyIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      // The null check catches only an absent view. A view with the right id but the wrong type
      // has already failed at the assignment above with ClassCastException.
      if (allDirtyIncomeLabel == null) {
        break missingId;
      }

      // Each later lookup repeats the same three steps. Ids are resolved at run time, so if an
      // alternative resource version of fragment_shift_detail lacks one of these ids, the code
      // still compiles and the failure shows up only here, when that version is inflated.
      id = R.id.allDirtyIncomeText;
      TextView allDirtyIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (allDirtyIncomeText == null) {
        break missingId;
      }

      id = R.id.allTripsCountLabel;
      TextView allTripsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (allTripsCountLabel == null) {
        break missingId;
      }

      id = R.id.allTripsCountText;
      TextView allTripsCountText = ViewBindings.findChildViewById(rootView, id);
      if (allTripsCountText == null) {
        break missingId;
      }

      id = R.id.bonusIncomeLabel;
      TextView bonusIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusIncomeLabel == null) {
        break missingId;
      }

      id = R.id.bonusIncomeText;
      TextView bonusIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (bonusIncomeText == null) {
        break missingId;
      }

      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      // Here the inferred type is RoundedImageView. A plain ImageView with this id would throw
      // ClassCastException on this line, skipping the absent-id message.
      id = R.id.carPhoto;
      RoundedImageView carPhoto = ViewBindings.findChildViewById(rootView, id);
      if (carPhoto == null) {
        break missingId;
      }

      id = R.id.carText;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      // Every lookup searches from rootView, never from a container found earlier, so each search
      // starts again at rootView's children and covers the whole hierarchy below them.
      id = R.id.cashIncomeLabel;
      TextView cashIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashIncomeLabel == null) {
        break missingId;
      }

      id = R.id.cashIncomeText;
      TextView cashIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (cashIncomeText == null) {
        break missingId;
      }

      id = R.id.compensationToDriverLabel;
      TextView compensationToDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (compensationToDriverLabel == null) {
        break missingId;
      }

      id = R.id.compensationToDriverText;
      TextView compensationToDriverText = ViewBindings.findChildViewById(rootView, id);
      if (compensationToDriverText == null) {
        break missingId;
      }

      id = R.id.compensationToDriverTitleLabel;
      TextView compensationToDriverTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (compensationToDriverTitleLabel == null) {
        break missingId;
      }

      // The inner content container is found as a descendant. The search starts below rootView, so
      // rootView can never match its own id, and that is why the root is bound by the cast at the
      // end rather than by a lookup.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The three menu lookups, here and with infoMenu and navigateBackMenu, accept LinearLayout
      // or any subclass of it.
      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.differentParkCommissionText;
      TextView differentParkCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (differentParkCommissionText == null) {
        break missingId;
      }

      id = R.id.dirtyIncomeDescriptionText;
      TextView dirtyIncomeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (dirtyIncomeDescriptionText == null) {
        break missingId;
      }

      id = R.id.dirtyLabel;
      TextView dirtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (dirtyLabel == null) {
        break missingId;
      }

      id = R.id.dirtyParkIncomeLabel;
      TextView dirtyParkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dirtyParkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.dirtyParkIncomeText;
      TextView dirtyParkIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (dirtyParkIncomeText == null) {
        break missingId;
      }

      id = R.id.dirtyText;
      TextView dirtyText = ViewBindings.findChildViewById(rootView, id);
      if (dirtyText == null) {
        break missingId;
      }

      id = R.id.driverCompensationTariffText;
      TextView driverCompensationTariffText = ViewBindings.findChildViewById(rootView, id);
      if (driverCompensationTariffText == null) {
        break missingId;
      }

      id = R.id.driverIncomeDescriptionLabel;
      TextView driverIncomeDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.driverIncomeDescriptionLabelOnParkCommission;
      TextView driverIncomeDescriptionLabelOnParkCommission = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeDescriptionLabelOnParkCommission == null) {
        break missingId;
      }

      // With a duplicate id, only the first view the search reaches is bound. A second view
      // sharing an id is silently ignored, not reported.
      id = R.id.driverIncomeDescriptionOnParkCommissionText;
      TextView driverIncomeDescriptionOnParkCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeDescriptionOnParkCommissionText == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.endDatetimeLabel;
      TextView endDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.endDatetimeText;
      TextView endDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (endDatetimeText == null) {
        break missingId;
      }

      // Containers are looked up independently of their children: errorText is found by searching
      // from rootView, not from errorContainer, so the binding does not require errorText to sit
      // inside errorContainer.
      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.factIncomeLabel;
      TextView factIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (factIncomeLabel == null) {
        break missingId;
      }

      id = R.id.factIncomeText;
      TextView factIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (factIncomeText == null) {
        break missingId;
      }

      id = R.id.generalIncomeLabel;
      TextView generalIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalIncomeLabel == null) {
        break missingId;
      }

      id = R.id.generalIncomeText;
      TextView generalIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (generalIncomeText == null) {
        break missingId;
      }

      // Guidelines are required like visible views, so removing one from the layout makes bind
      // throw even though nothing draws it.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.incomeHourStatsLabel;
      TextView incomeHourStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeHourStatsLabel == null) {
        break missingId;
      }

      id = R.id.incomeKmStatsLabel;
      TextView incomeKmStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeKmStatsLabel == null) {
        break missingId;
      }

      id = R.id.incomeParkPerHourLabel;
      TextView incomeParkPerHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerHourLabel == null) {
        break missingId;
      }

      id = R.id.incomeParkPerHourText;
      TextView incomeParkPerHourText = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerHourText == null) {
        break missingId;
      }

      id = R.id.incomeParkPerKmLabel;
      TextView incomeParkPerKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerKmLabel == null) {
        break missingId;
      }

      id = R.id.incomeParkPerKmText;
      TextView incomeParkPerKmText = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerKmText == null) {
        break missingId;
      }

      id = R.id.incomeUserPerHourLabel;
      TextView incomeUserPerHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerHourLabel == null) {
        break missingId;
      }

      id = R.id.incomeUserPerHourText;
      TextView incomeUserPerHourText = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerHourText == null) {
        break missingId;
      }

      id = R.id.incomeUserPerKmLabel;
      TextView incomeUserPerKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerKmLabel == null) {
        break missingId;
      }

      id = R.id.incomeUserPerKmText;
      TextView incomeUserPerKmText = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerKmText == null) {
        break missingId;
      }

      // infoMenu and navigateBackMenu are checked far from createChatMenu because lookups run in
      // field-name order, not in layout or screen order.
      id = R.id.infoMenu;
      LinearLayout infoMenu = ViewBindings.findChildViewById(rootView, id);
      if (infoMenu == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      // This lookup confirms only presence and type. The adapter and layout manager stay as the
      // inflated XML set them.
      id = R.id.negativeTransactionsRecycler;
      RecyclerView negativeTransactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (negativeTransactionsRecycler == null) {
        break missingId;
      }

      id = R.id.netDriverIncomeLabel;
      TextView netDriverIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (netDriverIncomeLabel == null) {
        break missingId;
      }

      id = R.id.netDriverIncomeText;
      TextView netDriverIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (netDriverIncomeText == null) {
        break missingId;
      }

      id = R.id.netParkIncomeLabel;
      TextView netParkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (netParkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.netParkIncomeText;
      TextView netParkIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (netParkIncomeText == null) {
        break missingId;
      }

      id = R.id.noncashIncomeLabel;
      TextView noncashIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (noncashIncomeLabel == null) {
        break missingId;
      }

      id = R.id.noncashIncomeText;
      TextView noncashIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (noncashIncomeText == null) {
        break missingId;
      }

      id = R.id.odometerInTripsLabel;
      TextView odometerInTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerInTripsLabel == null) {
        break missingId;
      }

      id = R.id.odometerInTripsText;
      TextView odometerInTripsText = ViewBindings.findChildViewById(rootView, id);
      if (odometerInTripsText == null) {
        break missingId;
      }

      id = R.id.odometerLabel;
      TextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.odometerText;
      TextView odometerText = ViewBindings.findChildViewById(rootView, id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.odometerWithoutTripsLabel;
      TextView odometerWithoutTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerWithoutTripsLabel == null) {
        break missingId;
      }

      id = R.id.odometerWithoutTripsText;
      TextView odometerWithoutTripsText = ViewBindings.findChildViewById(rootView, id);
      if (odometerWithoutTripsText == null) {
        break missingId;
      }

      // Three section containers follow, each with a divider. Dividers are looked up as plain
      // View, so any widget with the id satisfies the check.
      id = R.id.parkCommissionIncomeContainer;
      ConstraintLayout parkCommissionIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionIncomeContainer == null) {
        break missingId;
      }

      // The inferred cast here is to View itself, so this lookup can never throw
      // ClassCastException and can only fail at the null check.
      id = R.id.parkCommissionIncomeDivider;
      View parkCommissionIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionIncomeDivider == null) {
        break missingId;
      }

      id = R.id.parkCommissionIncomeLabel;
      TextView parkCommissionIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionIncomeLabel == null) {
        break missingId;
      }

      id = R.id.parkCommissionTariffLabel;
      TextView parkCommissionTariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTariffLabel == null) {
        break missingId;
      }

      id = R.id.parkCommissionTariffText;
      TextView parkCommissionTariffText = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTariffText == null) {
        break missingId;
      }

      id = R.id.parkCommissionTripsLabel;
      TextView parkCommissionTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTripsLabel == null) {
        break missingId;
      }

      id = R.id.parkCommissionTripsText;
      TextView parkCommissionTripsText = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTripsText == null) {
        break missingId;
      }

      id = R.id.shiftDriverIncomeContainer;
      ConstraintLayout shiftDriverIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftDriverIncomeContainer == null) {
        break missingId;
      }

      id = R.id.shiftDriverIncomeDivider;
      View shiftDriverIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (shiftDriverIncomeDivider == null) {
        break missingId;
      }

      id = R.id.shiftDriverIncomeLabel;
      TextView shiftDriverIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDriverIncomeLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationInTripLabel;
      TextView shiftDurationInTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationInTripLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationInTripText;
      TextView shiftDurationInTripText = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationInTripText == null) {
        break missingId;
      }

      id = R.id.shiftDurationLabel;
      TextView shiftDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationOutTripLabel;
      TextView shiftDurationOutTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationOutTripLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationOutTripText;
      TextView shiftDurationOutTripText = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationOutTripText == null) {
        break missingId;
      }

      id = R.id.shiftDurationText;
      TextView shiftDurationText = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationText == null) {
        break missingId;
      }

      // Both empty-state error texts are required. bind reads neither their visibility nor their
      // content.
      id = R.id.shiftEmptyTariffErrorText;
      TextView shiftEmptyTariffErrorText = ViewBindings.findChildViewById(rootView, id);
      if (shiftEmptyTariffErrorText == null) {
        break missingId;
      }

      id = R.id.shiftEmptyTripsErrorText;
      TextView shiftEmptyTripsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (shiftEmptyTripsErrorText == null) {
        break missingId;
      }

      id = R.id.shiftGeneralInfoContainer;
      ConstraintLayout shiftGeneralInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftGeneralInfoContainer == null) {
        break missingId;
      }

      id = R.id.shiftGeneralInfoDivider;
      View shiftGeneralInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (shiftGeneralInfoDivider == null) {
        break missingId;
      }

      id = R.id.shiftGeneralInfoLabel;
      TextView shiftGeneralInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftGeneralInfoLabel == null) {
        break missingId;
      }

      id = R.id.shiftStatsContainer;
      ConstraintLayout shiftStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftStatsContainer == null) {
        break missingId;
      }

      id = R.id.shiftStatsLabel;
      TextView shiftStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftStatsLabel == null) {
        break missingId;
      }

      id = R.id.shiftTariffInfoContainer;
      ConstraintLayout shiftTariffInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftTariffInfoContainer == null) {
        break missingId;
      }

      id = R.id.shiftTariffInfoDivider;
      View shiftTariffInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (shiftTariffInfoDivider == null) {
        break missingId;
      }

      id = R.id.shiftTariffLabel;
      TextView shiftTariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftTariffLabel == null) {
        break missingId;
      }

      id = R.id.startDatetimeLabel;
      TextView startDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.startDatetimeText;
      TextView startDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (startDatetimeText == null) {
        break missingId;
      }

      id = R.id.subsidiesIncomeLabel;
      TextView subsidiesIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesIncomeLabel == null) {
        break missingId;
      }

      id = R.id.subsidiesIncomeText;
      TextView subsidiesIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesIncomeText == null) {
        break missingId;
      }

      // The view with this id must be CustomSwipeToRefreshLayout or a subclass. Any other class
      // fails the cast on this line, before the null check.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tariffCompensationsRecycler;
      RecyclerView tariffCompensationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tariffCompensationsRecycler == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerHourLabel;
      TextView tariffIncomePerHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerHourLabel == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerHourText;
      TextView tariffIncomePerHourText = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerHourText == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerKmLabel;
      TextView tariffIncomePerKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerKmLabel == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerKmText;
      TextView tariffIncomePerKmText = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerKmText == null) {
        break missingId;
      }

      // tariffNameLabel and tariffNameText are separate lookups, so one of them being present does
      // not satisfy the check for the other.
      id = R.id.tariffNameLabel;
      TextView tariffNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffNameLabel == null) {
        break missingId;
      }

      id = R.id.tariffNameText;
      TextView tariffNameText = ViewBindings.findChildViewById(rootView, id);
      if (tariffNameText == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionLabel;
      TextView tariffParkCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionText;
      TextView tariffParkCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionText == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionTextDescription;
      TextView tariffParkCommissionTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionTextDescription == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionTitleLabel;
      TextView tariffParkCommissionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionTitleLabel == null) {
        break missingId;
      }

      id = R.id.tariffParkIncomeLabel;
      TextView tariffParkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tariffParkIncomeText;
      TextView tariffParkIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkIncomeText == null) {
        break missingId;
      }

      id = R.id.tipsIncomeLabel;
      TextView tipsIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tipsIncomeText;
      TextView tipsIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tipsIncomeText == null) {
        break missingId;
      }

      // Accepts any ImageView subclass, RoundedImageView included.
      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transactionsLabel;
      TextView transactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLabel == null) {
        break missingId;
      }

      id = R.id.transactionsText;
      TextView transactionsText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsText == null) {
        break missingId;
      }

      id = R.id.transactionsTitleLabel;
      TextView transactionsTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTitleLabel == null) {
        break missingId;
      }

      id = R.id.tripsDistanceLabel;
      TextView tripsDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tripsDistanceText;
      TextView tripsDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tripsDistanceText == null) {
        break missingId;
      }

      id = R.id.tripsFailedLabel;
      TextView tripsFailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsFailedLabel == null) {
        break missingId;
      }

      id = R.id.tripsFailedText;
      TextView tripsFailedText = ViewBindings.findChildViewById(rootView, id);
      if (tripsFailedText == null) {
        break missingId;
      }

      id = R.id.tripsSuccessfulLabel;
      TextView tripsSuccessfulLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsSuccessfulLabel == null) {
        break missingId;
      }

      id = R.id.tripsSuccessfulText;
      TextView tripsSuccessfulText = ViewBindings.findChildViewById(rootView, id);
      if (tripsSuccessfulText == null) {
        break missingId;
      }

      // Warning containers and their texts are separate lookups. As with errorText, the binding
      // does not require a text to be nested inside its container.
      id = R.id.warningContainer;
      ConstraintLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warningRedContainer;
      ConstraintLayout warningRedContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningRedContainer == null) {
        break missingId;
      }

      // warningRedDivider, like the section dividers, is typed View, so any widget with this id
      // passes.
      id = R.id.warningRedDivider;
      View warningRedDivider = ViewBindings.findChildViewById(rootView, id);
      if (warningRedDivider == null) {
        break missingId;
      }

      id = R.id.warningRedText;
      TextView warningRedText = ViewBindings.findChildViewById(rootView, id);
      if (warningRedText == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every id from allDirtyIncomeLabel onward was
      // found with the expected type.
      id = R.id.withoutCommissionFromTrips;
      TextView withoutCommissionFromTrips = ViewBindings.findChildViewById(rootView, id);
      if (withoutCommissionFromTrips == null) {
        break missingId;
      }

      // The only success path. The cast of rootView to ConstraintLayout happens here, after all
      // lookups, so a wrong root type is reported only once every child has been found. The
      // argument order must mirror the constructor's parameter list, which the compiler checks
      // only by type.
      return new FragmentShiftDetailBinding((ConstraintLayout) rootView, allDirtyIncomeLabel,
          allDirtyIncomeText, allTripsCountLabel, allTripsCountText, bonusIncomeLabel,
          bonusIncomeText, carLabel, carPhoto, carText, cashIncomeLabel, cashIncomeText,
          compensationToDriverLabel, compensationToDriverText, compensationToDriverTitleLabel,
          content, createChatMenu, differentParkCommissionText, dirtyIncomeDescriptionText,
          dirtyLabel, dirtyParkIncomeLabel, dirtyParkIncomeText, dirtyText,
          driverCompensationTariffText, driverIncomeDescriptionLabel,
          driverIncomeDescriptionLabelOnParkCommission,
          driverIncomeDescriptionOnParkCommissionText, durationLabel, durationText,
          endDatetimeLabel, endDatetimeText, errorContainer, errorText, factIncomeLabel,
          factIncomeText, generalIncomeLabel, generalIncomeText, guideline10, guideline6,
          guideline7, guideline8, guideline9, incomeHourStatsLabel, incomeKmStatsLabel,
          incomeParkPerHourLabel, incomeParkPerHourText, incomeParkPerKmLabel, incomeParkPerKmText,
          incomeUserPerHourLabel, incomeUserPerHourText, incomeUserPerKmLabel, incomeUserPerKmText,
          infoMenu, navigateBackMenu, negativeTransactionsRecycler, netDriverIncomeLabel,
          netDriverIncomeText, netParkIncomeLabel, netParkIncomeText, noncashIncomeLabel,
          noncashIncomeText, odometerInTripsLabel, odometerInTripsText, odometerLabel,
          odometerText, odometerWithoutTripsLabel, odometerWithoutTripsText,
          parkCommissionIncomeContainer, parkCommissionIncomeDivider, parkCommissionIncomeLabel,
          parkCommissionTariffLabel, parkCommissionTariffText, parkCommissionTripsLabel,
          parkCommissionTripsText, shiftDriverIncomeContainer, shiftDriverIncomeDivider,
          shiftDriverIncomeLabel, shiftDurationInTripLabel, shiftDurationInTripText,
          shiftDurationLabel, shiftDurationOutTripLabel, shiftDurationOutTripText,
          shiftDurationText, shiftEmptyTariffErrorText, shiftEmptyTripsErrorText,
          shiftGeneralInfoContainer, shiftGeneralInfoDivider, shiftGeneralInfoLabel,
          shiftStatsContainer, shiftStatsLabel, shiftTariffInfoContainer, shiftTariffInfoDivider,
          shiftTariffLabel, startDatetimeLabel, startDatetimeText, subsidiesIncomeLabel,
          subsidiesIncomeText, swipeRefreshLayout, tariffCompensationsRecycler,
          tariffIncomePerHourLabel, tariffIncomePerHourText, tariffIncomePerKmLabel,
          tariffIncomePerKmText, tariffNameLabel, tariffNameText, tariffParkCommissionLabel,
          tariffParkCommissionText, tariffParkCommissionTextDescription,
          tariffParkCommissionTitleLabel, tariffParkIncomeLabel, tariffParkIncomeText,
          tipsIncomeLabel, tipsIncomeText, toolbarBackground, toolbarContainer, toolbarTitle,
          transactionsLabel, transactionsText, transactionsTitleLabel, tripsDistanceLabel,
          tripsDistanceText, tripsFailedLabel, tripsFailedText, tripsSuccessfulLabel,
          tripsSuccessfulText, warningContainer, warningRedContainer, warningRedDivider,
          warningRedText, warningText, withoutCommissionFromTrips);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads as a resource name; for an absent carPhoto it
    // ends in id/carPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws NullPointerException instead of returning null, which keeps its @NonNull
    // promise. A caller that catches it can tell the failing view from the message, and no binding
    // object exists afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
