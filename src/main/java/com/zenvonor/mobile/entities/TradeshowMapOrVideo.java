/*
 * Base for the map and video entities, holding the server ID and a foreign link to the owning
 * show. From those two values it derives a composite database key and a local image file name,
 * while subclasses supply the name, image URL and timestamp.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.zenvonor.mobile.dbutils.DataBaseFields;

import java.io.Serializable;

public abstract class TradeshowMapOrVideo extends CompositeKeyDatabaseEntity implements DataBaseFields, Serializable {

    /**
     * The JSON key is "ID" while the database column is "Id"; the two constants keep them apart.
     */
    private static final transient String _ID = "ID";
    public static final transient String ID = "Id";

    @DatabaseField(columnName = ID, canBeNull = false) @SerializedName(_ID)
    public int mId;

    @DatabaseField(columnName = "ShowId", foreign = true)
    public transient TradeShowDetailModel mTradeShowDetailModel;

    @Override
    public String getIdforDatabase() {
        // For example, show id 12 and map id 5 give "12/5"; the show link must be set or this
        // fails.
        return mTradeShowDetailModel.getShowId() + "/" + mId;
    }

    public abstract String getName();
    public abstract String getImageUrl();
    public abstract String getTimestamp(String timestamp);

    public void setId(int id) {
        mId = id;
    }

    public TradeShowDetailModel getTradeShowDetailModel() {
        return mTradeShowDetailModel;
    }

    public void setTradeShowDetailModel(TradeShowDetailModel tradeShowDetailModel) {
        mTradeShowDetailModel = tradeShowDetailModel;
    }

    public String getImageName() {
        // With the same values this gives "12_5.png", so maps and videos of one show with equal
        // ids share a file name.
        return mTradeShowDetailModel.getShowId() + "_" + mId + ".png";
    }

}
