package com.zenvonor.mobile.gui.activities.orders;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityHistoryDetailBinding;
import com.zenvonor.mobile.entities.HistoryDetail;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderHistoryDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderHistoryDetailResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One history entry of an order ("DocID", "HistoryDetail"): when, who and what, and its details
 * from OrderHistoryDetail.
 */
public class OrderHistoryDetailActivity extends BaseActivity {

    private ActivityHistoryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.order_history_title));

        // Without a history entry there is nothing to show, so the screen closes.
        HistoryDetail history = (HistoryDetail) getIntent().getSerializableExtra(OrderHistoryActivity.EXTRA_HISTORY);
        // Defaults to 0 when the caller passes no document id.
        int documentId = getIntent().getIntExtra(Order.DOCUMENT_ID, 0);
        if (history == null) {
            finish();
            return;
        }
        setActionBarSubTitleText(getString(R.string.order_pdf_name, documentId));
        binding.fields.timeTxt.setText(DateHelper.formatDate(history.getTimestamp(), DateHelper.LONG_DATE_AND_TIME_FORMAT));
        binding.fields.userTxt.setText(history.getAuthor());
        binding.fields.commentTxt.setText(history.getComment());

        // This screen uses its own loading indicator; the fields above are already filled from the
        // passed entry.
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        ApiManager.getInstanceService().orderHistoryDetail(new OrderHistoryDetailRequest(documentId, history.getId()))
                .enqueue(new ShowErrorCallback<OrderHistoryDetailResponse>(this) {
                    @Override
                    public void onSuccess(Call<OrderHistoryDetailResponse> call, Response<OrderHistoryDetailResponse> response) {
                        binding.loadingIndicator.setVisibility(View.GONE);
                        String details = response.body().getDetails();
                        // Null or empty details clear the text. Otherwise the text is shown
                        // through Util.RTHtml.
                        binding.descriptionTxt.setText(Util.isEmptyOrNull(details) ? "" : Util.RTHtml(details));
                    }

                    @Override
                    public void onProgress(boolean shown) {
                        // The base progress handling is kept. The indicator is also hidden when
                        // progress ends without onSuccess, for example after an error.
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
