package com.zenvonor.mobile.gui.activities.tradeshows.exhibitors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.GimbalService;

/**
 * Base of the screens that show the exhibitors around the user. While one of them is in front,
 * GimbalService reports the beacon location at once instead of waiting for sightings (it checks
 * for this class), and every new location reaches onLocationUpdated.
 */
public class ExhibitorListUpdateActivity extends BaseActivity {

    private final BroadcastReceiver mLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLocationUpdated();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        getLocalBroadcastManager().registerReceiver(mLocationReceiver,
                new IntentFilter(GimbalService.GIMBAL_SERVICE_LOCATION_UPDATED));
    }

    @Override
    protected void onPause() {
        getLocalBroadcastManager().unregisterReceiver(mLocationReceiver);
        super.onPause();
    }

    /**
     * GimbalService.getLastLocation(showId) holds the new location.
     */
    protected void onLocationUpdated() {
    }
}
