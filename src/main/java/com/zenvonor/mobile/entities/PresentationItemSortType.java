/*
 * Enumerates the item sort orders. Each order is tied to a menu item id, and Gson serializes the
 * orders as the strings "0" to "4". getFromId maps a chosen menu id back to its order.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

public enum PresentationItemSortType {
    @SerializedName("0")
    PRICE_LOWEST_HIGHEST(R.id.sort_price_lowest_highest),
    @SerializedName("1")
    PRICE_HIGHEST_LOWEST(R.id.sort_price_highest_lowest),
    @SerializedName("2")
    ITEMS_NUMBER(R.id.sort_items_number),
    @SerializedName("3")
    ITEMS_NAME(R.id.sort_items_name),
    @SerializedName("4")
    ITEMS_CATEGORY(R.id.sort_items_category);

    public final int mMenuId;

    PresentationItemSortType(int menuItemId) {
        this.mMenuId = menuItemId;
    }

    /**
     * Returns the first constant whose mMenuId equals id. An id that matches none falls back to
     * PRICE_LOWEST_HIGHEST.
     */
    public static PresentationItemSortType getFromId(int id) {
        PresentationItemSortType defaultValue = PRICE_LOWEST_HIGHEST;

        for (PresentationItemSortType item : PresentationItemSortType.values()) {
            if (item.mMenuId == id) {
                defaultValue = item;
                break;
            }
        }
        return defaultValue;
    }
}
