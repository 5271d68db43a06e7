/*
 * Opens the order screens in Robolectric the way a user reaches them, and finds rows by document
 * ID rather than by position. The list helper builds OrdersActivity and waits for its first
 * orders. open then taps a row, builds OrderDetailActivity from the intent the list requested,
 * clears the screens started so far and lets change tracking start. tab searches fragments one
 * level deep for a given class, and stored reads an order back from the fake server's store.
 */
package com.zenvonor.mobile.orders;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;

import static com.zenvonor.mobile.AppTest.waitFor;

/**
 * The order screens as a user reaches them: the drawer's Orders row, a tap on an order, a tab.
 */
final class OrderScreens {

    private OrderScreens() {
    }

    /** The order list as the drawer row opens it, once its orders arrived. */
    static ActivityController<OrdersActivity> list() {
        // setup moves the activity through its lifecycle until it is visible.
        ActivityController<OrdersActivity> controller = Robolectric.buildActivity(OrdersActivity.class).setup();
        ListView list = list(controller.get());
        // Waits for the first orders to arrive, then idles so the rows are laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        Ui.idle();
        return controller;
    }

    static ListView list(FragmentActivity activity) {
        return activity.findViewById(android.R.id.list);
    }

    static Order order(ListView list, int position) {
        return (Order) list.getAdapter().getItem(position);
    }

    /**
     * A linear scan that throws rather than returning -1, so a missing order fails with its ID.
     */
    static int position(ListView list, int docId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (order(list, i).getDocumentId() == docId) {
                return i;
            }
        }
        throw new AssertionError("no order #" + docId + " in the list");
    }

    static View row(ListView list, int docId) {
        Ui.idle();
        // Position minus the first visible position picks the laid-out child, so the order must be
        // on screen.
        return list.getChildAt(position(list, docId) - list.getFirstVisiblePosition());
    }

    static void tap(ListView list, int docId) {
        int position = position(list, docId);
        // The position itself is passed as the item ID.
        list.performItemClick(row(list, docId), position, position);
        Ui.idle();
    }

    /** Taps the order in the list and waits for the editor it opens. */
    static OrderDetailActivity open(int docId) {
        OrdersActivity orders = list().get();
        tap(list(orders), docId);
        // Waits until the tap has started a screen, then builds that screen from the intent it
        // requested.
        waitFor(() -> org.robolectric.Shadows.shadowOf(orders).peekNextStartedActivity() != null);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, Ui.requested(orders)).setup().get();
        // Clears screens the detail started while loading, so a later requested call sees only new
        // ones.
        Ui.forget(detail);
        // Two seconds lets the editor's change tracking begin before the test edits anything.
        Ui.settle();
        return detail;
    }

    /**
     * Checks top-level fragments and their direct children only, and returns the first one of the
     * type.
     */
    static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads the stored order JSON by its DocID field.
     */
    static JsonObject stored(AppServer server, int docId) {
        return server.store().find("orders", "DocID", docId);
    }
}
