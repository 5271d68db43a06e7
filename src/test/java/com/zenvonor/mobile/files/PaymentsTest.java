/*
 * Drives the payments screens after a demo sign-in and checks each screen twice: against what it
 * shows and against the records on the test server. Each test opens the payments list, moves
 * between batch tabs or through the search form, and may then open one transaction's detail. From
 * there the detail's menu voids, restores, credits or charges the transaction. Server state is
 * read back through payment(id) or server.store(). Row counts and totals depend on the fixture:
 * three transactions in the current batch and four in the last settled one.
 */
package com.zenvonor.mobile.files;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.payments.PaymentDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Payments: the drawer's Payments row, the batch tabs and the search,
 * a transaction's detail and receipt, and what its menu does to it on the server.
 */
public class PaymentsTest extends PaymentUi {

    @Before
    public void signInWithPaymentProcessing() {
        signIn("demo", "demo123");
    }

    @Test
    public void drawerShowsTheCurrentBatchThenTheLastSettledOne() {
        Activity payments = openPayments();
        // The rows are awaited before they are read because they may arrive after the screen
        // opens, and reading at once could find an empty list.
        waitFor(() -> rows(list(payments)).size() == 3);
        List<String> rows = rows(list(payments));
        assertTrue(rows.get(0), rows.get(0).startsWith("Lakeside Library $64.25"));
        assertTrue(rows.get(0), rows.get(0).endsWith("Sale Declined"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Acme Outfitters $1800.0"));
        assertTrue(rows.get(2), rows.get(2).startsWith("Summit Fitness $560.0"));
        assertEquals("3 transactions", text(payments, R.id.textMatchCount));
        // The declined sale is listed but left out of the total: 1800.00 + 560.00 = 2,360.00, with
        // no 64.25 added.
        assertEquals("Total: $2,360.00", text(payments, R.id.textTotal));

        // Tab 1 holds the last settled batch, and the wait lets its four rows replace the current
        // batch's three before the first one is checked.
        tab(payments, 1);
        waitFor(() -> rows(list(payments)).size() == 4);
        assertTrue(rows(list(payments)).get(0).startsWith("Bayview Dental $128.0"));
        assertEquals("4 transactions", text(payments, R.id.textMatchCount));
        assertEquals("Total: $962.14", text(payments, R.id.textTotal));
    }

    @Test
    public void searchTabFindsTheTransactionsOfACompany() {
        Activity payments = openPayments();
        Activity search = openSearch(payments);
        form(search).textCompany.setText("acme");
        click(form(search).btnSearch);
        // The search form's result goes back to the list before the list's rows are checked, so
        // the list reloads with the matching transactions.
        returnTo(payments, search);

        waitFor(() -> rows(list(payments)).size() == 3
                && rows(list(payments)).stream().allMatch(row -> row.startsWith("Acme Outfitters")));
        // The search is not limited to one batch, so this total is larger than the 1800.0 that the
        // current batch alone holds for this company.
        assertEquals("Total: $3,792.15", text(payments, R.id.textTotal));
    }

    @Test
    public void searchByBatchDayOffersTheSettledBatches() {
        Activity payments = openPayments();
        Activity search = openSearch(payments);
        form(search).batchDate.performClick();
        AlertDialog days = dialog();
        // Two settled batch days are offered, and index 1 is the older one. Its text must later
        // show unchanged in the form's date field.
        waitFor(() -> rows(days.getListView()).size() == 2);
        String older = rows(days.getListView()).get(1);
        choose(days, older);
        // frame() lets the dialog's choice reach the field before the field is compared.
        frame();
        assertEquals(older, form(search).batchDate.getText().toString());
        click(form(search).btnSearch);
        returnTo(payments, search);

        // The older batch day matches two transactions, which differ from the four on the last
        // settled tab.
        waitFor(() -> rows(list(payments)).size() == 2);
        assertTrue(rows(list(payments)).get(0).startsWith("Bayview Dental $386.4"));
        assertTrue(rows(list(payments)).get(1).startsWith("Acme Outfitters $1250.0"));
    }

    @Test
    public void detailShowsTheTransactionAndItsReceipt() {
        Activity payments = openPayments();
        Activity detail = openDetail(payments, "Summit Fitness");
        assertTrue(detail instanceof PaymentDetailActivity);
        assertEquals("$560.00", text(detail, R.id.textTotal));
        assertEquals("Approved", text(detail, R.id.imageStatus));
        assertEquals("5007", text(detail, R.id.textTransactionId));
        // A transaction of the open batch shows this text where a settlement time would be.
        assertEquals("Not settled", text(detail, R.id.textSettlementTimestamp));
        assertEquals("Chris Wong", text(detail, R.id.textCardName));
        // Only the first and last four digits of the card number are shown.
        assertEquals("6011 **** **** 1117", text(detail, R.id.textCardNumber));
        assertEquals("Water bottles", text(detail, R.id.textDescription));

        // The receipt is a dialog message: a merchant line first, then the transaction id, the
        // amount with its currency, and the status.
        clickMenu(detail, R.id.receipt);
        String receipt = message(dialog());
        assertTrue(receipt, receipt.startsWith("Reyes Promotions\n"));
        assertTrue(receipt, receipt.contains("Transaction: 5007\n"));
        assertTrue(receipt, receipt.contains("Amount: $560.00 USD\nStatus: Approved"));
    }

    @Test
    public void voidThenUnvoidATransactionOfTheOpenBatch() {
        Activity detail = openDetail(openPayments(), "Summit Fitness");
        clickMenu(detail, R.id.voidPayment);
        AlertDialog prompt = dialog();
        assertEquals("Void this transaction?", message(prompt));
        // Confirming starts the void. A second dialog then reports the outcome, and it has to be
        // closed before the status changes.
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals("The transaction was voided.", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> text(detail, R.id.imageStatus).equals("Voided"));
        // The server records a void as RespCode "V", and the restore further down sets it back to
        // "A".
        assertEquals("V", payment(5007).get("RespCode").getAsString());

        // After the void, the menu offers unvoid and hides void. The wait covers the menu being
        // rebuilt.
        waitFor(() -> menuItem(detail, R.id.unvoidPayment).isVisible());
        assertFalse(menuItem(detail, R.id.voidPayment).isVisible());
        clickMenu(detail, R.id.unvoidPayment);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("The transaction was restored.", message(dialog()));
        waitFor(() -> text(detail, R.id.imageStatus).equals("Approved"));
        assertEquals("A", payment(5007).get("RespCode").getAsString());
    }

    @Test
    public void creditPartOfASettledSale() {
        Activity payments = openPayments();
        tab(payments, 1);
        Activity detail = openDetail(payments, "$742.15");
        // A transaction of a settled batch offers no void, so credit is the route for it.
        assertFalse(menuItem(detail, R.id.voidPayment).isVisible());
        clickMenu(detail, R.id.issueCredit);
        AlertDialog amount = dialog();
        EditText field = amount.findViewById(R.id.edit_text);
        // The amount field starts at the full sale of 742.15, and the 100 typed next credits only
        // part of it.
        assertEquals("742.15", field.getText().toString());
        field.setText("100");
        press(amount, DialogInterface.BUTTON_POSITIVE);
        // The result dialog is awaited first because the store read that follows has no wait of
        // its own.
        dialog();

        // The credit is a new payment record that points back to sale 5003 through OrigTransID.
        // Exactly one such record may exist.
        List<JsonObject> credits = server.store().where("payments", p -> p.has("OrigTransID") && p.get("OrigTransID").getAsInt() == 5003);
        assertEquals(1, credits.size());
        assertEquals("C", credits.get(0).get("TransType").getAsString());
        assertEquals(100.0, credits.get(0).get("Amt").getAsDouble(), 0.001);
    }

    @Test
    public void chargeAnAuthorization() {
        // The Acme Outfitters row of the current batch is authorization 5008, which is listed at
        // 1800.0.
        Activity detail = openDetail(openPayments(), "Acme Outfitters");
        assertEquals("5008", text(detail, R.id.textTransactionId));
        clickMenu(detail, R.id.charge);
        AlertDialog amount = dialog();
        ((EditText) amount.findViewById(R.id.edit_text)).setText("1500");
        press(amount, DialogInterface.BUTTON_POSITIVE);
        dialog();

        // Charging 1500 of the 1800.0 authorization sets the detail total and the server's Amt to
        // 1500, turns TransType to "F" and hides the charge item.
        waitFor(() -> text(detail, R.id.textTotal).equals("$1500.00"));
        assertEquals("F", payment(5008).get("TransType").getAsString());
        assertEquals(1500.0, payment(5008).get("Amt").getAsDouble(), 0.001);
        assertFalse(menuItem(detail, R.id.charge).isVisible());
    }
}
