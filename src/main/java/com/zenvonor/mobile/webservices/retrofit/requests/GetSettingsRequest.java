/*
 * Asks for the user's settings, carrying only the request name and session token.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

public class GetSettingsRequest extends SessionTokenRequest {

  public static final transient String REQUEST_NAME = "GetSettings";

  public GetSettingsRequest() {
    super(REQUEST_NAME);
  }
}
