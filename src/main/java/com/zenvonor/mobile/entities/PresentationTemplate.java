/*
 * Holds one presentation template record as Gson reads and writes it. Each field is bound to the
 * key named by the matching public constant, such as TemplateID or IsShared. The object is a plain
 * mutable bean: its getters and setters copy values in and out with no checks. Equality rests on
 * the template id alone. It also implements Serializable, so the same object can travel through
 * Java serialization.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PresentationTemplate implements Serializable {
    public static final String TEMPLATE = "PresentationTemplate";
    public static final String TEMPLATE_ID = "TemplateID";
    public static final String FILENAME = "Filename";
    public static final String LAST_ACCESSED = "LastAccessed";
    public static final String CAN_EDIT = "CanEdit";
    public static final String IS_DEFAULT = "IsDefault";
    public static final String IS_SHARED = "IsShared";
    public static final String IS_DELETED = "IsDeleted";

    /**
     * The id is the only field that equals compares. Two records with different filenames or flags
     * but the same id count as equal.
     */
    @SerializedName(TEMPLATE_ID)
    private int mId;
    @SerializedName(FILENAME)
    private String mFilename;
    /**
     * Kept as the raw string from the data and never parsed in this class.
     */
    @SerializedName(LAST_ACCESSED)
    private String mLastAccessedDate;
    @SerializedName(CAN_EDIT)
    private boolean mCanEdit;
    @SerializedName(IS_DEFAULT)
    private boolean mIsDefault;
    @SerializedName(IS_SHARED)
    private boolean mIsShared;
    @SerializedName(IS_DELETED)
    private boolean mIsDeleted;

    /**
     * Gson and callers start from this no-argument form, with the id at 0, strings null and flags
     * false until they are set.
     */
    public PresentationTemplate() {

    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getFilename() {
        return mFilename;
    }

    public void setFilename(String filename) {
        this.mFilename = filename;
    }

    public String getLastAccessedDate() {
        return mLastAccessedDate;
    }

    public void setLastAccessedDate(String date) {
        this.mLastAccessedDate = date;
    }

    public boolean canEdit() {
        return mCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.mCanEdit = canEdit;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.mIsDefault = isDefault;
    }

    public boolean isShared() {
        return mIsShared;
    }

    public void setIsShared(boolean isShared) {
        this.mIsShared = isShared;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.mIsDeleted = isDeleted;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PresentationTemplate &&
                ((PresentationTemplate) obj).getId() == getId();
    }
}
