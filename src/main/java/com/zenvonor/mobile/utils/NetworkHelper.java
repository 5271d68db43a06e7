package com.zenvonor.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.zenvonor.mobile.R;

/**
 * Helper class to check if a network connection is available
 */
public final class NetworkHelper
{
	public static void checkInternetConnectionNoMessageOnFailure(Context context, NetworkOnSucessCallbackInterface onSuccess, NetworkOnFailureCallbackInterface onFailure) {
		checkInternetConnection(context, onSuccess, onFailure, false);
	}

	public static void checkInternetConnection(Context context, NetworkOnSucessCallbackInterface onSuccess) {
		checkInternetConnection(context, onSuccess, null, true);
	}

	public static void checkInternetConnection(Context context, NetworkOnSucessCallbackInterface onSuccess, NetworkOnFailureCallbackInterface onFailure) {
		checkInternetConnection(context, onSuccess, onFailure, true);
	}

	/**
	 * onFailure is called before the alert, and both callbacks may be null.
	 */
	private static void checkInternetConnection(Context context, NetworkOnSucessCallbackInterface onSuccess, NetworkOnFailureCallbackInterface onFailure, boolean displayAlertIfFail) {
		// make sure to actually have network connection
		if (NetworkHelper.isOnline(context)) {
			if (onSuccess != null) {
				onSuccess.onEvent();
			}
		}
		else {
			if (onFailure != null) {
				onFailure.onEvent();
			}

			if (displayAlertIfFail) {
				AlertHelper.showAlert(context, null, R.string.connection_error_title,
						context.getString(R.string.connection_error), -1);
			}
		}
	}

	/**
	 * Check the network connection of the current context
	 */
	public static boolean isOnline(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // Counts a network that is still connecting as online; any failure in the check is
            // read as offline.
            return (networkInfo != null && networkInfo.isConnectedOrConnecting());
        }
        catch (Exception e) { return false; }
    }

	/**
	 * Upgrades the device security provider so it can make SSL connections. If the update fails, it will display an error warning the user.
	 * @param context for security upgrading and showing notifications
	 */
	public static void upgradeSecurityProvider(Context context)
	{
		// Runs in the background; on success there is nothing more to do.
		ProviderInstaller.installIfNeededAsync(context, new ProviderInstaller.ProviderInstallListener()
		{
			@Override
			public void onProviderInstalled()
			{
				/* no-op continue happily */
			}

			@Override
			public void onProviderInstallFailed(int errorCode, Intent recoveryIntent)
			{
				// Shows a system notification for the Play Services error code instead of a
				// dialog.
				GoogleApiAvailability.getInstance().showErrorNotification(context, errorCode);
			}
		});
	}
}
