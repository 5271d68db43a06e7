/*
 * Gson fills Success, ErrNum and ErrMsg here just as in BaseResponse, and with a Gson that honors
 * @Expose these fields are read but never written when this object is sent.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * A session token request that also carries the common response fields.
 */
public class ResponseRequest extends SessionTokenRequest implements IBaseResponse{

    @Expose(serialize = false)
    @SerializedName(SUCCESS)
    private Boolean mSuccess;
    @Expose(serialize = false)
    @SerializedName(ERROR_NUMBER)
    private Integer mErrNumber;
    @Expose(serialize = false)
    @SerializedName(ERROR_MESSAGE)
    private String mErrMessage;

    public ResponseRequest(String name) {
        super(name);
    }


    /**
     * A response without "Success" is reported as false.
     */
    @Override
    public boolean isSuccess() {
        return mSuccess != null && mSuccess;
    }

    @Override
    public int getErrorNumber() {
        return (mErrNumber == null) ? 0 : mErrNumber;
    }

    @Override
    public String getErrorMessage() {
        return mErrMessage;
    }

    /**
     * Null-safe comparison: two nulls are equal, one null is not, and otherwise the result is
     * a.equals(b); equals(null, "x") and equals("x", null) are both false. As a static
     * two-argument method it does not override Object.equals.
     */
    public static <T> boolean equals(T a, T b){
        return (a == null && b == null) || (a != null && a.equals(b));
    }
}
