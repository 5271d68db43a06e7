// Stand-in for the Gimbal beacon SDK (a device service): one reception of a beacon. The stand-in
// BeaconManager never reports one; the type carries what the app reads from it.
package com.gimbal.android;

public class BeaconSighting {
    private final Beacon mBeacon;
    private final int mRssi;
    private final long mTimeInMillis;

    BeaconSighting(Beacon beacon, int rssi, long timeInMillis) {
        mBeacon = beacon;
        mRssi = rssi;
        mTimeInMillis = timeInMillis;
    }

    public Beacon getBeacon() {
        return mBeacon;
    }

    /** Received signal strength in dBm (negative; closer to 0 is nearer). */
    public int getRSSI() {
        return mRssi;
    }

    public long getTimeInMillis() {
        return mTimeInMillis;
    }
}
