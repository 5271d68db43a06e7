/*
 * Mutable filter set for the recent-activity query. Client, date range, free text and activity
 * type are set one by one and sent with the session token. A new instance starts with every filter
 * null or 0, while resetFilters sets type ALL and an empty text.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ActivityRec;

import java.io.Serializable;
import java.util.Date;

public class RecentActivityRequest extends SessionTokenRequest implements Serializable {

  public static final transient String REQUEST_NAME = "RecentActivity";

  public static final transient String CLIENT_ID = "ClientID";
  public static final transient String START_DATE = "StartDate";
  public static final transient String END_DATE = "EndDate";
  public static final transient String TEXT_SEARCH = "TextSearch";


  @SerializedName(CLIENT_ID)
  private int mClientId;

  @SerializedName(START_DATE)
  private Date mStartDate;

  @SerializedName(END_DATE)
  private Date mEndDate;

  @SerializedName(TEXT_SEARCH)
  private String mTextSearch;

  @SerializedName("Type")
  private ActivityRec.ActivityType mType;

  /**
   * Kept next to the client id by setClient and has no SerializedName of its own.
   */
  private String mClientName;

  public RecentActivityRequest() {
    super(REQUEST_NAME);
  }

  public ActivityRec.ActivityType getType() {
    return mType;
  }

  public void setType(ActivityRec.ActivityType type) {
    this.mType = type;
  }

  public int getClientId() {
    return mClientId;
  }

  public String getClientName() {
    return mClientName;
  }

  /**
   * Sets id and name together so the two stay paired; neither can be set alone.
   */
  public void setClient(int id, String name) {
    mClientId = id;
    mClientName = name;
  }

  public Date getStartDate() {

    return mStartDate;
  }

  public void setStartDate(Date startDate) {
    this.mStartDate = startDate;
  }

  public Date getEndDate() {
    return mEndDate;
  }

  public void setEndDate(Date endDate) {
    this.mEndDate = endDate;
  }

  public String getTextSearch() {
    return mTextSearch;
  }

  public void setTextSearch(String textSearch) {
    this.mTextSearch = textSearch;
  }

  /**
   * The reset state differs from a fresh instance: type becomes ALL rather than null, and text
   * search becomes an empty string rather than null.
   */
  public void resetFilters() {
    mType = ActivityRec.ActivityType.ALL;
    mStartDate = null;
    mEndDate = null;
    mTextSearch = "";
    mClientId = 0;
    mClientName = null;
  }
}
