/*
 * Maps the server's numeric activity codes to constants with list icons. ALL and PROJECT carry
 * icon 0 instead of a drawable.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.R;

public enum RecentActivityType {

    ALL(0, 0),
    PRODUCT(1, R.drawable.ic_recent_activity_product),
    SUPPLIER(2, R.drawable.ic_recent_activity_supplier),
    PRESENTATION(3, R.drawable.ic_recent_activity_presentations),
    ORDER(4, R.drawable.ic_recent_activity_order),
    VDS(5, R.drawable.ic_recent_activity_vds),
    PRODUCT_SEARCH_WEB(6, R.drawable.ic_recent_activity_product),
    PROJECT(9, 0);


    private final int value;
    private final int iconResId;

    RecentActivityType(int value, int iconResId) {
        this.value = value;
        this.iconResId = iconResId;
    }

    public int getIconResId(){
        return iconResId;
    }

    /**
     * Scans the constants in order for a matching code and falls back to ALL when none matches.
     * For example, 7 or 8 return ALL, while 9 returns PROJECT.
     */
    public static RecentActivityType getFromValue(int value) {
        for (RecentActivityType type : RecentActivityType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return ALL;
    }
}
