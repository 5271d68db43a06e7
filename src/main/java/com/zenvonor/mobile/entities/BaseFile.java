package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Base for stored files: a local generated key, the file name and its size in KB. Gson and ORMLite
 * share the names "Name" and "Size".
 */
public abstract class BaseFile extends BaseDatabaseEntity implements Serializable {

    /**
     * Each name serves as both the JSON key and the column name, so renaming one changes both.
     */
    private static final transient String FILE_NAME = "Name";
    private static final transient String FILE_SIZE = "Size";

    /**
     * transient keeps the local key out of Gson and Java serialization.
     */
    @DatabaseField(generatedId = true)
    private transient int mId;

    @SerializedName(FILE_NAME)
    @DatabaseField(columnName = FILE_NAME)
    private String mName;

    @SerializedName(FILE_SIZE)
    @DatabaseField(columnName = FILE_SIZE)
    private int mSize;

    public String getName() {
        return mName;
    }

    public int getSize() {
        return mSize;
    }
}
