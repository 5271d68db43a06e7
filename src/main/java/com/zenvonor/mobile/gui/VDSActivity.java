package com.zenvonor.mobile.gui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PlainWebActivityBinding;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.Util;

/**
 * The virtual design studio, a web page: "url" (else the user's studio address from the login),
 * titled "title". "show_drawer" false opens it without the drawer; "show_exit_confirmation" asks
 * before leaving.
 */
public class VDSActivity extends BaseActivity {

    private static final int PROMPT_EXIT = 27;

    private WebView mWebView;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return !getIntent().getBooleanExtra("show_drawer", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainWebActivityBinding binding = PlainWebActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        setActionBarTitleText(Util.isEmptyOrNull(title) ? getString(R.string.vds_title) : title);

        mWebView = binding.webView;
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (Util.isEmptyOrNull(url) && User.getInstance() != null) {
            url = User.getInstance().getVDSUrl();
        }
        if (Util.isEmptyOrNull(url)) {
            mWebView.setVisibility(View.GONE);
            AlertHelper.showAlert(this, getString(R.string.vds_not_available));
        } else {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected boolean handleNavigationUp() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (getIntent().getBooleanExtra("show_exit_confirmation", false)) {
            AlertHelper.showPrompt(this, PROMPT_EXIT, this, -1, getString(R.string.vds_exit_confirmation));
            return true;
        }
        return false;
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        if (dialogId == PROMPT_EXIT) {
            if (which == IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED) {
                finish();
            }
        } else {
            super.onDialogClosed(dialogId, which);
        }
    }
}
