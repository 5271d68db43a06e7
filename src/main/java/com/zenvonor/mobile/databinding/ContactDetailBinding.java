/*
 * Gives typed, non-null handles to the views with IDs in the contact_detail layout, whose root is
 * a LinearLayout holding a toolbar, image views, checkboxes and read-only TextViews. inflate
 * inflates the layout and passes the tree to bind. bind looks up every ID in a fixed order and
 * either constructs the binding or throws an exception naming the first ID it could not find.
 * Several IDs, such as check_main_contact and contact_fax, are the same R.id constants the
 * create/edit binding uses. Each binding resolves them only within its own tree, so the two never
 * share views.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All view fields are
 * final and are set only by the private constructor that bind calls.
 */
public final class ContactDetailBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind passes the same LinearLayout object here and to
   * the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ImageView btnCallMobile;

  @NonNull
  public final ImageView btnCallOffice;

  @NonNull
  public final ImageView btnEmail;

  @NonNull
  public final ImageView btnMessage;

  /**
   * The checkboxes here come from the detail layout, not the create/edit one, even though they
   * share IDs with the create/edit binding's fields.
   */
  @NonNull
  public final CheckBox checkIncludeMktng;

  @NonNull
  public final CheckBox checkMainContact;

  @NonNull
  public final CheckBox checkMeetInPerson;

  @NonNull
  public final CheckBox checkTextMessaging;

  /**
   * Typed as a plain TextView here, while the create/edit binding uses input fields for the same
   * contact data.
   */
  @NonNull
  public final TextView contactBirthdate;

  @NonNull
  public final TextView contactFax;

  @NonNull
  public final TextView contactFirstName;

  @NonNull
  public final TextView contactHome;

  @NonNull
  public final TextView contactIm;

  @NonNull
  public final TextView contactJobRole;

  @NonNull
  public final TextView contactLastName;

  @NonNull
  public final TextView contactMobile;

  @NonNull
  public final TextView contactOffice;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactPrimaryEmail;

  @NonNull
  public final TextView contactSalutation;

  @NonNull
  public final TextView contactSecondaryEmail;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Holds the same LinearLayout as rootView_. It comes from casting the view given to bind rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactNotes;

  /**
   * The constructor is private, so a binding can only come from bind, after every view has been
   * found. Parameters follow the order of the call in bind. Adding or removing a view means
   * editing the fields, this signature and that call together.
   */
  private ContactDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull ImageView btnCallMobile,
      @NonNull ImageView btnCallOffice, @NonNull ImageView btnEmail, @NonNull ImageView btnMessage,
      @NonNull CheckBox checkIncludeMktng, @NonNull CheckBox checkMainContact,
      @NonNull CheckBox checkMeetInPerson, @NonNull CheckBox checkTextMessaging,
      @NonNull TextView contactBirthdate, @NonNull TextView contactFax,
      @NonNull TextView contactFirstName, @NonNull TextView contactHome,
      @NonNull TextView contactIm, @NonNull TextView contactJobRole,
      @NonNull TextView contactLastName, @NonNull TextView contactMobile,
      @NonNull TextView contactOffice, @NonNull TextView contactPhone,
      @NonNull TextView contactPrimaryEmail, @NonNull TextView contactSalutation,
      @NonNull TextView contactSecondaryEmail, @NonNull TextView contactTitle,
      @NonNull ImageView imageLogo, @NonNull LinearLayout rootView,
      @NonNull TextView textContactName, @NonNull TextView textContactNotes) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.btnCallMobile = btnCallMobile;
    this.btnCallOffice = btnCallOffice;
    this.btnEmail = btnEmail;
    this.btnMessage = btnMessage;
    this.checkIncludeMktng = checkIncludeMktng;
    this.checkMainContact = checkMainContact;
    this.checkMeetInPerson = checkMeetInPerson;
    this.checkTextMessaging = checkTextMessaging;
    this.contactBirthdate = contactBirthdate;
    this.contactFax = contactFax;
    this.contactFirstName = contactFirstName;
    this.contactHome = contactHome;
    this.contactIm = contactIm;
    this.contactJobRole = contactJobRole;
    this.contactLastName = contactLastName;
    this.contactMobile = contactMobile;
    this.contactOffice = contactOffice;
    this.contactPhone = contactPhone;
    this.contactPrimaryEmail = contactPrimaryEmail;
    this.contactSalutation = contactSalutation;
    this.contactSecondaryEmail = contactSecondaryEmail;
    this.contactTitle = contactTitle;
    this.imageLogo = imageLogo;
    this.rootView = rootView;
    this.textContactName = textContactName;
    this.textContactNotes = textContactNotes;
  }

  /**
   * Returns the LinearLayout root, the view a screen should display or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand with no parent. The root gets no parent layout parameters and is left unattached.
   */
  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false, then adds the root by hand only when attachToParent
   * is true. Passing true with a null parent throws a NullPointerException at addView, before any
   * lookup happens.
   */
  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is looked up under rootView in order. The first null result breaks out of the
   * labeled block, and the code after the block reports that ID. A successful run returns from
   * inside the block, so the throw is reached only when a view is missing.
   */
  @NonNull
  public static ContactDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // id is set before every lookup, so it names the failing view after a break. If btnEmail is
    // missing, for example, the actionbar, btnCallMobile and btnCallOffice lookups pass, id is
    // R.id.btnEmail, and the message names that resource.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches beneath rootView and yields null if no view has the ID. A view
      // of an incompatible class under the ID fails with ClassCastException when it is assigned to
      // the declared type.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnCallMobile;
      ImageView btnCallMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMobile == null) {
        break missingId;
      }

      id = R.id.btnCallOffice;
      ImageView btnCallOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnCallOffice == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      ImageView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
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

      id = R.id.contact_birthdate;
      TextView contactBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (contactBirthdate == null) {
        break missingId;
      }

      id = R.id.contact_fax;
      TextView contactFax = ViewBindings.findChildViewById(rootView, id);
      if (contactFax == null) {
        break missingId;
      }

      id = R.id.contact_first_name;
      TextView contactFirstName = ViewBindings.findChildViewById(rootView, id);
      if (contactFirstName == null) {
        break missingId;
      }

      id = R.id.contact_home;
      TextView contactHome = ViewBindings.findChildViewById(rootView, id);
      if (contactHome == null) {
        break missingId;
      }

      id = R.id.contact_im;
      TextView contactIm = ViewBindings.findChildViewById(rootView, id);
      if (contactIm == null) {
        break missingId;
      }

      id = R.id.contact_job_role;
      TextView contactJobRole = ViewBindings.findChildViewById(rootView, id);
      if (contactJobRole == null) {
        break missingId;
      }

      id = R.id.contact_last_name;
      TextView contactLastName = ViewBindings.findChildViewById(rootView, id);
      if (contactLastName == null) {
        break missingId;
      }

      id = R.id.contact_mobile;
      TextView contactMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contact_office;
      TextView contactOffice = ViewBindings.findChildViewById(rootView, id);
      if (contactOffice == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_primary_email;
      TextView contactPrimaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactPrimaryEmail == null) {
        break missingId;
      }

      id = R.id.contact_salutation;
      TextView contactSalutation = ViewBindings.findChildViewById(rootView, id);
      if (contactSalutation == null) {
        break missingId;
      }

      id = R.id.contact_secondary_email;
      TextView contactSecondaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactSecondaryEmail == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The cast runs only after the first 24 lookups have passed. If the root is not a
      // LinearLayout, the result is a ClassCastException, not the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textContactName;
      TextView textContactName = ViewBindings.findChildViewById(rootView, id);
      if (textContactName == null) {
        break missingId;
      }

      id = R.id.text_contact_notes;
      TextView textContactNotes = ViewBindings.findChildViewById(rootView, id);
      if (textContactNotes == null) {
        break missingId;
      }

      // rootView is cast again here for rootView_, while rootLayout fills the public field. Both
      // casts yield the same object.
      return new ContactDetailBinding((LinearLayout) rootView, actionbar, btnCallMobile,
          btnCallOffice, btnEmail, btnMessage, checkIncludeMktng, checkMainContact,
          checkMeetInPerson, checkTextMessaging, contactBirthdate, contactFax, contactFirstName,
          contactHome, contactIm, contactJobRole, contactLastName, contactMobile, contactOffice,
          contactPhone, contactPrimaryEmail, contactSalutation, contactSecondaryEmail,
          contactTitle, imageLogo, rootLayout, textContactName, textContactNotes);
    }
    // Reached only through a break. getResourceName converts the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every binding that bind or inflate hands back has all
    // of its fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
