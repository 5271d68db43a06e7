/*
 * Login response that extends the settings response, so one parse yields the client mode and chat
 * settings plus account and person ids, the session token, admin and demo flags, tradeshow mode,
 * payment processing, view permissions, CRM and chat options and MFA values. The public key
 * constants repeat the literal strings in the @SerializedName annotations instead of being
 * referenced by them, so a key renamed in one place must be renamed in the other. Most fields are
 * read-only after parsing; the few setters let the account id, token, demo, tradeshow and payment
 * values be overridden. The inherited copyFrom copies only the settings fields.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ChatQuickMessage;
import com.zenvonor.mobile.entities.PaymentProcessingDemoRec;

import java.util.ArrayList;
import java.util.List;

public class LoginResponse extends GetSettingsResponse{


    // response keys
    public static final transient String PERSON_ID = "PersonID";
    public static final transient String ACCOUNT_ID = "AcctID";
    public static final transient String LOGIN_ALERT = "LoginAlert";
    public static final transient String IS_ADMIN = "IsAdmin";
    public static final transient String IS_DEMO = "IsDemo";
    public static final transient String FAIL_MESSAGE = "FailMsg";
    public static final transient String IS_TRADESHOW_MODE = "IsTradeshowMode";
    public static final transient String TRADESHOW_MODE_MESSAGE = "TradeshowModeMsg";
    public static final transient String TRADESHOW_MODE_SHOW_TRIAL = "TradeshowModeShowTrialBtn";
    public static final transient String VDS_URL = "VDSURL";
    public static final transient String THANK_YOU_EMAIL_TEXT = "PMThankYouEmailText";
    public static final transient String HAS_PAYMENT_PROCESSING = "HasPaymentProcessing";
    public static final transient String PAYMENT_PROCESSING_DEFAULT_CURRENCY = "PPDefaultCurrency";
    public static final transient String PAYMENT_PROCESSING_DEMO_FIELDS = "PPDemoFields";
    public static final transient String ALLOW_VIEW_OTHER_PRESENTATIONS = "AllowViewOtherPres";
    public static final transient String ALLOW_VIEW_ALL_TASKS = "AllowViewAllTasks";
    public static final transient String DEFAULT_CRM_CLIENT_PRIVATE = "DefaultCRMClientPrivate";
    public static final transient String CHAT_QUICK_MSGS = "ChatQuickMsgs";
    public static final transient String CHAT_PRESS_ENTER_TO_SEND = "ChatPressEnterToSend";
    public static final transient String ADD_CRM_EMAILS_TO_HISTORY = "AddCRMEmailsToHistory";
    public static final transient String ALLOW_VIEW_NETS = "AllowViewNets";
    public static final transient String MFA_REQUIRED = "MFARequired";
    public static final transient String MFA_MOBILE_NUM = "MFAMobileNum";
    public static final transient String MFA_EMAIL = "MFAEmail";


    /**
     * Unlike the keys above, this constant is not transient and has no field bound to it; Gson
     * skips it anyway because it is static.
     */
    public static final String LOGIN_RESPONSE = "LoginResponse";


    /**
     * SessionToken is the one key here with no constant above; every other annotated field matches
     * one constant by value.
     */
    @SerializedName("AcctID")
    private int mAccountID;
    @SerializedName("SessionToken")
    private String mSessionToken;
    @SerializedName("PersonID")
    private int mPersonID;
    @SerializedName("LoginAlert")
    private String mLoginAlert;
    /**
     * Primitive fields such as this fall back to false or 0 when their key is missing, so an
     * absent IsAdmin reads as not an admin.
     */
    @SerializedName("IsAdmin")
    private boolean mIsAdmin;
    @SerializedName("IsDemo")
    private boolean mIsDemo;
    @SerializedName("IsTradeshowMode")
    private boolean mIsTradeshowMode;
    @SerializedName("TradeshowModeMsg")
    private String mTradeshowModeMsg;
    @SerializedName("TradeshowModeShowTrialBtn")
    private boolean mTradeshowModeShowTrialBtn;
    @SerializedName("VDSURL")
    private String mVDSURL;
    @SerializedName("HasPaymentProcessing")
    private boolean mHasPaymentProcessing;
    /**
     * Object, list and string fields stay null when their key is absent, so their getters can
     * return null.
     */
    @SerializedName("PPDemoFields")
    private PaymentProcessingDemoRec mPPDemoFields;
    @SerializedName("PPDefaultCurrency")
    private String mPPDefaultCurrency;
    @SerializedName("AllowViewOtherPres")
    private boolean mAllowViewOtherPres;
    @SerializedName("AllowViewAllTasks")
    private boolean mAllowViewAllTasks;
    @SerializedName("AllowViewNets")
    private boolean mAllowViewNets;
    @SerializedName("MFARequired")
    private boolean mIsMFARequired;
    @SerializedName("MFAMobileNum")
    private String mMFAMobileNum;
    @SerializedName("MFAEmail")
    private String mMFAEmail;

    @SerializedName("DefaultCRMClientPrivate")
    private boolean mDefaultCRMClientPrivate;
    @SerializedName("AddCRMEmailsToHistory")
    private boolean mAddCRMEmailsToHistory;
    @SerializedName("ChatQuickMsgs")
    private ArrayList<ChatQuickMessage> mChatQuickMessages;
    @SerializedName("ChatPressEnterToSend")
    private boolean mChatPressEnterToSend;
    @SerializedName("PMThankYouEmailText")
    private String mThankYouEmailText;
    @SerializedName("FailMsg")
    private String mFailMessage;

    public int getAccountID() {
        return mAccountID;
    }

    /**
     * Overwrites the parsed AcctID, and getAccountID returns the new value.
     */
    public void setAccountID(int mAccountID) {
        this.mAccountID = mAccountID;
    }
    public int getPersonID() {
        return mPersonID;
    }
    public String getSessionToken() {
        return mSessionToken;
    }

    /**
     * Replaces the token parsed from SessionToken.
     */
    public void setSessionToken(String sessionToken){
        this.mSessionToken = sessionToken;
    }

    public String getLoginAlert() {
        return mLoginAlert;
    }

    public boolean isAdmin() {
        return mIsAdmin;
    }

    public boolean isDemo() {
        return mIsDemo;
    }

    public void setIsDemo(boolean isDemo) {
        this.mIsDemo = isDemo;
    }

    public boolean isTradeshowMode() {
        return mIsTradeshowMode;
    }

    /**
     * Sets the IsTradeshowMode flag that isTradeshowMode returns; the message and the trial button
     * have their own setters below.
     */
    public void setIsTradeshowMode(boolean isTradeshowModeMessage){
        this.mIsTradeshowMode = isTradeshowModeMessage;
    }

    public String getTradeshowModeMsg() {
        return mTradeshowModeMsg;
    }

    public void setTradeshowModeMsg(String mTradeshowModeMsg) {
        this.mTradeshowModeMsg = mTradeshowModeMsg;
    }

    public boolean isTradeshowModeShowTrialBtn() {
        return mTradeshowModeShowTrialBtn;
    }

    public void setTradeshowModeShowTrialBtn(boolean mTradeshowModeShowTrialBtn) {
        this.mTradeshowModeShowTrialBtn = mTradeshowModeShowTrialBtn;
    }

    public String getVDSURL() {
        return mVDSURL;
    }

    public boolean hasPaymentProcessing() {
        return mHasPaymentProcessing;
    }

    /**
     * Overrides the parsed HasPaymentProcessing flag, which hasPaymentProcessing then returns.
     */
    public void setHasPaymentProcessing(boolean hasPaymentProcessing) {
        this.mHasPaymentProcessing = hasPaymentProcessing;
    }

    public PaymentProcessingDemoRec getPPDemoFields() {
        return mPPDemoFields;
    }

    public String getPPDefaultCurrency() {
        return mPPDefaultCurrency;
    }

    public boolean isAllowedViewOtherPres() {
        return mAllowViewOtherPres;
    }

    public boolean isAllowedViewAllTasks() {
        return mAllowViewAllTasks;
    }

    public boolean isAllowedViewNets(){
        return mAllowViewNets;
    }

    public boolean isDefaultCRMClientPrivate() {
        return mDefaultCRMClientPrivate;
    }

    public boolean isAddCRMEmailsToHistory(){
        return mAddCRMEmailsToHistory;
    }

    /**
     * Returns the stored ArrayList itself typed as a List, so a caller's changes appear in this
     * response; it is null when ChatQuickMsgs is absent.
     */
    public List<ChatQuickMessage> getChatQuickMessages() {
        return mChatQuickMessages;
    }

    public boolean isChatPressEnterToSend() {
        return mChatPressEnterToSend;
    }

    public String getThankYouEmailText() {
        return mThankYouEmailText;
    }

    /**
     * Reads the MFARequired flag; the two getters below give the MFAMobileNum and MFAEmail values,
     * each null when its key is missing.
     */
    public boolean requiresTwoFactor() {
        return mIsMFARequired;
    }

    public String getMfaMobileNum() {
        return mMFAMobileNum;
    }

    public String getMfaEmail() {
        return mMFAEmail;
    }
}
