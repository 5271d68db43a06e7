/*
 * Holds direct, typed references to the views of the office_create_edit layout, whose root is a
 * ScrollView holding checkboxes, a MaterialButton, a LinearLayout and many TextInputEditText
 * fields. Callers get an instance in one of two ways: through an inflate overload, which inflates
 * the layout and then passes its root to bind, or by calling bind on a tree they already have.
 * bind looks up every required child by resource id in a fixed order and builds the binding only
 * when all of them are found. If one is missing, it throws a NullPointerException that names the
 * first missing id. All fields are final, so the references stay the same for the life of the
 * binding.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

/**
 * The constructor is private, so every instance comes from bind and belongs to the one view tree
 * that bind was given.
 */
public final class OfficeCreateEditBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot. It is the same object as the public
   * rootView field, because both come from casting that one root view.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final CheckBox checkMainOffice;

  @NonNull
  public final CheckBox checkSameAsMailing;

  @NonNull
  public final MaterialButton layoutDeleteOffice;

  @NonNull
  public final TextInputEditText officeFax;

  @NonNull
  public final TextInputEditText officeMailingAddressLine1;

  @NonNull
  public final TextInputEditText officeMailingAddressLine2;

  @NonNull
  public final TextInputEditText officeMailingCity;

  @NonNull
  public final TextInputEditText officeMailingCountry;

  @NonNull
  public final TextInputEditText officeMailingState;

  @NonNull
  public final TextInputEditText officeMailingZip;

  @NonNull
  public final TextInputEditText officeName;

  @NonNull
  public final TextInputEditText officePhone;

  @NonNull
  public final TextInputEditText officeShippingAddressLine1;

  @NonNull
  public final TextInputEditText officeShippingAddressLine2;

  @NonNull
  public final TextInputEditText officeShippingCity;

  @NonNull
  public final TextInputEditText officeShippingCountry;

  @NonNull
  public final TextInputEditText officeShippingState;

  @NonNull
  public final TextInputEditText officeShippingZip;

  /**
   * Unlike the other public fields, this is not found by id lookup. bind fills it with the root
   * view itself, cast to ScrollView, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout shippingView;

  @NonNull
  public final TextInputEditText textOfficeNotes;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * arguments are stored as given, with no further checks.
   */
  private OfficeCreateEditBinding(@NonNull ScrollView rootView_,
      @NonNull CheckBox checkMainOffice, @NonNull CheckBox checkSameAsMailing,
      @NonNull MaterialButton layoutDeleteOffice, @NonNull TextInputEditText officeFax,
      @NonNull TextInputEditText officeMailingAddressLine1,
      @NonNull TextInputEditText officeMailingAddressLine2,
      @NonNull TextInputEditText officeMailingCity,
      @NonNull TextInputEditText officeMailingCountry,
      @NonNull TextInputEditText officeMailingState,
      @NonNull TextInputEditText officeMailingZip, @NonNull TextInputEditText officeName,
      @NonNull TextInputEditText officePhone,
      @NonNull TextInputEditText officeShippingAddressLine1,
      @NonNull TextInputEditText officeShippingAddressLine2,
      @NonNull TextInputEditText officeShippingCity,
      @NonNull TextInputEditText officeShippingCountry,
      @NonNull TextInputEditText officeShippingState,
      @NonNull TextInputEditText officeShippingZip, @NonNull ScrollView rootView,
      @NonNull LinearLayout shippingView, @NonNull TextInputEditText textOfficeNotes) {
    this.rootView_ = rootView_;
    this.checkMainOffice = checkMainOffice;
    this.checkSameAsMailing = checkSameAsMailing;
    this.layoutDeleteOffice = layoutDeleteOffice;
    this.officeFax = officeFax;
    this.officeMailingAddressLine1 = officeMailingAddressLine1;
    this.officeMailingAddressLine2 = officeMailingAddressLine2;
    this.officeMailingCity = officeMailingCity;
    this.officeMailingCountry = officeMailingCountry;
    this.officeMailingState = officeMailingState;
    this.officeMailingZip = officeMailingZip;
    this.officeName = officeName;
    this.officePhone = officePhone;
    this.officeShippingAddressLine1 = officeShippingAddressLine1;
    this.officeShippingAddressLine2 = officeShippingAddressLine2;
    this.officeShippingCity = officeShippingCity;
    this.officeShippingCountry = officeShippingCountry;
    this.officeShippingState = officeShippingState;
    this.officeShippingZip = officeShippingZip;
    this.rootView = rootView;
    this.shippingView = shippingView;
    this.textOfficeNotes = textOfficeNotes;
  }

  /**
   * Returns the ScrollView received by bind, with a narrower type than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams, so
   * those attributes are not applied until the view is added to a parent.
   */
  @NonNull
  public static OfficeCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static OfficeCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets LayoutParams suited to that parent's type.
    // Attachment is always false here, so the inflater returns the inflated root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.office_create_edit, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout. Letting the
    // inflater attach would have made it return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first id not found under rootView. If rootView is not
   * a ScrollView, the cast below fails with a ClassCastException instead.
   */
  @NonNull
  public static OfficeCreateEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still identifies the view
    // that was missing.
    int id;
    // Each null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error code after it. The ids are checked in alphabetical order, and only the
    // first missing one is reported.
    missingId: {
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type on assignment, so a view of another class under this id fails with a
      // ClassCastException rather than the missing-view error.
      id = R.id.check_main_office;
      CheckBox checkMainOffice = ViewBindings.findChildViewById(rootView, id);
      if (checkMainOffice == null) {
        break missingId;
      }

      id = R.id.check_same_as_mailing;
      CheckBox checkSameAsMailing = ViewBindings.findChildViewById(rootView, id);
      if (checkSameAsMailing == null) {
        break missingId;
      }

      id = R.id.layout_delete_office;
      MaterialButton layoutDeleteOffice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteOffice == null) {
        break missingId;
      }

      id = R.id.office_fax;
      TextInputEditText officeFax = ViewBindings.findChildViewById(rootView, id);
      if (officeFax == null) {
        break missingId;
      }

      id = R.id.office_mailing_address_line_1;
      TextInputEditText officeMailingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.office_mailing_address_line_2;
      TextInputEditText officeMailingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.office_mailing_city;
      TextInputEditText officeMailingCity = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingCity == null) {
        break missingId;
      }

      id = R.id.office_mailing_country;
      TextInputEditText officeMailingCountry = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingCountry == null) {
        break missingId;
      }

      id = R.id.office_mailing_state;
      TextInputEditText officeMailingState = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingState == null) {
        break missingId;
      }

      id = R.id.office_mailing_zip;
      TextInputEditText officeMailingZip = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingZip == null) {
        break missingId;
      }

      id = R.id.office_name;
      TextInputEditText officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.office_phone;
      TextInputEditText officePhone = ViewBindings.findChildViewById(rootView, id);
      if (officePhone == null) {
        break missingId;
      }

      id = R.id.office_shipping_address_line_1;
      TextInputEditText officeShippingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.office_shipping_address_line_2;
      TextInputEditText officeShippingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.office_shipping_city;
      TextInputEditText officeShippingCity = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingCity == null) {
        break missingId;
      }

      id = R.id.office_shipping_country;
      TextInputEditText officeShippingCountry = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingCountry == null) {
        break missingId;
      }

      id = R.id.office_shipping_state;
      TextInputEditText officeShippingState = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingState == null) {
        break missingId;
      }

      id = R.id.office_shipping_zip;
      TextInputEditText officeShippingZip = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingZip == null) {
        break missingId;
      }

      // The root is not looked up by id, so this cast only checks its class. It runs before the
      // shipping_view lookup, so a root that is not a ScrollView throws here even if later ids are
      // also missing.
      ScrollView rootView2 = (ScrollView) rootView;

      id = R.id.shipping_view;
      LinearLayout shippingView = ViewBindings.findChildViewById(rootView, id);
      if (shippingView == null) {
        break missingId;
      }

      id = R.id.text_office_notes;
      TextInputEditText textOfficeNotes = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeNotes == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. Both casts give the same object, so
      // rootView_ and rootView hold one reference.
      return new OfficeCreateEditBinding((ScrollView) rootView, checkMainOffice,
          checkSameAsMailing, layoutDeleteOffice, officeFax, officeMailingAddressLine1,
          officeMailingAddressLine2, officeMailingCity, officeMailingCountry, officeMailingState,
          officeMailingZip, officeName, officePhone, officeShippingAddressLine1,
          officeShippingAddressLine2, officeShippingCity, officeShippingCountry, officeShippingState,
          officeShippingZip, rootView2, shippingView, textOfficeNotes);
    }
    // For example, if office_phone is absent, the block stops right after the office_name lookup
    // with id equal to R.id.office_phone. getResourceName then returns a name in the
    // package:id/office_phone form, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so this exception also comes from them. A binding is
    // never returned half built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
