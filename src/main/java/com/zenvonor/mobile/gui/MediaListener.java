package com.zenvonor.mobile.gui;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Receives what a MediaActivity brings back: a picture, a file, or the option chosen in the
 * select-image dialog.
 */
public interface MediaListener {
    /**
     * MediaActivity passes the picture file's absolute path as id.
     */
    void onBitmapReturned(String id, Bitmap bitmap, Uri uri);

    void onFileReturned(String filePath, Uri uri);

    /**
     * Gets the text of a dialog option that is neither the camera nor the gallery entry.
     */
    void onMenuItemClick(String text);

    /**
     * Does nothing, so callers override only what they need.
     */
    class MediaListenerImpl implements MediaListener {
        @Override
        public void onBitmapReturned(String id, Bitmap bitmap, Uri uri) {
        }

        @Override
        public void onFileReturned(String filePath, Uri uri) {
        }

        @Override
        public void onMenuItemClick(String text) {
        }
    }
}
