/*
 * Wraps the park contacts fragment layout in an object holding typed references to its views.
 * Either inflate method inflates the layout and hands its root to bind. bind looks up every
 * required child by id in a fixed order. It builds an instance through the private constructor
 * only when all lookups succeed; otherwise it throws with the first missing id. Each field is
 * assigned once, so a binding stays tied to the single view tree it was created from.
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

/**
 * Instances come only from bind through the private constructor, so every public field of an
 * existing binding refers to a view that was found under its root.
 */
public final class FragmentParkContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final View emailsDivider;

  @NonNull
  public final RecyclerView emailsRecycler;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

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
   * The lookup's generic result is cast to this custom class on assignment in bind, so the layout
   * element with this id must be a CustomSwipeToRefreshLayout or a subclass of it, or bind fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView telegramsRecycler;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View whatsappDivider;

  @NonNull
  public final RecyclerView whatsappRecycler;

  /**
   * Arguments are positional and several share a type (ConstraintLayout, TextView, RecyclerView,
   * View), so swapping two of them in the call inside bind would still compile but wire a field to
   * the wrong view.
   */
  private FragmentParkContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull View emailsDivider, @NonNull RecyclerView emailsRecycler,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull LinearLayout navigateBackMenu, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout personalManagerContainer,
      @NonNull TextView personalManagerLabel, @NonNull TextView personalManagerName,
      @NonNull TextView personalManagerPhone,
      @NonNull LinearLayout personalManagerPhoneContainer, @NonNull View phonesDivider,
      @NonNull RecyclerView phonesRecycler, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView telegramsRecycler, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull View whatsappDivider, @NonNull RecyclerView whatsappRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.emailsDivider = emailsDivider;
    this.emailsRecycler = emailsRecycler;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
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
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.whatsappDivider = whatsappDivider;
    this.whatsappRecycler = whatsappRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because inflate with attach set to true returns the
    // parent instead of the layout root, and bind needs the root itself. Passing the parent still
    // lets the root's layout params be generated from the XML.
    View root = inflater.inflate(R.layout.fragment_park_contacts, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break from this labeled block skips the return and falls through to the error below, so
    // a normal return happens only when all twenty-two lookups find their view.
    missingId: {
      id = R.id.content;
      // ViewBindings.findChildViewById returns null when no view with this id exists below
      // rootView; that null is the only signal of a missing view.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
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

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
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
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.telegramsRecycler;
      RecyclerView telegramsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (telegramsRecycler == null) {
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

      // Reached only after all lookups are non-null. The constructor arguments follow the same
      // order as the lookups above and the constructor's parameter list.
      return new FragmentParkContactsBinding((ConstraintLayout) rootView, content, createChatMenu,
          emailsDivider, emailsRecycler, errorContainer, errorText, navigateBackMenu,
          nestedScrollView, personalManagerContainer, personalManagerLabel, personalManagerName,
          personalManagerPhone, personalManagerPhoneContainer, phonesDivider, phonesRecycler,
          swipeRefreshLayout, telegramsRecycler, toolbarBackground, toolbarContainer, toolbarTitle,
          whatsappDivider, whatsappRecycler);
    }
    // At this point id still holds the last id assigned, which is the first one not found. For
    // example, if content is found but createChatMenu is not, id is R.id.createChatMenu and the
    // message names that entry. getResourceName returns the full package:type/entry form of the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; it marks a required
    // view absent from the inflated layout, such as a layout variant lacking one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
