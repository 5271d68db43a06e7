package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for pages holding an ImageViewTouch. It pages only once a zoomed picture can't pan
 * further (ViewPager asks the page's canScrollHorizontally), and it ignores the pointer index
 * errors ViewPager raises during a pinch.
 */
public class ImageViewTouchViewPager extends ViewPager {

    public ImageViewTouchViewPager(Context context) {
        super(context);
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a pinch, ViewPager can raise an IllegalArgumentException about a pointer index.
        // The event is then reported as not intercepted, so the zoomable page keeps the gesture.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same guard while paging. A failing event counts as unhandled instead of crashing.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
