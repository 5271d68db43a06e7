/*
 * Holds typed references to the views of the office_detail layout, whose root is a LinearLayout
 * containing a MaterialToolbar, a ScrollView, a CheckBox and TextViews. Both inflate overloads
 * inflate that layout and pass its root to bind, which can also be called directly on an existing
 * tree. bind looks up each required child by id in alphabetical order and builds the binding only
 * if all are present. The first missing id is reported in a NullPointerException. The mailing and
 * shipping addresses are each bound as three TextView lines.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

/**
 * The constructor is private, so every instance is made by bind from a single view tree.
 */
public final class OfficeDetailBinding implements ViewBinding {
  /**
   * This is the root given to bind and returned by getRoot. It is the same object as the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final CheckBox checkMainOffice;

  /**
   * This id is typed as TextView here, while OfficeCreateEditBinding maps the same id to a
   * CheckBox. Code that works with both bindings can only rely on TextView members for it.
   */
  @NonNull
  public final TextView checkSameAsMailing;

  /**
   * This ScrollView is nested inside the LinearLayout root, so, unlike the root, it is found by id
   * like any other child.
   */
  @NonNull
  public final ScrollView layoutClientDetail;

  @NonNull
  public final TextView officeFax;

  @NonNull
  public final TextView officeMailingAddressLine1;

  @NonNull
  public final TextView officeMailingAddressLine2;

  @NonNull
  public final TextView officeMailingAddressLine3;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView officePhone;

  @NonNull
  public final TextView officeShippingAddressLine1;

  @NonNull
  public final TextView officeShippingAddressLine2;

  @NonNull
  public final TextView officeShippingAddressLine3;

  /**
   * Filled from the root view cast to LinearLayout rather than by lookup, so it is always the
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textOfficeNotes;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private OfficeDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull CheckBox checkMainOffice,
      @NonNull TextView checkSameAsMailing, @NonNull ScrollView layoutClientDetail,
      @NonNull TextView officeFax, @NonNull TextView officeMailingAddressLine1,
      @NonNull TextView officeMailingAddressLine2, @NonNull TextView officeMailingAddressLine3,
      @NonNull TextView officeName, @NonNull TextView officePhone,
      @NonNull TextView officeShippingAddressLine1, @NonNull TextView officeShippingAddressLine2,
      @NonNull TextView officeShippingAddressLine3, @NonNull LinearLayout rootView,
      @NonNull TextView textOfficeNotes) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.checkMainOffice = checkMainOffice;
    this.checkSameAsMailing = checkSameAsMailing;
    this.layoutClientDetail = layoutClientDetail;
    this.officeFax = officeFax;
    this.officeMailingAddressLine1 = officeMailingAddressLine1;
    this.officeMailingAddressLine2 = officeMailingAddressLine2;
    this.officeMailingAddressLine3 = officeMailingAddressLine3;
    this.officeName = officeName;
    this.officePhone = officePhone;
    this.officeShippingAddressLine1 = officeShippingAddressLine1;
    this.officeShippingAddressLine2 = officeShippingAddressLine2;
    this.officeShippingAddressLine3 = officeShippingAddressLine3;
    this.rootView = rootView;
    this.textOfficeNotes = textOfficeNotes;
  }

  /**
   * Returns the LinearLayout root, which is narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OfficeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type. Because attachment is false, the inflater
    // returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.office_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. If the root is not a LinearLayout,
   * it throws a ClassCastException instead.
   */
  @NonNull
  public static OfficeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, which skips the constructor and leads to the
    // exception below. id still holds the failed id at that point.
    missingId: {
      // findChildViewById searches below rootView. A view of a different class under this id fails
      // on assignment with a ClassCastException, not with the missing-view error.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.check_main_office;
      CheckBox checkMainOffice = ViewBindings.findChildViewById(rootView, id);
      if (checkMainOffice == null) {
        break missingId;
      }

      id = R.id.check_same_as_mailing;
      TextView checkSameAsMailing = ViewBindings.findChildViewById(rootView, id);
      if (checkSameAsMailing == null) {
        break missingId;
      }

      id = R.id.layout_client_detail;
      ScrollView layoutClientDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutClientDetail == null) {
        break missingId;
      }

      id = R.id.office_fax;
      TextView officeFax = ViewBindings.findChildViewById(rootView, id);
      if (officeFax == null) {
        break missingId;
      }

      id = R.id.office_mailing_address_line_1;
      TextView officeMailingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.office_mailing_address_line_2;
      TextView officeMailingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.office_mailing_address_line_3;
      TextView officeMailingAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (officeMailingAddressLine3 == null) {
        break missingId;
      }

      id = R.id.office_name;
      TextView officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.office_phone;
      TextView officePhone = ViewBindings.findChildViewById(rootView, id);
      if (officePhone == null) {
        break missingId;
      }

      id = R.id.office_shipping_address_line_1;
      TextView officeShippingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.office_shipping_address_line_2;
      TextView officeShippingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.office_shipping_address_line_3;
      TextView officeShippingAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (officeShippingAddressLine3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This happens before the text_office_notes check,
      // so a root of the wrong class throws here even if that id is also missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.text_office_notes;
      TextView textOfficeNotes = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeNotes == null) {
        break missingId;
      }

      // The root is passed twice, once for the private field and once for the public rootView
      // field, so both hold the same reference.
      return new OfficeDetailBinding((LinearLayout) rootView, actionbar, checkMainOffice,
          checkSameAsMailing, layoutClientDetail, officeFax, officeMailingAddressLine1,
          officeMailingAddressLine2, officeMailingAddressLine3, officeName, officePhone,
          officeShippingAddressLine1, officeShippingAddressLine2, officeShippingAddressLine3,
          rootView2, textOfficeNotes);
    }
    // For example, if office_mailing_address_line_3 is absent, the lookups stop after
    // office_mailing_address_line_2. The message then ends with the resource name in the
    // package:id/office_mailing_address_line_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
