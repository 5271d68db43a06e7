/*
 * Holds references to eighteen views of a ScrollView-rooted layout built from
 * R.layout.fragment_order_detail_ship_to. These are eleven text input fields, three buttons, two
 * checkboxes and two text input layouts. Both inflate overloads build the tree and pass it to
 * bind. bind looks up every id in field order and calls the private constructor only when all
 * eighteen are present. Otherwise it throws an exception naming the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class FragmentOrderDetailShipToBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view given to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final CheckBox addressCheck;

  @NonNull
  public final TextInputEditText attention;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final MaterialButton clearBtn;

  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final CheckBox dropToCheck;

  @NonNull
  public final TextInputEditText email;

  /**
   * The layout wrapper is bound in addition to the email field itself, through its own id, so both
   * the wrapper and the inner field are reachable.
   */
  @NonNull
  public final TextInputLayout emailLyt;

  @NonNull
  public final TextInputEditText fax;

  @NonNull
  public final TextInputLayout faxLyt;

  @NonNull
  public final MaterialButton pasteBtn;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputEditText zip;

  /**
   * Private so that an instance can only be created by bind after all eighteen lookups have
   * returned non-null views.
   */
  private FragmentOrderDetailShipToBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText address1, @NonNull TextInputEditText address2,
      @NonNull CheckBox addressCheck, @NonNull TextInputEditText attention,
      @NonNull TextInputEditText city, @NonNull MaterialButton clearBtn,
      @NonNull TextInputEditText company, @NonNull MaterialButton copyBtn,
      @NonNull TextInputEditText country, @NonNull CheckBox dropToCheck,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLyt,
      @NonNull TextInputEditText fax, @NonNull TextInputLayout faxLyt,
      @NonNull MaterialButton pasteBtn, @NonNull TextInputEditText phone,
      @NonNull TextInputEditText state, @NonNull TextInputEditText zip) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.addressCheck = addressCheck;
    this.attention = attention;
    this.city = city;
    this.clearBtn = clearBtn;
    this.company = company;
    this.copyBtn = copyBtn;
    this.country = country;
    this.dropToCheck = dropToCheck;
    this.email = email;
    this.emailLyt = emailLyt;
    this.fax = fax;
    this.faxLyt = faxLyt;
    this.pasteBtn = pasteBtn;
    this.phone = phone;
    this.state = state;
    this.zip = zip;
  }

  /**
   * Returns the ScrollView that contains every bound view, for the caller to attach or return as
   * its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the result must be added to a container by the
   * caller.
   */
  @NonNull
  public static FragmentOrderDetailShipToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailShipToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and always uses attachToRoot false, so root is the
    // layout's ScrollView and not parent. Attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_order_detail_ship_to, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with a ScrollView root that contains all eighteen ids. Lookups stop at
   * the first absent id, so at most one missing view is reported per call.
   */
  @NonNull
  public static FragmentOrderDetailShipToBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids use underscores, such as address_1, while the fields drop them, such as
      // address1. The field names do not have to match the ids.
      id = R.id.address_1;
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_2;
      TextInputEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address_check;
      CheckBox addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.attention;
      TextInputEditText attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      // Generic lookups cast on assignment, so if the view with this id is not a MaterialButton, a
      // ClassCastException is thrown instead of a null result.
      MaterialButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.company;
      TextInputEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.country;
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.drop_to_check;
      CheckBox dropToCheck = ViewBindings.findChildViewById(rootView, id);
      if (dropToCheck == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // email and email_lyt are separate ids checked in separate steps. A layout that has the
      // field but lacks its wrapper still fails here.
      id = R.id.email_lyt;
      TextInputLayout emailLyt = ViewBindings.findChildViewById(rootView, id);
      if (emailLyt == null) {
        break missingId;
      }

      id = R.id.fax;
      TextInputEditText fax = ViewBindings.findChildViewById(rootView, id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.fax_lyt;
      TextInputLayout faxLyt = ViewBindings.findChildViewById(rootView, id);
      if (faxLyt == null) {
        break missingId;
      }

      id = R.id.paste_btn;
      MaterialButton pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Example: if zip alone is missing, all seventeen earlier lookups succeed and the break runs
      // with id equal to R.id.zip. The resulting message ends in id/zip.
      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if rootView is
      // not a ScrollView.
      return new FragmentOrderDetailShipToBinding((ScrollView) rootView, address1, address2,
          addressCheck, attention, city, clearBtn, company, copyBtn, country, dropToCheck, email,
          emailLyt, fax, faxLyt, pasteBtn, phone, state, zip);
    }
    // Resolves the failing numeric id into its package:id/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never hold a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
