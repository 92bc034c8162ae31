/*
 * Holds typed references to the thirty-eight views with IDs that the documents layout requires, so
 * callers skip repeated lookups and casts. Either inflate method builds
 * R.layout.fragment_documents_layout and hands the new root to bind. bind looks up each child view
 * by ID in a fixed order and passes them all to the private constructor. If any lookup comes back
 * null, bind throws instead of returning a half-filled object, so every public field is non-null
 * once an instance exists. The fields point at the live views in the inflated tree, so changes
 * made through them act on those views.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The class is final and its constructor private, so instances come only from inflate or bind.
 */
public final class FragmentDocumentsLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. It is typed ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in groups that share a prefix such as address or passportNumber. In the text-entry
   * groups the Container is a TextInputLayout and the Text is a TextInputEditText; how they nest
   * is set by the layout resource, not here.
   */
  @NonNull
  public final TextInputLayout addressContainer;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressSectionTitle;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final TextInputLayout departmentCodeContainer;

  @NonNull
  public final TextView departmentCodeLabel;

  @NonNull
  public final ConstraintLayout departmentCodeLayout;

  @NonNull
  public final TextInputEditText departmentCodeText;

  /**
   * Unlike the input groups, the disableEditing group holds no editable field: it is a
   * ConstraintLayout, an ImageView and a TextView.
   */
  @NonNull
  public final ConstraintLayout disableEditingContainer;

  @NonNull
  public final ImageView disableEditingIcon;

  @NonNull
  public final TextView disableEditingText;

  /**
   * The two date groups, driverLicenseIssueDate and issueDate, differ from the number groups.
   * Their Container is a ConstraintLayout beside an ImageView, and the value sits in a plain
   * TextView rather than a TextInputEditText.
   */
  @NonNull
  public final ConstraintLayout driverLicenseIssueDateContainer;

  @NonNull
  public final ImageView driverLicenseIssueDateImage;

  @NonNull
  public final TextView driverLicenseIssueDateLabel;

  @NonNull
  public final ConstraintLayout driverLicenseIssueDateLayout;

  @NonNull
  public final TextView driverLicenseIssueDateText;

  @NonNull
  public final TextInputLayout driverLicenseNumberContainer;

  @NonNull
  public final TextView driverLicenseNumberLabel;

  @NonNull
  public final ConstraintLayout driverLicenseNumberLayout;

  @NonNull
  public final TextInputEditText driverLicenseNumberText;

  /**
   * The dividers are typed as plain View, so callers get only View methods such as setVisibility
   * on them without a cast.
   */
  @NonNull
  public final View driverLicenseSectionDivider;

  @NonNull
  public final TextView driverLicenseSectionTitle;

  @NonNull
  public final ConstraintLayout issueDateContainer;

  @NonNull
  public final ImageView issueDateImage;

  @NonNull
  public final TextView issueDateLabel;

  @NonNull
  public final ConstraintLayout issueDateLayout;

  @NonNull
  public final TextView issueDateText;

  @NonNull
  public final TextInputLayout issuedByContainer;

  @NonNull
  public final TextView issuedByLabel;

  @NonNull
  public final ConstraintLayout issuedByLayout;

  @NonNull
  public final TextInputEditText issuedByText;

  @NonNull
  public final TextInputLayout passportNumberContainer;

  @NonNull
  public final TextView passportNumberLabel;

  @NonNull
  public final ConstraintLayout passportNumberLayout;

  @NonNull
  public final TextInputEditText passportNumberText;

  @NonNull
  public final View passportSectionDivider;

  @NonNull
  public final TextView passportSectionTitle;

  private FragmentDocumentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressContainer, @NonNull TextView addressLabel,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView addressSectionTitle,
      @NonNull TextInputEditText addressText, @NonNull TextInputLayout departmentCodeContainer,
      @NonNull TextView departmentCodeLabel, @NonNull ConstraintLayout departmentCodeLayout,
      @NonNull TextInputEditText departmentCodeText,
      @NonNull ConstraintLayout disableEditingContainer, @NonNull ImageView disableEditingIcon,
      @NonNull TextView disableEditingText,
      @NonNull ConstraintLayout driverLicenseIssueDateContainer,
      @NonNull ImageView driverLicenseIssueDateImage, @NonNull TextView driverLicenseIssueDateLabel,
      @NonNull ConstraintLayout driverLicenseIssueDateLayout,
      @NonNull TextView driverLicenseIssueDateText,
      @NonNull TextInputLayout driverLicenseNumberContainer,
      @NonNull TextView driverLicenseNumberLabel,
      @NonNull ConstraintLayout driverLicenseNumberLayout,
      @NonNull TextInputEditText driverLicenseNumberText,
      @NonNull View driverLicenseSectionDivider, @NonNull TextView driverLicenseSectionTitle,
      @NonNull ConstraintLayout issueDateContainer, @NonNull ImageView issueDateImage,
      @NonNull TextView issueDateLabel, @NonNull ConstraintLayout issueDateLayout,
      @NonNull TextView issueDateText, @NonNull TextInputLayout issuedByContainer,
      @NonNull TextView issuedByLabel, @NonNull ConstraintLayout issuedByLayout,
      @NonNull TextInputEditText issuedByText, @NonNull TextInputLayout passportNumberContainer,
      @NonNull TextView passportNumberLabel, @NonNull ConstraintLayout passportNumberLayout,
      @NonNull TextInputEditText passportNumberText, @NonNull View passportSectionDivider,
      @NonNull TextView passportSectionTitle) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.addressSectionTitle = addressSectionTitle;
    this.addressText = addressText;
    this.departmentCodeContainer = departmentCodeContainer;
    this.departmentCodeLabel = departmentCodeLabel;
    this.departmentCodeLayout = departmentCodeLayout;
    this.departmentCodeText = departmentCodeText;
    this.disableEditingContainer = disableEditingContainer;
    this.disableEditingIcon = disableEditingIcon;
    this.disableEditingText = disableEditingText;
    this.driverLicenseIssueDateContainer = driverLicenseIssueDateContainer;
    this.driverLicenseIssueDateImage = driverLicenseIssueDateImage;
    this.driverLicenseIssueDateLabel = driverLicenseIssueDateLabel;
    this.driverLicenseIssueDateLayout = driverLicenseIssueDateLayout;
    this.driverLicenseIssueDateText = driverLicenseIssueDateText;
    this.driverLicenseNumberContainer = driverLicenseNumberContainer;
    this.driverLicenseNumberLabel = driverLicenseNumberLabel;
    this.driverLicenseNumberLayout = driverLicenseNumberLayout;
    this.driverLicenseNumberText = driverLicenseNumberText;
    this.driverLicenseSectionDivider = driverLicenseSectionDivider;
    this.driverLicenseSectionTitle = driverLicenseSectionTitle;
    this.issueDateContainer = issueDateContainer;
    this.issueDateImage = issueDateImage;
    this.issueDateLabel = issueDateLabel;
    this.issueDateLayout = issueDateLayout;
    this.issueDateText = issueDateText;
    this.issuedByContainer = issuedByContainer;
    this.issuedByLabel = issuedByLabel;
    this.issuedByLayout = issuedByLayout;
    this.issuedByText = issuedByText;
    this.passportNumberContainer = passportNumberContainer;
    this.passportNumberLabel = passportNumberLabel;
    this.passportNumberLayout = passportNumberLayout;
    this.passportNumberText = passportNumberText;
    this.passportSectionDivider = passportSectionDivider;
    this.passportSectionTitle = passportSectionTitle;
  }

  /**
   * Returns the same root instance on every call, already narrowed to ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment. This lets LayoutInflater build layout params
    // for the root from the parent's type while leaving the root detached. Inflating with true
    // would return the parent instead of the layout root, and bind would then look up views in the
    // wrong tree and fail the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_documents_layout, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind whether or not the
    // caller asked for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. rootView must be a ConstraintLayout, or the cast at the end
   * throws ClassCastException, and that only happens after all the lookups succeed.
   */
  @NonNull
  public static FragmentDocumentsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    // The labeled block is the single exit for failures: a null lookup breaks out, skipping the
    // return, and control falls through to the throw below. Lookups run in alphabetical field
    // order, so when several views are missing only the first one in that order is reported.
    missingId: {
      id = R.id.addressContainer;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. Its
      // result is cast to the local variable's declared type, so a view with this ID but an
      // unrelated class throws ClassCastException here rather than giving null.
      TextInputLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressSectionTitle;
      TextView addressSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionTitle == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextInputEditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.departmentCodeContainer;
      TextInputLayout departmentCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeContainer == null) {
        break missingId;
      }

      id = R.id.departmentCodeLabel;
      TextView departmentCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeLabel == null) {
        break missingId;
      }

      id = R.id.departmentCodeLayout;
      ConstraintLayout departmentCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeLayout == null) {
        break missingId;
      }

      id = R.id.departmentCodeText;
      TextInputEditText departmentCodeText = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeText == null) {
        break missingId;
      }

      // Each lookup checks only for null, so a view that exists but is hidden or gone still binds.
      id = R.id.disableEditingContainer;
      ConstraintLayout disableEditingContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingContainer == null) {
        break missingId;
      }

      id = R.id.disableEditingIcon;
      ImageView disableEditingIcon = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingIcon == null) {
        break missingId;
      }

      id = R.id.disableEditingText;
      TextView disableEditingText = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingText == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateContainer;
      ConstraintLayout driverLicenseIssueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateImage;
      ImageView driverLicenseIssueDateImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateLabel;
      TextView driverLicenseIssueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateLayout;
      ConstraintLayout driverLicenseIssueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateText;
      TextView driverLicenseIssueDateText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateText == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberContainer;
      TextInputLayout driverLicenseNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberLabel;
      TextView driverLicenseNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberLayout;
      ConstraintLayout driverLicenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberText;
      TextInputEditText driverLicenseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberText == null) {
        break missingId;
      }

      // Looked up as plain View, like the field, so a view of any class with this ID passes.
      id = R.id.driverLicenseSectionDivider;
      View driverLicenseSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseSectionDivider == null) {
        break missingId;
      }

      id = R.id.driverLicenseSectionTitle;
      TextView driverLicenseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseSectionTitle == null) {
        break missingId;
      }

      id = R.id.issueDateContainer;
      ConstraintLayout issueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (issueDateContainer == null) {
        break missingId;
      }

      id = R.id.issueDateImage;
      ImageView issueDateImage = ViewBindings.findChildViewById(rootView, id);
      if (issueDateImage == null) {
        break missingId;
      }

      id = R.id.issueDateLabel;
      TextView issueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLabel == null) {
        break missingId;
      }

      id = R.id.issueDateLayout;
      ConstraintLayout issueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLayout == null) {
        break missingId;
      }

      // Looked up as TextView, so a TextInputEditText with this ID would also bind, since it is a
      // TextView subclass.
      id = R.id.issueDateText;
      TextView issueDateText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateText == null) {
        break missingId;
      }

      id = R.id.issuedByContainer;
      TextInputLayout issuedByContainer = ViewBindings.findChildViewById(rootView, id);
      if (issuedByContainer == null) {
        break missingId;
      }

      id = R.id.issuedByLabel;
      TextView issuedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (issuedByLabel == null) {
        break missingId;
      }

      id = R.id.issuedByLayout;
      ConstraintLayout issuedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuedByLayout == null) {
        break missingId;
      }

      id = R.id.issuedByText;
      TextInputEditText issuedByText = ViewBindings.findChildViewById(rootView, id);
      if (issuedByText == null) {
        break missingId;
      }

      id = R.id.passportNumberContainer;
      TextInputLayout passportNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberContainer == null) {
        break missingId;
      }

      id = R.id.passportNumberLabel;
      TextView passportNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberLabel == null) {
        break missingId;
      }

      id = R.id.passportNumberLayout;
      ConstraintLayout passportNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberLayout == null) {
        break missingId;
      }

      id = R.id.passportNumberText;
      TextInputEditText passportNumberText = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberText == null) {
        break missingId;
      }

      id = R.id.passportSectionDivider;
      View passportSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (passportSectionDivider == null) {
        break missingId;
      }

      id = R.id.passportSectionTitle;
      TextView passportSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportSectionTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null. The arguments follow the
      // constructor's parameter order, which matches the field declarations. Two views of the same
      // type placed in swapped positions would still compile but bind to each other's fields.
      return new FragmentDocumentsLayoutBinding((ConstraintLayout) rootView, addressContainer,
          addressLabel, addressLayout, addressSectionTitle, addressText, departmentCodeContainer,
          departmentCodeLabel, departmentCodeLayout, departmentCodeText, disableEditingContainer,
          disableEditingIcon, disableEditingText, driverLicenseIssueDateContainer,
          driverLicenseIssueDateImage, driverLicenseIssueDateLabel, driverLicenseIssueDateLayout,
          driverLicenseIssueDateText, driverLicenseNumberContainer, driverLicenseNumberLabel,
          driverLicenseNumberLayout, driverLicenseNumberText, driverLicenseSectionDivider,
          driverLicenseSectionTitle, issueDateContainer, issueDateImage, issueDateLabel,
          issueDateLayout, issueDateText, issuedByContainer, issuedByLabel, issuedByLayout,
          issuedByText, passportNumberContainer, passportNumberLabel, passportNumberLayout,
          passportNumberText, passportSectionDivider, passportSectionTitle);
    }
    // Turns the numeric ID into its full resource name in the package:type/entry form. For
    // example, if the addressLabel lookup fails first, the name ends in id/addressLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, rather than later when some field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
