/*
 * Drives the order detail screen under Robolectric against the in-process AppServer: each test
 * signs in as the demo user, opens an order through OrderScreens, then acts on its views, menu
 * items and returned activity results through Ui. Changes are checked by polling the server's
 * stored JSON for the order with waitFor until the save lands, since requests finish
 * asynchronously. Pickers are run by taking the Intent the detail screen started, starting the
 * picker activity with it, and handing the picker's result back to the detail screen. Several
 * tests change the server's stored orders first to force error paths.
 */
package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.gui.fragments.orders.OrderDetailGeneralFragment;
import com.zenvonor.mobile.gui.fragments.orders.OrderDetailItemsFragment;
import com.zenvonor.mobile.gui.fragments.orders.items.OrderItemsGeneralFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

import appserver.AppServer;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static com.zenvonor.mobile.orders.OrderScreens.open;
import static com.zenvonor.mobile.orders.OrderScreens.stored;
import static com.zenvonor.mobile.orders.OrderScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * An order opened from the list, its tabs, item editor, pickers, saving, e-mail and
 * history.
 */
public class OrderEditTest extends AppTest {

    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    /**
     * Reads the displayed text of the view with this id under root; the cast throws if the view is
     * not a TextView, and a missing id gives a NullPointerException.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Puts the text straight into the field, without key events, so the screen only sees it when
     * it reads the field.
     */
    private static void type(android.view.View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Returns entry index of the Items array of the order as the server stores it now; an index
     * past the end throws IndexOutOfBoundsException.
     */
    private JsonObject item(int docId, int index) {
        return stored(server, docId).getAsJsonArray("Items").get(index).getAsJsonObject();
    }

    @Test
    public void tabsShowTheOrderAndSaveSendsTheChanges() {
        // The items total traces as 250 × 9.95 = 2487.50, plus 5.5% of that, 136.81, plus 40
        // shipping that is not taxed, giving 2664.31.
        OrderDetailActivity detail = open(6001);
        OrderDetailGeneralFragment general = tab(detail, OrderDetailGeneralFragment.class);
        assertEquals("Sales order #6001", detail.getSupportActionBar().getTitle().toString());
        assertEquals("J-1001", text(general.getView(), R.id.job_txt));
        assertEquals("Harbor Bank", text(general.getView(), R.id.client_txt));
        assertEquals("Harbor Bank expo kit", text(general.getView(), R.id.project_txt));
        // 250 at 9.95, 5.5% tax on the items, 40 shipping.
        assertEquals("2664.31", text(tab(detail, OrderDetailItemsFragment.class).getView(), R.id.total_txt));

        // The note is the only edit; the checks after the wait show that the save sent the whole
        // order, keeping the stored item description and client id.
        type(general.getView(), R.id.quick_txt, "Ship before the expo");
        Ui.menu(detail, R.id.save);
        waitFor(() -> stored(server, 6001).get("QuickNote").getAsString().equals("Ship before the expo"));
        assertEquals("Insulated Steel Bottle 20 oz", item(6001, 0).get("Description").getAsString());
        assertEquals(3001, stored(server, 6001).get("ClientID").getAsInt());
    }

    @Test
    public void itemEditorPricesTheNewQuantityFromTheGrid() {
        OrderDetailActivity detail = open(6001);
        RecyclerView items = tab(detail, OrderDetailItemsFragment.class).getView().findViewById(android.R.id.list);
        // The first child of the RecyclerView is the first item row; clicking it opens that item
        // in the editor tab.
        items.getChildAt(0).performClick();
        Ui.idle();
        type(tab(detail, OrderItemsGeneralFragment.class).getView(), R.id.qty_txt, "500");
        Ui.menu(detail, R.id.save_item);
        waitFor(() -> item(6001, 0).get("Qty").getAsInt() == 500);
        // The new quantity moves the item to another price tier: 500 is priced at 8.95 rather than
        // 9.95, and the extended price is 500 × 8.95 = 4475.00.
        assertEquals(8.95, item(6001, 0).get("Price").getAsDouble(), 0.001);
        assertEquals(4475.0, item(6001, 0).get("ExtPrice").getAsDouble(), 0.001);
    }

    @Test
    public void aNewItemSavesOnlyWithItsNumber() {
        OrderDetailActivity detail = open(6003);
        tab(detail, OrderDetailItemsFragment.class).getView().findViewById(R.id.add_item_from_scratch).performClick();
        Ui.idle();
        android.view.View general = tab(detail, OrderItemsGeneralFragment.class).getView();
        type(general, R.id.description_txt, "Custom lanyard");
        type(general, R.id.qty_txt, "100");
        // Description and quantity alone must not be enough: after the calls settle, the order
        // still has no items on the server.
        Ui.menu(detail, R.id.save_item);
        Ui.settle();
        assertEquals(0, stored(server, 6003).getAsJsonArray("Items").size());

        // The same editor view is reused, so the second save carries the earlier description and
        // quantity along with the new item number.
        type(general, R.id.item_txt, "LN-1");
        Ui.menu(detail, R.id.save_item);
        waitFor(() -> stored(server, 6003).getAsJsonArray("Items").size() == 1);
        assertEquals("Custom lanyard", item(6003, 0).get("Description").getAsString());
        assertEquals(100, item(6003, 0).get("Qty").getAsInt());
    }

    @Test
    public void statusIsPickedFromTheServersList() {
        OrderDetailActivity detail = open(6001);
        OrderDetailGeneralFragment general = tab(detail, OrderDetailGeneralFragment.class);
        general.getView().findViewById(R.id.status_button).performClick();
        Intent request = Ui.requested(detail);
        // The picker is started from the Intent the detail screen asked for, as the system would.
        SearchListActivity picker = start(SearchListActivity.class, request);
        ListView list = Ui.find(picker.getWindow().getDecorView(), ListView.class);
        // The statuses come from the server, so the wait lasts until all seven have loaded into
        // the adapter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        // Position 4 is the fifth row; here it is the status named Shipped, which the server
        // stores with id 5.
        list.performItemClick(list.getChildAt(4), 4, 4);
        Ui.result(detail, request, picker);
        assertEquals("Shipped", text(general.getView(), R.id.status_button));

        Ui.menu(detail, R.id.save);
        // The save stores the picked status's id and its name together.
        waitFor(() -> stored(server, 6001).get("StatusID").getAsInt() == 5);
        assertEquals("Shipped", stored(server, 6001).get("OrderStatus").getAsString());
    }

    @Test
    public void aPickedClientFillsTheAddressesAndOffersItsProjects() {
        OrderDetailActivity detail = open(6003);
        OrderDetailGeneralFragment general = tab(detail, OrderDetailGeneralFragment.class);
        general.getView().findViewById(R.id.client_select_btn).performClick();
        // The clients screen returns the client it was asked to pick.
        Ui.result(detail, Ui.requested(detail), Activity.RESULT_OK,
                new Intent().putExtra("CLIENT_NAME", new ClientAddressItem(3007)));
        // The client's name and addresses are loaded from the server after the result arrives,
        // hence the wait.
        waitFor(() -> text(general.getView(), R.id.client_txt).equals("Summit Fitness"));

        general.getView().findViewById(R.id.project_select_btn).performClick();
        Intent request = Ui.requested(detail);
        // The project picker is asked for the picked client's projects only, so its list holds the
        // single project 8002.
        assertEquals(3007, request.getSerializableExtra("CLIENT_ID"));
        ProjectsDashboardActivity picker = start(ProjectsDashboardActivity.class, request);
        ListView projects = picker.findViewById(android.R.id.list);
        waitFor(() -> projects.getAdapter() != null && projects.getAdapter().getCount() == 1);
        assertEquals(8002, ((Project) projects.getAdapter().getItem(0)).getId());
        // Idling lets the list lay out its row so getChildAt(0) has a view to click.
        Ui.idle();
        projects.performItemClick(projects.getChildAt(0), 0, 0);
        Ui.result(detail, request, picker);
        assertEquals("Summit Fitness member gifts", text(general.getView(), R.id.project_txt));

        Ui.menu(detail, R.id.save);
        // has() comes first because Gson's get returns null for a missing property.
        waitFor(() -> stored(server, 6003).has("ProjectID") && stored(server, 6003).get("ProjectID").getAsInt() == 8002);
        JsonObject order = stored(server, 6003);
        assertEquals(3007, order.get("ClientID").getAsInt());
        // Both the billing and the shipping company name are filled from the picked client.
        assertEquals("Summit Fitness", order.get("BCoName").getAsString());
        assertEquals("Summit Fitness", order.get("SCoName").getAsString());
    }

    @Test
    public void aClientWhoseDetailsArriveAfterTheEditorClosedDoesNotStopTheApp() {
        stored(server, 6001).addProperty("BAttn", "Dana Reyes");
        OrdersActivity orders = OrderScreens.list().get();
        OrderScreens.tap(OrderScreens.list(orders), 6001);
        waitFor(() -> Shadows.shadowOf(orders).peekNextStartedActivity() != null);
        // The detail screen is built from the Intent the list asked for and taken through setup to
        // the resumed state.
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, Ui.requested(orders)).setup();
        Ui.forget(detail.get());
        Ui.settle();
        CountDownLatch sent = new CountDownLatch(1);
        // The original ClientDetail handler is kept and wrapped: the wrapper blocks on the latch,
        // then answers as before, so the reply can only come after the latch opens.
        AppServer.Handler details = server.handler("ClientDetail");
        server.handle("ClientDetail", (req, session) -> {
            sent.await();
            return details.handle(req, session);
        });
        tab(detail.get(), OrderDetailGeneralFragment.class).getView().findViewById(R.id.client_select_btn).performClick();
        Ui.result(detail.get(), Ui.requested(detail.get()), Activity.RESULT_OK,
                new Intent().putExtra("CLIENT_NAME", new ClientAddressItem(3007)));
        // The screen is destroyed before the latch opens, fixing the order: request sent, screen
        // gone, then the reply arrives.
        detail.pause().stop().destroy();
        sent.countDown();
        // The late reply is handled within this time.
        long end = System.currentTimeMillis() + 2000;
        // The condition turns true only once the clock passes end, two seconds after the latch
        // opened, so waitFor works as a pause; no assertion follows.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void anEmailedOrderIsMarkedSent() {
        Ui.mailApp();
        OrderDetailActivity detail = open(6001);
        Ui.menu(detail, R.id.email);
        waitFor(Ui.later(() -> Shadows.shadowOf(detail).peekNextStartedActivityForResult() != null));
        Intent mail = Ui.requested(detail);
        // The order goes out as a chooser wrapping a send Intent with a PDF attachment, addressed
        // to the order's contact.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertEquals("maria.lopez@harborbank.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // A RESULT_OK with no data from the chooser is enough for the order to be recorded as
        // sent, together with the address used.
        Ui.result(detail, mail, Activity.RESULT_OK, null);
        waitFor(() -> stored(server, 6001).has("Sent"));
        assertEquals("maria.lopez@harborbank.example", stored(server, 6001).get("SentTo").getAsString());
    }

