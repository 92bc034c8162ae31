/*
 * Gives fragment code typed, ready-made references to the views of the transactions-list layout,
 * so it does not have to look each one up by id. Both inflate overloads build the view tree from
 * R.layout.fragment_transactions_list and pass its root to bind. bind can also be called on a tree
 * inflated elsewhere. It finds every child view in a fixed order and only then calls the private
 * constructor, which stores them in final fields. A binding is therefore either complete or never
 * made: the first absent id makes bind throw NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentTransactionsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the view it receives to
   * that class, so a layout whose root is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementAuthor;

  @NonNull
  public final ConstraintLayout announcementContainer;

  @NonNull
  public final TextView announcementCreatedDate;

  @NonNull
  public final LinearLayout announcementDetail;

  @NonNull
  public final TextView announcementTitle;

  /**
   * Each of the block, expense, hold, income and total groups declared from here on has three
   * views: a label TextView, a ConstraintLayout and a value TextView. All fifteen are required,
   * like every other field.
   */
  @NonNull
  public final TextView blockLabel;

  @NonNull
  public final ConstraintLayout blockLayout;

  @NonNull
  public final TextView blockValue;

  /**
   * The four checked* ImageViews match the block, expense, hold and income groups by name; the
   * total group has none.
   */
  @NonNull
  public final ImageView checkedBlock;

  @NonNull
  public final ImageView checkedExpense;

  @NonNull
  public final ImageView checkedHold;

  @NonNull
  public final ImageView checkedIncome;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final ConstraintLayout expenseLayout;

  @NonNull
  public final TextView expenseValue;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final TextView holdLabel;

  @NonNull
  public final ConstraintLayout holdLayout;

  @NonNull
  public final TextView holdValue;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final TextView incomeValue;

  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * Declared with the project's own refresh-layout class, so the view under this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final RecyclerView transactionsListRecycler;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so if two TextView
   * arguments are passed in swapped order the code still compiles but the fields point at the
   * wrong views. Argument order in bind must track this list exactly.
   */
  private FragmentTransactionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementAuthor, @NonNull ConstraintLayout announcementContainer,
      @NonNull TextView announcementCreatedDate, @NonNull LinearLayout announcementDetail,
      @NonNull TextView announcementTitle, @NonNull TextView blockLabel,
      @NonNull ConstraintLayout blockLayout, @NonNull TextView blockValue,
      @NonNull ImageView checkedBlock, @NonNull ImageView checkedExpense,
      @NonNull ImageView checkedHold, @NonNull ImageView checkedIncome,
      @NonNull LinearLayout createChatMenu, @NonNull TextView expenseLabel,
      @NonNull ConstraintLayout expenseLayout, @NonNull TextView expenseValue,
      @NonNull LinearLayout filterMenu, @NonNull TextView holdLabel,
      @NonNull ConstraintLayout holdLayout, @NonNull TextView holdValue,
      @NonNull TextView incomeLabel, @NonNull ConstraintLayout incomeLayout,
      @NonNull TextView incomeValue, @NonNull LinearLayout navigateBackMenu,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView totalLabel, @NonNull ConstraintLayout totalLayout,
      @NonNull TextView totalValue, @NonNull RecyclerView transactionsListRecycler) {
    this.rootView = rootView;
    this.announcementAuthor = announcementAuthor;
    this.announcementContainer = announcementContainer;
    this.announcementCreatedDate = announcementCreatedDate;
    this.announcementDetail = announcementDetail;
    this.announcementTitle = announcementTitle;
    this.blockLabel = blockLabel;
    this.blockLayout = blockLayout;
    this.blockValue = blockValue;
    this.checkedBlock = checkedBlock;
    this.checkedExpense = checkedExpense;
    this.checkedHold = checkedHold;
    this.checkedIncome = checkedIncome;
    this.createChatMenu = createChatMenu;
    this.expenseLabel = expenseLabel;
    this.expenseLayout = expenseLayout;
    this.expenseValue = expenseValue;
    this.filterMenu = filterMenu;
    this.holdLabel = holdLabel;
    this.holdLayout = holdLayout;
    this.holdValue = holdValue;
    this.incomeLabel = incomeLabel;
    this.incomeLayout = incomeLayout;
    this.incomeValue = incomeValue;
    this.navigateBackMenu = navigateBackMenu;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.totalLabel = totalLabel;
    this.totalLayout = totalLayout;
    this.totalValue = totalValue;
    this.transactionsListRecycler = transactionsListRecycler;
  }

  /**
   * Returns the same root view bind was given, not a fresh inflation, so calling it repeatedly
   * gives the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no parent to build layout params
    // from the XML root's layout_* attributes, and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. LayoutInflater returns the parent, not the new view, when
    // asked to attach, and bind needs the new layout root. The parent is still passed so the root
    // gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_transactions_list, parent, false);
    // Attaching is done here by hand. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id into id before the lookup. When a lookup returns null and breaks out
    // of this labeled block, id still names the view that was missing, and the code after the
    // block reports it. The return statement at the end of the block runs only when all 32 lookups
    // succeed.
    missingId: {
      id = R.id.announcementAuthor;
      // findChildViewById searches the children of rootView, not rootView itself. If rootView is
      // not a ViewGroup, this first lookup already returns null. The generic result is cast to
      // TextView on assignment, so a view of another class under this id throws ClassCastException
      // instead of taking the break.
      TextView announcementAuthor = ViewBindings.findChildViewById(rootView, id);
      if (announcementAuthor == null) {
        break missingId;
      }

      id = R.id.announcementContainer;
      ConstraintLayout announcementContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.announcementCreatedDate;
      TextView announcementCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedDate == null) {
        break missingId;
      }

      id = R.id.announcementDetail;
      LinearLayout announcementDetail = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.blockLabel;
      TextView blockLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.blockLayout;
      // For example, if the layout lacked blockLayout, the first six lookups would succeed, id
      // would become R.id.blockLayout, this lookup would return null, and the break would send
      // control to the error path with that id.
      ConstraintLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.blockValue;
      TextView blockValue = ViewBindings.findChildViewById(rootView, id);
      if (blockValue == null) {
        break missingId;
      }

      id = R.id.checkedBlock;
      ImageView checkedBlock = ViewBindings.findChildViewById(rootView, id);
      if (checkedBlock == null) {
        break missingId;
      }

      id = R.id.checkedExpense;
      ImageView checkedExpense = ViewBindings.findChildViewById(rootView, id);
      if (checkedExpense == null) {
        break missingId;
      }

      id = R.id.checkedHold;
      ImageView checkedHold = ViewBindings.findChildViewById(rootView, id);
      if (checkedHold == null) {
        break missingId;
      }

      id = R.id.checkedIncome;
      ImageView checkedIncome = ViewBindings.findChildViewById(rootView, id);
      if (checkedIncome == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.expenseLabel;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.expenseLayout;
      ConstraintLayout expenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expenseLayout == null) {
        break missingId;
      }

      id = R.id.expenseValue;
      TextView expenseValue = ViewBindings.findChildViewById(rootView, id);
      if (expenseValue == null) {
        break missingId;
      }

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.holdLabel;
      TextView holdLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdLabel == null) {
        break missingId;
      }

      id = R.id.holdLayout;
      ConstraintLayout holdLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdLayout == null) {
        break missingId;
      }

      id = R.id.holdValue;
      TextView holdValue = ViewBindings.findChildViewById(rootView, id);
      if (holdValue == null) {
        break missingId;
      }

      id = R.id.incomeLabel;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      ConstraintLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.incomeValue;
      TextView incomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.transactionsListRecycler;
      RecyclerView transactionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListRecycler == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a missing child is reported before a
      // wrong root class would be.
      return new FragmentTransactionsListBinding((ConstraintLayout) rootView, announcementAuthor,
          announcementContainer, announcementCreatedDate, announcementDetail, announcementTitle,
          blockLabel, blockLayout, blockValue, checkedBlock, checkedExpense, checkedHold,
          checkedIncome, createChatMenu, expenseLabel, expenseLayout, expenseValue, filterMenu,
          holdLabel, holdLayout, holdValue, incomeLabel, incomeLayout, incomeValue, navigateBackMenu,
          swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle, totalLabel,
          totalLayout, totalValue, transactionsListRecycler);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName gives
    // the full form, such as ru.bratanor.arendapro:id/blockLayout for the example above, so the
    // message shows the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see a partly filled binding. Removing or
    // renaming any of these ids in the layout makes every bind call fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
