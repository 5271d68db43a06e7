/*
 * Lists product sort options by label in an ArrayAdapter. The collapsed view uses the layout
 * passed to the constructor and the drop-down rows use a fixed spinner row layout. Both go through
 * createView, which reuses convertView when one is given and writes the option's label into
 * android.R.id.text1.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.ProductSortHelper;

import java.util.List;

public class ProductSortArrayAdapter extends ArrayAdapter<ProductSortHelper.SortOptions> {

    private final LayoutInflater mInflater;
    private final int mResource;
    private final List<ProductSortHelper.SortOptions> items;


    /**
     * The list passed here is both handed to the superclass and kept in items, which createView
     * reads by position.
     */
    public ProductSortArrayAdapter(Context context, int layoutResId, List<ProductSortHelper.SortOptions> items) {
        super(context, layoutResId, 0, items);
        mInflater = LayoutInflater.from(context);
        mResource = layoutResId;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, mResource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, R.layout.row_actionbar_spinner_item);
    }

    public View createView(int position, View convertView, ViewGroup parent, int resource) {
        final View view;
        TextView text;

        // A recycled view is reused as is. Mixing the two layouts relies on Android passing back
        // only views of the matching kind.
        if (convertView == null) {
            view = mInflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }
        // Every layout used here must contain a TextView with the id android.R.id.text1.
        text = (TextView) view.findViewById(android.R.id.text1);

        ProductSortHelper.SortOptions item = items.get(position);
        text.setText(item.getLabel());

        return view;
    }
}
