// Stand-in for the Gimbal beacon SDK (a device service): a beacon as a sighting names it
// (BeaconSighting.getBeacon()). The app stores the battery level by its ordinal.
package com.gimbal.android;

public class Beacon {
    public enum BatteryLevel { LOW, MEDIUM_LOW, MEDIUM_HIGH, HIGH }

    private final String mIdentifier;
    private final String mName;
    private final BatteryLevel mBatteryLevel;

    Beacon(String identifier, String name, BatteryLevel batteryLevel) {
        mIdentifier = identifier;
        mName = name;
        mBatteryLevel = batteryLevel;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    public BatteryLevel getBatteryLevel() {
        return mBatteryLevel;
    }
}
