package com.zenvonor.mobile.start;

import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

/**
 * The barcode detector's decoding runs in a native module of the device's Play services, which
 * Robolectric has not; here the same frame is decoded by ZXing's QR reader, so the app's code from
 * the camera frame to the result runs as on a device. Only QR codes are read (the scanner asks for
 * nothing else).
 */
@Implements(value = BarcodeDetector.class, isInAndroidSdk = false)
public class ShadowBarcodeDetector {

    /**
     * Always reported as working, so the app goes on to call detect.
     */
    @Implementation
    protected boolean isOperational() {
        return true;
    }

    @Implementation
    protected SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        ByteBuffer data = frame.getGrayscaleImageData();
        // One byte per pixel of the grayscale plane, e.g. 640 x 480 gives 307200 bytes; get throws
        // if the buffer holds fewer.
        byte[] luminance = new byte[width * height];
        // Rewinds so the copy starts at the first byte whatever the buffer's position was.
        data.rewind();
        data.get(luminance);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            barcode.valueFormat = Barcode.TEXT;
            barcode.rawValue = result.getText();
            barcode.displayValue = result.getText();
            // At most one code per frame, always at key 0.
            found.put(0, barcode);
        } catch (ReaderException e) {
            // no code in this frame
        }
        // Empty when the frame holds no readable QR code.
        return found;
    }

    @Implementation
    protected void release() {
    }
}
