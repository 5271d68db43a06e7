/*
 * Builds the home page request. The scroller list type and the full-or-partial flag are fixed at
 * construction, and coordinates can be added with setLanLon before sending. Gson writes the enums
 * using their SerializedName values, so FRESH_IDEAS goes out as "2" and a full update as "0".
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

public class HomePageRequest extends SessionTokenRequest {


  public static final transient String REQUEST_NAME = "HomePage";

  public static final transient String REQUEST_TYPE = "RequestType";
  public static final transient String PRODUCT_SCROLLER_LIST_TYPE = "ProductScrollerListType";
  public static final transient String LAT = "GPSLat";
  public static final transient String LON = "GPSLong";

  @SerializedName(REQUEST_TYPE)
  private HomeRequestType mRequestType;

  @SerializedName(PRODUCT_SCROLLER_LIST_TYPE)
  private ProductScrollerListType mProductScrollerListType;

  /**
   * Both coordinates stay 0.0 when setLanLon is never called.
   */
  @SerializedName(LAT)
  private double mLat;

  @SerializedName(LON)
  private double mLon;

  public HomePageRequest(ProductScrollerListType productScrollerListType, boolean isFullUpdate) {
    super(REQUEST_NAME);

    mProductScrollerListType = productScrollerListType;
    mRequestType = isFullUpdate ? HomeRequestType.FULL_UPDATE : HomeRequestType.PARTIAL_UPDATE;
  }

  public void setLanLon(double lat, double lon) {
    this.mLat = lat;
    this.mLon = lon;
  }

  public enum ProductScrollerListType {

    @SerializedName("1")POPULAR_PRODUCTS(R.string.product_scroller_list_options_popular),
    @SerializedName("2") FRESH_IDEAS(R.string.product_scroller_list_options_fresh),
    @SerializedName("3") TIMELY_PRODUCTS(R.string.product_scroller_list_options_timely);

    /**
     * String resource id paired with each list type. Gson writes only the enum's SerializedName,
     * so this id is not part of the JSON.
     */
    public final int stringRes;

    ProductScrollerListType(int stringId) {
      this.stringRes = stringId;
    }
  }

  public enum HomeRequestType {
    @SerializedName("0") FULL_UPDATE,
    @SerializedName("1") PARTIAL_UPDATE
  }
}
