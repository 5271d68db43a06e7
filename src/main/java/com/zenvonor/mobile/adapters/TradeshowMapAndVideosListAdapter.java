/*
 * Shows tradeshow maps or videos as image cells with a name label, for any TradeshowMapOrVideo
 * subtype. For each row it builds the path where a local thumbnail would be stored, under a
 * per-show folder that depends on whether the item is a TradeshowMap. The local file is used if it
 * exists; otherwise the item's remote image URL is used. The timestamp passed to the constructor
 * goes through each item's getTimestamp to the image loader along with the chosen address.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.TradeshowMapCellBinding;
import com.zenvonor.mobile.entities.TradeshowMap;
import com.zenvonor.mobile.entities.TradeshowMapOrVideo;
import com.zenvonor.mobile.managers.TradeshowThumbnailsManager;
import com.zenvonor.mobile.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class TradeshowMapAndVideosListAdapter<T extends TradeshowMapOrVideo> extends BaseListAdapter<T> {

    /**
     * One timestamp shared by every row, passed to each item's getTimestamp when its image is
     * loaded.
     */
    private String mTimestamp;

    public TradeshowMapAndVideosListAdapter(Context context, ArrayList<T> objects, String timestamp) {
        super(context, objects);
        mTimestamp = timestamp;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        TradeshowMapCellBinding binding;

        // if view null
        if (v == null) {

            LayoutInflater inflater = LayoutInflater.from(context);
            binding = TradeshowMapCellBinding.inflate(inflater, null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (TradeshowMapCellBinding) v.getTag();
        }

        T tradeshowMapOrVideo = getItem(position);
        String showId = tradeshowMapOrVideo.getTradeShowDetailModel().getShowId();
        // Only TradeshowMap items use /Maps; any other subtype, such as a video, uses
        // /VideoThumbnails.
        String subFolderName = tradeshowMapOrVideo instanceof TradeshowMap ? "/Maps" : "/VideoThumbnails";

        String protocol = "file://";
        File imageFolder = TradeshowThumbnailsManager.getDirectory(context, subFolderName, showId);
        File imageFile = TradeshowThumbnailsManager.getImageFile(imageFolder, tradeshowMapOrVideo.getImageName());

        String imageAddress = String.format("%s%s", protocol, imageFile.getAbsolutePath());

        // try and load the local file first, otherwise load it from a url
        String url = !imageFile.exists() ? tradeshowMapOrVideo.getImageUrl() : imageAddress;

        ImageLoader.getInstance().displayImage(binding.tradeshowMapImage, url,
                tradeshowMapOrVideo.getTimestamp(mTimestamp), R.drawable.ic_placeholder_images);

        binding.tradeshowMapLabel.setText(tradeshowMapOrVideo.getName());

        return v;
    }
}
