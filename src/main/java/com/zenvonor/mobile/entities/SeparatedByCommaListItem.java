/*
 * Gives an ArrayList of ListItem its own type, and fromArrayList converts a plain list into that
 * type.
 */
package com.zenvonor.mobile.entities;

import java.util.ArrayList;

public class SeparatedByCommaListItem extends ArrayList<ListItem> {

    /**
     * Returns the argument itself when it already has this type, so later changes also affect the
     * caller's list. Otherwise it copies the item references into a new instance.
     */
    public static SeparatedByCommaListItem fromArrayList(ArrayList<ListItem> list) {
        if (list instanceof SeparatedByCommaListItem) {
            return (SeparatedByCommaListItem) list;
        }
        SeparatedByCommaListItem separatedByCommaListItem = new SeparatedByCommaListItem();
        separatedByCommaListItem.addAll(list);
        return separatedByCommaListItem;
    }

}
