/*
 * A start request and a live surface are tracked separately: start sets one flag and the surface
 * callback sets the other. Whichever comes second calls CameraSource.start through startIfReady,
 * and after a start the view is laid out again. onLayout then sizes every child, here just the
 * SurfaceView, to the camera's preview size, scaled to cover the whole view and centered.
 */
package com.zenvonor.mobile.scanner.vision;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows a CameraSource's preview in a SurfaceView that fills this view without distortion (the
 * picture is cropped at the edges). The camera starts once both start() was called and the
 * surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView mSurfaceView;
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceAvailable = true;
                try {
                    // When start was called first, the camera starts here. This callback can't
                    // throw, so failures are only logged.
                    startIfReady();
                } catch (IOException | SecurityException e) {
                    Log.e(TAG, "Could not start the camera", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only the flag is cleared; the camera keeps running until stop or release is
                // called.
                mSurfaceAvailable = false;
            }
        });
        addView(mSurfaceView);
    }

    /**
     * Starts the camera now, or as soon as the surface is ready. A null source stops the preview.
     */
    public void start(CameraSource cameraSource) throws IOException {
        if (cameraSource == null) {
            // The old source is stopped before the field is replaced by null.
            stop();
        }
        mCameraSource = cameraSource;
        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (mStartRequested && mSurfaceAvailable && mCameraSource != null) {
            mCameraSource.start(mSurfaceView.getHolder());
            // The request is cleared only after a successful start; if start throws, the next
            // surfaceCreated tries again.
            mStartRequested = false;
            // A new layout lets onLayout use the real preview size.
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;

        // These values are used until the camera reports its preview size.
        int previewWidth = 320;
        int previewHeight = 240;
        if (mCameraSource != null && mCameraSource.getPreviewWidth() > 0) {
            previewWidth = mCameraSource.getPreviewWidth();
            previewHeight = mCameraSource.getPreviewHeight();
        }
        // Camera sizes are landscape; in portrait the preview is turned.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int swap = previewWidth;
            previewWidth = previewHeight;
            previewHeight = swap;
        }

        // The larger scale fills the view, and the overflow is centered off-screen. Example: a
        // 1080x1920 portrait view with a 1024x768 preview swaps to 768x1024; the scale is
        // max(1.406, 1.875) = 1.875, the child is 1440x1920, and dx is -180.
        float scale = Math.max(width / (float) previewWidth, height / (float) previewHeight);
        int childWidth = Math.round(previewWidth * scale);
        int childHeight = Math.round(previewHeight * scale);
        int dx = (width - childWidth) / 2;
        int dy = (height - childHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            child.layout(dx, dy, dx + childWidth, dy + childHeight);
        }
    }
}
