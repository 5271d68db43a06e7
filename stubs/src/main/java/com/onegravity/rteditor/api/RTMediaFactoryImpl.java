// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: where inserted media would be stored. The stand-in editor inserts no images, audio or
// video, so the factory only keeps its arguments.
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTMediaFactoryImpl {
    private final Context mContext;
    private final boolean mExternalStorage;

    public RTMediaFactoryImpl(Context context, boolean externalStorage) {
        mContext = context;
        mExternalStorage = externalStorage;
    }
}
