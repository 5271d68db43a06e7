/*
 * Shows one history entry of a presentation and then loads its longer details. The time, author
 * and comment come from the entry passed in the intent. The details are fetched with the
 * presentation ID and the entry's ID. A local loading indicator stays visible until the reply
 * arrives or the callback reports that progress has ended.
 */
package com.zenvonor.mobile.gui.activities.presentations;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityHistoryDetailBinding;
import com.zenvonor.mobile.entities.HistoryDetail;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresHistoryDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresHistoryDetailResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One history entry of a presentation ("PresID", "HistoryDetail"): when, who and what, and its
 * details from PresHistoryDetail.
 */
public class PresentationHistoryDetailActivity extends BaseActivity {

    private ActivityHistoryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.presentation_history_title));

        HistoryDetail history = (HistoryDetail) getIntent().getSerializableExtra(PresentationHistoryActivity.EXTRA_HISTORY);
        int presentationId = getIntent().getIntExtra(Presentation.PRES_ID, 0);
        // Without an entry there is nothing to show or request. The return stops the rest of
        // onCreate from reading a null entry.
        if (history == null) {
            finish();
            return;
        }
        // The timestamp is printed with both date and time.
        binding.fields.timeTxt.setText(DateHelper.formatDate(history.getTimestamp(), DateHelper.LONG_DATE_AND_TIME_FORMAT));
        binding.fields.userTxt.setText(history.getAuthor());
        binding.fields.commentTxt.setText(history.getComment());

        // The indicator is shown before the request is queued. It is hidden in onSuccess, or in
        // onProgress once progress is reported off.
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        ApiManager.getInstanceService().presentationHistoryDetail(new PresHistoryDetailRequest(presentationId, history.getId()))
                .enqueue(new ShowErrorCallback<PresHistoryDetailResponse>(this) {
                    @Override
                    public void onSuccess(Call<PresHistoryDetailResponse> call, Response<PresHistoryDetailResponse> response) {
                        binding.loadingIndicator.setVisibility(View.GONE);
                        String details = response.body().getDetails();
                        // Empty or null details leave the text blank. Anything else is rendered
                        // through Util.RTHtml, not shown as raw text.
                        binding.descriptionTxt.setText(Util.isEmptyOrNull(details) ? "" : Util.RTHtml(details));
                    }

                    @Override
                    public void onProgress(boolean shown) {
                        // The base handling of progress still runs. This override only adds hiding
                        // the local indicator when progress is reported off, not only in
                        // onSuccess.
                        super.onProgress(shown);
                        if (!shown) {
                            binding.loadingIndicator.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }
}
