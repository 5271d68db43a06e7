// Stand-in for the Gimbal beacon SDK (a device service): the beacon scanner. It keeps its
// listeners and a listening flag, but no beacons exist here, so it never reports a sighting.
package com.gimbal.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BeaconManager {
    private final List<BeaconEventListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mListening;

    public void addListener(BeaconEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(BeaconEventListener listener) {
        mListeners.remove(listener);
    }

    public void startListening() {
        mListening = true;
    }

    public void stopListening() {
        mListening = false;
    }
}
