/*
 * Binds the product_detail_title layout, a LinearLayout root with two CheckBoxes and a
 * product-name TextView. inflate builds the tree and bind looks up the three children by ID, in
 * the order button_checked, button_favorite, textProductName. The first one not found stops
 * binding with a NullPointerException that names its ID. Otherwise callers get an instance whose
 * fields are all non-null.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Implementation of {@link ViewBinding} for the product_detail_title layout.
 */
public final class ProductDetailTitleBinding implements ViewBinding {
  
  /**
   * The linear layout root.
   */
  private final LinearLayout rootView;

  /**
   * The "checked" check box.
   */
  public final CheckBox buttonChecked;

  /**
   * The "favorite" check box.
   */
  public final CheckBox buttonFavorite;

  /**
   * The name of the product.
   */
  public final TextView textProductName;

  /**
   * Only reached from bind after all three lookups have returned views.
   */
  private ProductDetailTitleBinding(@NonNull LinearLayout rootView,
                                    @NonNull CheckBox buttonChecked,
                                    @NonNull CheckBox buttonFavorite,
                                    @NonNull TextView textProductName) {
    this.rootView = rootView;
    this.buttonChecked = buttonChecked;
    this.buttonFavorite = buttonFavorite;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // bind needs the layout's own root, so attachToRoot is false and attaching is done by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup; on a break, id names the first missing child and later
    // lookups are skipped.
    missingId: {
      // The check-box fields are found under snake_case resource names, so renaming either ID in
      // the layout means changing its lookup here.
      id = R.id.button_checked;
      CheckBox buttonChecked = ViewBindings.findChildViewById(rootView, id);
      if (buttonChecked == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      CheckBox buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ProductDetailTitleBinding((LinearLayout) rootView, buttonChecked, buttonFavorite,
          textProductName);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
