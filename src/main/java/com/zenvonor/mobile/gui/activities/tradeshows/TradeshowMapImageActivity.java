/*
 * Displays one tradeshow map image from the URL and timestamp passed in the intent, forcing night
 * mode for this activity and hiding the system bars while it loads.
 */
package com.zenvonor.mobile.gui.activities.tradeshows;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.TradeshowMapImageTouchBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.ImageLoader;

public class TradeshowMapImageActivity extends BaseActivity {
    /**
     * Intent extra keys shared with callers such as TradeshowMapsListActivity.
     */
    public static final String IMAGE_URL = "image_url";
    public static final String IMAGE_TIMESTAMP = "image_timestamp";

    private TradeshowMapImageTouchBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TradeshowMapImageTouchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        hideSystemBars(false);
        loadMapImage();

        setActionBarTitleText(getString(R.string.tradeshow_detail_maps));

        // Retry reads the same extras again and repeats the load through ImageLoader, which is
        // given the progress bar and the textUnloadImage view.
        binding.buttonRetry.setOnClickListener((view) -> {
            loadMapImage();
        });
    }

    public void loadMapImage() {
        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        String imageTimestamp = getIntent().getStringExtra(IMAGE_TIMESTAMP);

        ImageLoader.getInstance().displayImage(
                binding.imageTouch,
                imageUrl,
                imageTimestamp,
                binding.progressBar,
                binding.textUnloadImage
        );
    }
}
