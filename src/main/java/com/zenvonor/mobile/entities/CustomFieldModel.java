/*
 * Custom field of a tradeshow, stored in the "CustomField" table and linked to the show through
 * ShowId, with its options held as a child collection. Gson reads the name from "Name" and the
 * options from "Values". The user's current selection lives in two fields that are not database
 * columns.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@DatabaseTable(tableName = CustomFieldModel.TABLE_NAME)
public class CustomFieldModel extends BaseDatabaseEntity implements Serializable {

    public static final transient String TABLE_NAME = "CustomField";
    private static final transient String ID = "id";
    private static final transient String NAME = "Name";
    private static final transient String VALUES = "Values";
    @SerializedName(NAME)
    @DatabaseField
    public String name;

    /**
     * Generated by the database; transient, so neither Gson nor Java serialization includes it.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    public transient int id;

    /**
     * Eager, so the options load together with the field, ordered by the option name column.
     */
    @SerializedName(VALUES)
    @ForeignCollectionField(eager = true, orderColumnName = CustomFieldValueModel.NAME)
    public Collection<CustomFieldValueModel> custFldValues = new ArrayList<CustomFieldValueModel>();

    @DatabaseField(columnName = "ShowId", foreign = true)
    public transient TradeShowDetailModel tradeShowDetailModel;

    /**
     * Not database columns; they hold the user's current choices and are still serialized by Gson.
     */
    public ArrayList<Integer> selectedValues = new ArrayList<Integer>();

    public String selectedIds = "";

    /**
     * Returns a new list, so callers can change it without changing the collection.
     */
    public ArrayList<CustomFieldValueModel> getCustomFieldsValuesList() {
        return new ArrayList<CustomFieldValueModel>(custFldValues);
    }

    /**
     * Makes one ListItem per option, with its id as a string and its name, in collection order.
     */
    public ArrayList<ListItem> getCustomFieldValues() {
        ArrayList<ListItem> tsCustomFldValuesList = new ArrayList<ListItem>();
        Iterator<CustomFieldValueModel> tradeShowCustomFieldValueModelIterator = custFldValues
                .iterator();

        while (tradeShowCustomFieldValueModelIterator.hasNext()) {
            CustomFieldValueModel customFieldValueModel = tradeShowCustomFieldValueModelIterator
                    .next();
            tsCustomFldValuesList.add(new ListItem(String
                    .valueOf(customFieldValueModel.id), customFieldValueModel.name));
        }

        return tsCustomFldValuesList;
    }
}
