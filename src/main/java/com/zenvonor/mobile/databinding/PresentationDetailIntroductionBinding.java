/*
 * Holds typed references to the views that bind finds in the presentation_detail_introduction
 * layout, whose root must be a ScrollView, so callers reach each widget through a field instead of
 * looking it up by id. The two inflate overloads build the layout and hand its root to bind. bind
 * finds each child by id in a fixed order and passes them all to the private constructor. It
 * either returns an object whose fields are all non-null or throws, so a caller never holds a
 * half-filled binding. One nested container is wrapped in its own SageRteToolbarBinding rather
 * than stored as a plain view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.onegravity.rteditor.RTEditText;
import com.zenvonor.mobile.R;

/**
 * Every field is final and assigned once by the private constructor, and only bind calls that
 * constructor, so each instance reflects exactly one view tree and cannot be re-pointed at
 * another.
 */
public final class PresentationDetailIntroductionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton enhance;

  /**
   * Flow is a ConstraintLayout helper that places other views by reference, yet it is found by id
   * and held like any widget here.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final MaterialButton generateIntro;

  @NonNull
  public final MaterialButton presentationFileFolderClear;

  @NonNull
  public final MaterialButton presentationFileFolderSelect;

  @NonNull
  public final TextInputEditText presentationIntroductionAccountRep;

  @NonNull
  public final TextInputEditText presentationIntroductionAddress1;

  @NonNull
  public final TextInputEditText presentationIntroductionAddress2;

  @NonNull
  public final TextInputEditText presentationIntroductionCity;

  @NonNull
  public final TextInputEditText presentationIntroductionClient;

  @NonNull
  public final MaterialButton presentationIntroductionClientClear;

  @NonNull
  public final MaterialButton presentationIntroductionClientSelect;

  @NonNull
  public final TextInputEditText presentationIntroductionCompany;

  @NonNull
  public final MaterialButton presentationIntroductionContactSelect;

  @NonNull
  public final TextInputEditText presentationIntroductionCountry;

  @NonNull
  public final TextInputEditText presentationIntroductionDate;

  /**
   * The CheckBox fields give callers direct access to checked state; nothing in this class reads
   * or changes that state.
   */
  @NonNull
  public final CheckBox presentationIntroductionDateUpdateOnSave;

  @NonNull
  public final TextInputEditText presentationIntroductionDocId;

  @NonNull
  public final TextInputEditText presentationIntroductionEmail;

  @NonNull
  public final TextInputEditText presentationIntroductionFax;

  @NonNull
  public final TextInputEditText presentationIntroductionFileFolder;

  @NonNull
  public final TextInputEditText presentationIntroductionFilename;

  @NonNull
  public final TextInputEditText presentationIntroductionName;

  @NonNull
  public final CheckBox presentationIntroductionPageBreak;

  @NonNull
  public final TextInputEditText presentationIntroductionPhone;

  @NonNull
  public final TextInputEditText presentationIntroductionProject;

  @NonNull
  public final MaterialButton presentationIntroductionProjectClear;

  @NonNull
  public final MaterialButton presentationIntroductionProjectSelect;

  @NonNull
  public final TextInputEditText presentationIntroductionQuickNote;

  @NonNull
  public final TextInputEditText presentationIntroductionRate;

  @NonNull
  public final TextInputEditText presentationIntroductionReference;

  @NonNull
  public final TextInputEditText presentationIntroductionSalutation;

  @NonNull
  public final CheckBox presentationIntroductionShowDate;

  @NonNull
  public final TextInputEditText presentationIntroductionState;

  /**
   * This is the only auto-complete text view among the fields, and nothing in this class sets an
   * adapter on it, so any suggestion list must be supplied by the caller.
   */
  @NonNull
  public final MaterialAutoCompleteTextView presentationIntroductionStatus;

  @NonNull
  public final TextInputEditText presentationIntroductionTitle;

  @NonNull
  public final CheckBox presentationIntroductionUpdateOnSave;

  @NonNull
  public final CheckBox presentationIntroductionUseDate;

  @NonNull
  public final TextInputEditText presentationIntroductionZip;

  @NonNull
  public final CheckBox presentationShowIntroduction;

  /**
   * Its id is camel case, unlike the snake-case ids around it, so the lookup in bind depends on
   * the layout keeping exactly R.id.rtEditText.
   */
  @NonNull
  public final RTEditText rtEditText;

  /**
   * Holds a nested binding object, not the container View that bind found by id, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final SageRteToolbarBinding rteToolbarContainer;

  @NonNull
  public final MaterialButton undo;

  /**
   * Performs no lookup or null check of its own and relies on bind having verified every argument,
   * which is why it is private.
   */
  private PresentationDetailIntroductionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton enhance, @NonNull Flow flow, @NonNull MaterialButton generateIntro,
      @NonNull MaterialButton presentationFileFolderClear,
      @NonNull MaterialButton presentationFileFolderSelect,
      @NonNull TextInputEditText presentationIntroductionAccountRep,
      @NonNull TextInputEditText presentationIntroductionAddress1,
      @NonNull TextInputEditText presentationIntroductionAddress2,
      @NonNull TextInputEditText presentationIntroductionCity,
      @NonNull TextInputEditText presentationIntroductionClient,
      @NonNull MaterialButton presentationIntroductionClientClear,
      @NonNull MaterialButton presentationIntroductionClientSelect,
      @NonNull TextInputEditText presentationIntroductionCompany,
      @NonNull MaterialButton presentationIntroductionContactSelect,
      @NonNull TextInputEditText presentationIntroductionCountry,
      @NonNull TextInputEditText presentationIntroductionDate,
      @NonNull CheckBox presentationIntroductionDateUpdateOnSave,
      @NonNull TextInputEditText presentationIntroductionDocId,
      @NonNull TextInputEditText presentationIntroductionEmail,
      @NonNull TextInputEditText presentationIntroductionFax,
      @NonNull TextInputEditText presentationIntroductionFileFolder,
      @NonNull TextInputEditText presentationIntroductionFilename,
      @NonNull TextInputEditText presentationIntroductionName,
      @NonNull CheckBox presentationIntroductionPageBreak,
      @NonNull TextInputEditText presentationIntroductionPhone,
      @NonNull TextInputEditText presentationIntroductionProject,
      @NonNull MaterialButton presentationIntroductionProjectClear,
      @NonNull MaterialButton presentationIntroductionProjectSelect,
      @NonNull TextInputEditText presentationIntroductionQuickNote,
      @NonNull TextInputEditText presentationIntroductionRate,
      @NonNull TextInputEditText presentationIntroductionReference,
      @NonNull TextInputEditText presentationIntroductionSalutation,
      @NonNull CheckBox presentationIntroductionShowDate,
      @NonNull TextInputEditText presentationIntroductionState,
      @NonNull MaterialAutoCompleteTextView presentationIntroductionStatus,
      @NonNull TextInputEditText presentationIntroductionTitle,
      @NonNull CheckBox presentationIntroductionUpdateOnSave,
      @NonNull CheckBox presentationIntroductionUseDate,
      @NonNull TextInputEditText presentationIntroductionZip,
      @NonNull CheckBox presentationShowIntroduction, @NonNull RTEditText rtEditText,
      @NonNull SageRteToolbarBinding rteToolbarContainer, @NonNull MaterialButton undo) {
    this.rootView = rootView;
    this.enhance = enhance;
    this.flow = flow;
    this.generateIntro = generateIntro;
    this.presentationFileFolderClear = presentationFileFolderClear;
    this.presentationFileFolderSelect = presentationFileFolderSelect;
    this.presentationIntroductionAccountRep = presentationIntroductionAccountRep;
    this.presentationIntroductionAddress1 = presentationIntroductionAddress1;
    this.presentationIntroductionAddress2 = presentationIntroductionAddress2;
    this.presentationIntroductionCity = presentationIntroductionCity;
    this.presentationIntroductionClient = presentationIntroductionClient;
    this.presentationIntroductionClientClear = presentationIntroductionClientClear;
    this.presentationIntroductionClientSelect = presentationIntroductionClientSelect;
    this.presentationIntroductionCompany = presentationIntroductionCompany;
    this.presentationIntroductionContactSelect = presentationIntroductionContactSelect;
    this.presentationIntroductionCountry = presentationIntroductionCountry;
    this.presentationIntroductionDate = presentationIntroductionDate;
    this.presentationIntroductionDateUpdateOnSave = presentationIntroductionDateUpdateOnSave;
    this.presentationIntroductionDocId = presentationIntroductionDocId;
    this.presentationIntroductionEmail = presentationIntroductionEmail;
    this.presentationIntroductionFax = presentationIntroductionFax;
    this.presentationIntroductionFileFolder = presentationIntroductionFileFolder;
    this.presentationIntroductionFilename = presentationIntroductionFilename;
    this.presentationIntroductionName = presentationIntroductionName;
    this.presentationIntroductionPageBreak = presentationIntroductionPageBreak;
    this.presentationIntroductionPhone = presentationIntroductionPhone;
    this.presentationIntroductionProject = presentationIntroductionProject;
    this.presentationIntroductionProjectClear = presentationIntroductionProjectClear;
    this.presentationIntroductionProjectSelect = presentationIntroductionProjectSelect;
    this.presentationIntroductionQuickNote = presentationIntroductionQuickNote;
    this.presentationIntroductionRate = presentationIntroductionRate;
    this.presentationIntroductionReference = presentationIntroductionReference;
    this.presentationIntroductionSalutation = presentationIntroductionSalutation;
    this.presentationIntroductionShowDate = presentationIntroductionShowDate;
    this.presentationIntroductionState = presentationIntroductionState;
    this.presentationIntroductionStatus = presentationIntroductionStatus;
    this.presentationIntroductionTitle = presentationIntroductionTitle;
    this.presentationIntroductionUpdateOnSave = presentationIntroductionUpdateOnSave;
    this.presentationIntroductionUseDate = presentationIntroductionUseDate;
    this.presentationIntroductionZip = presentationIntroductionZip;
    this.presentationShowIntroduction = presentationShowIntroduction;
    this.rtEditText = rtEditText;
    // Stores the binding that bind built around the container view; the raw container View itself
    // is not kept in any field.
    this.rteToolbarContainer = rteToolbarContainer;
    this.undo = undo;
  }

  /**
   * Returns exactly the view that bind was given, narrowed from View to ScrollView through the
   * covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes are not resolved
   * against any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static PresentationDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static PresentationDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, so inflate returns the layout root itself rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.presentation_detail_introduction, parent, false);
    // Attaching is done by hand after inflation so root stays the value passed to bind, which
    // searches only the subtree under root, never the parent's other children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view whose subtree holds every required id, not only one produced by
   * inflate, provided rootView itself is a ScrollView. Lookups run in the same order as the
   * constructor's parameters, and the method returns only when all of them succeed.
   */
  @NonNull
  public static PresentationDetailIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. If both enhance and undo were missing, the error would name enhance, the first
    // missing id in this order.
    missingId: {
      id = R.id.enhance;
      // findChildViewById returns null when no view with that id sits under rootView; the result
      // type is inferred from the variable, so an id on a view of another class fails here with
      // ClassCastException rather than being reported as missing.
      MaterialButton enhance = ViewBindings.findChildViewById(rootView, id);
      if (enhance == null) {
        break missingId;
      }

      // The helper is found by the same id search as real widgets, so removing the Flow element
      // from the layout fails binding just like removing a button.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.generate_intro;
      MaterialButton generateIntro = ViewBindings.findChildViewById(rootView, id);
      if (generateIntro == null) {
        break missingId;
      }

      id = R.id.presentation_file_folder_clear;
      MaterialButton presentationFileFolderClear = ViewBindings.findChildViewById(rootView, id);
      if (presentationFileFolderClear == null) {
        break missingId;
      }

      id = R.id.presentation_file_folder_select;
      MaterialButton presentationFileFolderSelect = ViewBindings.findChildViewById(rootView, id);
      if (presentationFileFolderSelect == null) {
        break missingId;
      }

      // Text-field lookups follow the same pattern; a field only needs an id somewhere under
      // rootView, at any depth, to be found.
      id = R.id.presentation_introduction_account_rep;
      TextInputEditText presentationIntroductionAccountRep = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionAccountRep == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_address_1;
      TextInputEditText presentationIntroductionAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionAddress1 == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_address_2;
      TextInputEditText presentationIntroductionAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionAddress2 == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_city;
      TextInputEditText presentationIntroductionCity = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionCity == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_client;
      TextInputEditText presentationIntroductionClient = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionClient == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_client_clear;
      MaterialButton presentationIntroductionClientClear = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionClientClear == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_client_select;
      MaterialButton presentationIntroductionClientSelect = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionClientSelect == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_company;
      TextInputEditText presentationIntroductionCompany = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionCompany == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_contact_select;
      MaterialButton presentationIntroductionContactSelect = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionContactSelect == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_country;
      TextInputEditText presentationIntroductionCountry = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionCountry == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_date;
      TextInputEditText presentationIntroductionDate = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionDate == null) {
        break missingId;
      }

      // CheckBox lookups are checked for null the same way; an unchecked box is still a found
      // view, so only its absence stops binding.
      id = R.id.presentation_introduction_date_update_on_save;
      CheckBox presentationIntroductionDateUpdateOnSave = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionDateUpdateOnSave == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_doc_id;
      TextInputEditText presentationIntroductionDocId = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionDocId == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_email;
      TextInputEditText presentationIntroductionEmail = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionEmail == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_fax;
      TextInputEditText presentationIntroductionFax = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionFax == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_file_folder;
      TextInputEditText presentationIntroductionFileFolder = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionFileFolder == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_filename;
      TextInputEditText presentationIntroductionFilename = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionFilename == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_name;
      TextInputEditText presentationIntroductionName = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionName == null) {
        break missingId;
      }

      // Each lookup is independent of the ones before it, so reordering the views in the layout
      // does not change which ids are checked first; only the order of these blocks does.
      id = R.id.presentation_introduction_page_break;
      CheckBox presentationIntroductionPageBreak = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionPageBreak == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_phone;
      TextInputEditText presentationIntroductionPhone = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionPhone == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_project;
      TextInputEditText presentationIntroductionProject = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionProject == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_project_clear;
      MaterialButton presentationIntroductionProjectClear = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionProjectClear == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_project_select;
      MaterialButton presentationIntroductionProjectSelect = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionProjectSelect == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_quick_note;
      TextInputEditText presentationIntroductionQuickNote = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionQuickNote == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_rate;
      TextInputEditText presentationIntroductionRate = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionRate == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_reference;
      TextInputEditText presentationIntroductionReference = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionReference == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_salutation;
      TextInputEditText presentationIntroductionSalutation = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionSalutation == null) {
        break missingId;
      }

      // Several CheckBox ids are interleaved with text fields here because the blocks follow the
      // constructor's parameter order, not the layout's.
      id = R.id.presentation_introduction_show_date;

      CheckBox presentationIntroductionShowDate = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionShowDate == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_state;
      TextInputEditText presentationIntroductionState = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionState == null) {
        break missingId;
      }

      // Looked up by the same generic call, so the declared type MaterialAutoCompleteTextView must
      // match the class used in the layout or the assignment throws ClassCastException.
      id = R.id.presentation_introduction_status;
      MaterialAutoCompleteTextView presentationIntroductionStatus = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionStatus == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_title;
      TextInputEditText presentationIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_update_on_save;

      CheckBox presentationIntroductionUpdateOnSave = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionUpdateOnSave == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_use_date;

      CheckBox presentationIntroductionUseDate = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionUseDate == null) {
        break missingId;
      }

      id = R.id.presentation_introduction_zip;
      TextInputEditText presentationIntroductionZip = ViewBindings.findChildViewById(rootView, id);
      if (presentationIntroductionZip == null) {
        break missingId;
      }

      id = R.id.presentation_show_introduction;
      CheckBox presentationShowIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (presentationShowIntroduction == null) {
        break missingId;
      }

      // The editor view is treated like any other child: a null result breaks out, and no setup of
      // the editor happens in this method.
      id = R.id.rtEditText;
      RTEditText rtEditText = ViewBindings.findChildViewById(rootView, id);
      if (rtEditText == null) {
        break missingId;
      }

      // The container is found as a plain View, because this method only checks that it exists;
      // its own children are bound on the next step.
      id = R.id.rte_toolbar_container;
      View rteToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbarContainer == null) {
        break missingId;
      }
      // Runs between two lookups, so the nested bind executes even when undo, checked next, turns
      // out to be missing.
      SageRteToolbarBinding binding_rteToolbarContainer = SageRteToolbarBinding.bind(rteToolbarContainer);

      // The last lookup; once it passes, every constructor argument is known to be non-null.
      id = R.id.undo;
      MaterialButton undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ScrollView cast happens only here, so a root
      // of another type fails with ClassCastException after all children were found, not with the
      // missing-view error.
      return new PresentationDetailIntroductionBinding((ScrollView) rootView, enhance, flow,
          generateIntro, presentationFileFolderClear, presentationFileFolderSelect,
          presentationIntroductionAccountRep, presentationIntroductionAddress1,
          presentationIntroductionAddress2, presentationIntroductionCity,
          presentationIntroductionClient, presentationIntroductionClientClear,
          presentationIntroductionClientSelect, presentationIntroductionCompany,
          presentationIntroductionContactSelect, presentationIntroductionCountry,
          presentationIntroductionDate, presentationIntroductionDateUpdateOnSave,
          presentationIntroductionDocId, presentationIntroductionEmail, presentationIntroductionFax,
          presentationIntroductionFileFolder, presentationIntroductionFilename,
          presentationIntroductionName, presentationIntroductionPageBreak,
          presentationIntroductionPhone, presentationIntroductionProject,
          presentationIntroductionProjectClear, presentationIntroductionProjectSelect,
          presentationIntroductionQuickNote, presentationIntroductionRate,
          presentationIntroductionReference, presentationIntroductionSalutation,
          presentationIntroductionShowDate, presentationIntroductionState,
          presentationIntroductionStatus, presentationIntroductionTitle,
          presentationIntroductionUpdateOnSave, presentationIntroductionUseDate,
          presentationIntroductionZip, presentationShowIntroduction, rtEditText,
          binding_rteToolbarContainer, undo);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package-qualified
    // name, so a missing undo button produces a message ending in id/undo.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no throws clause, and a layout lacking a required view surfaces
    // as a failure at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
