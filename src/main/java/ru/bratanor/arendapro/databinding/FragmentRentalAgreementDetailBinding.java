/*
 * Connects one screen layout to typed Java references. inflate turns the
 * fragment_rental_agreement_detail resource into a view tree. bind then walks that tree looking up
 * each required id, and fails fast with a NullPointerException naming the first id it cannot find.
 * Only bind calls the private constructor, so every instance holds a non-null reference for every
 * public field, plus the root layout returned by getRoot. The usual order of use is to call
 * inflate, or bind on a view that is already inflated, and then read the fields. The class holds
 * no other state and does no work after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Holds only final references, so one binding describes one view tree for its whole life. To work
 * with a newly inflated tree, a caller must get a new binding from inflate or bind. While the
 * binding is reachable, every view it references stays reachable too.
 */
public final class FragmentRentalAgreementDetailBinding implements ViewBinding {
  /**
   * The root of the tree is stored through a cast in bind rather than found by id. The id search
   * there covers only the root's descendants, so the root cannot be found that way.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and marked non-null. The guarantee holds because bind returns
   * nothing unless its lookup for that field's id succeeded.
   */
  @NonNull
  public final ConstraintLayout acceptActionButton;

  @NonNull
  public final ConstraintLayout acceptActionContainer;

  /**
   * Typed as plain View, so callers get only the base View API without casting, unlike the
   * ImageView and TextView fields around it.
   */
  @NonNull
  public final View acceptActionContainerShadow;

  @NonNull
  public final ImageView acceptActionIcon;

  @NonNull
  public final TextView acceptActionText;

  @NonNull
  public final TextView addTransactions;

  @NonNull
  public final LinearLayout addTransactionsContainer;

  @NonNull
  public final TextView addTransactionsLabel;

  @NonNull
  public final TextView agreementNumberTitle;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNameLabel;

  @NonNull
  public final TextView carNumber;

  /**
   * codeContainer is a Material TextInputLayout and codeText a TextInputEditText. bind looks up
   * each one by its own id, so neither field is taken from the other.
   */
  @NonNull
  public final TextInputLayout codeContainer;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView debt;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final LinearLayout depositContainer;

  @NonNull
  public final TextView depositLabel;

  /**
   * One of three RecyclerView fields. Nothing in this class sets an adapter or LayoutManager, and
   * a RecyclerView shows no items until its user supplies both.
   */
  @NonNull
  public final RecyclerView detailDocumentsRecycler;

  @NonNull
  public final TextView documentsLabel;

  /**
   * A separate RecyclerView instance with its own id, distinct from detailDocumentsRecycler. Each
   * one needs its own adapter.
   */
  @NonNull
  public final RecyclerView documentsRecycler;

  @NonNull
  public final TextView end;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View firstDivider;

  /**
   * Guideline is a ConstraintLayout helper that serves as an anchor for constraints. It is found
   * and checked like any drawn view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final LinearLayout incomesAddTransactions;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView ownerIncome;

  @NonNull
  public final LinearLayout ownerIncomeContainer;

  @NonNull
  public final TextView ownerIncomeLabel;

  @NonNull
  public final TextView parkIncome;

  @NonNull
  public final LinearLayout parkIncomeContainer;

  @NonNull
  public final TextView parkIncomeLabel;

  @NonNull
  public final TextView payType;

  @NonNull
  public final LinearLayout payTypeContainer;

  @NonNull
  public final TextView payTypeLabel;

  @NonNull
  public final TextView payed;

  @NonNull
  public final LinearLayout payedContainer;

  @NonNull
  public final TextView payedFrom;

  @NonNull
  public final LinearLayout payedFromContainer;

  @NonNull
  public final TextView payedFromLabel;

  @NonNull
  public final TextView payedLabel;

  @NonNull
  public final TextView payedTo;

  @NonNull
  public final LinearLayout payedToContainer;

  @NonNull
  public final TextView payedToLabel;

  @NonNull
  public final TextView penaltyAmount;

  @NonNull
  public final LinearLayout penaltyAmountContainer;

  @NonNull
  public final TextView penaltyAmountLabel;

  @NonNull
  public final TextView penaltyText;

  @NonNull
  public final LinearLayout penaltyTextContainer;

  @NonNull
  public final TextView penaltyTextLabel;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final ConstraintLayout rentalAgreementAcceptContainer;

  @NonNull
  public final TextView rentalAgreementAcceptTitle;

  @NonNull
  public final NestedScrollView rentalAgreementDetailContainer;

  @NonNull
  public final TextView rentalType;

  @NonNull
  public final LinearLayout rentalTypeContainer;

  @NonNull
  public final TextView rentalTypeLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView start;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final TextView statusText;

  /**
   * The only field whose type comes from the app's own package rather than from the platform or
   * androidx.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tariff;

  @NonNull
  public final LinearLayout tariffContainer;

  @NonNull
  public final TextView tariffLabel;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView transactionsLabel;

  /**
   * The third RecyclerView. Like the other two, it leaves bind with no adapter attached.
   */
  @NonNull
  public final RecyclerView transactionsListRecycler;

