/*
 * Holds typed references to the views of the fragment_auto_registration_stage1 layout, so callers
 * can reach each view through a field instead of repeated lookups. Control enters through inflate,
 * which builds the view tree from that layout and passes its root to bind; bind can also be called
 * directly on a tree that is already inflated. bind looks up every expected descendant by resource
 * id in a fixed order, stops at the first one it cannot find and throws, and otherwise hands all
 * found views to the private constructor. The resulting object never changes: every reference is
 * final and set once, and getRoot returns the root ConstraintLayout.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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

/**
 * Implements the androidx ViewBinding interface, whose only required method is getRoot, so code
 * written against ViewBinding can reach this layout's root without knowing the concrete class.
 */
public final class FragmentAutoRegistrationStage1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it receives,
   * so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final ConstraintLayout accountTypeLayout;

  @NonNull
  public final ConstraintLayout birthdateContainer;

  @NonNull
  public final ImageView birthdateImage;

  @NonNull
  public final TextView birthdateLabel;

  @NonNull
  public final ConstraintLayout birthdateLayout;

  @NonNull
  public final TextView birthdateText;

  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Each chip ConstraintLayout is found by its own id, separately from the chip TextView with the
   * matching prefix; the binding stores no link between the two, so code that changes one must
   * reach the other through its own field.
   */
  @NonNull
  public final ConstraintLayout chipAgent;

  @NonNull
  public final TextView chipAgentText;

  @NonNull
  public final ConstraintLayout chipCarMotoCourier;

  @NonNull
  public final TextView chipCarMotoCourierText;

  @NonNull
  public final ConstraintLayout chipCargoDriver;

  @NonNull
  public final TextView chipCargoDriverText;

  @NonNull
  public final ConstraintLayout chipTaxiDriver;

  @NonNull
  public final TextView chipTaxiDriverText;

  @NonNull
  public final ConstraintLayout chipWalkCourier;

  @NonNull
  public final TextView chipWalkCourierText;

  @NonNull
  public final ConstraintLayout dismissButton;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ConstraintLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  /**
   * The only WebView field; like every other field it is just a looked-up reference, and nothing
   * in this class loads content into it or configures it.
   */
  @NonNull
  public final WebView mediaVideo;

  /**
   * The four TextInputLayout fields (name, phone number, surname, third name) each have a
   * TextInputEditText field with the same prefix; both come from separate lookups by id, so
   * renaming an id in the layout breaks bind for that view alone.
   */
  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ImageView nextButtonIcon;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ImageView prevButtonIcon;

  @NonNull
  public final TextView prevButtonText;

  @NonNull
  public final ConstraintLayout regionContainer;

  @NonNull
  public final ImageView regionImage;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final ConstraintLayout selfEmployedCheckmarkContainer;

  @NonNull
  public final ImageView selfEmployedCheckmarkImage;

  @NonNull
  public final TextView selfEmployedCheckmarkLabel;

  @NonNull
  public final ConstraintLayout selfEmployedLayout;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final TextInputLayout surnameContainer;

  @NonNull
  public final TextView surnameLabel;

  @NonNull
  public final ConstraintLayout surnameLayout;

  @NonNull
  public final TextInputEditText surnameText;

  /**
   * Typed with the app's own CustomSwipeToRefreshLayout class; because the generic lookup result
   * is cast on assignment in bind, a view with this id of any other class fails there with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout thirdNameContainer;

  @NonNull
  public final TextView thirdNameLabel;

  @NonNull
  public final ConstraintLayout thirdNameLayout;

  @NonNull
  public final TextInputEditText thirdNameText;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Private so that bind is its only caller, which guarantees all sixty child references and the
   * root were found before an instance exists. Argument order must match the call in bind exactly:
   * many parameters share a type, so swapping two TextView or ConstraintLayout arguments would
   * still compile but bind the wrong views.
   */
  private FragmentAutoRegistrationStage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTypeLabel, @NonNull ConstraintLayout accountTypeLayout,
      @NonNull ConstraintLayout birthdateContainer, @NonNull ImageView birthdateImage,
      @NonNull TextView birthdateLabel, @NonNull ConstraintLayout birthdateLayout,
      @NonNull TextView birthdateText, @NonNull ConstraintLayout bottomButtonsContainer,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout chipAgent,
      @NonNull TextView chipAgentText, @NonNull ConstraintLayout chipCarMotoCourier,
      @NonNull TextView chipCarMotoCourierText, @NonNull ConstraintLayout chipCargoDriver,
      @NonNull TextView chipCargoDriverText, @NonNull ConstraintLayout chipTaxiDriver,
      @NonNull TextView chipTaxiDriverText, @NonNull ConstraintLayout chipWalkCourier,
      @NonNull TextView chipWalkCourierText, @NonNull ConstraintLayout dismissButton,
      @NonNull TextView dismissText, @NonNull ConstraintLayout finishButton,
      @NonNull TextView finishButtonText, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImage, @NonNull WebView mediaVideo,
      @NonNull TextInputLayout nameContainer, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout nameLayout, @NonNull TextInputEditText nameText,
      @NonNull ConstraintLayout nextButton, @NonNull ImageView nextButtonIcon,
      @NonNull TextView nextButtonText, @NonNull TextInputLayout phoneNumberContainer,
      @NonNull TextView phoneNumberLabel, @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberText, @NonNull ConstraintLayout prevButton,
      @NonNull ImageView prevButtonIcon, @NonNull TextView prevButtonText,
      @NonNull ConstraintLayout regionContainer, @NonNull ImageView regionImage,
      @NonNull TextView regionLabel, @NonNull ConstraintLayout regionLayout,
      @NonNull TextView regionText, @NonNull ConstraintLayout selfEmployedCheckmarkContainer,
      @NonNull ImageView selfEmployedCheckmarkImage,
      @NonNull TextView selfEmployedCheckmarkLabel, @NonNull ConstraintLayout selfEmployedLayout,
      @NonNull TextView stageTitle, @NonNull TextInputLayout surnameContainer,
      @NonNull TextView surnameLabel, @NonNull ConstraintLayout surnameLayout,
      @NonNull TextInputEditText surnameText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout thirdNameContainer, @NonNull TextView thirdNameLabel,
      @NonNull ConstraintLayout thirdNameLayout, @NonNull TextInputEditText thirdNameText,
      @NonNull ImageView toolbarBackground) {
    // Stores the references as given, with no checks of its own; the non-null guarantee for all
    // fields rests entirely on bind having verified each lookup first.
    this.rootView = rootView;
    this.accountTypeLabel = accountTypeLabel;
    this.accountTypeLayout = accountTypeLayout;
    this.birthdateContainer = birthdateContainer;
    this.birthdateImage = birthdateImage;
    this.birthdateLabel = birthdateLabel;
    this.birthdateLayout = birthdateLayout;
    this.birthdateText = birthdateText;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.chipAgent = chipAgent;
    this.chipAgentText = chipAgentText;
    this.chipCarMotoCourier = chipCarMotoCourier;
    this.chipCarMotoCourierText = chipCarMotoCourierText;
    this.chipCargoDriver = chipCargoDriver;
    this.chipCargoDriverText = chipCargoDriverText;
    this.chipTaxiDriver = chipTaxiDriver;
    this.chipTaxiDriverText = chipTaxiDriverText;
    this.chipWalkCourier = chipWalkCourier;
    this.chipWalkCourierText = chipWalkCourierText;
    this.dismissButton = dismissButton;
    this.dismissText = dismissText;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.nextButton = nextButton;
    this.nextButtonIcon = nextButtonIcon;
    this.nextButtonText = nextButtonText;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.prevButton = prevButton;
    this.prevButtonIcon = prevButtonIcon;
    this.prevButtonText = prevButtonText;
    this.regionContainer = regionContainer;
    this.regionImage = regionImage;
    this.regionLabel = regionLabel;
    this.regionLayout = regionLayout;
    this.regionText = regionText;
    this.selfEmployedCheckmarkContainer = selfEmployedCheckmarkContainer;
    this.selfEmployedCheckmarkImage = selfEmployedCheckmarkImage;
    this.selfEmployedCheckmarkLabel = selfEmployedCheckmarkLabel;
    this.selfEmployedLayout = selfEmployedLayout;
    this.stageTitle = stageTitle;
    this.surnameContainer = surnameContainer;
    this.surnameLabel = surnameLabel;
    this.surnameLayout = surnameLayout;
    this.surnameText = surnameText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdNameContainer = thirdNameContainer;
    this.thirdNameLabel = thirdNameLabel;
    this.thirdNameLayout = thirdNameLayout;
    this.thirdNameText = thirdNameText;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Returns the same root instance on every call, since rootView is final and set only by the
   * constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoRegistrationStage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the layout's root is inflated on its own
    // and the LayoutInflater ignores its layout_* attributes because there is no parent to resolve
    // them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRegistrationStage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach: with true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // cast and search the wrong view. Attachment is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage1, parent, false);
    // When attachToParent is true, parent is used directly with addView, so a caller asking to
    // attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent, so if a required view is missing, the
    // exception leaves the inflated root already attached to that parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoRegistrationStage1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so its
    // value survives a break and can name the missing view in the exception.
    int id;
    // A labeled block used as a forward jump: any failed lookup breaks out of it and skips the
    // return, so the code after the block runs only on failure, and a successful pass always
    // leaves from inside via the return.
    missingId: {
      // Lookups run one after another in alphabetical order of field name, and the first null
      // stops the rest, so when several views are missing only the earliest in this order is
      // reported.
      id = R.id.accountTypeLabel;
      TextView accountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLabel == null) {
        break missingId;
      }

      id = R.id.accountTypeLayout;
      ConstraintLayout accountTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      id = R.id.birthdateContainer;
      ConstraintLayout birthdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdateContainer == null) {
        break missingId;
      }

      // For example, if the layout had no view with the birthdateImage id, the three lookups above
      // would succeed, this one would return null, the break would jump past the return, and id
      // would still hold R.id.birthdateImage for the message below.
      id = R.id.birthdateImage;
      ImageView birthdateImage = ViewBindings.findChildViewById(rootView, id);
      if (birthdateImage == null) {
        break missingId;
      }

      id = R.id.birthdateLabel;
      TextView birthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLabel == null) {
        break missingId;
      }

      id = R.id.birthdateLayout;
      ConstraintLayout birthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      id = R.id.birthdateText;
      TextView birthdateText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateText == null) {
        break missingId;
      }

      id = R.id.bottomButtonsContainer;
      ConstraintLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.chipAgent;
      ConstraintLayout chipAgent = ViewBindings.findChildViewById(rootView, id);
      if (chipAgent == null) {
        break missingId;
      }

      id = R.id.chipAgentText;
      TextView chipAgentText = ViewBindings.findChildViewById(rootView, id);
      if (chipAgentText == null) {
        break missingId;
      }

      id = R.id.chipCarMotoCourier;
      ConstraintLayout chipCarMotoCourier = ViewBindings.findChildViewById(rootView, id);
      if (chipCarMotoCourier == null) {
        break missingId;
      }

      id = R.id.chipCarMotoCourierText;
      TextView chipCarMotoCourierText = ViewBindings.findChildViewById(rootView, id);
      if (chipCarMotoCourierText == null) {
        break missingId;
      }

      id = R.id.chipCargoDriver;
      ConstraintLayout chipCargoDriver = ViewBindings.findChildViewById(rootView, id);
      if (chipCargoDriver == null) {
        break missingId;
      }

      id = R.id.chipCargoDriverText;
      TextView chipCargoDriverText = ViewBindings.findChildViewById(rootView, id);
      if (chipCargoDriverText == null) {
        break missingId;
      }

      id = R.id.chipTaxiDriver;
      ConstraintLayout chipTaxiDriver = ViewBindings.findChildViewById(rootView, id);
      if (chipTaxiDriver == null) {
        break missingId;
      }

      id = R.id.chipTaxiDriverText;
      TextView chipTaxiDriverText = ViewBindings.findChildViewById(rootView, id);
      if (chipTaxiDriverText == null) {
        break missingId;
      }

      id = R.id.chipWalkCourier;
      ConstraintLayout chipWalkCourier = ViewBindings.findChildViewById(rootView, id);
      if (chipWalkCourier == null) {
        break missingId;
      }

      id = R.id.chipWalkCourierText;
      TextView chipWalkCourierText = ViewBindings.findChildViewById(rootView, id);
      if (chipWalkCourierText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ConstraintLayout dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.dismissText;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      ConstraintLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finishButtonText;
      TextView finishButtonText = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonText == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.mediaVideo;
      // Found like any other view; the generic lookup is cast to WebView on assignment, so a view
      // with this id that is not a WebView raises ClassCastException here instead of a null
      // result.
      WebView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      // Expects the TextInputLayout type from the Material Components library; the matching
      // TextInputEditText for the same field is a separate lookup further down.
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonIcon;
      ImageView nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIcon == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      TextInputLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prevButtonIcon;
      ImageView prevButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonIcon == null) {
        break missingId;
      }

      id = R.id.prevButtonText;
      TextView prevButtonText = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonText == null) {
        break missingId;
      }

      id = R.id.regionContainer;
      ConstraintLayout regionContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.regionImage;
      ImageView regionImage = ViewBindings.findChildViewById(rootView, id);
      if (regionImage == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.regionText;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.selfEmployedCheckmarkContainer;
      ConstraintLayout selfEmployedCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.selfEmployedCheckmarkImage;
      ImageView selfEmployedCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.selfEmployedCheckmarkLabel;
      TextView selfEmployedCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.selfEmployedLayout;
      ConstraintLayout selfEmployedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedLayout == null) {
        break missingId;
      }

      id = R.id.stageTitle;
      TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.surnameContainer;
      TextInputLayout surnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (surnameContainer == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      TextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.surnameLayout;
      ConstraintLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.surnameText;
      TextInputEditText surnameText = ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The cast on this assignment ties bind to the app's CustomSwipeToRefreshLayout class, so
      // the view with this id in the layout must be that class or a subclass.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameContainer;
      TextInputLayout thirdNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameContainer == null) {
        break missingId;
      }

      id = R.id.thirdNameLabel;
      TextView thirdNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLabel == null) {
        break missingId;
      }

      id = R.id.thirdNameLayout;
      ConstraintLayout thirdNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameText;
      TextInputEditText thirdNameText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameText == null) {
        break missingId;
      }

      // Last of the sixty lookups; reaching the return below means every earlier check found its
      // view.
      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException and never with the missing-view message.
      return new FragmentAutoRegistrationStage1Binding((ConstraintLayout) rootView, accountTypeLabel,
          accountTypeLayout, birthdateContainer, birthdateImage, birthdateLabel, birthdateLayout,
          birthdateText, bottomButtonsContainer, bottomContainer, chipAgent, chipAgentText,
          chipCarMotoCourier, chipCarMotoCourierText, chipCargoDriver, chipCargoDriverText,
          chipTaxiDriver, chipTaxiDriverText, chipWalkCourier, chipWalkCourierText, dismissButton,
          dismissText, finishButton, finishButtonText, mediaContainer, mediaImage, mediaVideo,
          nameContainer, nameLabel, nameLayout, nameText, nextButton, nextButtonIcon,
          nextButtonText, phoneNumberContainer, phoneNumberLabel, phoneNumberLayout, phoneNumberText,
          prevButton, prevButtonIcon, prevButtonText, regionContainer, regionImage, regionLabel,
          regionLayout, regionText, selfEmployedCheckmarkContainer, selfEmployedCheckmarkImage,
          selfEmployedCheckmarkLabel, selfEmployedLayout, stageTitle, surnameContainer,
          surnameLabel, surnameLayout, surnameText, swipeRefreshLayout, thirdNameContainer,
          thirdNameLabel, thirdNameLayout, thirdNameText, toolbarBackground);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, which Android
    // formats as package:type/entry, for instance ending in id/birthdateImage, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a caller sees which required
    // view was absent from the tree; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
