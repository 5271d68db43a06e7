/*
 * Asks the server to increment a statistic of the given type for one record id. The type is sent
 * as its SerializedName string, so SUPPLIER_WEBSITE goes out as "202".
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;

public class IncrementStatRequest extends SessionTokenRequest {

  public static final transient String REQUEST_NAME = "IncrementStat";

  public static final transient String TYPE = "Type";
  public static final transient String REC_ID = "RecID";

  @SerializedName(TYPE)
  protected IncrementStatRecId mType;

  @SerializedName(REC_ID)
  protected int mRecID;

  public IncrementStatRequest(IncrementStatRecId type, int recID) {
    super(REQUEST_NAME);
    mType = type;
    mRecID = recID;
  }

  /**
   * A new constant needs its own SerializedName value, or Gson sends the constant name instead.
   */
  public enum IncrementStatRecId {
    @SerializedName("100") FEATURED_PRODUCT_VIEW,
    @SerializedName("101") FEATURED_PRODUCT_TAP,
    @SerializedName("201") SUPPLIER_EMAIL,
    @SerializedName("202") SUPPLIER_WEBSITE
  }
}
