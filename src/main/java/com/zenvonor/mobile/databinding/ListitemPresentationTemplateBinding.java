/*
 * Exposes the five child views of a listitem_presentation_template row as typed fields. inflate
 * creates the row and passes it to bind. bind also accepts a root inflated elsewhere and throws
 * unless all five views are found, so every field of an instance is non-null and the private
 * constructor just stores them.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Binding for a presentation template row: name, last access date, shared and default tags,
 * and the options button.
 */
public final class ListitemPresentationTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView defaultLbl;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final TextView shareLbl;

  @NonNull
  public final TextView titleTxt;

  /**
   * Four of the five views are TextViews, so the compiler would accept swapped arguments; the call
   * in bind keeps this order.
   */
  private ListitemPresentationTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTxt, @NonNull TextView defaultLbl, @NonNull ImageButton options,
      @NonNull TextView shareLbl, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.defaultLbl = defaultLbl;
    this.options = options;
    this.shareLbl = shareLbl;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPresentationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPresentationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_presentation_template, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPresentationTemplateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // Lookups follow alphabetical id order. Example: with share_lbl and title_txt both missing,
    // the message names share_lbl.
    missingId: {
      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.default_lbl;
      TextView defaultLbl = ViewBindings.findChildViewById(rootView, id);
      if (defaultLbl == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.share_lbl;
      TextView shareLbl = ViewBindings.findChildViewById(rootView, id);
      if (shareLbl == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemPresentationTemplateBinding((LinearLayout) rootView, dateTxt, defaultLbl,
          options, shareLbl, titleTxt);
    }
    // getResourceName gives the full package:id/entry name for the int held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
