/*
 * Turns a successful order-save response into a no-argument onOrderSaved call. Service and
 * connection errors keep the handling inherited from AppCallback.
 */
package com.zenvonor.mobile.webservices.retrofit.callbacks;

import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AfterOrderSavedListener extends AppCallback<Order> {

  public AfterOrderSavedListener(BaseActivity activity) {
    super(activity);
  }

  @Override
  public void onSuccess(Call<Order> call, Response<Order> response) {
    // The Order body is not passed on. AppCallback only reaches here after the HTTP status, a
    // non-null body and the body's own success flag all pass.
    onOrderSaved();
  }

  public abstract void onOrderSaved();
}
