/*
 * Holds references to nine views of a ScrollView-rooted layout built from
 * R.layout.fragment_order_detail_other. These are two checkboxes, a text label, a radio group with
 * three radio buttons, and a text input field with a text input layout. Both inflate overloads
 * create the tree and delegate to bind. bind resolves every id and calls the private constructor
 * only if all nine exist; otherwise it throws with the first missing id's name.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class FragmentOrderDetailOtherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox contactChk;

  @NonNull
  public final TextView dolarLbl;

  @NonNull
  public final RadioButton emailButton;

  @NonNull
  public final CheckBox emailChk;

  @NonNull
  public final RadioButton faxButton;

  @NonNull
  public final RadioGroup options;

  @NonNull
  public final RadioButton phoneButton;

  @NonNull
  public final TextInputEditText priceTxt;

  @NonNull
  public final TextInputLayout taxLyt;

  /**
   * Private so that every instance comes from bind, which has confirmed each view is present and
   * of the declared type.
   */
  private FragmentOrderDetailOtherBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox contactChk, @NonNull TextView dolarLbl, @NonNull RadioButton emailButton,
      @NonNull CheckBox emailChk, @NonNull RadioButton faxButton, @NonNull RadioGroup options,
      @NonNull RadioButton phoneButton, @NonNull TextInputEditText priceTxt,
      @NonNull TextInputLayout taxLyt) {
    this.rootView = rootView;
    this.contactChk = contactChk;
    this.dolarLbl = dolarLbl;
    this.emailButton = emailButton;
    this.emailChk = emailChk;
    this.faxButton = faxButton;
    this.options = options;
    this.phoneButton = phoneButton;
    this.priceTxt = priceTxt;
    this.taxLyt = taxLyt;
  }

  /**
   * Returns the ScrollView that contains all nine bound views.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is this layout's ScrollView; parent is
    // used only to build layout params until the explicit attach below.
    View root = inflater.inflate(R.layout.fragment_order_detail_other, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in declaration order and stops at the first one missing, so only that id
   * is reported even if later ones are also absent.
   */
  @NonNull
  public static FragmentOrderDetailOtherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_chk;
      CheckBox contactChk = ViewBindings.findChildViewById(rootView, id);
      if (contactChk == null) {
        break missingId;
      }

      id = R.id.dolar_lbl;
      // Assigning the generic lookup result casts it, so the view with this id must be a TextView
      // or a subclass, or a ClassCastException is thrown.
      TextView dolarLbl = ViewBindings.findChildViewById(rootView, id);
      if (dolarLbl == null) {
        break missingId;
      }

      id = R.id.email_button;
      RadioButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.email_chk;
      CheckBox emailChk = ViewBindings.findChildViewById(rootView, id);
      if (emailChk == null) {
        break missingId;
      }

      id = R.id.fax_button;
      RadioButton faxButton = ViewBindings.findChildViewById(rootView, id);
      if (faxButton == null) {
        break missingId;
      }

      // Each lookup is independent of the others, so the three radio buttons are resolved by their
      // own ids rather than through this group.
      id = R.id.options;
      RadioGroup options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.phone_button;
      RadioButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      // Example: if price_txt is missing, the seven lookups before it succeed, id holds
      // R.id.price_txt at the break, and tax_lyt is never looked up.
      id = R.id.price_txt;
      TextInputEditText priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.tax_lyt;
      TextInputLayout taxLyt = ViewBindings.findChildViewById(rootView, id);
      if (taxLyt == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentOrderDetailOtherBinding((ScrollView) rootView, contactChk, dolarLbl,
          emailButton, emailChk, faxButton, options, phoneButton, priceTxt, taxLyt);
    }
    // Converts the last id assigned, the one whose lookup failed, into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException rather than by returning null, so callers never
    // hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
