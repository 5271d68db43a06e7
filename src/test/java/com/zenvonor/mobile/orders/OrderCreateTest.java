/*
 * Creates orders through the list's floating button and its form-type dialog, then checks the new
 * order on screen and on the server. Once one order is created the store holds six, and the new
 * order gets id 6006.
 */
package com.zenvonor.mobile.orders;

import android.widget.ListView;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import static com.zenvonor.mobile.orders.OrderScreens.list;
import static com.zenvonor.mobile.orders.OrderScreens.row;
import static com.zenvonor.mobile.orders.OrderScreens.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A new order from the list's button, of the form type the sheet offers.
 */
public class OrderCreateTest extends AppTest {

    private OrdersActivity activity;
    private ListView list;

    @Before
    public void signIn() {
        signIn("demo", "demo123");
        activity = OrderScreens.list().get();
        list = list(activity);
    }

    /**
     * Taps the button, picks the given form button in the dialog and waits until an activity
     * starts. The cast fails if that activity is not an order detail.
     */
    private OrderDetailActivity newOrder(int formButton) {
        activity.findViewById(R.id.fab).performClick();
        Ui.dialog().findViewById(formButton).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return (OrderDetailActivity) next(activity);
    }

    @Test
    public void buttonCreatesTheOrderAndOpensIt() {
        OrderDetailActivity detail = newOrder(R.id.sales_order_btn);
        assertEquals("Sales order #6006", detail.getSupportActionBar().getTitle().toString());
        assertEquals(6006, detail.getSelectedOrder().getDocumentId());
        // A sales order is stored with FormType "11"; the customer quote below is stored with
        // "10".
        assertEquals("11", stored(server, 6006).get("FormType").getAsString());
    }

    @Test
    public void aCancelledCopyLeavesTheNextNewOrderNew() {
        // A copy of 6001 is started and then cancelled at its dialog. The next new order must
        // carry none of 6001's client or items, and no extra record may have been made.
        Ui.popup(row(list, 6001).findViewById(R.id.options), activity.getString(R.string.menu_copy));
        Ui.dialog().cancel();
        Ui.idle();

        newOrder(R.id.customer_quote_btn);
        assertEquals(6, server.store().all("orders").size());
        assertEquals("10", stored(server, 6006).get("FormType").getAsString());
        assertFalse(stored(server, 6006).has("ClientID"));
        assertEquals(0, stored(server, 6006).getAsJsonArray("Items").size());
    }
}
