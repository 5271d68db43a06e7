/*
 * Callback for calls whose result is ignored. It logs the request on any response, successful or
 * not, and logs failures, with no further handling.
 */
package com.zenvonor.mobile.webservices.retrofit.callbacks;

import com.zenvonor.mobile.utils.LogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyCallback<T> implements Callback<T> {

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    LogHelper.log("Service executed " + call.request());
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    LogHelper.log("Failure " + (call != null ? call.request().toString() : ""));
  }
}
