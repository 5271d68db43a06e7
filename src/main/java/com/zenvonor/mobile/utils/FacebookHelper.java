/*
 * Drives Facebook login and sharing for one activity and reports the results to a
 * FacebookActivityListener. The constructor registers a login callback on a CallbackManager and
 * tracks the current access token in a static field. The host must forward onActivityResult here,
 * because both the login and share dialogs report back through that manager. Photo shares first
 * load the bitmap through ImageLoader and fall back to a link share when no bitmap arrives or
 * photo dialogs cannot be shown. The sharing flag ignores new share requests while a dialog is
 * open, and the progress bar stays visible for that time.
 */
package com.zenvonor.mobile.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.zenvonor.mobile.gui.BaseActivity;

import java.util.Arrays;

public class FacebookHelper {
    private static final String TAG = FacebookHelper.class.getName();
    /**
     * Static, so it is shared by all instances. It is written by login results, by the token
     * tracker and at construction.
     */
    private static AccessToken mAccessToken;
    private FacebookActivityListener mStatusCallback;
    private BaseActivity mActivity;
    private CallbackManager mCallbackManager;
    /**
     * Set just before a share dialog is shown and cleared by that dialog's callback or by a
     * non-Facebook activity result. While it is true, new share requests do nothing.
     */
    private boolean sharing;

    public FacebookHelper(BaseActivity activity, FacebookActivityListener callback) {
        mStatusCallback = callback;
        mActivity = activity;

        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d("Success", "Login");
                        // Stored before notifying the listener, so isLoggedIn already returns true
                        // inside onLoginSuccessful.
                        mAccessToken = loginResult.getAccessToken();
                        mStatusCallback.onLoginSuccessful();
                    }

                    @Override
                    public void onCancel() {
                        Log.d("Success", "Login");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.d("Success", "Login");
                    }
                });
        AccessTokenTracker accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                // Reads the SDK's current token rather than the parameters. After a logout this is
                // null, so isLoggedIn turns false.
                mAccessToken = AccessToken.getCurrentAccessToken();
            }
        };
        mAccessToken = AccessToken.getCurrentAccessToken();
        // Tracking starts after the initial read, so any later token change overwrites
        // mAccessToken.
        accessTokenTracker.startTracking();
    }

    public boolean isLoggedIn() {
        return mAccessToken != null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result hides the progress bar, whether or not it came from a Facebook dialog.
        this.mActivity.setVisibleProgressBar(false);

        // 64206 is the Facebook SDK's base request code
        if (64206 != requestCode) {
            // A result with any other request code clears the flag, so a share that never reported
            // back cannot block later shares.
            this.sharing = false;
        }

        // Forwarded in every case. The manager dispatches to the login and share callbacks
        // registered on it.
        this.mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickLogin() {
        // The outcome arrives through onActivityResult and the login callback registered in the
        // constructor.
        LoginManager.getInstance().logInWithPublishPermissions(
                this.mActivity,
                Arrays.asList("publish_actions"));
    }

    public void shareLink() {
        if (!this.sharing) {
            // A new dialog and callback are created for each share, and each is registered on the
            // same CallbackManager.
            ShareDialog shareDialog = new ShareDialog(this.mActivity);
            shareDialog.registerCallback(
                    this.mCallbackManager,
                    new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            sharing = false;
                            mActivity.setVisibleProgressBar(false);
                            mStatusCallback.onPostSuccess(result);
                        }

                        @Override
                        public void onError(FacebookException error) {
                            sharing = false;
                            mActivity.setVisibleProgressBar(false);
                            mStatusCallback.onPostError(error.toString());
                        }

                        @Override
                        public void onCancel() {
                            sharing = false;
                            mActivity.setVisibleProgressBar(false);
                            mStatusCallback.onPostError("Cancelled");
                        }
                    }
            );

            // If link dialogs cannot be shown, nothing happens: no progress bar appears, the flag
            // stays false and the listener is not called.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent.Builder content = new ShareLinkContent.Builder();
                this.mActivity.setVisibleProgressBar(true);
                // Without a content URL, the dialog is shown with empty link content.
                if (!Util.isEmptyOrNull(mStatusCallback.getContentUrl())) {
                    content.setContentUrl(Uri.parse(mStatusCallback.getContentUrl()));
                }
                sharing = true;
                shareDialog.show(content.build());
            }
        }
    }

    public void sharePicture() {
        String pictureUrl = mStatusCallback.getPictureBitmapUrl();

        // Passing a null link means the photo share carries no content URL.
        ImageLoader.getInstance().getBitmap(pictureUrl, bitmap -> sharePictureAndLink(bitmap, null));
    }

    public void sharePictureAndLink() {
        String pictureUrl = mStatusCallback.getPictureBitmapUrl();
        String postUrl = mStatusCallback.getContentUrl();

        ImageLoader.getInstance().getBitmap(pictureUrl, bitmap -> sharePictureAndLink(bitmap, postUrl));
    }

    private void sharePictureAndLink(Bitmap bitmap, String postUrl) {

        // A missing bitmap falls back to shareLink, which takes its URL from getContentUrl rather
        // than from postUrl.
        if (bitmap == null) {
            shareLink();
            return;
        }

        if (!this.sharing) {
            ShareDialog shareDialog = new ShareDialog(this.mActivity);
            shareDialog.registerCallback(
                    this.mCallbackManager,
                    new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            sharing = false;
                            mActivity.setVisibleProgressBar(false);
                            mStatusCallback.onPostSuccess(result);
                        }

                        @Override
                        public void onError(FacebookException error) {
                            sharing = false;
                            mActivity.setVisibleProgressBar(false);
                            mStatusCallback.onPostError(error.toString());
                        }

                        @Override
                        public void onCancel() {
                            sharing = false;
                            mActivity.setVisibleProgressBar(false);
                            mStatusCallback.onPostError("Cancelled");
                        }
                    }
            );

            if (ShareDialog.canShow(SharePhotoContent.class)) {
                this.mActivity.setVisibleProgressBar(true);

                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(mStatusCallback.getPictureCaption())
                        .build();
                SharePhotoContent.Builder content = new SharePhotoContent.Builder().addPhoto(photo);
                if (!Util.isEmptyOrNull(postUrl)) {
                    content.setContentUrl(Uri.parse(postUrl));
                }
                sharing = true;
                shareDialog.show(content.build());
            } else {
                // The share drops to a link share here. The sharing flag is still false at this
                // point, so shareLink proceeds.
                shareLink();
            }
        }
    }
}
