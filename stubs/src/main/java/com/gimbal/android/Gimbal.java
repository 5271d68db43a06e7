// Stand-in for the Gimbal beacon SDK (a device service: Bluetooth beacons seen through Gimbal's
// cloud). The stand-in only records the API key; nothing is registered anywhere.
package com.gimbal.android;

import android.app.Application;

public final class Gimbal {
    private static String sApiKey;

    private Gimbal() {
    }

    public static void setApiKey(Application application, String apiKey) {
        sApiKey = apiKey;
    }
}
