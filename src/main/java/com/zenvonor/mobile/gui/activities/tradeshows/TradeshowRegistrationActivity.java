package com.zenvonor.mobile.gui.activities.tradeshows;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.TradeshowRegistrationBinding;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;

/**
 * The show's registration page in a web view; Up and back go back through the page's history
 * before leaving.
 */
public class TradeshowRegistrationActivity extends BaseActivity {

    private TradeshowRegistrationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeshowRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.tradeshow_detail_register_now));

        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        // Without a loaded show there is no page to open.
        if (tradeshow == null) {
            finish();
            return;
        }
        setActionBarSubTitleText(tradeshow.getShowName());

        WebSettings settings = binding.webViewRegistration.getSettings();
        // Scripts and DOM storage are enabled so that pages needing them work inside the web view.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay in this web view rather than opening a browser.
        binding.webViewRegistration.setWebViewClient(new WebViewClient());
        binding.webViewRegistration.loadUrl(tradeshow.getRegistrationUrl());
    }

    @Override
    protected boolean handleNavigationUp() {
        // Returning true consumes Up for one step back in the page history. False lets the
        // screen's default Up handling run.
        if (binding != null && binding.webViewRegistration.canGoBack()) {
            binding.webViewRegistration.goBack();
            return true;
        }
        return false;
    }
}
