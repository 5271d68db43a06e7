/*
 * Persists a custom icon entry of a trade show through ORMLite and fills it from JSON through
 * Gson. The icon is held as an enum constant, stored as an integer in the IconID column, while
 * caption and HTML page text are plain strings and ShowId links the row to its owning show.
 * setIcon turns a service icon number into a constant, and getResourceIcon turns that constant
 * back into a drawable id, with 0 when nothing matched.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.R;

import java.io.Serializable;

@DatabaseTable(tableName = TradeshowCustomIcon.TABLE_NAME)
public class TradeshowCustomIcon extends BaseDatabaseEntity implements Serializable {

    public static final transient String TABLE_NAME = "CustomIcon";

    private static final transient String ICON_ID = "IconID";
    private static final transient String CAPTION = "Caption";
    private static final transient String PAGE_TEXT = "PageText";

    /**
     * Generated by the database on insert; transient, so Gson neither reads nor writes it.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    public transient int id;

    @DatabaseField(columnName = ICON_ID, dataType = DataType.ENUM_INTEGER)
    @SerializedName("IconID")
    private IconType mIcon;

    @DatabaseField(columnName = CAPTION)
    @SerializedName("Caption")
    private String mCaption;

    @DatabaseField(columnName = PAGE_TEXT)
    @SerializedName("PageText")
    private String mHtmlText;

    @DatabaseField(columnName = "ShowId", foreign = true)
    public transient TradeShowDetailModel tradeShowDetailModel;


    /**
     * Each constant pairs the number the service sends with a local drawable, and the serialized
     * names "1" to "6" let Gson map the JSON IconID straight onto a constant.
     */
    private enum IconType {
        @SerializedName("1") INFO(1, R.drawable.ic_tradeshow_custom_info),
        @SerializedName("2") QUESTION(2, R.drawable.ic_tradeshow_custom_question),
        @SerializedName("3") AWARD(3, R.drawable.ic_tradeshow_custom_award),
        @SerializedName("4") ANNOUNCEMENT(4, R.drawable.ic_tradeshow_custom_announcement),
        @SerializedName("5") PEOPLE(5, R.drawable.ic_tradeshow_custom_people),
        @SerializedName("6") PAPER(6, R.drawable.ic_tradeshow_custom_file);

        final int serviceIconId;
        final int iconResId;

        IconType(int serviceIconId, int iconResId) {
            this.serviceIconId = serviceIconId;
            this.iconResId = iconResId;
        }

        /**
         * Linear search over all constants, returning null for any number outside 1 to 6; for
         * example 7 gives null.
         */
        public static IconType getFromServiceIconId(int serviceIconId) {
            for (IconType type : values()) {
                if (type.serviceIconId == serviceIconId) {
                    return type;
                }
            }
            return null;
        }

    }

    public String getCaption() {
        return mCaption;
    }

    /**
     * A null icon, from an unknown service id or a missing JSON value, yields 0 rather than
     * throwing.
     */
    public int getResourceIcon() {
        return mIcon == null ? 0 : mIcon.iconResId;
    }

    public String getHtmlText() {
        return mHtmlText;
    }

    /**
     * An unknown id clears any earlier icon, so getResourceIcon then returns 0.
     */
    public void setIcon(int iconId) {
        mIcon = IconType.getFromServiceIconId(iconId);
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public void setHtmlText(String htmlText) {
        mHtmlText = htmlText;
    }


}
