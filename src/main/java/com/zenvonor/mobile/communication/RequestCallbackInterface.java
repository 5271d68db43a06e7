package com.zenvonor.mobile.communication;

/**
 * RequestCallbackInterface.java
 * -----------------------------
 * Pass a implementations of this class to send requests
 */
public interface RequestCallbackInterface {
    /**
     * True allows the request to be queued while offline.
     */
    boolean shouldDisplayOfflineNotification();

    /**
     * Gets the body on 200, "" on other statuses, or null when offline or failed.
     */
    void finished(String result);

    void cancelled();

    void showProgressIndicator();
}
