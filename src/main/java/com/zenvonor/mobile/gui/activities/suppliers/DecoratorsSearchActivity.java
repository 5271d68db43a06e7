package com.zenvonor.mobile.gui.activities.suppliers;

import android.content.Intent;

import com.zenvonor.mobile.gui.activities.products.RecentSearchesActivity;
import com.zenvonor.mobile.utils.Global;

/**
 * Decorator search mode: the same form as the supplier search, with its own saved search and the
 * decorator titles; recent searches open with the SUPPLIERS type.
 */
public class DecoratorsSearchActivity extends SuppliersAndDecoratorsSearchActivity {
    @Override
    public void onClickRecentSearchesButton() {
        Intent intent = new Intent(this, RecentSearchesActivity.class);
        // The extra carries the enum's ordinal, so the receiving side must read it back by the
        // same enum order. The result arrives under the decorators request code.
        intent.putExtra("RecentSearchesType", RecentSearchesActivity.RecentSearchesType.SUPPLIERS.ordinal());
        startActivityForResult(intent, Global.ACTIVITY_RECENT_SEARCH_DECORATORS);
    }

    @Override
    boolean showDecorators() {
        return true;
    }
}
