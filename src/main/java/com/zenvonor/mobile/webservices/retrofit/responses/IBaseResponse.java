package com.zenvonor.mobile.webservices.retrofit.responses;

/**
 * Common response contract. The constants give the JSON keys that BaseResponse and ResponseRequest
 * map.
 */
public interface IBaseResponse {

    public final static String SUCCESS = "Success";
    public final static String ERROR_NUMBER = "ErrNum";
    public final static String ERROR_MESSAGE = "ErrMsg";

    /**
     * De-deserialize request response "Success" value.
     *
     * @return true if request response "Success" = true, else false.
     */
    public boolean isSuccess();

    /**
     * De-deserialize request response "ErrNum" value.
     *
     * @return request response "ErrNum".
     */
    public int getErrorNumber();

    /**
     * De-deserialize request response "ErrMsg" value.
     *
     * @return request response "ErrMsg".
     */
    public String getErrorMessage();
}
