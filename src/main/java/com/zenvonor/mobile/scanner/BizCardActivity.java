/*
 * Camera screen that takes one still photo instead of reading barcodes. The picture bytes are
 * parked in ScannerHelper's static slot, and the activity finishes with RESULT_OK and an empty
 * intent, so the caller reads the image through ScannerHelper.getTakenPicture.
 */
package com.zenvonor.mobile.scanner;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.vision.barcode.Barcode;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.scanner.vision.BarcodeCaptureActivity;

public class BizCardActivity extends BarcodeCaptureActivity {
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		findViewById(R.id.cancel_image).setOnClickListener(view -> finish());

		// Disabling the button blocks a second shot before onPictureTaken closes the screen, and
		// clearing the slot drops any earlier photo.
		findViewById(R.id.camera_btn).setOnClickListener(view -> {
			view.setEnabled(false);
			ScannerHelper.setTakenPicture(null);
			takePhoto();
		});

		findViewById(R.id.flash_btn).setOnClickListener(view -> {
			// The button's activated state records whether the torch is on.
			boolean enable = !view.isActivated();
			view.setActivated(enable);
			setTorch(enable);
		});
	}

	@Override
	public void onBarcodeDetected(Barcode barcode) {}

	@Override
	public void onPictureTaken(byte[] bytes) {
		ScannerHelper.setTakenPicture(bytes);
		setResult(RESULT_OK, new Intent());
		finish();
	}

	@Override
	protected boolean shouldDisableDrawerMenu() {
		return true;
	}

	@Override
	public int getContentView() {
		return R.layout.bizcard_preview;
	}

	@Override
	public int getSupportedCodes() {
		return -1;
	}
}
