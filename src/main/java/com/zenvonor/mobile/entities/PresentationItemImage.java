/*
 * A presentation item picture that adds the item id and picture index to the parent's URL, and
 * shows a not-pictured placeholder until an item id is set.
 */
package com.zenvonor.mobile.entities;

import android.widget.ImageView;

import java.io.Serializable;

public class PresentationItemImage extends PresentationImage implements Serializable {
	private int mIndex;
	private int mPresentationItemId;

	public PresentationItemImage(int index) {
		super(ImageType.PRESENTATION_ITEM);

		this.mIndex = index;
	}

	@Override
	public String getImageUrl() {
		return String.format("%s&PresItemID=%d&PicNum=%d", super.getImageUrl(), mPresentationItemId, mIndex);
	}

	public void setPresentationItemId(int presentationItemId) {
		mPresentationItemId = presentationItemId;
	}

	@Override
	public void displayImageUrl(ImageView imageView) {
		// An id of 0, the value before setPresentationItemId is called, shows the placeholder
		// instead of loading the URL.
		if (mPresentationItemId == 0) {
			displayNotPicturedImage(imageView);
		} else {
			super.displayImageUrl(imageView);
		}
	}

	public int getImageIndex() {
		return mIndex;
	}
}
