/*
 * Wraps the scrolling form from items_internal_fragment in one object with a typed field for each
 * of its twenty views: fifteen text inputs, one check box and four buttons. The inflate overloads
 * build the tree and hand its root to bind. bind looks up each view in the fixed order written
 * there and returns the wrapper only when all are found. The first absent view ends the search and
 * raises an exception naming that view, so later views are never looked up.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ItemsInternalFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as CheckBox, not Button, so its state is read with isChecked.
   */
  @NonNull
  public final CheckBox automaticButton;

  @NonNull
  public final TextInputEditText catalogTxt;

  @NonNull
  public final TextInputEditText cityTxt;

  @NonNull
  public final TextInputEditText emailTxt;

  @NonNull
  public final TextInputEditText expiresTxt;

  @NonNull
  public final TextInputEditText faxTxt;

  @NonNull
  public final TextInputEditText itemTxt;

  @NonNull
  public final TextInputEditText lineNameTxt;

  @NonNull
  public final TextInputEditText phoneTxt;

  @NonNull
  public final Button productDetailButton;

  @NonNull
  public final TextInputEditText refNum;

  @NonNull
  public final TextInputEditText sageTxt;

  @NonNull
  public final Button sendEmail;

  @NonNull
  public final TextInputEditText stateTxt;

  @NonNull
  public final Button supplierDetailButton;

  @NonNull
  public final TextInputEditText supplierTxt;

  @NonNull
  public final Button viewSiteBtn;

  @NonNull
  public final TextInputEditText webTxt;

  @NonNull
  public final TextInputEditText yearTxt;

  @NonNull
  public final TextInputEditText zipTxt;

  private ItemsInternalFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox automaticButton, @NonNull TextInputEditText catalogTxt,
      @NonNull TextInputEditText cityTxt, @NonNull TextInputEditText emailTxt,
      @NonNull TextInputEditText expiresTxt, @NonNull TextInputEditText faxTxt,
      @NonNull TextInputEditText itemTxt, @NonNull TextInputEditText lineNameTxt,
      @NonNull TextInputEditText phoneTxt, @NonNull Button productDetailButton,
      @NonNull TextInputEditText refNum, @NonNull TextInputEditText sageTxt,
      @NonNull Button sendEmail, @NonNull TextInputEditText stateTxt,
      @NonNull Button supplierDetailButton, @NonNull TextInputEditText supplierTxt,
      @NonNull Button viewSiteBtn, @NonNull TextInputEditText webTxt,
      @NonNull TextInputEditText yearTxt, @NonNull TextInputEditText zipTxt) {
    this.rootView = rootView;
    this.automaticButton = automaticButton;
    this.catalogTxt = catalogTxt;
    this.cityTxt = cityTxt;
    this.emailTxt = emailTxt;
    this.expiresTxt = expiresTxt;
    this.faxTxt = faxTxt;
    this.itemTxt = itemTxt;
    this.lineNameTxt = lineNameTxt;
    this.phoneTxt = phoneTxt;
    this.productDetailButton = productDetailButton;
    this.refNum = refNum;
    this.sageTxt = sageTxt;
    this.sendEmail = sendEmail;
    this.stateTxt = stateTxt;
    this.supplierDetailButton = supplierDetailButton;
    this.supplierTxt = supplierTxt;
    this.viewSiteBtn = viewSiteBtn;
    this.webTxt = webTxt;
    this.yearTxt = yearTxt;
    this.zipTxt = zipTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that a host puts on screen; every typed field is a view somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ItemsInternalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsInternalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.items_internal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsInternalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // holding the view that was missing.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.automatic_button;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // with this id fails with ClassCastException rather than the missing-view error.
      CheckBox automaticButton = ViewBindings.findChildViewById(rootView, id);
      if (automaticButton == null) {
        break missingId;
      }

      id = R.id.catalog_txt;
      TextInputEditText catalogTxt = ViewBindings.findChildViewById(rootView, id);
      if (catalogTxt == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextInputEditText cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextInputEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.expires_txt;
      TextInputEditText expiresTxt = ViewBindings.findChildViewById(rootView, id);
      if (expiresTxt == null) {
        break missingId;
      }

      id = R.id.fax_txt;
      TextInputEditText faxTxt = ViewBindings.findChildViewById(rootView, id);
      if (faxTxt == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextInputEditText itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      id = R.id.line_name_txt;
      TextInputEditText lineNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineNameTxt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextInputEditText phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      // Declared as plain Button, so any Button subclass placed under this id in the layout
      // satisfies the cast.
      id = R.id.product_detail_button;
      Button productDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailButton == null) {
        break missingId;
      }

      id = R.id.ref_num;
      TextInputEditText refNum = ViewBindings.findChildViewById(rootView, id);
      if (refNum == null) {
        break missingId;
      }

      id = R.id.sage_txt;
      TextInputEditText sageTxt = ViewBindings.findChildViewById(rootView, id);
      if (sageTxt == null) {
        break missingId;
      }

      id = R.id.send_email;
      Button sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextInputEditText stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.supplier_detail_button;
      Button supplierDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (supplierDetailButton == null) {
        break missingId;
      }

      id = R.id.supplier_txt;
      TextInputEditText supplierTxt = ViewBindings.findChildViewById(rootView, id);
      if (supplierTxt == null) {
        break missingId;
      }

      id = R.id.view_site_btn;
      Button viewSiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewSiteBtn == null) {
        break missingId;
      }

      id = R.id.web_txt;
      TextInputEditText webTxt = ViewBindings.findChildViewById(rootView, id);
      if (webTxt == null) {
        break missingId;
      }

      id = R.id.year_txt;
      TextInputEditText yearTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearTxt == null) {
        break missingId;
      }

      id = R.id.zip_txt;
      TextInputEditText zipTxt = ViewBindings.findChildViewById(rootView, id);
      if (zipTxt == null) {
        break missingId;
      }

      // The root itself is cast to ScrollView here, so a layout whose root is another view type
      // fails at this point even after every child was found.
      return new ItemsInternalFragmentBinding((ScrollView) rootView, automaticButton, catalogTxt,
          cityTxt, emailTxt, expiresTxt, faxTxt, itemTxt, lineNameTxt, phoneTxt, productDetailButton,
          refNum, sageTxt, sendEmail, stateTxt, supplierDetailButton, supplierTxt, viewSiteBtn,
          webTxt, yearTxt, zipTxt);
    }
    // getResourceName gives the package:type/entry form of the last id tried. For example, if
    // zip_txt alone is missing, every earlier lookup passed and the message names zip_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
