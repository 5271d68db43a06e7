/*
 * A named list entry with a string id, a row type (TITLE or CELL) and a position used to tell
 * whether it is visible. Items sort by name through toString. getAllOption builds the CELL entry
 * that stands for selecting everything, taking its id and name from string resources.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.zenvonor.mobile.R;

import java.io.Serializable;

/**
 * @brief Item for lists with name and abbreviation (id), by default has TYPE cell
 *
 */
public class ListItem implements Comparable<ListItem>, ListItemType, Serializable{
	private static final long serialVersionUID = 4384210960254362885L;
	private String mName;
	private String mID;
	private int mType;
	/**
	 * -1 marks the item as not visible; any other value, including 0, counts as visible.
	 */
	private int mRealPosition = -1;

	public ListItem(int type, String id, String name) {
		mID = id;
		mName = name;
		mType = type;
	}

	public ListItem(String id, String name) {
		mID = id;
		mName = name;
		mType = ListItemType.CELL;
	}

	public void setID(String ID) {
		this.mID = ID;
	}

	public String getID() {
		return mID;
	}

	/**
	 * Throws NumberFormatException when mID is null or not an integer.
	 */
	public int getIntID() {
		return Integer.parseInt(mID);
	}

	public void setName(String name) {
		this.mName = name;
	}

	public String getName() {
		return mName;
	}

	public void setType(int type) {
		this.mType = type;
	}

	public int getType() {
		return mType;
	}

	@Override
	public int compareTo(ListItem another) {
		// Compares with the other item's toString, which here returns its name, so a subclass that
		// overrides toString changes the ordering; a null name on this item throws
		// NullPointerException.
		return mName.compareTo(another.toString());
	}

	@Override
	public String toString() {
		return mName;
	}

	public boolean isVisible() {
		return mRealPosition != -1;
	}

	public void setRealPosition(int position) {
		this.mRealPosition = position;
	}

	public int getRealPosition() {
		return mRealPosition;
	}

	public static ListItem getAllOption(Context context) {
		return new ListItem(context.getString(R.string.selection_all_option_id), context.getString(R.string.selection_all_option_name));
	}
}
