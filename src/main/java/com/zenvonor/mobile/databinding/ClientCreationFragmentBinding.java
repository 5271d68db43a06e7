/*
 * Holds typed references to the widgets of the client creation layout, so a screen can read and
 * fill its form without doing its own id lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind, and both routes end in bind.
 * bind looks up each required child by id in a fixed order and, once all are found, hands them to
 * the private constructor, which stores them in final public fields. If any lookup fails, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null. The root must be a ScrollView, and it is also exposed as layoutClientDetail.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class ClientCreationFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; it is the same object as
   * layoutClientDetail.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText accountNumberField;

  @NonNull
  public final TextInputEditText accountStatusButton;

  @NonNull
  public final CheckBox addressCheckbox;

  @NonNull
  public final CheckBox allowPayments;

  @NonNull
  public final TextInputEditText carrierButton;

  @NonNull
  public final TextInputEditText clientFacebookField;

  @NonNull
  public final TextInputEditText clientInstagramField;

  @NonNull
  public final TextInputEditText clientLinkedinField;

  @NonNull
  public final TextInputEditText clientMemoField;

  @NonNull
  public final TextInputEditText clientPinterestField;

  /**
   * Custom rating widget from this app's widget package; bind looks it up by id like the stock
   * widgets and checks only that it is present.
   */
  @NonNull
  public final SvgRatingBar clientRating;

  @NonNull
  public final TextInputEditText clientSnapchatField;

  @NonNull
  public final TextInputEditText clientXField;

  @NonNull
  public final TextInputEditText clientYelpField;

  @NonNull
  public final TextInputEditText clientYoutubeField;

  @NonNull
  public final TextInputEditText companyNameField;

  @NonNull
  public final CheckBox emailCheckbox;

  @NonNull
  public final TextInputEditText emailContactField;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final CheckBox enableDashboard;

  @NonNull
  public final TextInputEditText faxField;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputEditText groupButton;

  @NonNull
  public final TextInputEditText industryButton;

  @NonNull
  public final TextInputEditText lastNameField;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView
   * always refer to one and the same ScrollView.
   */
  @NonNull
  public final ScrollView layoutClientDetail;

  /**
   * The one MaterialButton in the binding; the other fields whose names end in Button are typed as
   * TextInputEditText, so their edit-text API is what callers get.
   */
  @NonNull
  public final MaterialButton layoutDeleteClient;

  /**
   * First of six mailing address inputs (add1, add2, city, country, state, zip) that line up one
   * for one with the six ship fields further down.
   */
  @NonNull
  public final TextInputEditText mailAdd1Field;

  @NonNull
  public final TextInputEditText mailAdd2Field;

  @NonNull
  public final TextInputEditText mailCityField;

  @NonNull
  public final TextInputEditText mailCountryField;

  @NonNull
  public final TextInputEditText mailStateField;

  @NonNull
  public final TextInputEditText mailZipField;

  /**
   * Group container rather than an input; code that shows, hides or walks a whole block of the
   * form works through this LinearLayout.
   */
  @NonNull
  public final LinearLayout mainContactContainer;

  @NonNull
  public final TextInputEditText ownerButton;

  @NonNull
  public final TextInputEditText payTermsButton;

  @NonNull
  public final TextInputEditText phoneContactField;

  @NonNull
  public final TextInputEditText phoneField;

  /**
   * Plain SeekBar, so its range and current progress come from the layout and from code that sets
   * them, not from this binding.
   */
  @NonNull
  public final SeekBar potentialSeek;

  @NonNull
  public final CheckBox privateCheckbox;

  @NonNull
  public final TextInputEditText repButton;

  @NonNull
  public final TextInputEditText shipAccountNumberField;

  /**
   * Shipping counterparts of the mail fields above, in the same order.
   */
  @NonNull
  public final TextInputEditText shipAdd1Field;

  @NonNull
  public final TextInputEditText shipAdd2Field;

  @NonNull
  public final TextInputEditText shipCityField;

  @NonNull
  public final TextInputEditText shipCountryField;

  @NonNull
  public final TextInputEditText shipStateField;

  @NonNull
  public final TextInputEditText shipZipField;

  /**
   * Second LinearLayout container, next to shipAccountNumberField and the ship fields in name
   * order, and found and checked the same way as mainContactContainer.
   */
  @NonNull
  public final LinearLayout shippingAddressContainer;

  @NonNull
  public final TextInputEditText sourceButton;

  @NonNull
  public final TextInputEditText sourceDetailField;

  @NonNull
  public final TextInputEditText taxButton;

  @NonNull
  public final TextInputEditText titleField;

  @NonNull
  public final TextInputEditText websiteField;

  /**
   * Only bind calls this private constructor. Parameters, fields and bind's lookups all follow the
   * same alphabetical-by-name order, and most parameters share the type TextInputEditText, so a
   * swapped pair still compiles but silently binds the wrong widget; keep all three lists in step
   * when adding or removing a view.
   */
  private ClientCreationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText accountNumberField, @NonNull TextInputEditText accountStatusButton,
      @NonNull CheckBox addressCheckbox, @NonNull CheckBox allowPayments,
      @NonNull TextInputEditText carrierButton, @NonNull TextInputEditText clientFacebookField,
      @NonNull TextInputEditText clientInstagramField,
      @NonNull TextInputEditText clientLinkedinField, @NonNull TextInputEditText clientMemoField,
      @NonNull TextInputEditText clientPinterestField, @NonNull SvgRatingBar clientRating,
      @NonNull TextInputEditText clientSnapchatField, @NonNull TextInputEditText clientXField,
      @NonNull TextInputEditText clientYelpField, @NonNull TextInputEditText clientYoutubeField,
      @NonNull TextInputEditText companyNameField, @NonNull CheckBox emailCheckbox,
      @NonNull TextInputEditText emailContactField, @NonNull TextInputEditText emailField,
      @NonNull CheckBox enableDashboard, @NonNull TextInputEditText faxField,
      @NonNull TextInputEditText firstNameField, @NonNull TextInputEditText groupButton,
      @NonNull TextInputEditText industryButton, @NonNull TextInputEditText lastNameField,
      @NonNull ScrollView layoutClientDetail, @NonNull MaterialButton layoutDeleteClient,
      @NonNull TextInputEditText mailAdd1Field, @NonNull TextInputEditText mailAdd2Field,
      @NonNull TextInputEditText mailCityField, @NonNull TextInputEditText mailCountryField,
      @NonNull TextInputEditText mailStateField, @NonNull TextInputEditText mailZipField,
      @NonNull LinearLayout mainContactContainer, @NonNull TextInputEditText ownerButton,
      @NonNull TextInputEditText payTermsButton, @NonNull TextInputEditText phoneContactField,
      @NonNull TextInputEditText phoneField, @NonNull SeekBar potentialSeek,
      @NonNull CheckBox privateCheckbox, @NonNull TextInputEditText repButton,
      @NonNull TextInputEditText shipAccountNumberField, @NonNull TextInputEditText shipAdd1Field,
      @NonNull TextInputEditText shipAdd2Field, @NonNull TextInputEditText shipCityField,
      @NonNull TextInputEditText shipCountryField, @NonNull TextInputEditText shipStateField,
      @NonNull TextInputEditText shipZipField,
      @NonNull LinearLayout shippingAddressContainer, @NonNull TextInputEditText sourceButton,
      @NonNull TextInputEditText sourceDetailField, @NonNull TextInputEditText taxButton,
      @NonNull TextInputEditText titleField, @NonNull TextInputEditText websiteField) {
    // No null checks are repeated here, because bind only reaches the constructor after every
    // lookup has returned a widget.
    this.rootView = rootView;
    this.accountNumberField = accountNumberField;
    this.accountStatusButton = accountStatusButton;
    this.addressCheckbox = addressCheckbox;
    this.allowPayments = allowPayments;
    this.carrierButton = carrierButton;
    this.clientFacebookField = clientFacebookField;
    this.clientInstagramField = clientInstagramField;
    this.clientLinkedinField = clientLinkedinField;
    this.clientMemoField = clientMemoField;
    this.clientPinterestField = clientPinterestField;
    this.clientRating = clientRating;
    this.clientSnapchatField = clientSnapchatField;
    this.clientXField = clientXField;
    this.clientYelpField = clientYelpField;
    this.clientYoutubeField = clientYoutubeField;
    this.companyNameField = companyNameField;
    this.emailCheckbox = emailCheckbox;
    this.emailContactField = emailContactField;
    this.emailField = emailField;
    this.enableDashboard = enableDashboard;
    this.faxField = faxField;
    this.firstNameField = firstNameField;
    this.groupButton = groupButton;
    this.industryButton = industryButton;
    this.lastNameField = lastNameField;
    // Receives the same reference as rootView, since bind passes the cast root for both arguments.
    this.layoutClientDetail = layoutClientDetail;
    this.layoutDeleteClient = layoutDeleteClient;
    this.mailAdd1Field = mailAdd1Field;
    this.mailAdd2Field = mailAdd2Field;
    this.mailCityField = mailCityField;
    this.mailCountryField = mailCountryField;
    this.mailStateField = mailStateField;
    this.mailZipField = mailZipField;
    this.mainContactContainer = mainContactContainer;
    this.ownerButton = ownerButton;
    this.payTermsButton = payTermsButton;
    this.phoneContactField = phoneContactField;
    this.phoneField = phoneField;
    this.potentialSeek = potentialSeek;
    this.privateCheckbox = privateCheckbox;
    this.repButton = repButton;
    this.shipAccountNumberField = shipAccountNumberField;
    this.shipAdd1Field = shipAdd1Field;
    this.shipAdd2Field = shipAdd2Field;
    this.shipCityField = shipCityField;
    this.shipCountryField = shipCountryField;
    this.shipStateField = shipStateField;
    this.shipZipField = shipZipField;
    this.shippingAddressContainer = shippingAddressContainer;
    this.sourceButton = sourceButton;
    this.sourceDetailField = sourceDetailField;
    this.taxButton = taxButton;
    this.titleField = titleField;
    this.websiteField = websiteField;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the scrolling root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root view gets no layout params from a container, and the
   * caller must attach it somewhere to show it.
   */
  @NonNull
  public static ClientCreationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true when parent is non-null, because the parent is then used
   * directly to add the view.
   */
  @NonNull
  public static ClientCreationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params are applied to the root, but always with attach set
    // to false, so the inflater returns the layout's own root rather than the parent; bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.client_creation_fragment, parent, false);
    // Attaching happens here, after inflation, which keeps the root in hand for bind whether or
    // not it is added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so inflation succeeds or fails as a whole.
    return bind(root);
  }

  /**
   * Works for any root that already holds this layout's widgets, such as a fragment's created
   * view. Either every field is found and a new binding is returned, or an exception names the
   * first missing id.
   */
  @NonNull
  public static ClientCreationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control only
    // reaches the throw below when a view is missing, with id still set to the one that failed.
    missingId: {
      // id is set before each lookup so that when a check breaks out it already names the view
      // that failed; if several are missing, the first in this order is the one reported.
      id = R.id.account_number_field;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing there has the id, which is what each following null check relies on.
      TextInputEditText accountNumberField = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberField == null) {
        break missingId;
      }

      id = R.id.account_status_button;
      TextInputEditText accountStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusButton == null) {
        break missingId;
      }

      id = R.id.address_checkbox;
      CheckBox addressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckbox == null) {
        break missingId;
      }

      id = R.id.allow_payments;
      CheckBox allowPayments = ViewBindings.findChildViewById(rootView, id);
      if (allowPayments == null) {
        break missingId;
      }

      id = R.id.carrier_button;
      TextInputEditText carrierButton = ViewBindings.findChildViewById(rootView, id);
      if (carrierButton == null) {
        break missingId;
      }

      id = R.id.client_facebook_field;
      TextInputEditText clientFacebookField = ViewBindings.findChildViewById(rootView, id);
      if (clientFacebookField == null) {
        break missingId;
      }

      id = R.id.client_instagram_field;
      TextInputEditText clientInstagramField = ViewBindings.findChildViewById(rootView, id);
      if (clientInstagramField == null) {
        break missingId;
      }

      id = R.id.client_linkedin_field;
      TextInputEditText clientLinkedinField = ViewBindings.findChildViewById(rootView, id);
      if (clientLinkedinField == null) {
        break missingId;
      }

      id = R.id.client_memo_field;
      TextInputEditText clientMemoField = ViewBindings.findChildViewById(rootView, id);
      if (clientMemoField == null) {
        break missingId;
      }

      id = R.id.client_pinterest_field;
      TextInputEditText clientPinterestField = ViewBindings.findChildViewById(rootView, id);
      if (clientPinterestField == null) {
        break missingId;
      }

      // A different widget class under this id still makes the generic assignment fail with a
      // ClassCastException, not with the missing-view error below.
      id = R.id.client_rating;
      SvgRatingBar clientRating = ViewBindings.findChildViewById(rootView, id);
      if (clientRating == null) {
        break missingId;
      }

      id = R.id.client_snapchat_field;
      TextInputEditText clientSnapchatField = ViewBindings.findChildViewById(rootView, id);
      if (clientSnapchatField == null) {
        break missingId;
      }

      id = R.id.client_x_field;
      TextInputEditText clientXField = ViewBindings.findChildViewById(rootView, id);
      if (clientXField == null) {
        break missingId;
      }

      id = R.id.client_yelp_field;
      TextInputEditText clientYelpField = ViewBindings.findChildViewById(rootView, id);
      if (clientYelpField == null) {
        break missingId;
      }

      id = R.id.client_youtube_field;
      TextInputEditText clientYoutubeField = ViewBindings.findChildViewById(rootView, id);
      if (clientYoutubeField == null) {
        break missingId;
      }

      id = R.id.company_name_field;
      TextInputEditText companyNameField = ViewBindings.findChildViewById(rootView, id);
      if (companyNameField == null) {
        break missingId;
      }

      id = R.id.email_checkbox;
      CheckBox emailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckbox == null) {
        break missingId;
      }

      id = R.id.email_contact_field;
      TextInputEditText emailContactField = ViewBindings.findChildViewById(rootView, id);
      if (emailContactField == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      // Checkbox lookups follow the same pattern as the text inputs; only presence is checked, and
      // the checked state is left as the layout set it.
      id = R.id.enable_dashboard;
      CheckBox enableDashboard = ViewBindings.findChildViewById(rootView, id);
      if (enableDashboard == null) {
        break missingId;
      }

      id = R.id.fax_field;
      TextInputEditText faxField = ViewBindings.findChildViewById(rootView, id);
      if (faxField == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      TextInputEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.group_button;
      TextInputEditText groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.industry_button;
      TextInputEditText industryButton = ViewBindings.findChildViewById(rootView, id);
      if (industryButton == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup or null check; a root that is not a
      // ScrollView fails at this cast with a ClassCastException, not with the missing-view
      // message.
      ScrollView layoutClientDetail = (ScrollView) rootView;

      // Lookups resume after the root cast; the id variable still holds the previous value at this
      // point, which is harmless because the cast above cannot break out of the block.
      id = R.id.layout_delete_client;
      MaterialButton layoutDeleteClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteClient == null) {
        break missingId;
      }

      id = R.id.mail_add1_field;
      TextInputEditText mailAdd1Field = ViewBindings.findChildViewById(rootView, id);
      if (mailAdd1Field == null) {
        break missingId;
      }

      id = R.id.mail_add2_field;
      TextInputEditText mailAdd2Field = ViewBindings.findChildViewById(rootView, id);
      if (mailAdd2Field == null) {
        break missingId;
      }

      id = R.id.mail_city_field;
      TextInputEditText mailCityField = ViewBindings.findChildViewById(rootView, id);
      if (mailCityField == null) {
        break missingId;
      }

      id = R.id.mail_country_field;
      TextInputEditText mailCountryField = ViewBindings.findChildViewById(rootView, id);
      if (mailCountryField == null) {
        break missingId;
      }

      id = R.id.mail_state_field;
      TextInputEditText mailStateField = ViewBindings.findChildViewById(rootView, id);
      if (mailStateField == null) {
        break missingId;
      }

      id = R.id.mail_zip_field;
      TextInputEditText mailZipField = ViewBindings.findChildViewById(rootView, id);
      if (mailZipField == null) {
        break missingId;
      }

      // Container lookups are checked the same way as inputs, so a layout variant without this
      // group fails binding entirely.
      id = R.id.main_contact_container;
      LinearLayout mainContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContactContainer == null) {
        break missingId;
      }

      id = R.id.owner_button;
      TextInputEditText ownerButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerButton == null) {
        break missingId;
      }

      id = R.id.pay_terms_button;
      TextInputEditText payTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (payTermsButton == null) {
        break missingId;
      }

      id = R.id.phone_contact_field;
      TextInputEditText phoneContactField = ViewBindings.findChildViewById(rootView, id);
      if (phoneContactField == null) {
        break missingId;
      }

      id = R.id.phone_field;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      // Found and checked like the other widgets; its value is read or set by callers.
      id = R.id.potential_seek;
      SeekBar potentialSeek = ViewBindings.findChildViewById(rootView, id);
      if (potentialSeek == null) {
        break missingId;
      }

      id = R.id.private_checkbox;
      CheckBox privateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privateCheckbox == null) {
        break missingId;
      }

      id = R.id.rep_button;
      TextInputEditText repButton = ViewBindings.findChildViewById(rootView, id);
      if (repButton == null) {
        break missingId;
      }

      id = R.id.ship_account_number_field;
      TextInputEditText shipAccountNumberField = ViewBindings.findChildViewById(rootView, id);
      if (shipAccountNumberField == null) {
        break missingId;
      }

      id = R.id.ship_add1_field;
      TextInputEditText shipAdd1Field = ViewBindings.findChildViewById(rootView, id);
      if (shipAdd1Field == null) {
        break missingId;
      }

      id = R.id.ship_add2_field;
      TextInputEditText shipAdd2Field = ViewBindings.findChildViewById(rootView, id);
      if (shipAdd2Field == null) {
        break missingId;
      }

      id = R.id.ship_city_field;
      TextInputEditText shipCityField = ViewBindings.findChildViewById(rootView, id);
      if (shipCityField == null) {
        break missingId;
      }

      id = R.id.ship_country_field;
      TextInputEditText shipCountryField = ViewBindings.findChildViewById(rootView, id);
      if (shipCountryField == null) {
        break missingId;
      }

      id = R.id.ship_state_field;
      TextInputEditText shipStateField = ViewBindings.findChildViewById(rootView, id);
      if (shipStateField == null) {
        break missingId;
      }

      id = R.id.ship_zip_field;
      TextInputEditText shipZipField = ViewBindings.findChildViewById(rootView, id);
      if (shipZipField == null) {
        break missingId;
      }

      // Alphabetical order puts this container after the ship fields, since "shipping" sorts after
      // "shipZip" here.
      id = R.id.shipping_address_container;
      LinearLayout shippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressContainer == null) {
        break missingId;
      }

      id = R.id.source_button;
      TextInputEditText sourceButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceButton == null) {
        break missingId;
      }

      id = R.id.source_detail_field;
      TextInputEditText sourceDetailField = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailField == null) {
        break missingId;
      }

      id = R.id.tax_button;
      TextInputEditText taxButton = ViewBindings.findChildViewById(rootView, id);
      if (taxButton == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextInputEditText titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id from the list was found.
      id = R.id.website_field;
      TextInputEditText websiteField = ViewBindings.findChildViewById(rootView, id);
      if (websiteField == null) {
        break missingId;
      }

      // Argument order matches the constructor one for one; the cast root is passed both as
      // rootView and as layoutClientDetail.
      return new ClientCreationFragmentBinding((ScrollView) rootView, accountNumberField,
          accountStatusButton, addressCheckbox, allowPayments, carrierButton, clientFacebookField,
          clientInstagramField, clientLinkedinField, clientMemoField, clientPinterestField,
          clientRating, clientSnapchatField, clientXField, clientYelpField, clientYoutubeField,
          companyNameField, emailCheckbox, emailContactField, emailField, enableDashboard, faxField,
          firstNameField, groupButton, industryButton, lastNameField, layoutClientDetail,
          layoutDeleteClient, mailAdd1Field, mailAdd2Field, mailCityField, mailCountryField,
          mailStateField, mailZipField, mainContactContainer, ownerButton, payTermsButton,
          phoneContactField, phoneField, potentialSeek, privateCheckbox, repButton,
          shipAccountNumberField, shipAdd1Field, shipAdd2Field, shipCityField, shipCountryField,
          shipStateField, shipZipField, shippingAddressContainer, sourceButton, sourceDetailField,
          taxButton, titleField, websiteField);
    }
    // Turns the numeric id into its full resource name for the message, in the package:type/entry
    // form that Resources uses, for example com.zenvonor.mobile:id/fax_field when the fax field is
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; the message carries the resource name so the
    // failing id is readable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
