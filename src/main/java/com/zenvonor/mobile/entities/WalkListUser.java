/*
 * Gson model for a member of a walk list, with id, name and joined state from JSON. It also holds
 * a local editing flag set through allowEditing and read through isEditable.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

public class WalkListUser {
    public static final transient String ID = "ID";
    public static final transient String NAME = "Name";
    public static final transient String JOINED = "Joined";

    @SerializedName("ID")
    public int mId;
    @SerializedName("Name")
    public String mName;
    @SerializedName("Joined")
    private boolean mJoined = false;
    /**
     * Has no serialized name of its own; callers set it through allowEditing.
     */
    private boolean mAllowEditing;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public boolean isJoined() {
        return mJoined;
    }

    public void setJoined(boolean joined) {
        this.mJoined = joined;
    }

    public void allowEditing(boolean value) {
        this.mAllowEditing = value;
    }

    public boolean isEditable() {
        return mAllowEditing;
    }
}
