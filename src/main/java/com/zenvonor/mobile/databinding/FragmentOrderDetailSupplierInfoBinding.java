/*
 * Holds direct references to the nine views of the supplier-info layout, all inside a ScrollView
 * root, so callers read them as fields instead of looking them up by id. Both inflate overloads
 * end in bind. bind looks up each id under the root in a fixed order and builds the binding only
 * when all nine are found. Otherwise it throws a NullPointerException that names the first absent
 * id. Instances cannot change once built, and because the constructor is private they can only
 * come from bind.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentOrderDetailSupplierInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton clientSelectBtn;

  @NonNull
  public final LinearLayout emailLyt;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextInputEditText noteTxt;

  @NonNull
  public final LinearLayout phoneLyt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextInputEditText supplierTxt;

  @NonNull
  public final LinearLayout tollFreeLyt;

  @NonNull
  public final TextView tollFreeTxt;

  /**
   * Private, so bind is the only way to build one, and it calls this only after confirming that
   * every argument is non-null.
   */
  private FragmentOrderDetailSupplierInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton clientSelectBtn, @NonNull LinearLayout emailLyt,
      @NonNull TextView emailTxt, @NonNull TextInputEditText noteTxt, @NonNull LinearLayout phoneLyt,
      @NonNull TextView phoneTxt, @NonNull TextInputEditText supplierTxt,
      @NonNull LinearLayout tollFreeLyt, @NonNull TextView tollFreeTxt) {
    this.rootView = rootView;
    this.clientSelectBtn = clientSelectBtn;
    this.emailLyt = emailLyt;
    this.emailTxt = emailTxt;
    this.noteTxt = noteTxt;
    this.phoneLyt = phoneLyt;
    this.phoneTxt = phoneTxt;
    this.supplierTxt = supplierTxt;
    this.tollFreeLyt = tollFreeLyt;
    this.tollFreeTxt = tollFreeTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailSupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root; attachToRoot stays
    // false, and attaching is done by hand below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_order_detail_supplier_info, parent, false);
    // When attachToParent is true the root is added to parent before binding, so it is already in
    // the parent when bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailSupplierInfoBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels apart
    // from variables, so both compile.
    missingId: {
      // Each step writes id before its lookup, so after a break id holds the id that failed. For
      // example, if email_lyt and phone_txt were both absent, the break happens at email_lyt and
      // only that name reaches the message.
      id = R.id.client_select_btn;
      MaterialButton clientSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectBtn == null) {
        break missingId;
      }

      id = R.id.email_lyt;
      LinearLayout emailLyt = ViewBindings.findChildViewById(rootView, id);
      if (emailLyt == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.note_txt;
      TextInputEditText noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.phone_lyt;
      LinearLayout phoneLyt = ViewBindings.findChildViewById(rootView, id);
      if (phoneLyt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.supplier_txt;
      TextInputEditText supplierTxt = ViewBindings.findChildViewById(rootView, id);
      if (supplierTxt == null) {
        break missingId;
      }

      id = R.id.toll_free_lyt;
      LinearLayout tollFreeLyt = ViewBindings.findChildViewById(rootView, id);
      if (tollFreeLyt == null) {
        break missingId;
      }

      id = R.id.toll_free_txt;
      TextView tollFreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tollFreeTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentOrderDetailSupplierInfoBinding((ScrollView) rootView, clientSelectBtn,
          emailLyt, emailTxt, noteTxt, phoneLyt, phoneTxt, supplierTxt, tollFreeLyt, tollFreeTxt);
    }
    // Runs only after a break; turns the numeric id into its resource name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, as a NullPointerException carrying the resource
    // name, rather than leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
