/*
 * Declares the data-binding base for the payment_search layout: typed final fields for its views,
 * plus two bindable variables, a payments list request and a search callback. Reading the
 * variables is done here, while setting them is left abstract for the concrete binding to
 * implement. The static inflate and bind overloads all go through ViewDataBinding with the
 * payment_search layout id, and when no component is given they use DataBindingUtil's default
 * component.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest;

public abstract class PaymentSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText batchDate;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollPayment;

  @NonNull
  public final TextInputEditText textAmount;

  @NonNull
  public final TextInputEditText textCompany;

  @NonNull
  public final TextInputEditText textDescription;

  @NonNull
  public final TextInputEditText textEndDate;

  @NonNull
  public final TextInputEditText textFirst4;

  @NonNull
  public final TextInputEditText textLast4;

  @NonNull
  public final TextInputEditText textOrderNumber;

  @NonNull
  public final TextInputEditText textStartDate;

  /**
   * Holds whatever setRequest last stored; getRequest returns it as is, so it reads null until a
   * request has been set.
   */
  @Bindable
  protected PaymentsListRequest mRequest;

  /**
   * Stored and read the same way as mRequest, but for the callback handed to setCallback.
   */
  @Bindable
  protected DataCallbacks.PaymentsSearchCallbacks mCallback;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its own tracking of
   * observed fields; the view fields are simply stored.
   */
  protected PaymentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar actionbar, TextInputEditText batchDate, MaterialButton btnClear,
      MaterialButton btnSearch, LinearLayout rootView, ScrollView scrollPayment,
      TextInputEditText textAmount, TextInputEditText textCompany, TextInputEditText textDescription,
      TextInputEditText textEndDate, TextInputEditText textFirst4, TextInputEditText textLast4,
      TextInputEditText textOrderNumber, TextInputEditText textStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.batchDate = batchDate;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.rootView = rootView;
    this.scrollPayment = scrollPayment;
    this.textAmount = textAmount;
    this.textCompany = textCompany;
    this.textDescription = textDescription;
    this.textEndDate = textEndDate;
    this.textFirst4 = textFirst4;
    this.textLast4 = textLast4;
    this.textOrderNumber = textOrderNumber;
    this.textStartDate = textStartDate;
  }

  /**
   * Abstract so the concrete binding can store the value in mRequest and schedule the expressions
   * that read it to be re-evaluated.
   */
  public abstract void setRequest(@Nullable PaymentsListRequest request);

  @Nullable
  public PaymentsListRequest getRequest() {
    return mRequest;
  }

  public abstract void setCallback(@Nullable DataCallbacks.PaymentsSearchCallbacks callback);

  @Nullable
  public DataCallbacks.PaymentsSearchCallbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static PaymentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates payment_search and builds the binding for it; the type argument
    // only fixes the return type.
    return ViewDataBinding.<PaymentSearchBinding>inflateInternal(inflater, R.layout.payment_search, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form still goes through the default component, and then inflates with a null
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentSearchBinding>inflateInternal(inflater, R.layout.payment_search, null, false, component);
  }

  @NonNull
  public static PaymentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout id, so the cast is
    // needed to return this type; passing a view from another layout would not yield this binding.
    return (PaymentSearchBinding)bind(component, view, R.layout.payment_search);
  }
}
