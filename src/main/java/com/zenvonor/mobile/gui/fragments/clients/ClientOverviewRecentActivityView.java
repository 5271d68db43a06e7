/*
 * Renders one recent-activity row with a title, a timestamp string shown as given, and an icon
 * taken from the activity type. Callers create a fresh view per row and set each field once.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientOverviewRecentActivityViewBinding;
import com.zenvonor.mobile.entities.ActivityRec;

public class ClientOverviewRecentActivityView extends LinearLayout {

    private ClientOverviewRecentActivityViewBinding binding;

    public ClientOverviewRecentActivityView(Context context) {
        super(context);
        init(context);
    }

    public ClientOverviewRecentActivityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_overview_recent_activity_view, this, true);
    }

    public void setTitle(String title) {
        binding.textTitle.setText(title);
    }

    public void setTimestamp(String timestamp) {
        binding.textTimestamp.setText(timestamp);
    }

    public void setActivityIcon(ActivityRec.ActivityType activityType) {
        // An icon id of 0 means the type has no icon, so the image is hidden instead; rows are
        // built fresh each time, so the hidden state never carries over to another activity.
        if (activityType.mIconId != 0) {
            binding.imageActivityIcon.setImageResource(activityType.mIconId);
        } else {
            binding.imageActivityIcon.setVisibility(View.GONE);
        }
    }

}
