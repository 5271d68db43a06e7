package com.zenvonor.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

/**
 * Beacon sighting kept in the "BeaconInfo" table until the next TSUpdateLocation report sends it.
 */
@DatabaseTable(tableName = BeaconInfo.TABLE_NAME)
public class BeaconInfo implements DataBaseFields {

    /**
     * Table name; the columns ID, NAME, GEN_ID and TIME_STAMP come from DataBaseFields.
     */
    public static final transient String TABLE_NAME = "BeaconInfo";

    /**
     * RSSI and Battery are column names used only by this table.
     */
    private static final transient String RSSI = "RSSI";
    private static final transient String BATTERY = "Battery";

    /**
     * Local row key assigned by ORMLite on insert; deleteAllBeacons deletes by it.
     */
    @DatabaseField(columnName = GEN_ID, generatedId = true)
    public int genId;

    /**
     * This is the beacon's own id, not the row key. Nothing here makes it unique, so one beacon
     * may have several rows.
     */
    @DatabaseField(columnName = ID)
    private String mId;

    @DatabaseField(columnName = NAME)
    private String mName;

    /**
     * An unset int is stored as 0, which cannot be told apart from a real reading of 0.
     */
    @DatabaseField(columnName = RSSI)
    private int mRSSI;

    @DatabaseField(columnName = BATTERY)
    private int mBattery;

    /**
     * UTC time of the sighting, as DateHelper.formatUTC gives it.
     */
    @DatabaseField(columnName = TIME_STAMP)
    private String mTimestamp;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getRSSI() {
        return mRSSI;
    }

    public void setRSSI(int rssi) {
        mRSSI = rssi;
    }

    public int getBattery() {
        return mBattery;
    }

    public void setBattery(int battery) {
        mBattery = battery;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }
}
