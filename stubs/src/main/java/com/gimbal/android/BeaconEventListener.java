// Stand-in for the Gimbal beacon SDK (a device service): the callback for beacon sightings. The
// app subclasses it and calls super, so the method has an empty body.
package com.gimbal.android;

public abstract class BeaconEventListener {
    public void onBeaconSighting(BeaconSighting sighting) {
    }
}
