/*
 * Process-wide holder for the signed-in user. It keeps the login and password plus the server's
 * LoginResponse, which backs almost every permission and feature getter. Setting a response or
 * settings copies them into the held response and saves everything to preferences at once.
 * loadUserData restores that state later. clearInstance drops the object so the next getInstance
 * starts empty.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.utils.ClientModeSettings;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.GetSettingsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public final class User {
    /**
     * Created lazily by getInstance; set back to null by clearInstance.
     */
    private static User sInstance;
    private String mLogin;
    private String mPassword;
    /**
     * Starts non-null and loadUserData keeps it non-null, so the delegating getters can be called
     * before any login.
     */
    private LoginResponse mLoginResponse = new LoginResponse();


    private boolean mClientSafeMode;

    /**
     * Kept in memory only; neither saveUserData nor loadUserData touches it.
     */
    private LoginRequest.ScanToLoginData scanToLoginData;

    public static User getInstance() {
        if (null == sInstance) {
            sInstance = new User();
        }
        return sInstance;
    }

    /**
     * Returns an empty string when no instance exists, and does not create one as getInstance
     * would.
     */
    public static String getToken() {
        String token = "";
        if (sInstance != null) {
            token = sInstance.getSessionToken();
        }
        return token;
    }

    public static void clearInstance() {
        sInstance = null;
    }


    /**
     * After assigning, parseSettings copies the response into itself and then persists all user
     * data. One call therefore both sets and saves.
     */
    public void setLoginResponse(LoginResponse loginResponse) {
        mLoginResponse = loginResponse;
        parseSettings(loginResponse);
    }

    public LoginResponse getLoginResponse() {
        return mLoginResponse;
    }

    public void setLogin(String login) {
        mLogin = login;
    }

    /**
     * Adds the stored staff id as a prefix when one exists. For example, staff id 7 and login
     * "user" give "7:user". Without a stored id (default -1), the plain login is returned.
     */
    public String getLoginWithStaffId(Context context) {
        int staffId = SystemPreferencesHelper.getPreferenceInt(context, "STAFF_ID", -1);
        return staffId == -1 ? mLogin : String.format("%d:%s", staffId, mLogin);
    }

    public String getLogin() {
        return mLogin;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }

    public LoginRequest.ScanToLoginData getScanToLoginData() {
        return scanToLoginData;
    }

    public void setScanToLoginData(LoginRequest.ScanToLoginData scanToLoginData) {
        this.scanToLoginData = scanToLoginData;
    }

    /**
     * Merges the settings into the held response rather than replacing it, then writes the full
     * user state to preferences.
     */
    public void parseSettings(GetSettingsResponse getSettingsResponse) {
        mLoginResponse.copyFrom(getSettingsResponse);
        saveUserData(SageApplication.getContext());
    }

    /**
     * The whole LoginResponse is saved as one object under "LoginResponse"; loadUserData reads it
     * back from that same key.
     */
    public void saveUserData(Context context) {
        Global.saveCurrentUser(context, mLogin);
        Global.saveCurrentPassword(context, mPassword);
        Global.saveSessionToken(context, getSessionToken());
        Global.savePreference(context, "CLIENT_MODE", mClientSafeMode);
        SystemPreferencesHelper.saveObjectToUserPreferences(context, "LoginResponse", mLoginResponse);
    }

    /**
     * Restores login, password, the client safe mode flag and response. Scan data is not
     * restored here, and a missing stored response becomes an empty one.
     */
    public void loadUserData(Context context) {
        mLogin = Global.getCurrentUser(context);
        mPassword = Global.getCurrentPassword(context);
        mClientSafeMode = Global.getPreferenceBool(context, "CLIENT_MODE");

        mLoginResponse = SystemPreferencesHelper.loadObjectFromUserPreferences(context, "LoginResponse", LoginResponse.class);
        if (mLoginResponse == null) {
            mLoginResponse = new LoginResponse();
        }
    }

    /**
     * The getters and setters below read and change the held LoginResponse. Their values reflect
     * the last login or settings response, plus any local setter calls.
     */
    public int getAccountID() {
        return mLoginResponse.getAccountID();
    }

    public void setAccountID(int accountID) {
        mLoginResponse.setAccountID(accountID);
    }

    public String getLoginAlert() {
        return mLoginResponse.getLoginAlert();
    }

    public boolean isAdmin() {
        return mLoginResponse.isAdmin();
    }

    public void setSessionToken(String sessionToken) {
        mLoginResponse.setSessionToken(sessionToken);
    }

    public String getSessionToken() {
        return mLoginResponse.getSessionToken();
    }

    public boolean hasPaymentProcessing() {
        return mLoginResponse.hasPaymentProcessing();
    }

    public void setHasPaymentProcessing(boolean hasPaymentProcessing) {
        mLoginResponse.setHasPaymentProcessing(hasPaymentProcessing);
    }

    public PaymentProcessingDemoRec getPaymentProcessing() {
        return mLoginResponse.getPPDemoFields();
    }

    public boolean isDemoAccount() {
        return mLoginResponse.isDemo();
    }

    public boolean showTradeshowModeTrialButton() {
        return mLoginResponse.isTradeshowModeShowTrialBtn();
    }

    public boolean isTradeshowMode() {
        return mLoginResponse.isTradeshowMode();
    }

    public String getTradeshowModeMessage() {
        return mLoginResponse.getTradeshowModeMsg();
    }

    public String getPaymentProcessingPaymentCurrency() {
        return mLoginResponse.getPPDefaultCurrency();
    }

    public boolean isAllowViewAllTasks() {
        return mLoginResponse.isAllowedViewAllTasks();
    }

    public boolean isAllowViewNets() {
        return mLoginResponse.isAllowedViewNets();
    }

    public boolean clientShouldDefaultToPrivate() {
        return mLoginResponse.isDefaultCRMClientPrivate();
    }

    public boolean addEmailToHistory() {
        return mLoginResponse.isAddCRMEmailsToHistory();
    }

    public int getPersonId() {
        return mLoginResponse.getPersonID();
    }

    public void setTradeshowMode(boolean isTradeshowMode) {
        mLoginResponse.setIsTradeshowMode(isTradeshowMode);
    }

    public boolean shouldUseRealItemNumbers() {
        return mLoginResponse.shouldUseRealItemNumbers();
    }

    public boolean isChatAcceptCalls() {
        return mLoginResponse.isChatAcceptCalls();
    }

    public boolean isChatAcceptGroupCalls() {
        return mLoginResponse.isChatAcceptGroupCalls();
    }

    public boolean isChatMobilePushNotifications() {
        return mLoginResponse.isChatMobilePushNotifications();
    }

    public void setShowTradeshowModeTrialButton(boolean value) {
        mLoginResponse.setTradeshowModeShowTrialBtn(value);
    }

    public void setTradeshowModeMessage(String value) {
        mLoginResponse.setTradeshowModeMsg(value);
    }

    public String getVDSUrl() {
        return mLoginResponse.getVDSURL();
    }

    public boolean isAllowedViewOtherPres() {
        return mLoginResponse.isAllowedViewOtherPres();
    }

    public void setClientSafeMode(boolean safeMode) {
        mClientSafeMode = safeMode;
    }

    public boolean isClientSafeMode() {
        return mClientSafeMode;
    }

    /**
     * True only when the local safe-mode flag is on and the response enables safe mode for the
     * given mode.
     */
    public boolean isClientSafeMode(ClientModeSettings mode) {
        return isClientSafeMode() && mLoginResponse.isClientSafeMode(mode);
    }

    /**
     * Returns an empty list instead of null, so callers can iterate without checking.
     */
    public List<ChatQuickMessage> getChatQuickMessages() {
        List<ChatQuickMessage> messages = mLoginResponse.getChatQuickMessages();
        return messages == null ? new ArrayList<>() : messages;
    }

    public boolean isChatPressEnterToSend() {
        return mLoginResponse.isChatPressEnterToSend();
    }
}
