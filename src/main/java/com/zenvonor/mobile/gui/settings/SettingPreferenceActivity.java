/*
 * Runs the settings screen. It loads the server settings into the shared User, lets the preference
 * fragment edit a working copy, and on navigation up sends only the values that differ from a
 * baseline. Client mode is not sent to the server: it is a local flag compared against the last
 * saved state, and it is persisted on navigation up or in onDestroy. Password or biometric
 * confirmation sets that flag to false on success and back to true on failure or cancel. Each
 * reload of settings and each change of the flag broadcasts ACTION_REFRESH_SETTINGS so listeners
 * can redraw. On navigation up, server settings are saved first, then the client mode change is
 * applied, then the activity finishes.
 */
package com.zenvonor.mobile.gui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.biometric.BiometricAuthHelper;
import com.zenvonor.mobile.biometric.BiometricEnableFragment;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.ActivityLoader;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.GetSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.SaveSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.CheckPasswordRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.GetSettingsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements YesNoListener only so that onYes and onNo can record whether fingerprint login is
 * wanted.
 */
public class SettingPreferenceActivity extends BaseActivity implements BiometricEnableFragment.YesNoListener {

    /**
     * Sent through LocalBroadcastManager, so it reaches only receivers registered in this process
     * with the same manager.
     */
    public static final String ACTION_REFRESH_SETTINGS = "SettingPreferenceActivity.ACTION_REFRESH_SETTINGS";

    /**
     * Final and refilled through copyFrom rather than replaced, so the object handed out by
     * getCurrentSettings stays the one that is compared and sent.
     */
    private final GetSettingsResponse currentSettingsValues = new GetSettingsResponse();
    /**
     * Assigned synchronously in executeGetSettingsRequest before the request is enqueued, so the
     * pending checks have a baseline even before the response arrives.
     */
    private GetSettingsResponse originalSettingsValues;

    /**
     * Last saved client mode state; isClientModePrefPending compares the displayed state against
     * it.
     */
    private boolean mStateClientMode; // Indicates the state of the clientMode feature
    /**
     * Client mode state currently shown to the user, changed by the confirmation flows and
     * setIsClientModeChecked.
     */
    private boolean isClientModeCurrentlyChecked;

    @Override
    public int getContentView() {
        return R.layout.activity_with_fragment_container;
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // replace keeps a single settings fragment in the container, even when the activity is
        // created again.
        SettingPreferenceFragment settingsFragment = new SettingPreferenceFragment();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, settingsFragment)
                .commit();

