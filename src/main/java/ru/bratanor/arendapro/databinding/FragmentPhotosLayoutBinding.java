/*
 * Binds the views of R.layout.fragment_photos_layout to typed final fields, so callers reach each
 * view through a field instead of searching by id. Either inflate overload builds the view tree
 * and hands its root to bind. Bind looks up every child id in a fixed order and only then calls
 * the private constructor; it can also be called directly on a tree inflated elsewhere. The views
 * come in repeated groups named Confirmation, Container, Divider, Image, Layout and Title, one
 * group per prefix, and the snils group has no Divider. Once built, an instance holds only final
 * references, and getRoot returns the root so it can be placed in a parent or window.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.arendapro.R;

public final class FragmentPhotosLayoutBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed only through getRoot; bind casts the
   * View it receives to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First field of the carOsagoBack group. Confirmation and Layout are ConstraintLayouts,
   * Container and Image are RoundedImageViews, Divider is a plain View and Title is a TextView.
   * Each later group that has a Divider repeats this six-field pattern.
   */
  @NonNull
  public final ConstraintLayout carOsagoBackConfirmation;

  @NonNull
  public final RoundedImageView carOsagoBackContainer;

  /**
   * Divider fields are typed as View, the least specific type, so the layout may use any view
   * class at that id.
   */
  @NonNull
  public final View carOsagoBackDivider;

  /**
   * Image and Container in every group share the type RoundedImageView, so only their ids tell
   * them apart.
   */
  @NonNull
  public final RoundedImageView carOsagoBackImage;

  @NonNull
  public final ConstraintLayout carOsagoBackLayout;

  /**
   * Title fields hold the TextView only; nothing in this class sets or reads its text.
   */
  @NonNull
  public final TextView carOsagoBackTitle;

  /**
   * carOsagoFront group, with the same six kinds of view as carOsagoBack, each bound from the R.id
   * entry of the same name.
   */
  @NonNull
  public final ConstraintLayout carOsagoFrontConfirmation;

  @NonNull
  public final RoundedImageView carOsagoFrontContainer;

  @NonNull
  public final View carOsagoFrontDivider;

  @NonNull
  public final RoundedImageView carOsagoFrontImage;

  @NonNull
  public final ConstraintLayout carOsagoFrontLayout;

  @NonNull
  public final TextView carOsagoFrontTitle;

  /**
   * carSTSBack group. STS keeps its capitals in both the field names and the R.id names, so an id
   * renamed in the layout must match that case here.
   */
  @NonNull
  public final ConstraintLayout carSTSBackConfirmation;

  @NonNull
  public final RoundedImageView carSTSBackContainer;

  @NonNull
  public final View carSTSBackDivider;

  @NonNull
  public final RoundedImageView carSTSBackImage;

  @NonNull
  public final ConstraintLayout carSTSBackLayout;

  @NonNull
  public final TextView carSTSBackTitle;

  /**
   * carSTSFront group, looked up right after carSTSBack in bind.
   */
  @NonNull
  public final ConstraintLayout carSTSFrontConfirmation;

  @NonNull
  public final RoundedImageView carSTSFrontContainer;

  @NonNull
  public final View carSTSFrontDivider;

  @NonNull
  public final RoundedImageView carSTSFrontImage;

  @NonNull
  public final ConstraintLayout carSTSFrontLayout;

  @NonNull
  public final TextView carSTSFrontTitle;

  /**
   * driverLicenseBack group. Like the others, all six views must exist in the layout, or bind
   * throws before any instance is made.
   */
  @NonNull
  public final ConstraintLayout driverLicenseBackConfirmation;

  @NonNull
  public final RoundedImageView driverLicenseBackContainer;

  @NonNull
  public final View driverLicenseBackDivider;

  @NonNull
  public final RoundedImageView driverLicenseBackImage;

  @NonNull
  public final ConstraintLayout driverLicenseBackLayout;

  @NonNull
  public final TextView driverLicenseBackTitle;

  /**
   * driverLicenseFront group, bound after the back side, matching the lookup order in bind.
   */
  @NonNull
  public final ConstraintLayout driverLicenseFrontConfirmation;

  @NonNull
  public final RoundedImageView driverLicenseFrontContainer;

  @NonNull
  public final View driverLicenseFrontDivider;

  @NonNull
  public final RoundedImageView driverLicenseFrontImage;

  @NonNull
  public final ConstraintLayout driverLicenseFrontLayout;

  @NonNull
  public final TextView driverLicenseFrontTitle;

  /**
   * form group, whose prefix is just form, so its ids run from formConfirmation to formTitle.
   */
  @NonNull
  public final ConstraintLayout formConfirmation;

  @NonNull
  public final RoundedImageView formContainer;

  @NonNull
  public final View formDivider;

  @NonNull
  public final RoundedImageView formImage;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView formTitle;

  /**
   * passportAddress group, looked up before passportMain.
   */
  @NonNull
  public final ConstraintLayout passportAddressConfirmation;

  @NonNull
  public final RoundedImageView passportAddressContainer;

  @NonNull
  public final View passportAddressDivider;

  @NonNull
  public final RoundedImageView passportAddressImage;

  @NonNull
  public final ConstraintLayout passportAddressLayout;

  @NonNull
  public final TextView passportAddressTitle;

  /**
   * passportMain group, the last six-field group before snils.
   */
  @NonNull
  public final ConstraintLayout passportMainConfirmation;

  @NonNull
  public final RoundedImageView passportMainContainer;

  @NonNull
  public final View passportMainDivider;

  @NonNull
  public final RoundedImageView passportMainImage;

  @NonNull
  public final ConstraintLayout passportMainLayout;

  @NonNull
  public final TextView passportMainTitle;

  /**
   * The snils group has five fields, not six: there is no snilsDivider field, constructor
   * parameter or lookup, so a caller that handles every group alike has no divider to touch for
   * this one.
   */
  @NonNull
  public final ConstraintLayout snilsConfirmation;

  @NonNull
  public final RoundedImageView snilsContainer;

  /**
   * snilsImage follows snilsContainer directly, with no divider between them, matching the order
   * in bind and the constructor.
   */
  @NonNull
  public final RoundedImageView snilsImage;

  @NonNull
  public final ConstraintLayout snilsLayout;

  @NonNull
  public final TextView snilsTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null. Arguments are
   * matched by position, and several neighbours share a type, such as carOsagoBackContainer and
   * carOsagoBackImage. Swapping two of them at the call in bind would still compile and would bind
   * the wrong views.
   */
  private FragmentPhotosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carOsagoBackConfirmation,
      @NonNull RoundedImageView carOsagoBackContainer, @NonNull View carOsagoBackDivider,
      @NonNull RoundedImageView carOsagoBackImage, @NonNull ConstraintLayout carOsagoBackLayout,
      @NonNull TextView carOsagoBackTitle, @NonNull ConstraintLayout carOsagoFrontConfirmation,
      @NonNull RoundedImageView carOsagoFrontContainer, @NonNull View carOsagoFrontDivider,
      @NonNull RoundedImageView carOsagoFrontImage, @NonNull ConstraintLayout carOsagoFrontLayout,
      @NonNull TextView carOsagoFrontTitle, @NonNull ConstraintLayout carSTSBackConfirmation,
      @NonNull RoundedImageView carSTSBackContainer, @NonNull View carSTSBackDivider,
      @NonNull RoundedImageView carSTSBackImage, @NonNull ConstraintLayout carSTSBackLayout,
      @NonNull TextView carSTSBackTitle, @NonNull ConstraintLayout carSTSFrontConfirmation,
      @NonNull RoundedImageView carSTSFrontContainer, @NonNull View carSTSFrontDivider,
      @NonNull RoundedImageView carSTSFrontImage, @NonNull ConstraintLayout carSTSFrontLayout,
      @NonNull TextView carSTSFrontTitle,
      @NonNull ConstraintLayout driverLicenseBackConfirmation,
      @NonNull RoundedImageView driverLicenseBackContainer,
      @NonNull View driverLicenseBackDivider, @NonNull RoundedImageView driverLicenseBackImage,
      @NonNull ConstraintLayout driverLicenseBackLayout, @NonNull TextView driverLicenseBackTitle,
      @NonNull ConstraintLayout driverLicenseFrontConfirmation,
      @NonNull RoundedImageView driverLicenseFrontContainer,
      @NonNull View driverLicenseFrontDivider, @NonNull RoundedImageView driverLicenseFrontImage,
      @NonNull ConstraintLayout driverLicenseFrontLayout,
      @NonNull TextView driverLicenseFrontTitle, @NonNull ConstraintLayout formConfirmation,
      @NonNull RoundedImageView formContainer, @NonNull View formDivider,
      @NonNull RoundedImageView formImage, @NonNull ConstraintLayout formLayout,
      @NonNull TextView formTitle, @NonNull ConstraintLayout passportAddressConfirmation,
      @NonNull RoundedImageView passportAddressContainer, @NonNull View passportAddressDivider,
      @NonNull RoundedImageView passportAddressImage, @NonNull ConstraintLayout passportAddressLayout,
      @NonNull TextView passportAddressTitle, @NonNull ConstraintLayout passportMainConfirmation,
      @NonNull RoundedImageView passportMainContainer, @NonNull View passportMainDivider,
      @NonNull RoundedImageView passportMainImage, @NonNull ConstraintLayout passportMainLayout,
      @NonNull TextView passportMainTitle, @NonNull ConstraintLayout snilsConfirmation,
      @NonNull RoundedImageView snilsContainer, @NonNull RoundedImageView snilsImage,
      @NonNull ConstraintLayout snilsLayout, @NonNull TextView snilsTitle) {
    // rootView is the same object bind received, already cast to ConstraintLayout; it is not
    // searched for again.
    this.rootView = rootView;
    this.carOsagoBackConfirmation = carOsagoBackConfirmation;
    this.carOsagoBackContainer = carOsagoBackContainer;
    this.carOsagoBackDivider = carOsagoBackDivider;
    this.carOsagoBackImage = carOsagoBackImage;
    this.carOsagoBackLayout = carOsagoBackLayout;
    this.carOsagoBackTitle = carOsagoBackTitle;
    this.carOsagoFrontConfirmation = carOsagoFrontConfirmation;
    this.carOsagoFrontContainer = carOsagoFrontContainer;
    this.carOsagoFrontDivider = carOsagoFrontDivider;
    this.carOsagoFrontImage = carOsagoFrontImage;
    this.carOsagoFrontLayout = carOsagoFrontLayout;
    this.carOsagoFrontTitle = carOsagoFrontTitle;
    this.carSTSBackConfirmation = carSTSBackConfirmation;
    this.carSTSBackContainer = carSTSBackContainer;
    this.carSTSBackDivider = carSTSBackDivider;
    this.carSTSBackImage = carSTSBackImage;
    this.carSTSBackLayout = carSTSBackLayout;
    this.carSTSBackTitle = carSTSBackTitle;
    this.carSTSFrontConfirmation = carSTSFrontConfirmation;
    this.carSTSFrontContainer = carSTSFrontContainer;
    this.carSTSFrontDivider = carSTSFrontDivider;
    this.carSTSFrontImage = carSTSFrontImage;
    this.carSTSFrontLayout = carSTSFrontLayout;
    this.carSTSFrontTitle = carSTSFrontTitle;
    this.driverLicenseBackConfirmation = driverLicenseBackConfirmation;
    this.driverLicenseBackContainer = driverLicenseBackContainer;
    this.driverLicenseBackDivider = driverLicenseBackDivider;
    this.driverLicenseBackImage = driverLicenseBackImage;
    this.driverLicenseBackLayout = driverLicenseBackLayout;
    this.driverLicenseBackTitle = driverLicenseBackTitle;
    this.driverLicenseFrontConfirmation = driverLicenseFrontConfirmation;
    this.driverLicenseFrontContainer = driverLicenseFrontContainer;
    this.driverLicenseFrontDivider = driverLicenseFrontDivider;
    this.driverLicenseFrontImage = driverLicenseFrontImage;
    this.driverLicenseFrontLayout = driverLicenseFrontLayout;
    this.driverLicenseFrontTitle = driverLicenseFrontTitle;
    this.formConfirmation = formConfirmation;
    this.formContainer = formContainer;
    this.formDivider = formDivider;
    this.formImage = formImage;
    this.formLayout = formLayout;
    this.formTitle = formTitle;
    this.passportAddressConfirmation = passportAddressConfirmation;
    this.passportAddressContainer = passportAddressContainer;
    this.passportAddressDivider = passportAddressDivider;
    this.passportAddressImage = passportAddressImage;
    this.passportAddressLayout = passportAddressLayout;
    this.passportAddressTitle = passportAddressTitle;
    this.passportMainConfirmation = passportMainConfirmation;
    this.passportMainContainer = passportMainContainer;
    this.passportMainDivider = passportMainDivider;
    this.passportMainImage = passportMainImage;
    this.passportMainLayout = passportMainLayout;
    this.passportMainTitle = passportMainTitle;
    this.snilsConfirmation = snilsConfirmation;
    this.snilsContainer = snilsContainer;
    this.snilsImage = snilsImage;
    this.snilsLayout = snilsLayout;
    this.snilsTitle = snilsTitle;
  }

  /**
   * Required by ViewBinding. Returns the stored root without any lookup, so repeated calls are
   * cheap and always yield the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With a null parent, LayoutInflater has no
   * ViewGroup to build LayoutParams from, so the layout_ attributes on the root tag are not turned
   * into params at this point.
   */
  @NonNull
  public static FragmentPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build LayoutParams during inflation, then attaches by hand if asked. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the call returns the layout's own root
    // rather than parent. Passing true would make the returned View the parent, and bind would
    // then cast that parent to ConstraintLayout and search under it.
    View root = inflater.inflate(R.layout.fragment_photos_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the root is already a child of
      // parent.
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout lacking any required view fails here with a
    // NullPointerException naming that id.
    return bind(root);
  }

  /**
   * Can be called on any View whose tree came from this layout. The passed view must be a
   * ConstraintLayout, but that cast is made only at the end, after all lookups.
   */
  @NonNull
  public static FragmentPhotosLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every lookup breaks out of this block on null, so the constructor call at its end is reached
    // only when all fifty-nine child views were found. Adding a view means adding a lookup here, a
    // constructor parameter, a field and an argument, all in the same order.
    missingId: {
      // ViewBindings.findChildViewById is generic, so its result is cast to the declared type on
      // assignment. A view found with this id but of another class throws ClassCastException here,
      // not the NullPointerException at the end. Lookups go in field order, so the first missing
      // id in that order is the one reported.
      id = R.id.carOsagoBackConfirmation;
      ConstraintLayout carOsagoBackConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackConfirmation == null) {
        break missingId;
      }

      id = R.id.carOsagoBackContainer;
      RoundedImageView carOsagoBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackContainer == null) {
        break missingId;
      }

      // The divider is declared as View, so any view class passes; only a null result breaks out.
      id = R.id.carOsagoBackDivider;
      View carOsagoBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackDivider == null) {
        break missingId;
      }

      id = R.id.carOsagoBackImage;
      RoundedImageView carOsagoBackImage = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackImage == null) {
        break missingId;
      }

      id = R.id.carOsagoBackLayout;
      ConstraintLayout carOsagoBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackLayout == null) {
        break missingId;
      }

      // A TextView slot also accepts subclasses of TextView, so using one of those at this id in
      // the layout still binds.
      id = R.id.carOsagoBackTitle;
      TextView carOsagoBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackTitle == null) {
        break missingId;
      }

      // carOsagoFront lookups, reached only when all six carOsagoBack views were found.
      id = R.id.carOsagoFrontConfirmation;
      ConstraintLayout carOsagoFrontConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontConfirmation == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontContainer;
      RoundedImageView carOsagoFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontContainer == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontDivider;
      View carOsagoFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontDivider == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontImage;
      RoundedImageView carOsagoFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontImage == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontLayout;
      ConstraintLayout carOsagoFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontLayout == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontTitle;
      TextView carOsagoFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontTitle == null) {
        break missingId;
      }

      // carSTSBack lookups begin; each check from here on repeats the same found-or-break step.
      id = R.id.carSTSBackConfirmation;
      ConstraintLayout carSTSBackConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackConfirmation == null) {
        break missingId;
      }

      id = R.id.carSTSBackContainer;
      RoundedImageView carSTSBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackContainer == null) {
        break missingId;
      }

      id = R.id.carSTSBackDivider;
      View carSTSBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackDivider == null) {
        break missingId;
      }

      id = R.id.carSTSBackImage;
      RoundedImageView carSTSBackImage = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackImage == null) {
        break missingId;
      }

      id = R.id.carSTSBackLayout;
      ConstraintLayout carSTSBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackLayout == null) {
        break missingId;
      }

      id = R.id.carSTSBackTitle;
      TextView carSTSBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackTitle == null) {
        break missingId;
      }

      id = R.id.carSTSFrontConfirmation;
      ConstraintLayout carSTSFrontConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontConfirmation == null) {
        break missingId;
      }

      id = R.id.carSTSFrontContainer;
      RoundedImageView carSTSFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontContainer == null) {
        break missingId;
      }

      id = R.id.carSTSFrontDivider;
      View carSTSFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontDivider == null) {
        break missingId;
      }

      id = R.id.carSTSFrontImage;
      RoundedImageView carSTSFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontImage == null) {
        break missingId;
      }

      id = R.id.carSTSFrontLayout;
      ConstraintLayout carSTSFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontLayout == null) {
        break missingId;
      }

      id = R.id.carSTSFrontTitle;
      TextView carSTSFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontTitle == null) {
        break missingId;
      }

      // driverLicense lookups, back side before front, matching field order.
      id = R.id.driverLicenseBackConfirmation;
      ConstraintLayout driverLicenseBackConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackConfirmation == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackContainer;
      RoundedImageView driverLicenseBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackDivider;
      View driverLicenseBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackDivider == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackImage;
      RoundedImageView driverLicenseBackImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackLayout;
      ConstraintLayout driverLicenseBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackTitle;
      TextView driverLicenseBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackTitle == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontConfirmation;
      ConstraintLayout driverLicenseFrontConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontConfirmation == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontContainer;
      RoundedImageView driverLicenseFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontDivider;
      View driverLicenseFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontDivider == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontImage;
      RoundedImageView driverLicenseFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontLayout;
      ConstraintLayout driverLicenseFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontTitle;
      TextView driverLicenseFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontTitle == null) {
        break missingId;
      }

      // form lookups, using the plain ids formConfirmation through formTitle.
      id = R.id.formConfirmation;
      ConstraintLayout formConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (formConfirmation == null) {
        break missingId;
      }

      id = R.id.formContainer;
      RoundedImageView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.formDivider;
      View formDivider = ViewBindings.findChildViewById(rootView, id);
      if (formDivider == null) {
        break missingId;
      }

      id = R.id.formImage;
      RoundedImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      // passport lookups, Address before Main.
      id = R.id.passportAddressConfirmation;
      ConstraintLayout passportAddressConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressConfirmation == null) {
        break missingId;
      }

      id = R.id.passportAddressContainer;
      RoundedImageView passportAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressContainer == null) {
        break missingId;
      }

      id = R.id.passportAddressDivider;
      View passportAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressDivider == null) {
        break missingId;
      }

      id = R.id.passportAddressImage;
      RoundedImageView passportAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressImage == null) {
        break missingId;
      }

      id = R.id.passportAddressLayout;
      ConstraintLayout passportAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressLayout == null) {
        break missingId;
      }

      id = R.id.passportAddressTitle;
      TextView passportAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressTitle == null) {
        break missingId;
      }

      id = R.id.passportMainConfirmation;
      ConstraintLayout passportMainConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (passportMainConfirmation == null) {
        break missingId;
      }

      id = R.id.passportMainContainer;
      RoundedImageView passportMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (passportMainContainer == null) {
        break missingId;
      }

      id = R.id.passportMainDivider;
      View passportMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (passportMainDivider == null) {
        break missingId;
      }

      id = R.id.passportMainImage;
      RoundedImageView passportMainImage = ViewBindings.findChildViewById(rootView, id);
      if (passportMainImage == null) {
        break missingId;
      }

      id = R.id.passportMainLayout;
      ConstraintLayout passportMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportMainLayout == null) {
        break missingId;
      }

      id = R.id.passportMainTitle;
      TextView passportMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportMainTitle == null) {
        break missingId;
      }

      // snils lookups, five in all, since this group has no divider id.
      id = R.id.snilsConfirmation;
      ConstraintLayout snilsConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (snilsConfirmation == null) {
        break missingId;
      }

      id = R.id.snilsContainer;
      RoundedImageView snilsContainer = ViewBindings.findChildViewById(rootView, id);
      if (snilsContainer == null) {
        break missingId;
      }

      // Goes straight from container to image. A divider view added under this group in the layout
      // would not be bound by anything here.
      id = R.id.snilsImage;
      RoundedImageView snilsImage = ViewBindings.findChildViewById(rootView, id);
      if (snilsImage == null) {
        break missingId;
      }

      id = R.id.snilsLayout;
      ConstraintLayout snilsLayout = ViewBindings.findChildViewById(rootView, id);
      if (snilsLayout == null) {
        break missingId;
      }

      // Last lookup. If it fails, id still holds R.id.snilsTitle, so that name is the one
      // reported.
      id = R.id.snilsTitle;
      TextView snilsTitle = ViewBindings.findChildViewById(rootView, id);
      if (snilsTitle == null) {
        break missingId;
      }

      // Reached only after every check passed. The cast of rootView throws ClassCastException if
      // the root is another kind of view, even when all children were present. Argument order must
      // match the constructor's parameter order exactly.
      return new FragmentPhotosLayoutBinding((ConstraintLayout) rootView, carOsagoBackConfirmation,
          carOsagoBackContainer, carOsagoBackDivider, carOsagoBackImage, carOsagoBackLayout,
          carOsagoBackTitle, carOsagoFrontConfirmation, carOsagoFrontContainer, carOsagoFrontDivider,
          carOsagoFrontImage, carOsagoFrontLayout, carOsagoFrontTitle, carSTSBackConfirmation,
          carSTSBackContainer, carSTSBackDivider, carSTSBackImage, carSTSBackLayout,
          carSTSBackTitle, carSTSFrontConfirmation, carSTSFrontContainer, carSTSFrontDivider,
          carSTSFrontImage, carSTSFrontLayout, carSTSFrontTitle, driverLicenseBackConfirmation,
          driverLicenseBackContainer, driverLicenseBackDivider, driverLicenseBackImage,
          driverLicenseBackLayout, driverLicenseBackTitle, driverLicenseFrontConfirmation,
          driverLicenseFrontContainer, driverLicenseFrontDivider, driverLicenseFrontImage,
          driverLicenseFrontLayout, driverLicenseFrontTitle, formConfirmation, formContainer,
          formDivider, formImage, formLayout, formTitle, passportAddressConfirmation,
          passportAddressContainer, passportAddressDivider, passportAddressImage,
          passportAddressLayout, passportAddressTitle, passportMainConfirmation,
          passportMainContainer, passportMainDivider, passportMainImage, passportMainLayout,
          passportMainTitle, snilsConfirmation, snilsContainer, snilsImage, snilsLayout, snilsTitle);
    }
    // Runs only after a break, when id holds the id whose lookup returned null. For example, if
    // carOsagoBackConfirmation and carOsagoBackContainer were found but carOsagoBackDivider was
    // not, id equals R.id.carOsagoBackDivider. getResourceName then yields its full
    // package:id/entry name, ending in carOsagoBackDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException to callers of inflate or bind, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
