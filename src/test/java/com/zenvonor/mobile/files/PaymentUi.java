package com.zenvonor.mobile.files;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PaymentSearchBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.payments.PaymentProcessingActivity;
import com.zenvonor.mobile.utils.UniMagHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The payment screens as a user reaches them: the transaction list from the drawer, its tabs and
 * search form, a transaction's detail, and the charge form a client's detail opens.
 */
abstract class PaymentUi extends UiTest {

    /** The list, once its first batch is in (a later tab's answer may otherwise be overwritten). */
    Activity openPayments() {
        // Returns only after the first batch is in, so a tab selected later cannot have its rows
        // replaced by it.
        Activity payments = fromDrawer(R.id.menu_item_payments);
        finishCalls();
        return payments;
    }

    static ListView list(Activity activity) {
        return activity.findViewById(android.R.id.list);
    }

    static void tab(Activity payments, int position) {
        ((TabLayout) payments.findViewById(R.id.tablayout)).getTabAt(position).select();
        idle();
    }

    /** The search screen, from the list's search tab. */
    Activity openSearch(Activity payments) {
        // Position 2 is the search tab; selecting it starts the search screen instead of showing
        // rows.
        tab(payments, 2);
        return next(payments);
    }

    static PaymentSearchBinding form(Activity search) {
        // The form's binding is found from its scroll view; this is null if no bound layout
        // encloses it.
        return DataBindingUtil.findBinding(search.findViewById(R.id.scrollPayment));
    }

    /** Opens the detail of the transaction the row shows, as a tap on it does. */
    Activity openDetail(Activity payments, String row) {
        tapRow(list(payments), row);
        Activity detail = next(payments);
        // The receipt item shows once the detail has loaded, so the screen is ready to be read.
        waitFor(() -> menuItem(detail, R.id.receipt).isVisible());
        return detail;
    }

    JsonObject payment(int id) {
        return server.store().find("payments", "TransID", id);
    }

    /** The transactions charged since the data was loaded. */
    List<JsonObject> newPayments() {
        // Transaction IDs up to 5009 belong to the loaded data, so any higher ID was charged
        // during the test.
        return server.store().where("payments", p -> p.get("TransID").getAsInt() > 5009);
    }

    /** The charge form, as a client's detail opens it from its menu. */
    Activity chargeFromClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientDetailsActivity.class);
        // As the address book sends its row.
        intent.putExtra("CLIENT_NAME", new ClientAddressItem(3001, "Maria Lopez", "Harbor Bank", 3101, "207-555-0142", false));
        Activity client = start(ClientDetailsActivity.class, intent);
        clickMenu(client, R.id.charge_credit_card);
        Activity form = next(client);
        assertTrue(form instanceof PaymentProcessingActivity);
        return form;
    }

    /** Sends the reader's messages for a card swiped through it, with the tracks it read. */
    static void swipe(Activity form, String tracks) {
        try {
            // The reader helper is private to the charge form, so it is reached by reflection.
            Field field = PaymentProcessingActivity.class.getDeclaredField("mUniMagHelper");
            field.setAccessible(true);
            UniMagHelper reader = (UniMagHelper) field.get(form);
            // The processing message comes first and the card data second, the order a reader
            // sends them in.
            reader.onReceiveMsgProcessingCardData();
            // Track text is sent as ASCII bytes.
            reader.onReceiveMsgCardData((byte) 0, tracks.getBytes(StandardCharsets.US_ASCII));
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test instead of skipping the swipe.
            throw new AssertionError(e);
        }
        // Runs what the reader callbacks posted to the main thread before the caller checks the
        // form.
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void process(Activity form) {
        // The button must be shown and enabled, as click() checks.
        click(form.findViewById(R.id.btnProcessTransaction));
    }
}
