/*
 * Holds typed references to the views of the tradeshow_virtual_badge layout: two images (barcode
 * and logo), six text views, and the LinearLayout root. inflate builds the tree and passes its
 * root to bind, which checks eight children in a fixed order and throws on the first one missing.
 * The root is exposed twice: privately through getRoot and publicly as the rootView field. Both
 * hold the same object, because bind passes the cast root into both constructor slots.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TradeshowVirtualBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView regidText;

  /**
   * Refers to the same LinearLayout that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeText;

  private TradeshowVirtualBadgeBinding(@NonNull LinearLayout root, @NonNull ImageView barcode,
      @NonNull TextView company, @NonNull TextView lastName, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull TextView regidText, @NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView typeText) {
    this.root = root;
    this.barcode = barcode;
    this.company = company;
    this.lastName = lastName;
    this.logo = logo;
    this.name = name;
    this.regidText = regidText;
    this.rootView = rootView;
    this.title = title;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeshowVirtualBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowVirtualBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout's own root, which bind expects; the parent only
    // supplies LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tradeshow_virtual_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowVirtualBadgeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      // The id uses snake case while the field is camel case; the same holds for regid_text and
      // type_text below.
      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.regid_text;
      TextView regidText = ViewBindings.findChildViewById(rootView, id);
      if (regidText == null) {
        break missingId;
      }

      // The cast happens before title and type_text are checked. A root that is not a LinearLayout
      // therefore throws ClassCastException here, even if those later children are also missing.
      // The root itself is never looked up by id.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same object, which is why getRoot() and rootView
      // always agree.
      return new TradeshowVirtualBadgeBinding((LinearLayout) rootView, barcode, company, lastName,
          logo, name, regidText, rootView1, title, typeText);
    }
    // For example, a missing type_text produces a message ending in ":id/type_text", since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
