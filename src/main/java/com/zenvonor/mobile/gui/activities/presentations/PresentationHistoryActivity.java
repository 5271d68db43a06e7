/*
 * Shows a presentation's history as a list and opens one entry's details on tap. The list starts
 * empty and the history is fetched once in onCreate. On success the response replaces the list's
 * contents and the adapter is told to redraw. A tap sends the tapped entry, together with the
 * presentation ID, to PresentationHistoryDetailActivity.
 */
package com.zenvonor.mobile.gui.activities.presentations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.HistoryDetailsListAdapter;
import com.zenvonor.mobile.databinding.PresentationDetailHistoryBinding;
import com.zenvonor.mobile.entities.HistoryDetail;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresHistoryRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.history.PresHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * What happened to the presentation "PresID" (PresHistory), newest first; a tap shows the entry's
 * details.
 */
public class PresentationHistoryActivity extends BaseActivity {

    /**
     * The extra key under which the tapped entry is passed; PresentationHistoryDetailActivity
     * reads it back with the same key.
     */
    static final String EXTRA_HISTORY = "HistoryDetail";

    /**
     * The adapter keeps a reference to this same list. That is why the response is copied into it
     * and the list is never swapped for a new one.
     */
    private final List<HistoryDetail> mHistory = new ArrayList<>();
    private HistoryDetailsListAdapter mAdapter;
    private int mPresentationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PresentationDetailHistoryBinding binding = PresentationDetailHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.presentation_history_title));
        String name = getIntent().getStringExtra(Global.FILE_NAME);
        if (!Util.isEmptyOrNull(name)) {
            setActionBarSubTitleText(name);
        }
        mPresentationId = getIntent().getIntExtra(Presentation.PRES_ID, 0);

        mAdapter = new HistoryDetailsListAdapter(this, mHistory);
        binding.list.setAdapter(mAdapter);
        // The empty view is hidden while the request is in flight. After notifyDataSetChanged the
        // list shows it again only if no entries came back.
        binding.list.setEmptyView(binding.empty);
        binding.empty.setVisibility(View.GONE);
        // The position indexes mHistory directly, because the adapter shows that list in the same
        // order.
        binding.list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, PresentationHistoryDetailActivity.class)
                        .putExtra(Presentation.PRES_ID, mPresentationId)
                        .putExtra(EXTRA_HISTORY, mHistory.get(position))));

        setVisibleProgressBar(true);
        ApiManager.getInstanceService().presentationHistory(new PresHistoryRequest(mPresentationId))
                .enqueue(new ShowErrorCallback<PresHistoryResponse>(this) {
                    @Override
                    public void onSuccess(Call<PresHistoryResponse> call, Response<PresHistoryResponse> response) {
                        setVisibleProgressBar(false);
                        // Old entries are cleared first, so a reply with a null history list
                        // leaves the list empty rather than stale.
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
