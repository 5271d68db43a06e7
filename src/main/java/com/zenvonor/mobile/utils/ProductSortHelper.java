package com.zenvonor.mobile.utils;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;

/**
 * The product result sort orders; the one chosen last is kept in preferences and sent as the
 * search's SortType.
 */
public class ProductSortHelper {

    private static final String SELECTED_SORT_KEY = "PRODUCT_SORT";

    public enum SortOptions {
        /**
         * The first argument is the value sent to the server, but the preference stores name(), so
         * renaming a constant sends saved choices back to RELEVANCE.
         */
        RELEVANCE("RELEVANCE", R.string.product_sort_relevance),
        PRICE_LOW_HIGH("PRICELOW", R.string.product_sort_price_low_high),
        PRICE_HIGH_LOW("PRICEHIGH", R.string.product_sort_price_high_low),
        NAME("NAME", R.string.product_sort_name);

        private final String key;
        private final int label;

        SortOptions(String key, int label) {
            this.key = key;
            this.label = label;
        }

        /**
         * The value sent to the server.
         */
        public String getKey() {
            return key;
        }

        /**
         * The string resource shown in the sort list.
         */
        public int getLabel() {
            return label;
        }
    }

    /**
     * RELEVANCE until another order is saved.
     */
    public static SortOptions getSavedSelectedSort() {
        String name = SystemPreferencesHelper.getPreference(SageApplication.getContext(), SELECTED_SORT_KEY,
                SortOptions.RELEVANCE.name());
        try {
            // valueOf throws on a name no constant has, such as one saved before a rename.
            return SortOptions.valueOf(name);
        } catch (IllegalArgumentException e) {
            return SortOptions.RELEVANCE;
        }
    }

    public static void saveSelectedSort(SortOptions sort) {
        SystemPreferencesHelper.savePreference(SageApplication.getContext(), SELECTED_SORT_KEY, sort.name());
    }
}
