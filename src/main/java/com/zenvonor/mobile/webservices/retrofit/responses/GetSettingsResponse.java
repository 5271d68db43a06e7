/*
 * Settings response: the client mode settings arrive as one int, and the booleans cover real item
 * numbers in emails and chat calls, group calls and push notifications. Flag queries and updates
 * go through FlagHelper using a ClientModeSettings value's flag field, so they all read and write
 * the same int. copyFrom overwrites these five fields from another instance and leaves every other
 * field as it was, including the success and error fields and those added by subclasses such as
 * LoginResponse.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.ClientModeSettings;
import com.zenvonor.mobile.utils.FlagHelper;

public class GetSettingsResponse extends BaseResponse {

    /**
     * Every flag shares this int, and a missing key leaves it 0.
     */
    @SerializedName("ClientModeSettings")
    private int mClientModeSettings;
    @SerializedName("UseRealItemNumsInEmails")
    private boolean mUseRealItemNumbersInEmails;
    @SerializedName("ChatAcceptsCalls")
    private boolean chatAcceptCalls;
    @SerializedName("ChatAcceptsGroupCalls")
    private boolean chatAcceptGroupCalls;
    @SerializedName("ChatMobilePushNotifications")
    private boolean chatMobilePushNotifications;

    //get_settings----------------------------------------------------------------------------------

    /**
     * @param flag {@link ClientModeSettings}
     * @return true if no flag is given, or if the flag is enabled in the client mode settings
     */
    public boolean isClientSafeMode(ClientModeSettings flag) {
        // A null flag returns true before isClientModeSettingEnabled runs, so only a non-null flag
        // reaches the FlagHelper check.
        return flag == null || isClientModeSettingEnabled(flag);
    }

    /**
     * @param flag {@link ClientModeSettings}
     * @return true if client mode has flag and flag value is true
     */
    public boolean isClientModeSettingEnabled(ClientModeSettings flag) {
        // flag must not be null, since flag.flag is read directly.
        return FlagHelper.isFlagChecked(mClientModeSettings, flag.flag);
    }

    public void checkClientModeSettingFlag(ClientModeSettings flag, boolean isChecked) {
        // Stores whatever FlagHelper.checkFlag returns for the current int, so the next
        // isClientModeSettingEnabled call sees the change.
        mClientModeSettings = FlagHelper.checkFlag(mClientModeSettings, flag.flag, isChecked);
    }

    public int getClientModeSettings() {
        return mClientModeSettings;
    }

    public void setClientModeSettings(int clientModeSettings) {
        this.mClientModeSettings = clientModeSettings;
    }

    public boolean shouldUseRealItemNumbers() {
        return mUseRealItemNumbersInEmails;
    }

    public void setUseRealItemNumbers(boolean useRealItemNumbers) {
        mUseRealItemNumbersInEmails = useRealItemNumbers;
    }


    //Chat Settings---------------------------------------------------------------------------------

    public boolean isChatAcceptCalls() {
        return chatAcceptCalls;
    }

    public boolean isChatAcceptGroupCalls() {
        return chatAcceptGroupCalls;
    }

    public void setChatAcceptCalls(boolean chatAcceptCalls) {
        this.chatAcceptCalls = chatAcceptCalls;
    }

    public void setChatAcceptGroupCalls(boolean chatAcceptGroupCalls) {
        this.chatAcceptGroupCalls = chatAcceptGroupCalls;
    }

    public boolean isChatMobilePushNotifications() {
        return chatMobilePushNotifications;
    }

    public void setChatMobilePushNotifications(boolean chatMobilePushNotifications) {
        this.chatMobilePushNotifications = chatMobilePushNotifications;
    }

    /**
     * other must not be null; its values pass through the setters, so the getters on this object
     * match other's afterwards.
     */
    public void copyFrom(GetSettingsResponse other) {
        this.setChatAcceptCalls(other.isChatAcceptCalls());
        this.setChatAcceptGroupCalls(other.isChatAcceptGroupCalls());
        this.setChatMobilePushNotifications(other.isChatMobilePushNotifications());
        this.setUseRealItemNumbers(other.shouldUseRealItemNumbers());
        this.setClientModeSettings(other.getClientModeSettings());
    }
}
