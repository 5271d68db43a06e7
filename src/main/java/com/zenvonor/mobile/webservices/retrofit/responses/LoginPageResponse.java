/*
 * Response carrying the LoginPageMsg text, with a static shared instance that getInstance creates
 * empty on first use and setInstance replaces.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.SerializedName;

public class LoginPageResponse extends BaseResponse {

    // response keys
    public static final transient String LOGIN_PAGE_MESSAGE = "LoginPageMsg";

    /**
     * Static and transient, so Gson never reads or writes it.
     */
    private static transient LoginPageResponse sInstance;

    @SerializedName(LOGIN_PAGE_MESSAGE)
    private String mLoginPageMsg;

    public String getLoginPageMsg(){
        return mLoginPageMsg;
    }

    public static LoginPageResponse getInstance() {
        if(sInstance == null){
            sInstance = new LoginPageResponse();
        }
        return sInstance;
    }

    public static void setInstance(LoginPageResponse loginPageResponse) {
        sInstance = loginPageResponse;
    }

}
