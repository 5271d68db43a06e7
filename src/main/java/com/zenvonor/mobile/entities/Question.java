/*
 * Base row for questions, parsed by Gson from the keys ID and Text and stored by ORMLite in the
 * columns Id and Text.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Question extends BaseDatabaseEntity implements Serializable {

    private static final transient String TEXT = "Text";
    private static final transient String ID = "Id";
    private static final transient String _ID = "ID";
    private static final transient String _TEXT = "Text";

    @SerializedName(value = _ID)
    @DatabaseField(columnName = ID)
    public int id;
    @SerializedName(value = _TEXT)
    @DatabaseField(columnName = TEXT)
    public String text;
    @DatabaseField(foreign = true, columnName = "ShowId")
    public transient TradeShowDetailModel tradeShowDetailModel;
    /**
     * GenId is the generated table key, so the server id need not be unique. Both transient fields
     * stay out of JSON and Java serialization.
     */
    @DatabaseField(generatedId = true, columnName = "GenId")
    public transient int genId;
}
