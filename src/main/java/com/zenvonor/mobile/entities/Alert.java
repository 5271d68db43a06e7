package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Gson entity for one alert; the constants are the JSON keys.
 */
public class Alert
{

    public static final transient String ID = "ID";
    public static final transient String MESSAGE = "Message";
    public static final transient String TIMESTAMP = "Timestamp";
    public static final transient String LINK_TYPE = "LinkType";
    public static final transient String DATA_REC_ID = "DataRecID";
    public static final transient String DATA_STR = "DataStr";
    @SerializedName(ID)
    private int mId;
    @SerializedName(MESSAGE)
    private String mMessage;
    @SerializedName(TIMESTAMP)
    private String mTimestamp;
    /**
     * Defaults to NONE so a missing LinkType key leaves a usable value, though an explicit
     * unmapped code still yields null.
     */
    @SerializedName(LINK_TYPE)
    private AlertType mLinkType = AlertType.NONE;
    @SerializedName(DATA_REC_ID)
    private int mDataRecId;
    @SerializedName(DATA_STR)
    private String mDataStr;

    /**
     * Gets the unique alert id
     *
     * @return unique alert id
     */
    public int getId()
    {
        return mId;
    }

    /**
     * Gets the Alert message
     */
    public String getMessage()
    {
        return mMessage;
    }

    /**
     * Gets the Timestamp for the alert message
     */
    public String getTimestamp()
    {
        return mTimestamp;
    }

    /**
     * Get the object this alert is related to
     *
     * @return alert reference
     */
    public AlertType getLinkType()
    {
        return mLinkType;
    }

    /**
     * Gets the dataRecID tied to this alert, if available
     *
     * @return dataRecId
     */
    public int getDataRecId()
    {
        return mDataRecId;
    }

    /**
     * Gets the data string tied to this alert, if available
     *
     * @return dataStr
     */
    public String getDataStr()
    {
        return mDataStr;
    }

    /**
     * Defines available types of alerts
     */
    public enum AlertType
    {
        /**
         * The string values are the numeric link codes sent by the service; reordering constants
         * is harmless, changing a code is not.
         */
        @SerializedName("0")
        NONE,
        @SerializedName("1")
        PRODUCT,
        @SerializedName("2")
        SUPPLIER,
        @SerializedName("3")
        SPECIAL,
        @SerializedName("4")
        ALERT,
        @SerializedName("5")
        URL,
        @SerializedName("6")
        PRESENTATION,
        @SerializedName("7")
        PROJECT;
    }
}
