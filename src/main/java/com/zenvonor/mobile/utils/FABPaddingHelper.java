/*
 * Pads the bottom of the wrapped ViewGroup so its last items can scroll clear of a floating action
 * button. The FAB size and margin are read once from dimension resources in the constructor. Every
 * setPadding variant ends in the five-argument method.
 */
package com.zenvonor.mobile.utils;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;

public class FABPaddingHelper {
    int FAB_SIZE;
    int MARGIN;
    private ViewGroup list;

    public FABPaddingHelper(ViewGroup view) {
        SageApplication context = SageApplication.getContext();
        Resources r = context.getResources();
        FAB_SIZE = r.getDimensionPixelOffset(R.dimen.design_fab_size_normal);
        MARGIN = r.getDimensionPixelOffset(R.dimen.default_margin);
        this.list = view;
    }

    public void setPadding() {
        setPadding(true);
    }

    public void setPadding(boolean withFAB) {
        setPadding(withFAB, 0, 0, 0, 0);
    }

    public void setPaddingGridview() {
        // Uses the current left padding for both the left and the right side.
        setPadding(true, list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingLeft(), list.getPaddingBottom());
    }

    public void setPaddingDefault() {
        setPadding(true, list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), list.getPaddingBottom());
    }

    public void setPadding(boolean withFAB, int left, int top, int right, int bottom) {
        // With a FAB, the passed bottom value is ignored and the gap is one FAB plus three
        // margins. For example, a 56 px FAB and a 16 px margin give 56 + 48 = 104 px.
        int bottomMargin = withFAB ? FAB_SIZE + 3 * MARGIN : bottom;
        list.setPadding(left, top, right, bottomMargin);
        // Clipping is turned off whenever the FAB gap is added, so content scrolls into the padded
        // area instead of stopping above it.
        list.setClipToPadding(!withFAB);
    }
}
