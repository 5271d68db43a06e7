/*
 * Shows the history entries of one order and opens a detail screen for a tapped entry. onCreate
 * reads the document id from the intent, using 0 when it is missing, and binds an adapter to the
 * mHistory list. It then enqueues a single history request whose success callback replaces the
 * list contents and refreshes the adapter. The drawer menu is disabled on this screen.
 */
package com.zenvonor.mobile.gui.activities.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.HistoryDetailsListAdapter;
import com.zenvonor.mobile.databinding.OrderDetailHistoryBinding;
import com.zenvonor.mobile.entities.HistoryDetail;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderHistoryListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.history.PresHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * What happened to the order "DocID" (OrderHistory), newest first; a tap shows the entry's
 * details.
 */
public class OrderHistoryActivity extends BaseActivity {

    /**
     * Key for the tapped HistoryDetail passed to OrderHistoryDetailActivity, which is sent along
     * with the document id.
     */
    static final String EXTRA_HISTORY = "HistoryDetail";

    /**
     * The adapter holds this same list instance, so it is changed in place rather than reassigned.
     */
    private final List<HistoryDetail> mHistory = new ArrayList<>();
    private HistoryDetailsListAdapter mAdapter;
    private int mDocumentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderDetailHistoryBinding binding = OrderDetailHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mDocumentId = getIntent().getIntExtra(Order.DOCUMENT_ID, 0);
        setActionBarTitleText(getString(R.string.order_history_title));
        setActionBarSubTitleText(getString(R.string.order_pdf_name, mDocumentId));

        mAdapter = new HistoryDetailsListAdapter(this, mHistory);
        binding.list.setAdapter(mAdapter);
        binding.list.setEmptyView(binding.empty);
        // Hidden so the empty view does not appear while the request is pending. The list view
        // updates the empty view again when the data changes, so it can reappear if no entries
        // arrive.
        binding.empty.setVisibility(View.GONE);
        // The click position indexes mHistory directly, because it is the adapter's own list.
        binding.list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, OrderHistoryDetailActivity.class)
                        .putExtra(Order.DOCUMENT_ID, mDocumentId)
                        .putExtra(EXTRA_HISTORY, mHistory.get(position))));

        setVisibleProgressBar(true);
        ApiManager.getInstanceService().orderHistory(new OrderHistoryListRequest(mDocumentId))
                .enqueue(new ShowErrorCallback<PresHistoryResponse>(this) {
                    @Override
                    public void onSuccess(Call<PresHistoryResponse> call, Response<PresHistoryResponse> response) {
                        setVisibleProgressBar(false);
                        // Clears before adding, so a repeated load never duplicates entries. A
                        // null history list leaves the screen empty.
                        mHistory.clear();
                        if (response.body().getHistoryList() != null) {
                            mHistory.addAll(response.body().getHistoryList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }
}
