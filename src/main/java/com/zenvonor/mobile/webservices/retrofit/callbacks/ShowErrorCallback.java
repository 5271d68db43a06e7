/*
 * Extends AppCallback so service and connection errors also reach the user on the UI thread. The
 * progress bar is optionally hidden, then onPreShowError decides whether a message appears.
 * Service errors show the body's message, while connection errors show the activity's
 * connection-error display for connectionErrorId, which the shorter constructors set to -1.
 */
package com.zenvonor.mobile.webservices.retrofit.callbacks;

import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.responses.IBaseResponse;

import retrofit2.Call;
import retrofit2.Response;

public abstract class ShowErrorCallback<T extends IBaseResponse> extends AppCallback<T> {

  private boolean hideProgressBarOnError;
  private int connectionErrorId;
  private BaseActivity activity;

  public ShowErrorCallback(BaseActivity activity) {
    this(activity, true);
  }

  public ShowErrorCallback(BaseActivity activity, boolean hideProgressBarOnError) {
    this(activity, hideProgressBarOnError, -1);
  }

  /**
   * hideProgressBarOnError defaults to true through the shorter constructors. Pass false to keep
   * the progress bar visible after an error.
   */
  public ShowErrorCallback(BaseActivity activity, boolean hideProgressBarOnError, int connectionErrorId) {
    super(activity);
    this.activity = activity;
    this.hideProgressBarOnError = hideProgressBarOnError;
    this.connectionErrorId = connectionErrorId;
  }

  @Override
  public void onPostServiceError(Call<T> call, Response<T> response) {
    super.onPostServiceError(call, response);
    if (activity != null) {
      // UI work is posted with runOnUiThread, so it runs on the main thread whichever thread
      // delivered the callback.
      activity.runOnUiThread(() -> {
        if (hideProgressBarOnError) {
          onProgress(false);
        }
        if (onPreShowError()) {
          T body = response.body();
          int errorNumber = body == null ? 0 : body.getErrorNumber();
          // An error without a body hides the progress bar but shows no message; codes 121 and
          // 122..127 have the relogin alert instead.
          if (body != null && errorNumber != Global.SERVICE_ERROR_EXPIRED_TOKEN && (errorNumber < Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN || errorNumber > Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX)) {
            showErrorMessage(body);
          }
        }
      });
    }
  }

  public void showErrorMessage(T body) {
    activity.showErrorMessage(body.getErrorMessage());
  }

  public void onProgress(boolean shown) {
    activity.setVisibleProgressBar(shown);
  }

  @Override
  public void onConnectionError(Call<T> call, Throwable t) {
    // Replaces the base behaviour entirely, so the progress bar is hidden only when
    // hideProgressBarOnError is set. A null activity means neither logging nor UI.
    if (activity != null) {
      logConnectionError(call);
      activity.runOnUiThread(() -> {
        if (hideProgressBarOnError) {
          onProgress(false);
        }
        if (onPreShowError()) {
          activity.showConnectionError(connectionErrorId);
        }
      });
    }
  }

  /**
   * Hookpoint called before an error message is shown.
   *
   * @return false if the error message should not be shown
   */
  public boolean onPreShowError() {
    return true;
  }
}
