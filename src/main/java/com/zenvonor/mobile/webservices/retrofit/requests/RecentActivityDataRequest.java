/*
 * Requests the data of one recent-activity record by id. The ActivityRec constructor just extracts
 * the record's id, so both constructors send the same RecID key.
 */
package com.zenvonor.mobile.webservices.retrofit.requests;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ActivityRec;

import java.io.Serializable;

public class RecentActivityDataRequest extends SessionTokenRequest implements Serializable {

  public static final transient String REQUEST_NAME = "RecentActivityData";

  @SerializedName("RecID")
  private int mRecID;

  public RecentActivityDataRequest(ActivityRec activityRec) {
    this(activityRec.getRecID());
  }

  public RecentActivityDataRequest(int activityRecId) {
    super(REQUEST_NAME);
    mRecID = activityRecId;
  }
}
