package com.zenvonor.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.zenvonor.mobile.SageApplication;

import java.util.Calendar;

/** Image loading / caching helper */
@SuppressWarnings("unused")
public class ImageLoader {

    /**
     * Receives the bitmap from getBitmap on the worker thread, not the UI thread; the bitmap is
     * null if the load threw.
     */
    public interface BitmapThreadCallback {
        void onBitmapReturned(Bitmap bmp);
    }

    /**
     * Stays null until init is called, so getInstance returns null before that.
     */
    private static ImageLoader mInstance;
    private Context mContext;

    private ImageLoader(Context context) {
        mContext = context;
    }

    /**
     * All overloads funnel into the nine-argument displayImage; a default resource of 0 means no
     * placeholder and no error drawable.
     */
    public void displayImage(final ImageView img, final String url) {
        displayImage(img, url, false, null, 0, false, null, null, null);
    }

    public void displayImage(final ImageView img, final String url, final ProgressBar progress, final View loadFailedView) {
        displayImage(img, url, false, null, 0, false, progress, loadFailedView, null);
    }

    public void displayImage(final ImageView img, final String url, final int default_image_resource, final ProgressBar progress, final View loadFailedView) {
        displayImage(img, url, false, null, default_image_resource, false, progress, loadFailedView, null);
    }

    /** Use the passed timestamp to cache the image */
    public void displayImage(final ImageView img, final String url, final String cacheTimestamp, final ProgressBar progress, final View loadFailedView) {
        displayImage(img, url, false, cacheTimestamp, 0, false, progress, loadFailedView, null);
    }

    /** Use the passed timestamp to cache the image AND indicate if the url is a file */
    public void displayImage(final ImageView img, final String url, boolean isFile, final String cacheTimestamp, final ProgressBar progress, final View loadFailedView) {
        displayImage(img, url, isFile, cacheTimestamp, 0, false, progress, loadFailedView, null);
    }

    public void displayImage(final ImageView img, final String url, final String cacheTimestamp) {
        displayImage(img, url, false, cacheTimestamp, 0, false, null, null, null);
    }

    public void displayImage(final ImageView img, final String url, final int default_image_resource) {
        displayImage(img, url, false, null, default_image_resource, false, null, null, null);
    }

    /*
        Glide uses the url of a loaded resource to determine if it's in cache, so a time based
        signature is added to make it fetch a newer version of the image from time to time.
        */
    private static String getDynamicCacheTimestamp() {
        // current time down to the hour, so the cached image is refreshed every hour
        return DateHelper.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd'T'HHZ");
    }

