/*
 * Runs the card charge form end to end under Robolectric against the PaymentUi fake server. One
 * test charges a swiped card from a client's detail, the other a typed card from an order, with
 * the expiry picked in a dialog. Each test fills the form, calls process and waits for the next
 * activity to start. It then checks the record that newPayments returns and, after the swipe, the
 * transaction detail screen. Before each test the @Before method signs in with fixed demo
 * credentials.
 */
package com.zenvonor.mobile.files;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.payments.PaymentDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Charging a card: the form opened from a client's detail or an order's, the
 * card swiped through the uniMag reader (its callbacks driven with the track data a reader
 * sends) or typed in, the charge on the server and the transaction it opens.
 */
public class PaymentProcessingTest extends PaymentUi {

    @Before
    public void signInWithPaymentProcessing() {
        signIn("demo", "demo123");
    }

    /**
     * Walks the view tree depth first and collects every NumberPicker in child order, so the
     * expiry dialog's month picker comes before its year picker; a NumberPicker's own children are
     * not searched.
     */
    static List<NumberPicker> pickers(View view) {
        List<NumberPicker> found = new ArrayList<>();
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(pickers(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void swipedCardOfTheClientIsCharged() {
        Activity form = chargeFromClient();
        assertEquals("Harbor Bank", text(form, R.id.textCompany));
        assertEquals("Maria Lopez", text(form, R.id.textCardName));
        assertEquals("12 Commercial St", text(form, R.id.textAddress));

        // swipe feeds the raw track string to the reader callbacks, and the assertions below give
        // the number, name and expiry the form must fill from it.
        swipe(form, "%B4111111111111111^LOPEZ/MARIA^4912101000000000000?;4111111111111111=49121010000000000000?");
        assertEquals("4111111111111111", text(form, R.id.textCardNumber));
        assertEquals("MARIA LOPEZ", text(form, R.id.textCardName));
        assertEquals("12/49", text(form, R.id.btn_exp_date));

        type(form, R.id.textAmount, "250.00");
        type(form, R.id.textDescription, "Expo kit deposit");
        process(form);
        // The charge completes asynchronously, and the start of the detail activity is the sign
        // that it has finished.
        waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);

        JsonObject charged = newPayments().get(0);
        assertEquals(3001, charged.get("ClientID").getAsInt());
        assertEquals("MARIA LOPEZ", charged.get("Name").getAsString());
        // Only the card's last four digits are stored, and RespCode A goes with the Approved
        // status that the detail screen shows.
        assertEquals("1111", charged.get("CCLast4").getAsString());
        assertEquals("12/49", charged.get("ExpDate").getAsString());
        assertEquals(250.0, charged.get("Amt").getAsDouble(), 0.001);
        assertEquals("A", charged.get("RespCode").getAsString());

        Activity detail = next(form);
        assertTrue(detail instanceof PaymentDetailActivity);
        waitFor(() -> text(detail, R.id.imageStatus).equals("Approved"));
        assertEquals("$250.00", text(detail, R.id.textTotal));
        assertEquals("Expo kit deposit", text(detail, R.id.textDescription));
        assertTrue(detail.findViewById(R.id.btnAnotherTransaction).isShown());
    }

    @Test
    public void orderTotalIsChargedOnATypedCard() {
        Activity orders = fromDrawer(R.id.menu_item_orders);
        waitFor(() -> orders.findViewById(android.R.id.list) != null);
        ListView list = orders.findViewById(android.R.id.list);
        tapRow(list, "Doc # 6001");
        waitFor(() -> Shadows.shadowOf(orders).peekNextStartedActivity() != null);
        Activity order = next(orders);
        // The order's charge button opens the form already filled with the order total and the
        // order number.
        click(order.findViewById(R.id.charge_btn));
        Activity form = next(order);
        assertEquals("2664.31", text(form, R.id.textAmount));
        assertEquals("6001", text(form, R.id.textOrderNumber));

        type(form, R.id.textCardNumber, "5555 5555 5555 4444");
        type(form, R.id.textSecurityCode, "123");
        click(form.findViewById(R.id.btn_exp_date));
        AlertDialog expiration = dialog();
        List<NumberPicker> monthAndYear = pickers(expiration.getWindow().getDecorView());
        monthAndYear.get(0).setValue(3);
        // The year is set five years after the current one so the expiry is always in the future,
        // whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 5;
        monthAndYear.get(1).setValue(year);
        press(expiration, DialogInterface.BUTTON_POSITIVE);
        // year % 100 keeps the last two digits, zero padded, so a year ending in 07 gives 03/07.
        String expires = String.format(Locale.US, "03/%02d", year % 100);
        assertEquals(expires, text(form, R.id.btn_exp_date));
        process(form);
        waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);

        JsonObject charged = newPayments().get(0);
        assertEquals(6001, charged.get("DocID").getAsInt());
        assertEquals("6001", charged.get("OrderNum").getAsString());
        assertEquals(2664.31, charged.get("Amt").getAsDouble(), 0.001);
        // The card type comes from the typed number, and the CSCResp value shows the typed
        // security code was sent with the charge.
        assertEquals("MasterCard", charged.get("CardType").getAsString());
        assertEquals(expires, charged.get("ExpDate").getAsString());
        assertEquals("M", charged.get("CSCResp").getAsString());
    }
}
