/*
 * Base Retrofit callback that sorts each response into success or service error, and each failure
 * into a connection error, logging under the activity's class name. onResponse and onFailure are
 * final, so subclasses hook in through onSuccess, onPostServiceError, onReloginRequired and
 * onConnectionError. A null activity switches the logged name to a fallback and skips every
 * activity call.
 */
package com.zenvonor.mobile.webservices.retrofit.callbacks;

import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.webservices.retrofit.responses.IBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AppCallback<T extends IBaseResponse> implements Callback<T> {

  private BaseActivity mActivity;

  public AppCallback(BaseActivity activity) {
    mActivity = activity;
  }

  /**
   * A response counts as success only when all three checks pass in order: an HTTP 2xx status, a
   * non-null body, and the body's own isSuccess flag. A 200 reply whose body reports failure still
   * goes to onServiceError.
   */
  private static <T extends IBaseResponse> boolean isSuccess(Response<T> response) {
    return response.isSuccessful() &&
        response.body() != null &&
        response.body().isSuccess();
  }

  @Override
  public final void onResponse(Call<T> call, Response<T> response) {
    if (isSuccess(response)) {
      LogHelper.log(getActivityName() + " - Service executed " + call.request());
      onSuccess(call, response);
    } else {
      onServiceError(call, response);
    }
  }

  public void onServiceError(Call<T> call, Response<T> response) {
    LogHelper.log(getActivityName() + " - Service error " + call.request());
    IBaseResponse body = response.body();
    // Retrofit gives a null body for any non-2xx status, and such responses reach the relogin
    // check with error number 0.
    handleErrorCallback(body, body == null ? 0 : body.getErrorNumber());
    // Runs after the relogin check, so subclasses see the error only after any relogin prompt has
    // been requested.
    onPostServiceError(call, response);
  }

  public abstract void onSuccess(Call<T> call, Response<T> response);

  public void onPostServiceError(Call<T> call, Response<T> response) {
  }

  // Error numbers 121 and 122..127 require the user to log in again
  public void handleErrorCallback(IBaseResponse response, int errorNumber) {
    if (errorNumber == Global.SERVICE_ERROR_EXPIRED_TOKEN ||
        errorNumber >= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN && errorNumber <= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX) {
      onReloginRequired(errorNumber, response.getErrorMessage());
    }
  }

  public void onReloginRequired(int errorNumber, String message) {
    if (mActivity != null) {
      mActivity.onReloginRequired(errorNumber, message);
    }
  }

  public void onConnectionError(Call<T> call, Throwable t) {
    if (mActivity != null) {
      logConnectionError(call);
      // With a null activity the connection error is not even logged.
      mActivity.setVisibleProgressBar(false, null);
    }
  }

  protected void logConnectionError(Call<T> call) {
    LogHelper.log(getActivityName() + " - Connection error " + (call != null ? call.request().toString() : ""));
  }

  @Override
  public final void onFailure(Call<T> call, Throwable t) {
    // Every transport failure routes through onConnectionError, which subclasses override because
    // this method is final.
    onConnectionError(call, t);
  }

  private String getActivityName() {
    return mActivity != null ? mActivity.getClass().getName() : "Webservice";
  }

  public BaseActivity getActivity() {
    return mActivity;
  }
}
