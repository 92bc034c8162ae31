/*
 * Binds the fragment_brand_contacts layout to typed references. It covers a scrolling content area
 * inside a custom swipe-to-refresh layout, an error container with its text, logo images, a
 * personal manager block with name, label and phone, and four RecyclerViews for emails, phones,
 * telegrams and WhatsApp, three of them paired with a divider view. inflate builds the tree and
 * forwards its root to bind. bind resolves all nineteen child ids in a fixed order before the
 * private constructor runs, so a binding never exists with a field unset. A missing id ends bind
 * with a NullPointerException that names the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;
import ru.bratanor.arendapro.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentBrandContactsBinding implements ViewBinding {
  /**
   * The layout root, not found by id. It is exposed only through getRoot and is the same instance
   * that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View emailsDivider;

  @NonNull
  public final RecyclerView emailsRecycler;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView logoBackground;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout personalManagerContainer;

  @NonNull
  public final TextView personalManagerLabel;

  @NonNull
  public final TextView personalManagerName;

  @NonNull
  public final TextView personalManagerPhone;

  @NonNull
  public final LinearLayout personalManagerPhoneContainer;

  @NonNull
  public final View phonesDivider;

  @NonNull
  public final RecyclerView phonesRecycler;

  /**
   * Typed to the project's own refresh layout, so the lookup in bind only succeeds when the view
   * with this id is of that class or a subclass.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView telegramsRecycler;

  @NonNull
  public final View whatsappDivider;

  @NonNull
  public final RecyclerView whatsappRecycler;

  /**
   * Private, so only bind can create instances. The constructor copies references without any
   * checks, because bind has already verified that each one is non-null.
   */
  private FragmentBrandContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View emailsDivider,
      @NonNull RecyclerView emailsRecycler, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull ImageView logoBackground,
      @NonNull ImageView logoImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout personalManagerContainer,
      @NonNull TextView personalManagerLabel, @NonNull TextView personalManagerName,
      @NonNull TextView personalManagerPhone,
      @NonNull LinearLayout personalManagerPhoneContainer, @NonNull View phonesDivider,
      @NonNull RecyclerView phonesRecycler, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView telegramsRecycler, @NonNull View whatsappDivider,
      @NonNull RecyclerView whatsappRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.emailsDivider = emailsDivider;
    this.emailsRecycler = emailsRecycler;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.logoBackground = logoBackground;
    this.logoImage = logoImage;
    this.nestedScrollView = nestedScrollView;
    this.personalManagerContainer = personalManagerContainer;
    this.personalManagerLabel = personalManagerLabel;
    this.personalManagerName = personalManagerName;
    this.personalManagerPhone = personalManagerPhone;
    this.personalManagerPhoneContainer = personalManagerPhoneContainer;
    this.phonesDivider = phonesDivider;
    this.phonesRecycler = phonesRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.telegramsRecycler = telegramsRecycler;
    this.whatsappDivider = whatsappDivider;
    this.whatsappRecycler = whatsappRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is inflated without LayoutParams derived from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can derive LayoutParams for the root, but never lets the
    // inflater attach it. The inflater then returns the layout root itself, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_brand_contacts, parent, false);
    // Attaching is done manually after inflation, so attachToParent set to true with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so views that are inflated and views bound later go
    // through the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentBrandContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block turns nineteen possible failures into one exit path. Every break lands
    // after the block with id set to the view being sought, and only a full pass reaches the
    // return inside the block.
    missingId: {
      // Lookups are evaluated in this order and stop at the first miss. If both errorText and
      // whatsappRecycler were absent, content through errorContainer succeed, id stops at
      // R.id.errorText, and whatsappRecycler is never checked.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emailsDivider;
      View emailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailsDivider == null) {
        break missingId;
      }

      id = R.id.emailsRecycler;
      RecyclerView emailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emailsRecycler == null) {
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

      id = R.id.logoBackground;
      ImageView logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.personalManagerContainer;
      ConstraintLayout personalManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerContainer == null) {
        break missingId;
      }

      id = R.id.personalManagerLabel;
      TextView personalManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerLabel == null) {
        break missingId;
      }

      id = R.id.personalManagerName;
      TextView personalManagerName = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerName == null) {
        break missingId;
      }

      id = R.id.personalManagerPhone;
      TextView personalManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerPhone == null) {
        break missingId;
      }

      id = R.id.personalManagerPhoneContainer;
      LinearLayout personalManagerPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerPhoneContainer == null) {
        break missingId;
      }

      id = R.id.phonesDivider;
      View phonesDivider = ViewBindings.findChildViewById(rootView, id);
      if (phonesDivider == null) {
        break missingId;
      }

      id = R.id.phonesRecycler;
      RecyclerView phonesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phonesRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The local variable's declared type fixes the expected class. If the view under this id
      // were a different class, the assignment would throw ClassCastException instead of reaching
      // the null check.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.telegramsRecycler;
      RecyclerView telegramsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (telegramsRecycler == null) {
        break missingId;
      }

      id = R.id.whatsappDivider;
      View whatsappDivider = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDivider == null) {
        break missingId;
      }

      id = R.id.whatsappRecycler;
      RecyclerView whatsappRecycler = ViewBindings.findChildViewById(rootView, id);
      if (whatsappRecycler == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast of rootView assumes
      // the layout's top element is a ConstraintLayout.
      return new FragmentBrandContactsBinding((ConstraintLayout) rootView, content, emailsDivider,
          emailsRecycler, errorContainer, errorText, logoBackground, logoImage, nestedScrollView,
          personalManagerContainer, personalManagerLabel, personalManagerName, personalManagerPhone,
          personalManagerPhoneContainer, phonesDivider, phonesRecycler, swipeRefreshLayout,
          telegramsRecycler, whatsappDivider, whatsappRecycler);
    }
    // Resolves the id left by the failing lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
