/*
 * Maps a trade show pavilion to an ORMLite table and to JSON; the pavilion number arrives in JSON
 * as Num and is stored in the id column.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = Pavilion.TABLE_NAME)
public class Pavilion  extends CompositeKeyDatabaseEntity implements Serializable {
    public static final transient String _NUM = "Num";
    public static final transient String _NAME = "Name";
    public static final transient String ID = "id";
    public static final transient String TABLE_NAME = "Pavilion";

    @DatabaseField(columnName = ID)
    @SerializedName(_NUM)
    public int id;

    @DatabaseField
    @SerializedName(_NAME)
    public String name;

    @DatabaseField(foreign = true)
    public TradeShowDetailModel model;

    /**
     * Composite key made of the owning show's id and the pavilion number, so show 12 with pavilion
     * 3 gives "12/3". model must be set before this is called.
     */
    @Override
    public String getIdforDatabase() {
        return model.getShowId() + "/" + id;
    }
}
