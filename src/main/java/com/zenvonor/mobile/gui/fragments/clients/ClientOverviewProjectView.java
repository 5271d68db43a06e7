/*
 * Renders a project row with a title and a progress bar whose value and tint the caller sets after
 * construction.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientOverviewProjectViewBinding;

public class ClientOverviewProjectView extends LinearLayout {

    private ClientOverviewProjectViewBinding binding;

    public ClientOverviewProjectView(Context context) {
        super(context);
        init(context);
    }

    public ClientOverviewProjectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_overview_project_view, this, true);
    }

    public void setTitle(String title) {
        binding.textTitle.setText(title);
    }

    /**
     * The float is truncated toward zero, so 99.9 shows as 99; the bar's own range bounds the
     * result.
     */
    public void setProgress(float progress) {
        binding.progressBar.setProgress((int) progress);
    }

    /**
     * Takes a color resource id, not a color int, and turns it into a tint list applied to the
     * bar's progress only.
     */
    public void setProgressColor(@ColorRes int colorRes) {
        binding.progressBar.setProgressTintList(getContext().getResources().getColorStateList(colorRes));
    }

}
