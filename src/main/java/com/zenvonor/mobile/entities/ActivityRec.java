/*
 * Holds one recent-activity record read from JSON by Gson: its record id, timestamp text, data,
 * name and type. The nested enum ties each activity type to a radio button id and an icon
 * drawable. Gson maps the JSON type code through the enum's @SerializedName values, and getFromId
 * maps a radio button id back to a type.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

import java.io.Serializable;

public class ActivityRec implements Serializable
{

    public static final transient String REC_ID = "RecID";
    public static final transient String TIMESTAMP_TEXT = "TimestampText";
    public static final transient String DATA = "Data";
    public static final transient String NAME = "Name";
    public static final transient String TYPE = "Type";
    @SerializedName(REC_ID)
    private int mRecID;
    @SerializedName(TIMESTAMP_TEXT)
    private String mTimestampText;
    @SerializedName(DATA)
    private String mData;
    @SerializedName(NAME)
    private String mName;
    @SerializedName(TYPE)
    private ActivityType mType;

    public int getRecID()
    {
        return mRecID;
    }

    public void setRecID(int recID)
    {
        this.mRecID = recID;
    }

    public String getTimestampText()
    {
        return mTimestampText;
    }

    public void setTimestampText(String createTimestampText)
    {
        this.mTimestampText = createTimestampText;
    }

    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        this.mName = name;
    }

    public ActivityType getType()
    {
        return mType;
    }

    public void setType(ActivityType type)
    {
        this.mType = type;
    }

    public String getData()
    {
        return mData;
    }

    public void setData(String data)
    {
        this.mData = data;
    }

    /**
     * Describes available Activity types
     */
    public enum ActivityType
    {
        @SerializedName("0")
        ALL(R.id.radio_all, R.drawable.ic_placeholder_images),
        @SerializedName("1")
        PROD_SEARCH(R.id.radio_products, R.drawable.ic_recentactivity_product),
        @SerializedName("2")
        SUPPLIER(R.id.radio_supplier, R.drawable.ic_recentactivity_supplier),
        @SerializedName("3")
        PRESENTATION(R.id.radio_presentations, R.drawable.ic_recentactivity_presentation),
        @SerializedName("4")
        ORDER(R.id.radio_orders, R.drawable.ic_recentactivity_order),
        @SerializedName("5")
        VDS(R.id.radio_vds, R.drawable.ic_recentactivity_vds),
        /**
         * Its radio id is 0, so getFromId(0) returns this constant rather than falling back to
         * ALL; it shares the product icon with PROD_SEARCH.
         */
        @SerializedName("6")
        PROD_SEARCH_WEB(0, R.drawable.ic_recentactivity_product),
        @SerializedName("9")
        PROJECTS(R.id.radio_projects, R.drawable.ic_recentactivity_project);

        private final int mRadioButtonId;
        /**
         * Public and final, so callers read the icon drawable straight from the constant without a
         * getter.
         */
        public final int mIconId;

        ActivityType(int radioButtonId, int iconId)
        {
            mRadioButtonId = radioButtonId;
            mIconId = iconId;
        }

        /**
         * Searches the constants in declaration order and returns the first whose radio button id
         * equals actId, or ALL when none matches; an id that no radio button uses therefore gives
         * ALL.
         */
        public static ActivityType getFromId(int actId)
        {
            ActivityType actType = ALL;
            for (ActivityType act : values())
            {
                if (act.mRadioButtonId == actId)
                {
                    actType = act;
                    break;
                }
            }
            return actType;
        }

        public int getRadioButtonId()
        {
            return mRadioButtonId;
        }
    }
}
