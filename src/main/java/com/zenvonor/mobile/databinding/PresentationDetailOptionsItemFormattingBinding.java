/*
 * Holds typed references to the 31 views of the item-formatting options layout, whose root is a
 * ScrollView. These are 23 CheckBox fields, 7 TextInputEditText fields and one MaterialButton.
 * Both inflate overloads build the tree and hand its root to bind, which is also the entry point
 * for a tree that is already inflated. bind checks every id in a fixed order before creating the
 * holder. A caller therefore gets either a binding with all 31 fields non-null or an exception
 * naming the first absent id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class PresentationDetailOptionsItemFormattingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox additionalChargeCheck;

  @NonNull
  public final CheckBox additionalChargesInCheck;

  @NonNull
  public final CheckBox additionalInfoCheck;

  @NonNull
  public final TextInputEditText addlRowTxt;

  @NonNull
  public final TextInputEditText catPriceTxt;

  @NonNull
  public final CheckBox catalogCheck;

  @NonNull
  public final CheckBox colorCheck;

  @NonNull
  public final TextInputEditText currencyTxt;

  @NonNull
  public final CheckBox descriptionCheck;

  @NonNull
  public final CheckBox discountCheck;

  @NonNull
  public final TextInputEditText discountTxt;

  @NonNull
  public final CheckBox imprintCheck;

  @NonNull
  public final CheckBox keepTogether;

  @NonNull
  public final CheckBox makeRedCheck;

  @NonNull
  public final CheckBox newPageCheck;

  @NonNull
  public final CheckBox numberCheck;

  @NonNull
  public final CheckBox packagingCheck;

  @NonNull
  public final CheckBox priceRowCheck;

  @NonNull
  public final TextInputEditText priceRowTxt;

  @NonNull
  public final CheckBox pricingCheck;

  @NonNull
  public final CheckBox printDetailCheck;

  /**
   * The id name reset_btn is also used by the fonts-and-colors layout. Each bind call searches
   * only under the root it is given, so the two buttons are not confused.
   */
  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final CheckBox taxCheck;

  @NonNull
  public final CheckBox taxRateCheck;

  @NonNull
  public final CheckBox totalCheck;

  @NonNull
  public final TextInputEditText totalPcRowTxt;

  @NonNull
  public final CheckBox totalPerPieceCheck;

  @NonNull
  public final TextInputEditText totalRowTxt;

  @NonNull
  public final CheckBox unlessNoDiscountCheck;

  @NonNull
  public final CheckBox unlessSamePriceCheck;

  @NonNull
  public final CheckBox warningCheck;

  /**
   * Parameters follow the ASCII order of the id names, which is also the order of the fields and
   * of the lookups in bind. Twenty-three parameters share the CheckBox type and seven share
   * TextInputEditText. A view inserted at a different position in one of the three places would
   * compile but silently bind the wrong widget to a field.
   */
  private PresentationDetailOptionsItemFormattingBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox additionalChargeCheck, @NonNull CheckBox additionalChargesInCheck,
      @NonNull CheckBox additionalInfoCheck, @NonNull TextInputEditText addlRowTxt,
      @NonNull TextInputEditText catPriceTxt, @NonNull CheckBox catalogCheck,
      @NonNull CheckBox colorCheck, @NonNull TextInputEditText currencyTxt,
      @NonNull CheckBox descriptionCheck, @NonNull CheckBox discountCheck,
      @NonNull TextInputEditText discountTxt, @NonNull CheckBox imprintCheck,
      @NonNull CheckBox keepTogether, @NonNull CheckBox makeRedCheck,
      @NonNull CheckBox newPageCheck, @NonNull CheckBox numberCheck,
      @NonNull CheckBox packagingCheck, @NonNull CheckBox priceRowCheck,
      @NonNull TextInputEditText priceRowTxt, @NonNull CheckBox pricingCheck,
      @NonNull CheckBox printDetailCheck, @NonNull MaterialButton resetBtn,
      @NonNull CheckBox taxCheck, @NonNull CheckBox taxRateCheck, @NonNull CheckBox totalCheck,
      @NonNull TextInputEditText totalPcRowTxt, @NonNull CheckBox totalPerPieceCheck,
      @NonNull TextInputEditText totalRowTxt, @NonNull CheckBox unlessNoDiscountCheck,
      @NonNull CheckBox unlessSamePriceCheck, @NonNull CheckBox warningCheck) {
    this.rootView = rootView;
    this.additionalChargeCheck = additionalChargeCheck;
    this.additionalChargesInCheck = additionalChargesInCheck;
    this.additionalInfoCheck = additionalInfoCheck;
    this.addlRowTxt = addlRowTxt;
    this.catPriceTxt = catPriceTxt;
    this.catalogCheck = catalogCheck;
    this.colorCheck = colorCheck;
    this.currencyTxt = currencyTxt;
    this.descriptionCheck = descriptionCheck;
    this.discountCheck = discountCheck;
    this.discountTxt = discountTxt;
    this.imprintCheck = imprintCheck;
    this.keepTogether = keepTogether;
    this.makeRedCheck = makeRedCheck;
    this.newPageCheck = newPageCheck;
    this.numberCheck = numberCheck;
    this.packagingCheck = packagingCheck;
    this.priceRowCheck = priceRowCheck;
    this.priceRowTxt = priceRowTxt;
    this.pricingCheck = pricingCheck;
    this.printDetailCheck = printDetailCheck;
    this.resetBtn = resetBtn;
    this.taxCheck = taxCheck;
    this.taxRateCheck = taxRateCheck;
    this.totalCheck = totalCheck;
    this.totalPcRowTxt = totalPcRowTxt;
    this.totalPerPieceCheck = totalPerPieceCheck;
    this.totalRowTxt = totalRowTxt;
    this.unlessNoDiscountCheck = unlessNoDiscountCheck;
    this.unlessSamePriceCheck = unlessSamePriceCheck;
    this.warningCheck = warningCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailOptionsItemFormattingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not generated. A caller that later
    // adds the root to a container must provide its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailOptionsItemFormattingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout parameters. Attaching is
    // done separately below, so bind always receives the ScrollView root and never the parent.
    View root = inflater.inflate(R.layout.presentation_detail_options_item_formatting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailOptionsItemFormattingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the ASCII order of id names, where '_' sorts before letters. So cat_price_txt
    // comes before catalog_check, additional_charge_check before additional_charges_in_check, and
    // total_pc_row_txt before total_per_piece_check. Because id is overwritten just before each
    // lookup and the break leaves it unchanged, the exception names the first absent id in that
    // order. With both currency_txt and warning_check missing, id ends as currency_txt, and the
    // later lookups never run.
    missingId: {
      id = R.id.additional_charge_check;
      CheckBox additionalChargeCheck = ViewBindings.findChildViewById(rootView, id);
      if (additionalChargeCheck == null) {
        break missingId;
      }

      id = R.id.additional_charges_in_check;
      CheckBox additionalChargesInCheck = ViewBindings.findChildViewById(rootView, id);
      if (additionalChargesInCheck == null) {
        break missingId;
      }

      id = R.id.additional_info_check;
      CheckBox additionalInfoCheck = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoCheck == null) {
        break missingId;
      }

      id = R.id.addl_row_txt;
      // The generic result is cast to TextInputEditText at this assignment. A view with this id
      // but another class gives a ClassCastException here instead of the missing-id message.
      TextInputEditText addlRowTxt = ViewBindings.findChildViewById(rootView, id);
      if (addlRowTxt == null) {
        break missingId;
      }

      id = R.id.cat_price_txt;
      TextInputEditText catPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (catPriceTxt == null) {
        break missingId;
      }

      id = R.id.catalog_check;
      CheckBox catalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (catalogCheck == null) {
        break missingId;
      }

      id = R.id.color_check;
      CheckBox colorCheck = ViewBindings.findChildViewById(rootView, id);
      if (colorCheck == null) {
        break missingId;
      }

      id = R.id.currency_txt;
      TextInputEditText currencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxt == null) {
        break missingId;
      }

      id = R.id.description_check;
      CheckBox descriptionCheck = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCheck == null) {
        break missingId;
      }

      id = R.id.discount_check;
      CheckBox discountCheck = ViewBindings.findChildViewById(rootView, id);
      if (discountCheck == null) {
        break missingId;
      }

      id = R.id.discount_txt;
      TextInputEditText discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.imprint_check;
      CheckBox imprintCheck = ViewBindings.findChildViewById(rootView, id);
      if (imprintCheck == null) {
        break missingId;
      }

      id = R.id.keep_together;
      // keep_together is bound as a CheckBox like the ids ending in _check. A different widget
      // class under this id fails at the cast on this assignment.
      CheckBox keepTogether = ViewBindings.findChildViewById(rootView, id);
      if (keepTogether == null) {
        break missingId;
      }

      id = R.id.make_red_check;
      CheckBox makeRedCheck = ViewBindings.findChildViewById(rootView, id);
      if (makeRedCheck == null) {
        break missingId;
      }

      id = R.id.new_page_check;
      CheckBox newPageCheck = ViewBindings.findChildViewById(rootView, id);
      if (newPageCheck == null) {
        break missingId;
      }

      id = R.id.number_check;
      CheckBox numberCheck = ViewBindings.findChildViewById(rootView, id);
      if (numberCheck == null) {
        break missingId;
      }

      id = R.id.packaging_check;
      CheckBox packagingCheck = ViewBindings.findChildViewById(rootView, id);
      if (packagingCheck == null) {
        break missingId;
      }

      id = R.id.price_row_check;
      CheckBox priceRowCheck = ViewBindings.findChildViewById(rootView, id);
      if (priceRowCheck == null) {
        break missingId;
      }

      id = R.id.price_row_txt;
      TextInputEditText priceRowTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceRowTxt == null) {
        break missingId;
      }

      id = R.id.pricing_check;
      CheckBox pricingCheck = ViewBindings.findChildViewById(rootView, id);
      if (pricingCheck == null) {
        break missingId;
      }

      id = R.id.print_detail_check;
      CheckBox printDetailCheck = ViewBindings.findChildViewById(rootView, id);
      if (printDetailCheck == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      // The button is a MaterialButton, so a plain Button under reset_btn would fail the cast on
      // this assignment, not the null check.
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.tax_check;
      CheckBox taxCheck = ViewBindings.findChildViewById(rootView, id);
      if (taxCheck == null) {
        break missingId;
      }

      id = R.id.tax_rate_check;
      CheckBox taxRateCheck = ViewBindings.findChildViewById(rootView, id);
      if (taxRateCheck == null) {
        break missingId;
      }

      id = R.id.total_check;
      CheckBox totalCheck = ViewBindings.findChildViewById(rootView, id);
      if (totalCheck == null) {
        break missingId;
      }

      id = R.id.total_pc_row_txt;
      TextInputEditText totalPcRowTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPcRowTxt == null) {
        break missingId;
      }

      id = R.id.total_per_piece_check;
      CheckBox totalPerPieceCheck = ViewBindings.findChildViewById(rootView, id);
      if (totalPerPieceCheck == null) {
        break missingId;
      }

      id = R.id.total_row_txt;
      TextInputEditText totalRowTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalRowTxt == null) {
        break missingId;
      }

      id = R.id.unless_no_discount_check;
      CheckBox unlessNoDiscountCheck = ViewBindings.findChildViewById(rootView, id);
      if (unlessNoDiscountCheck == null) {
        break missingId;
      }

      id = R.id.unless_same_price_check;
      CheckBox unlessSamePriceCheck = ViewBindings.findChildViewById(rootView, id);
      if (unlessSamePriceCheck == null) {
        break missingId;
      }

      id = R.id.warning_check;
      // warning_check is the last id in the order. A layout that lacks only this view still runs
      // all thirty earlier lookups before the break.
      CheckBox warningCheck = ViewBindings.findChildViewById(rootView, id);
      if (warningCheck == null) {
        break missingId;
      }

      // Every local is definitely assigned by this point, because each null case left the block.
      // The arguments must stay in the constructor's positional order, since most of them share a
      // type. The ScrollView cast throws ClassCastException if bind was given a root of another
      // class.
      return new PresentationDetailOptionsItemFormattingBinding((ScrollView) rootView,
          additionalChargeCheck, additionalChargesInCheck, additionalInfoCheck, addlRowTxt,
          catPriceTxt, catalogCheck, colorCheck, currencyTxt, descriptionCheck, discountCheck,
          discountTxt, imprintCheck, keepTogether, makeRedCheck, newPageCheck, numberCheck,
          packagingCheck, priceRowCheck, priceRowTxt, pricingCheck, printDetailCheck, resetBtn,
          taxCheck, taxRateCheck, totalCheck, totalPcRowTxt, totalPerPieceCheck, totalRowTxt,
          unlessNoDiscountCheck, unlessSamePriceCheck, warningCheck);
    }
    // getResourceName returns "package:type/entry", so the message reads like "Missing required
    // view with ID: <package>:id/currency_txt". A NullPointerException is thrown rather than null
    // being returned, so the caller either supplies a layout containing every id or handles the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
