/*
 * QR-code scanner started through ScannerHelper.openScannerActivity. A detected code goes back to
 * the caller under RESULT_EXTRA with RESULT_OK, and the cancel button returns RESULT_CANCELED.
 */
package com.zenvonor.mobile.scanner;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.vision.barcode.Barcode;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.scanner.vision.BarcodeCaptureActivity;

public final class ScannerActivity extends BarcodeCaptureActivity {
	public static final String RESULT_EXTRA = "result";

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		findViewById(R.id.info_btn).setOnClickListener(view -> startActivity(new Intent(this, ScannerInfoActivity.class)));
		findViewById(R.id.cancel_image).setOnClickListener(view -> {
			setResult(RESULT_CANCELED);
			finish();
		});
	}

	/**
	 * Still photos are not used on this screen.
	 */
	@Override
	public void onPictureTaken(byte[] bytes) {}

	@Override
	public void onBarcodeDetected(Barcode barcode) {
		// CR and LF characters are stripped from the decoded value, so "AB\r\nC" becomes "ABC".
		String qrCode = barcode.displayValue.replaceAll("(\\r|\\n)", "");
		setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA, qrCode));
		finish();
	}

	@Override
	protected boolean shouldDisableDrawerMenu() {
		return true;
	}

	@Override
	public int getContentView() {
		return R.layout.scanner;
	}

	@Override
	public int getSupportedCodes() {
		return Barcode.QR_CODE;
	}
}
