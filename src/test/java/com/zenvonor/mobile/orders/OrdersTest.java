package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class OrdersTest extends AppTest {

    private ListView list;

    private OrdersActivity openList() {
        signIn("demo", "demo123");
        OrdersActivity activity = start(OrdersActivity.class);
        list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return activity;
    }

    private View row(int docId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Order) list.getAdapter().getItem(i)).getDocumentId() == docId) {
                Ui.idle();
                return list.getChildAt(i - list.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("no row for " + docId);
    }

    private JsonObject stored(int docId) {
        return server.store().find("orders", "DocID", docId);
    }

    @Test
    public void status() {
        OrdersActivity activity = openList();
        Ui.popup(row(6003).findViewById(R.id.options), activity.getString(R.string.menu_status));
        Ui.choose("Confirmed");
        waitFor(() -> stored(6003).get("StatusID").getAsInt() == 4);
        System.out.println("STATUS ok");
    }

    @Test
    public void quickNote() {
        OrdersActivity activity = openList();
        Ui.popup(row(6003).findViewById(R.id.options), activity.getString(R.string.menu_quick_note));
        ((EditText) Ui.dialog().findViewById(R.id.edit_text)).setText("Samples due Monday");
        Ui.confirm();
        waitFor(() -> stored(6003).get("QuickNote").getAsString().equals("Samples due Monday"));
    }

    @Test
    public void delete() {
        OrdersActivity activity = openList();
        Ui.popup(row(6003).findViewById(R.id.options), activity.getString(R.string.menu_delete));
        System.out.println("DLG " + Ui.dialog() + " " + Ui.dialog().isShowing());
        Ui.confirm();
        System.out.println("DLG2 " + Ui.dialog() + " " + Ui.dialog().isShowing());
        waitFor(() -> stored(6003).get("IsDeleted").getAsInt() == 1);
        waitFor(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void multiDelete() {
        OrdersActivity activity = openList();
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        Ui.idle();
        activity.getWindow().getDecorView().findViewById(R.id.delete).performClick();
        Ui.confirm();
        waitFor(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void copy() {
        OrdersActivity activity = openList();
        int before = server.store().all("orders").size();
        Ui.popup(row(6001).findViewById(R.id.options), activity.getString(R.string.menu_copy));
        Ui.dialog().findViewById(R.id.copy_btn).performClick();
        waitFor(() -> server.store().all("orders").size() == before + 1);
        waitFor(() -> list.getAdapter().getCount() == 4);
    }

    @Test
    public void viewPdf() {
        OrdersActivity activity = openList();
        Ui.popup(row(6001).findViewById(R.id.options), activity.getString(R.string.order_view_pdf));
        waitFor(Ui.later(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
        Activity viewer = next(activity);
        System.out.println("PDF " + viewer + " " + viewer.getIntent().getExtras() + " " + viewer.getTitle()
            + " " + new java.io.File(viewer.getIntent().getStringExtra("pdfPath")).length());
    }

    @Test
    public void sort() {
        OrdersActivity activity = openList();
        Ui.menu(activity, R.id.order_sort_client);
        waitFor(() -> ((Order) list.getAdapter().getItem(0)).getDocumentId() == 6002);
    }
}
