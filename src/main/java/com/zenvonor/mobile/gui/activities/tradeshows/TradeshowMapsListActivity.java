/*
 * Lists the maps of the tradeshow currently held by TradeshowsDetailManager and opens a tapped map
 * in TradeshowMapImageActivity. The screen closes at once if no tradeshow detail is loaded.
 */
package com.zenvonor.mobile.gui.activities.tradeshows;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.TradeshowMapAndVideosListAdapter;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseListActivity;
import com.zenvonor.mobile.managers.TradeshowThumbnailsManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;

import java.io.File;

public class TradeshowMapsListActivity extends BaseListActivity {
    private TradeShowDetailModel mTradeshow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleText(getString(R.string.tradeshow_detail_maps));

        mTradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();

        if (mTradeshow != null) {
            // The maps' last update timestamp goes to the adapter and, on tap, to the image
            // screen.
            setListAdapter(new TradeshowMapAndVideosListAdapter<>(this, mTradeshow.getMaps(), mTradeshow.getMapsLastUpdatedTimestamp()));
        } else {
            finish();
        }
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);

        File defaultPath = TradeshowThumbnailsManager.getDirectory(this, "/Maps", mTradeshow.getMaps().get(position).getTradeShowDetailModel().getShowId());
        File imageFile = TradeshowThumbnailsManager.getImageFile(defaultPath, mTradeshow.getMaps().get(position).getImageName());
        String imageUri = String.format("%s%s", "file://", imageFile.getAbsolutePath());

        Intent mapImageActivity = new Intent(this, TradeshowMapImageActivity.class);
        mapImageActivity.putExtra(TradeshowMapImageActivity.IMAGE_URL, imageUri);
        mapImageActivity.putExtra(TradeshowMapImageActivity.IMAGE_TIMESTAMP, mTradeshow.getMapsLastUpdatedTimestamp());
        startActivity(mapImageActivity);
    }
}
