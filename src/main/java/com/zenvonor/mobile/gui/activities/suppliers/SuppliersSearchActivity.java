/*
 * Supplier variant of the search form: decorator mode is off, and the recent searches button opens
 * RecentSearchesActivity with the SUPPLIERS type passed as its ordinal.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.content.Intent;

import com.zenvonor.mobile.gui.activities.products.RecentSearchesActivity;

public class SuppliersSearchActivity extends SuppliersAndDecoratorsSearchActivity {
    @Override
    public void onClickRecentSearchesButton() {
        Intent intentRelatedItem = new Intent(this, RecentSearchesActivity.class);
        intentRelatedItem.putExtra("RecentSearchesType", RecentSearchesActivity.RecentSearchesType.SUPPLIERS.ordinal());
        this.startActivity(intentRelatedItem);
    }

    @Override
    boolean showDecorators() {
        return false;
    }
}
