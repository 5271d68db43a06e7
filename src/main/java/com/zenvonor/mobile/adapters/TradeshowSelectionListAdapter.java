/*
 * Backs a sticky-header, fast-scroll, filterable list for picking tradeshows. The constructor
 * wraps the trending items and then all items as TradeshowListItem, tagged TRENDING or ALL, and
 * concatenates them, so a show can appear in both sections. orig keeps the full merged list while
 * listItems holds what is displayed. Headers come from each item's list type, and row activation
 * comes from the caller's selection. The filter rebuilds listItems from orig and then recomputes
 * sections. Items compare equal by numeric ID, so a selected show is activated in both sections.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.HeaderScreentitleBinding;
import com.zenvonor.mobile.databinding.ProductSearchCellBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TradeshowSelectionListAdapter extends BaseFastScrollAdapter<ListItem> implements StickyListHeadersAdapter, Filterable {
    private final TradeshowSelectionFilter filter;
    /**
     * The rows currently displayed; it starts as the same list as orig and is replaced by each
     * filter result.
     */
    private List<TradeshowSelectionListAdapter.TradeshowListItem> listItems;

    /**
     * The unfiltered merged list that every filter pass starts from.
     */
    List<TradeshowListItem> orig;

    private final TradeshowSelectionListSelected selectionListSelected;

    public TradeshowSelectionListAdapter(Context context, ArrayList<ListItem> objects,
                                         ArrayList<ListItem> trendingObjects,
                                         TradeshowSelectionListSelected selectionListSelected) {
        // The base adapter receives only the ALL objects, but count, item and ID lookups here are
        // overridden to read listItems instead.
        super(context, objects);

        /* merge the two lists and set the list type on the listItems instances */
        Stream<TradeshowListItem> trending = trendingObjects.stream()
                .map(item -> new TradeshowListItem(item, TradeshowListItem.Type.TRENDING));
        Stream<TradeshowListItem> all = objects.stream()
                .map(item -> new TradeshowListItem(item, TradeshowListItem.Type.ALL));

        List<TradeshowListItem> combined = Stream.concat(trending, all).collect(Collectors.toList());

        this.orig = combined;
        this.listItems = combined;
        this.filter = new TradeshowSelectionFilter();
        this.selectionListSelected = selectionListSelected;

        // Sections are computed from the merged list here and again after each filter result is
        // published.
        updateSections(listItems);
    }

    @Override
    public int getCount() {
        return this.listItems != null ? this.listItems.size() : 0;
    }

    @Override
    public TradeshowListItem getItem(int position) {
        return this.listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the numeric show ID, so a show present in both sections yields the same ID
        // twice.
        return this.listItems.get(position).getIntID();
    }

    public long getHeaderId(int position) {
        // The header ID is the type's ordinal, TRENDING 0 and ALL 1, so consecutive rows of one
        // type share a header. Trending rows come first because of the concat order.
        return ((TradeshowListItem) getItem(position)).listType.ordinal();
    }

    public View getHeaderView(int position, View v, ViewGroup parent) {
        HeaderScreentitleBinding binding;

        // if it is not recycled, initialize some attributes
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = HeaderScreentitleBinding.inflate(inflater, null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (HeaderScreentitleBinding) v.getTag();
        }

        TradeshowListItem item = (TradeshowListItem) getItem(position);

        // The label is a string resource ID, so setText resolves it to the localized title.
        binding.title.setText(item.listType.label);

        return v;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ProductSearchCellBinding binding;

        // if it is not recycled, initialize some attributes
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = ProductSearchCellBinding.inflate(inflater, null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ProductSearchCellBinding) v.getTag();
        }

        TradeshowListItem item = (TradeshowListItem) getItem(position);

        // Activation is recomputed on every bind through TradeshowListItem.equals, which matches
        // selected items by numeric ID.
        binding.getRoot().setActivated(selectionListSelected.getSelectedItems().contains(item));
        binding.txtName.setText(item.getName());

        return v;
    }

    public void filter(CharSequence constraint) {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread.
        this.filter.filter(constraint);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The name is lowercased and tested for a substring, and the caller has already lowercased the
     * criteria. For example, "expo" matches "Tech EXPO West".
     */
    private boolean appliesCriteria(ListItem item, String searchCriteria) {
        return item.getName().toLowerCase().contains(searchCriteria);
    }

    private class TradeshowSelectionFilter extends Filter {

        public TradeshowSelectionFilter() {
            super();
        }


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            final FilterResults oReturn = new FilterResults();
            final ArrayList<ListItem> tradeshowList = new ArrayList<>();

            // If orig is null, the current listItems becomes the base for filtering.
            if (orig == null) {
                orig = listItems;
            }

            // A null or empty constraint returns every item.
            if (constraint != null) {
                String criteria = constraint.toString().toLowerCase();
                if (orig != null && !orig.isEmpty()) {
                    if (criteria.isEmpty()) {
                        tradeshowList.addAll(orig);
                    } else {
                        for (ListItem t : orig) {
                            if (appliesCriteria(t, criteria)) {
                                tradeshowList.add(t);
                            }
                        }
                    }
                }
            } else if (orig != null) {
                tradeshowList.addAll(orig);
            }
            oReturn.values = tradeshowList;
            return oReturn;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because every element was copied from orig. orig itself is never
            // replaced, so the next filter again starts from the full set.
            listItems = (List<TradeshowSelectionListAdapter.TradeshowListItem>) results.values;
            notifyDataSetChanged();
            updateSections(listItems);
        }

    }

    /**
     * A ListItem copy that also records which section, trending or all, the row belongs to.
     */
    public static class TradeshowListItem extends ListItem {

        enum Type {
            /**
             * Declaration order sets the ordinals used as header IDs, so trending headers sort
             * before all.
             */
            TRENDING(R.string.trending_shows), ALL(R.string.all_shows);

            private final int label;

            Type(int label) {
                this.label = label;
            }

        }

        private final Type listType;

        public TradeshowListItem(ListItem item, Type listType) {
            super(item.getType(), item.getID(), item.getName());
            this.listType = listType;
        }

        @Override
        public boolean equals(Object object) {
            boolean equal = false;

            if (object instanceof ListItem) {
                ListItem match = (ListItem) object;
                equal = !Util.isEmptyOrNull(match.getID()) && (match.getIntID() == this.getIntID());
            }

            return equal;
        }

    }

    @Override
    public String getKeyForPosition(int position) {
        // Trending rows use the fixed fast-scroll key "Trending"; other rows use the base
        // adapter's key.
        if (getItem(position).listType == TradeshowListItem.Type.TRENDING) {
            return "Trending";
        }

        return super.getKeyForPosition(position);
    }

    public interface TradeshowSelectionListSelected {
        /**
         * Supplies the currently selected items that getView checks to decide each row's activated
         * state.
         */
        List<ListItem> getSelectedItems();
    }

}
