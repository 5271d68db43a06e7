/*
 * Base for requests that need a session. The token is read from the User singleton once, in the
 * constructor, after BaseRequest has logged the creation.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.User;

public abstract class SessionTokenRequest extends BaseRequest {


  public static final transient String SESSION_TOKEN = "SessionToken";

  @SerializedName(SESSION_TOKEN)
  private String mSessionToken;

  public SessionTokenRequest(String requestName) {
    super(requestName);
    mSessionToken = User.getInstance().getSessionToken();
  }

  /**
   * Overrides the captured token, for example when it changed after this request was built.
   */
  public void setSessionToken(String sessionToken) {
    this.mSessionToken = sessionToken;
  }
}
