package com.zenvonor.mobile.utils;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.zenvonor.mobile.gui.BaseActivity;

/** This is the base level Helper class for creating a Google Location Client */
public class LocationHelper implements LocationListener {
	/**
	 * Used both as the update interval and as the delay before falling back to the last known
	 * location, 10,000 ms.
	 */
	private static final int GPS_TIMEOUT = 10 * 1000;

	private LocationRequest mLocationRequest;
	private LocationCallback mLocationCallback;

	private LocationRequestListener mListener;
	private BaseActivity mActivity;

	private FusedLocationProviderClient mFusedLocationClient;
	private Handler mTimeoutHandler;
	/**
	 * Held as one Runnable so onLocationChanged can remove that exact callback.
	 */
	private Runnable doOnTimeOut = this::returnLastLocation;

	public LocationHelper(BaseActivity activity, LocationRequestListener listener) {
		mListener = listener;
		mActivity = activity;
	}

	/** If no location could be found after the Timeout, returns the last known Location */
	public void initRequest(boolean returnLastKnownLocationAfterTimeout) {
		initRequest(returnLastKnownLocationAfterTimeout, false);
	}

	public void initRequest(final boolean returnLastKnownLocationAfterTimeout, boolean skipPermissionCheck) {
		// Runs on the UI thread so the Handler below is created on the main looper.
		mActivity.runOnUiThread(() -> {
			if (Util.isGooglePlayServicesAvailable(mActivity)) {
				// When permission is missing, the request is not retried here; a later initRequest
				// call has to start it.
				if (!skipPermissionCheck && !mActivity.checkPermission(Permission.LOCATION)) {
					mActivity.requestPermission(Permission.LOCATION);
				}
				else {
					buildClient(mActivity);
					buildLocationRequest(GPS_TIMEOUT);
					startLocationUpdates();

					if (returnLastKnownLocationAfterTimeout) {
						mTimeoutHandler = new Handler();
						mTimeoutHandler.postDelayed(doOnTimeOut, GPS_TIMEOUT);
					}
				}
			}
			else {
				// Without Play Services the client is never built, so this does nothing while
				// mFusedLocationClient is null.
				returnLastLocation();
			}
		});
	}

	protected synchronized void buildClient(Activity activity) {
		mLocationCallback = new LocationCallback() {
			@Override
			public void onLocationResult(LocationResult locationResult) {
				for (Location location : locationResult.getLocations()) {
					onLocationChanged(location);
				}
			}
		};

		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
	}

	protected void buildLocationRequest(int interval) {
		mLocationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval).build();
	}

	/** Returns the last known location to the listener */
	public void returnLastLocation() {
		// verify the permission is still set, if not do nothing
		if (mFusedLocationClient != null && mActivity.checkPermission(Permission.LOCATION)) {
			mFusedLocationClient.getLastLocation().addOnSuccessListener(this::onLocationChanged);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		// cancel out any callback if we already received it
		if (mTimeoutHandler != null) {
			// The first fix cancels the timeout, so the last-known fallback is not delivered after
			// a real fix.
			mTimeoutHandler.removeCallbacks(doOnTimeOut);
			mTimeoutHandler = null;
		}

		// Every update is passed on until stopLocationUpdates is called, and getLastLocation can
		// deliver null.
		mListener.onLocationChanged(location);
	}

	protected void startLocationUpdates() {
		// verify the permission is still set, if not do nothing
		if (mFusedLocationClient != null && mActivity.checkPermission(Permission.LOCATION)) {
			//noinspection MissingPermission
			mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
		}
	}

	/**
	 * It is important to remove the receiver when the work's done, otherwise it keeps eating up the Android system's resources.
	 */
	public void stopLocationUpdates() {
		if (mFusedLocationClient != null) {
			// Safe to call before initRequest; nothing happens while the client is unbuilt.
			mFusedLocationClient.removeLocationUpdates(mLocationCallback);
		}
	}
}
