/*
 * Holds the filter for a template list: an owner ID kept as a string and a flag for including
 * deleted templates. It is Parcelable so it can be passed between Android components, and
 * writeToParcel and readFromParcel must handle the fields in the same order, string first and then
 * int. The owner helpers compare mOwnerId numerically against each ListItem's ID.
 */
package com.zenvonor.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

public class TemplatesFilter implements Parcelable {
    /** Owner of the templates to be shown */
    private String mOwnerId;
    /** Include/Exclude any deleted templates */
    private boolean mIncludeDeleted;

    public TemplatesFilter() {
    }

    public TemplatesFilter(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOwnerId);
        // Writes the boolean as an int, 1 for true and 0 for false, in the slot readFromParcel
        // reads second.
        dest.writeInt(mIncludeDeleted ? 1 : 0);
    }

    private void readFromParcel(Parcel source) {
        mOwnerId = source.readString();
        // Only a stored 1 reads back as true; any other int reads as false.
        mIncludeDeleted = source.readInt() == 1;
    }

    public static final Parcelable.Creator<TemplatesFilter> CREATOR = new Parcelable.Creator<TemplatesFilter>() {
        public TemplatesFilter createFromParcel(Parcel in) {
            return new TemplatesFilter(in);
        }

        public TemplatesFilter[] newArray(int size) {
            return new TemplatesFilter[size];
        }
    };

    public String getOwnerId() {
        return mOwnerId;
    }

    /**
     * Returns "" when the owner ID is empty or nothing matches. The loop does not stop at a match,
     * so the last matching item wins. IDs compare as numbers, so "07" matches "7". A null owner ID
     * throws at isEmpty, and a non-numeric ID throws NumberFormatException.
     */
    public String getOwnerName(List<ListItem> approvers) {
        String ownerName = "";
        if (!mOwnerId.isEmpty()) {
            for (int i = 0; i < approvers.size(); i++) {
                if (Integer.parseInt(approvers.get(i).getID()) == Integer.parseInt(mOwnerId)) {
                    ownerName = approvers.get(i).getName();
                }
            }
        }
        return ownerName;
    }


    /**
     * Returns the index of every item whose numeric ID equals the owner ID, or an empty list if
     * none match. A null or whitespace-only owner ID returns [0] instead.
     */
    public ArrayList<Integer> getOwnerPosition(List<ListItem> owner) {
        ArrayList<Integer> pos = new ArrayList<>();
        if (!TextUtils.isBlank(mOwnerId)) {
            for (int i = 0; i < owner.size(); i++) {
                if (Integer.parseInt(owner.get(i).getID()) == Integer.parseInt(mOwnerId)) {
                    pos.add(i);
                }
            }
        } else {
            pos.add(0);
        }
        return pos;

    }

    public void setOwnerId(String ownerId) {
        mOwnerId = ownerId;
    }

    public boolean isIncludeDeleted() {
        return mIncludeDeleted;
    }

    public void setIncludeDeleted(boolean includeDeleted) {
        mIncludeDeleted = includeDeleted;
    }
}
