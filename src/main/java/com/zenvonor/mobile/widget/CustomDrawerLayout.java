/*
 * A DrawerLayout that measures itself with exact sizes. It forces both incoming measure specs to
 * EXACTLY before the standard DrawerLayout measuring runs, and keeps the sizes the parent passed
 * in.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This keeps the size from the incoming spec and replaces only its mode. For example, a
        // width spec of AT_MOST 1080 becomes EXACTLY 1080. Whatever size an UNSPECIFIED spec
        // carries also becomes exact.
        int width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }
}
