/*
 * Wraps the fragment_replenish_balance layout in a holder that exposes each required child view as
 * a typed final field. Callers get an instance through inflate, which builds the view tree and
 * passes its root to bind, or they call bind directly on a tree they already hold. bind looks up
 * every child by resource id in field order and stops at the first one that is absent, throwing
 * with that id's resource name. A returned binding therefore has the root and all thirty-four
 * child fields set, and it holds no other state and never changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.arendapro.domain.custom_views.LollipopFixedWebView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot; typed access to the children goes through the public final fields below.
 */
public final class FragmentReplenishBalanceBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException before
   * the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ConstraintLayout amountLayout;

  /**
   * Declared as TextInputEditText rather than TextView, so callers can use the edit-text API on
   * this field without casting.
   */
  @NonNull
  public final TextInputEditText amountText;

  @NonNull
  public final ConstraintLayout chooseAccountContainer;

  @NonNull
  public final ImageView chooseAccountImage;

  @NonNull
  public final TextView chooseAccountLabel;

  @NonNull
  public final ConstraintLayout chooseAccountLayout;

  @NonNull
  public final TextView chooseAccountSubtitle;

  @NonNull
  public final TextView chooseAccountTitle;

  @NonNull
  public final ConstraintLayout chooseCardContainer;

  @NonNull
  public final ImageView chooseCardImage;

  @NonNull
  public final TextView chooseCardLabel;

  @NonNull
  public final ConstraintLayout chooseCardLayout;

  @NonNull
  public final TextView chooseCardText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout deleteCardButtonButton;

  @NonNull
  public final ImageView deleteCardButtonIcon;

  @NonNull
  public final TextView deleteCardButtonText;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout replenishBalanceButton;

  @NonNull
  public final ImageView replenishBalanceIcon;

  @NonNull
  public final TextView replenishBalanceText;

  /**
   * Declared with the project's LollipopFixedWebView type, so the layout must place a view of that
   * class, or a subclass, under this id for bind to succeed.
   */
  @NonNull
  public final LollipopFixedWebView replenishBalanceWebView;

  @NonNull
  public final ConstraintLayout replenishBalanceWebViewContainer;

  @NonNull
  public final ConstraintLayout saveCardContainer;

  @NonNull
  public final ImageView saveCardImage;

  @NonNull
  public final TextView saveCardLabel;

  /**
   * Declared as CustomSwipeToRefreshLayout, so the view with this id must be of that class;
   * members of the custom type are available on this field without a cast.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores each reference as given and does no checks of its own.
   */
  private FragmentReplenishBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout amountContainer, @NonNull TextView amountLabel,
      @NonNull ConstraintLayout amountLayout, @NonNull TextInputEditText amountText,
      @NonNull ConstraintLayout chooseAccountContainer, @NonNull ImageView chooseAccountImage,
      @NonNull TextView chooseAccountLabel, @NonNull ConstraintLayout chooseAccountLayout,
      @NonNull TextView chooseAccountSubtitle, @NonNull TextView chooseAccountTitle,
      @NonNull ConstraintLayout chooseCardContainer, @NonNull ImageView chooseCardImage,
      @NonNull TextView chooseCardLabel, @NonNull ConstraintLayout chooseCardLayout,
      @NonNull TextView chooseCardText, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout deleteCardButtonButton, @NonNull ImageView deleteCardButtonIcon,
      @NonNull TextView deleteCardButtonText, @NonNull TextView message,
      @NonNull ConstraintLayout messageContainer, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout replenishBalanceButton, @NonNull ImageView replenishBalanceIcon,
      @NonNull TextView replenishBalanceText, @NonNull LollipopFixedWebView replenishBalanceWebView,
      @NonNull ConstraintLayout replenishBalanceWebViewContainer,
      @NonNull ConstraintLayout saveCardContainer, @NonNull ImageView saveCardImage,
      @NonNull TextView saveCardLabel, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    // Arguments are positional and many share a type, such as the TextViews and ConstraintLayouts,
    // so swapping two in the call from bind would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.chooseAccountContainer = chooseAccountContainer;
    this.chooseAccountImage = chooseAccountImage;
    this.chooseAccountLabel = chooseAccountLabel;
    this.chooseAccountLayout = chooseAccountLayout;
    this.chooseAccountSubtitle = chooseAccountSubtitle;
    this.chooseAccountTitle = chooseAccountTitle;
    this.chooseCardContainer = chooseCardContainer;
    this.chooseCardImage = chooseCardImage;
    this.chooseCardLabel = chooseCardLabel;
    this.chooseCardLayout = chooseCardLayout;
    this.chooseCardText = chooseCardText;
    this.createChatMenu = createChatMenu;
    this.deleteCardButtonButton = deleteCardButtonButton;
    this.deleteCardButtonIcon = deleteCardButtonIcon;
    this.deleteCardButtonText = deleteCardButtonText;
    this.message = message;
    this.messageContainer = messageContainer;
    this.navigateBackMenu = navigateBackMenu;
    this.replenishBalanceButton = replenishBalanceButton;
    this.replenishBalanceIcon = replenishBalanceIcon;
    this.replenishBalanceText = replenishBalanceText;
    this.replenishBalanceWebView = replenishBalanceWebView;
    this.replenishBalanceWebViewContainer = replenishBalanceWebViewContainer;
    this.saveCardContainer = saveCardContainer;
    this.saveCardImage = saveCardImage;
    this.saveCardLabel = saveCardLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand makes inflate return the layout's own root instead of
    // parent, and that root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_replenish_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run after any addView, so on a missing view the tree has already been
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentReplenishBalanceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block used as a forward jump: any break skips the constructor call and falls
    // through to the throw, with id still holding the id of the lookup that failed.
    missingId: {
      // id is assigned before each lookup rather than after it, so on failure it already names the
      // view that was not found.
      id = R.id.amountContainer;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when none has the id.
      TextInputLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextInputEditText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.chooseAccountContainer;
      ConstraintLayout chooseAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountContainer == null) {
        break missingId;
      }

      id = R.id.chooseAccountImage;
      ImageView chooseAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountImage == null) {
        break missingId;
      }

      id = R.id.chooseAccountLabel;
      TextView chooseAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountLabel == null) {
        break missingId;
      }

      id = R.id.chooseAccountLayout;
      ConstraintLayout chooseAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountLayout == null) {
        break missingId;
      }

      id = R.id.chooseAccountSubtitle;
      TextView chooseAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.chooseAccountTitle;
      TextView chooseAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountTitle == null) {
        break missingId;
      }

      id = R.id.chooseCardContainer;
      ConstraintLayout chooseCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardContainer == null) {
        break missingId;
      }

      id = R.id.chooseCardImage;
      ImageView chooseCardImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardImage == null) {
        break missingId;
      }

      id = R.id.chooseCardLabel;
      TextView chooseCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardLabel == null) {
        break missingId;
      }

      id = R.id.chooseCardLayout;
      ConstraintLayout chooseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardLayout == null) {
        break missingId;
      }

      id = R.id.chooseCardText;
      TextView chooseCardText = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardText == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.deleteCardButtonButton;
      ConstraintLayout deleteCardButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButtonButton == null) {
        break missingId;
      }

      id = R.id.deleteCardButtonIcon;
      ImageView deleteCardButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButtonIcon == null) {
        break missingId;
      }

      id = R.id.deleteCardButtonText;
      TextView deleteCardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButtonText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.replenishBalanceButton;
      ConstraintLayout replenishBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceButton == null) {
        break missingId;
      }

      id = R.id.replenishBalanceIcon;
      ImageView replenishBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceIcon == null) {
        break missingId;
      }

      id = R.id.replenishBalanceText;
      TextView replenishBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceText == null) {
        break missingId;
      }

      id = R.id.replenishBalanceWebView;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class with this id raises ClassCastException here instead of taking the missing-view path.
      LollipopFixedWebView replenishBalanceWebView = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceWebView == null) {
        break missingId;
      }

      id = R.id.replenishBalanceWebViewContainer;
      ConstraintLayout replenishBalanceWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceWebViewContainer == null) {
        break missingId;
      }

      id = R.id.saveCardContainer;
      ConstraintLayout saveCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveCardContainer == null) {
        break missingId;
      }

      id = R.id.saveCardImage;
      ImageView saveCardImage = ViewBindings.findChildViewById(rootView, id);
      if (saveCardImage == null) {
        break missingId;
      }

      id = R.id.saveCardLabel;
      TextView saveCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveCardLabel == null) {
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

      // Reached only when every lookup above has returned a view.
      return new FragmentReplenishBalanceBinding((ConstraintLayout) rootView, amountContainer,
          amountLabel, amountLayout, amountText, chooseAccountContainer, chooseAccountImage,
          chooseAccountLabel, chooseAccountLayout, chooseAccountSubtitle, chooseAccountTitle,
          chooseCardContainer, chooseCardImage, chooseCardLabel, chooseCardLayout, chooseCardText,
          createChatMenu, deleteCardButtonButton, deleteCardButtonIcon, deleteCardButtonText,
          message, messageContainer, navigateBackMenu, replenishBalanceButton, replenishBalanceIcon,
          replenishBalanceText, replenishBalanceWebView, replenishBalanceWebViewContainer,
          saveCardContainer, saveCardImage, saveCardLabel, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // is readable even though only the numeric id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance whose
    // fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
