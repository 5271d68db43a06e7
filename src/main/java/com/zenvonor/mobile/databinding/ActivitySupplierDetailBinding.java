/*
 * Binds the main supplier detail screen, whose layout holds three included sections and one banner
 * text. bind resolves each include by id and wraps it in its own binding before looking up the
 * banner, then builds the object through the private constructor. A missing id stops the lookups
 * and raises a NullPointerException naming it. The two inflate methods only produce a root and
 * hand it to bind.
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

import com.zenvonor.mobile.R;

public final class ActivitySupplierDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the include found under R.id.bottomList, typed as ProductDetailBottomListBinding;
   * its views are reached through this object.
   */
  @NonNull
  public final ProductDetailBottomListBinding bottomList;

  @NonNull
  public final SupplierDetailFieldsBinding fields;

  @NonNull
  public final SupplierDetailHeaderViewBinding header;

  /**
   * The only plain view in this binding; it is looked up last, so it is reported missing only when
   * all three includes were found.
   */
  @NonNull
  public final TextView inactiveBanner;

  private ActivitySupplierDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDetailBottomListBinding bottomList, @NonNull SupplierDetailFieldsBinding fields,
      @NonNull SupplierDetailHeaderViewBinding header, @NonNull TextView inactiveBanner) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.fields = fields;
    this.header = header;
    this.inactiveBanner = inactiveBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned and passed to bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supplier_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomList;
      View bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found, so the work proceeds bottomList,
      // fields, header, then the banner.
      ProductDetailBottomListBinding binding_bottomList = ProductDetailBottomListBinding.bind(bottomList);

      id = R.id.fields;
      View fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }
      SupplierDetailFieldsBinding binding_fields = SupplierDetailFieldsBinding.bind(fields);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SupplierDetailHeaderViewBinding binding_header = SupplierDetailHeaderViewBinding.bind(header);

      id = R.id.inactiveBanner;
      TextView inactiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBanner == null) {
        break missingId;
      }

      return new ActivitySupplierDetailBinding((LinearLayout) rootView, binding_bottomList,
          binding_fields, binding_header, inactiveBanner);
    }
    // id still holds the id of the lookup that returned null, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
