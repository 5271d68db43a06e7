/*
 * Binds the additional-charges layout, a ScrollView root holding one text field and eighteen
 * included table rows. Each row is exposed as the binding object of its own row layout rather than
 * as a raw View. bind walks the ids in a fixed order; for each row it first finds the row's root
 * view under this root, then passes that view to the matching row binding's bind before moving on.
 * Three rows use the pricing-row binding, two use the custom-charges binding and thirteen use the
 * additional-charge binding. If the text field or any row root is absent, the walk stops and an
 * exception names that id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentOrderItemAdditionalChargesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only plain widget field; every other public field is a nested row binding, whose view is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final TextInputEditText addltColorsTxt;

  /**
   * Fields of the same row binding type differ only in which included row they wrap, so addtlRow
   * and artRow are separate instances over separate views.
   */
  @NonNull
  public final TablerowItemAdditionalChargeBinding addtlRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding artRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding copyRow;

  /**
   * costRow, priceRow and qtyRow share the pricing-row binding type; the pricing layout elsewhere
   * in this document instead exposes rows with the same ids as TableRowItemPricing widgets.
   */
  @NonNull
  public final TablerowItemPricingBinding costRow;

  /**
   * custom1Row and custom2Row are the only fields of the custom-charges row type.
   */
  @NonNull
  public final TablerowItemCustomChargesBinding custom1Row;

  @NonNull
  public final TablerowItemCustomChargesBinding custom2Row;

  @NonNull
  public final TablerowItemAdditionalChargeBinding dieRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding plateRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding pmsRow;

  @NonNull
  public final TablerowItemPricingBinding priceRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding proofRow;

  @NonNull
  public final TablerowItemPricingBinding qtyRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding repeatRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding resetRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding screenRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding setupRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding specRow;

  @NonNull
  public final TablerowItemAdditionalChargeBinding toolingRow;

  /**
   * Private, with nineteen parameters taken in field-declaration order and passed in that order by
   * bind, so adding a row means changing the field, this signature and the call in bind together.
   */
  private FragmentOrderItemAdditionalChargesBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText addltColorsTxt, @NonNull TablerowItemAdditionalChargeBinding addtlRow,
      @NonNull TablerowItemAdditionalChargeBinding artRow,
      @NonNull TablerowItemAdditionalChargeBinding copyRow,
      @NonNull TablerowItemPricingBinding costRow, @NonNull TablerowItemCustomChargesBinding custom1Row,
      @NonNull TablerowItemCustomChargesBinding custom2Row,
      @NonNull TablerowItemAdditionalChargeBinding dieRow,
      @NonNull TablerowItemAdditionalChargeBinding plateRow,
      @NonNull TablerowItemAdditionalChargeBinding pmsRow,
      @NonNull TablerowItemPricingBinding priceRow,
      @NonNull TablerowItemAdditionalChargeBinding proofRow, @NonNull TablerowItemPricingBinding qtyRow,
      @NonNull TablerowItemAdditionalChargeBinding repeatRow,
      @NonNull TablerowItemAdditionalChargeBinding resetRow,
      @NonNull TablerowItemAdditionalChargeBinding screenRow,
      @NonNull TablerowItemAdditionalChargeBinding setupRow,
      @NonNull TablerowItemAdditionalChargeBinding specRow,
      @NonNull TablerowItemAdditionalChargeBinding toolingRow) {
    this.rootView = rootView;
    this.addltColorsTxt = addltColorsTxt;
    this.addtlRow = addtlRow;
    this.artRow = artRow;
    this.copyRow = copyRow;
    this.costRow = costRow;
    this.custom1Row = custom1Row;
    this.custom2Row = custom2Row;
    this.dieRow = dieRow;
    this.plateRow = plateRow;
    this.pmsRow = pmsRow;
    this.priceRow = priceRow;
    this.proofRow = proofRow;
    this.qtyRow = qtyRow;
    this.repeatRow = repeatRow;
    this.resetRow = resetRow;
    this.screenRow = screenRow;
    this.setupRow = setupRow;
    this.specRow = specRow;
    this.toolingRow = toolingRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderItemAdditionalChargesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemAdditionalChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; any attaching is done by the explicit addView
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_order_item_additional_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemAdditionalChargesBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // The block's last statement returns, so control can leave it only through break, and the code
    // after it runs only for a missing view.
    missingId: {
      // The text field is checked first, so if it is absent the message names it even when rows
      // are missing too.
      id = R.id.addlt_colors_txt;
      TextInputEditText addltColorsTxt = ViewBindings.findChildViewById(rootView, id);
      if (addltColorsTxt == null) {
        break missingId;
      }

      id = R.id.addtl_row;
      // Row roots are looked up as plain View; the row's own type is applied only when its
      // binding's bind runs on the next statement.
      View addtlRow = ViewBindings.findChildViewById(rootView, id);
      if (addtlRow == null) {
        break missingId;
      }
      // The row is bound at once, so the nested bind runs before later ids are checked. No catch
      // surrounds it, so any exception it throws propagates with its own message instead of this
      // method's.
      TablerowItemAdditionalChargeBinding binding_addtlRow = TablerowItemAdditionalChargeBinding.bind(addtlRow);

      id = R.id.art_row;
      View artRow = ViewBindings.findChildViewById(rootView, id);
      if (artRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_artRow = TablerowItemAdditionalChargeBinding.bind(artRow);

      id = R.id.copy_row;
      View copyRow = ViewBindings.findChildViewById(rootView, id);
      if (copyRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_copyRow = TablerowItemAdditionalChargeBinding.bind(copyRow);

      id = R.id.cost_row;
      View costRow = ViewBindings.findChildViewById(rootView, id);
      if (costRow == null) {
        break missingId;
      }
      // cost_row, price_row and qty_row go through the pricing-row binding, which matches their
      // field type, while the rows around them use the additional-charge binding.
      TablerowItemPricingBinding binding_costRow = TablerowItemPricingBinding.bind(costRow);

      id = R.id.custom1_row;
      View custom1Row = ViewBindings.findChildViewById(rootView, id);
      if (custom1Row == null) {
        break missingId;
      }
      // The two custom rows are bound by the same type but found by distinct ids, custom1_row and
      // custom2_row.
      TablerowItemCustomChargesBinding binding_custom1Row = TablerowItemCustomChargesBinding.bind(custom1Row);

      id = R.id.custom2_row;
      View custom2Row = ViewBindings.findChildViewById(rootView, id);
      if (custom2Row == null) {
        break missingId;
      }
      TablerowItemCustomChargesBinding binding_custom2Row = TablerowItemCustomChargesBinding.bind(custom2Row);

      id = R.id.die_row;
      View dieRow = ViewBindings.findChildViewById(rootView, id);
      if (dieRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_dieRow = TablerowItemAdditionalChargeBinding.bind(dieRow);

      id = R.id.plate_row;
      View plateRow = ViewBindings.findChildViewById(rootView, id);
      if (plateRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_plateRow = TablerowItemAdditionalChargeBinding.bind(plateRow);

      id = R.id.pms_row;
      View pmsRow = ViewBindings.findChildViewById(rootView, id);
      if (pmsRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_pmsRow = TablerowItemAdditionalChargeBinding.bind(pmsRow);

      id = R.id.price_row;
      View priceRow = ViewBindings.findChildViewById(rootView, id);
      if (priceRow == null) {
        break missingId;
      }
      TablerowItemPricingBinding binding_priceRow = TablerowItemPricingBinding.bind(priceRow);

      id = R.id.proof_row;
      View proofRow = ViewBindings.findChildViewById(rootView, id);
      if (proofRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_proofRow = TablerowItemAdditionalChargeBinding.bind(proofRow);

      id = R.id.qty_row;
      View qtyRow = ViewBindings.findChildViewById(rootView, id);
      if (qtyRow == null) {
        break missingId;
      }
      TablerowItemPricingBinding binding_qtyRow = TablerowItemPricingBinding.bind(qtyRow);

      id = R.id.repeat_row;
      View repeatRow = ViewBindings.findChildViewById(rootView, id);
      if (repeatRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_repeatRow = TablerowItemAdditionalChargeBinding.bind(repeatRow);

      id = R.id.reset_row;
      View resetRow = ViewBindings.findChildViewById(rootView, id);
      if (resetRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_resetRow = TablerowItemAdditionalChargeBinding.bind(resetRow);

      id = R.id.screen_row;
      View screenRow = ViewBindings.findChildViewById(rootView, id);
      if (screenRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_screenRow = TablerowItemAdditionalChargeBinding.bind(screenRow);

      id = R.id.setup_row;
      View setupRow = ViewBindings.findChildViewById(rootView, id);
      if (setupRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_setupRow = TablerowItemAdditionalChargeBinding.bind(setupRow);

      id = R.id.spec_row;
      View specRow = ViewBindings.findChildViewById(rootView, id);
      if (specRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_specRow = TablerowItemAdditionalChargeBinding.bind(specRow);

      // Last lookup; reaching the return below means all nineteen views were found and all
      // eighteen row binds returned.
      id = R.id.tooling_row;
      View toolingRow = ViewBindings.findChildViewById(rootView, id);
      if (toolingRow == null) {
        break missingId;
      }
      TablerowItemAdditionalChargeBinding binding_toolingRow = TablerowItemAdditionalChargeBinding.bind(toolingRow);

      // The ScrollView cast throws ClassCastException if the layout root is some other view type;
      // arguments follow the constructor's order.
      return new FragmentOrderItemAdditionalChargesBinding((ScrollView) rootView, addltColorsTxt,
          binding_addtlRow, binding_artRow, binding_copyRow, binding_costRow, binding_custom1Row,
          binding_custom2Row, binding_dieRow, binding_plateRow, binding_pmsRow, binding_priceRow,
          binding_proofRow, binding_qtyRow, binding_repeatRow, binding_resetRow, binding_screenRow,
          binding_setupRow, binding_specRow, binding_toolingRow);
    }
    // Reached only by break, when id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose text carries the resource name, for
    // example one ending in id/tooling_row when only that row is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
