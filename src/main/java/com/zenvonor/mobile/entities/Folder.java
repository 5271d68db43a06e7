/*
 * A File whose type is set to FOLDER when it is built, carrying a parent folder id and a flag for
 * whether items may be placed in it, both read by Gson from ParentID and CanContainItems. Folders
 * sort by name, case-sensitively, through String.compareTo.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

public class Folder extends File implements Comparable<Folder> {

	public final static transient String PARENT_ID = "ParentID";
	public final static transient String CAN_CONTAIN_ITEMS = "CanContainItems";

	@SerializedName(PARENT_ID)
	private int mParentId;
	@SerializedName(CAN_CONTAIN_ITEMS)
	private boolean mCanContainItems;

	public Folder() {
		super();
		setType(FileType.FOLDER);
	}

	public void setParentId(int parentId) {
		this.mParentId = parentId;
	}

	public int getParentId() {
		return mParentId;
	}

	public void setCanContainItems(boolean canContainItems) {
		this.mCanContainItems = canContainItems;
	}

	public boolean canContainItems() {
		return mCanContainItems;
	}

	@Override
	public int compareTo(Folder another) {
		// A null mName on this folder throws NullPointerException.
		return this.mName.compareTo(another.getName());
	}
}
