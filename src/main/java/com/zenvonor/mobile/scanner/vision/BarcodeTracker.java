/*
 * Vision tracker that forwards each newly tracked barcode to the activity it was built with.
 * Updates, missing frames and completion are ignored, so a barcode that stays tracked is reported
 * only once.
 */
package com.zenvonor.mobile.scanner.vision;

import android.content.Context;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeTracker extends Tracker<Barcode> {
	private BarcodeUpdateListener mBarcodeUpdateListener;

	public interface BarcodeUpdateListener {
		void onBarcodeDetected(Barcode barcode);
	}

	/**
	 * The context must implement BarcodeUpdateListener; otherwise construction throws a
	 * RuntimeException.
	 */
	BarcodeTracker(Context context) {
		if (context instanceof BarcodeUpdateListener) {
			mBarcodeUpdateListener = (BarcodeUpdateListener) context;

		} else {
			throw new RuntimeException("Hosting activity must implement BarcodeUpdateListener");
		}
	}

	@Override
	public void onNewItem(int id, Barcode item) {
		mBarcodeUpdateListener.onBarcodeDetected(item);
	}

	@Override
	public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item) {}

	@Override
	public void onMissing(Detector.Detections<Barcode> detectionResults) {}

	@Override
	public void onDone() {}
}
