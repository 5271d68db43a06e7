/*
 * Drives the order list's filter screen and checks how the list changes. The filter helper opens
 * the screen from the list's menu and lets a test edit it. It then applies the filter and hands
 * the result back through the same ActivityController. Because of that, the list field set up
 * before each test shows the filtered rows.
 */
package com.zenvonor.mobile.orders;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.orders.OrderFilterActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static com.zenvonor.mobile.orders.OrderScreens.list;
import static com.zenvonor.mobile.orders.OrderScreens.order;
import static com.zenvonor.mobile.orders.OrderScreens.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The filter screen of the order list, and what it lets the list do.
 */
public class OrderFilterTest extends AppTest {

    private ActivityController<OrdersActivity> controller;
    private ListView list;

    @Before
    public void signIn() {
        signIn("demo", "demo123");
        controller = OrderScreens.list();
        list = list(controller.get());
    }

    /** Opens the filter screen from the list's menu; what it does there; back to the list. */
    private void filter(java.util.function.Consumer<OrderFilterActivity> edit) {
        Ui.menu(controller.get(), R.id.filter);
        Intent request = Ui.requested(controller.get());
        OrderFilterActivity filter = start(OrderFilterActivity.class, request);
        edit.accept(filter);
        Ui.menu(filter, R.id.apply);
        Ui.comeBack(controller, request, filter);
    }

    @Test
    public void filtersNarrowTheListAndAreKeptForTheNextVisit() {
        filter(f -> ((EditText) f.findViewById(R.id.client_txt)).setText("harbor"));
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(6001, order(list, 0).getDocumentId());

        // A fresh list activity still shows only 6001, so the filter was kept beyond the first
        // activity.
        ListView again = list(OrderScreens.list().get());
        assertEquals(1, again.getAdapter().getCount());
        assertEquals(6001, order(again, 0).getDocumentId());
    }

    @Test
    public void deletedOrdersShowWhenAskedForAndTapRestoresThem() {
        filter(f -> ((CheckBox) f.findViewById(R.id.deleted_docs_check)).setChecked(true));
        waitFor(() -> list.getAdapter().getCount() == 4);
        // The position is read once, and the restore must leave 6004 at that same position.
        int deleted = OrderScreens.position(list, 6004);
        assertEquals(true, order(list, deleted).isDeleted());

        // Tapping a deleted order asks to restore it. Confirming clears IsDeleted on the server,
        // and the row stays at its place, no longer marked, with the count still 4.
        OrderScreens.tap(list, 6004);
        Ui.confirm();
        waitFor(() -> stored(server, 6004).get("IsDeleted").getAsInt() == 0);
        waitFor(() -> !order(list, deleted).isDeleted());
        assertEquals(4, list.getAdapter().getCount());
        assertFalse(order(list, deleted).isDeleted());
    }
}
