/*
 * Lays out sponsor logo images in stacked vertical rows of at most three, loading each logo from
 * its string through ImageLoader with a shared placeholder. Rows are appended after any rows
 * already added, and the logos in each row share its width equally.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvonor.mobile.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Queue;

public class SponsorLogoContainer extends LinearLayout {

    private final int MAX_SPONSOR_LOGOS_PER_ROW = 3;
    private final int MAX_WEIGHT = 1;
    private final int SPONSOR_LOGO_MAX_HEIGHT = 40;

    public SponsorLogoContainer(Context context) {
        super(context);
        initializeUI();
    }

    public SponsorLogoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeUI();
    }

    public SponsorLogoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeUI();
    }

    public SponsorLogoContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeUI();
    }

    private void initializeUI() {
        setOrientation(VERTICAL);
    }

    public void setData(Queue<String> sponsorLogos, String placeholder) {
        // Null or empty input adds nothing.
        if (sponsorLogos == null || sponsorLogos.isEmpty()) return;

        // Each recursion takes three logos off the queue, so seven logos give rows of 3, 3 and 1.
        // The last row is copied rather than polled, so the caller's queue is left holding those
        // final entries.
        if (sponsorLogos.size() <= MAX_SPONSOR_LOGOS_PER_ROW) {
            addSponsorRow(new ArrayList<>(sponsorLogos), placeholder);
        } else {
            addSponsorRow(populateArray(sponsorLogos), placeholder);
            setData(sponsorLogos, placeholder);
        }
    }

    private ArrayList<String> populateArray(Queue<String> sponsorLogos) {
        ArrayList<String> singleRow = new ArrayList<>();
        for (int i = 0; i < MAX_SPONSOR_LOGOS_PER_ROW; i++) {
            singleRow.add(sponsorLogos.poll());
        }
        return singleRow;
    }

    private void addSponsorRow(ArrayList<String> imagesToShow, String placeholder) {
        int imageCount = imagesToShow.size();

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        LayoutParams rowLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowLayoutParams.setMargins(0, getSize(5), 0, getSize(5));
        row.setLayoutParams(rowLayoutParams);
        row.setWeightSum(MAX_WEIGHT);

        for (int i = 0; i < imageCount; i++) {
            ImageView logo = new ImageView(getContext());
            // A width of 0 with weight 1/imageCount against a weight sum of 1 splits the row
            // evenly, for example 0.5 each for two logos.
            LayoutParams layoutParams = new LayoutParams(0, getSize(SPONSOR_LOGO_MAX_HEIGHT), (float) MAX_WEIGHT / imageCount);
            logo.setLayoutParams(layoutParams);
            row.addView(logo);

            ImageLoader.getInstance().displayImage(logo, imagesToShow.get(i), placeholder);
        }
        addView(row);
    }

    /**
     * Converts dp to pixels with rounding: at density 1.5, 5 dp gives 7.5 + 0.5, which truncates
     * to 8.
     */
    private int getSize(int dpValue) {
        float dimen = getResources().getDisplayMetrics().density;
        return (int) ((dpValue * dimen) + 0.5);
    }
}
