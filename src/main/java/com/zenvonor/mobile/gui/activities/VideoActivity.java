package com.zenvonor.mobile.gui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityVideoBinding;
import com.zenvonor.mobile.gui.BaseActivity;

/**
 * Plays one video from its address, with the standard playback controls.
 */
public class VideoActivity extends BaseActivity {
    private static final String EXTRA_URL = "VIDEO_URL";
    private static final String EXTRA_NAME = "VIDEO_NAME";

    private ActivityVideoBinding binding;

    public static void openVideo(Activity activity, String url, String name) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getIntent().getStringExtra(EXTRA_NAME));

        MediaController controller = new MediaController(this);
        controller.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setOnPreparedListener(player -> binding.videoView.start());
        // A video that can't be played says so instead of the player's own dialog.
        binding.videoView.setOnErrorListener((player, what, extra) -> {
            showErrorMessage(getString(R.string.video_play_error));
            return true;
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            binding.videoView.setVideoURI(Uri.parse(url));
        }
    }
}
