/*
 * Gives typed, non-null handles to the views with IDs in the contact_create_edit layout, whose
 * root is a ScrollView. Callers either go through inflate, which inflates the layout and passes
 * the new tree to bind, or call bind directly on a tree that is already inflated. bind looks up
 * each ID in a fixed order. It then either builds the binding through the private constructor or
 * throws an exception naming the first ID it could not find. An instance only holds references set
 * once in the constructor, so reading a field always shows the live state of that view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every view
 * field is final and is assigned exactly once, by the constructor that only bind calls.
 */
public final class ContactCreateEditBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind passes the same ScrollView here and to the public
   * rootView field, so both names refer to one object.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final TextInputEditText btnContactBirthdate;

  @NonNull
  public final CheckBox checkIncludeMktng;

  @NonNull
  public final CheckBox checkMainContact;

  @NonNull
  public final CheckBox checkMeetInPerson;

  @NonNull
  public final CheckBox checkTextMessaging;

  @NonNull
  public final CheckBox checkUseMainFax;

  @NonNull
  public final CheckBox checkUseMainPhone;

  @NonNull
  public final TextInputEditText contactFax;

  @NonNull
  public final TextInputEditText contactFirstName;

  @NonNull
  public final TextInputEditText contactHome;

  @NonNull
  public final TextInputEditText contactIm;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final FloatingActionButton contactImageOverlay;

  @NonNull
  public final TextInputEditText contactJobRole;

  @NonNull
  public final TextInputEditText contactLastName;

  @NonNull
  public final TextInputEditText contactMobile;

  @NonNull
  public final TextInputEditText contactOffice;

  @NonNull
  public final TextInputEditText contactPhone;

  @NonNull
  public final TextInputEditText contactPrimaryEmail;

  @NonNull
  public final TextInputEditText contactSalutation;

  @NonNull
  public final TextInputEditText contactSecondaryEmail;

  @NonNull
  public final TextInputEditText contactTitle;

  @NonNull
  public final MaterialButton layoutDeleteContact;

  /**
   * Holds the same ScrollView as rootView_. It comes from casting the view handed to bind, not
   * from a child lookup.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * This is a Space view, but it is still required. A layout without R.id.space makes bind throw
   * just as it would for an input field.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextInputEditText textContactNotes;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * that no argument is null. Parameters follow the order in which bind passes them. Adding a view
   * therefore means changing the field list, this signature and the call in bind together.
   */
  private ContactCreateEditBinding(@NonNull ScrollView rootView_,
      @NonNull TextInputEditText btnContactBirthdate, @NonNull CheckBox checkIncludeMktng,
      @NonNull CheckBox checkMainContact, @NonNull CheckBox checkMeetInPerson,
      @NonNull CheckBox checkTextMessaging, @NonNull CheckBox checkUseMainFax,
      @NonNull CheckBox checkUseMainPhone, @NonNull TextInputEditText contactFax,
      @NonNull TextInputEditText contactFirstName, @NonNull TextInputEditText contactHome,
      @NonNull TextInputEditText contactIm, @NonNull ImageView contactImage,
      @NonNull FloatingActionButton contactImageOverlay, @NonNull TextInputEditText contactJobRole,
      @NonNull TextInputEditText contactLastName, @NonNull TextInputEditText contactMobile,
      @NonNull TextInputEditText contactOffice, @NonNull TextInputEditText contactPhone,
      @NonNull TextInputEditText contactPrimaryEmail, @NonNull TextInputEditText contactSalutation,
      @NonNull TextInputEditText contactSecondaryEmail, @NonNull TextInputEditText contactTitle,
      @NonNull MaterialButton layoutDeleteContact, @NonNull ScrollView rootView,
      @NonNull Space space, @NonNull TextInputEditText textContactNotes) {
    this.rootView_ = rootView_;
    this.btnContactBirthdate = btnContactBirthdate;
    this.checkIncludeMktng = checkIncludeMktng;
    this.checkMainContact = checkMainContact;
    this.checkMeetInPerson = checkMeetInPerson;
    this.checkTextMessaging = checkTextMessaging;
    this.checkUseMainFax = checkUseMainFax;
    this.checkUseMainPhone = checkUseMainPhone;
    this.contactFax = contactFax;
    this.contactFirstName = contactFirstName;
    this.contactHome = contactHome;
    this.contactIm = contactIm;
    this.contactImage = contactImage;
    this.contactImageOverlay = contactImageOverlay;
    this.contactJobRole = contactJobRole;
    this.contactLastName = contactLastName;
    this.contactMobile = contactMobile;
    this.contactOffice = contactOffice;
    this.contactPhone = contactPhone;
    this.contactPrimaryEmail = contactPrimaryEmail;
    this.contactSalutation = contactSalutation;
    this.contactSecondaryEmail = contactSecondaryEmail;
    this.contactTitle = contactTitle;
    this.layoutDeleteContact = layoutDeleteContact;
    this.rootView = rootView;
    this.space = space;
    this.textContactNotes = textContactNotes;
  }

  /**
   * Returns the ScrollView root. This is the view to add to a container or set as content, since
   * the child fields all live inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Shorthand with no parent. The root gets no layout parameters from a parent and is not attached
   * anywhere, so the caller must add getRoot itself.
   */
  @NonNull
  public static ContactCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false and then adds the root by hand. As a result, parent
   * only supplies layout parameters unless attachToParent is true. If attachToParent is true and
   * parent is null, addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ContactCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_create_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout that lacks any required ID fails here rather than
    // later, when a field is used.
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in a fixed order inside the labeled block. The first
   * lookup that returns null breaks out of the block, and the code after it turns that lookup's id
   * into the exception message. On success the block returns, so the throw is reached only after a
   * miss.
   */
  @NonNull
  public static ContactCreateEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the ID that
    // failed. For example, if contact_fax is absent, the birthdate lookup and the six checkbox
    // lookups succeed. id then becomes R.id.contact_fax, and the message ends with that resource's
    // name.
    missingId: {
      id = R.id.btn_contact_birthdate;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has this ID. Its result is assigned to the declared type, so a view of an unrelated
      // class under this ID throws ClassCastException instead of the missing-view error.
      TextInputEditText btnContactBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (btnContactBirthdate == null) {
        break missingId;
      }

      id = R.id.check_include_mktng;
      CheckBox checkIncludeMktng = ViewBindings.findChildViewById(rootView, id);
      if (checkIncludeMktng == null) {
        break missingId;
      }

      id = R.id.check_main_contact;
      CheckBox checkMainContact = ViewBindings.findChildViewById(rootView, id);
      if (checkMainContact == null) {
        break missingId;
      }

      id = R.id.check_meet_in_person;
      CheckBox checkMeetInPerson = ViewBindings.findChildViewById(rootView, id);
      if (checkMeetInPerson == null) {
        break missingId;
      }

      id = R.id.check_text_messaging;
      CheckBox checkTextMessaging = ViewBindings.findChildViewById(rootView, id);
      if (checkTextMessaging == null) {
        break missingId;
      }

      id = R.id.check_use_main_fax;
      CheckBox checkUseMainFax = ViewBindings.findChildViewById(rootView, id);
      if (checkUseMainFax == null) {
        break missingId;
      }

      id = R.id.check_use_main_phone;
      CheckBox checkUseMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkUseMainPhone == null) {
        break missingId;
      }

      id = R.id.contact_fax;
      TextInputEditText contactFax = ViewBindings.findChildViewById(rootView, id);
      if (contactFax == null) {
        break missingId;
      }

      id = R.id.contact_first_name;
      TextInputEditText contactFirstName = ViewBindings.findChildViewById(rootView, id);
      if (contactFirstName == null) {
        break missingId;
      }

      id = R.id.contact_home;
      TextInputEditText contactHome = ViewBindings.findChildViewById(rootView, id);
      if (contactHome == null) {
        break missingId;
      }

      id = R.id.contact_im;
      TextInputEditText contactIm = ViewBindings.findChildViewById(rootView, id);
      if (contactIm == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_overlay;
      FloatingActionButton contactImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (contactImageOverlay == null) {
        break missingId;
      }

      id = R.id.contact_job_role;
      TextInputEditText contactJobRole = ViewBindings.findChildViewById(rootView, id);
      if (contactJobRole == null) {
        break missingId;
      }

      id = R.id.contact_last_name;
      TextInputEditText contactLastName = ViewBindings.findChildViewById(rootView, id);
      if (contactLastName == null) {
        break missingId;
      }

      id = R.id.contact_mobile;
      TextInputEditText contactMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contact_office;
      TextInputEditText contactOffice = ViewBindings.findChildViewById(rootView, id);
      if (contactOffice == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextInputEditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_primary_email;
      TextInputEditText contactPrimaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactPrimaryEmail == null) {
        break missingId;
      }

      id = R.id.contact_salutation;
      TextInputEditText contactSalutation = ViewBindings.findChildViewById(rootView, id);
      if (contactSalutation == null) {
        break missingId;
      }

      id = R.id.contact_secondary_email;
      TextInputEditText contactSecondaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactSecondaryEmail == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextInputEditText contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.layout_delete_contact;
      MaterialButton layoutDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteContact == null) {
        break missingId;
      }

      // The root is cast, not looked up. So a root that is not a ScrollView throws
      // ClassCastException here rather than the missing-view error, and this only happens once the
      // first 23 lookups have succeeded.
      ScrollView scrollRoot = (ScrollView) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_contact_notes;
      TextInputEditText textContactNotes = ViewBindings.findChildViewById(rootView, id);
      if (textContactNotes == null) {
        break missingId;
      }

      // scrollRoot is passed twice, once for rootView_ and once for rootView, which keeps the two
      // fields identical.
      return new ContactCreateEditBinding(scrollRoot, btnContactBirthdate,
          checkIncludeMktng, checkMainContact, checkMeetInPerson, checkTextMessaging,
          checkUseMainFax, checkUseMainPhone, contactFax, contactFirstName, contactHome, contactIm,
          contactImage, contactImageOverlay, contactJobRole, contactLastName, contactMobile,
          contactOffice, contactPhone, contactPrimaryEmail, contactSalutation, contactSecondaryEmail,
          contactTitle, layoutDeleteContact, scrollRoot, space, textContactNotes);
    }
    // This line is reached only after a break, so id is the ID of the failed lookup.
    // getResourceName gives its full name in package:type/entry form, which is easier to trace
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate always receive a complete
    // binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
