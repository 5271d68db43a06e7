/*
 * Implemented by a host screen to receive Facebook login and share outcomes and to supply the
 * content to share.
 */
package com.zenvonor.mobile.utils;

import com.facebook.share.Sharer;

public interface FacebookActivityListener {
    void onLoginSuccessful();
    void onPostSuccess(Sharer.Result result);
    void onPostError(String error);
    String getContentUrl();
    String getPictureCaption();
    String getPictureBitmapUrl();
}
