/*
 * Lists shipping results with their name, price and date, caching the row binding in the view tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ViewShippingResultCellBinding;
import com.zenvonor.mobile.entities.ShippingResult;

import java.util.List;

/**
 * Extends the raw BaseListAdapter, so getItem returns an untyped object and each row casts it.
 */
public class ShippingResultsAdapter extends BaseListAdapter {

    public ShippingResultsAdapter(Context context, List<?> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewShippingResultCellBinding binding;
        if (convertView == null) {
            binding = ViewShippingResultCellBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);

        } else {
            binding = (ViewShippingResultCellBinding) convertView.getTag();
        }

        // Every item in the list passed in must be a ShippingResult, or this cast throws
        // ClassCastException.
        ShippingResult shippingResult = (ShippingResult) getItem(position);
        binding.name.setText(shippingResult.getName());
        binding.price.setText(shippingResult.getPrice());
        binding.date.setText(shippingResult.getDate());

        return convertView;
    }

}
