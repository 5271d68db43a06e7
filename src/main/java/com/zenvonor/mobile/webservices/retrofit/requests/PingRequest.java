/*
 * Minimal request carrying only the name and API version, with no session token.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

public class PingRequest extends BaseRequest {

  public static final transient String REQUEST_NAME = "Ping";

  public PingRequest() {
    super(REQUEST_NAME);
  }
}
