/*
 * A trade show record that is both mapped by Gson and stored as a row in the ORMLite table
 * "TradeShow". The underscore-prefixed constants are JSON keys, and the others name database
 * columns, several of them also serving as alternate JSON keys. Because of those alternates, one
 * field can be read from responses that use different key names. getIdforDatabase supplies the
 * show ID as the key expected by CompositeKeyDatabaseEntity.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = TradeShowModel.TABLE_NAME)
public class TradeShowModel extends CompositeKeyDatabaseEntity implements Serializable{

    public static final transient String TABLE_NAME = "TradeShow";
    /**
     * JSON keys begin with an underscore; the constants from SHOW_ID down are column names.
     */
    public static final transient String _SHOW_ID = "ShowID";
    public static final transient String _NAME = "Name";
    public static final transient String _DATES = "Dates";
    public static final transient String _VENUE = "Venue";
    public static final transient String _CITY = "City";
    public static final transient String _VENUE_NAME = "VenueName";
    public static final transient String _VENUE_CITY = "VenueCity";
    public static final transient String SHOW_ID ="ShowId";
    public static final transient String SHOW_NAME = "ShowName";
    public static final transient String SHOW_DATES = "ShowDates";
    public static final transient String SHOW_VENUE = "ShowVenue";
    public static final transient String SHOW_CITY = "ShowCity";
    public static final transient String FEATURED = "Featured";


    /**
     * Gson matches keys case-sensitively, so this field reads only "ShowID" from JSON while its
     * column is "ShowId"; JSON that uses "ShowId" leaves it unset.
     */
    @SerializedName(_SHOW_ID)
    @DatabaseField(columnName = SHOW_ID)
    protected String mShowId;

    /**
     * Read from "Name" or "ShowName", but always written back as "Name".
     */
    @SerializedName(value = _NAME, alternate = SHOW_NAME)
    @DatabaseField(columnName = SHOW_NAME)
    private String mShowName;


    @SerializedName(value = _DATES, alternate = SHOW_DATES)
    @DatabaseField(columnName = SHOW_DATES)
    private String mShowDates;

    /**
     * Accepts any of three key names, for example "VenueName" or "ShowVenue", and is written as
     * "Venue".
     */
    @SerializedName(value = _VENUE, alternate = {SHOW_VENUE, _VENUE_NAME})
    @DatabaseField(columnName = SHOW_VENUE)
    private String mShowVenue;

    @SerializedName(value = _CITY, alternate = {_VENUE_CITY, SHOW_CITY})
    @DatabaseField(columnName = SHOW_CITY)
    private String mShowCity;

    /**
     * A boolean that defaults to false when the JSON has no Featured key.
     */
    @SerializedName(FEATURED)
    @DatabaseField(columnName = FEATURED)
    private boolean mFeatured;

    public void setShowId(String showId) {
        mShowId = showId;
    }

    public void setShowName(String showName) {
        mShowName = showName;
    }

    public void setShowDates(String showDates) {
        mShowDates = showDates;
    }

    public void setShowVenue(String showVenue) {
        mShowVenue = showVenue;
    }



    public String getShowId() {
        return mShowId;
    }

    public String getShowName() {
        return mShowName;
    }

    public String getShowDates() {
        return mShowDates;
    }

    public String getShowVenue() {
        return mShowVenue;
    }

    /**
     * Returns null until a show ID has been set or read.
     */
    @Override
    public String getIdforDatabase() {
        return mShowId;
    }

    public String getShowCity() {
        return mShowCity;
    }

    public void setShowCity(String showCity) {
        this.mShowCity = showCity;
    }

    public boolean isFeatured() {
        return mFeatured;
    }

    public void setFeatured(boolean featured) {
        mFeatured = featured;
    }

}
