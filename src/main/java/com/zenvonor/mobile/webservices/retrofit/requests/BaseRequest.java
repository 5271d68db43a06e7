/*
 * Base for every request body. It holds the request name and the API version that Gson writes
 * under the Request and APIVer keys, logs each creation, and serializes the whole object to JSON
 * through getJSON.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;

import java.io.Serializable;

public abstract class BaseRequest extends BaseObservable implements Serializable {

  @SerializedName("Request")
  private final String mRequestName;

  public static final transient String REQUEST = "Request";
  public static final transient String APIVER = "APIVer";


  @SerializedName("APIVer")
  private final String mVersion = "0500";

  public BaseRequest(String requestName) {
    mRequestName = requestName;
    LogHelper.log(getClass().getName() + " New request created - " + requestName);
  }

  public static <T> boolean equals(T a, T b) {
    // Null-safe equality: two nulls are equal, and a null on one side only gives false.
    return (a == null && b == null) || (a != null && a.equals(b));
  }

  public String getJSON() {
    return GsonHelper.getGson().toJson(this);
  }
}
