/*
 * Zoomable image view built on three matrices: a base matrix that fits the drawable, a user matrix
 * holding zoom and pan, and a display matrix that is their product and goes to setImageMatrix.
 * Pinch, double tap and drag change only the user matrix, then call center to keep the picture
 * placed in the view and applyMatrix to show it. A new drawable or view size rebuilds the base
 * matrix and discards the user's zoom. canScrollHorizontally reports the remaining pan, so a
 * parent pager takes over at the edge.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its picture fitted to the view and lets the user zoom it with a pinch or a
 * double tap, and pan it while zoomed. A single tap counts as a click.
 */
public class ImageViewTouch extends AppCompatImageView {

    /**
     * Upper limit for pinch zoom, relative to the fitted picture; pinches never go below 1.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    /**
     * Length of the double-tap zoom animation.
     */
    private static final long ZOOM_DURATION_MS = 200;

    /** Fits the drawable into the view, like FIT_CENTER. */
    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom and pan, applied after the base matrix. */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused working storage: mDisplayMatrix is rebuilt from the other two matrices before each
     * use, mValues receives getScale's matrix values and mRect receives the mapped picture bounds.
     */
    private final Matrix mDisplayMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();
    /**
     * Supplies the scale for each frame of animateZoomTo through its easeOut.
     */
    private final Easing mEasing = new Cubic();

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        super(context);
        init(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The wanted scale is the current one times this frame's factor, kept within 1 to
                // MAX_SCALE; at 3.5, a factor of 1.2 gives 4.2, which is clamped to 4.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                zoomTo(scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets GestureDetector report the later taps and
                // scrolls.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A zoomed picture eases back to 1; a fitted one eases to 2.5 around the tapped
                // point.
                animateZoomTo(getScale() > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fitted scale the drag is not consumed; center would move the picture back
                // anyway.
                if (getScale() <= 1f) {
                    return false;
                }
                // The distances run from the new touch point back to the previous one, so negating
                // them moves the picture with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                center();
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor can set android:src before this class's fields exist.
        if (mBaseMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size makes the fit out of date, so the user's zoom is dropped as well.
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Taps and drags are ignored while a pinch runs, so a pinch does not also pan the picture
        // or count as a tap.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Lets a ViewPager around this view page only once the zoomed picture has reached its edge.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getScale() <= 1f || !getDisplayRect()) {
            return false;
        }
        // Half a pixel of slack absorbs float rounding: in a 1000 px view, a right edge mapped to
        // 1000.3 counts as already at the edge.
        return direction < 0 ? mRect.left < -0.5f : mRect.right > getWidth() + 0.5f;
    }

    /**
     * The user's zoom: 1 is the fitted picture.
     */
    private float getScale() {
        mSuppMatrix.getValues(mValues);
        // The user matrix alone is read, and MSCALE_X is enough because zoom always scales x and y
        // equally.
        return mValues[Matrix.MSCALE_X];
    }

    private void resetMatrix() {
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            // A drawable without an intrinsic size is treated as view-sized.
            float width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : viewWidth;
            float height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : viewHeight;
            // The smaller ratio fits the whole picture: a 2000x1000 picture in a 1000x1000 view
            // scales by 0.5 and is shifted down by 250 to centre it.
            float scale = Math.min(viewWidth / width, viewHeight / height);
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDisplayMatrix);
    }

    /**
     * Puts the picture's screen bounds in mRect; false when there is no picture.
     */
    private boolean getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        float width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        float height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        mRect.set(0, 0, width, height);
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        mDisplayMatrix.mapRect(mRect);
        return true;
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // postScale multiplies the current zoom, so the ratio is passed: going from 2 to 3 scales
        // by 1.5 about the focus point.
        float delta = scale / getScale();
        mSuppMatrix.postScale(delta, delta, focusX, focusY);
        center();
        applyMatrix();
    }

    /**
     * Centres a picture smaller than the view and keeps a larger one from leaving gaps at its
     * edges.
     */
    private void center() {
        if (!getDisplayRect()) {
            return;
        }
        mSuppMatrix.postTranslate(offset(mRect.left, mRect.right, getWidth()),
                offset(mRect.top, mRect.bottom, getHeight()));
    }

    private static float offset(float start, float end, int size) {
        // When the span fits, it is centred: a 600 px span starting at 50 in a 1000 px view moves
        // by 150 to start at 200.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    private void animateZoomTo(float target, float focusX, float focusY) {
        final float from = getScale();
        final long startTime = SystemClock.uptimeMillis();
        postOnAnimation(new Runnable() {
            @Override
            public void run() {
                // Elapsed time is capped at the duration, so the last frame passes the full
                // duration to easeOut and then stops reposting.
                long elapsed = Math.min(ZOOM_DURATION_MS, SystemClock.uptimeMillis() - startTime);
                float scale = (float) mEasing.easeOut(elapsed, from, target - from, ZOOM_DURATION_MS);
                // zoomTo works out the ratio from the current scale, so each frame sets an
                // absolute scale.
                zoomTo(scale, focusX, focusY);
                if (elapsed < ZOOM_DURATION_MS) {
                    postOnAnimation(this);
                }
            }
        });
    }
}
