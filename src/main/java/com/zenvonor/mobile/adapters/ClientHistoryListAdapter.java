/*
 * Shows client history entries (author, date, subject) and filters them by text. orig keeps the
 * full list while items holds the rows shown. HistoryFilter builds its matches from orig, and
 * publishResults swaps them into items and refreshes the list. Timestamps arrive as strings and
 * are reformatted for display.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenvonor.mobile.databinding.HistoryCellBinding;
import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClientHistoryListAdapter extends BaseListAdapter<ClientHistory> implements Filterable {

    /**
     * The unfiltered source. It is the same list object passed to the constructor, not a copy.
     */
    private List<ClientHistory> orig;
    private HistoryFilter filter;

    public ClientHistoryListAdapter(Context ctx, ArrayList<ClientHistory> objects) {
        super(ctx, objects);
        this.context = ctx;
        this.orig = objects;
        filter = new HistoryFilter();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryCellBinding itemView;

        View view;
        if (convertView == null) {
            itemView = HistoryCellBinding.inflate(LayoutInflater.from(context), null, false);
            view = itemView.getRoot();
            view.setTag(itemView);
        } else {
            itemView = (HistoryCellBinding) convertView.getTag();
            view = convertView;
        }

        ClientHistory item = getItem(position);
        itemView.textAuthor.setText(item.author);
        itemView.textHistoryTimestamp.setText(item.timestamp);

        itemView.textHistoryTimestamp.setText(getFriendlyDateString(item.timestamp));
        itemView.textHistorySubject.setText(item.subject);

        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Parses a month/day/year time with seconds and AM/PM, and returns an abbreviated month name
     * with no seconds. The US locale keeps the AM/PM markers and month names fixed whatever the
     * device language is.
     */
    private String getFriendlyDateString(String input) {
        return DateHelper.convertTimestamp(input, "M/d/yyyy h:mm:ss a", "MMM d, yyyy h:mm a", Locale.US);
    }

    private class HistoryFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<ClientHistory> history = new ArrayList<>();

            // Falls back to items when orig is missing, so filtering still has a source list.
            if (orig == null) {
                orig = items;
            }

            // A null constraint restores the full list from orig.
            if (constraint != null) {
                if (orig != null && !orig.isEmpty()) {
                    for (ClientHistory histItem : orig) {
                        // Each entry is kept when containsIgnoreCase matches it against the
                        // constraint's text.
                        if (histItem.containsIgnoreCase(constraint.toString())) {
                            history.add(histItem);
                        }
                    }
                }
            } else if (orig != null) {
                history.addAll(orig);
            }

            // A new list is returned each time, so publishing never changes orig.
            results.values = history;

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only items. orig stays whole, so the next filter still starts from the full
            // set.
            items = (ArrayList<ClientHistory>) results.values;
            notifyDataSetChanged();
        }
    }
}