        executeGetSettingsRequest();
    }

    @Override
    protected boolean handleNavigationUp() {
        // Intercepts only while the settings fragment is shown. Returning true keeps the screen
        // open, and a callback finishes it later. If both kinds of change are pending, the server
        // save runs first and its success handler applies the client mode change.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingPreferenceFragment) {
            if (isSaveSettingsPending()) {
                executeSaveSettingsService();
                return true;
            } else if (isClientModePrefPending()) {
                handleClientModeChange();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUpBackPressed() {
        superOnBackPressed();
    }

    /**
     * True if any of the five server-side values differs from the baseline.
     */
    private boolean isSaveSettingsPending() {
        return //at least one save settings is pending
                isShouldUseRealItemNumbersPending() ||
                        isAcceptCallsPending() ||
                        isAcceptGroupCallsPending() ||
                        isChatMobilePushNotificationsPending() ||
                        isClientModeSettingsPending();
    }

    /**
     * Creates the request object in order to execute the save settings service.
     */
    public void executeSaveSettingsService() {
        setVisibleProgressBar(true);
        SaveSettingsRequest request = new SaveSettingsRequest();

        //we only send the settings that have been changed by the user.
        if (isShouldUseRealItemNumbersPending()) {
            request.setUseRealItemNumbersInEmails(currentSettingsValues.shouldUseRealItemNumbers());
        }

        if (isAcceptCallsPending()) {
            request.setChatAcceptCalls(currentSettingsValues.isChatAcceptCalls());
        }

        if (isAcceptGroupCallsPending()) {
            request.setChatAcceptGroupCalls(currentSettingsValues.isChatAcceptGroupCalls());
        }

        if (isChatMobilePushNotificationsPending()) {
            request.setChatMobilePushNotifications(currentSettingsValues.isChatMobilePushNotifications());
        }

        if (isClientModeSettingsPending()) {
            // Example: if only accept calls and client mode settings were changed, the request
            // carries just those two fields and the others stay unset.
            request.setClientModeSettings(currentSettingsValues.getClientModeSettings());
        }

        ApiManager.getInstanceService().saveSettings(request).enqueue(new ShowErrorCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                SettingPreferenceActivity.this.setVisibleProgressBar(false);

                // update user values
                User.getInstance().parseSettings(currentSettingsValues);

                // Client mode is handled after the server save so that a change to both is applied
                // in order; handleClientModeChange finishes the activity itself.
                if (isClientModePrefPending()) {
                    handleClientModeChange();
                } else {
                    SettingPreferenceActivity.this.finish();
                }
            }
        });
    }

    /**
     * @return <code>true</code> if the client mode settings have changed. False otherwise.
     */
    private boolean isClientModeSettingsPending() {
        return originalSettingsValues.getClientModeSettings() != currentSettingsValues.getClientModeSettings();
    }

    /**
     * @return <code>true</code> if the chat mobile push notifications setting has changed. False otherwise.
     */
    private boolean isChatMobilePushNotificationsPending() {
        // Each of these boolean checks goes through isSettingPending, which is a plain inequality
        // test.
        return isSettingPending(originalSettingsValues.isChatMobilePushNotifications(), currentSettingsValues.isChatMobilePushNotifications());
    }

    /**
     * @return <code>true</code> if the accept calls setting has changed. False otherwise.
     */
    private boolean isAcceptCallsPending() {
        return isSettingPending(originalSettingsValues.isChatAcceptCalls(), currentSettingsValues.isChatAcceptCalls());
    }

    /**
     * @return <code>true</code> if the accept group calls setting has changed. False otherwise.
     */
    private boolean isAcceptGroupCallsPending() {
        return isSettingPending(originalSettingsValues.isChatAcceptGroupCalls(), currentSettingsValues.isChatAcceptGroupCalls());
    }

    /**
     * @return <code>true</code> if the use real item numbers setting has changed. False otherwise.
     */
    private boolean isShouldUseRealItemNumbersPending() {
        return isSettingPending(originalSettingsValues.shouldUseRealItemNumbers(), currentSettingsValues.shouldUseRealItemNumbers());
    }

    /**
     * Creates the request object in order to execute the get settings service.
     */
    public void executeGetSettingsRequest() {
        // Fills the baseline and working copy from the cached user first, so the screen shows
        // values at once; the response then refreshes them.
        setOriginalSettingsFromUser();

        setVisibleProgressBar(true);
        GetSettingsRequest request = new GetSettingsRequest();
        ApiManager.getInstanceService().getSettings(request).enqueue(new ShowErrorCallback<GetSettingsResponse>(this) {
            @Override
            public void onSuccess(Call<GetSettingsResponse> call, Response<GetSettingsResponse> response) {
                SettingPreferenceActivity.this.setVisibleProgressBar(false);

                // update user settings
                GetSettingsResponse settingsResponse = response.body();
                User.getInstance().parseSettings(settingsResponse);

                // Runs after the response is parsed, so it resets the working copy and overwrites
                // any edits made while the request was in flight.
                setOriginalSettingsFromUser();
            }
        });
    }

    private void setOriginalSettingsFromUser() {
        // Both flags take the saved client safe mode, so no client mode change is pending right
        // after a reload.
        mStateClientMode = isClientModeCurrentlyChecked = User.getInstance().isClientSafeMode();
        LoginResponse loginResponse = User.getInstance().getLoginResponse();
        // The baseline is the object the user holds, while the working copy keeps its own instance
        // and receives the values through copyFrom.
        originalSettingsValues = loginResponse;
        currentSettingsValues.copyFrom(loginResponse);
        // Lets listeners redraw from the refreshed values.
        sendUpdateSettingsBradcast();
    }

    private void sendUpdateSettingsBradcast() {
        Intent intent = new Intent(ACTION_REFRESH_SETTINGS);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Checks the password entered by the user in order to leave client mode.
     */
    private void executeCheckPasswordService(String password) {
        // The progress bar is hidden on every outcome, and the flag is set explicitly each time so
        // the shown option matches the result.
        setVisibleProgressBar(true);

        ApiManager.getInstanceService().checkPassword(new CheckPasswordRequest(password)).enqueue(new AppCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Once it passes the authorization test, it doesn't choose the client mode
                SettingPreferenceActivity.this.setVisibleProgressBar(false);
                // Only clears the flag; the change is saved later, on navigation up or in
                // onDestroy.
                checkClientModeOption(false);
            }

            @Override
            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onPostServiceError(call, response);
                // keeps the client mode option checked
                SettingPreferenceActivity.this.setVisibleProgressBar(false);
                // A rejected password restores the checked state, so the user stays in client
                // mode.
                checkClientModeOption(true);
                showErrorPasswordMessage();
            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                // keeps the client mode option checked
                SettingPreferenceActivity.this.setVisibleProgressBar(false);
                checkClientModeOption(true);
                SettingPreferenceActivity.this.showConnectionError(-1);
            }
        });
    }

    private void showErrorPasswordMessage() {
        Toast.makeText(this, getString(R.string.wrong_pass_error_message), Toast.LENGTH_LONG).show();
    }

    /**
     * Displays the biometric authentication. If the biometric authentication cannot be displayed,
     * for some reason, it will show the prompt to enter the password again.
     */
    public void displayBiometricAuth() {
        // The helper may be null, which the check below handles. An error falls back to the
        // password prompt, success clears the flag, and a single failed attempt does nothing.
        BiometricAuthHelper biometricAuthHelper = BiometricAuthHelper.getBiometricAuthHelper(this, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                displayPromptPassword();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                checkClientModeOption(false);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // The prompt stays open for another try; onAuthenticationError ends it.
            }
        });
        // Biometrics are used only if the helper exists and the user opted in through
        // pref.useFingerprint, which defaults to false and is set by onYes and onNo.
        if (biometricAuthHelper != null && PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("pref.useFingerprint", false)) {
            biometricAuthHelper.showAuthDialog();
        } else {
            displayPromptPassword();
        }
    }

    @Override
    public void onYes() {
        // apply writes the preference asynchronously. The stored value is read by
        // displayBiometricAuth.
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putBoolean("pref.useFingerprint", true).apply();
    }

    @Override
    public void onNo() {
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putBoolean("pref.useFingerprint", false).apply();
    }

    /**
     * Displays a message wanting the user to confirm the password of his session.
     */
    private void displayPromptPassword() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_with_edit_text, null, false);

        EditText editText = view.findViewById(R.id.edit_text);
        // The variation masks the typed characters.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        AlertHelper.showPrompt(this, 100, (promptType, which) -> {
            // 1 is the confirm button, anything else cancels
            if (which == 1) {
                String password = editText.getText().toString();
                // A blank or whitespace-only entry is rejected locally without a request.
                // Otherwise the password is sent untrimmed. Example: "   " shows the error and
                // keeps client mode on, while " abc " is sent as " abc ".
                if (!password.trim().isEmpty()) {
                    executeCheckPasswordService(password);
                } else {
                    checkClientModeOption(true);
                    showErrorPasswordMessage();
                }
            } else {
                checkClientModeOption(true);
            }
        }, getString(R.string.password_confirm_title),
                getString(R.string.password_confirm_description),
                getString(R.string.password_confirm_btn_confirm),
                getString(R.string.password_confirm_btn_cancel),
                false, view);
    }

    /**
     * Sets the client mode option and refreshes the displayed settings.
     */
    private void checkClientModeOption(boolean isClientModeChecked) {
        // Unlike setIsClientModeChecked, also broadcasts so the displayed option follows the new
        // state.
        this.isClientModeCurrentlyChecked = isClientModeChecked;
        sendUpdateSettingsBradcast();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers exits that do not go through navigation up. After handleClientModeChange,
        // mStateClientMode already matches, so nothing is saved a second time here.
        if (isClientModePrefPending()) {
            saveClientStatePreference(isClientModePrefChecked());
        }
    }

    /**
     * Updates the flag without broadcasting.
     */
    public void setIsClientModeChecked(boolean isClientModeCurrentlyChecked) {
        this.isClientModeCurrentlyChecked = isClientModeCurrentlyChecked;
    }

    /**
     * @return <code>true</code> if the client mode preference is checked.
     */
    public boolean isClientModePrefChecked() {
        return isClientModeCurrentlyChecked;
    }

    /**
     * @param clientModePref state of the Client Mode preference
     */
    private void saveClientStatePreference(boolean clientModePref) {
        //Saves the state of the clientMode in the State preference
        User.getInstance().setClientSafeMode(clientModePref);

        // Persists the state under "CLIENT_MODE", in addition to the copy held by the shared User.
        Global.savePreference(this, "CLIENT_MODE", clientModePref);
        // Syncing the saved state makes isClientModePrefPending false from now on.
        mStateClientMode = clientModePref;
    }

    private boolean isClientModePrefPending() {
        // Pending when the displayed state differs from the last saved one.
        return mStateClientMode != isClientModePrefChecked();
    }

    private boolean isSettingPending(boolean oldResponse, boolean newResponse) {
        // True when the two values differ, for example true and false.
        return oldResponse != newResponse;
    }

    public GetSettingsResponse getCurrentSettings() {
        // Returns the live working copy. Changes made to it are what executeSaveSettingsService
        // later compares and sends.
        return currentSettingsValues;
    }

    /**
     * Example: if client mode was turned on, the state is saved as true, the home screen opens and
     * this activity finishes. If it was turned off, the state is saved as false and the activity
     * only finishes.
     */
    private void handleClientModeChange() {
        boolean isClientModePrefChecked = isClientModePrefChecked();
        saveClientStatePreference(isClientModePrefChecked);

        /* If the mode has been activated, redirect to the home screen */
        if (isClientModePrefChecked) {
            ActivityLoader.goToHome(this);
        }

        finish();
    }
}
