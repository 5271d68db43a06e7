/*
 * Exercises the orders list screen under Robolectric against the in-process AppServer. Each test
 * signs in, opens OrdersActivity through OrderScreens or from the drawer, and works the row popup
 * menus, multi-select delete, toolbar sort and search. It then waits until both the server's
 * stored order JSON and the list's adapter or rows reflect the change. Rows are found by document
 * id through OrderScreens.row, so positions matter only where ordering itself is checked.
 */
package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.PdfViewerActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.zenvonor.mobile.orders.OrderScreens.list;
import static com.zenvonor.mobile.orders.OrderScreens.order;
import static com.zenvonor.mobile.orders.OrderScreens.row;
import static com.zenvonor.mobile.orders.OrderScreens.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order list of the drawer's Orders row and what its rows offer.
 */
public class OrderListTest extends AppTest {

    /**
     * Screen and list under test, null until openList or the drawer test sets them.
     */
    private OrdersActivity activity;
    private ListView list;

    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    private void openList() {
        activity = OrderScreens.list().get();
        list = list(activity);
    }

    /**
     * Reads the text of a TextView inside a row; a missing id or another view type throws.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerRowOpensTheOrdersOfTheLastWeekAndTheOpenOnes() {
        // Another screen with the drawer is used so the Orders row can be clicked; the click only
        // records the Intent, which is then checked and started by hand.
        Activity other = Robolectric.buildActivity(ProjectsDashboardActivity.class).setup().get();
        other.findViewById(R.id.menu_item_orders).performClick();
        Intent intent = Ui.requested(other);
        assertEquals(OrdersActivity.class.getName(), intent.getComponent().getClassName());

        // Starting from the drawer's Intent means the list's filter comes from that Intent.
        activity = (OrdersActivity) start(OrdersActivity.class, intent);
        list = list(activity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Newest first; the open purchase order of 12 days ago is in, the deleted invoice and
        // the closed one of last season are not.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(6003, order(list, 0).getDocumentId());
        assertEquals(6001, order(list, 1).getDocumentId());
        assertEquals(6002, order(list, 2).getDocumentId());
        assertEquals("Harbor Bank", text(row(list, 6001), R.id.txt_client_company));
        assertEquals("Open", text(row(list, 6001), R.id.txt_order_status));
    }

    @Test
    public void statusAndQuickNoteChangeFromTheRowMenu() {
        openList();
        // Ui.popup opens the row's options menu and picks the item with that title; Confirmed is
        // stored as status id 4, and the row is refreshed separately, so both are waited on.
        Ui.popup(row(list, 6003).findViewById(R.id.options), activity.getString(R.string.menu_status));
        Ui.choose("Confirmed");
        waitFor(() -> stored(server, 6003).get("StatusID").getAsInt() == 4);
        waitFor(() -> text(row(list, 6003), R.id.txt_order_status).equals("Confirmed"));

        Ui.popup(row(list, 6003).findViewById(R.id.options), activity.getString(R.string.menu_quick_note));
        ((EditText) Ui.dialog().findViewById(R.id.edit_text)).setText("Samples due Monday");
        Ui.confirm();
        waitFor(() -> stored(server, 6003).get("QuickNote").getAsString().equals("Samples due Monday"));
        waitFor(() -> text(row(list, 6003), R.id.txt_quickNote).equals("Samples due Monday"));
    }

    @Test
    public void deleteOneOrSeveralInOneGo() {
        openList();
        Ui.popup(row(list, 6003).findViewById(R.id.options), activity.getString(R.string.menu_delete));
        Ui.confirm();
        // Deleting flags the order with IsDeleted = 1 on the server and drops its row, taking the
        // count from 3 to 2.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(1, stored(server, 6003).get("IsDeleted").getAsInt());

        // The two remaining rows sit at positions 0 and 1; checking both selects every order left
        // for one delete.
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        // Idling lets the selection take effect before the delete action is looked up in the
        // window.
        Ui.idle();
        activity.getWindow().getDecorView().findViewById(R.id.delete).performClick();
        Ui.confirm();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(1, stored(server, 6001).get("IsDeleted").getAsInt());
        assertEquals(1, stored(server, 6002).get("IsDeleted").getAsInt());
    }

    @Test
    public void copyMakesANewOrderForTheSameClient() {
        openList();
        Ui.popup(row(list, 6001).findViewById(R.id.options), activity.getString(R.string.menu_copy));
        Ui.dialog().findViewById(R.id.copy_btn).performClick();
        // The copy adds a fourth row; the new order gets document id 6006 and carries the source's
        // client and its one item.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals(3001, stored(server, 6006).get("ClientID").getAsInt());
        assertEquals("11", stored(server, 6006).get("FormType").getAsString());
        assertEquals(1, stored(server, 6006).getAsJsonArray("Items").size());
    }

    @Test
    public void viewShowsTheOrderAsPdf() throws Exception {
        openList();
        Ui.popup(row(list, 6001).findViewById(R.id.options), activity.getString(R.string.order_view_pdf));
        waitFor(Ui.later(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
        Activity viewer = next(activity);
        assertTrue(viewer instanceof PdfViewerActivity);
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads without decoding errors
        // while its header and title stay searchable.
        String pdf = new String(Files.readAllBytes(new File(viewer.getIntent().getStringExtra("pdfPath")).toPath()),
                StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Sales Order #6001"));
    }

    @Test
    public void sortAndSearchAskTheServer() {
        openList();
        Ui.menu(activity, R.id.order_sort_client);
        // Sorting by client is done by the server; it puts 6002 first.
        waitFor(() -> order(list, 0).getDocumentId() == 6002);
        assertEquals("Acme Outfitters", order(list, 0).getClientCompany());

        Toolbar bar = activity.findViewById(R.id.actionbar);
        ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("dental", true);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(6003, order(list, 0).getDocumentId());
    }

    /**
     * Typing searches once the user pauses: the search box's timer hands the text over on the
     * main thread.
     */
    @Test
    public void typingSearchesTheList() {
        openList();
        Toolbar bar = activity.findViewById(R.id.actionbar);
        ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("dental", false);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(6003, order(list, 0).getDocumentId());
    }

    /**
     * Closing the search as the typing pause ends shows all the orders again.
     */
    @Test
    public void closingTheSearchAsTypingPausesShowsAllOrders() throws InterruptedException {
        openList();
        Toolbar bar = activity.findViewById(R.id.actionbar);
        MenuItem search = bar.getMenu().findItem(R.id.search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("dental", false);
        // The real-time sleep lets the typing pause run out about when the search is closed;
        // afterwards all three orders must be listed, not the one match.
        Thread.sleep(1000);
        search.collapseActionView();
        finishCalls();
        assertEquals(3, list.getAdapter().getCount());
    }
}
