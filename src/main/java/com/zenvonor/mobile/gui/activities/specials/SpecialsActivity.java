/*
 * Lists special offers in a grid, loading them page by page into the shared list in
 * SpecialsManager. search() empties that list, starts a new search generation and asks for offset
 * 0 with the supplier, product and filter. Scrolling to the end calls requestMore(), which asks
 * for the next offset with the search token from the last answer. request() allows one call at a
 * time and drops any answer from an older generation. A tapped cell opens the detail pager by
 * position over the same list. The filter screen returns a new filter through onActivityResult,
 * and that restarts search().
 */
package com.zenvonor.mobile.gui.activities.specials;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.SpecialsAdapter;
import com.zenvonor.mobile.databinding.ActivitySpecialsBinding;
import com.zenvonor.mobile.entities.SpecialsFilter;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SpecialsManager;
import com.zenvonor.mobile.webservices.SpecialsSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.specials.SpecialsSearchResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The special offers: all of them (from the drawer), or those of a supplier (EXTRA_SUPPLIER_ID) or
 * of a product (EXTRA_PRODUCT_ID). Pages load as the grid scrolls; the filter narrows them; an
 * offer opens in the detail pager.
 */
public class SpecialsActivity extends BaseActivity {

    public static final String EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_SUPPLIER_ID = "EXTRA_SUPPLIER_ID";

    private static final int REQUEST_FILTER = 1;

    private ActivitySpecialsBinding binding;
    private SpecialsAdapter mAdapter;
    private SpecialsFilter mFilter = new SpecialsFilter();
    private int mSupplierId;
    private int mProductId;
    /**
     * This is null until a page has been answered; while it is null, requestMore() does nothing.
     */
    private String mSearchToken;
    /**
     * This is true while a request is in flight; request() ignores new calls until a current
     * answer clears it.
     */
    private boolean mLoading;
    /**
     * This is a generation counter. Each search() bumps it, and callbacks compare it with the
     * value they captured.
     */
    private int mSearchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.specials_title));
        mFinishOnConnectionError = false;

        // Both ids are 0 when the extra is absent and are sent as they are in the first request.
        mSupplierId = getIntent().getIntExtra(EXTRA_SUPPLIER_ID, 0);
        mProductId = getIntent().getIntExtra(EXTRA_PRODUCT_ID, 0);

        SpecialsManager manager = SpecialsManager.getInstance();
        // The manager outlives this screen, so offers from an earlier visit are cleared before the
        // adapter is built over its list.
        manager.clearSpecialsList();
        mAdapter = new SpecialsAdapter(this, manager.getSpecialsList());
        binding.gridview.setAdapter(mAdapter);
        binding.gridview.setEmptyView(binding.emptyView);
        binding.gridview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SpecialDetailActivity.class);
            intent.putExtra(SpecialDetailActivity.EXTRA_POSITION, position);
            startActivity(intent);
        });
        binding.gridview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires when the last cell is visible: first 10 plus 6 visible reaching a
                // total of 16 calls requestMore(). It fires often, so the guards in requestMore()
                // and request() turn the extra calls into no-ops. An empty grid never triggers it,
                // because search() loads the first page.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    requestMore();
                }
            }
        });
        search();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail pager shares the manager's list; this screen is the one that fills it.
        if (mAdapter != null) {
            // The list may have changed while another screen was in front, so the grid redraws
            // from it.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first page for the current filter.
     */
    private void search() {
        SpecialsManager.getInstance().clearSpecialsList();
        mAdapter.notifyDataSetChanged();
        mSearchToken = null;
        // Any answer still coming from the previous search now carries an old id and is discarded.
        mSearchId++;
        // The older request's callbacks return early and never clear mLoading, so it is reset here
        // or the new search would be blocked.
        mLoading = false;
        binding.emptyView.setText(R.string.loading);
        // Only the first page carries the supplier, product and filter; later pages send just the
        // offset and the token.
        request(new SpecialsSearchRequest(0, mSupplierId, mProductId, mFilter));
    }

    /**
     * The next page, through the search token, while fewer offers than the total are loaded.
     */
    private void requestMore() {
        SpecialsManager manager = SpecialsManager.getInstance();
        // Loading stops when there is no token, or when the list has reached the server's total,
        // for example 40 of 40.
        if (mSearchToken == null || manager.getSpecialsList().size() >= manager.getTotalCount()) {
            return;
        }
        // The offset is the number already loaded: with 20 offers in the list, the next page
        // starts at 20.
        request(new SpecialsSearchRequest(manager.getSpecialsList().size(), mSearchToken));
    }

    private void request(SpecialsSearchRequest request) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        // The generation is captured now, so each callback can tell whether a newer search has
        // replaced this one.
        final int searchId = mSearchId;
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().specialsSearch(request).enqueue(new ShowErrorCallback<SpecialsSearchResponse>(this) {
            @Override
            public void onSuccess(Call<SpecialsSearchResponse> call, Response<SpecialsSearchResponse> response) {
                if (searchId != mSearchId) {
                    return;
                }
                mLoading = false;
                setVisibleProgressBar(false);
                SpecialsSearchResponse body = response.body();
                // Each answer replaces the token, so the next page always uses the latest one.
                mSearchToken = body.getSearchToken();
                if (body.getMatches() != null) {
                    // The total count is saved with the matches; requestMore() and showCount()
                    // both read it. An answer with no matches still updates the token.
                    SpecialsManager.getInstance().addSpecials(body.getMatches(), body.getCount());
                }
                mAdapter.notifyDataSetChanged();
                showCount();
            }

            @Override
            public void onPostServiceError(Call<SpecialsSearchResponse> call, Response<SpecialsSearchResponse> response) {
                if (searchId != mSearchId) {
                    return;
                }
                mLoading = false;
                // On failure, the empty view switches from the loading text to "not found" before
                // the base callback handles the error.
                binding.emptyView.setText(R.string.no_specials_found);
                super.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<SpecialsSearchResponse> call, Throwable t) {
                if (searchId != mSearchId) {
                    return;
                }
                mLoading = false;
                binding.emptyView.setText(R.string.no_specials_found);
                super.onConnectionError(call, t);
            }
        });
    }

    private void showCount() {
        int count = SpecialsManager.getInstance().getTotalCount();
        // The empty view keeps the loading text until an answer arrives, so an empty grid
        // afterwards reads as no results.
        binding.emptyView.setText(R.string.no_specials_found);
        // The plural form follows the total, for example 1 gives the singular. The filtered
        // wording is used when any filter is enabled.
        binding.title.setText(getResources().getQuantityString(mFilter.hasEnabledFilters()
                ? R.plurals.specials_found_filtered : R.plurals.specials_found, count, count));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_specials, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            Intent intent = new Intent(this, SpecialsFilterActivity.class);
            // The current filter is sent to the editor as a Serializable, and the result is read
            // back the same way.
            intent.putExtra(SpecialsFilterActivity.EXTRA_FILTER, mFilter);
            startActivityForResult(intent, REQUEST_FILTER);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, or a result with no data, leaves both the filter and the loaded results as
        // they were.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {
            mFilter = (SpecialsFilter) data.getSerializableExtra(SpecialsFilterActivity.EXTRA_FILTER);
            search();
        }
    }
}
