/*
 * Shows a custom tradeshow page from the TradeshowCustomIcon passed as the CustomIcon extra: its
 * caption becomes the title and its HTML text is rendered in a WebViewSuite.
 */
package com.zenvonor.mobile.gui.activities.tradeshows;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.asksira.webviewsuite.WebViewSuite;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.TradeshowCustomIcon;
import com.zenvonor.mobile.gui.BaseActivity;

public class TradeshowCustomPageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is required; without it getSerializableExtra returns null and the next line
        // throws.
        TradeshowCustomIcon customIcon = (TradeshowCustomIcon) getIntent().getSerializableExtra("CustomIcon");

        setActionBarTitleText(customIcon.getCaption());
        setWebView(customIcon.getHtmlText());
    }

    private void setWebView(String html) {
        WebViewSuite webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // The HTML is loaded as inline data with UTF-8 encoding, not fetched from a URL.
        webView.startLoadData(html, "text/html", "UTF-8");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tradeshow_custom_page;
    }
}
