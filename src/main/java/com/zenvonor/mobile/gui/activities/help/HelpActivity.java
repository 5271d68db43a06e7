package com.zenvonor.mobile.gui.activities.help;

import android.os.Bundle;

import com.zenvonor.mobile.BuildConfig;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.HelpPageBinding;
import com.zenvonor.mobile.entities.HelpPage;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.help.HelpPageResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The help page the server sends (kept for an hour in HelpPage), with who is signed in and the
 * app's version.
 */
public class HelpActivity extends BaseActivity {

    private HelpPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.help_title));
        mFinishOnConnectionError = false;

        User user = User.getInstance();
        binding.textUserName.setText(getString(R.string.help_signed_in_as, user == null ? "" : user.getLogin()));
        binding.textViewVersion.setText(getString(R.string.help_version, BuildConfig.VERSION_NAME));

        final HelpPage helpPage = HelpPage.getInstance();
        String html = helpPage.getHelpHtml(new Date());
        if (html != null) {
            showHtml(html);
        } else {
            setVisibleProgressBar(true);
            helpPage.requestHelpPage(new ShowErrorCallback<HelpPageResponse>(this) {
                @Override
                public void onSuccess(Call<HelpPageResponse> call, Response<HelpPageResponse> response) {
                    setVisibleProgressBar(false);
                    helpPage.setHelpHtml(response.body().getHelpHtml());
                    helpPage.setLastDate(new Date());
                    showHtml(response.body().getHelpHtml());
                }
            });
        }
    }

    private void showHtml(String html) {
        binding.webViewHelpPage.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }
}
