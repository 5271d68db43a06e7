package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class OrderFilterTest extends AppTest {

    @Test
    public void filter() {
        signIn("demo", "demo123");
        ActivityController<OrdersActivity> c = Robolectric.buildActivity(OrdersActivity.class).setup();
        OrdersActivity activity = c.get();
        ListView list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        Ui.menu(activity, R.id.filter);
        Intent request = Shadows.shadowOf(activity).peekNextStartedActivityForResult().intent;
        Activity filter = next(activity);
        ((EditText) filter.findViewById(R.id.client_txt)).setText("harbor");
        Ui.menu(filter, R.id.apply);
        Ui.comeBack(c, request, filter);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(6001, ((Order) list.getAdapter().getItem(0)).getDocumentId());
    }

    @Test
    public void create() {
        signIn("demo", "demo123");
        OrdersActivity activity = start(OrdersActivity.class);
        ListView list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        activity.findViewById(R.id.fab).performClick();
        Ui.dialog().findViewById(R.id.sales_order_btn).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        OrderDetailActivity detail = (OrderDetailActivity) next(activity);
        System.out.println("CREATE " + detail.getSupportActionBar().getTitle() + " " + detail.getSelectedOrder().getDocumentId());
    }

    @Test
    public void search() {
        signIn("demo", "demo123");
        OrdersActivity activity = start(OrdersActivity.class);
        ListView list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        androidx.appcompat.widget.Toolbar bar = activity.findViewById(R.id.actionbar);
        androidx.appcompat.widget.SearchView view = (androidx.appcompat.widget.SearchView) bar.getMenu().findItem(R.id.search).getActionView();
        view.setQuery("dental", true);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(6003, ((Order) list.getAdapter().getItem(0)).getDocumentId());
    }
}
