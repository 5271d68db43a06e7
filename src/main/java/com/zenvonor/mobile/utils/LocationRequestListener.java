/*
 * Callback through which LocationHelper hands on each location it gets, from live updates or the
 * last-known location after its timeout.
 */
package com.zenvonor.mobile.utils;

import android.location.Location;

public interface LocationRequestListener
{
	/**
	 * The last-known location can be null when the device has none cached.
	 */
	void onLocationChanged(Location location);
}
