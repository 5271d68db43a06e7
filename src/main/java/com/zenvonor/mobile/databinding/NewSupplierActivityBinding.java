/*
 * Abstract data-binding class for the new_supplier_activity layout. It exposes the form's
 * checkboxes, text fields and toolbar as final view fields, plus two bindable variables, a
 * CustomSupplier and a DataCallbacks. Static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID and a binding
 * component. Because the class is abstract, the object they return is a subclass that implements
 * the abstract setters. The getters just return the protected fields, which stay null until the
 * matching setter runs.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.CustomSupplier;
import com.zenvonor.mobile.gui.activities.DataCallbacks;

public abstract class NewSupplierActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor.
   */
  @NonNull
  public final CheckBox acceptsCatalogRequest;

  @NonNull
  public final CheckBox acceptsProductionOrders;

  @NonNull
  public final CheckBox acceptsRequestForQuote;

  @NonNull
  public final CheckBox acceptsSampleOrders;

  @NonNull
  public final TextInputEditText accountNum;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText client;

  @NonNull
  public final TextInputEditText contact;

  @NonNull
  public final CheckBox decorator;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText fax;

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

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText shipAdd1Field;

  @NonNull
  public final TextInputEditText shipAdd2Field;

  @NonNull
  public final TextInputEditText shipCityField;

  @NonNull
  public final TextInputEditText shipCountryField;

  @NonNull
  public final CheckBox shipSame;

  @NonNull
  public final TextInputEditText shipStateField;

  @NonNull
  public final TextInputEditText shipZipField;

  @NonNull
  public final TextInputEditText taxRate;

  @NonNull
  public final TextInputEditText terms;

  @NonNull
  public final TextInputEditText textNotes;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextInputEditText webAddress;

  @Bindable
  protected CustomSupplier mSupplier;

  @Bindable
  protected DataCallbacks mCallback;

  /**
   * Protected so only subclasses construct it; the first three arguments go straight to
   * ViewDataBinding, and each view argument is kept in the field of the same name.
   */
  protected NewSupplierActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptsCatalogRequest, CheckBox acceptsProductionOrders,
      CheckBox acceptsRequestForQuote, CheckBox acceptsSampleOrders,
      TextInputEditText accountNum, MaterialToolbar actionbar, TextInputEditText client,
      TextInputEditText contact, CheckBox decorator, TextInputEditText email,
      TextInputEditText fax, TextInputEditText mailAdd1Field, TextInputEditText mailAdd2Field,
      TextInputEditText mailCityField, TextInputEditText mailCountryField,
      TextInputEditText mailStateField, TextInputEditText mailZipField, TextInputEditText phone,
      TextInputEditText shipAdd1Field, TextInputEditText shipAdd2Field,
      TextInputEditText shipCityField, TextInputEditText shipCountryField, CheckBox shipSame,
      TextInputEditText shipStateField, TextInputEditText shipZipField, TextInputEditText taxRate,
      TextInputEditText terms, TextInputEditText textNotes, TextInputEditText title,
      TextInputEditText webAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptsCatalogRequest = acceptsCatalogRequest;
    this.acceptsProductionOrders = acceptsProductionOrders;
    this.acceptsRequestForQuote = acceptsRequestForQuote;
    this.acceptsSampleOrders = acceptsSampleOrders;
    this.accountNum = accountNum;
    this.actionbar = actionbar;
    this.client = client;
    this.contact = contact;
    this.decorator = decorator;
    this.email = email;
    this.fax = fax;
    this.mailAdd1Field = mailAdd1Field;
    this.mailAdd2Field = mailAdd2Field;
    this.mailCityField = mailCityField;
    this.mailCountryField = mailCountryField;
    this.mailStateField = mailStateField;
    this.mailZipField = mailZipField;
    this.phone = phone;
    this.shipAdd1Field = shipAdd1Field;
    this.shipAdd2Field = shipAdd2Field;
    this.shipCityField = shipCityField;
    this.shipCountryField = shipCountryField;
    this.shipSame = shipSame;
    this.shipStateField = shipStateField;
    this.shipZipField = shipZipField;
    this.taxRate = taxRate;
    this.terms = terms;
    this.textNotes = textNotes;
    this.title = title;
    this.webAddress = webAddress;
  }

  /**
   * Abstract: the implementing subclass decides how storing a supplier updates the bound views,
   * and null is accepted.
   */
  public abstract void setSupplier(@Nullable CustomSupplier supplier);

  /**
   * Returns the last supplier set, or null if setSupplier was never called.
   */
  @Nullable
  public CustomSupplier getSupplier() {
    return mSupplier;
  }

  public abstract void setCallback(@Nullable DataCallbacks callback);

  /**
   * Returns the last callback set, or null before any setCallback call.
   */
  @Nullable
  public DataCallbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static NewSupplierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the deprecated overload
    // below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSupplierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed through to inflateInternal rather
    // than applied by a separate addView.
    return ViewDataBinding.<NewSupplierActivityBinding>inflateInternal(inflater, R.layout.new_supplier_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewSupplierActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view has no layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSupplierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewSupplierActivityBinding>inflateInternal(inflater, R.layout.new_supplier_activity, null, false, component);
  }

  @NonNull
  public static NewSupplierActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSupplierActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout ID, hence the cast to this class.
    return (NewSupplierActivityBinding)bind(component, view, R.layout.new_supplier_activity);
  }
}
