/*
 * Collects Gimbal beacon sightings, stores them in the local database and periodically reports
 * them to a location web service, keeping the latest location per show in memory. init replaces
 * any running instance. The constructor registers for process lifecycle events, starts listening
 * for beacons, starts a fixed-rate timer and starts Bluetooth discovery. Each timer tick either
 * counts toward self-destruction while no activity runs, or sends all pending beacons when the
 * send conditions hold. A successful reply stores the location, deletes the beacons that were sent
 * and broadcasts GIMBAL_SERVICE_LOCATION_UPDATED locally.
 */
package com.zenvonor.mobile.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gimbal.android.BeaconEventListener;
import com.gimbal.android.BeaconManager;
import com.gimbal.android.BeaconSighting;
import com.gimbal.android.Gimbal;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.BeaconInfo;
import com.zenvonor.mobile.entities.LastLocation;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListUpdateActivity;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.LocationUpdateService;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GimbalService implements LifecycleObserver {
    public static final String GIMBAL_SERVICE_LOCATION_UPDATED = "com.zenvonor.mobile.gimbal_service_location_updated";

    /**
     * Ticks without a running activity, counted since the last send, after which the service
     * destroys itself. Six ticks of 5000 ms span about 30 seconds.
     */
    public static final int DESTROY_COUNT = 6;
    private static final String GIMBAL_APP_API_KEY = "YOUR_GIMBAL_API_KEY";
    /**
     * The live instance; only init and destroy change it.
     */
    private static GimbalService sInstance;
    /**
     * Show id attached to each location report. It is read whenever a report is built, so a change
     * applies to the next report.
     */
    public static String showID;
    /**
     * Static cache of the latest server location per show id. It survives instance restarts and is
     * written each time a report succeeds.
     */
    private static HashMap<String, LastLocation> locations = new HashMap<>();
    private BeaconManager beaconManager;
    /**
     * Static so that deleteReferences removes the same listener object the manager was given.
     */
    private static BeaconEventListener beaconEventListener;
    private Timer mLocationTimer;
    /**
     * Epoch milliseconds of the last successful report. It starts at 0, so the one-minute interval
     * check passes until the first success.
     */
    private long lastSuccesfulLocationUpdateRequest;
    private boolean isAppInBackground;

    public static final int LOCATION_UPDATE_PERIOD = 5000;

    /**
     * Locations older than 20 seconds are treated as absent by getLastLocation.
     */
    public static final long LOCATION_VALID_TIME = 20 * 1000;

    private int mDestroyCount = 0;

    public GimbalService() {
        SageApplication context = SageApplication.getContext();
        // Observing the process lifecycle keeps isAppInBackground current through the ON_START and
        // ON_STOP handlers below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Gimbal.setApiKey(context, GIMBAL_APP_API_KEY);
        setupGimbalBeaconManager();
        startLocationTimer();
        restartBluetooth();
    }

    /**
     * Restart Bluetooth Discovery
     */
    public static void restartBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            try {
                // Any exception, such as a SecurityException when the permission is missing, is
                // swallowed so construction still completes.
                bluetoothAdapter.startDiscovery();
            } catch (Exception e) {
                //Nothing to do on exception
            }
        }
    }

    public static void init() {
        // Destroying first cancels the previous instance's timer and beacon listener, so calling
        // init again does not leave the old timer sending reports.
        destroy();
        sInstance = new GimbalService();
    }

    private void setupGimbalBeaconManager() {
        this.beaconManager = new BeaconManager();

        beaconEventListener =  new BeaconEventListener() {

            @Override

            /**
             * Método llamado cuando se obtiene el beacon
             * @param beaconSighting
             */
            public void onBeaconSighting(BeaconSighting beaconSighting) {
                super.onBeaconSighting(beaconSighting);
                // A threshold of 0 accepts every sighting. Otherwise the RSSI must be strictly
                // above it: with -80, a reading of -75 is kept and -80 is dropped.
                if (Util.getBaconRequiredMinimunThreshold(SageApplication.getContext()) == 0 ||
                        beaconSighting.getRSSI() > Util.getBaconRequiredMinimunThreshold(SageApplication.getContext())){
                    BeaconInfo beacon = beaconSightingToBeaconInfo(beaconSighting);
                    saveBeaconForLater(beacon);
                    Util.debugMessage("beacon ts: " + beacon.getTimestamp() + ", name: " + beacon.getName());
                }
            }
        };
        this.beaconManager.addListener(beaconEventListener);

        this.beaconManager.startListening();
    }

    /**
     * Convierte el sighting obtenido en un BeaconInfo para guardar en la BD
     * @param beaconSighting Beacon Obtenido
     * @return BeaconInfo a guardar en la BD
     */
    private BeaconInfo beaconSightingToBeaconInfo(BeaconSighting beaconSighting) {
        BeaconInfo bInfo = new BeaconInfo();
        // The sighting time is stored as a UTC-formatted string.
        bInfo.setTimestamp(DateHelper.formatUTC(new Date(beaconSighting.getTimeInMillis())));
        bInfo.setId(beaconSighting.getBeacon().getIdentifier());
        bInfo.setName(beaconSighting.getBeacon().getName());
        bInfo.setRSSI(beaconSighting.getRSSI());
        // Battery level is stored as the enum's ordinal, so its value depends on the constant
        // order in Gimbal's enum.
        bInfo.setBattery(beaconSighting.getBeacon().getBatteryLevel().ordinal());
        return bInfo;
    }

    /**
     * Save beacon
     * @param beaconInfo Beacon que se guarda
     */
    private void saveBeaconForLater(BeaconInfo beaconInfo) {
        DataBaseManager.getInstance().createBeacon(beaconInfo);
    }

    /**
     * Returns the saved beacons not yet reported
     *
     * @return pending beacons
     */
    private List<BeaconInfo> getPendingSavedBeacons() {
        // Returns every stored beacon. This is the list that gets sent and then passed for
        // deletion.
        return DataBaseManager.getInstance().getAllBeacons();
    }

    private void deleteSavedBeacons(List<BeaconInfo> beacons) {
        DataBaseManager.getInstance().deleteAllBeacons(beacons);
    }

    private boolean shouldExecuteLocationUpdateService() {
        //Check if there are beacons available
        List<BeaconInfo> availableBeacons = this.getPendingSavedBeacons();

        BaseActivity activity = SageApplication.getApplicationActivity();

        Boolean isOnline = NetworkHelper.isOnline(SageApplication.getContext());

        Boolean hasBeacons = !availableBeacons.isEmpty();

        // True once more than 60 s have passed since the last success, and always true before the
        // first one.
        Boolean timeoutInterval = (System.currentTimeMillis() - lastSuccesfulLocationUpdateRequest > 60 * 1000);

        // isAssignableFrom also matches subclasses of ExhibitorListUpdateActivity. With no current
        // activity, this is false.
        Boolean isExhibitorActivity = activity != null ? ExhibitorListUpdateActivity.class.isAssignableFrom(activity.getClass()) : false;

        //1: if the user is in ExhibitorListUpdateActivity, execute immediately
        //2: if the user is in background, do the call if beacons available and more than 1 minute has passed since last
        //3: if neither, do the call only if there are beacons available
        return isOnline && ((isExhibitorActivity) ||
                this.isAppInBackground && timeoutInterval && hasBeacons ||
                hasBeacons);
    }

    /**
     * Kills the listener for the singleton instance
     */
    private void deleteReferences() {
        if (this.beaconManager != null) {
            // Both halves null-check and then null their fields, so a second call has no further
            // effect.
            this.beaconManager.removeListener(beaconEventListener);
            this.beaconManager.stopListening();
            this.beaconManager = null;
        }

        stopLocationTimer();
    }

    /**
     * Kills beacon service
     */
    public static void destroy() {
        if (sInstance != null) {
            // Cleanup runs before the reference is dropped. destroy can be called from inside a
            // timer tick; cancelling the Timer from its own task lets that tick finish as the last
            // one.
            sInstance.deleteReferences();
            sInstance = null;
        }
    }

    private void notifyLocationUpdated() {
        Intent intent = new Intent(GIMBAL_SERVICE_LOCATION_UPDATED);
        // A local broadcast, so only receivers registered inside this app for
        // GIMBAL_SERVICE_LOCATION_UPDATED get it.
        LocalBroadcastManager.getInstance(SageApplication.getContext()).sendBroadcast(intent);
    }

    public static LastLocation getLastLocation(String showId) {
        LastLocation location = locations.get(showId);
        // Null for unknown shows and for stale entries, for example one stored 25 s ago.
        if (location == null || !isLocationStillValid(location.getTimestamp())) {
            return null;
        }
        return location;
    }

    /**
     * Schedules a server call to report beacons
     */
    private void startLocationTimer() {
        mLocationTimer = new Timer();
        TimerTask locationTimerTask = new TimerTask() {
            @Override
            public void run() {
                // While no activity runs, ticks only count toward DESTROY_COUNT. The sixth such
                // tick since the last send calls destroy, which cancels this timer.
                if (!BaseActivity.mIsRunning) {
                    mDestroyCount++;
                    if (mDestroyCount >= DESTROY_COUNT) {
                        GimbalService.destroy();
                    }
                } else if (shouldExecuteLocationUpdateService()) {
                    // A send resets the idle count. A running app with nothing to send leaves the
                    // count unchanged.
                    mDestroyCount = 0;
                    executeLocationUpdateService();
                }
            }
        };
        // The first tick runs immediately, then one every LOCATION_UPDATE_PERIOD ms, all on the
        // Timer's own background thread rather than the UI thread.
        mLocationTimer.scheduleAtFixedRate(locationTimerTask, 0, LOCATION_UPDATE_PERIOD);
    }

    /**
     * triggers location update
     */
    private void executeLocationUpdateService() {
        //Get all beacon infos
        List<BeaconInfo> beaconInfos = this.getPendingSavedBeacons();
        // The success callback passes this same captured list to deleteSavedBeacons, so sightings
        // saved while the request is in flight are not in it.
        Util.debugMessage("exec loc service, " + beaconInfos.size() + " beacons: " + TextUtils.join(", ", beaconInfos));

        ServiceListener serviceListener = new ServiceListener.EmptyServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask instance) {
                lastSuccesfulLocationUpdateRequest = System.currentTimeMillis();
                LocationUpdateService service = (LocationUpdateService) instance;
                LastLocation lastLocation = service.getResponse();
                // The local receive time, not a server value, becomes the timestamp that
                // isLocationStillValid checks.
                lastLocation.setTimestamp(lastSuccesfulLocationUpdateRequest);
                locations.put(lastLocation.getShowId(), lastLocation);
                deleteSavedBeacons(beaconInfos);
                notifyLocationUpdated();
            }

            @Override
            public void onServiceError(JSONServiceTask instance, String msg) {
                // Errors only reach the empty listener. Pending beacons stay stored and the
                // success time is not updated, so a later tick sends them again when the
                // conditions hold.
                super.onServiceError(instance, msg);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask instance) {
                super.onServiceConnectionError(instance);
            }
        };

        LocationUpdateService updateService = new LocationUpdateService(serviceListener, beaconInfos, showID);
        updateService.execute();
    }

    private void stopLocationTimer() {
        if (mLocationTimer != null) {
            mLocationTimer.cancel();
            mLocationTimer = null;
        }
    }

    public static boolean isLocationStillValid(long timestamp) {
        // Strictly less than 20 000 ms, so a timestamp exactly 20 s old is already invalid.
        return System.currentTimeMillis() - timestamp < LOCATION_VALID_TIME;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Read by shouldExecuteLocationUpdateService when deciding whether to send.
        this.isAppInBackground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        this.isAppInBackground = true;
    }
}
