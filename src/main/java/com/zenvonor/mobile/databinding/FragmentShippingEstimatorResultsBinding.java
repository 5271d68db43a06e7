/*
 * Binds the fragment_shipping_estimator_results layout, a RelativeLayout with a copy button, a
 * ListView, TextViews with ids empty, info_text and warning_text, and a LinearLayout with id
 * text_lyt. inflate creates the layout unattached and routes it through bind. bind resolves the
 * six required views by id one after another and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class FragmentShippingEstimatorResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout textLyt;

  @NonNull
  public final TextView warningText;

  private FragmentShippingEstimatorResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton copyBtn, @NonNull TextView empty, @NonNull TextView infoText,
      @NonNull ListView listview, @NonNull LinearLayout textLyt, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.empty = empty;
    this.infoText = infoText;
    this.listview = listview;
    this.textLyt = textLyt;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingEstimatorResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingEstimatorResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is added with addView only
    // when attachToParent is true, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.fragment_shipping_estimator_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingEstimatorResultsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id here. For example, if listview is missing after copy_btn,
    // empty and info_text are found, the message names listview, and text_lyt and warning_text are
    // never searched.
    int id;
    missingId: {
      id = R.id.copy_btn;
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.text_lyt;
      LinearLayout textLyt = ViewBindings.findChildViewById(rootView, id);
      if (textLyt == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // All six views are non-null at this point; the cast requires the bound view to be a
      // RelativeLayout.
      return new FragmentShippingEstimatorResultsBinding((RelativeLayout) rootView, copyBtn, empty,
          infoText, listview, textLyt, warningText);
    }
    // getResourceName turns the integer id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
