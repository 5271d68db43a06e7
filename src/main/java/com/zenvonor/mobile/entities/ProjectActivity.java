/*
 * Holds one history entry of a project, filled from JSON by Gson through the keys on its fields.
 * It lets a list be filtered by text: each entry matches when the criteria appears in a title
 * built from its timestamp and author, or in its comment.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.DateHelper;

import java.io.Serializable;
import java.util.Date;

/**
 * An activity (history) entry of a project.
 * 
 *
 */
public class ProjectActivity implements Serializable, CriteriaFilterable {
  public final static transient String HISTORY_ID = "HistoryID";
  public final static transient String TIMESTAMP = "Timestamp";
  public final static transient String AUTHOR = "Author";
  public final static transient String COMMENT = "Comment";
  public final static transient String VISIBLE_TO_CLIENT = "VisibleToClient";
  public final static transient String CAN_EDIT = "CanEdit";
  
  @SerializedName(HISTORY_ID)
  private int mHistoryID;
  @SerializedName(TIMESTAMP)
  private Date mTimestamp;
  @SerializedName(AUTHOR)
  private String mAuthor;
  @SerializedName(COMMENT)
  private String mComment;
  @SerializedName(VISIBLE_TO_CLIENT)
  private boolean mVisibleToClient;
  /**
   * Has no setter, so its value comes only from the CanEdit key when deserialized.
   */
  @SerializedName(CAN_EDIT)
  private boolean canEdit;
  
  public int getHistoryID() {
    return mHistoryID;
  }

  public void setHistoryID(int historyID) {
    this.mHistoryID = historyID;
  }

  public Date getTimestamp() {
    return mTimestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.mTimestamp = timestamp;
  }

  public String getAuthor() {
    return mAuthor;
  }

  public void setAuthor(String author) {
    this.mAuthor = author;
  }

  public String getComment() {
    return mComment;
  }

  public void setComment(String comment) {
    this.mComment = comment;
  }

  public boolean isVisibleToClient() {
    return mVisibleToClient;
  }

  public void setVisibleToClient(boolean visibleToClient) {
    this.mVisibleToClient = visibleToClient;
  }
  
  @Override
  public boolean appliesCriteria(String criteria) {
    // Only the title and comment are lowercased, so callers must pass the criteria in lower case
    // for it to match. A null comment throws NullPointerException.
    return getTitle().toLowerCase().contains(criteria) || getComment().toLowerCase().contains(criteria);
  }

  public String getTitle() {
    // The timestamp is formatted with a 12-hour clock and an AM/PM marker, then joined to the
    // author with " | ".
    return DateHelper.formatDate(getTimestamp(), "MMM d, yyyy hh:mm a") + " | " + getAuthor();
  }

  public boolean canEdit() {
    return canEdit;
  }
}
