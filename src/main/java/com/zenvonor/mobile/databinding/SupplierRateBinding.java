/*
 * Holds typed references to the views of the supplier_rate layout, so callers can reach the
 * toolbar, share switch, text inputs, rating bars, grade radio buttons and rating rows without
 * repeated lookups. Both inflate overloads build the view tree with LayoutInflater and hand its
 * root to bind. bind resolves each required child by ID in a fixed order and passes them all to
 * the private constructor. bind stops at the first ID it cannot find and throws, so an instance
 * exists only when every listed view was present. The root LinearLayout is stored twice: once as
 * the value getRoot returns and once as the public rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SupplierRatingRow;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class SupplierRateBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind passes the same cast root object here and to the public
   * rootView field, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final MaterialSwitch buttonShareSupplier;

  @NonNull
  public final TextInputEditText lastInteraction;

  @NonNull
  public final TextInputEditText orderNum;

  @NonNull
  public final TextView productRateLabel;

  @NonNull
  public final SvgRatingBar productRatingBar;

  @NonNull
  public final LinearLayout productSectionId;

  @NonNull
  public final RadioButton rateA;

  @NonNull
  public final RadioButton rateAPlus;

  @NonNull
  public final RadioButton rateB;

  @NonNull
  public final RadioButton rateC;

  @NonNull
  public final RadioButton rateD;

  @NonNull
  public final RadioButton rateF;

  @NonNull
  public final RadioButton rateNA;

  /**
   * Same object as rootView_; it is obtained by casting the root passed to bind, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText selectProductButton;

  @NonNull
  public final SupplierRatingRow supplierRatingCustomerService;

  @NonNull
  public final SupplierRatingRow supplierRatingDelivery;

  @NonNull
  public final RadioGroup supplierRatingGlobalRating;

  @NonNull
  public final SupplierRatingRow supplierRatingProblemResolution;

  @NonNull
  public final TextInputEditText textComment;

  @NonNull
  public final TextInputEditText textCommentProduct;

  @NonNull
  public final MaterialButton today;

  /**
   * Private, so bind is the only way to build an instance; it stores each view as given and checks
   * nothing, relying on bind having rejected any missing view.
   */
  private SupplierRateBinding(@NonNull LinearLayout rootView_, @NonNull MaterialToolbar actionbar,
      @NonNull MaterialSwitch buttonShareSupplier, @NonNull TextInputEditText lastInteraction,
      @NonNull TextInputEditText orderNum, @NonNull TextView productRateLabel,
      @NonNull SvgRatingBar productRatingBar, @NonNull LinearLayout productSectionId,
      @NonNull RadioButton rateA, @NonNull RadioButton rateAPlus, @NonNull RadioButton rateB,
      @NonNull RadioButton rateC, @NonNull RadioButton rateD, @NonNull RadioButton rateF,
      @NonNull RadioButton rateNA, @NonNull LinearLayout rootView,
      @NonNull TextInputEditText selectProductButton,
      @NonNull SupplierRatingRow supplierRatingCustomerService,
      @NonNull SupplierRatingRow supplierRatingDelivery,
      @NonNull RadioGroup supplierRatingGlobalRating,
      @NonNull SupplierRatingRow supplierRatingProblemResolution,
      @NonNull TextInputEditText textComment, @NonNull TextInputEditText textCommentProduct,
      @NonNull MaterialButton today) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.buttonShareSupplier = buttonShareSupplier;
    this.lastInteraction = lastInteraction;
    this.orderNum = orderNum;
    this.productRateLabel = productRateLabel;
    this.productRatingBar = productRatingBar;
    this.productSectionId = productSectionId;
    this.rateA = rateA;
    this.rateAPlus = rateAPlus;
    this.rateB = rateB;
    this.rateC = rateC;
    this.rateD = rateD;
    this.rateF = rateF;
    this.rateNA = rateNA;
    this.rootView = rootView;
    this.selectProductButton = selectProductButton;
    this.supplierRatingCustomerService = supplierRatingCustomerService;
    this.supplierRatingDelivery = supplierRatingDelivery;
    this.supplierRatingGlobalRating = supplierRatingGlobalRating;
    this.supplierRatingProblemResolution = supplierRatingProblemResolution;
    this.textComment = textComment;
    this.textCommentProduct = textCommentProduct;
    this.today = today;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SupplierRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can create layout parameters that suit it, but always passes
    // false for attaching, so inflate returns the layout's own root rather than parent; that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.supplier_rate, parent, false);
    // Attaching is done here by hand instead; with attachToParent true the caller must supply a
    // non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each step stores the ID in id before looking it up, so when a lookup returns null the break
    // leaves id naming that view. Later views are not checked: if both rate_B and today were
    // absent, only rate_B is reported.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches beneath rootView and returns null when nothing matches; its
      // generic return type lets the result be assigned to the declared view type, which throws
      // ClassCastException if the found view has another type.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.button_share_supplier;
      MaterialSwitch buttonShareSupplier = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareSupplier == null) {
        break missingId;
      }

      id = R.id.last_interaction;
      TextInputEditText lastInteraction = ViewBindings.findChildViewById(rootView, id);
      if (lastInteraction == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextInputEditText orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.product_rate_label;
      TextView productRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (productRateLabel == null) {
        break missingId;
      }

      id = R.id.product_ratingBar;
      SvgRatingBar productRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.product_section_id;
      LinearLayout productSectionId = ViewBindings.findChildViewById(rootView, id);
      if (productSectionId == null) {
        break missingId;
      }

      id = R.id.rate_A;
      RadioButton rateA = ViewBindings.findChildViewById(rootView, id);
      if (rateA == null) {
        break missingId;
      }

      id = R.id.rate_A_plus;
      RadioButton rateAPlus = ViewBindings.findChildViewById(rootView, id);
      if (rateAPlus == null) {
        break missingId;
      }

      id = R.id.rate_B;
      RadioButton rateB = ViewBindings.findChildViewById(rootView, id);
      if (rateB == null) {
        break missingId;
      }

      id = R.id.rate_C;
      RadioButton rateC = ViewBindings.findChildViewById(rootView, id);
      if (rateC == null) {
        break missingId;
      }

      id = R.id.rate_D;
      RadioButton rateD = ViewBindings.findChildViewById(rootView, id);
      if (rateD == null) {
        break missingId;
      }

      id = R.id.rate_F;
      RadioButton rateF = ViewBindings.findChildViewById(rootView, id);
      if (rateF == null) {
        break missingId;
      }

      id = R.id.rate_NA;
      RadioButton rateNA = ViewBindings.findChildViewById(rootView, id);
      if (rateNA == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because the ID search runs only beneath it; a
      // root that is not a LinearLayout throws ClassCastException here, after the earlier lookups
      // have passed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.select_product_button;
      TextInputEditText selectProductButton = ViewBindings.findChildViewById(rootView, id);
      if (selectProductButton == null) {
        break missingId;
      }

      id = R.id.supplier_rating_customer_service;
      SupplierRatingRow supplierRatingCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingCustomerService == null) {
        break missingId;
      }

      id = R.id.supplier_rating_delivery;
      SupplierRatingRow supplierRatingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingDelivery == null) {
        break missingId;
      }

      id = R.id.supplier_rating_global_rating;
      RadioGroup supplierRatingGlobalRating = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingGlobalRating == null) {
        break missingId;
      }

      id = R.id.supplier_rating_problem_resolution;
      SupplierRatingRow supplierRatingProblemResolution = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingProblemResolution == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextInputEditText textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textCommentProduct;
      TextInputEditText textCommentProduct = ViewBindings.findChildViewById(rootView, id);
      if (textCommentProduct == null) {
        break missingId;
      }

      id = R.id.today;
      MaterialButton today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and rootView_ are the same
      // cast root, filling both the private getRoot value and the public rootView field.
      return new SupplierRateBinding((LinearLayout) rootView, actionbar, buttonShareSupplier,
          lastInteraction, orderNum, productRateLabel, productRatingBar, productSectionId, rateA,
          rateAPlus, rateB, rateC, rateD, rateF, rateNA, rootView_, selectProductButton,
          supplierRatingCustomerService, supplierRatingDelivery, supplierRatingGlobalRating,
          supplierRatingProblemResolution, textComment, textCommentProduct, today);
    }
    // Runs only after a break; getResourceName turns the failing ID into its full name, such as
    // package:id/rate_B, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals the absent required view, and the caller never receives a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
