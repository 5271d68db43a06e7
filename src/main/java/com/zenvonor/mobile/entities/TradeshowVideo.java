/*
 * ORMLite and Gson entity for a show video, whose caption, URL, timestamp and deleted flag use the
 * same name for column and JSON key. It adds a thumbnail URL built from the session token, show id
 * and video id. The timestamp is kept as the raw string and parsed into a Date only on request.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;
import com.zenvonor.mobile.utils.DateHelper;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = TradeshowVideo.TABLE_NAME)
public class TradeshowVideo extends TradeshowMapOrVideo implements DataBaseFields, Serializable {

    public static final transient String TABLE_NAME = "TradeshowVideo";
    
    public static final transient String CAPTION = "Caption";
    public static final transient String URL = "URL";
    public static final transient String TIMESTAMP = "Timestamp";
    public static final transient String DELETED = "Deleted";

    @DatabaseField(columnName = CAPTION) @SerializedName(CAPTION)
    public String mName;

    @DatabaseField(columnName = URL) @SerializedName(URL)
    public String mUrl;

    @DatabaseField(columnName = TIMESTAMP) @SerializedName(TIMESTAMP)
    public String mTimestamp;

    @DatabaseField(columnName = DELETED) @SerializedName(DELETED)
    public boolean mDeleted;
    
    @Override
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
    
    public String getVideoUrl() {
        return mUrl;
    }
    
    public void setVideoUrl(String url) {
        mUrl = url;
    }
    
    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    /**
     * Only 1 counts as deleted; 0, 2 or any other value gives false.
     */
    public void setDeleted(int deleted) {
        mDeleted = deleted == 1;
    }

    @Override
    public String getImageUrl() {
        return "https://api.tradeshow.example/app/m.dll/MApp_ShowVideoThumb"
                + "?ST=" + User.getToken()
                + "&S=" + mTradeShowDetailModel.getShowId()
                + "&VideoID=" + mId;
    }

    @Override
    public String getTimestamp(String timestamp) {
        return mTimestamp;
    }

    public Date getTimestamp() {
        // A null timestamp returns null without reaching the parser; the pattern expects a T
        // between date and time and a numeric zone offset at the end.
        return mTimestamp == null ? null : DateHelper.convertToDate(mTimestamp, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

}
