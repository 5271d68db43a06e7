/*
 * Shows a horizontal row of small, rounded, coloured text badges, one for each preference group
 * passed in. setData clears the row and rebuilds it through createBadge, which takes the text,
 * colours and accessible name from the group and sizes everything through dp. After each rebuild
 * the row hides itself if it has no badges.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.mobile.entities.PreferenceGroup;

import java.util.List;

/**
 * A row of small coloured badges, one per preference group of a product or supplier. The row is
 * hidden when there are none.
 */
public class PreferenceGroupsView extends LinearLayout {

    public PreferenceGroupsView(Context context) {
        super(context);
        init();
    }

    public PreferenceGroupsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Each call replaces the previous badges, so the same view can be filled again on rebinding. A
     * null or empty list leaves no children and sets GONE, so the row also gives up its layout
     * space.
     */
    public void setData(List<PreferenceGroup> groups) {
        removeAllViews();
        if (groups != null) {
            for (PreferenceGroup group : groups) {
                addView(createBadge(group));
            }
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    private TextView createBadge(PreferenceGroup group) {
        int padding = dp(4);
        TextView badge = new TextView(getContext());
        badge.setText(group.getText());
        badge.setTextColor(group.getTextColor());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(18));
        badge.setPadding(padding, 0, padding, 0);
        // The group's name is only used as the content description; the visible text comes from
        // getText.
        badge.setContentDescription(group.getName());

        GradientDrawable background = new GradientDrawable();
        background.setColor(group.getBackgroundColor());
        background.setCornerRadius(dp(3));
        badge.setBackground(background);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(dp(2));
        badge.setLayoutParams(params);
        return badge;
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. At density 2.75, dp(4) gives 11
     * and dp(18) gives 49.5, which rounds to 50.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
