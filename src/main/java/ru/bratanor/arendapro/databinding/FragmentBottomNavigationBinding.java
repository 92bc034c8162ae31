/*
 * Binds the fragment_bottom_navigation layout to typed, final references: an outer container, its
 * shadow view, a ViewPager2, an expand icon, a menu container, and four menu entries that each
 * pair a LinearLayout container with an ImageView. Callers get an instance either from inflate,
 * which builds the view tree from the layout and passes its root to bind, or by calling bind on a
 * tree that is already inflated. bind looks up every id before it calls the private constructor,
 * so any instance holds all thirteen child views plus the root. If the layout lacks any of them,
 * bind throws instead of returning a partly filled binding.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.arendapro.R;

public final class FragmentBottomNavigationBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the same object that was passed to
   * bind, cast to ConstraintLayout, not the result of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavigationContainer;

  @NonNull
  public final View bottomNavigationContainerShadow;

  @NonNull
  public final ViewPager2 bottomNavigationViewPager;

  @NonNull
  public final ImageView expandMenu;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final LinearLayout parkDetailContainer;

  @NonNull
  public final ImageView parkDetailMenu;

  @NonNull
  public final LinearLayout payoutsListContainer;

  @NonNull
  public final ImageView payoutsListMenu;

  @NonNull
  public final LinearLayout transactionsListContainer;

  @NonNull
  public final ImageView transactionsListMenu;

  @NonNull
  public final LinearLayout tripsListContainer;

  @NonNull
  public final ImageView tripsListMenu;

  /**
   * Private, so instances come only from bind, which has already rejected null for every child
   * argument. The constructor itself does no checks and only stores the references.
   */
  private FragmentBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigationContainer,
      @NonNull View bottomNavigationContainerShadow, @NonNull ViewPager2 bottomNavigationViewPager,
      @NonNull ImageView expandMenu, @NonNull LinearLayout menuContainer,
      @NonNull LinearLayout parkDetailContainer, @NonNull ImageView parkDetailMenu,
      @NonNull LinearLayout payoutsListContainer, @NonNull ImageView payoutsListMenu,
      @NonNull LinearLayout transactionsListContainer, @NonNull ImageView transactionsListMenu,
      @NonNull LinearLayout tripsListContainer, @NonNull ImageView tripsListMenu) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationContainerShadow = bottomNavigationContainerShadow;
    this.bottomNavigationViewPager = bottomNavigationViewPager;
    this.expandMenu = expandMenu;
    this.menuContainer = menuContainer;
    this.parkDetailContainer = parkDetailContainer;
    this.parkDetailMenu = parkDetailMenu;
    this.payoutsListContainer = payoutsListContainer;
    this.payoutsListMenu = payoutsListMenu;
    this.transactionsListContainer = transactionsListContainer;
    this.transactionsListMenu = transactionsListMenu;
    this.tripsListContainer = tripsListContainer;
    this.tripsListMenu = tripsListMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The inflater therefore has no container to build
    // LayoutParams for the root from its layout_ attributes; whoever later adds the root to a
    // container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here. A non-null parent still lets the inflater create
    // matching LayoutParams for the root, and the inflater returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block while id still holds the view it was looking
    // for. The only normal way out is the return at the end, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first absent view
      // is reported. For example, if expandMenu were missing, the three earlier lookups succeed,
      // id is left at R.id.expandMenu, and the message names that entry.
      id = R.id.bottomNavigationContainer;
      ConstraintLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContainerShadow;
      View bottomNavigationContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainerShadow == null) {
        break missingId;
      }

      id = R.id.bottomNavigationViewPager;
      ViewPager2 bottomNavigationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewPager == null) {
        break missingId;
      }

      id = R.id.expandMenu;
      ImageView expandMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandMenu == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.parkDetailContainer;
      LinearLayout parkDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkDetailContainer == null) {
        break missingId;
      }

      id = R.id.parkDetailMenu;
      ImageView parkDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (parkDetailMenu == null) {
        break missingId;
      }

      id = R.id.payoutsListContainer;
      LinearLayout payoutsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoutsListContainer == null) {
        break missingId;
      }

      id = R.id.payoutsListMenu;
      ImageView payoutsListMenu = ViewBindings.findChildViewById(rootView, id);
      if (payoutsListMenu == null) {
        break missingId;
      }

      id = R.id.transactionsListContainer;
      LinearLayout transactionsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListContainer == null) {
        break missingId;
      }

      id = R.id.transactionsListMenu;
      ImageView transactionsListMenu = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListMenu == null) {
        break missingId;
      }

      id = R.id.tripsListContainer;
      LinearLayout tripsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsListContainer == null) {
        break missingId;
      }

      id = R.id.tripsListMenu;
      ImageView tripsListMenu = ViewBindings.findChildViewById(rootView, id);
      if (tripsListMenu == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all thirteen lookups have succeeded.
      return new FragmentBottomNavigationBinding((ConstraintLayout) rootView,
          bottomNavigationContainer, bottomNavigationContainerShadow, bottomNavigationViewPager,
          expandMenu, menuContainer, parkDetailContainer, parkDetailMenu, payoutsListContainer,
          payoutsListMenu, transactionsListContainer, transactionsListMenu, tripsListContainer,
          tripsListMenu);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
