/*
 * Describes one file from server JSON, accepting either FileID or ID for the id and either
 * FileType or Type for the type; the type then decides the icon resource and whether a thumbnail
 * address is built.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class File implements Serializable {

    @SerializedName(value = FILE_ID, alternate = ID)
    protected int mId;

    @SerializedName(value = NAME)
    protected String mName;

    @SerializedName(value = FILE_TYPE, alternate = TYPE)
    private FileType mType;

    private String mNote;

    public static final transient String ID = "ID";

    public static final transient String FILE_ID = "FileID";

    /* parameter type */
    public static final transient String TYPE = "Type";

    public static final transient String FILE_TYPE = "FileType";

    /* parameter name */
    public static final transient String NAME = "Name";

    public File() {
        super();
    }

    public void setId(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public int getResourceImage() {
        // mType must be set first; the icon comes from the type's resourceImage field.
        return mType.resourceImage;
    }

    public void setType(FileType type) {
        this.mType = type;
    }

    public FileType getType() {
        return mType;
    }

    public String getThumbnailUrl() {
        // Only PRODUCT files get a thumbnail address, built from the current User token and this
        // file's mId; every other type, including a null type, gets an empty string.
        if(mType == FileType.PRODUCT) {
            return "https://www.files-host.example/app/m.dll/MApp_PCThumb?ST=" + User.getToken() + "&F=" + mId;
        }
        else {
            return "";
        }
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        this.mNote = note;
    }
}
