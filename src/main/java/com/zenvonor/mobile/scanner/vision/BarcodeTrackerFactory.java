package com.zenvonor.mobile.scanner.vision;

import android.content.Context;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Gives the MultiProcessor one BarcodeTracker per barcode it sees; each reports to the context,
 * which must be a BarcodeTracker.BarcodeUpdateListener.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    private final Context mContext;

    public BarcodeTrackerFactory(Context context) {
        mContext = context;
    }

    /**
     * The barcode is not used. Every tracker gets the same context, which receives all of their
     * updates.
     */
    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new BarcodeTracker(mContext);
    }
}
