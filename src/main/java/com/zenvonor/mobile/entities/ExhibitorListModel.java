/*
 * ORMLite table row recording an exhibitor list's integer ID, the show it belongs to and a
 * timestamp string, none of which may be null.
 */
package com.zenvonor.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

/**
 * Entity for ORMLite to use to populate the DB
 */
@DatabaseTable(tableName = ExhibitorListModel.TABLE_NAME)
public class ExhibitorListModel extends CompositeKeyDatabaseEntity implements DataBaseFields {
    public static final transient String TABLE_NAME = "ExhibitorList";
    private static final transient String ID = "Id";
    private static final transient String TIME_STAMP = "TimeStamp";

    @DatabaseField(columnName = ID, canBeNull = false)
    public int mId;

    @DatabaseField(columnName = "ShowId", canBeNull = false)
    public String mShowId;

    @DatabaseField(columnName = TIME_STAMP, canBeNull = false)
    public String mTimeStamp;

    /**
     * Supplies the integer ID as text, so 15 becomes "15", for the overridden
     * CompositeKeyDatabaseEntity method.
     */
    @Override
    public String getIdforDatabase() {
        return String.valueOf(mId);
    }
}
