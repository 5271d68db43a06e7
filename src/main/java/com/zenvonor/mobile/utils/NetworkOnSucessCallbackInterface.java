package com.zenvonor.mobile.utils;

/**
 * Used as a single-method callback, usually as a lambda.
 */
public interface NetworkOnSucessCallbackInterface {
    /**
     * Called when there is a valid network connection.
     */
    void onEvent();
}
