/*
 * Base for entities that show a picture. It tracks whether one exists (mHasImage), whether a
 * bitmap set locally replaces the server copy (mHasChanged), and whether the picture has reached
 * the view (mIsLoaded). displayImage checks hasChanged first, then hasImage, then falls back to a
 * placeholder; only the hasImage branch loads the subclass's getImageUrl through ImageLoader,
 * asynchronously, reporting to an optional listener. setImage, deleteImage and rotate all mark the
 * image changed, so later displays use the in-memory bitmap rather than the URL. The bitmap and
 * the listener are transient, so a deserialized Image keeps its flags but not them.
 */
package com.zenvonor.mobile.entities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;

public abstract class Image implements Serializable {
    /**
     * Constant for thumbnail image
     */
    public final static int THUMBNAIL_IMAGE = 0;

    /**
     * Constant for large image
     */
    public final static int LARGE_IMAGE = 1;

    /**
     * Timestamp for image
     */
    private String mTimestamp;

    /**
     * If the image has changed
     */
    private boolean mHasChanged;

    /**
     * True when there is an image to show
     */
    private boolean mHasImage = false;

    /**
     * True when the image has been loaded into the UI
     */
    private boolean mIsLoaded;

	/**
	 * Bitmap of the image
	 */
    private transient Bitmap mBitmap;

	/**
	 * Set through setImageLoaderListener and called from the ImageLoader callbacks in
	 * displayImageUrl.
	 */
	private transient ImageLoader.LoadImageListener mImageLoadListener;

	/**
	 * Quality passed to Util.bitmapToBase64 when the bitmap is encoded.
	 */
	protected static final int IMAGE_QUALITY = 90;

	public abstract String getImageUrl();

	public void setHasImage(boolean hasImage) {
		mHasImage = hasImage;
	}

	public boolean hasImage() {
		return mHasImage == true;
	}

	/**
	 * Passing null clears mHasImage but still sets mHasChanged. displayImage then takes the
	 * changed branch, finds no bitmap and shows the not-pictured placeholder instead of reloading
	 * the URL.
	 */
	public void setImage(Bitmap image) {
		mHasImage = image != null;
		mBitmap = image;
		mHasChanged = true;
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}

	/**
	 * Copies the bitmap already shown in the view, whether a plain BitmapDrawable or a Glide one,
	 * so getBitmapAsBase64 and rotate can use it. Other drawable types, or an image flagged as
	 * having no picture, leave mBitmap unchanged. mHasChanged is not set.
	 */
	public void setBitmapFromImageView(ImageView img) {
		if (img != null && img.getDrawable() != null) {
			if (hasImage()) {
				Drawable drawable = img.getDrawable();
				if (drawable instanceof BitmapDrawable) {
					BitmapDrawable bitMapDrawable = (BitmapDrawable) drawable;
					mBitmap = bitMapDrawable.getBitmap();
				} else if (drawable instanceof GlideBitmapDrawable) {
					GlideBitmapDrawable bitMapDrawable = (GlideBitmapDrawable) drawable;
					mBitmap = bitMapDrawable.getBitmap();
				}
			}
		}
	}

	public static void displayImage(Image image, ImageView img) {
		displayImage(image, img, false);
	}

	public static void displayImage(Image image, ImageView img, boolean big) {
		displayImage(image, img, null, big);
	}

	public static void displayImage(Image image, ImageView img, ProgressBar progress) {
		displayImage(image, img, progress, false);
	}

	/**
	 * A null image shows the not-pictured placeholder instead of failing.
	 */
	public static void displayImage(Image image, ImageView img, ProgressBar progress, boolean big) {
		if (image != null) {
			image.displayImage(img, progress, big);
		} else {
			displayNotPicturedImage(img);
		}
	}

	public void displayImage(ImageView img) {
		displayImage(img, null);
	}

	public void displayImage(ImageView img, ProgressBar progress) {
		displayImage(img, progress, false);
	}

