/*
 * Lets a host supply its currently selected order to fragments.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import com.zenvonor.mobile.entities.Order;

public interface OrderDetailListener {
    Order getSelectedOrder();
}
