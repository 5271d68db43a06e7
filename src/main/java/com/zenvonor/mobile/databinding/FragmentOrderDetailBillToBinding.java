/*
 * Binds the bill-to address layout so callers can reach each of its views through a typed final
 * field instead of looking it up repeatedly. The root is a ScrollView holding eleven
 * TextInputEditText fields and two MaterialButtons. Both inflate overloads lead to bind, which
 * resolves every child by id in a fixed order. The private constructor runs only after all
 * thirteen lookups succeed, so no instance exists with a missing view. If a layout lacks any of
 * these ids, bind throws an exception that names the first id it could not find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentOrderDetailBillToBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputEditText attention;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final MaterialButton clearBtn;

  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText fax;

  @NonNull
  public final MaterialButton pasteBtn;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputEditText zip;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is assigned once
   * and never holds null.
   */
  private FragmentOrderDetailBillToBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText address1, @NonNull TextInputEditText address2,
      @NonNull TextInputEditText attention, @NonNull TextInputEditText city,
      @NonNull MaterialButton clearBtn, @NonNull TextInputEditText company,
      @NonNull TextInputEditText country, @NonNull TextInputEditText email,
      @NonNull TextInputEditText fax, @NonNull MaterialButton pasteBtn,
      @NonNull TextInputEditText phone, @NonNull TextInputEditText state,
      @NonNull TextInputEditText zip) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.attention = attention;
    this.city = city;
    this.clearBtn = clearBtn;
    this.company = company;
    this.country = country;
    this.email = email;
    this.fax = fax;
    this.pasteBtn = pasteBtn;
    this.phone = phone;
    this.state = state;
    this.zip = zip;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBillToBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based LayoutParams during inflation, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBillToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below, because inflating with true would return
    // the parent instead of the new ScrollView that bind and getRoot need; parent here only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_order_detail_bill_to, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBillToBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id that was not found.
    missingId: {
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
      MaterialButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.company;
      TextInputEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.country;
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fax;
      TextInputEditText fax = ViewBindings.findChildViewById(rootView, id);
      if (fax == null) {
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

      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound hierarchy's root is not a ScrollView, even when
      // every child was found.
      return new FragmentOrderDetailBillToBinding((ScrollView) rootView, address1, address2,
          attention, city, clearBtn, company, country, email, fax, pasteBtn, phone, state, zip);
    }
    // Reached only through break. For example, if address_1 and address_2 resolve but attention
    // does not, id equals R.id.attention, and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
