package com.zenvonor.mobile.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

/**
 * Extension of ArrayAdapter that does not wipe out any results if you do not have a string that is case-matched
 */
public class NoFilterArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * Every filter call returns the full array, so typed text never hides an item.
     */
    public T[] items;

    private Filter filter = new NoFilter();

    public NoFilterArrayAdapter(Context context, T[] items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.items = items;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private class NoFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Ignores the constraint entirely and returns the same array every time.
            results.values = items;
            results.count = items.length;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only refreshes the views; the adapter data is left as it was.
            notifyDataSetChanged();
        }
    }
}
