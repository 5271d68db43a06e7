// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: the bundle of context, proxy and media factory an RTManager works with.
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTApi {
    private final Context mContext;
    private final RTProxyImpl mProxy;
    private final RTMediaFactoryImpl mMediaFactory;

    public RTApi(Context context, RTProxyImpl proxy, RTMediaFactoryImpl mediaFactory) {
        mContext = context;
        mProxy = proxy;
        mMediaFactory = mediaFactory;
    }

    /** The activity dialogs are shown in (the proxy's), else the context given. */
    public Context getDialogContext() {
        return mProxy != null && mProxy.getActivity() != null ? mProxy.getActivity() : mContext;
    }
}
