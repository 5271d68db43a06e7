/*
 * Sends the device push token together with the session token. The second constructor lets another
 * request name reuse the same body.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;

public class SavePushTokenRequest extends SessionTokenRequest {

  public static final transient String REQUEST_NAME = "SavePushToken";

  public static final transient String PUSH_TOKEN = "PushToken";

  @SerializedName(PUSH_TOKEN)
  protected String mPushToken;

  public SavePushTokenRequest(String pushToken) {
    this(REQUEST_NAME, pushToken);
  }

  public SavePushTokenRequest(String requestName, String pushToken) {
    super(requestName);
    // A null or empty token leaves mPushToken null.
    if (pushToken != null && !pushToken.isEmpty()) {
      mPushToken = pushToken;
    }
  }
}
