/*
 * Filters a source list by text for list adapters. performFiltering lowercases the constraint and
 * keeps the items whose appliesCriteria accepts it. publishResults passes the result to the
 * listener, which updates the adapter. setOrig swaps the source list that later filter passes
 * read.
 */
package com.zenvonor.mobile.adapters;

import android.widget.Filter;

import com.zenvonor.mobile.entities.CriteriaFilterable;

import java.util.ArrayList;
import java.util.List;

/**
 * Para hacer los filtrado de una lista en base a un texto
 */
class CriteriaFilter<T extends CriteriaFilterable> extends Filter {

    /**
     * Receives every result, including an empty one.
     */
    private CriteriaFilterListener<T> listener;
    private List<T> orig;

    public CriteriaFilter(List<T> orig, CriteriaFilterListener<T> listener) {
        this.orig = orig;
        this.listener = listener;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        ArrayList<T> filtros = new ArrayList<>();
        // A null constraint gives an empty result, not the full list.
        if (constraint != null) {
            // Lowercased once here, so appliesCriteria always receives lowercase text.
            String criteria = constraint.toString().toLowerCase();
            if (orig != null && !orig.isEmpty()) {
                // An empty string keeps every item. Example: "" on five items returns all five.
                if (criteria.isEmpty()) {
                    filtros.addAll(orig);
                } else {
                    for (T item : orig) {
                        if (item.appliesCriteria(criteria)) {
                            filtros.add(item);
                        }
                    }
                }
            }
        }
        // Always a list and never null, so the listener can read it directly.
        results.values = filtros;
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Android's Filter runs this on the main thread after performFiltering, so the listener
        // can touch views.
        listener.onPublishResults((List<T>) results.values);
    }

    /**
     * Affects only later filter calls; results already published stay as they are.
     */
    public void setOrig(List<T> data) {
        this.orig = data;
    }

    interface CriteriaFilterListener<T> {

        void onPublishResults(List<T> results);
    }
}