	public void displayImage(ImageView img, ProgressBar progress, boolean big) {
		// A local change wins over the server copy, even when the bitmap was removed.
		if (hasChanged()) {
			mIsLoaded = true; // No async needed
			Bitmap bitmap = getBitmap();
			if (bitmap != null) {
				img.setImageDrawable(new BitmapDrawable(bitmap));
			} else {
				displayOnNullBitmap(img);
			}
		} else if (hasImage()) {
			// mIsLoaded stays false here until ImageLoader reports success.
			displayImageUrl(img, progress, big);
		} else {
			// Use default value
			mIsLoaded = true; // No async needed
			displayNotPicturedImage(img);
		}
	}

	public void displayOnNullBitmap(ImageView img) {
		// Clears the flag so later hasImage checks report no picture.
		mHasImage = false;
		displayNotPicturedImage(img);
	}

	public static void displayPlaceholderImage(ImageView img) {
		ImageLoader.getInstance().setImageResource(img, R.drawable.ic_file_not_previewed);
	}

	public static void displayNotPicturedImage(ImageView img) {
		ImageLoader.getInstance().setImageResource(img, R.drawable.ic_placeholder_images);
	}

	public void displayImageUrl(ImageView img, String defaultImage, int placeholder, ProgressBar progress) {
		displayImageUrl(img, defaultImage, mTimestamp, placeholder, progress);
	}

	public void displayImageUrl(ImageView img, String defaultImage, int placeholder, ProgressBar progress, boolean bigImage) {
		displayImageUrl(img, defaultImage, mTimestamp, placeholder, progress, bigImage);
	}

	public void displayImageUrl(ImageView img, String defaultImage, String timestamp, int placeHolder, ProgressBar progress) {
		displayImageUrl(img, defaultImage, timestamp, placeHolder, progress, false);
	}

	public void displayImageUrl(ImageView img, String defaultImage, String timestamp, int placeHolder, ProgressBar progress, boolean bigImage) {
		// The callback sets mIsLoaded only on success. It forwards both outcomes to whichever
		// listener is set when it fires, not the one set when the load started.
		ImageLoader.getInstance().displayImage(img, defaultImage, false, timestamp, placeHolder, bigImage, progress, null, new ImageLoader.LoadImageListener() {

			@Override
			public void onSuccess() {
				mIsLoaded = true;
				if (mImageLoadListener != null) {
					mImageLoadListener.onSuccess();
				}
			}

			@Override
			public void onFailure() {
				if (mImageLoadListener != null) {
					mImageLoadListener.onFailure();
				}
			}
		});
	}

	/**
	 * Goes through displayImage rather than straight to the URL, so a changed bitmap is still
	 * preferred.
	 */
	public void displayImageUrl(ImageView img) {
		displayImage(img, null);
	}

	public void displayImageUrl(ImageView img, ProgressBar progress, boolean big) {
		// Loads the subclass URL with the stored timestamp, showing the generic placeholder
		// meanwhile.
		displayImageUrl(img, getImageUrl(), R.drawable.ic_placeholder_images, progress, big);
	}

	public void deleteImage() {
		setImage(null);
	}

	public String getTimestamp() {
		return mTimestamp;
	}

	public void setTimestamp(String timestamp) {
		this.mTimestamp = timestamp;
	}

	public boolean hasChanged() {
		return mHasChanged;
	}

	public void setHasChanged(boolean changed) {
		this.mHasChanged = changed;
	}

	/**
	 * Returns an empty string, not null, when no bitmap is held, for example when only the URL
	 * image was shown and setBitmapFromImageView was never called.
	 */
	public String getBitmapAsBase64() {
		String base64 = "";
		Bitmap image = getBitmap();
		if ( image != null ) {
			base64 = Util.bitmapToBase64(image, IMAGE_QUALITY);
		}
		return base64;
	}

	public boolean isImageLoaded() {
		return mIsLoaded;
	}

	public void setImageLoaderListener(ImageLoader.LoadImageListener imageLoadListener) {
		mImageLoadListener = imageLoadListener;
	}

	/**
	 * Passes the current bitmap and 90 to MediaActivity.rotateImage and stores the result through
	 * setImage, which marks the image changed.
	 */
	public void rotate() {
		Bitmap image = getBitmap();
		Bitmap rotate = MediaActivity.rotateImage(image, 90);
		setImage(rotate);
	}
}
