/*
 * Shows and saves the user's five notification switches for one discussion group. onCreate fetches
 * the current settings and copies each flag onto its switch. The save button builds a fresh
 * settings object from the switch states alone and sends it, and the screen closes only after the
 * save succeeds. Both calls raise the progress bar and lower it in their success callback;
 * failures are left to ShowErrorCallback, and the screen stays open with the user's choices after
 * a failed save.
 */
package com.zenvonor.mobile.gui.activities.discussions;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityDiscussionNotificationSettingsBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.entities.DiscussionGroupSubscriptionSettings;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.GetGroupSubSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveGroupSubSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.GetGroupSubSettingsResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's alerts and digests for the discussion group of the extra "discussionGroup".
 */
public class DiscussionsNotificationSettingsActivity extends BaseActivity {

    private ActivityDiscussionNotificationSettingsBinding binding;
    private DiscussionGroup mGroup;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscussionNotificationSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // May be null; the subtitle then stays empty and the requests are built with the group
        // exactly as received.
        mGroup = (DiscussionGroup) getIntent().getSerializableExtra(DiscussionGroup.DISCUSSION_GROUP);
        setActionBarTitleText(getString(R.string.discussion_notification_settings));
        setActionBarSubTitleText(mGroup == null ? null : mGroup.getName());
        // The listener is set before the load, so save can be pressed while the switches still
        // hold their layout defaults, and those defaults are what would be sent.
        binding.save.setOnClickListener(v -> save());
        // Fetches the stored settings to fill the switches.
        loadSettings();
    }

    private void loadSettings() {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().getGroupSubSettings(new GetGroupSubSettingsRequest(mGroup))
                .enqueue(new ShowErrorCallback<GetGroupSubSettingsResponse>(this) {
                    @Override
                    public void onSuccess(Call<GetGroupSubSettingsResponse> call, Response<GetGroupSubSettingsResponse> response) {
                        // The switches are touched only on the UI thread.
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            GetGroupSubSettingsResponse settings = response.body();
                            // Each flag maps to one switch. The "someone comment" switch carries
                            // the alert for comments on the user's own posts.
                            binding.discussionNotificationAlertNewPost.setChecked(settings.isAlertOnNewPost());
                            binding.discussionNotificationAlertNewComment.setChecked(settings.isAlertOnNewComment());
                            binding.discussionNotificationAlertSomeoneComment.setChecked(settings.isAlertOnCommentToMine());
                            binding.discussionNotificationDailyDigest.setChecked(settings.isSendDailyDigests());
                            binding.discussionNotificationWeeklyDigest.setChecked(settings.isSendWeeklyDigests());
                        });
                    }
                });
    }

    private void save() {
        // Built fresh for the group rather than from the loaded response, so every saved value is
        // whatever the matching switch shows at the time of the tap.
        DiscussionGroupSubscriptionSettings settings = new DiscussionGroupSubscriptionSettings(mGroup);
        settings.setAlertOnNewPost(binding.discussionNotificationAlertNewPost.isChecked());
        settings.setAlertOnNewComment(binding.discussionNotificationAlertNewComment.isChecked());
        settings.setAlertOnCommentToMine(binding.discussionNotificationAlertSomeoneComment.isChecked());
        settings.setSendDailyDigests(binding.discussionNotificationDailyDigest.isChecked());
        settings.setSendWeeklyDigests(binding.discussionNotificationWeeklyDigest.isChecked());
        // The progress text says it is saving, which tells this call apart from the initial load.
        setVisibleProgressBar(true, getString(R.string.saving));
        ApiManager.getInstanceService().saveGroupSubSettings(new SaveGroupSubSettingsRequest(settings))
                .enqueue(new ShowErrorCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            // Closes only after a successful save; on failure the screen stays so
                            // the user can try again.
                            finish();
                        });
                    }
                });
    }
}
