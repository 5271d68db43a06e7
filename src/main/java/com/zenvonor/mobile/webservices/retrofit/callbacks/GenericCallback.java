/*
 * Logs each response and passes it straight to onSuccess without checking HTTP status or body, so
 * implementers must inspect the Response themselves. Failures are only logged, and a null activity
 * only changes the logged name to a fallback.
 */
package com.zenvonor.mobile.webservices.retrofit.callbacks;

import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.LogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class GenericCallback<T> implements Callback<T> {

  private BaseActivity mActivity;

  public GenericCallback(BaseActivity activity) {
    mActivity = activity;
  }

  @Override
  public final void onResponse(Call<T> call, Response<T> response) {
    LogHelper.log(getActivityName() + " - Service executed " + call.request());
    onSuccess(call, response);
  }

  public abstract void onSuccess(Call<T> call, Response<T> response);

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    LogHelper.log(getActivityName() + " - Failure " + (call != null ? call.request().toString() : ""));
  }

  private String getActivityName() {
    return mActivity != null ? mActivity.getClass().getName() : "Webservice";
  }
}
