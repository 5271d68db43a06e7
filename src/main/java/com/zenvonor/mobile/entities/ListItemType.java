package com.zenvonor.mobile.entities;

/**
 * Item type codes; list items hold one of these as an int.
 */
public interface ListItemType {
	/**
	 * These two static variables represent the item type
	 */
	public static final int TITLE = 0, CELL = 1;

	/**
	 * Redeclared so implementers keep toString as the display name.
	 */
	@Override
	public String toString();

}
