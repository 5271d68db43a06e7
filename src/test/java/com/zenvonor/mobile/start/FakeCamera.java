package com.zenvonor.mobile.start;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

/**
 * The device camera: Robolectric's camera shadow, which also lets the test put a QR code in front
 * of the running camera (one NV21 preview frame) and hands out a given JPEG as the picture taken.
 */
@Implements(Camera.class)
public class FakeCamera extends ShadowCamera {

    /** The camera that is previewing now, if any. */
    static volatile FakeCamera previewing;
    /** What takePicture delivers. */
    static byte[] picture = new byte[0];

    @RealObject
    private Camera camera;

    /**
     * Registers one back-facing camera at id 0 with orientation 0. Resets previewing, a static
     * that would otherwise outlive the previous test.
     */
    static void install() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 0;
        ShadowCamera.addCameraInfo(0, back);
        previewing = null;
    }

    @Override
    @Implementation
    protected void startPreview() {
        super.startPreview();
        // Tests wait on previewing to know the app's camera is running.
        previewing = this;
    }

    @Override
    @Implementation
    protected void release() {
        super.release();
        // Clears only if this camera is the one previewing, so releasing an old camera does not
        // forget a newer one.
        if (previewing == this) {
            previewing = null;
        }
    }

    @Override
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // The shutter fires first, then the JPEG; the raw callback never gets data.
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(picture, camera);
        }
    }

    /**
     * One preview frame showing the QR code of the text, black on white, in the middle.
     */
    void showQrCode(String text) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // NV21 is a full-size Y plane plus interleaved V/U at quarter size each. At 640x480 that
        // is 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // A light luma background.
        Arrays.fill(nv21, 0, width * height, (byte) 0xE0);
        // Chroma 128 means no colour, so the frame is grey.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        try {
            // The code spans two thirds of the shorter side: 480 gives 320.
            int side = Math.min(width, height) * 2 / 3;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            // Centred: at 640x480 with side 320, left is 160 and top is 80.
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        // Only luma is written; set modules become dark on the light background.
                        nv21[(top + y) * width + left + x] = 0x10;
                    }
                }
            }
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
        invokePreviewCallback(nv21);
    }
}
