package com.zenvonor.mobile.gui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.CatalogListAdapter;
import com.zenvonor.mobile.managers.CatalogPageManager;

/**
 * The pages of a supplier's catalog ("SUPPLIER", of the year "SUPPLIER_YEAR") that the catalog
 * index request left in CatalogPageManager; a page opens in the page viewer.
 */
public class CatalogListActivity extends BaseListActivity {

    private int mSupplierId;
    private String mCatalogYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is 0 when the extra is missing.
        mSupplierId = getIntent().getIntExtra("SUPPLIER", 0);
        mCatalogYear = getIntent().getStringExtra("SUPPLIER_YEAR");
        setActionBarTitleText(getString(R.string.catalog_title, mCatalogYear));
        // Both this list and the page viewer read the same list held by CatalogPageManager, so
        // list positions equal page indexes.
        setListAdapter(new CatalogListAdapter(this, CatalogPageManager.getCatalogPageManager().getCatalogList()));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        Intent intent = new Intent(this, CatalogPageActivity.class);
        intent.putExtra("SUPPLIER", mSupplierId);
        intent.putExtra("SUPPLIER_YEAR", mCatalogYear);
        // This is the row's index in that shared list, which the viewer uses as its page index.
        intent.putExtra("INITIAL_VIEW", position);
        startActivity(intent);
    }
}
