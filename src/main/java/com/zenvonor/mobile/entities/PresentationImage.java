/*
 * An image whose URL picks a presentation picture by the presentation id and the ordinal of its
 * ImageType, with the session token added.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class PresentationImage extends Image implements Serializable {
	private int mPresentationId;
	private ImageType mType;

	public enum ImageType {
		NONE, PRESENTATION_ITEM, HEADER_FIRST_LOGO, HEADER_ADDITIONAL_LOGO, COVER_LOGO, SIGNATURE
	}

	public PresentationImage(ImageType type) {
		mType = type;
	}

	public void setPresentationId(int presentationId) {
		mPresentationId = presentationId;
	}

	@Override
	public String getImageUrl() {
		// The ordinal is sent, so COVER_LOGO goes as 4, and reordering the constants changes which
		// picture is asked for.
		return String.format("https://www.portal.example/app/m.dll/MApp_PresImg?ST=%s&PresID=%d&Type=%d", User.getToken(), mPresentationId, mType.ordinal());
	}
}
