/*
 * One option of a custom field, stored in "CustomFieldValue" under a composite key; Gson reads
 * "ID" and "Label". parentId starts with "T_" for a show or "F_" for a field, so the same option
 * id stays unique across parents. Either setter below must run before saving.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = CustomFieldValueModel.TABLE_NAME)
public class CustomFieldValueModel extends CompositeKeyDatabaseEntity implements Serializable {
    public static final transient String TABLE_NAME = "CustomFieldValue";
    public static final transient String PARENT_ID = "parentId";
    public static final transient String NAME = "name";
    private static final transient String ID = "id";
    private static final transient String CUSTOM_FIELD_ID = "CustFldId";
    private static final transient String SHOW_ID = "ShowId";
    private static final transient String _ID = "ID";
    private static final transient String _LABEL = "Label";

    @SerializedName(PARENT_ID)
    @DatabaseField(columnName = PARENT_ID)
    public String parentId;
    @SerializedName(_LABEL)
    @DatabaseField(columnName = NAME)
    public String name;
    @SerializedName(_ID)
    @DatabaseField(columnName = ID)
    public int id;
    @DatabaseField(columnName = CUSTOM_FIELD_ID, foreign = true)
    public transient CustomFieldModel tradeshowCustomFieldModel;
    @DatabaseField(columnName = SHOW_ID, foreign = true)
    public transient TradeShowDetailModel tradeshowModel;

    public CustomFieldValueModel() {
    }

    public CustomFieldValueModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * For example parentId "F_12" and id 3 give "F_12_3", so the stored key becomes
     * "<userId>/F_12_3"; with no parent set this gives "null_3".
     */
    @Override
    public String getIdforDatabase() {
        return parentId + "_" + id;
    }

    /**
     * Whichever of the two setters runs last decides parentId.
     */
    public void setTradeshowModel(TradeShowDetailModel tradeshowModel) {
        parentId = "T_" + tradeshowModel.getShowId();
        this.tradeshowModel = tradeshowModel;
    }

    public void setCustomFieldModel(CustomFieldModel tradeshowCustomFieldModel) {
        this.parentId = "F_" + tradeshowCustomFieldModel.id;
        this.tradeshowCustomFieldModel = tradeshowCustomFieldModel;
    }
}
