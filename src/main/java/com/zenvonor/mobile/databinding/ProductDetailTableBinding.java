/*
 * Binds the product_detail_table layout, a RelativeLayout root around a TableLayout grid of
 * pricing rows and texts. bind casts the root first, then looks up fourteen children by ID in a
 * fixed order and passes them to the private constructor. The root is also exposed as
 * relativePrices, so that field and getRoot() refer to the same view. The first child not found
 * stops binding with a NullPointerException naming its ID; a root that is not a RelativeLayout
 * fails earlier with ClassCastException.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Implementation of {@link ViewBinding} for the product_detail_table layout.
 */
public final class ProductDetailTableBinding implements ViewBinding {
  
  /**
   * The relative layout root.
   */
  private final RelativeLayout rootView;

  /**
   * The relative layout root, holding the price table.
   */
  public final RelativeLayout relativePrices;

  /**
   * Layout which is used to show the pricing information for the product.
   */
  public final TableLayout tableGrid;

  /**
   * A {@link TextView} shown when no pricing is available.
   */
  public final TextView tableGridNoPricing;

  /**
   * The list price row within the grid.
   */
  public final TableRow tableRowListPrice;

  /**
   * The net row within the grid.
   */
  public final TableRow tableRowNet;

  /**
   * The price code row within the grid.
   */
  public final TableRow tableRowPrc;

  /**
   * The profit row within the grid.
   */
  public final TableRow tableRowProfit;

  /**
   * The quantity row within the grid.
   */
  public final TableRow tableRowQty;

  /**
   * The list price text within the grid.
   */
  public final TextView textListPrice;

  /**
   * The net text within the grid.
   */
  public final TextView textNetRow;

  /**
   * The price code text within the grid.
   */
  public final TextView textPrCode;

  /**
   * The price text within the grid.
   */
  public final TextView textPriceRow;

  /**
   * The profit text within the grid.
   */
  public final TextView textProfitRow;

  /**
   * The quantity text within the grid.
   */
  public final TextView textQuantityRow;

  /**
   * The valid-through text.
   */
  public final TextView validTru;

  /**
   * Only bind calls this. It passes the same RelativeLayout as both rootView and relativePrices,
   * and non-null views for every other parameter.
   */
  private ProductDetailTableBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout relativePrices,
                                    @NonNull TableLayout tableGrid,
                                    @NonNull TextView tableGridNoPricing,
                                    @NonNull TableRow tableRowListPrice,
                                    @NonNull TableRow tableRowNet, @NonNull TableRow tableRowPrc,
                                    @NonNull TableRow tableRowProfit,
                                    @NonNull TableRow tableRowQty,
                                    @NonNull TextView textListPrice,
                                    @NonNull TextView textNetRow, @NonNull TextView textPrCode,
                                    @NonNull TextView textPriceRow,
                                    @NonNull TextView textProfitRow,
                                    @NonNull TextView textQuantityRow,
                                    @NonNull TextView validTru) {
    this.rootView = rootView;
    this.relativePrices = relativePrices;
    this.tableGrid = tableGrid;
    this.tableGridNoPricing = tableGridNoPricing;
    this.tableRowListPrice = tableRowListPrice;
    this.tableRowNet = tableRowNet;
    this.tableRowPrc = tableRowPrc;
    this.tableRowProfit = tableRowProfit;
    this.tableRowQty = tableRowQty;
    this.textListPrice = textListPrice;
    this.textNetRow = textNetRow;
    this.textPrCode = textPrCode;
    this.textPriceRow = textPriceRow;
    this.textProfitRow = textProfitRow;
    this.textQuantityRow = textQuantityRow;
    this.validTru = validTru;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailTableBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; when attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailTableBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before any missing-ID check.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    // id is updated before each lookup so that a break leaves it naming the failed view. Example:
    // if tableGrid and tableGridNoPricing are found but table_row_list_price is not, the message
    // names table_row_list_price and the remaining eleven lookups never run.
    missingId: {
      id = R.id.tableGrid;
      TableLayout tableGrid = ViewBindings.findChildViewById(rootView, id);
      if (tableGrid == null) {
        break missingId;
      }

      id = R.id.tableGridNoPricing;
      TextView tableGridNoPricing = ViewBindings.findChildViewById(rootView, id);
      if (tableGridNoPricing == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase, as with several texts below;
      // renaming an ID in the layout means changing the matching lookup here.
      id = R.id.table_row_list_price;
      TableRow tableRowListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tableRowListPrice == null) {
        break missingId;
      }

      id = R.id.tableRowNet;
      TableRow tableRowNet = ViewBindings.findChildViewById(rootView, id);
      if (tableRowNet == null) {
        break missingId;
      }

      id = R.id.tableRowPrc;
      TableRow tableRowPrc = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPrc == null) {
        break missingId;
      }

      id = R.id.tableRowProfit;
      TableRow tableRowProfit = ViewBindings.findChildViewById(rootView, id);
      if (tableRowProfit == null) {
        break missingId;
      }

      id = R.id.tableRowQty;
      TableRow tableRowQty = ViewBindings.findChildViewById(rootView, id);
      if (tableRowQty == null) {
        break missingId;
      }

      // The six grid texts follow in the same fail-fast way; each must be present for bind to
      // return.
      id = R.id.text_list_price;
      TextView textListPrice = ViewBindings.findChildViewById(rootView, id);
      if (textListPrice == null) {
        break missingId;
      }

      id = R.id.text_net_row;
      TextView textNetRow = ViewBindings.findChildViewById(rootView, id);
      if (textNetRow == null) {
        break missingId;
      }

      id = R.id.textPrCode;
      TextView textPrCode = ViewBindings.findChildViewById(rootView, id);
      if (textPrCode == null) {
        break missingId;
      }

      id = R.id.text_price_row;
      TextView textPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRow == null) {
        break missingId;
      }

      id = R.id.text_profit_row;
      TextView textProfitRow = ViewBindings.findChildViewById(rootView, id);
      if (textProfitRow == null) {
        break missingId;
      }

      id = R.id.text_quantity_row;
      TextView textQuantityRow = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityRow == null) {
        break missingId;
      }

      // validTru is the last required view, so reaching the return means all fourteen lookups
      // succeeded.
      id = R.id.validTru;
      TextView validTru = ViewBindings.findChildViewById(rootView, id);
      if (validTru == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public relativePrices
      // field.
      return new ProductDetailTableBinding(rootView_, rootView_, tableGrid, tableGridNoPricing,
          tableRowListPrice, tableRowNet, tableRowPrc, tableRowProfit, tableRowQty, textListPrice,
          textNetRow, textPrCode, textPriceRow, textProfitRow, textQuantityRow, validTru);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
