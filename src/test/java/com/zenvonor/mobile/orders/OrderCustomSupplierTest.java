/*
 * Drives the order editor's supplier picker through adding, renaming and deleting one custom
 * supplier, and checks each step both on screen and in the fake server's "customSuppliers" store.
 * The test opens order 6001 through OrderScreens and starts the picker from the intent the
 * supplier tab requested. It then starts the supplier form from the picker's own request and hands
 * each form's result back with Ui.result, so the picker reacts as it would on return. Rows are
 * found by the ListItem name the adapter holds, not by the text they show.
 */
package com.zenvonor.mobile.orders;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.NewSupplierActivityBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.suppliers.NewSupplierActivity;
import com.zenvonor.mobile.gui.fragments.orders.OrderDetailSupplierInformationFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static com.zenvonor.mobile.orders.OrderScreens.open;
import static com.zenvonor.mobile.orders.OrderScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The order's supplier picker keeps the account's custom suppliers: add, edit, delete.
 */
public class OrderCustomSupplierTest extends AppTest {

    @Before
    public void signIn() {
        // Runs before each test, since the picker lists the signed-in account's suppliers.
        signIn("demo", "demo123");
    }

    private List<JsonObject> customSuppliers() {
        return server.store().all("customSuppliers");
    }

    /**
     * Returns the first adapter position whose ListItem name equals the name exactly, or -1; every
     * item is cast to ListItem, so the adapter must hold only those.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((ListItem) list.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Idling first lets the list lay out rows that were just added.
     */
    private static View actionButton(ListView list, String name) {
        Ui.idle();
        // Adapter position minus the first visible position gives the index among the laid-out
        // child views, so the row must be in the adapter and on screen, or getChildAt finds no
        // view.
        return list.getChildAt(position(list, name) - list.getFirstVisiblePosition()).findViewById(R.id.actionButton);
    }

    private static NewSupplierActivityBinding binding(NewSupplierActivity form) {
        // The form's layout is inflated as the first child of content_frame, and the binding of
        // that child exposes its client field.
        return DataBindingUtil.getBinding(((ViewGroup) form.findViewById(R.id.content_frame)).getChildAt(0));
    }

    @Test
    public void customSuppliersAreAddedEditedAndDeletedFromThePicker() {
        OrderDetailActivity detail = open(6001);
        tab(detail, OrderDetailSupplierInformationFragment.class).getView().findViewById(R.id.client_select_btn).performClick();
        // The picker is started from the intent the detail requested when the supplier button was
        // clicked.
        SearchListActivity picker = start(SearchListActivity.class, Ui.requested(detail));
        ListView list = picker.findViewById(android.R.id.list);
        // Waiting for exactly five rows also ensures the seeded suppliers have loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        // A seeded supplier shows no action button, while the custom one added below does.
        assertEquals(View.GONE, actionButton(list, "Harbor Drinkware").getVisibility());

        // A new supplier needs its company name.
        picker.findViewById(R.id.add).performClick();
        // This request is used both to start the form and to route the form's result back to the
        // picker.
        Intent add = Ui.requested(picker);
        NewSupplierActivity form = start(NewSupplierActivity.class, add);
        // Done with an empty company name shows the required-name message and leaves the form
        // open.
        Ui.menu(form, R.id.done);
        assertEquals(form.getString(R.string.new_supplier_company_required), Ui.message());
        assertFalse(form.isFinishing());
        binding(form).client.setText("Bay Printing");
        Ui.menu(form, R.id.done);
        waitFor(form::isFinishing);
        Ui.result(picker, add, form);
        // The new supplier is listed after the five seeded ones, at position 5.
        waitFor(() -> position(list, "Bay Printing") == 5);
        // The only stored custom supplier gets an ID of at least 100000, kept to check that
        // editing keeps it.
        int id = customSuppliers().get(0).get("ID").getAsInt();
        assertTrue(id >= 100000);
        assertTrue(list.isItemChecked(5));

        Ui.popup(actionButton(list, "Bay Printing"), picker.getString(R.string.menu_edit));
        Intent edit = Ui.requested(picker);
        NewSupplierActivity editForm = start(NewSupplierActivity.class, edit);
        // The edit form fills its field after it starts, so the test waits for the old name before
        // replacing it.
        waitFor(() -> "Bay Printing".equals(String.valueOf(binding(editForm).client.getText())));
        binding(editForm).client.setText("Bay Printing Co");
        Ui.menu(editForm, R.id.done);
        waitFor(editForm::isFinishing);
        Ui.result(picker, edit, editForm);
        waitFor(() -> position(list, "Bay Printing Co") == 5);
        // Renaming updates the same stored record rather than adding one.
        assertEquals(id, customSuppliers().get(0).get("ID").getAsInt());

        // Delete asks for confirmation; once confirmed, the list returns to five rows and the
        // store is empty.
        Ui.popup(actionButton(list, "Bay Printing Co"), picker.getString(R.string.menu_delete));
        Ui.confirm();
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertTrue(customSuppliers().isEmpty());
    }
}
