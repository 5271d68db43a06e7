/*
 * A Gallery that handles a single tap as the base class does and then replays the down event, so a
 * tap does not leave the gallery scrolling.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class GalleryNoScrollOnClick extends Gallery
{
    public GalleryNoScrollOnClick(Context context)
    {
        super(context);
    }

    public GalleryNoScrollOnClick(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public GalleryNoScrollOnClick(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public GalleryNoScrollOnClick(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        // The base result is kept and returned unchanged, so the extra onDown call does not affect
        // what the tap reports.
        boolean handled = super.onSingleTapUp(e);
        // Calling onDown stops the scroll the tap would otherwise start
        onDown(e);
        return handled;
    }
}
