package com.zenvonor.mobile.utils;

import android.graphics.Bitmap;

public class BitmapHelper {

    /**
     * Scales the bitmap to exactly this size, with filtering; note the height comes first. The
     * original bitmap is left as it is.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        // The order is swapped here because createScaledBitmap takes the width before the height.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
