package com.zenvonor.mobile.gui.activities.tradeshows;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.TradeshowMapAndVideosListAdapter;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowVideo;
import com.zenvonor.mobile.gui.BaseListActivity;
import com.zenvonor.mobile.gui.activities.VideoActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;

import java.util.ArrayList;

/**
 * Lists the current tradeshow's videos that are not deleted; opening one plays it.
 */
public class TradeshowVideoListActivity extends BaseListActivity {
    private ArrayList<TradeshowVideo> mVideos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleText(getString(R.string.tradeshow_detail_videos));

        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();

        // Without a loaded tradeshow the screen closes right away.
        if (tradeshow != null) {
            mVideos = tradeshow.getNonDeletedVideos();
            setListAdapter(new TradeshowMapAndVideosListAdapter<>(this, mVideos, tradeshow.getLastUpdatedTimestamp()));
        } else {
            finish();
        }
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        TradeshowVideo video = mVideos.get(position);
        VideoActivity.openVideo(this, video.getVideoUrl(), video.getName());
    }
}
