package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The app's rating bar; it is a plain RatingBar, styled from the layout.
 */
public class SvgRatingBar extends AppCompatRatingBar {

    /**
     * Adds no behaviour. The two constructors let it be built in code and inflated from a layout.
     */
    public SvgRatingBar(Context context) {
        super(context);
    }

    public SvgRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
