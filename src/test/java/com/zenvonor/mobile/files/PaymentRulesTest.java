/*
 * Drives the payment screens through PaymentUi's helpers and checks what the user is told and what
 * the server store holds. The tests cover an account without payment processing, the search form's
 * enabling, date and card checks, and how it keeps its fields across back and across sessions.
 * They also cover the charge form's checks, declined or refused cards, an unreadable swipe, the
 * prompt before charging the same card twice, and the limit on a credit. Each test signs in
 * itself, as demo or as rivera.
 */
package com.zenvonor.mobile.files;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PaymentSearchBinding;
import com.zenvonor.mobile.entities.User;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the payment jobs rest on: who may see payments, what the search form accepts, what
 * the charge form checks, and how refusals of the processor reach the user.
 */
public class PaymentRulesTest extends PaymentUi {

    /**
     * Opens the field's date picker by tapping it, sets the date and presses OK; months count from
     * zero as in DatePickerDialog.updateDate, so 5 is June.
     */
    private static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the form take the picked date before the next step.
        idle();
    }

    @Test
    public void accountWithoutPaymentProcessingIsToldWhy() {
        signIn("rivera", "rivera123");
        Activity list = openPayments();
        assertEquals("Payment processing is not enabled for your account.", message(dialog()));
        // Besides the message, the list stays empty, so no payments were loaded for this account.
        assertTrue(list(list).getAdapter().isEmpty());
    }

    @Test
    public void searchIsOfferedOnceAnyFilterIsSetACompanyToo() {
        signIn("demo", "demo123");
        Activity search = openSearch(openPayments());
        PaymentSearchBinding form = form(search);
        // Each frame lets the form react to the last change before the button's state is read.
        frame();
        assertFalse(form.btnSearch.isEnabled());

        form.textCompany.setText("Bayview");
        frame();
        assertTrue(form.btnSearch.isEnabled());

        click(form.btnClear);
        frame();
        assertEquals("", form.textCompany.getText().toString());
        assertFalse(form.btnSearch.isEnabled());
    }

    @Test
    public void searchRefusesReversedDatesAndHalfCardNumbers() {
        signIn("demo", "demo123");
        Activity search = openSearch(openPayments());
        PaymentSearchBinding form = form(search);

        // A start of June 20 and an end of June 10 put the end before the start, which brings
        // date_error.
        pickDate(form.textStartDate, 2026, 5, 20);
        pickDate(form.textEndDate, 2026, 5, 10);
        click(form.btnSearch);
        AlertDialog alert = dialog();
        assertEquals(search.getString(R.string.date_error), message(alert));
        press(alert, DialogInterface.BUTTON_POSITIVE);
        // After OK the search screen stays open so the user can correct the dates.
        assertFalse(search.isFinishing());

        // Moving the end to June 30 clears the date error, so the next refusal comes from the card
        // field alone: "41" gives only two digits.
        pickDate(form.textEndDate, 2026, 5, 30);
        form.textFirst4.setText("41");
        click(form.btnSearch);
        assertEquals(search.getString(R.string.card_error), message(dialog()));
        assertFalse(search.isFinishing());
    }

    @Test
    public void cancelledSearchKeepsTheFormAndGoesBackToTheBatchTab() {
        signIn("demo", "demo123");
        Activity list = openPayments();
        Activity search = openSearch(list);
        form(search).textOrderNumber.setText("3131");
        // Back with text typed cancels the search; returnTo hands that result to the list.
        search.onBackPressed();
        returnTo(list, search);

        TabLayout tabs = list.findViewById(R.id.tablayout);
        assertEquals(0, tabs.getSelectedTabPosition());
        // The batch tab shows its 3 rows again, not search results.
        waitFor(() -> rows(list(list)).size() == 3);

        Activity again = openSearch(list);
        // The reopened form still holds the order number typed before back.
        assertEquals("3131", form(again).textOrderNumber.getText().toString());
    }

    @Test
    public void formSavedInAnEarlierSessionSearchesInThisOne() {
        signIn("demo", "demo123");
        Activity first = openSearch(openPayments());
        form(first).textCompany.setText("Bayview");
        first.onBackPressed();
        // That session ends; the user signs in again.
        server.store().endSession(User.getToken());
        signIn("demo", "demo123");

        Activity list = openPayments();
        Activity search = openSearch(list);
        assertEquals("Bayview", form(search).textCompany.getText().toString());
        click(form(search).btnSearch);
        returnTo(list, search);
        // The search with only "Bayview" yields 2 rows, all of them Bayview Dental.
        waitFor(() -> rows(list(list)).size() == 2
                && rows(list(list)).stream().allMatch(row -> row.startsWith("Bayview Dental")));
    }

    @Test
    public void declinedCardShowsTheProcessorsMessageAndOffersOnlyTheReceipt() {
        signIn("demo", "demo123");
        Activity form = chargeFromClient();
        swipe(form, "%B4000000000000002^LOPEZ/MARIA^4912?");
        type(form, R.id.textAmount, "80");
        process(form);
        // Waiting for the started screen makes sure the charge has come back before next takes the
        // detail screen.
        waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);

        Activity detail = next(form);
        waitFor(() -> menuItem(detail, R.id.receipt).isVisible());
        assertEquals("Declined", text(detail, R.id.imageStatus));
        assertEquals("Declined: insufficient funds.", text(detail, R.id.textMessage));
        assertTrue(detail.findViewById(R.id.layoutMessage).isShown());
        // None of void, unvoid, credit or charge is offered for a declined payment; the receipt is
        // the only action left.
        for (int action : new int[]{R.id.voidPayment, R.id.unvoidPayment, R.id.issueCredit, R.id.charge}) {
            assertFalse(menuItem(detail, action).isVisible());
        }
    }

    @Test
    public void sameCardAndAmountAgainAsksBeforeChargingTwice() {
        signIn("demo", "demo123");
        Activity form = chargeFromClient();
        swipe(form, "%B4111111111111111^LOPEZ/MARIA^4912?");
        type(form, R.id.textAmount, "99.50");
        process(form);
        waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        Activity detail = next(form);
        // The first charge's transaction number is kept to check that the later prompt names it.
        int first = Integer.parseInt(text(detail, R.id.textTransactionId));

        // "Another transaction" starts over with the client's form.
        click(detail.findViewById(R.id.btnAnotherTransaction));
        returnTo(form, detail);
        // Another transaction clears the card number but keeps the client's company.
        assertEquals("", text(form, R.id.textCardNumber));
        assertEquals("Harbor Bank", text(form, R.id.textCompany));

        swipe(form, "%B4111111111111111^LOPEZ/MARIA^4912?");
        type(form, R.id.textAmount, "99.50");
        process(form);
        AlertDialog prompt = dialog();
        assertEquals("This card was charged $99.50 a moment ago (transaction " + first + "). Charge it again?", message(prompt));
        // With the prompt up only the first payment exists, so the prompt comes before any second
        // charge.
        assertEquals(1, newPayments().size());
        // Confirming sends the charge: a second payment appears and the detail screen starts.
        press(prompt, DialogInterface.BUTTON_POSITIVE);

        waitFor(() -> newPayments().size() == 2);
        waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
    }

    @Test
    public void cardTheProcessorRefusesShowsItsMessage() {
        signIn("demo", "demo123");
        Activity form = chargeFromClient();
        swipe(form, "%B4111111111111112^LOPEZ/MARIA^4912?");
        type(form, R.id.textAmount, "10");
        process(form);

        assertEquals("The card number is not valid.", message(dialog()));
        // Nothing is started and no payment is stored when the processor refuses the card.
        assertNull(Shadows.shadowOf(form).peekNextStartedActivity());
        assertTrue(newPayments().isEmpty());
    }

    @Test
    public void unreadableSwipeClearsTheCardAndSaysSo() {
        signIn("demo", "demo123");
        Activity form = chargeFromClient();
        swipe(form, "%B4111111111111111^LOPEZ/MARIA^4912?");
        // A readable swipe fills the card first, so the empty fields below show that the
        // unreadable swipe cleared them.
        swipe(form, ";E?");

        assertEquals("Unable to read your card. Please try again.", message(dialog()));
        assertEquals("", text(form, R.id.textCardNumber));
        assertEquals("", text(form, R.id.btn_exp_date));
    }

    @Test
    public void formAsksForAmountCardAndExpirationBeforeSending() {
        signIn("demo", "demo123");
        Activity form = chargeFromClient();
        // The checks come in order: amount, then card number, then expiration; each alert is
        // closed with OK before the next field is filled.
        process(form);
        AlertDialog alert = dialog();
        assertEquals("Enter an amount above zero.", message(alert));
        press(alert, DialogInterface.BUTTON_POSITIVE);

        type(form, R.id.textAmount, "25");
        process(form);
        alert = dialog();
        assertEquals("Enter the card number.", message(alert));
        press(alert, DialogInterface.BUTTON_POSITIVE);

        ((EditText) form.findViewById(R.id.textCardNumber)).setText("4111111111111111");
        process(form);
        assertEquals("Enter the expiration date.", message(dialog()));
        // No payment reaches the store while any field is missing.
        assertTrue(newPayments().isEmpty());
    }

    @Test
    public void creditIsLimitedToWhatIsLeftOfTheSale() {
        signIn("demo", "demo123");
        Activity list = openPayments();
        // Tab 1 lists the sale of $742.15 that the credit is issued against.
        tab(list, 1);
        Activity detail = openDetail(list, "$742.15");
        clickMenu(detail, R.id.issueCredit);
        AlertDialog amount = dialog();
        ((EditText) amount.findViewById(R.id.edit_text)).setText("800");
        press(amount, DialogInterface.BUTTON_POSITIVE);

        // 800 exceeds the $742.15 left of the sale, so the form refuses it and names the limit.
        assertEquals("The credit must be above zero and at most $742.15.", message(dialog()));
        // No payment with OrigTransID exists, so no credit was stored.
        assertTrue(server.store().where("payments", p -> p.has("OrigTransID")).isEmpty());
    }
}
