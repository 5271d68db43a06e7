/*
 * Shows the results of the last supplier or decorator search held in the shared
 * SupplierSearchManager and pages in more of them. The total match count comes from getEndIndex
 * and the loaded rows from getSupplierList; more pages are requested while fewer rows are loaded
 * than that total. A local broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, reloads preference groups or loads the next page on request. This screen in turn
 * broadcasts UpdateList or StopLoading to report the outcome. Tapping a row opens
 * SupplierDetailActivity over all loaded suppliers.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.SupplierSearchAdapter;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.gui.BaseListActivity;
import com.zenvonor.mobile.managers.SupplierSearchManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;

import java.util.ArrayList;
import java.util.List;

public class SuppliersListActivity extends BaseListActivity {
    SupplierSearchManager manager;
    private BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = SupplierSearchManager.getInstance();
        InitializeUI();
        registerForNotification();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list object comes from the manager, so rows changed while another screen was on top
        // are redrawn on return.
        if (mAdapter != null) {
            ((SupplierSearchAdapter) mAdapter).notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    private void InitializeUI() {
        TextView textMatchCount = findViewById(R.id.textMatchCount);
        // getEndIndex is used as the total number of matches, not the number loaded; it feeds the
        // plural string and the paging check.
        int count = manager.getEndIndex();
        // Defaults to supplier mode when the extra is missing.
        boolean showDecorators = getIntent().getBooleanExtra("DecoratorSearch", false);
        String matchCountText = getResources().getQuantityString(showDecorators ? R.plurals.decorators_found : R.plurals.suppliers_found,
                count, count);
        textMatchCount.setText(matchCountText);
        @StringRes int title = showDecorators ? R.string.decorator_title : R.string.supplier_title;
        setActionBarTitleText(getString(title));
        setListAdapter(new SupplierSearchAdapter(this, manager.getSupplierList()));
        // More pages are expected while fewer rows are loaded than the total: 50 loaded of 120
        // sets it true, 120 of 120 sets it false, and a null list counts as 0.
        mCheckForMore = (manager.getSupplierList() == null ? 0 : manager.getSupplierList().size()) < count;
    }

    private void registerForNotification() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("UpdatePreferenceGropsList");
        filter.addAction("LoadMoreResultsList");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("UpdatePreferenceGropsList")) {
                    // Preference groups are reloaded on every loaded supplier, then
                    // invalidateViews redraws the visible rows without changing the adapter.
                    reloadPreferenceGroups();
                    getListView().invalidateViews();
                } else if (intent.getAction().equals("LoadMoreResultsList")) {
                    onScrollCompleted();
                }
            }
        };
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        ArrayList<Integer> supplierIds = new ArrayList<Integer>();
        // Collects the IDs of every loaded supplier in list order so the detail screen can page
        // through them; with three loaded and the second tapped, INITIAL_VIEW is 1 and SUPPLIER
        // holds all three IDs.
        int numberItemsT = manager.getSupplierListSize() - 1;
        for (int i = 0; i <= numberItemsT; i++) {
            supplierIds.add(manager.getSupplierList().get(i).getId());
        }
        Intent intentRelatedItem = new Intent(this, SupplierDetailActivity.class);
        intentRelatedItem.putExtra("INITIAL_VIEW", position);
        intentRelatedItem.putIntegerArrayListExtra("SUPPLIER", supplierIds);
        intentRelatedItem.putExtra("SEARCH_MODE", true);
        startActivity(intentRelatedItem);
    }


    @Override
    public int getContentView() {
        return R.layout.search_list;
    }


    private void reloadPreferenceGroups() {
        List<Supplier> suppliersT = manager.getSupplierList();
        for (Supplier s : suppliersT) {
            s.loadPreferenceGroups(this);
        }
    }

    @Override
    public void onScrollCompleted() {
        // Requests another page only while the loaded count is below the total; otherwise it
        // broadcasts StopLoading.
        if (manager.getSupplierListSize() < manager.getEndIndex()) {
            manager.requestMoreSuppliers(this, new SearchListener() {
                @Override
                public void onSearchExecuted() {
                    // After a page arrives, paging stays enabled and the adapter redraws from the
                    // grown shared list before UpdateList is broadcast.
                    mCheckForMore = true;
                    ((SupplierSearchAdapter) mAdapter).notifyDataSetChanged();
                    Intent intent = new Intent("UpdateList");
                    LocalBroadcastManager.getInstance(SuppliersListActivity.this).sendBroadcast(intent);
                }

                @Override
                public void onSearchError() {
                }
            });
        } else {
            Intent intent = new Intent("StopLoading");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }
}
