package com.zenvonor.mobile.gui.activities.newsstand;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvonor.mobile.databinding.PublicationDetailBinding;
import com.zenvonor.mobile.entities.Publication;
import com.zenvonor.mobile.gui.BaseActivity;

/**
 * One publication (EXTRA_PUBLICATION), read from its address in a web view.
 */
public class PublicationDetailActivity extends BaseActivity {

    public static final String EXTRA_PUBLICATION = "EXTRA_PUBLICATION";

    private PublicationDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublicationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Publication publication = (Publication) getIntent().getSerializableExtra(EXTRA_PUBLICATION);
        setActionBarTitleText(publication.getTitle());
        setActionBarSubTitleText(publication.getAuthor());

        binding.webViewPublication.getSettings().setJavaScriptEnabled(true);
        binding.webViewPublication.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBarWeb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBarWeb.setVisibility(View.GONE);
            }
        });
        binding.webViewPublication.loadUrl(publication.getURL());
    }

    @Override
    protected boolean handleNavigationUp() {
        if (binding.webViewPublication.canGoBack()) {
            binding.webViewPublication.goBack();
            return true;
        }
        return false;
    }
}