    /** Functions in the same way as getDynamicCacheTimestamp, but also includes minutes and seconds so that images are never cached */
    private static String getSkippingCacheTimestamp() {
        // current time down to the second
        return DateHelper.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    /** Use the passed timestamp to cache the image*/
    public void displayImage(final ImageView img, final String url, final String cacheTimestamp, final int default_image_resource) {
        displayImage(img, url, false, cacheTimestamp, default_image_resource, false, null, null, null);
    }

    public void displayImage(final ImageView img, final String url, final String cacheTimestamp, final int default_image_resource, final ProgressBar progressBar, final LoadImageListener listener) {
        displayImage(img, url, false, cacheTimestamp, default_image_resource, false, progressBar, null, listener);
    }

    public void displayImage(final ImageView img, final String url, final int default_image_resource, final LoadImageListener listener) {
        displayImage(img, url, false, null, default_image_resource, false, null, null, listener);
    }

    public void displayImage(final ImageView img, final String url, final int default_image_resource, boolean skipCache) {
        displayImage(img, url, false, null, default_image_resource, skipCache, null, null, null);
    }

    /** Use the passed timestamp to cache the image AND indicate if the url is a file */
    public void displayImage(final ImageView img,
                             final String url,
                             final boolean isFile,
                             final String cacheTimestamp,
                             final int default_image_resource,
                             final boolean skipCache,
                             final ProgressBar progressBar,
                             final View loadFailedView,
                             final LoadImageListener listener) {
        // set the image url initially to the default resource given - if we fail, it will still display that resource
        setImageResource(img, default_image_resource);

        // With a null url, nothing is loaded and the progress and failure views keep whatever
        // visibility they already had.
        if (url != null) {
            setVisibility(progressBar, View.VISIBLE);

            // make sure to hide the failure view
            setVisibility(loadFailedView, View.GONE);

            // attempt to load image from network
            try {
                DrawableRequestBuilder request = getGlideWithAppContext()
                        .load(isFile ? Uri.parse("file://" + url) : Global.getFileUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(skipCache)
                        .placeholder(getDrawable(default_image_resource));

                // if the image has already been cached and it displays an old image, the signature
                // makes it grab a newer version of it
                String timestamp;

                // skipCache wins over any passed timestamp, and a per-second signature gives a new
                // cache key on nearly every call.
                if (skipCache) {
                    // load the image every time
                    timestamp = getSkippingCacheTimestamp();
                }
                else if (cacheTimestamp == null) {
                    // if no timestamp was passed, cache the image for the current hour
                    timestamp = getDynamicCacheTimestamp();
                }
                else {
                    // otherwise just load a cached image with the passed timestamp
                    timestamp = cacheTimestamp;
                }

                // The signature joins the url in the cache key, so the same url with a new
                // timestamp misses the cache and is fetched again.
                request = request.signature(new StringSignature(timestamp))
                        .error(getDrawable(default_image_resource))
                        .dontAnimate();

                // no fancy listener stuff required for image loading
                if (progressBar == null && listener == null && loadFailedView == null) {
                    // The plain ImageView target is used only when there is no progress bar,
                    // failure view or listener to update.
                    request.into(img);
                }
                else {
                    // The custom target hides the progress and failure views on success and calls
                    // the listener after the image is set.
                    request.into(new GlideDrawableImageViewTarget(img) {
                        @Override
                        protected void setResource(GlideDrawable resource) {
                            super.setResource(resource);
                            setVisibility(progressBar, View.GONE);
                            setVisibility(loadFailedView, View.GONE);

                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            imageFailed(progressBar, loadFailedView, listener);
                        }
                    });
                }
            }
            catch (Exception ex) {
                // Catches exceptions thrown while building the request, such as a missing
                // drawable, and reports them as a load failure.
                imageFailed(progressBar, loadFailedView, listener);
            }
        }
    }

    /**
     * Hides the progress bar, shows the failure view and calls onFailure; both views may be null.
     */
    private void imageFailed(ProgressBar progressBar, View loadFailedView, LoadImageListener listener) {
        setVisibility(progressBar, View.GONE);
        setVisibility(loadFailedView, View.VISIBLE);

        if (listener != null) {
            listener.onFailure();
        }
    }

    private static Drawable getDrawable(int id) {
        // Ids of 0 or below give null, which Glide treats as no placeholder or error image.
        return id <= 0 ? null : ContextCompat.getDrawable(SageApplication.getApplicationActivity(), id);
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Loads on a new thread because the blocking get() must not run on the main thread.
     */
    public void getBitmap(String url, BitmapThreadCallback callback) {
        try {
            new BitmapThread(url, callback).start();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class BitmapThread extends Thread {
        private final String url;
        private BitmapThreadCallback callback;

        BitmapThread(String url, BitmapThreadCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void run() {
            Bitmap bmp = null;
            try {
                // retrieve source bitmap
                bmp = getGlideWithAppContext().load(Global.getFileUrl(url))
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into( Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            // Called even when the load failed, in which case bmp is null; callback must not be
            // null.
            callback.onBitmapReturned(bmp);
        }
    }

    public static void init(Context context) {
        // Calling init again replaces the instance; the stored context is not used by the loading
        // code.
        mInstance = new ImageLoader(context);
    }

    public static ImageLoader getInstance() {
        return mInstance;
    }

    /**
     * If id is specified, sets the image_resource for the ImageView. If the id is 0 or less, the imageView will be cleared of all images.
     */
    public void setImageResource(final ImageView imageView, final int id) {
        // Treats 0 and negative ids as "no image" and clears any drawable left over from an
        // earlier load.
        if (id <= 0) {
            imageView.setImageDrawable(null);
        }
        else {
            imageView.setImageResource(id);
        }
    }

    /** Glide request manager bound to the current activity */
    private RequestManager getGlideWithAppContext() {
        // Bound to the current activity, so its requests follow that activity's lifecycle.
        return Glide.with(SageApplication.getApplicationActivity());
    }

    /** Preloads the image into the disk cache */
    public void preload(String url) {
        getGlideWithAppContext()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    public void displayImageSkippingCache(ImageView img, final String url, final int defaultImageResource) {
        displayImage(img, url, false, null, defaultImageResource, true, null, null, null);
    }

    public interface LoadImageListener {
        void onSuccess();
        void onFailure();
    }
}
