package com.zenvonor.mobile.orders;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;
import com.zenvonor.mobile.gui.fragments.orders.OrderDetailGeneralFragment;
import com.zenvonor.mobile.gui.fragments.orders.OrderDetailItemsFragment;

import org.junit.Test;
import org.robolectric.Shadows;

public class OrderDetailTest extends AppTest {

    private OrderDetailActivity open(int docId) {
        signIn("demo", "demo123");
        OrdersActivity activity = start(OrdersActivity.class);
        ListView list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Order) list.getAdapter().getItem(i)).getDocumentId() == docId) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return (OrderDetailActivity) next(activity);
    }

    private <T extends Fragment> T tab(OrderDetailActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void openAndSave() {
        OrderDetailActivity detail = open(6001);
        Ui.idle();
        OrderDetailGeneralFragment general = tab(detail, OrderDetailGeneralFragment.class);
        System.out.println("JOB " + ((TextView) general.getView().findViewById(R.id.job_txt)).getText());
        OrderDetailItemsFragment items = tab(detail, OrderDetailItemsFragment.class);
        System.out.println("TOTAL " + ((TextView) items.getView().findViewById(R.id.total_txt)).getText());
        ((EditText) general.getView().findViewById(R.id.quick_txt)).setText("Ship before the expo");
        Ui.menu(detail, R.id.save);
        waitFor(() -> server.store().find("orders", "DocID", 6001).get("QuickNote").getAsString().equals("Ship before the expo"));
        System.out.println("SAVED " + server.store().find("orders", "DocID", 6001));
    }
}
