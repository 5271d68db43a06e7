/*
 * A ViewPager whose touch paging can be switched off. While the flag is false it neither handles
 * nor intercepts touch events, so gestures are left to child views. Any exception from the base
 * touch handling is swallowed and reported as not consumed.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * This flag is read on every touch event. It is true by default and changes only through
     * setPagingEnabled.
     */
    private boolean enabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return enabled ? super.onTouchEvent(event) : false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Returning false here lets child views keep the gesture instead of the pager taking
            // it over for a swipe.
            return enabled ? super.onInterceptTouchEvent(event) : false;
        } catch (Exception e) {
            return false;
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
