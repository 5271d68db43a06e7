/*
 * A table row of six editable price cells. Any text edit in any cell raises a single parameterless
 * callback. On request, all six cells are parsed in display order into a list of integers or
 * doubles through the Util helpers.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenvonor.mobile.databinding.TablerowItemPricingBinding;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

import java.util.ArrayList;
import java.util.List;

public class TableRowItemPricing extends CustomTableRow {

    public TablerowItemPricingBinding binding;
    /**
     * Fixed order valueTxt1 to valueTxt6, so index i of either grid belongs to cell i+1. List.of
     * makes this list immutable.
     */
    public List<TextView> mValues;
    private TableRowItemPricingListener mListener;

    public interface TableRowItemPricingListener {
        void onPriceValueChanged();
    }

    public void setListener(TableRowItemPricingListener listener) {
        mListener = listener;
    }

    public TableRowItemPricing(Context context) {
        super(context);
        initializeViews(context);
    }

    public TableRowItemPricing(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);

        binding = TablerowItemPricingBinding.inflate(mInflater, this, true);
        mValues = List.of(binding.valueTxt1, binding.valueTxt2, binding.valueTxt3, binding.valueTxt4, binding.valueTxt5, binding.valueTxt6);

        TextChangedListener listener = new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setListener must be called before any cell text changes, because mListener is
                // used here without a check.
                mListener.onPriceValueChanged();
            }
        };

        // The same listener instance serves all six cells, so the callback does not say which cell
        // changed.
        mValues.forEach(value -> value.addTextChangedListener(listener));
    }

    /**
     * Always returns six entries. Parsing of each cell's text is left to Util.getNumericValue.
     */
    public ArrayList<Integer> getIntegerGrid() {
        ArrayList<Integer> values = new ArrayList<>();
        for (TextView v : mValues) {
            values.add(Util.getNumericValue(v.getText().toString()));
        }
        return values;
    }

    public ArrayList<Double> getDoubleGrid() {
        ArrayList<Double> values = new ArrayList<>();
        for (TextView v : mValues) {
            values.add(Util.getDoubleValue(v));
        }
        return values;
    }
}
