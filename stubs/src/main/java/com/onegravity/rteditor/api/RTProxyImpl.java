// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: the editor's link to the hosting activity (used for the link dialog).
package com.onegravity.rteditor.api;

import android.app.Activity;

public class RTProxyImpl {
    private final Activity mActivity;

    public RTProxyImpl(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
