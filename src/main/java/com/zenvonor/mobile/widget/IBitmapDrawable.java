/*
 * Contract for objects that can hand out a Bitmap through getBitmap.
 */
package com.zenvonor.mobile.widget;

import android.graphics.Bitmap;

public interface IBitmapDrawable
{
    public Bitmap getBitmap();
}
