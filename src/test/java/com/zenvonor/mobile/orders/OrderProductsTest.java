/*
 * Checks that product ids passed as an int array under the "PRODUCT_ID" extra reach an order
 * through OrderDetailActivity. When no order is set for opening, a sheet asks for the order form,
 * and the products go to a new order of that form. When an order is open in the editor, the
 * products join that order instead. Each test signs in first. It then checks both the activity's
 * selected order and the record the server holds, read back through OrderScreens.stored.
 */
package com.zenvonor.mobile.orders;

import android.content.Intent;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.managers.OrderListManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.zenvonor.mobile.orders.OrderScreens.stored;
import static org.junit.Assert.assertEquals;

/**
 * Products added from the catalog ("PRODUCT_ID", as OrderListManager.addItem sends it),
 * to a new order or to the order open in the editor.
 */
public class OrderProductsTest extends AppTest {

    /**
     * Runs before every test, because each scenario needs a session before OrderDetailActivity can
     * load or create an order.
     */
    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    /**
     * Builds the launch intent the editor receives from the catalog. The varargs let a test pass
     * one id or several under the same extra.
     */
    private static Intent addProducts(int... ids) {
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("PRODUCT_ID", ids);
    }

    @Test
    public void productsGoToANewOrderOfTheChosenForm() {
        // With no order set for opening, the editor treats the products as the start of a new
        // order, so it shows the form sheet that the next lines use.
        OrderListManager.setOrderForOpen(null);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, addProducts(20002, 20005)).setup().get();
        // Picking the purchase form on the sheet creates the order. The items arrive later, so the
        // test waits for both of them to appear before reading the title.
        Ui.dialog().findViewById(R.id.purchase_btn).performClick();
        waitFor(() -> detail.getSelectedOrder() != null && detail.getSelectedOrder().getItems().size() == 2);
        assertEquals("Purchase order #6006", detail.getSupportActionBar().getTitle().toString());
        // The stored record is read back as JSON, so the form type is compared as a string.
        assertEquals("4", stored(server, 6006).get("FormType").getAsString());
        // A purchase order goes to the supplier of its first product.
        assertEquals("Harbor Drinkware", stored(server, 6006).get("SuppCompany").getAsString());
        assertEquals("Glass Pour-Over Mug", detail.getSelectedOrder().getItems().get(0).getDescription());
    }

    @Test
    public void closingTheFormSheetAddsNothing() {
        OrderListManager.setOrderForOpen(null);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, addProducts(20002)).setup().get();
        // Cancelling the sheet without choosing a form should close the editor.
        Ui.dialog().cancel();
        Ui.idle();
        waitFor(detail::isFinishing);
        // The store still holds its five orders, so no order was created for the product.
        assertEquals(5, server.store().all("orders").size());
    }

    @Test
    public void productsJoinTheOrderOpenInTheEditor() {
        // Opens order 6003 first, so the relaunch below, with CLEAR_TOP, reaches the editor that
        // already has an order.
        OrderScreens.open(6003);
        OrderDetailActivity again = Robolectric.buildActivity(OrderDetailActivity.class,
                addProducts(20003).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
        // Both the server's record and the editor's own copy must show exactly one item.
        waitFor(() -> stored(server, 6003).getAsJsonArray("Items").size() == 1);
        waitFor(() -> again.getSelectedOrder().getItems().size() == 1);
        assertEquals(6003, again.getSelectedOrder().getDocumentId());
        assertEquals("Recycled Cotton Tote", again.getSelectedOrder().getItems().get(0).getDescription());
    }

    @Test
    public void productsTheEditorOpensWithAreAddedOnceThoughItIsRecreated() {
        OrderScreens.open(6003);
        ActivityController<OrderDetailActivity> again = Robolectric.buildActivity(OrderDetailActivity.class,
                addProducts(20003).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup();
        waitFor(() -> again.get().getSelectedOrder().getItems().size() == 1);
        // Recreation keeps the launch intent and its PRODUCT_ID extra. This step checks that the
        // editor does not add those products a second time.
        again.recreate();
        // Products added again would reach the stand-in within this time.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        // After the fixed wait, a duplicate add would have raised the count to two.
        assertEquals(1, stored(server, 6003).getAsJsonArray("Items").size());
    }
}
