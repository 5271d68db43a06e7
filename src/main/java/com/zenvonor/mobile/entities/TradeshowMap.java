/*
 * ORMLite and Gson entity for a show map, adding a Name column to the ID and show link held by its
 * base class. It builds the map image URL from the session token, the show id and the map id.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

import java.io.Serializable;

@DatabaseTable(tableName = TradeshowMap.TABLE_NAME)
public class TradeshowMap extends TradeshowMapOrVideo implements DataBaseFields, Serializable {

    public static final transient String TABLE_NAME = "TradeshowMap";
    
    private static final transient String NAME = "Name";

    @DatabaseField(columnName = NAME) @SerializedName(NAME)
    public String mName;

    @Override
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String getImageUrl() {
        // The show link must be set before this is called, since its show id is read here.
        return "https://api.tradeshow.example/app/m.dll/MApp_ShowMap"
                + "?ST=" + User.getToken()
                + "&S=" + mTradeShowDetailModel.getShowId()
                + "&MapID=" + mId;
    }

    @Override
    public String getTimestamp(String timestamp) {
        // Returns the argument unchanged, whereas the video subclass ignores it and returns its
        // stored value.
        return timestamp;
    }

}