    @Test
    public void anOrderIsEmailedWithNoMailAppInstalled() {
        // Unlike the test above, Ui.mailApp is not called, yet the same chooser request with the
        // same address is expected.
        OrderDetailActivity detail = open(6001);
        Ui.menu(detail, R.id.email);
        waitFor(Ui.later(() -> Shadows.shadowOf(detail).peekNextStartedActivityForResult() != null));
        Intent send = Ui.requested(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("maria.lopez@harborbank.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void historyListsWhatHappenedAndItsDetails() {
        OrderDetailActivity detail = open(6001);
        Ui.menu(detail, R.id.history);
        Activity history = next(detail);
        StickyListHeadersListView list = history.findViewById(android.R.id.list);
        // The history loads from the server; the order has two entries, the status change listed
        // before the creation.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        Ui.idle();
        // StickyListHeadersListView wraps a plain ListView; its children are the rows that are
        // read and clicked.
        ListView rows = list.getWrappedList();
        assertEquals("Status: Open", text(rows.getChildAt(0), R.id.comment_txt));
        assertEquals("Created", text(rows.getChildAt(1), R.id.comment_txt));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity entry = next(history);
        // The entry's description is loaded after the screen opens, so the wait lasts until the
        // text is no longer empty.
        waitFor(() -> text(entry.getWindow().getDecorView(), R.id.description_txt).length() > 0);
        assertEquals("Status changed from Draft to Open.", text(entry.getWindow().getDecorView(), R.id.description_txt));
    }

    @Test
    public void leavingWithChangesAsksAndSaves() {
        OrderDetailActivity detail = open(6001);
        type(tab(detail, OrderDetailGeneralFragment.class).getView(), R.id.job_txt, "J-1001B");
        // Going back with an unsaved job number asks first; confirming saves, and the screen
        // finishes only after that.
        detail.onBackPressed();
        Ui.confirm();
        waitFor(() -> stored(server, 6001).get("JobNum").getAsString().equals("J-1001B"));
        waitFor(detail::isFinishing);
    }

    @Test
    public void anUnknownClientStopsTheOpeningButAnUnknownSupplierDoesNot() {
        // A client id the server does not know on 6003 and a supplier id it does not know on 6002
        // set up the two cases.
        stored(server, 6003).addProperty("ClientID", 9999);
        stored(server, 6002).addProperty("SuppID", 9999);
        OrdersActivity orders = OrderScreens.list().get();
        OrderScreens.tap(OrderScreens.list(orders), 6003);
        waitFor(() -> orders.getString(R.string.error_order_detail).equals(Ui.message()));
        Ui.forget(orders);
        // After the error message, no detail screen was started.
        assertNull(Shadows.shadowOf(orders).peekNextStartedActivity());

        // Confirming closes the error message before the next row is tapped.
        Ui.confirm();
        OrderScreens.tap(OrderScreens.list(orders), 6002);
        waitFor(() -> Shadows.shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(OrderDetailActivity.class.getName(), Ui.requested(orders).getComponent().getClassName());
    }

    @Test
    public void anOrderGoneFromTheServerShowsTheServersMessage() {
        OrdersActivity orders = OrderScreens.list().get();
        // The order is removed after the list loaded, so its row is still there to tap and the
        // server answers with its not-found message, shown as is.
        server.store().delete("orders", "DocID", 6003);
        OrderScreens.tap(OrderScreens.list(orders), 6003);
        waitFor(() -> "Order #6003 was not found.".equals(Ui.message()));
        Ui.forget(orders);
        assertNull(Shadows.shadowOf(orders).peekNextStartedActivity());
    }
}
