/*
 * Describes one supplier detail row: a layout type, an int title, description text, optional extra
 * text and a link mask.
 */
package com.zenvonor.mobile.entities;

public class SupplierDetailItem {

    public static enum SupplierDetailItemType {
        ONE_COLUMN, ONE_COLUMN_MULTIPLE_INFO, TWO_COLUMNS, THREE_COLUMNS, ACTION
    }

    public SupplierDetailItemType type;
    public int title;
    public CharSequence description;
    public CharSequence extraDescription;
    public int autoLinkMask = 0;

    /**
     * The constructor always sets ONE_COLUMN, so any other layout must be assigned to type
     * afterwards.
     */
    public SupplierDetailItem(int title, CharSequence description) {
        this.title = title;
        this.description = description;
        this.type = SupplierDetailItemType.ONE_COLUMN;
    }
}
