/*
 * Checks, without opening any screen, how Order computes its total and profit from server JSON,
 * and how OrderFilters starts, serializes and resets. Every order comes from one fixed JSON item,
 * and only the form type, the tax string and whether additional charges are taxable change between
 * tests, so each expected number can be traced by hand. The filter tests read the default date
 * range and the JSON fields Gson writes for the list request.
 */
package com.zenvonor.mobile.orders;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.OrderFilters;
import com.zenvonor.mobile.managers.OrderListManager;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the order screens rest on: the order total with its tax, and the list filters.
 */
public class OrderRulesTest extends AppTest {

    /**
     * An order as the server sends it: one item of 1000 (cost 600) with a selected setup charge
     * of 50, a discount of 100 and 30 of shipping.
     */
    private static Order order(String formType, String tax, boolean addChargesTaxable) {
        // Written as JSON so that Gson maps the server's field names; Tax is a string, either a
        // rate with a % sign or a plain amount, and AddChgTaxable is 1 or 0.
        String json = "{\"DocID\": 1, \"FormType\": \"" + formType + "\", \"Tax\": \"" + tax + "\","
                + " \"DiscountTotal\": 100, \"ShipChgTotal\": 30, \"AddChgTaxable\": " + (addChargesTaxable ? 1 : 0) + ","
                + " \"ShipChgTaxable\": 0, \"Items\": [{\"DocItemID\": 1, \"Qty\": 10, \"Price\": 100, \"ExtPrice\": 1000,"
                + " \"Cost\": 60, \"ExtCost\": 600, \"SetupChg\": 50, \"SetupChgCost\": 40, \"AddChgSelections\": 2, \"ShipChg\": \"\"}]}";
        return GsonHelper.getGson().fromJson(json, Order.class);
    }

    @Test
    public void aPercentageTaxIsOnTheDiscountedItemsAndTheTaxableCharges() {
        // 8% of 1000 - 100 + 50 = 76, then 1000 + 50 + 30 - 100.
        assertEquals(1056.0, order("11", "8%", true).getOrderTotal(), 0.001);
        // Untaxed charges: 8% of 900.
        assertEquals(1052.0, order("11", "8%", false).getOrderTotal(), 0.001);
        // A 0% rate adds no tax, leaving 1000 + 50 + 30 - 100 = 980.
        assertEquals(980.0, order("11", "0%", true).getOrderTotal(), 0.001);
    }

    @Test
    public void anAmountTaxIsAddedAsItIs() {
        // Without a % sign, 12.5 is an amount added to the total rather than a rate.
        Order order = order("11", "12.5", true);
        // 12.5 + 1000 + 50 + 30 - 100.
        assertEquals(992.5, order.getOrderTotal(), 0.001);
        // Profit is 400 = 1000 - 600, so the setup charge, its cost, shipping and the discount
        // leave profit unchanged here.
        assertEquals(400.0, order.getProfit(), 0.001);
    }

    /**
     * Form type "4" totals the item cost and setup cost where form type "11" uses price and setup
     * charge.
     */
    @Test
    public void supplierFormsTotalTheCosts() {
        // A purchase order: 8% of 600 - 100 + 40 = 43.2, then 600 + 40 of setup cost + 30 - 100.
        assertEquals(613.2, order("4", "8%", true).getOrderTotal(), 0.001);
    }

    @Test
    public void defaultFiltersAskForTheLastWeekAndEveryOpenOrder() {
        // A new OrderFilters starts at midnight seven days ago with no end date, includes all open
        // orders and excludes deleted ones.
        OrderFilters filters = new OrderFilters();
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        Calendar from = Calendar.getInstance();
        from.setTime(filters.getFromDate());
        // Only the day of the year is compared, so the check does not depend on the time the test
        // runs.
        assertEquals(weekAgo.get(Calendar.DAY_OF_YEAR), from.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, from.get(Calendar.HOUR_OF_DAY));
        assertNull(filters.getToDate());
        assertTrue(filters.includeAllOpen());
        assertFalse(filters.includeDeleted());

        // Serialized with the app's Gson, as the list request is sent: form type goes out as the
        // string "-1", status and export status as the number -1, and sort as "0".
        JsonObject sent = GsonHelper.getGson().toJsonTree(filters).getAsJsonObject();
        assertEquals("OrderMgtList", sent.get("Request").getAsString());
        assertEquals("-1", sent.get("FormType").getAsString());
        assertEquals(-1, sent.get("StatusID").getAsInt());
        assertEquals(-1, sent.get("ExportStatus").getAsInt());
        assertEquals("0", sent.get("Sort").getAsString());
    }

    @Test
    public void resetClearsTheFiltersButKeepsSortScopeAndSearch() {
        // Every filter is changed first, so the checks after the reset show which ones it
        // restores.
        OrderFilters filters = new OrderFilters();
        filters.setSortType(OrderListManager.OrderSortType.CLIENT);
        filters.setClientId(3001);
        filters.setProjectId(8001);
        filters.setSearchText("bottle");
        filters.setClient("harbor");
        filters.setStatus(4);
        filters.setIncludeDeleted(true);
        filters.setDocumentType(Order.FormType.INVOICE);

        // The reset keeps the sort type, client and project IDs and search text, but clears the
        // client name to null, status to -1, deleted to false and document type to ALL.
        filters.resetFilters();
        assertEquals(OrderListManager.OrderSortType.CLIENT, filters.getSortType());
        assertEquals(3001, filters.getClientId());
        assertEquals(8001, filters.getProjectId());
        assertEquals("bottle", filters.getSearchText());
        assertNull(filters.getClient());
        assertEquals(-1, filters.getStatus());
        assertFalse(filters.includeDeleted());
        assertEquals(Order.FormType.ALL, filters.getDocumentType());
    }
}
