package com.zenvonor.mobile.utils;

/**
 * Used as a single-method callback, usually as a lambda.
 */
public interface NetworkOnFailureCallbackInterface {
    /**
     * Called when there is no network connection.
     */
    void onEvent();
}
