/*
 * Base of the response bodies, mapping the Success, ErrNum and ErrMsg keys named in IBaseResponse,
 * with getters that supply defaults when those keys are missing.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse implements IBaseResponse{
    @Expose(serialize = false)
    @SerializedName(SUCCESS)
    private Boolean mSuccess;
    @Expose(serialize = false)
    @SerializedName(ERROR_NUMBER)
    private Integer mErrNumber;
    @Expose(serialize = false)
    @SerializedName(ERROR_MESSAGE)
    private String mErrMessage;

    /**
     * mSuccess is a Boolean, so a response without "Success" is reported as false.
     */
    @Override
    public boolean isSuccess() {
        return mSuccess != null && mSuccess;
    }

    @Override
    public int getErrorNumber() {
        // A missing ErrNum reads as 0, the same as an explicit 0.
        return (mErrNumber == null) ? 0 : mErrNumber;
    }

    @Override
    public String getErrorMessage() {
        return mErrMessage;
    }
}
