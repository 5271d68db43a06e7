/*
 * Declares what a host activity must provide to serve both the order-detail and item-detail
 * screens: access to the order's items, saving the order (optionally with a completion listener
 * and a threading flag), and adding or showing items.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.gui.fragments.orders.items.ItemDetailListener;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AfterOrderSavedListener;

import java.util.List;

public interface OrderAndItemDetailListener extends OrderDetailListener, ItemDetailListener {
    List<OrderItem> getItems();

    void saveOrderDetails();

    void saveOrderDetails(AfterOrderSavedListener listener, boolean forceThreaded);

    void addItemFromFileCenter();

    void addBlankItem();

    void addRequestCatalogItem();

    void addItems(boolean createNewVersion, int... itemsIds);

    void showItemDetails(OrderItem item);
}
