/*
 * Connects the views of the activity_supplier_detail_rep layout to typed, final fields, so calling
 * code can read and set them without its own lookups. Either inflate method builds the view tree
 * and hands it to bind. bind finds each of the twenty-four required views under the root in a
 * fixed order. It either returns a fully filled binding or throws. No field is ever null once an
 * instance exists, because bind calls the private constructor only after every lookup has
 * succeeded. The instance holds no other state; it only keeps references into the view tree it was
 * built from.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivitySupplierDetailRepBinding implements ViewBinding {
  /**
   * The layout's root, exposed to callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by R.id.actionbar. Like every public field here, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Most text fields have a LinearLayout field with a matching name, such as address and
   * addressLayout. city, country, state, territoryStates and zip have no such container field.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView fax;

  @NonNull
  public final LinearLayout faxLayout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView territoryName;

  @NonNull
  public final LinearLayout territoryNameLayout;

  @NonNull
  public final TextView territoryStates;

  @NonNull
  public final TextView web;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final TextView zip;

  /**
   * Takes the views in the same order bind finds them. bind is its only caller, so every argument
   * has already been null-checked by the time it arrives.
   */
  private ActivitySupplierDetailRepBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextView address,
      @NonNull LinearLayout addressLayout, @NonNull TextView city, @NonNull TextView company,
      @NonNull LinearLayout companyLayout, @NonNull TextView country, @NonNull TextView email,
      @NonNull LinearLayout emailLayout, @NonNull TextView fax, @NonNull LinearLayout faxLayout,
      @NonNull TextView mobile, @NonNull LinearLayout mobileLayout, @NonNull TextView name,
      @NonNull LinearLayout nameLayout, @NonNull TextView phone, @NonNull LinearLayout phoneLayout,
      @NonNull TextView state, @NonNull TextView territoryName,
      @NonNull LinearLayout territoryNameLayout, @NonNull TextView territoryStates,
      @NonNull TextView web, @NonNull LinearLayout webLayout, @NonNull TextView zip) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.address = address;
    this.addressLayout = addressLayout;
    this.city = city;
    this.company = company;
    this.companyLayout = companyLayout;
    this.country = country;
    this.email = email;
    this.emailLayout = emailLayout;
    this.fax = fax;
    this.faxLayout = faxLayout;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.state = state;
    this.territoryName = territoryName;
    this.territoryNameLayout = territoryNameLayout;
    this.territoryStates = territoryStates;
    this.web = web;
    this.webLayout = webLayout;
    this.zip = zip;
  }

  /**
   * Returns the same view that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to resolve
   * against, and the view is left detached for the caller to place, for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySupplierDetailRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierDetailRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. This way the returned
    // view is the layout's own root rather than the parent, which is what bind needs. When a
    // parent is given, it only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_supplier_detail_rep, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one just inflated here. The
   * lookups run in the listed order and stop at the first miss, so if both city and zip are
   * absent, the exception names city.
   */
  @NonNull
  public static ActivitySupplierDetailRepBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the ID of the missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the root's children and their descendants, so a view matching
      // only the root itself would not count.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.fax;
      TextView fax = ViewBindings.findChildViewById(rootView, id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.fax_layout;
      LinearLayout faxLayout = ViewBindings.findChildViewById(rootView, id);
      if (faxLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.territoryName;
      TextView territoryName = ViewBindings.findChildViewById(rootView, id);
      if (territoryName == null) {
        break missingId;
      }

      id = R.id.territoryName_layout;
      LinearLayout territoryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (territoryNameLayout == null) {
        break missingId;
      }

      id = R.id.territoryStates;
      TextView territoryStates = ViewBindings.findChildViewById(rootView, id);
      if (territoryStates == null) {
        break missingId;
      }

      id = R.id.web;
      TextView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have returned views. The root is cast to
      // LinearLayout here, so a tree with any other root type throws ClassCastException.
      return new ActivitySupplierDetailRepBinding((LinearLayout) rootView, actionbar, address,
          addressLayout, city, company, companyLayout, country, email, emailLayout, fax, faxLayout,
          mobile, mobileLayout, name, nameLayout, phone, phoneLayout, state, territoryName,
          territoryNameLayout, territoryStates, web, webLayout, zip);
    }
    // Turns the numeric id kept from the failed step into its full resource name for the message.
    // For example, a missing zip view reports the resource name of R.id.zip.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the view's name, means callers never get a binding that would later throw
    // on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
