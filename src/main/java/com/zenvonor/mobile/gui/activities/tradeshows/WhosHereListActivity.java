package com.zenvonor.mobile.gui.activities.tradeshows;

import android.os.Bundle;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.WhosHereListAdapter;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseListActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.managers.WhosHereListManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.WhosHereListResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The people of the user's company at the show, as TradeshowWhosHereList returns them.
 */
public class WhosHereListActivity extends BaseListActivity {

    private WhosHereListManager mManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleText(getString(R.string.tradeshow_detail_who_here));

        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        // Without a loaded tradeshow the screen closes right away.
        if (tradeshow == null) {
            finish();
            return;
        }
        setActionBarSubTitleText(tradeshow.getShowName());

        // A fresh manager, so another show's visitors are never shown.
        WhosHereListManager.clearInstance();
        mManager = WhosHereListManager.getInstance();
        setListAdapter(new WhosHereListAdapter(this, mManager.getVisitorList()));
        requestVisitors(tradeshow.getShowId());
    }

    private void requestVisitors(String showId) {
        setVisibleProgressBar(true, getString(R.string.loading));
        mManager.requestWhosHereList(new ShowErrorCallback<WhosHereListResponse>(this) {
            @Override
            public void onSuccess(Call<WhosHereListResponse> call, Response<WhosHereListResponse> response) {
                setVisibleProgressBar(false);
                mManager.setVisitorList(response.body().getPeopleList());
                ((TextView) findViewById(android.R.id.empty)).setText(R.string.whos_here_empty);
                setListAdapter(new WhosHereListAdapter(WhosHereListActivity.this, mManager.getVisitorList()));
            }
        }, showId);
    }
}
