/*
 * Binds the views of the supplier artwork screen layout to typed final fields, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required view by id under the root, wraps the included header in its own binding, and
 * only then calls the private constructor. If any lookup comes back null, no object is built and a
 * NullPointerException naming that id is thrown instead. The finished object only holds references
 * and changes no view state.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

/**
 * Most TextView fields below have a LinearLayout partner with the same name plus a Layout suffix,
 * and bind looks up each partner by its own id. Alongside them sit two CardView fields, the
 * toolbar and the nested header binding, all taken from one inflated tree and fixed for the life
 * of the object.
 */
public final class ActivitySupplierDetailArtworkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts whatever view
   * it is given to LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the exception names actionbar even when later
   * views are missing too.
   */
  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * A value TextView whose row partner is additionalImprintsLayout; because the two have separate
   * ids, renaming one id in the layout leaves the other lookup unaffected.
   */
  @NonNull
  public final TextView additionalImprints;

  @NonNull
  public final LinearLayout additionalImprintsLayout;

  @NonNull
  public final TextView artChargePerHour;

  @NonNull
  public final LinearLayout artChargePerHourLayout;

  @NonNull
  public final TextView artChargePerJob;

  @NonNull
  public final LinearLayout artChargePerJobLayout;

  /**
   * Typed as CardView rather than LinearLayout, so the view with this id in the layout must be a
   * CardView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView artChargesLayout;

  @NonNull
  public final TextView artContact;

  @NonNull
  public final LinearLayout artContactLayout;

  @NonNull
  public final TextView artFormatsAccepted;

  @NonNull
  public final LinearLayout artFormatsAcceptedLayout;

  @NonNull
  public final TextView artInfo;

  @NonNull
  public final LinearLayout artInfoLayout;

  @NonNull
  public final TextView artPlatforms;

  @NonNull
  public final LinearLayout artPlatformsLayout;

  @NonNull
  public final TextView artSoftware;

  @NonNull
  public final LinearLayout artSoftwareLayout;

  @NonNull
  public final TextView copyChangeCharge;

  @NonNull
  public final LinearLayout copyChangeChargeLayout;

  @NonNull
  public final TextView copyChanges;

  @NonNull
  public final LinearLayout copyChangesLayout;

  @NonNull
  public final TextView electronicArtCapable;

  @NonNull
  public final LinearLayout electronicArtCapableLayout;

  /**
   * Holds the binding of an included layout rather than a view: bind finds the include's root by
   * R.id.header and passes it to SupplierDetailHeaderViewBinding.bind, so the header's own views
   * are reached through this object.
   */
  @NonNull
  public final SupplierDetailHeaderViewBinding header;

  @NonNull
  public final TextView imprintsColors;

  @NonNull
  public final LinearLayout imprintsColorsLayout;

  @NonNull
  public final TextView imprintsMethods;

  @NonNull
  public final LinearLayout imprintsMethodsLayout;

  @NonNull
  public final TextView minDpiRequired;

  @NonNull
  public final LinearLayout minDpiRequiredLayout;

  /**
   * Second CardView field; the same type rule as artChargesLayout applies to its lookup.
   */
  @NonNull
  public final CardView otherInformationLayout;

  @NonNull
  public final TextView pmsColorMatching;

  @NonNull
  public final LinearLayout pmsColorMatchingLayout;

  @NonNull
  public final TextView pmsMatching;

  @NonNull
  public final LinearLayout pmsMatchingLayout;

  @NonNull
  public final TextView proof;

  @NonNull
  public final LinearLayout proofLayout;

  @NonNull
  public final TextView proofTypes;

  @NonNull
  public final LinearLayout proofTypesLayout;

  @NonNull
  public final TextView specSample;

  @NonNull
  public final LinearLayout specSampleLayout;

  /**
   * Private, so an instance can only come from bind, which has found every argument and checked it
   * for null before any field is set.
   */
  private ActivitySupplierDetailArtworkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextView additionalImprints,
      @NonNull LinearLayout additionalImprintsLayout, @NonNull TextView artChargePerHour,
      @NonNull LinearLayout artChargePerHourLayout, @NonNull TextView artChargePerJob,
      @NonNull LinearLayout artChargePerJobLayout, @NonNull CardView artChargesLayout,
      @NonNull TextView artContact, @NonNull LinearLayout artContactLayout,
      @NonNull TextView artFormatsAccepted, @NonNull LinearLayout artFormatsAcceptedLayout,
      @NonNull TextView artInfo, @NonNull LinearLayout artInfoLayout,
      @NonNull TextView artPlatforms, @NonNull LinearLayout artPlatformsLayout,
      @NonNull TextView artSoftware, @NonNull LinearLayout artSoftwareLayout,
      @NonNull TextView copyChangeCharge, @NonNull LinearLayout copyChangeChargeLayout,
      @NonNull TextView copyChanges, @NonNull LinearLayout copyChangesLayout,
      @NonNull TextView electronicArtCapable, @NonNull LinearLayout electronicArtCapableLayout,
      @NonNull SupplierDetailHeaderViewBinding header, @NonNull TextView imprintsColors,
      @NonNull LinearLayout imprintsColorsLayout, @NonNull TextView imprintsMethods,
      @NonNull LinearLayout imprintsMethodsLayout, @NonNull TextView minDpiRequired,
      @NonNull LinearLayout minDpiRequiredLayout, @NonNull CardView otherInformationLayout,
      @NonNull TextView pmsColorMatching, @NonNull LinearLayout pmsColorMatchingLayout,
      @NonNull TextView pmsMatching, @NonNull LinearLayout pmsMatchingLayout,
      @NonNull TextView proof, @NonNull LinearLayout proofLayout, @NonNull TextView proofTypes,
      @NonNull LinearLayout proofTypesLayout, @NonNull TextView specSample,
      @NonNull LinearLayout specSampleLayout) {
    // Each argument is stored as given, so the fields refer to the live views inside the inflated
    // tree; changing a field's view changes what is on screen.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.additionalImprints = additionalImprints;
    this.additionalImprintsLayout = additionalImprintsLayout;
    this.artChargePerHour = artChargePerHour;
    this.artChargePerHourLayout = artChargePerHourLayout;
    this.artChargePerJob = artChargePerJob;
    this.artChargePerJobLayout = artChargePerJobLayout;
    this.artChargesLayout = artChargesLayout;
    this.artContact = artContact;
    this.artContactLayout = artContactLayout;
    this.artFormatsAccepted = artFormatsAccepted;
    this.artFormatsAcceptedLayout = artFormatsAcceptedLayout;
    this.artInfo = artInfo;
    this.artInfoLayout = artInfoLayout;
    this.artPlatforms = artPlatforms;
    this.artPlatformsLayout = artPlatformsLayout;
    this.artSoftware = artSoftware;
    this.artSoftwareLayout = artSoftwareLayout;
    this.copyChangeCharge = copyChangeCharge;
    this.copyChangeChargeLayout = copyChangeChargeLayout;
    this.copyChanges = copyChanges;
    this.copyChangesLayout = copyChangesLayout;
    this.electronicArtCapable = electronicArtCapable;
    this.electronicArtCapableLayout = electronicArtCapableLayout;
    this.header = header;
    this.imprintsColors = imprintsColors;
    this.imprintsColorsLayout = imprintsColorsLayout;
    this.imprintsMethods = imprintsMethods;
    this.imprintsMethodsLayout = imprintsMethodsLayout;
    this.minDpiRequired = minDpiRequired;
    this.minDpiRequiredLayout = minDpiRequiredLayout;
    this.otherInformationLayout = otherInformationLayout;
    this.pmsColorMatching = pmsColorMatching;
    this.pmsColorMatchingLayout = pmsColorMatchingLayout;
    this.pmsMatching = pmsMatching;
    this.pmsMatchingLayout = pmsMatchingLayout;
    this.proof = proof;
    this.proofLayout = proofLayout;
    this.proofTypes = proofTypes;
    this.proofTypesLayout = proofTypesLayout;
    this.specSample = specSample;
    this.specSampleLayout = specSampleLayout;
  }

  /**
   * Returns the same view bind received; narrowing the return type to LinearLayout spares callers
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the layout root gets no
   * parent-derived layout params and is attached nowhere, so the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySupplierDetailArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build layout params for the root; when attachToParent is true, parent must
   * be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivitySupplierDetailArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout root itself rather
    // than parent, which is the view bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_supplier_detail_artwork, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind; bind searches only under root, so attaching does
      // not change what it finds.
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, which can happen after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root. Views are looked up in a fixed order, and the first one
   * not found ends the search, so one failure reports exactly one id. Example: if the tree has
   * every view up to art_formats_accepted_layout but lacks art_info, the lookups run actionbar
   * through art_formats_accepted_layout, and id is R.id.art_info when the break happens.
   */
  @NonNull
  public static ActivitySupplierDetailArtworkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Every successful path ends in the return inside this block, so reaching the code after it
    // means a lookup found nothing.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById returns its result typed to the variable, so a view that exists under
      // this id but is not a MaterialToolbar throws ClassCastException here instead of taking the
      // missing-view path.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        // Breaking leaves id set to R.id.actionbar, which is the value read after the block.
        break missingId;
      }

      // id is reassigned before each lookup so that, on a break, it always matches the view that
      // was not found.
      id = R.id.additional_imprints;
      TextView additionalImprints = ViewBindings.findChildViewById(rootView, id);
      if (additionalImprints == null) {
        break missingId;
      }

      id = R.id.additional_imprints_layout;
      LinearLayout additionalImprintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalImprintsLayout == null) {
        break missingId;
      }

      id = R.id.art_charge_per_hour;
      TextView artChargePerHour = ViewBindings.findChildViewById(rootView, id);
      if (artChargePerHour == null) {
        break missingId;
      }

      id = R.id.art_charge_per_hour_layout;
      LinearLayout artChargePerHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (artChargePerHourLayout == null) {
        break missingId;
      }

      id = R.id.art_charge_per_job;
      TextView artChargePerJob = ViewBindings.findChildViewById(rootView, id);
      if (artChargePerJob == null) {
        break missingId;
      }

      id = R.id.art_charge_per_job_layout;
      LinearLayout artChargePerJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (artChargePerJobLayout == null) {
        break missingId;
      }

      // Unlike the LinearLayout rows around it, this lookup expects a CardView.
      id = R.id.art_charges_layout;
      CardView artChargesLayout = ViewBindings.findChildViewById(rootView, id);
      if (artChargesLayout == null) {
        break missingId;
      }

      id = R.id.art_contact;
      TextView artContact = ViewBindings.findChildViewById(rootView, id);
      if (artContact == null) {
        break missingId;
      }

      id = R.id.art_contact_layout;
      LinearLayout artContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (artContactLayout == null) {
        break missingId;
      }

      id = R.id.art_formats_accepted;
      TextView artFormatsAccepted = ViewBindings.findChildViewById(rootView, id);
      if (artFormatsAccepted == null) {
        break missingId;
      }

      id = R.id.art_formats_accepted_layout;
      LinearLayout artFormatsAcceptedLayout = ViewBindings.findChildViewById(rootView, id);
      if (artFormatsAcceptedLayout == null) {
        break missingId;
      }

      id = R.id.art_info;
      TextView artInfo = ViewBindings.findChildViewById(rootView, id);
      if (artInfo == null) {
        break missingId;
      }

      id = R.id.art_info_layout;
      LinearLayout artInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (artInfoLayout == null) {
        break missingId;
      }

      id = R.id.art_platforms;
      TextView artPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (artPlatforms == null) {
        break missingId;
      }

      id = R.id.art_platforms_layout;
      LinearLayout artPlatformsLayout = ViewBindings.findChildViewById(rootView, id);
      if (artPlatformsLayout == null) {
        break missingId;
      }

      id = R.id.art_software;
      TextView artSoftware = ViewBindings.findChildViewById(rootView, id);
      if (artSoftware == null) {
        break missingId;
      }

      id = R.id.art_software_layout;
      LinearLayout artSoftwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (artSoftwareLayout == null) {
        break missingId;
      }

      id = R.id.copy_change_charge;
      TextView copyChangeCharge = ViewBindings.findChildViewById(rootView, id);
      if (copyChangeCharge == null) {
        break missingId;
      }

      id = R.id.copy_change_charge_layout;
      LinearLayout copyChangeChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyChangeChargeLayout == null) {
        break missingId;
      }

      id = R.id.copy_changes;
      TextView copyChanges = ViewBindings.findChildViewById(rootView, id);
      if (copyChanges == null) {
        break missingId;
      }

      id = R.id.copy_changes_layout;
      LinearLayout copyChangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyChangesLayout == null) {
        break missingId;
      }

      id = R.id.electronic_art_capable;
      TextView electronicArtCapable = ViewBindings.findChildViewById(rootView, id);
      if (electronicArtCapable == null) {
        break missingId;
      }

      id = R.id.electronic_art_capable_layout;
      LinearLayout electronicArtCapableLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicArtCapableLayout == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because only its id matters here; its typed
      // children come from the nested bind call below.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header root was found, so the nested bind never receives null; the
      // views after the header are searched only if this call returns normally.
      SupplierDetailHeaderViewBinding binding_header = SupplierDetailHeaderViewBinding.bind(header);

      id = R.id.imprints_colors;
      TextView imprintsColors = ViewBindings.findChildViewById(rootView, id);
      if (imprintsColors == null) {
        break missingId;
      }

      id = R.id.imprints_colors_layout;
      LinearLayout imprintsColorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (imprintsColorsLayout == null) {
        break missingId;
      }

      id = R.id.imprints_methods;
      TextView imprintsMethods = ViewBindings.findChildViewById(rootView, id);
      if (imprintsMethods == null) {
        break missingId;
      }

      id = R.id.imprints_methods_layout;
      LinearLayout imprintsMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (imprintsMethodsLayout == null) {
        break missingId;
      }

      id = R.id.min_dpi_required;
      TextView minDpiRequired = ViewBindings.findChildViewById(rootView, id);
      if (minDpiRequired == null) {
        break missingId;
      }

      id = R.id.min_dpi_required_layout;
      LinearLayout minDpiRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (minDpiRequiredLayout == null) {
        break missingId;
      }

      // Second CardView in the lookup order; a view of the wrong type here fails with
      // ClassCastException, not with the missing-view message.
      id = R.id.other_information_layout;
      CardView otherInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInformationLayout == null) {
        break missingId;
      }

      id = R.id.pms_color_matching;
      TextView pmsColorMatching = ViewBindings.findChildViewById(rootView, id);
      if (pmsColorMatching == null) {
        break missingId;
      }

      id = R.id.pms_color_matching_layout;
      LinearLayout pmsColorMatchingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmsColorMatchingLayout == null) {
        break missingId;
      }

      id = R.id.pms_matching;
      TextView pmsMatching = ViewBindings.findChildViewById(rootView, id);
      if (pmsMatching == null) {
        break missingId;
      }

      id = R.id.pms_matching_layout;
      LinearLayout pmsMatchingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmsMatchingLayout == null) {
        break missingId;
      }

      id = R.id.proof;
      TextView proof = ViewBindings.findChildViewById(rootView, id);
      if (proof == null) {
        break missingId;
      }

      id = R.id.proof_layout;
      LinearLayout proofLayout = ViewBindings.findChildViewById(rootView, id);
      if (proofLayout == null) {
        break missingId;
      }

      id = R.id.proof_types;
      TextView proofTypes = ViewBindings.findChildViewById(rootView, id);
      if (proofTypes == null) {
        break missingId;
      }

      id = R.id.proof_types_layout;
      LinearLayout proofTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (proofTypesLayout == null) {
        break missingId;
      }

      id = R.id.spec_sample;
      TextView specSample = ViewBindings.findChildViewById(rootView, id);
      if (specSample == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view, including the header binding, was
      // found.
      id = R.id.spec_sample_layout;
      LinearLayout specSampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (specSampleLayout == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Many neighbours share a type, so swapping two
      // TextViews or two LinearLayouts would still compile and silently wire the wrong fields.
      return new ActivitySupplierDetailArtworkBinding((LinearLayout) rootView, actionbar,
          additionalImprints, additionalImprintsLayout, artChargePerHour, artChargePerHourLayout,
          artChargePerJob, artChargePerJobLayout, artChargesLayout, artContact, artContactLayout,
          artFormatsAccepted, artFormatsAcceptedLayout, artInfo, artInfoLayout, artPlatforms,
          artPlatformsLayout, artSoftware, artSoftwareLayout, copyChangeCharge,
          copyChangeChargeLayout, copyChanges, copyChangesLayout, electronicArtCapable,
          electronicArtCapableLayout, binding_header, imprintsColors, imprintsColorsLayout,
          imprintsMethods, imprintsMethodsLayout, minDpiRequired, minDpiRequiredLayout,
          otherInformationLayout, pmsColorMatching, pmsColorMatchingLayout, pmsMatching,
          pmsMatchingLayout, proof, proofLayout, proofTypes, proofTypesLayout, specSample,
          specSampleLayout);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/entry, which for the case traced above ends in id/art_info.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so the failing id can be read straight from
    // the exception; callers handling a broken layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
