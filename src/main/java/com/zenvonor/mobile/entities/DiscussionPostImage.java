/*
 * Builds the fetch URLs for one image attached to a discussion message, identified by message id
 * and image index, and can also remember a local file path for it. Both URLs read the current User
 * token at call time and differ only in the Type parameter.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class DiscussionPostImage extends Image implements Serializable {
	
	private int mId;
	private int mIndex;
	private String mImageFilePath;
	
	/**
	 * This constructor leaves id and index at 0, so URLs built from it carry MsgID=0 and Index=0
	 * until a populated instance is used.
	 */
	public DiscussionPostImage(){
		super();
	}
	
	public DiscussionPostImage(int messageId, int index) {
		super();
		this.mId = messageId;
		this.mIndex = index;
	}
	
	@Override
	public String getImageUrl() {
		return String.format("https://www.mobile-service.example/app/m.dll/MApp_DSPostPic?ST=%s&MsgID=%d&Index=%d&Type=%d", User.getToken(), mId, mIndex, 0);
	}

	public String getLargeImageUrl() {
		return String.format("https://www.mobile-service.example/app/m.dll/MApp_DSPostPic?ST=%s&MsgID=%d&Index=%d&Type=%d", User.getToken(), mId, mIndex, 1);
	}

	public void setImageFilePath(String imageFilePath) {
		this.mImageFilePath = imageFilePath;
	}

	public String getImageFilePath() {
		return mImageFilePath;
	}

	public int getIndex() {
		return mIndex;
	}
}
