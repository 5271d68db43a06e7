/*
 * Taps the charge button on the more-details tab of order 6001, which is opened through
 * OrderScreens, and checks that the payment screen shows that order's number, total and client
 * company as plain text.
 */
package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.widget.TextView;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.payments.PaymentProcessingActivity;
import com.zenvonor.mobile.gui.fragments.orders.OrderDetailMoreDetailsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Charging the client for an order opens the payment screen with the order.
 */
public class OrderPaymentTest extends AppTest {

    @Test
    public void chargeOpensThePaymentOfTheOrdersTotal() {
        signIn("demo", "demo123");
        // OrderScreens.open returns the detail screen already showing order 6001.
        OrderDetailActivity detail = OrderScreens.open(6001);
        OrderScreens.tab(detail, OrderDetailMoreDetailsFragment.class).getView().findViewById(R.id.charge_btn).performClick();
        // next returns the activity that the charge click started.
        Activity pay = next(detail);
        assertTrue(pay instanceof PaymentProcessingActivity);
        assertEquals("6001", ((TextView) pay.findViewById(R.id.textOrderNumber)).getText().toString());
        // The amount is shown with two decimals and no currency sign or grouping.
        assertEquals("2664.31", ((TextView) pay.findViewById(R.id.textAmount)).getText().toString());
        assertEquals("Harbor Bank", ((TextView) pay.findViewById(R.id.textCompany)).getText().toString());
    }
}
