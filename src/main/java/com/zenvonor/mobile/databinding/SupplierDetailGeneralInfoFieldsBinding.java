/*
 * Binds the supplier_detail_general_info_fields layout, which holds fourteen fields, each looked
 * up as a TextView plus a LinearLayout under the matching *_layout id. A caller can therefore
 * reach both the value text and its separate LinearLayout for each field. inflate builds the tree
 * and passes it to bind. bind checks all twenty-eight children in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first absent id, so no
 * binding is ever returned with fields unset.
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

public final class SupplierDetailGeneralInfoFieldsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every view below is searched for beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with cancellationsLayout, which bind finds through the separate id
   * cancellations_layout.
   */
  @NonNull
  public final TextView cancellations;

  /**
   * Because the TextView and LinearLayout ids are distinct, a layout that keeps the text view but
   * drops this wrapper still makes bind throw.
   */
  @NonNull
  public final LinearLayout cancellationsLayout;

  @NonNull
  public final TextView carriers;

  @NonNull
  public final LinearLayout carriersLayout;

  @NonNull
  public final TextView catalogCharge;

  @NonNull
  public final LinearLayout catalogChargeLayout;

  @NonNull
  public final TextView geoMarket;

  @NonNull
  public final LinearLayout geoMarketLayout;

  @NonNull
  public final TextView lessThanMinimum;

  @NonNull
  public final LinearLayout lessThanMinimumLayout;

  @NonNull
  public final TextView orderChanges;

  @NonNull
  public final LinearLayout orderChangesLayout;

  /**
   * Looked up by R.id.other and paired with otherLayout by R.id.other_layout, like each other
   * field here.
   */
  @NonNull
  public final TextView other;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView overUnderruns;

  @NonNull
  public final LinearLayout overUnderrunsLayout;

  @NonNull
  public final TextView paymentTerms;

  @NonNull
  public final LinearLayout paymentTermsLayout;

  @NonNull
  public final TextView returns;

  @NonNull
  public final LinearLayout returnsLayout;

  @NonNull
  public final TextView sampleCharge;

  @NonNull
  public final LinearLayout sampleChargeLayout;

  @NonNull
  public final TextView selfPromo;

  @NonNull
  public final LinearLayout selfPromoLayout;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final LinearLayout shippingLayout;

  /**
   * Last of the fourteen TextViews; together with warrantiesLayout it is the final pair bind
   * checks.
   */
  @NonNull
  public final TextView warranties;

  @NonNull
  public final LinearLayout warrantiesLayout;

  /**
   * Parameters arrive in bind's lookup order, alternating TextView and LinearLayout. Many share a
   * type, so swapping two same-typed arguments would still compile but would store the wrong view
   * in a field; keep this order and the call at the end of bind in step.
   */
  private SupplierDetailGeneralInfoFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancellations, @NonNull LinearLayout cancellationsLayout,
      @NonNull TextView carriers, @NonNull LinearLayout carriersLayout,
      @NonNull TextView catalogCharge, @NonNull LinearLayout catalogChargeLayout,
      @NonNull TextView geoMarket, @NonNull LinearLayout geoMarketLayout,
      @NonNull TextView lessThanMinimum, @NonNull LinearLayout lessThanMinimumLayout,
      @NonNull TextView orderChanges, @NonNull LinearLayout orderChangesLayout,
      @NonNull TextView other, @NonNull LinearLayout otherLayout,
      @NonNull TextView overUnderruns, @NonNull LinearLayout overUnderrunsLayout,
      @NonNull TextView paymentTerms, @NonNull LinearLayout paymentTermsLayout,
      @NonNull TextView returns, @NonNull LinearLayout returnsLayout,
      @NonNull TextView sampleCharge, @NonNull LinearLayout sampleChargeLayout,
      @NonNull TextView selfPromo, @NonNull LinearLayout selfPromoLayout,
      @NonNull TextView shipping, @NonNull LinearLayout shippingLayout,
      @NonNull TextView warranties, @NonNull LinearLayout warrantiesLayout) {
    this.rootView = rootView;
    this.cancellations = cancellations;
    this.cancellationsLayout = cancellationsLayout;
    this.carriers = carriers;
    this.carriersLayout = carriersLayout;
    this.catalogCharge = catalogCharge;
    this.catalogChargeLayout = catalogChargeLayout;
    this.geoMarket = geoMarket;
    this.geoMarketLayout = geoMarketLayout;
    this.lessThanMinimum = lessThanMinimum;
    this.lessThanMinimumLayout = lessThanMinimumLayout;
    this.orderChanges = orderChanges;
    this.orderChangesLayout = orderChangesLayout;
    this.other = other;
    this.otherLayout = otherLayout;
    this.overUnderruns = overUnderruns;
    this.overUnderrunsLayout = overUnderrunsLayout;
    this.paymentTerms = paymentTerms;
    this.paymentTermsLayout = paymentTermsLayout;
    this.returns = returns;
    this.returnsLayout = returnsLayout;
    this.sampleCharge = sampleCharge;
    this.sampleChargeLayout = sampleChargeLayout;
    this.selfPromo = selfPromo;
    this.selfPromoLayout = selfPromoLayout;
    this.shipping = shipping;
    this.shippingLayout = shippingLayout;
    this.warranties = warranties;
    this.warrantiesLayout = warrantiesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierDetailGeneralInfoFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierDetailGeneralInfoFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind needs;
    // when attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.supplier_detail_general_info_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierDetailGeneralInfoFieldsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Checks follow field declaration order, each TextView before its LinearLayout; if the whole
      // block of fields is absent, the reported id is cancellations.
      id = R.id.cancellations;
      TextView cancellations = ViewBindings.findChildViewById(rootView, id);
      if (cancellations == null) {
        break missingId;
      }

      // A view found under this id that is not a LinearLayout fails with ClassCastException at
      // this assignment instead of producing the missing-id message.
      id = R.id.cancellations_layout;
      LinearLayout cancellationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationsLayout == null) {
        break missingId;
      }

      id = R.id.carriers;
      TextView carriers = ViewBindings.findChildViewById(rootView, id);
      if (carriers == null) {
        break missingId;
      }

      id = R.id.carriers_layout;
      LinearLayout carriersLayout = ViewBindings.findChildViewById(rootView, id);
      if (carriersLayout == null) {
        break missingId;
      }

      id = R.id.catalog_charge;
      TextView catalogCharge = ViewBindings.findChildViewById(rootView, id);
      if (catalogCharge == null) {
        break missingId;
      }

      id = R.id.catalog_charge_layout;
      LinearLayout catalogChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogChargeLayout == null) {
        break missingId;
      }

      // From here to warranties_layout every pair repeats the same two-step check, and each step
      // overwrites id before its lookup so a break always reports the current id.
      id = R.id.geo_market;
      TextView geoMarket = ViewBindings.findChildViewById(rootView, id);
      if (geoMarket == null) {
        break missingId;
      }

      id = R.id.geo_market_layout;
      LinearLayout geoMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (geoMarketLayout == null) {
        break missingId;
      }

      id = R.id.less_than_minimum;
      TextView lessThanMinimum = ViewBindings.findChildViewById(rootView, id);
      if (lessThanMinimum == null) {
        break missingId;
      }

      id = R.id.less_than_minimum_layout;
      LinearLayout lessThanMinimumLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessThanMinimumLayout == null) {
        break missingId;
      }

      id = R.id.order_changes;
      TextView orderChanges = ViewBindings.findChildViewById(rootView, id);
      if (orderChanges == null) {
        break missingId;
      }

      id = R.id.order_changes_layout;
      LinearLayout orderChangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderChangesLayout == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      // A renamed over_underruns or over_underruns_layout id in the layout makes bind stop here,
      // and every field after it goes unchecked.
      id = R.id.over_underruns;
      TextView overUnderruns = ViewBindings.findChildViewById(rootView, id);
      if (overUnderruns == null) {
        break missingId;
      }

      id = R.id.over_underruns_layout;
      LinearLayout overUnderrunsLayout = ViewBindings.findChildViewById(rootView, id);
      if (overUnderrunsLayout == null) {
        break missingId;
      }

      id = R.id.payment_terms;
      TextView paymentTerms = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerms == null) {
        break missingId;
      }

      id = R.id.payment_terms_layout;
      LinearLayout paymentTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermsLayout == null) {
        break missingId;
      }

      id = R.id.returns;
      TextView returns = ViewBindings.findChildViewById(rootView, id);
      if (returns == null) {
        break missingId;
      }

      id = R.id.returns_layout;
      LinearLayout returnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnsLayout == null) {
        break missingId;
      }

      // Same rule for sample_charge: the TextView is tried first, so if both it and
      // sample_charge_layout are absent, sample_charge is named.
      id = R.id.sample_charge;
      TextView sampleCharge = ViewBindings.findChildViewById(rootView, id);
      if (sampleCharge == null) {
        break missingId;
      }

      id = R.id.sample_charge_layout;
      LinearLayout sampleChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampleChargeLayout == null) {
        break missingId;
      }

      id = R.id.self_promo;
      TextView selfPromo = ViewBindings.findChildViewById(rootView, id);
      if (selfPromo == null) {
        break missingId;
      }

      id = R.id.self_promo_layout;
      LinearLayout selfPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfPromoLayout == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      // If shipping is present but its wrapper is not, the message ends in id/shipping_layout.
      id = R.id.shipping_layout;
      LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.warranties;
      TextView warranties = ViewBindings.findChildViewById(rootView, id);
      if (warranties == null) {
        break missingId;
      }

      // Last check; reaching the constructor below means all twenty-eight lookups returned
      // non-null views.
      id = R.id.warranties_layout;
      LinearLayout warrantiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (warrantiesLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws; the arguments repeat the constructor's
      // parameter order exactly.
      return new SupplierDetailGeneralInfoFieldsBinding((LinearLayout) rootView, cancellations,
          cancellationsLayout, carriers, carriersLayout, catalogCharge, catalogChargeLayout,
          geoMarket, geoMarketLayout, lessThanMinimum, lessThanMinimumLayout, orderChanges,
          orderChangesLayout, other, otherLayout, overUnderruns, overUnderrunsLayout, paymentTerms,
          paymentTermsLayout, returns, returnsLayout, sampleCharge, sampleChargeLayout, selfPromo,
          selfPromoLayout, shipping, shippingLayout, warranties, warrantiesLayout);
    }
    // id holds whichever R.id value was set just before the break, so the resource name in the
    // message identifies that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
