/*
 * Wraps the views of the payment_processing layout so callers reach each widget through a typed
 * final field instead of looking it up by id. The inflate overloads create the layout and hand the
 * root to bind. bind finds every required child, stops at the first one that is absent and throws
 * with that view's resource name. Only when all lookups succeed does it build an instance, so a
 * returned binding never holds a null view field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class PaymentProcessingBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind passes the same inflated view here and again as rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText btnClient;

  @NonNull
  public final TextInputEditText btnExpDate;

  @NonNull
  public final MaterialButton btnProcessTransaction;

  @NonNull
  public final RadioButton cad;

  @NonNull
  public final CheckBox chkEmailReceipt;

  @NonNull
  public final MaterialButton clearBtn;

  @NonNull
  public final RadioButton radioAuthorization;

  @NonNull
  public final RadioGroup radioCurrency;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioButton radioSale;

  /**
   * Not looked up by id: bind fills it with the root itself cast to LinearLayout, so it is the
   * same object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollPayment;

  @NonNull
  public final TextInputEditText textAddress;

  @NonNull
  public final TextInputEditText textAmount;

  @NonNull
  public final TextInputEditText textCardName;

  @NonNull
  public final TextInputEditText textCardNumber;

  @NonNull
  public final TextInputEditText textCity;

  @NonNull
  public final TextInputEditText textCompany;

  @NonNull
  public final TextInputEditText textCountry;

  @NonNull
  public final TextInputEditText textDescription;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputEditText textOrderNumber;

  @NonNull
  public final TextInputEditText textPhone;

  @NonNull
  public final TextInputEditText textSecurityCode;

  @NonNull
  public final TextInputEditText textState;

  @NonNull
  public final TextInputEditText textZip;

  @NonNull
  public final RadioButton usd;

  private PaymentProcessingBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText btnClient,
      @NonNull TextInputEditText btnExpDate, @NonNull MaterialButton btnProcessTransaction,
      @NonNull RadioButton cad, @NonNull CheckBox chkEmailReceipt,
      @NonNull MaterialButton clearBtn, @NonNull RadioButton radioAuthorization,
      @NonNull RadioGroup radioCurrency, @NonNull RadioGroup radioGroup1,
      @NonNull RadioButton radioSale, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollPayment, @NonNull TextInputEditText textAddress,
      @NonNull TextInputEditText textAmount, @NonNull TextInputEditText textCardName,
      @NonNull TextInputEditText textCardNumber, @NonNull TextInputEditText textCity,
      @NonNull TextInputEditText textCompany, @NonNull TextInputEditText textCountry,
      @NonNull TextInputEditText textDescription, @NonNull TextInputEditText textEmail,
      @NonNull TextInputEditText textOrderNumber, @NonNull TextInputEditText textPhone,
      @NonNull TextInputEditText textSecurityCode, @NonNull TextInputEditText textState,
      @NonNull TextInputEditText textZip, @NonNull RadioButton usd) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.btnClient = btnClient;
    this.btnExpDate = btnExpDate;
    this.btnProcessTransaction = btnProcessTransaction;
    this.cad = cad;
    this.chkEmailReceipt = chkEmailReceipt;
    this.clearBtn = clearBtn;
    this.radioAuthorization = radioAuthorization;
    this.radioCurrency = radioCurrency;
    this.radioGroup1 = radioGroup1;
    this.radioSale = radioSale;
    this.rootView = rootView;
    this.scrollPayment = scrollPayment;
    this.textAddress = textAddress;
    this.textAmount = textAmount;
    this.textCardName = textCardName;
    this.textCardNumber = textCardNumber;
    this.textCity = textCity;
    this.textCompany = textCompany;
    this.textCountry = textCountry;
    this.textDescription = textDescription;
    this.textEmail = textEmail;
    this.textOrderNumber = textOrderNumber;
    this.textPhone = textPhone;
    this.textSecurityCode = textSecurityCode;
    this.textState = textState;
    this.textZip = textZip;
    this.usd = usd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root; inflating with attach
    // true would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.payment_processing, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProcessingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found; the block is only left normally through the return at its end, so the code after it
    // runs only on failure. Lookups run in a fixed order, so if textCity and textZip were both
    // absent, only textCity would be reported.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnClient;
      TextInputEditText btnClient = ViewBindings.findChildViewById(rootView, id);
      if (btnClient == null) {
        break missingId;
      }

      id = R.id.btn_exp_date;
      TextInputEditText btnExpDate = ViewBindings.findChildViewById(rootView, id);
      if (btnExpDate == null) {
        break missingId;
      }

      id = R.id.btnProcessTransaction;
      MaterialButton btnProcessTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessTransaction == null) {
        break missingId;
      }

      id = R.id.cad;
      RadioButton cad = ViewBindings.findChildViewById(rootView, id);
      if (cad == null) {
        break missingId;
      }

      id = R.id.chkEmailReceipt;
      CheckBox chkEmailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (chkEmailReceipt == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      MaterialButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.radioAuthorization;
      RadioButton radioAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (radioAuthorization == null) {
        break missingId;
      }

      id = R.id.radioCurrency;
      RadioGroup radioCurrency = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrency == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioSale;
      RadioButton radioSale = ViewBindings.findChildViewById(rootView, id);
      if (radioSale == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once the eleven views searched before it have been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.scrollPayment;
      ScrollView scrollPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayment == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextInputEditText textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextInputEditText textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textCardName;
      TextInputEditText textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.textCardNumber;
      TextInputEditText textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextInputEditText textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textCompany;
      TextInputEditText textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextInputEditText textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextInputEditText textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextInputEditText textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textOrderNumber;
      TextInputEditText textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextInputEditText textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textSecurityCode;
      TextInputEditText textSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityCode == null) {
        break missingId;
      }

      id = R.id.textState;
      TextInputEditText textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textZip;
      TextInputEditText textZip = ViewBindings.findChildViewById(rootView, id);
      if (textZip == null) {
        break missingId;
      }

      id = R.id.usd;
      RadioButton usd = ViewBindings.findChildViewById(rootView, id);
      if (usd == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView_ and once as rootView1, matching the
      // two fields that share it.
      return new PaymentProcessingBinding((LinearLayout) rootView, actionbar, btnClient,
          btnExpDate, btnProcessTransaction, cad, chkEmailReceipt, clearBtn, radioAuthorization,
          radioCurrency, radioGroup1, radioSale, rootView1, scrollPayment, textAddress, textAmount,
          textCardName, textCardNumber, textCity, textCompany, textCountry, textDescription,
          textEmail, textOrderNumber, textPhone, textSecurityCode, textState, textZip, usd);
    }
    // getResourceName turns the numeric id into the full resource name in package:type/entry form,
    // so a missing textZip is reported with an entry ending in id/textZip rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
