/*
 * Gives typed access to the activity_product_info layout: a toolbar, a favorite check box, four
 * alert check boxes, four TextInputEditText fields, an SvgRatingBar and a LinearLayout with id
 * rating_layout. inflate builds the tree and calls bind, which looks up all twelve views in a
 * fixed order. The binding is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class ActivityProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final TextInputEditText internalRef;

  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final TextInputEditText myNote;

  /**
   * The four alert boxes are separate fields bound to product_alert1 through product_alert4, so
   * code that handles them together must name each one.
   */
  @NonNull
  public final CheckBox productAlert1;

  @NonNull
  public final CheckBox productAlert2;

  @NonNull
  public final CheckBox productAlert3;

  @NonNull
  public final CheckBox productAlert4;

  /**
   * If the view found at rating_bar is of a class other than SvgRatingBar or a subclass, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SvgRatingBar ratingBar;

  /**
   * A LinearLayout separate from the root, bound by id rating_layout.
   */
  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextInputEditText sampleHand;

  /**
   * Parameters follow the order of bind's lookups. The four alert parameters share the CheckBox
   * type, so swapping them would still compile but would bind the wrong boxes.
   */
  private ActivityProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull CheckBox favorite,
      @NonNull TextInputEditText internalRef, @NonNull TextInputEditText location,
      @NonNull TextInputEditText myNote, @NonNull CheckBox productAlert1,
      @NonNull CheckBox productAlert2, @NonNull CheckBox productAlert3,
      @NonNull CheckBox productAlert4, @NonNull SvgRatingBar ratingBar,
      @NonNull LinearLayout ratingLayout, @NonNull TextInputEditText sampleHand) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.favorite = favorite;
    this.internalRef = internalRef;
    this.location = location;
    this.myNote = myNote;
    this.productAlert1 = productAlert1;
    this.productAlert2 = productAlert2;
    this.productAlert3 = productAlert3;
    this.productAlert4 = productAlert4;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.sampleHand = sampleHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the explicit addView below. That
    // call runs only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and goes straight to the error.
    // Because id is set before every lookup, the error names the first missing view; for example,
    // it names product_alert3 if the first seven lookups succeed and the eighth fails.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.favorite;
      CheckBox favorite = ViewBindings.findChildViewById(rootView, R.id.favorite);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.internal_ref;
      TextInputEditText internalRef = ViewBindings.findChildViewById(rootView, R.id.internal_ref);
      if (internalRef == null) {
        break missingId;
      }

      id = R.id.location;
      TextInputEditText location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.my_note;
      TextInputEditText myNote = ViewBindings.findChildViewById(rootView, R.id.my_note);
      if (myNote == null) {
        break missingId;
      }

      id = R.id.product_alert1;
      CheckBox productAlert1 = ViewBindings.findChildViewById(rootView, R.id.product_alert1);
      if (productAlert1 == null) {
        break missingId;
      }

      id = R.id.product_alert2;
      CheckBox productAlert2 = ViewBindings.findChildViewById(rootView, R.id.product_alert2);
      if (productAlert2 == null) {
        break missingId;
      }

      id = R.id.product_alert3;
      CheckBox productAlert3 = ViewBindings.findChildViewById(rootView, R.id.product_alert3);
      if (productAlert3 == null) {
        break missingId;
      }

      id = R.id.product_alert4;
      CheckBox productAlert4 = ViewBindings.findChildViewById(rootView, R.id.product_alert4);
      if (productAlert4 == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, R.id.rating_layout);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.sample_hand;
      TextInputEditText sampleHand = ViewBindings.findChildViewById(rootView, R.id.sample_hand);
      if (sampleHand == null) {
        break missingId;
      }

      return new ActivityProductInfoBinding((LinearLayout) rootView, actionbar, favorite,
          internalRef, location, myNote, productAlert1, productAlert2, productAlert3, productAlert4,
          ratingBar, ratingLayout, sampleHand);
    }
    // getResourceName maps the int id back to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
