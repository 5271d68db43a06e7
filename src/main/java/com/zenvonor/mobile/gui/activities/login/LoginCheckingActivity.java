/*
 * Runs a login at start-up and sends the user to the home screen or the login screen depending on
 * the outcome. onCreate clears the stored session token unless "keep me signed in" is set,
 * enqueues the login and asks SelectionListManager to recover its lists. A successful login stores
 * the response on the User singleton and sets mReadyHome. checkReadyHome navigates only when that
 * flag is set and the activity is not paused, so a reply that arrives while paused is acted on in
 * onResume. Connection and service errors fall back to a cached home page when a token still
 * exists, or else to login. Relogin errors go through onReloginRequired instead.
 */
package com.zenvonor.mobile.gui.activities.login;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.ActivityLoader;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Tries to do a login and redirects the user either to the login screen or to the home screen
 * depending on the result of the login service.
 */
public class LoginCheckingActivity extends BaseActivity {

    /**
     * Set in onPause and cleared in onResume; while it is true, checkReadyHome holds back
     * navigation.
     */
    private boolean mPaused;

    /**
     * True once a successful login has set up the home page data. checkReadyHome reads it both
     * from the login callback and from onResume.
     */
    private boolean mReadyHome;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Force the night mode; set before the activity is created, which is then not recreated
        // for it (a second instance would send a second Login).
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        super.onCreate(savedInstanceState);

        mReadyHome = false;

        executeLoginRequest();


        // The request is enqueued asynchronously, so these recoveries run while the login is still
        // in flight, not after it.
        SelectionListManager.recoverHistoryCategoryList(this);
        SelectionListManager.recoverSpecialTypesList(this);
        SelectionListManager.recoverPrefGroupList(this);
        SelectionListManager.getInstance().recoverPayTermsList(this);
    }

    private void executeLoginRequest() {
        final LoginCheckingActivity context = this;
        // Saving the user data (User.saveUserData) stores the token again: without "keep me
        // signed in" the start forgets it.
        if (!SystemPreferencesHelper.getPreferenceBool(this, LoginActivity.KEEP_LOGGED_IN)) {
            Global.saveSessionToken(this, "");
        }
        // The stored session, if any, is loaded first so that the request carries its token.
        if (Global.existSessionToken(this)) {
            User.getInstance().loadUserData(this);
        }
        LoginRequest loginRequest = new LoginRequest(this);
        ApiManager.getInstanceService().login(loginRequest).enqueue(new AppCallback<LoginResponse>(this) {
            @Override
            public void onSuccess(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse loginResponse = response.body();
                // The response is kept on the User singleton before loadHomePageInfo marks home as
                // ready.
                User.getInstance().setLoginResponse(loginResponse);
                loadHomePageInfo();
            }

            @Override
            public void onConnectionError(Call<LoginResponse> call, Throwable t) {
                // The base callback handles the connection error first, then handleLoginError
                // chooses where to go.
                super.onConnectionError(call, t);
                handleLoginError();
            }

            // Error numbers 121 and 122..127 are handled by onReloginRequired alone.
            private boolean mReloginRequired;

            @Override
            public void onReloginRequired(int errorNumber, String message) {
                // Marks that this call took the relogin path, so onPostServiceError skips
                // handleLoginError and the user is not routed a second time.
                mReloginRequired = true;
                super.onReloginRequired(errorNumber, message);
            }

            @Override
            public void onPostServiceError(Call<LoginResponse> call, Response<LoginResponse> response) {
                super.onPostServiceError(call, response);
                if (!mReloginRequired) {
                    handleLoginError();
                }
            }

            private void handleLoginError() {
                // Without a stored token there is no offline data to fall back to, so the user
                // goes to login.
                if (Global.existSessionToken(context)) {

                    SelectionListManager.getInstance().requestPrefGroupList(null);

                    // No login response arrived, so the user data is reloaded from storage and the
                    // login alert is read from it.
                    User.getInstance().loadUserData(context);
                    String loginAlert = User.getInstance().getLoginAlert();

                    if (!Util.isEmptyOrNull(loginAlert)) {
                        LoginActivity.showLoginAlert(context, context, loginAlert);
                    }
                    // It's used to let the user see information available when there is no inet access.
                    else {
                        HomePageResponse homePageResponse = HomePageResponse.getCachedHomePageResponse(context);
                        // A null cache leaves nothing to show offline, so the user is sent to
                        // login instead of home.
                        if(homePageResponse != null){
                            HomePageResponse.setInstance(homePageResponse);
                            ActivityLoader.goToHome(context);
                        } else {
                            ActivityLoader.goToLogin(context);
                        }
                    }
                } else {
                    ActivityLoader.goToLogin(context);
                }
            }
        });
    }


    /**
     * An expired token sends the user to login. A code inside the inactive-account range, bounds
     * included, shows an alert with the INACTIVE_ACCOUNT id. Any other code does nothing here.
     */
    @Override
    public void onReloginRequired(int errorCode, String errorMessage) {
        if (errorCode == Global.SERVICE_ERROR_EXPIRED_TOKEN) {
            ActivityLoader.goToLogin(this);
        } else if (errorCode >= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN && errorCode <= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX) {
            AlertHelper.showAlert(this, this, R.string.error_title, errorMessage, IAlertHelperIds.INACTIVE_ACCOUNT);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }


    @Override
    protected void onPause()    {
        mPaused = true;
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();

        mPaused = false;

        // Picks up a login that finished while the activity was paused.
        checkReadyHome();
    }


    /**
     * Navigates only when home data is ready and the activity is in the foreground. A non-empty
     * login alert is shown first, and closing a LOGIN_ALERT dialog then leads home through
     * onDialogClosed.
     */
    public void checkReadyHome() {
        if (mReadyHome && !mPaused) {
            if (!Util.isEmptyOrNull(User.getInstance().getLoginAlert())) {
                LoginActivity.showLoginAlert(this, this, User.getInstance().getLoginAlert());
            } else {
                ActivityLoader.goToHome(this);
            }
        }
    }


    @Override
    public void onDialogClosed(int dialogId, int dialogResult) {
        super.onDialogClosed(dialogId, dialogResult);

        // Dialog ids not listed here get only the base class handling.
        switch (dialogId) {
            case IAlertHelperIds.LOGIN_ALERT:
                ActivityLoader.goToHome(this);
                break;

            case IAlertHelperIds.ID_CONNECTION_ERROR:
                // Closing the connection error dialog ends this activity instead of retrying the
                // login.
                finish();
                break;
        }
    }


    private void loadHomePageInfo() {
        // The home page instance is freshly constructed here, unlike the offline path, which
        // reuses the cached response.
        HomePageResponse.setInstance(new HomePageResponse());
        mReadyHome = true;
        checkReadyHome();
    }


    @Override
    public int getContentView() {
        return R.layout.check_login;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }
}
