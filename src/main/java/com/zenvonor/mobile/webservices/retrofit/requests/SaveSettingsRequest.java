/*
 * Partial settings update. Each setter stores a value together with a paired Set flag set to true,
 * so the server can tell changed settings from untouched ones. All fields are boxed and start
 * null, so a fresh request carries no setting and no flag.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;

public class SaveSettingsRequest extends SessionTokenRequest {
  public static final transient String REQUEST_NAME = "SaveSettings";

  public static final transient String USE_REAL_ITEM_NUMBERS = "UseRealItemNumsInEmails";
  public static final transient String CHAT_ACCEPT_CALLS = "ChatAcceptsCalls";
  public static final transient String CHAT_ACCEPT_GROUP_CALLS = "ChatAcceptsGroupCalls";
  public static final transient String CHAT_MOBILE_PUSH_NOTIFICATIONS = "ChatMobilePushNotifications";
  public static final transient String CLIENT_MODE_SETTINGS = "ClientModeSettings";

  public static final transient String SET_USE_REAL_ITEM_NUMBERS = "SetUseRealItemNumsInEmails";
  public static final transient String SET_CHAT_ACCEPT_CALLS = "SetChatAcceptsCalls";
  public static final transient String SET_CHAT_ACCEPT_GROUP_CALLS = "SetChatAcceptsGroupCalls";
  public static final transient String SET_CHAT_MOBILE_PUSH_NOTIFICATIONS = "SetChatMobilePushNotifications";
  public static final transient String SET_CLIENT_MODE_SETTINGS = "SetClientModeSettings";

  /**
   * Each setting key has a Set companion key, and the same setter always writes both.
   */
  @SerializedName(USE_REAL_ITEM_NUMBERS)
  private Boolean useRealItemNumbersInEmails;
  @SerializedName(SET_USE_REAL_ITEM_NUMBERS)
  private Boolean setUseRealItemNumbersInEmails;

  @SerializedName(CHAT_ACCEPT_CALLS)
  private Boolean chatAcceptCalls;
  @SerializedName(SET_CHAT_ACCEPT_CALLS)
  private Boolean setChatAcceptCalls;

  @SerializedName(CHAT_ACCEPT_GROUP_CALLS)
  private Boolean chatAcceptGroupCalls;
  @SerializedName(SET_CHAT_ACCEPT_GROUP_CALLS)
  private Boolean setChatAcceptGroupCalls;

  @SerializedName(CHAT_MOBILE_PUSH_NOTIFICATIONS)
  private Boolean chatMobilePushNotifications;
  @SerializedName(SET_CHAT_MOBILE_PUSH_NOTIFICATIONS)
  private Boolean setChatMobilePushNotifications;

  /**
   * The only non-boolean setting, though its flag is still a Boolean.
   */
  @SerializedName(CLIENT_MODE_SETTINGS)
  private Integer clientModeSettings;
  @SerializedName(SET_CLIENT_MODE_SETTINGS)
  private Boolean setClientModeSettings;

  /**
   * Starts with every setting unset. Call only the setters for the settings that should change.
   */
  public SaveSettingsRequest() {
    super(REQUEST_NAME);
  }

  /**
   * Flag first, then value. For example, setUseRealItemNumbersInEmails(false) sends
   * UseRealItemNumsInEmails false with SetUseRealItemNumsInEmails true, which differs from never
   * calling it, where both stay null.
   */
  public void setUseRealItemNumbersInEmails(boolean useRealItemNumbersInEmails) {
    this.setUseRealItemNumbersInEmails = true;
    this.useRealItemNumbersInEmails = useRealItemNumbersInEmails;
  }

  /**
   * For example, setClientModeSettings(0) sends ClientModeSettings 0 and SetClientModeSettings
   * true. The int is passed through without any range check.
   */
  public void setClientModeSettings(int clientModeSettings) {
    this.setClientModeSettings = true;
    this.clientModeSettings = clientModeSettings;
  }

  public void setChatAcceptCalls(boolean chatAcceptCalls) {
    this.setChatAcceptCalls = true;
    this.chatAcceptCalls = chatAcceptCalls;
  }

  public void setChatAcceptGroupCalls(boolean chatAcceptGroupCalls) {
    this.setChatAcceptGroupCalls = true;
    this.chatAcceptGroupCalls = chatAcceptGroupCalls;
  }

  public void setChatMobilePushNotifications(boolean chatMobilePushNotifications) {
    this.setChatMobilePushNotifications = true;
    this.chatMobilePushNotifications = chatMobilePushNotifications;
  }
}
