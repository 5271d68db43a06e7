/*
 * Looks up a user by a free-form PersonInfo string, sent with the session token. The string is
 * passed through unchanged and may be null.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookupUserRequest extends SessionTokenRequest implements Serializable {

  public static final transient String REQUEST_NAME = "LookupUser";
  public static final transient String PERSON_INFO = "PersonInfo";

  @SerializedName(PERSON_INFO)
  private String mPersonInfo;


  public LookupUserRequest(String personInfo) {
    super(REQUEST_NAME);
    mPersonInfo = personInfo;
  }
}
