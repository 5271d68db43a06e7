/*
 * Edits the pricing of the order item selected in the parent fragment: unit price, unit cost and
 * shipping charge text fields, plus three grid rows for quantity, price and cost breaks. The
 * parent fragment is resolved as ItemDetailListener in onAttach. bindViews then sets up the rows
 * in onActivityCreated, and onResume refills the screen from the selected item each time the
 * fragment resumes. saveFields reads every field back onto the item. Edits reach checkIfChanged
 * either through the text-change listeners or through the rows' onPriceValueChanged callback.
 */
package com.zenvonor.mobile.gui.fragments.orders.items;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderItemPricingBinding;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.widget.TableRowItemPricing;

import java.util.List;

public class OrderItemsPricingFragment extends FragmentNavigationItemImpl<OrderItem> implements TableRowItemPricing.TableRowItemPricingListener {

    private ItemDetailListener mCallback;
    private FragmentOrderItemPricingBinding binding;

    public OrderItemsPricingFragment() {
    }

    public static OrderItemsPricingFragment newInstance() {
        Bundle args = new Bundle();
        OrderItemsPricingFragment fragment = new OrderItemsPricingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderItemPricingBinding.inflate(inflater);
        // Only these three plain text fields get text-change listeners; grid cells report edits
        // through the row listener set in bindViews.
        addCheckIfTextChangedListeners(List.of(binding.pricePerTxt, binding.costPerTxt, binding.shiphTxt));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume rather than once, so the screen shows the item's values each time
        // the fragment comes back. This is skipped when the parent is not an ItemDetailListener.
        if (mCallback != null) {
            initUI(mCallback.getSelectedItem());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is the parent fragment. A failed cast leaves mCallback null, which
            // onResume and saveFields check for.
            mCallback = (ItemDetailListener) getParentFragment();
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_item_pricing);
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            OrderItem item = mCallback.getSelectedItem();
            // Price and cost must be set before calculateExtPriceAndExtCost so that the extended
            // values are computed from the newly entered numbers.
            item.setPrice(Util.getDoubleValue(binding.pricePerTxt));
            item.setCost(Util.getDoubleValue(binding.costPerTxt));
            item.calculateExtPriceAndExtCost();
            item.setShipChg(binding.shiphTxt.getText().toString());
            // The quantity row is read as integers, while the price and cost rows are read as
            // doubles.
            item.setQtyGrid(binding.qtyRow.getIntegerGrid());
            item.setPrcGrid(binding.priceRow.getDoubleGrid());
            item.setCostGrid(binding.costRow.getDoubleGrid());
        }
        super.saveFields();
    }

    private void bindViews() {
        // Each row is a TableRowItemPricing; its title is set here and this fragment becomes its
        // listener, so cell edits call onPriceValueChanged.
        binding.qtyRow.binding.titleTxt.setText(R.string.order_item_general_qty);
        binding.qtyRow.setListener(this);
        // Only the quantity cells are limited to whole-number input, which matches reading that
        // row with getIntegerGrid.
        binding.qtyRow.mValues.forEach(this::numericOnly);

        binding.priceRow.binding.titleTxt.setText(R.string.order_item_general_price);
        binding.priceRow.setListener(this);

        binding.costRow.binding.titleTxt.setText(R.string.order_item_cost);
        binding.costRow.setListener(this);
    }

    private void numericOnly(TextView editText) {
        // TYPE_CLASS_NUMBER without the decimal or signed flags accepts digits only.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void loadToUI(OrderItem obj) {
        // A null item leaves every field as it is.
        if (obj != null) {
            binding.shiphTxt.setText(obj.getShipChg());
            loadPricesToUI(obj);
            loadToUI(binding.qtyRow, obj.getQtyGrid());
            loadToUI(binding.priceRow, obj.getPrcGrid());
            loadToUI(binding.costRow, obj.getCostGrid());
        }
    }

    private void loadPricesToUI(OrderItem obj) {
        // Shows each number in its String.valueOf form.
        binding.pricePerTxt.setText(String.valueOf(obj.getPrice()));
        binding.costPerTxt.setText(String.valueOf(obj.getCost()));
    }

    /**
     * Fills the row cell by cell. values must hold at least as many entries as the row has cells,
     * otherwise values.get throws; a null entry shows as "null". For example, a grid of [1, 5, 10]
     * on a three-cell row shows "1", "5" and "10".
     */
    private void loadToUI(TableRowItemPricing tableRow, List<?> values) {
        for (int i = 0; i < tableRow.mValues.size(); i++) {
            tableRow.mValues.get(i).setText(String.valueOf(values.get(i)));
        }
    }

    @Override
    public void onPriceValueChanged() {
        // Any grid cell edit is treated like a text edit and marks the item changed.
        checkIfChanged();
    }

    @Override
    public void checkIfChanged() {
        if (!mIgnoreChanges) {
            mCallback.getSelectedItem().setHasChanged(true);
            super.checkIfChanged();
        }
    }

}
