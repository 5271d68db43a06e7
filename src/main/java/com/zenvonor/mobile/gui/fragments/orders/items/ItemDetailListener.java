/*
 * Lets child tabs read the item being edited and refresh its save button.
 */
package com.zenvonor.mobile.gui.fragments.orders.items;

import com.zenvonor.mobile.entities.OrderItem;

public interface ItemDetailListener {
    OrderItem getSelectedItem();

    void updateSaveItemButton();
}
