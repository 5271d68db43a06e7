/*
 * Configuration, the preview and shutdown all run under one lock, while detection runs on its own
 * thread. start calls openCamera, which picks the sizes, frame rate, modes and rotation.
 * openCamera also registers a preview callback that passes each filled buffer to the current
 * FrameProcessor, and start then runs that processor on a new thread. The processor wraps each
 * buffer in an NV21 Frame for the detector and then gives the buffer back to the camera, so four
 * buffers go round between the camera, one pending slot and the detector. stop deactivates and
 * joins that thread before the camera is released, and release also releases the detector.
 */
package com.zenvonor.mobile.scanner.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the device camera (android.hardware.Camera) into a preview surface and hands each preview
 * frame to a vision Detector on a worker thread. It can also take a JPEG picture and switch the
 * flash. When there is no usable camera, start throws IOException and the rest does nothing.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    /**
     * These equal the Camera.CameraInfo values, so openCamera and setRotation compare them
     * directly with CameraInfo.facing.
     */
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private static final String TAG = "CameraSource";

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    private final Context mContext;
    private final Detector<?> mDetector;
    /**
     * Guards start, stop, release, setFlashMode, takePicture and the preview restart after a
     * picture. The frame thread never takes it, which matters because stop holds it while joining
     * that thread.
     */
    private final Object mLock = new Object();

    private int mFacing = CAMERA_FACING_BACK;
    /**
     * These are only targets: openCamera uses the nearest size and frame-rate range the camera
     * supports.
     */
    private int mRequestedWidth = 1024;
    private int mRequestedHeight = 768;
    private float mRequestedFps = 30f;
    /**
     * Null leaves the camera's own default; a mode the camera doesn't list is skipped when the
     * camera opens.
     */
    private String mFocusMode;
    private String mFlashMode;

    /**
     * Volatile because the frame thread reads it outside mLock to hand buffers back; it is null
     * whenever the camera isn't running.
     */
    private volatile Camera mCamera;
    /**
     * Set by openCamera from the size the camera accepted, and not reset by stop.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    /** Frame rotation for the detector, in quarter turns (Frame.ROTATION_*). */
    private int mRotation;
    /**
     * Both are set by start and cleared by stop, so they are non-null only while the camera runs.
     */
    private FrameProcessor mProcessor;
    private Thread mProcessingThread;

    public static class Builder {
        private final CameraSource mSource;

        public Builder(Context context, Detector<?> detector) {
            if (context == null || detector == null) {
                throw new IllegalArgumentException("A context and a detector are required");
            }
            // Each setter writes into this one instance, so build returns the same object every
            // time it is called.
            mSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            mSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            // A zero or negative side is ignored and the 1024x768 default stays.
            if (width > 0 && height > 0) {
                mSource.mRequestedWidth = width;
                mSource.mRequestedHeight = height;
            }
            return this;
        }

        public Builder setRequestedFps(float fps) {
            // A rate of zero or less is ignored and 30 fps stays.
            if (fps > 0) {
                mSource.mRequestedFps = fps;
            }
            return this;
        }

        /** A Camera.Parameters.FOCUS_MODE_* value, or null for the camera's default. */
        public Builder setFocusMode(String mode) {
            mSource.mFocusMode = mode;
            return this;
        }

        /** A Camera.Parameters.FLASH_MODE_* value, or null for the camera's default. */
        public Builder setFlashMode(String mode) {
            mSource.mFlashMode = mode;
            return this;
        }

        public CameraSource build() {
            return mSource;
        }
    }

    private CameraSource(Context context, Detector<?> detector) {
        // The application context is used when there is one; otherwise the given context is kept.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mDetector = detector;
    }

    /**
     * Opens the camera and starts the preview on the holder's surface and the detection.
     * Throws IOException when the camera can't be opened or started.
     */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (mLock) {
            // When the camera is already running, this returns without reopening it, and the new
            // holder is not used.
            if (mCamera != null) {
                return this;
            }
            Camera camera = openCamera();
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                // The camera is released before the rethrow, and mCamera stays null, so a later
                // start can try again.
                camera.release();
                throw new IOException("Could not start the camera preview", e);
            }
            // The preview is already running here, so frames that arrive before mProcessor is set
            // are handed straight back to the camera by the callback's else branch.
            mCamera = camera;
            mProcessor = new FrameProcessor();
            mProcessingThread = new Thread(mProcessor, "CameraSource-frames");
            mProcessingThread.start();
            return this;
        }
    }

    /**
     * Stops the preview and detection and lets the camera go; start can be called again.
     */
    public void stop() {
        synchronized (mLock) {
            if (mProcessor != null) {
                // This wakes the frame thread so its run loop returns; join then waits out any
                // detection still in progress before the camera goes.
                mProcessor.setActive(false);
            }
            if (mProcessingThread != null) {
                try {
                    mProcessingThread.join();
                } catch (InterruptedException e) {
                    // If this thread is interrupted, the interrupt flag is restored and stop goes
                    // on to release the camera without waiting further.
                    Thread.currentThread().interrupt();
                }
                mProcessingThread = null;
            }
            mProcessor = null;
            Camera camera = mCamera;
            // mCamera is cleared before the release, so a pending picture callback sees that its
            // camera is no longer current and doesn't restart the preview.
            mCamera = null;
            if (camera != null) {
                try {
                    camera.stopPreview();
                    // Stop errors are only logged, so release below still runs.
                    camera.setPreviewCallbackWithBuffer(null);
                    camera.setPreviewDisplay(null);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to stop the camera", e);
                }
                camera.release();
            }
        }
    }

    /**
     * Stops the camera and releases the detector; the source can't be used again.
     */
    public void release() {
        synchronized (mLock) {
            // stop takes mLock again; Java monitors are reentrant, so this can't deadlock.
            stop();
            mDetector.release();
        }
    }

    public int getCameraFacing() {
        return mFacing;
    }

    /** Preview width in camera pixels, 0 until started. */
    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    /** Preview height in camera pixels, 0 until started. */
    public int getPreviewHeight() {
        return mPreviewHeight;
    }

    /**
     * Switches the flash (a Camera.Parameters.FLASH_MODE_* value). Before start, the mode is kept
     * for when the camera opens; a mode the camera lacks is ignored.
     */
    public void setFlashMode(String mode) {
        synchronized (mLock) {
            // The mode is stored even when the camera is stopped, so the next openCamera applies
            // it. A null mode changes nothing on a running camera.
            mFlashMode = mode;
            Camera camera = mCamera;
            if (camera != null && mode != null) {
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    // A mode the camera lacks stays in mFlashMode but is skipped again when the
                    // camera next opens.
                    if (supports(parameters.getSupportedFlashModes(), mode)) {
                        parameters.setFlashMode(mode);
                        camera.setParameters(parameters);
                    }
                } catch (RuntimeException e) {
                    Log.e(TAG, "Could not set the flash mode", e);
                }
            }
        }
    }

    /**
     * Takes a JPEG picture and passes its bytes to the callback; the preview goes on afterwards.
     * Does nothing while the camera isn't running.
     */
    public void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
        synchronized (mLock) {
            Camera camera = mCamera;
            if (camera == null) {
                Log.w(TAG, "takePicture called without a running camera");
                return;
            }
            try {
                // Camera.takePicture leaves the preview stopped, so the JPEG callback starts it
                // again after passing on the data. The raw-image callback is null.
                camera.takePicture(shutter == null ? null : shutter::onShutter, null, (data, cam) -> {
                    if (jpeg != null) {
                        jpeg.onPictureTaken(data);
                    }
                    synchronized (mLock) {
                        // The preview is restarted only if this camera is still the current one;
                        // after stop, or after a new start, the old camera is left alone.
                        if (mCamera == cam) {
                            try {
                                cam.startPreview();
                            } catch (RuntimeException e) {
                                Log.e(TAG, "Could not restart the preview", e);
                            }
                        }
                    }
                });
            } catch (RuntimeException e) {
                Log.e(TAG, "Could not take the picture", e);
            }
        }
    }

    private Camera openCamera() throws IOException {
        // The first camera whose facing matches is used. With no front camera, for example,
        // setFacing(CAMERA_FACING_FRONT) makes start throw.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("No camera facing " + mFacing);
        }

        Camera camera;
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            // Open failures (camera in use or not allowed) are rethrown as IOException, so start
            // deals with only one exception type.
            throw new IOException("Could not open the camera", e);
        }
        if (camera == null) {
            throw new IOException("Could not open the camera");
        }

        try {
            Camera.Parameters parameters = camera.getParameters();

            // The preview size comes from the request; the picture size is then matched to the
            // chosen preview size.
            Camera.Size preview = closestSize(parameters.getSupportedPreviewSizes(), mRequestedWidth, mRequestedHeight);
            if (preview != null) {
                parameters.setPreviewSize(preview.width, preview.height);
                Camera.Size picture = closestSize(parameters.getSupportedPictureSizes(), preview.width, preview.height);
                if (picture != null) {
                    parameters.setPictureSize(picture.width, picture.height);
                }
            }
            int[] fpsRange = fpsRange(parameters.getSupportedPreviewFpsRange(), mRequestedFps);
            if (fpsRange != null) {
                parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
            // NV21 matches the format the FrameProcessor gives each Frame and the bits per pixel
            // used for the buffer size below.
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (mFocusMode != null && supports(parameters.getSupportedFocusModes(), mFocusMode)) {
                parameters.setFocusMode(mFocusMode);
            }
            if (mFlashMode != null && supports(parameters.getSupportedFlashModes(), mFlashMode)) {
                parameters.setFlashMode(mFlashMode);
            }
            // setRotation also sets the display orientation and mRotation; the angle passed to
            // parameters.setRotation turns the JPEG pictures.
            int angle = setRotation(camera, parameters, cameraId);
            parameters.setRotation(angle);
            camera.setParameters(parameters);

            // The size is read back after setParameters, so the buffers and Frames use the size
            // the camera actually holds.
            Camera.Size size = camera.getParameters().getPreviewSize();
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;

            // NV21 uses 12 bits per pixel. For 1024x768 this is 786432 * 12 / 8 + 1 = 1179649
            // bytes.
            int bufferSize = mPreviewWidth * mPreviewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
            // Four buffers allow one frame pending, one in the detector and the rest with the
            // camera. With buffered callbacks, the camera delivers no frame while it holds no
            // buffer.
            for (int i = 0; i < 4; i++) {
                camera.addCallbackBuffer(new byte[bufferSize]);
            }
            // This runs on the camera's callback thread and reads mProcessor without mLock; when
            // there is no processor, the buffer goes straight back.
            camera.setPreviewCallbackWithBuffer((data, cam) -> {
                FrameProcessor processor = mProcessor;
                if (processor != null) {
                    processor.setNextFrame(data, cam);
                } else {
                    cam.addCallbackBuffer(data);
                }
            });
        } catch (RuntimeException e) {
            // Any setup failure releases the opened camera, so start never receives a camera that
            // is half set up.
            camera.release();
            throw new IOException("Could not set up the camera", e);
        }
        return camera;
    }

    /**
     * Turns the preview to match the screen and returns the camera's angle to the screen, which
     * the detector frames and pictures need.
     */
    private int setRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // With no window manager, the screen counts as unrotated.
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle;
        int displayAngle;
        // Example: a back camera at 90 on an unrotated screen gives angle 90, display 90 and
        // mRotation 1. A front camera at 270 with the screen at 90 gives (270 + 90) % 360 = 0 for
        // both.
        if (info.facing == CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360; // the front camera is mirrored
        } else {
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // The angle is always 0, 90, 180 or 270, so this is 0 to 3.
        mRotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        return angle;
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Distance is the sum of the width and height gaps. For a 1024x768 request,
                // 960x720 (64 + 48 = 112) beats 1280x720 (256 + 48 = 304). Because the comparison
                // is strict, the first of two equal sizes wins. A null list returns null, and the
                // camera keeps its default.
                int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * The supported range (in fps * 1000) whose ends lie closest to the requested rate.
     */
    private static int[] fpsRange(List<int[]> ranges, float fps) {
        // For example, 30 fps becomes 30000. A range of [30000, 30000] scores 0 and beats [15000,
        // 30000], which scores 15000. The first of two equal ranges wins, and a null list returns
        // null.
        int wanted = (int) (fps * 1000f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private static boolean supports(List<String> modes, String mode) {
        // A null list, from a camera that reports no modes, counts as unsupported.
        return modes != null && modes.contains(mode);
    }

    /**
     * Feeds the newest preview frame to the detector. Frames that arrive while the detector is
     * busy replace the waiting one, whose buffer goes straight back to the camera.
     */
    private class FrameProcessor implements Runnable {
        /**
         * A lock separate from mLock, so the camera callback never waits behind start or stop.
         */
        private final Object mFrameLock = new Object();
        /**
         * Each start creates a new processor, so frame ids and timestamps start again from 0.
         */
        private final long mStartTime = SystemClock.elapsedRealtime();
        private boolean mActive = true;
        private byte[] mPendingData;
        private int mFrameId;

        void setActive(boolean active) {
            synchronized (mFrameLock) {
                mActive = active;
                mFrameLock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera camera) {
            synchronized (mFrameLock) {
                if (mPendingData != null) {
                    // The older frame that was never processed goes back to the camera, so only
                    // the newest one waits.
                    camera.addCallbackBuffer(mPendingData);
                }
                mPendingData = data;
                mFrameLock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                byte[] data;
                Frame frame;
                synchronized (mFrameLock) {
                    // The loop guards against spurious wakeups. Once inactive, it returns even if
                    // a frame is still pending.
                    while (mActive && mPendingData == null) {
                        try {
                            mFrameLock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!mActive) {
                        return;
                    }
                    data = mPendingData;
                    mPendingData = null;
                    // The Frame is built under the lock, and detection runs outside it, so
                    // setNextFrame isn't blocked while the detector works.
                    frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), mPreviewWidth, mPreviewHeight, ImageFormat.NV21)
                            .setId(mFrameId++)
                            .setTimestampMillis(SystemClock.elapsedRealtime() - mStartTime)
                            .setRotation(mRotation)
                            .build();
                }
                try {
                    mDetector.receiveFrame(frame);
                } catch (Exception e) {
                    // A failing detector is logged and the loop carries on with the next frame.
                    Log.e(TAG, "Frame detection failed", e);
                } finally {
                    // Runs in finally, so the buffer goes back to the camera whether or not
                    // detection succeeded; when mCamera is null, the buffer is dropped.
                    Camera camera = mCamera;
                    if (camera != null) {
                        try {
                            camera.addCallbackBuffer(data);
                        } catch (RuntimeException e) {
                            // The camera was released meanwhile.
                        }
                    }
                }
            }
        }
    }
}
