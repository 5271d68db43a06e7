/*
 * Static helpers that start ScannerActivity for a result and read back its scanned text. They also
 * keep one static slot that passes BizCardActivity's photo bytes to whoever reads them.
 */
package com.zenvonor.mobile.scanner;

import android.app.Activity;
import android.content.Intent;

public class ScannerHelper {
	private static byte[] sBytes;

	public static void openScannerActivity(Activity activity) {
		// The caller's onActivityResult receives request code 1.
		activity.startActivityForResult(new Intent(activity, ScannerActivity.class), 1);
	}

	public static String getContentsFromScannedData(Intent data) {
		return data.getExtras().getString(ScannerActivity.RESULT_EXTRA);
	}

	public static void setTakenPicture(byte[] bytes) {
		sBytes = bytes;
	}

	public static byte[] getTakenPicture() {
		return sBytes;
	}
}
