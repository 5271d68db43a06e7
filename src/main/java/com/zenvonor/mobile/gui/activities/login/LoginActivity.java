package com.zenvonor.mobile.gui.activities.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.utils.ActivityLoader;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;

import java.util.function.IntConsumer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The sign-in screen: hosts the login form and, when the account asks for it, the two MFA steps;
 * a successful sign-in opens home.
 */
public class LoginActivity extends BaseActivity {
    static final String KEEP_LOGGED_IN = "KEEP_LOGGED_IN";
    private static final int REQUEST_SCAN_TO_LOGIN = 1;

    private LoginFragment mLoginFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            mLoginFragment = new LoginFragment();
            navigateTo(mLoginFragment, false);
        } else {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (current instanceof LoginFragment) {
                mLoginFragment = (LoginFragment) current;
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.login_activity;
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    public static void showLoginAlert(Context context, AlertHelper.AlertDialogListener listener, String alert) {
        AlertHelper.showAlert(context, listener, -1, alert, IAlertHelperIds.LOGIN_ALERT);
    }

    public LoginResponse getLoginResponse() {
        return User.getInstance().getLoginResponse();
    }

    public boolean isKeepLoggedInPreference() {
        return SystemPreferencesHelper.getPreferenceBool(this, KEEP_LOGGED_IN);
    }

    public void setKeepLoggedInBoxChecked(boolean checked) {
        SystemPreferencesHelper.savePreference(this, KEEP_LOGGED_IN, checked);
    }

    public void saveUsernameAndPassword(String user, String password) {
        User.getInstance().setLogin(user);
        User.getInstance().setPassword(password);
        User.getInstance().setScanToLoginData(null);
    }

    public void navigateTo(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Sends Login with the credentials in User; a refused login shows the server's message and
     * hands its error number to onError.
     */
    public void executeLoginService(IntConsumer onError) {
        setVisibleProgressBar(true);
        User.getInstance().setSessionToken(null);
        ApiManager.getInstanceService().login(new LoginRequest(this)).enqueue(new AppCallback<LoginResponse>(this) {
            @Override
            public void onSuccess(Call<LoginResponse> call, Response<LoginResponse> response) {
                setVisibleProgressBar(false);
                User.getInstance().setLoginResponse(response.body());
                if (response.body().requiresTwoFactor()) {
                    navigateTo(new LoginChooseOtpFragment(), true);
                } else {
                    onLoggedIn();
                }
            }

            /**
             * On this screen 121 and 122..127 are refused sign-ins like any other: the failure
             * alert below shows the server's message, and the user is on the login screen already.
             */
            @Override
            public void onReloginRequired(int errorNumber, String message) {
            }

            @Override
            public void onPostServiceError(Call<LoginResponse> call, Response<LoginResponse> response) {
                setVisibleProgressBar(false);
                LoginResponse body = response.body();
                AlertHelper.showAlert(LoginActivity.this, LoginActivity.this, R.string.error_title,
                        body != null ? body.getErrorMessage() : getString(R.string.connection_error), IAlertHelperIds.LOGIN_FAIL);
                onError.accept(body != null ? body.getErrorNumber() : 0);
                if (mLoginFragment != null) {
                    mLoginFragment.enableSignButton();
                }
            }

            @Override
            public void onConnectionError(Call<LoginResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                showConnectionError(-1);
                if (mLoginFragment != null) {
                    mLoginFragment.enableSignButton();
                }
            }
        });
    }

    public void onMFAAuthenticated() {
        onLoggedIn();
    }

    /**
     * Keeps the session for the next start only when "keep me logged in" is checked, then shows
     * the login alert, if any, before home.
     */
    private void onLoggedIn() {
        User user = User.getInstance();
        if (!isKeepLoggedInPreference()) {
            Global.saveSessionToken(this, "");
        }
        HomePageResponse.setInstance(new HomePageResponse());
        if (!Util.isEmptyOrNull(user.getLoginAlert())) {
            showLoginAlert(this, this, user.getLoginAlert());
        } else {
            ActivityLoader.goToHome(this);
        }
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        super.onDialogClosed(dialogId, which);
        if (dialogId == IAlertHelperIds.LOGIN_ALERT) {
            ActivityLoader.goToHome(this);
        }
    }

    /**
     * A scanned login code holds the login id and a hashed password; signing in with it needs no
     * typed password.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_TO_LOGIN && resultCode == RESULT_OK) {
            try {
                LoginRequest.ScanToLoginData scanData = GsonHelper.getGson()
                        .fromJson(ScannerHelper.getContentsFromScannedData(data), LoginRequest.ScanToLoginData.class);
                User.getInstance().setLogin(scanData.loginId);
                User.getInstance().setPassword(null);
                User.getInstance().setScanToLoginData(scanData);
                executeLoginService(errorId -> { });
            } catch (RuntimeException e) {
                AlertHelper.showAlert(this, getString(R.string.login_qr_code_error));
            }
        }
    }
}
