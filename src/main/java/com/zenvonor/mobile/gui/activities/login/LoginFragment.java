/*
 * Shows the username and password sign-in form with a "keep me signed in" box, a scanner button
 * and an HTML login page message. The message is fetched once and kept in the LoginPageResponse
 * singleton, so later views reuse it without a request. Signing in hands the credentials to
 * LoginActivity, which runs the login service and reports an error id back. The sign-in button is
 * made non-clickable when tapped, and enableSignButton restores it. This is separate from the
 * enabled state that the text watcher controls.
 */
package com.zenvonor.mobile.gui.activities.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.databinding.LoginFragmentBinding;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginPageRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginPageResponse;

import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Response;

public class LoginFragment extends BaseLoginFragment {

    private LoginFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginFragmentBinding.inflate(inflater, null, false);

        binding.webLogin.setBackgroundColor(Color.TRANSPARENT);
        // Software rendering is used until a message is loaded; loadLoginPageMsg then switches the
        // WebView to hardware rendering.
        binding.webLogin.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        binding.btnLogin.setOnClickListener(v -> {
            // Making the button unclickable first keeps a second tap from sending another login
            // while the first one runs.
            disableSignButton();
            signIn();
        });

        // Enables the sign in button only when both the username and the password are filled.
        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks raw lengths, so a username made only of spaces still enables the button,
                // even though signIn trims it.
                boolean activateButton = binding.txtLogin.length() > 0 && binding.txtPassword.length() > 0;
                binding.btnLogin.setEnabled(activateButton);
            }
        };
        // The same watcher is added to both fields, so editing either one re-checks both.
        binding.txtPassword.addTextChangedListener(tw);
        binding.txtLogin.addTextChangedListener(tw);

        // The checkbox state is forwarded to the activity on each change, including the setChecked
        // call in onActivityCreated when it changes the state.
        binding.keepLoggedInBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                getLoginActivity().setKeepLoggedInBoxChecked(isChecked));

        binding.scan.setOnClickListener(v -> {
            ScannerHelper.openScannerActivity(getLoginActivity());
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LoginActivity activity = getLoginActivity();

        binding.txtPassword.setTypeface(binding.txtLogin.getTypeface());
        binding.txtLogin.setText(Global.getCurrentUser(activity));
        binding.keepLoggedInBox.setChecked(activity.isKeepLoggedInPreference());

        // Any non-null message counts as cached, so an empty one skips the request and then shows
        // nothing.
        if (LoginPageResponse.getInstance().getLoginPageMsg() != null) {
            loadLoginPageMsg();
        } else {
            executeLoginPageRequest();
        }
    }

    private void executeLoginPageRequest() {
        ApiManager.getInstanceService().loginPage(new LoginPageRequest()).enqueue(new AppCallback<LoginPageResponse>(getLoginActivity()) {
            @Override
            public void onSuccess(Call<LoginPageResponse> call, Response<LoginPageResponse> response) {
                LoginPageResponse.setInstance(response.body());
                loadLoginPageMsg();
            }
        });
    }

    private void loadLoginPageMsg() {
        LoginActivity activity = getLoginActivity();
        // A null activity skips loading altogether, so nothing touches the views.
        if (activity != null) {
            // The WebView calls are posted to the UI thread.
            activity.runOnUiThread(() -> {
                String loginPageMsg = LoginPageResponse.getInstance().getLoginPageMsg();
                if (loginPageMsg != null && !loginPageMsg.isEmpty()) {
                    binding.webLogin.setWebChromeClient(new WebChromeClient());
                    binding.webLogin.getSettings().setJavaScriptEnabled(true);
                    binding.webLogin.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                    // Base64 encoding lets loadData accept characters such as '#' or '%' in the
                    // HTML without URL encoding.
                    String encodedHtml = Base64.encodeToString(loginPageMsg.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    binding.webLogin.loadData(encodedHtml, "text/html; charset=utf-8", "base64");
                }
            });
        }
    }

    private void signIn() {
        // The username is trimmed, but the password is kept exactly as typed, including spaces.
        String user = binding.txtLogin.getText().toString().trim();
        String password = binding.txtPassword.getText().toString();
        getLoginActivity().saveUsernameAndPassword(user, password);

        // Only error id 115 clears the password; any other error leaves the form as the user typed
        // it.
        getLoginActivity().executeLoginService(errorId -> {
            if (errorId == 115) {
                clearPasswordEditText();
            }
        });
    }


    protected void clearPasswordEditText() {
        binding.txtPassword.setText("");
    }


    public void disableSignButton() {
        binding.btnLogin.setClickable(false);
    }


    public void enableSignButton() {
        binding.btnLogin.setClickable(true);
    }
}
