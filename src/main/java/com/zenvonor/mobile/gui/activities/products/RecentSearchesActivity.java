/*
 * Lists the user's recent product or supplier searches. onCreate decodes the type from the intent,
 * binds an ArrayAdapter over mSearches and asks SelectionListManager for the list.
 * onServiceExecuted then refills mSearches from the manager and refreshes the view. Tapping a row
 * either reopens a product search by the row's id or reruns a supplier quick search by its name.
 */
package com.zenvonor.mobile.gui.activities.products;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.RecentSearchesBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SuppliersListActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.managers.SupplierSearchManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;

import java.util.ArrayList;

/**
 * The user's recent product or supplier searches (extra "RecentSearchesType", the ordinal of
 * RecentSearchesType); a row runs its search again.
 */
public class RecentSearchesActivity extends BaseActivity {

    public enum RecentSearchesType {
        PRODUCTS, SUPPLIERS
    }

    private RecentSearchesType mType;
    private final SelectionListManager mSelectionListManager = new SelectionListManager();
    private final ArrayList<ListItem> mSearches = new ArrayList<>();
    private ArrayAdapter<ListItem> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecentSearchesBinding binding = RecentSearchesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mFinishOnConnectionError = false;

        // With no extra the ordinal defaults to 0, which is PRODUCTS, and an ordinal outside the
        // enum throws ArrayIndexOutOfBoundsException.
        mType = RecentSearchesType.values()[getIntent().getIntExtra("RecentSearchesType", 0)];
        setActionBarTitleText(getString(mType == RecentSearchesType.PRODUCTS
                ? R.string.recent_product_searches_title : R.string.recent_supplier_searches_title));

        // The adapter wraps mSearches itself, so the list is refilled in place and notified rather
        // than replaced.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mSearches);
        binding.listView.setAdapter(mAdapter);
        binding.listView.setEmptyView(binding.getRoot().findViewById(android.R.id.empty));
        // The click position indexes mSearches directly, which holds because the adapter shows
        // that same list.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> runSearch(mSearches.get(position)));

        mSelectionListManager.requestRecentSearches(mType, this);
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        super.onServiceExecuted(service);
        // The list is cleared before adding, so a repeated service callback replaces the rows
        // instead of duplicating them.
        mSearches.clear();
        mSearches.addAll(mSelectionListManager.getSelectionList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A product search is read back from its activity record (the id of the row); a supplier search
     * runs again by its name.
     */
    private void runSearch(ListItem item) {
        if (mType == RecentSearchesType.PRODUCTS) {
            ProductSearchActivity.openRecentActivitySearch(this, item.getIntID());
        } else {
            final SupplierSearchManager manager = SupplierSearchManager.getInstance();
            manager.requestQuickSearchSupplier(this, new SearchListener() {
                @Override
                public void onSearchExecuted() {
                    // After the quick search the singleton's result count decides the next step:
                    // the supplier list opens when there is at least one match, and a no-record
                    // alert appears otherwise.
                    if (manager.getSupplierListSize() > 0) {
                        startActivity(new Intent(RecentSearchesActivity.this, SuppliersListActivity.class));
                    } else {
                        AlertHelper.showAlert(RecentSearchesActivity.this, RecentSearchesActivity.this,
                                R.string.no_record_found_tittle, getString(R.string.no_record_supplier_message),
                                IAlertHelperIds.NO_RECORD_FOUND);
                    }
                }

                @Override
                public void onSearchError() {
                }
            }, item.getName());
        }
    }
}
