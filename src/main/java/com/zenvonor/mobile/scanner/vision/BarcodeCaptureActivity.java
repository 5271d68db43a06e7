/*
 * Base class for full-screen camera screens built on a Vision barcode detector. onCreate reads the
 * autofocus and flash extras, then init either requests the camera permission or builds the
 * CameraSource. onResume starts the source in mPreview, onPause stops the preview and onDestroy
 * releases it. Detected barcodes reach the subclass through BarcodeTracker calling
 * onBarcodeDetected, and still photos arrive through onPictureTaken after takePhoto. Subclasses
 * choose the layout and the barcode formats.
 */
package com.zenvonor.mobile.scanner.vision;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Permission;

import java.io.IOException;

public abstract class BarcodeCaptureActivity extends BaseActivity implements BarcodeTracker.BarcodeUpdateListener, CameraSource.PictureCallback {

	/**
	 * Intent extra keys. When they are absent, autofocus defaults to true and flash to false.
	 */
	public static final String AutoFocus = "AutoFocus";
	public static final String UseFlash = "UseFlash";

	private CameraSource mCameraSource;
	CameraSourcePreview mPreview;

	private static final String TAG = "Barcode-reader";

	private static final int RC_HANDLE_GMS = 9001;

	private boolean autoFocus;
	private boolean useFlash;

	/**
	 * Set whenever a permission request is made, so a later call to init builds the camera source
	 * instead of asking again.
	 */
	private boolean wasPermissionAlreadyChecked;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The subclass layout must supply a CameraSourcePreview with id preview; the lifecycle
		// methods check it for null.
		mPreview = findViewById(R.id.preview);

		hideSystemBars(false);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		autoFocus = getIntent().getBooleanExtra(AutoFocus, true);
		useFlash = getIntent().getBooleanExtra(UseFlash, false);

		init();
	}

	public void init() {
		if (!checkPermission(Permission.CAMERA) && !wasPermissionAlreadyChecked) {
			requestCameraPermission();
		} else {
			createCameraSource(autoFocus, useFlash);
		}
	}

	private void createCameraSource(boolean autoFocus, boolean useFlash) {
		Context context = getApplicationContext();

		BarcodeDetector barcodeDetector =
				new BarcodeDetector.Builder(context)
						.setBarcodeFormats(getSupportedCodes())
						.build();

		// The factory is given this activity, and BarcodeTracker requires its context to be a
		// BarcodeUpdateListener, so detections come back to onBarcodeDetected.
		BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(this);
		barcodeDetector.setProcessor(
				new MultiProcessor.Builder<>(barcodeFactory).build());

		// If the detector is not operational, mCameraSource stays null and a dialog closes the
		// screen when OK is pressed.
		if (!barcodeDetector.isOperational()) {
			displayFrameworkBugMessageAndExit(R.string.msg_camera_framework_bug);
		} else {
			int width, height;
			height = 1600;
			width = 1024;

			mCameraSource = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
					.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
					.setRequestedPreviewSize(height, width)
					.setRequestedFps(15.0f)
					.setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
					.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
					.build();
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// While mCameraSource is still null, for example with the permission pending, nothing
		// starts here; the source only runs once a later onResume finds it created.
		startCameraSource();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mPreview != null) {
			mPreview.stop();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mPreview != null) {
			try {
				mPreview.release();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mPreview = null;
			}
		}
	}


	private void requestCameraPermission() {
		requestPermission(Permission.CAMERA);
	}


	@Override
	public void requestPermission(Permission permission) {
		// The flag is set before delegating, so init will not request the permission a second
		// time.
		wasPermissionAlreadyChecked = true;
		super.requestPermission(permission);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == Permission.CAMERA.requestCode) {
			// An empty grantResults counts as a denial and closes the screen through the dialog.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				init();
			} else {
				displayFrameworkBugMessageAndExit(R.string.msg_camera_framework_permission);
			}
		}
	}

	/**
	 * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
	 * (e.g., because onResume was called before the camera source was created), this will be called
	 * again when the camera source is created.
	 */
	private void startCameraSource() throws SecurityException {
		// check that the device has play services available.
		int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
				getApplicationContext());
		// Missing or outdated Play services only shows the resolution dialog; the method still
		// goes on to try to start the camera.
		if (code != ConnectionResult.SUCCESS) {
			Dialog dlg =
					GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
			dlg.show();
		}

		if (mCameraSource != null) {
			try {
				mPreview.start(mCameraSource);
			} catch (IOException e) {
				Log.e(TAG, "Unable to start camera source.", e);
				mCameraSource.release();
				mCameraSource = null;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Focus and camera hardware keys are consumed, so they have no other effect while this
		// screen is open.
		if (keyCode == KeyEvent.KEYCODE_FOCUS
				|| keyCode == KeyEvent.KEYCODE_CAMERA) {

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void displayFrameworkBugMessageAndExit(int resId) {
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
		builder.setTitle(getString(R.string.application_name));
		builder.setMessage(getString(resId));
		// Only the positive button finishes the activity.
		builder.setPositiveButton(R.string.okButton, (dialog, which) -> finish());
		builder.show();
	}


	public void takePhoto() {
		// Requires a created camera source. The photo is delivered to this activity's
		// onPictureTaken, and the null argument means no shutter callback.
		mCameraSource.takePicture(null, this);
	}

	public void setTorch(boolean torchOn) {
		// Switching off uses FLASH_MODE_OFF rather than null.
		mCameraSource.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
	}

	/**
	 * The returned value is handed to BarcodeDetector.Builder.setBarcodeFormats.
	 */
	public abstract int getSupportedCodes();

	@Override
	public abstract void onBarcodeDetected(Barcode barcode);

	@Override
	public abstract void onPictureTaken(byte[] bytes);
}
