/*
 * Extends Image so the picture can come from a file path instead of a bitmap. When no bitmap is
 * held, getBitmapAsBase64 encodes the file instead. hasImage also counts a non-empty file
 * encoding. A display with a null bitmap shows the file-not-previewed placeholder rather than the
 * not-pictured one.
 */
package com.zenvonor.mobile.entities;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;

public abstract class ImageOrFile extends Image implements Serializable {
	private java.io.File file;

	private String getFileAsBase64() {
		return file == null ? "" : Util.fileToBase64(file);
	}

	@Override
	public String getBitmapAsBase64() {
		return getBitmap() == null ? getFileAsBase64(): super.getBitmapAsBase64();
	}

	public void setImage(Bitmap image, String fileName) {
		super.setImage(image);
		// A null file name drops any earlier file, so the file and the bitmap are replaced
		// together.
		file = fileName == null ? null : new java.io.File(fileName);
	}

	@Override
	public void deleteImage() {
		// The file goes with the bitmap, so nothing is left to show or send.
		setImage(null, null);
	}

	@Override
	public boolean hasImage() {
		// Encodes the file again on each check, so an empty encoding counts as no image.
		return super.hasImage() || !getFileAsBase64().isEmpty();
	}

	@Override
	public void displayOnNullBitmap(ImageView img) {
		if ( !getFileAsBase64().isEmpty() ) {
			displayPlaceholderImage(img);
		} else {
			super.displayOnNullBitmap(img);
		}
	}
}