  @NonNull
  public final LinearLayout typePeriodContainer;

  /**
   * Private so that bind is the only way to create an instance; bind runs the null checks first,
   * and that is what backs the non-null annotations. Parameters are in the same order as the field
   * declarations, and bind must pass them positionally in that order. Many parameters share the
   * type TextView or LinearLayout, so a swapped pair would still compile and would store the wrong
   * views in those fields.
   */
  private FragmentRentalAgreementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptActionButton, @NonNull ConstraintLayout acceptActionContainer,
      @NonNull View acceptActionContainerShadow, @NonNull ImageView acceptActionIcon,
      @NonNull TextView acceptActionText, @NonNull TextView addTransactions,
      @NonNull LinearLayout addTransactionsContainer, @NonNull TextView addTransactionsLabel,
      @NonNull TextView agreementNumberTitle, @NonNull TextView carName,
      @NonNull TextView carNameLabel, @NonNull TextView carNumber,
      @NonNull TextInputLayout codeContainer, @NonNull TextView codeLabel,
      @NonNull ConstraintLayout codeLayout, @NonNull TextInputEditText codeText,
      @NonNull LinearLayout createChatMenu, @NonNull TextView debt, @NonNull TextView deposit,
      @NonNull LinearLayout depositContainer, @NonNull TextView depositLabel,
      @NonNull RecyclerView detailDocumentsRecycler, @NonNull TextView documentsLabel,
      @NonNull RecyclerView documentsRecycler, @NonNull TextView end,
      @NonNull LinearLayout endContainer, @NonNull TextView endLabel,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull View firstDivider, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull LinearLayout incomesAddTransactions, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView ownerIncome, @NonNull LinearLayout ownerIncomeContainer,
      @NonNull TextView ownerIncomeLabel, @NonNull TextView parkIncome,
      @NonNull LinearLayout parkIncomeContainer, @NonNull TextView parkIncomeLabel,
      @NonNull TextView payType, @NonNull LinearLayout payTypeContainer,
      @NonNull TextView payTypeLabel, @NonNull TextView payed, @NonNull LinearLayout payedContainer,
      @NonNull TextView payedFrom, @NonNull LinearLayout payedFromContainer,
      @NonNull TextView payedFromLabel, @NonNull TextView payedLabel, @NonNull TextView payedTo,
      @NonNull LinearLayout payedToContainer, @NonNull TextView payedToLabel,
      @NonNull TextView penaltyAmount, @NonNull LinearLayout penaltyAmountContainer,
      @NonNull TextView penaltyAmountLabel, @NonNull TextView penaltyText,
      @NonNull LinearLayout penaltyTextContainer, @NonNull TextView penaltyTextLabel,
      @NonNull TextView period, @NonNull LinearLayout periodContainer,
      @NonNull TextView periodLabel,
      @NonNull ConstraintLayout rentalAgreementAcceptContainer,
      @NonNull TextView rentalAgreementAcceptTitle,
      @NonNull NestedScrollView rentalAgreementDetailContainer, @NonNull TextView rentalType,
      @NonNull LinearLayout rentalTypeContainer, @NonNull TextView rentalTypeLabel,
      @NonNull View secondDivider, @NonNull TextView start, @NonNull LinearLayout startContainer,
      @NonNull TextView startLabel, @NonNull LinearLayout statusBackground,
      @NonNull TextView statusText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextView tariff, @NonNull LinearLayout tariffContainer,
      @NonNull TextView tariffLabel, @NonNull View thirdDivider, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView transactionsLabel, @NonNull RecyclerView transactionsListRecycler,
      @NonNull LinearLayout typePeriodContainer) {
    // Plain assignments with no checks. The arguments are the exact view objects found in the
    // tree, so changes made through a field apply to the views on screen.
    this.rootView = rootView;
    this.acceptActionButton = acceptActionButton;
    this.acceptActionContainer = acceptActionContainer;
    this.acceptActionContainerShadow = acceptActionContainerShadow;
    this.acceptActionIcon = acceptActionIcon;
    this.acceptActionText = acceptActionText;
    this.addTransactions = addTransactions;
    this.addTransactionsContainer = addTransactionsContainer;
    this.addTransactionsLabel = addTransactionsLabel;
    this.agreementNumberTitle = agreementNumberTitle;
    this.carName = carName;
    this.carNameLabel = carNameLabel;
    this.carNumber = carNumber;
    this.codeContainer = codeContainer;
    this.codeLabel = codeLabel;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.createChatMenu = createChatMenu;
    this.debt = debt;
    this.deposit = deposit;
    this.depositContainer = depositContainer;
    this.depositLabel = depositLabel;
    this.detailDocumentsRecycler = detailDocumentsRecycler;
    this.documentsLabel = documentsLabel;
    this.documentsRecycler = documentsRecycler;
    this.end = end;
    this.endContainer = endContainer;
    this.endLabel = endLabel;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.firstDivider = firstDivider;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.incomesAddTransactions = incomesAddTransactions;
    this.navigateBackMenu = navigateBackMenu;
    this.ownerIncome = ownerIncome;
    this.ownerIncomeContainer = ownerIncomeContainer;
    this.ownerIncomeLabel = ownerIncomeLabel;
    this.parkIncome = parkIncome;
    this.parkIncomeContainer = parkIncomeContainer;
    this.parkIncomeLabel = parkIncomeLabel;
    this.payType = payType;
    this.payTypeContainer = payTypeContainer;
    this.payTypeLabel = payTypeLabel;
    this.payed = payed;
    this.payedContainer = payedContainer;
    this.payedFrom = payedFrom;
    this.payedFromContainer = payedFromContainer;
    this.payedFromLabel = payedFromLabel;
    this.payedLabel = payedLabel;
    this.payedTo = payedTo;
    this.payedToContainer = payedToContainer;
    this.payedToLabel = payedToLabel;
    this.penaltyAmount = penaltyAmount;
    this.penaltyAmountContainer = penaltyAmountContainer;
    this.penaltyAmountLabel = penaltyAmountLabel;
    this.penaltyText = penaltyText;
    this.penaltyTextContainer = penaltyTextContainer;
    this.penaltyTextLabel = penaltyTextLabel;
    this.period = period;
    this.periodContainer = periodContainer;
    this.periodLabel = periodLabel;
    this.rentalAgreementAcceptContainer = rentalAgreementAcceptContainer;
    this.rentalAgreementAcceptTitle = rentalAgreementAcceptTitle;
    this.rentalAgreementDetailContainer = rentalAgreementDetailContainer;
    this.rentalType = rentalType;
    this.rentalTypeContainer = rentalTypeContainer;
    this.rentalTypeLabel = rentalTypeLabel;
    this.secondDivider = secondDivider;
    this.start = start;
    this.startContainer = startContainer;
    this.startLabel = startLabel;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariff = tariff;
    this.tariffContainer = tariffContainer;
    this.tariffLabel = tariffLabel;
    this.thirdDivider = thirdDivider;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.transactionsLabel = transactionsLabel;
    this.transactionsListRecycler = transactionsListRecycler;
    this.typePeriodContainer = typePeriodContainer;
  }

  /**
   * Returns the stored root, which is the same object passed to bind or produced by inflate. This
   * is the view a fragment would return as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form inflates the layout detached. LayoutInflater then has no parent to build
   * layout parameters from, so the root's layout_ attributes do not become LayoutParams at this
   * point.
   */
  @NonNull
  public static FragmentRentalAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; with those arguments the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the parent supplies the LayoutParams type for the inflated root even when
   * attachToParent is false. The parent must be non-null whenever attachToParent is true, because
   * it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentRentalAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_rental_agreement_detail, parent, false);
    // Attaching is done by hand after inflation, so the returned binding still wraps the inflated
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so any id missing from the inflated layout surfaces
    // here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example one a fragment already created from this
   * layout. rootView must itself be a ConstraintLayout whose descendants carry every required id.
   * Otherwise bind throws: a NullPointerException for a missing id, or a ClassCastException from
   * the final cast.
   */
  @NonNull
  public static FragmentRentalAgreementDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id for the error.
    int id;
    // Java keeps labels and variables in separate namespaces, so this block label does not clash
    // with the String missingId declared after the block. Completing every lookup returns from
    // inside the block. A break skips that return and falls through to the exception.
    missingId: {
      // The first statement assigns id, which also satisfies definite assignment: id has a value
      // on every break path that reaches getResourceName.
      id = R.id.acceptActionButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. If two descendants share an id, the first one found in
      // child order wins. The generic result takes the declared local type, so a view of another
      // class with this id throws ClassCastException here rather than yielding null.
      ConstraintLayout acceptActionButton = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in case-sensitive order of their id names and stop at the first failure, so
      // later ids are never searched. For example, if acceptActionButton exists but
      // acceptActionContainer does not, id holds R.id.acceptActionContainer at the break. That is
      // the only name reported, even if other ids are missing too.
      if (acceptActionButton == null) {
        break missingId;
      }

      // The same three steps repeat for every field: assign id, search, break on null. Each
      // local's declared type must match the type of the constructor parameter it is passed to.
      id = R.id.acceptActionContainer;
      ConstraintLayout acceptActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptActionContainer == null) {
        break missingId;
      }

      id = R.id.acceptActionContainerShadow;
      View acceptActionContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (acceptActionContainerShadow == null) {
        break missingId;
      }

      id = R.id.acceptActionIcon;
      ImageView acceptActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptActionIcon == null) {
        break missingId;
      }

      id = R.id.acceptActionText;
      TextView acceptActionText = ViewBindings.findChildViewById(rootView, id);
      if (acceptActionText == null) {
        break missingId;
      }

      id = R.id.addTransactions;
      TextView addTransactions = ViewBindings.findChildViewById(rootView, id);
      if (addTransactions == null) {
        break missingId;
      }

      id = R.id.addTransactionsContainer;
      LinearLayout addTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addTransactionsContainer == null) {
        break missingId;
      }

      id = R.id.addTransactionsLabel;
      TextView addTransactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addTransactionsLabel == null) {
        break missingId;
      }

      id = R.id.agreementNumberTitle;
      TextView agreementNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementNumberTitle == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNameLabel;
      TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNameLabel == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      TextInputLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextInputEditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.debt;
      TextView debt = ViewBindings.findChildViewById(rootView, id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.depositContainer;
      LinearLayout depositContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositContainer == null) {
        break missingId;
      }

      id = R.id.depositLabel;
      TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.detailDocumentsRecycler;
      RecyclerView detailDocumentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailDocumentsRecycler == null) {
        break missingId;
      }

      id = R.id.documentsLabel;
      TextView documentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentsLabel == null) {
        break missingId;
      }

      id = R.id.documentsRecycler;
      RecyclerView documentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecycler == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endContainer;
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.endLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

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

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      // Guidelines are found like any other descendant, so the layout must keep both guideline ids
      // even though they draw nothing.
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.incomesAddTransactions;
      LinearLayout incomesAddTransactions = ViewBindings.findChildViewById(rootView, id);
      if (incomesAddTransactions == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.ownerIncome;
      TextView ownerIncome = ViewBindings.findChildViewById(rootView, id);
      if (ownerIncome == null) {
        break missingId;
      }

      id = R.id.ownerIncomeContainer;
      LinearLayout ownerIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerIncomeContainer == null) {
        break missingId;
      }

      id = R.id.ownerIncomeLabel;
      TextView ownerIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerIncomeLabel == null) {
        break missingId;
      }

      id = R.id.parkIncome;
      TextView parkIncome = ViewBindings.findChildViewById(rootView, id);
      if (parkIncome == null) {
        break missingId;
      }

      id = R.id.parkIncomeContainer;
      LinearLayout parkIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkIncomeContainer == null) {
        break missingId;
      }

      id = R.id.parkIncomeLabel;
      TextView parkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payTypeContainer;
      LinearLayout payTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payTypeContainer == null) {
        break missingId;
      }

      id = R.id.payTypeLabel;
      TextView payTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLabel == null) {
        break missingId;
      }

      id = R.id.payed;
      TextView payed = ViewBindings.findChildViewById(rootView, id);
      if (payed == null) {
        break missingId;
      }

      id = R.id.payedContainer;
      LinearLayout payedContainer = ViewBindings.findChildViewById(rootView, id);
      if (payedContainer == null) {
        break missingId;
      }

      id = R.id.payedFrom;
      TextView payedFrom = ViewBindings.findChildViewById(rootView, id);
      if (payedFrom == null) {
        break missingId;
      }

      id = R.id.payedFromContainer;
      LinearLayout payedFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (payedFromContainer == null) {
        break missingId;
      }

      id = R.id.payedFromLabel;
      TextView payedFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (payedFromLabel == null) {
        break missingId;
      }

      id = R.id.payedLabel;
      TextView payedLabel = ViewBindings.findChildViewById(rootView, id);
      if (payedLabel == null) {
        break missingId;
      }

      id = R.id.payedTo;
      TextView payedTo = ViewBindings.findChildViewById(rootView, id);
      if (payedTo == null) {
        break missingId;
      }

      id = R.id.payedToContainer;
      LinearLayout payedToContainer = ViewBindings.findChildViewById(rootView, id);
      if (payedToContainer == null) {
        break missingId;
      }

      id = R.id.payedToLabel;
      TextView payedToLabel = ViewBindings.findChildViewById(rootView, id);
      if (payedToLabel == null) {
        break missingId;
      }

      id = R.id.penaltyAmount;
      TextView penaltyAmount = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmount == null) {
        break missingId;
      }

      id = R.id.penaltyAmountContainer;
      LinearLayout penaltyAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmountContainer == null) {
        break missingId;
      }

      id = R.id.penaltyAmountLabel;
      TextView penaltyAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmountLabel == null) {
        break missingId;
      }

      id = R.id.penaltyText;
      TextView penaltyText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyText == null) {
        break missingId;
      }

      id = R.id.penaltyTextContainer;
      LinearLayout penaltyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltyTextContainer == null) {
        break missingId;
      }

      id = R.id.penaltyTextLabel;
      TextView penaltyTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (penaltyTextLabel == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.periodLabel;
      TextView periodLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodLabel == null) {
        break missingId;
      }

      id = R.id.rentalAgreementAcceptContainer;
      ConstraintLayout rentalAgreementAcceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalAgreementAcceptContainer == null) {
        break missingId;
      }

      id = R.id.rentalAgreementAcceptTitle;
      TextView rentalAgreementAcceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalAgreementAcceptTitle == null) {
        break missingId;
      }

      // The search descends through nested containers, so views placed inside this scroll
      // container are found by the same calls, without going through this field.
      id = R.id.rentalAgreementDetailContainer;
      NestedScrollView rentalAgreementDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalAgreementDetailContainer == null) {
        break missingId;
      }

      id = R.id.rentalType;
      TextView rentalType = ViewBindings.findChildViewById(rootView, id);
      if (rentalType == null) {
        break missingId;
      }

      id = R.id.rentalTypeContainer;
      LinearLayout rentalTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeContainer == null) {
        break missingId;
      }

      id = R.id.rentalTypeLabel;
      TextView rentalTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeLabel == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startContainer;
      LinearLayout startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Any view with this id that is not a CustomSwipeToRefreshLayout throws ClassCastException
      // at this assignment instead of reaching the null check.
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

      id = R.id.tariffContainer;
      LinearLayout tariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (tariffContainer == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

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

      id = R.id.transactionsListRecycler;
      RecyclerView transactionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListRecycler == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id was found, so no field of the
      // new binding can be null.
      id = R.id.typePeriodContainer;
      LinearLayout typePeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (typePeriodContainer == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is missing an id
      // therefore throws the NullPointerException first. A root with every id that is not a
      // ConstraintLayout throws ClassCastException here. The arguments are positional and must
      // follow the constructor's parameter order exactly.
      return new FragmentRentalAgreementDetailBinding((ConstraintLayout) rootView,
          acceptActionButton, acceptActionContainer, acceptActionContainerShadow, acceptActionIcon,
          acceptActionText, addTransactions, addTransactionsContainer, addTransactionsLabel,
          agreementNumberTitle, carName, carNameLabel, carNumber, codeContainer, codeLabel,
          codeLayout, codeText, createChatMenu, debt, deposit, depositContainer, depositLabel,
          detailDocumentsRecycler, documentsLabel, documentsRecycler, end, endContainer, endLabel,
          errorContainer, errorText, firstDivider, guideline11, guideline12, incomesAddTransactions,
          navigateBackMenu, ownerIncome, ownerIncomeContainer, ownerIncomeLabel, parkIncome,
          parkIncomeContainer, parkIncomeLabel, payType, payTypeContainer, payTypeLabel, payed,
          payedContainer, payedFrom, payedFromContainer, payedFromLabel, payedLabel, payedTo,
          payedToContainer, payedToLabel, penaltyAmount, penaltyAmountContainer, penaltyAmountLabel,
          penaltyText, penaltyTextContainer, penaltyTextLabel, period, periodContainer, periodLabel,
          rentalAgreementAcceptContainer, rentalAgreementAcceptTitle, rentalAgreementDetailContainer,
          rentalType, rentalTypeContainer, rentalTypeLabel, secondDivider, start, startContainer,
          startLabel, statusBackground, statusText, swipeRefreshLayout, tariff, tariffContainer,
          tariffLabel, thirdDivider, toolbarBackground, toolbarContainer, toolbarTitle,
          transactionsLabel, transactionsListRecycler, typePeriodContainer);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // the integer back into a full name of the form package:type/entry. The message therefore ends
    // with id/acceptActionContainer in the earlier example, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here, inside bind, instead of letting a later field access fail
    // somewhere else. The stack trace then points at binding time and the message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
