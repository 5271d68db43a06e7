// Stand-in for the WebViewSuite library (com.asksira.webviewsuite): a layout that wraps an
// android.webkit.WebView. The background color and layer type are passed on to the web view too,
// so a transparent background shows through, and startLoadData really loads the given content.
package com.asksira.webviewsuite;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebViewSuite extends FrameLayout {
    private WebView mWebView;

    public WebViewSuite(Context context) {
        this(context, null);
    }

    public WebViewSuite(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (mWebView != null) {
            mWebView.setBackgroundColor(color);
        }
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
        // The View constructor may call this (android:layerType) before the web view exists.
        if (mWebView != null) {
            mWebView.setLayerType(layerType, paint);
        }
    }

    /** Loads data (e.g. an HTML page) into the web view; no base URL, so relative links don't resolve. */
    public void startLoadData(String data, String mimeType, String encoding) {
        mWebView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
    }
}
