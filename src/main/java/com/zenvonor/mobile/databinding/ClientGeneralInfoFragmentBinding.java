/*
 * Binds the client_general_info_fragment layout, whose root is a ScrollView, to one typed public
 * field per required child view. Callers get text views, two check boxes, a seek bar, a constraint
 * barrier, an action menu view, a card and two linear containers without calling findViewById
 * themselves. The inflate overloads build the layout and pass the root to bind. bind looks up the
 * children in a fixed order and stops at the first absent one with a NullPointerException naming
 * that id. Only after every lookup succeeds does it call the private constructor, so a built
 * instance never holds a null field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ClientGeneralInfoFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind sets layoutClientDetail to this same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountAccess;

  @NonNull
  public final TextView accountCarrier;

  @NonNull
  public final TextView accountGroups;

  @NonNull
  public final TextView accountIndustry;

  @NonNull
  public final TextView accountNotes;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountOwner;

  @NonNull
  public final TextView accountPaymentTerms;

  @NonNull
  public final SeekBar accountPotential;

  @NonNull
  public final TextView accountPricing;

  @NonNull
  public final TextView accountReps;

  @NonNull
  public final TextView accountShippingAccount;

  @NonNull
  public final TextView accountShowMarketing;

  @NonNull
  public final TextView accountSource;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView accountTax;

  @NonNull
  public final CheckBox allowPayments;

  /**
   * A Barrier is a ConstraintLayout helper view that draws nothing, yet bind still requires it to
   * be present under the root like every other field.
   */
  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final TextView clientMyPromo;

  @NonNull
  public final ActionMenuView clientMyPromoActionButtons;

  @NonNull
  public final TextView contactGeneralEmail;

  @NonNull
  public final TextView contactMailingAdd;

  @NonNull
  public final TextView contactMainFax;

  @NonNull
  public final TextView contactMainPhone;

  @NonNull
  public final TextView contactMainWebsite;

  @NonNull
  public final TextView contactShippingAdd;

  @NonNull
  public final CheckBox enableDashboard;

  @NonNull
  public final TextView labelHigh;

  @NonNull
  public final TextView labelLow;

  /**
   * Same object as the root, obtained by a cast rather than by id lookup, so it can never be the
   * view named in the missing-view error.
   */
  @NonNull
  public final ScrollView layoutClientDetail;

  @NonNull
  public final CardView mainContactContainer;

  @NonNull
  public final TextView mainEmail;

  @NonNull
  public final TextView mainName;

  @NonNull
  public final TextView mainPhone;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView myPromoLabel;

  @NonNull
  public final LinearLayout seekbarContainer;

  @NonNull
  public final LinearLayout seekbarLabels;

  @NonNull
  public final TextView textSocialFacebook;

  @NonNull
  public final TextView textSocialInstagram;

  @NonNull
  public final TextView textSocialLinkedin;

  @NonNull
  public final TextView textSocialPinterest;

  @NonNull
  public final TextView textSocialSnapchat;

  @NonNull
  public final TextView textSocialX;

  @NonNull
  public final TextView textSocialYelp;

  @NonNull
  public final TextView textSocialYoutube;

  /**
   * Only stores references. Arguments must stay in the same order as the call in bind, because
   * most share the TextView type. A swapped pair would still compile but would bind one field to
   * another field's view.
   */
  private ClientGeneralInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountAccess, @NonNull TextView accountCarrier,
      @NonNull TextView accountGroups, @NonNull TextView accountIndustry,
      @NonNull TextView accountNotes, @NonNull TextView accountNumber,
      @NonNull TextView accountOwner, @NonNull TextView accountPaymentTerms,
      @NonNull SeekBar accountPotential, @NonNull TextView accountPricing,
      @NonNull TextView accountReps, @NonNull TextView accountShippingAccount,
      @NonNull TextView accountShowMarketing, @NonNull TextView accountSource,
      @NonNull TextView accountStatus, @NonNull TextView accountTax,
      @NonNull CheckBox allowPayments, @NonNull Barrier barrierHorizontal,
      @NonNull TextView clientMyPromo, @NonNull ActionMenuView clientMyPromoActionButtons,
      @NonNull TextView contactGeneralEmail, @NonNull TextView contactMailingAdd,
      @NonNull TextView contactMainFax, @NonNull TextView contactMainPhone,
      @NonNull TextView contactMainWebsite, @NonNull TextView contactShippingAdd,
      @NonNull CheckBox enableDashboard, @NonNull TextView labelHigh, @NonNull TextView labelLow,
      @NonNull ScrollView layoutClientDetail, @NonNull CardView mainContactContainer,
      @NonNull TextView mainEmail, @NonNull TextView mainName, @NonNull TextView mainPhone,
      @NonNull TextView mainTitle, @NonNull TextView myPromoLabel,
      @NonNull LinearLayout seekbarContainer, @NonNull LinearLayout seekbarLabels,
      @NonNull TextView textSocialFacebook, @NonNull TextView textSocialInstagram,
      @NonNull TextView textSocialLinkedin, @NonNull TextView textSocialPinterest,
      @NonNull TextView textSocialSnapchat, @NonNull TextView textSocialX,
      @NonNull TextView textSocialYelp, @NonNull TextView textSocialYoutube) {
    this.rootView = rootView;
    this.accountAccess = accountAccess;
    this.accountCarrier = accountCarrier;
    this.accountGroups = accountGroups;
    this.accountIndustry = accountIndustry;
    this.accountNotes = accountNotes;
    this.accountNumber = accountNumber;
    this.accountOwner = accountOwner;
    this.accountPaymentTerms = accountPaymentTerms;
    this.accountPotential = accountPotential;
    this.accountPricing = accountPricing;
    this.accountReps = accountReps;
    this.accountShippingAccount = accountShippingAccount;
    this.accountShowMarketing = accountShowMarketing;
    this.accountSource = accountSource;
    this.accountStatus = accountStatus;
    this.accountTax = accountTax;
    this.allowPayments = allowPayments;
    this.barrierHorizontal = barrierHorizontal;
    this.clientMyPromo = clientMyPromo;
    this.clientMyPromoActionButtons = clientMyPromoActionButtons;
    this.contactGeneralEmail = contactGeneralEmail;
    this.contactMailingAdd = contactMailingAdd;
    this.contactMainFax = contactMainFax;
    this.contactMainPhone = contactMainPhone;
    this.contactMainWebsite = contactMainWebsite;
    this.contactShippingAdd = contactShippingAdd;
    this.enableDashboard = enableDashboard;
    this.labelHigh = labelHigh;
    this.labelLow = labelLow;
    this.layoutClientDetail = layoutClientDetail;
    this.mainContactContainer = mainContactContainer;
    this.mainEmail = mainEmail;
    this.mainName = mainName;
    this.mainPhone = mainPhone;
    this.mainTitle = mainTitle;
    this.myPromoLabel = myPromoLabel;
    this.seekbarContainer = seekbarContainer;
    this.seekbarLabels = seekbarLabels;
    this.textSocialFacebook = textSocialFacebook;
    this.textSocialInstagram = textSocialInstagram;
    this.textSocialLinkedin = textSocialLinkedin;
    this.textSocialPinterest = textSocialPinterest;
    this.textSocialSnapchat = textSocialSnapchat;
    this.textSocialX = textSocialX;
    this.textSocialYelp = textSocialYelp;
    this.textSocialYoutube = textSocialYoutube;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that inflate created or that bind received.
    return rootView;
  }

  @NonNull
  public static ClientGeneralInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller must add it
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientGeneralInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater never attaches on its own; parent here only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.client_general_info_fragment, parent, false);
    // A true attachToParent requires a non-null parent. Attaching happens before bind runs, so if
    // a child is missing the exception is thrown after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientGeneralInfoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The order of these steps decides which id is reported: if both account_tax and label_low are
    // absent, only account_tax is named, because its check runs first and the break skips every
    // later one.
    missingId: {
      id = R.id.account_access;
      // findChildViewById searches below rootView and returns null when nothing has this id. Its
      // generic result is cast to the variable's type on assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view NullPointerException.
      TextView accountAccess = ViewBindings.findChildViewById(rootView, id);
      if (accountAccess == null) {
        break missingId;
      }

      id = R.id.account_carrier;
      TextView accountCarrier = ViewBindings.findChildViewById(rootView, id);
      if (accountCarrier == null) {
        break missingId;
      }

      id = R.id.account_groups;
      TextView accountGroups = ViewBindings.findChildViewById(rootView, id);
      if (accountGroups == null) {
        break missingId;
      }

      id = R.id.account_industry;
      TextView accountIndustry = ViewBindings.findChildViewById(rootView, id);
      if (accountIndustry == null) {
        break missingId;
      }

      id = R.id.account_notes;
      TextView accountNotes = ViewBindings.findChildViewById(rootView, id);
      if (accountNotes == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_owner;
      TextView accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.account_payment_terms;
      TextView accountPaymentTerms = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentTerms == null) {
        break missingId;
      }

      id = R.id.account_potential;
      // The type rule matters here: a view with this id that is a plain ProgressBar rather than a
      // SeekBar fails the cast instead of binding.
      SeekBar accountPotential = ViewBindings.findChildViewById(rootView, id);
      if (accountPotential == null) {
        break missingId;
      }

      id = R.id.account_pricing;
      TextView accountPricing = ViewBindings.findChildViewById(rootView, id);
      if (accountPricing == null) {
        break missingId;
      }

      id = R.id.account_reps;
      TextView accountReps = ViewBindings.findChildViewById(rootView, id);
      if (accountReps == null) {
        break missingId;
      }

      id = R.id.account_shipping_account;
      TextView accountShippingAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountShippingAccount == null) {
        break missingId;
      }

      id = R.id.account_show_marketing;
      TextView accountShowMarketing = ViewBindings.findChildViewById(rootView, id);
      if (accountShowMarketing == null) {
        break missingId;
      }

      id = R.id.account_source;
      TextView accountSource = ViewBindings.findChildViewById(rootView, id);
      if (accountSource == null) {
        break missingId;
      }

      id = R.id.account_status;
      TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.account_tax;
      TextView accountTax = ViewBindings.findChildViewById(rootView, id);
      if (accountTax == null) {
        break missingId;
      }

      id = R.id.allow_payments;
      // The two check boxes are bound like the text views; bind only finds them and leaves their
      // checked state as the layout set it.
      CheckBox allowPayments = ViewBindings.findChildViewById(rootView, id);
      if (allowPayments == null) {
        break missingId;
      }

      id = R.id.barrierHorizontal;
      // Looked up like any visible child, so a layout that drops this helper fails here even
      // though it draws nothing.
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.client_my_promo;
      TextView clientMyPromo = ViewBindings.findChildViewById(rootView, id);
      if (clientMyPromo == null) {
        break missingId;
      }

      id = R.id.client_my_promo_action_buttons;
      // Typed as the AppCompat ActionMenuView, which is a different class from
      // android.widget.ActionMenuView; a view of the framework class with this id would fail the
      // cast.
      ActionMenuView clientMyPromoActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (clientMyPromoActionButtons == null) {
        break missingId;
      }

      id = R.id.contact_general_email;
      TextView contactGeneralEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactGeneralEmail == null) {
        break missingId;
      }

      id = R.id.contact_mailing_add;
      TextView contactMailingAdd = ViewBindings.findChildViewById(rootView, id);
      if (contactMailingAdd == null) {
        break missingId;
      }

      id = R.id.contact_main_fax;
      TextView contactMainFax = ViewBindings.findChildViewById(rootView, id);
      if (contactMainFax == null) {
        break missingId;
      }

      id = R.id.contact_main_phone;
      TextView contactMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactMainPhone == null) {
        break missingId;
      }

      id = R.id.contact_main_website;
      TextView contactMainWebsite = ViewBindings.findChildViewById(rootView, id);
      if (contactMainWebsite == null) {
        break missingId;
      }

      id = R.id.contact_shipping_add;
      TextView contactShippingAdd = ViewBindings.findChildViewById(rootView, id);
      if (contactShippingAdd == null) {
        break missingId;
      }

      id = R.id.enable_dashboard;
      CheckBox enableDashboard = ViewBindings.findChildViewById(rootView, id);
      if (enableDashboard == null) {
        break missingId;
      }

      id = R.id.label_high;
      TextView labelHigh = ViewBindings.findChildViewById(rootView, id);
      if (labelHigh == null) {
        break missingId;
      }

      id = R.id.label_low;
      TextView labelLow = ViewBindings.findChildViewById(rootView, id);
      if (labelLow == null) {
        break missingId;
      }

      // Needs no id because it is the root itself; the cast throws ClassCastException when bind is
      // given a view that is not a ScrollView, and runs only after every earlier lookup has
      // succeeded.
      ScrollView layoutClientDetail = (ScrollView) rootView;

      id = R.id.main_contact_container;
      // Finding a container proves nothing about the views it may hold; each of those is checked
      // by its own step below.
      CardView mainContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContactContainer == null) {
        break missingId;
      }

      id = R.id.main_email;
      TextView mainEmail = ViewBindings.findChildViewById(rootView, id);
      if (mainEmail == null) {
        break missingId;
      }

      id = R.id.main_name;
      TextView mainName = ViewBindings.findChildViewById(rootView, id);
      if (mainName == null) {
        break missingId;
      }

      id = R.id.main_phone;
      TextView mainPhone = ViewBindings.findChildViewById(rootView, id);
      if (mainPhone == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.my_promo_label;
      TextView myPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (myPromoLabel == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      // The two linear containers are required alongside the seek bar and label text views found
      // earlier; each is checked on its own.
      LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_labels;
      LinearLayout seekbarLabels = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLabels == null) {
        break missingId;
      }

      id = R.id.text_social_facebook;
      // Each social text view is a separate required step; one absent id stops bind even when
      // every other view in the group is present.
      TextView textSocialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textSocialFacebook == null) {
        break missingId;
      }

      id = R.id.text_social_instagram;
      TextView textSocialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (textSocialInstagram == null) {
        break missingId;
      }

      id = R.id.text_social_linkedin;
      TextView textSocialLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (textSocialLinkedin == null) {
        break missingId;
      }

      id = R.id.text_social_pinterest;
      TextView textSocialPinterest = ViewBindings.findChildViewById(rootView, id);
      if (textSocialPinterest == null) {
        break missingId;
      }

      id = R.id.text_social_snapchat;
      TextView textSocialSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (textSocialSnapchat == null) {
        break missingId;
      }

      id = R.id.text_social_x;
      TextView textSocialX = ViewBindings.findChildViewById(rootView, id);
      if (textSocialX == null) {
        break missingId;
      }

      id = R.id.text_social_yelp;
      TextView textSocialYelp = ViewBindings.findChildViewById(rootView, id);
      if (textSocialYelp == null) {
        break missingId;
      }

      id = R.id.text_social_youtube;
      TextView textSocialYoutube = ViewBindings.findChildViewById(rootView, id);
      if (textSocialYoutube == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as layoutClientDetail, so
      // getRoot and that field return the same object. Positions must follow the constructor's
      // parameter order exactly.
      return new ClientGeneralInfoFragmentBinding((ScrollView) rootView, accountAccess,
          accountCarrier, accountGroups, accountIndustry, accountNotes, accountNumber, accountOwner,
          accountPaymentTerms, accountPotential, accountPricing, accountReps, accountShippingAccount,
          accountShowMarketing, accountSource, accountStatus, accountTax, allowPayments,
          barrierHorizontal, clientMyPromo, clientMyPromoActionButtons, contactGeneralEmail,
          contactMailingAdd, contactMainFax, contactMainPhone, contactMainWebsite,
          contactShippingAdd, enableDashboard, labelHigh, labelLow, layoutClientDetail,
          mainContactContainer, mainEmail, mainName, mainPhone, mainTitle, myPromoLabel,
          seekbarContainer, seekbarLabels, textSocialFacebook, textSocialInstagram,
          textSocialLinkedin, textSocialPinterest, textSocialSnapchat, textSocialX, textSocialYelp,
          textSocialYoutube);
    }
    // Reached only through a break, with id holding the last id assigned, which is the one not
    // found. For example, if every view except text_social_youtube exists, id is
    // R.id.text_social_youtube here.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it; the
    // message appends the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
