/*
 * Tests the price and quantity adjustment screens opened from the bottle item's Pricing tab in the
 * presentation 7001 editor, plus the cost columns derived from the price code. pricing() opens the
 * editor and stores it in the editor field, which apply and waitShown then use. apply finishes the
 * adjustment screen and hands its result back, which makes the editor save. Each test then checks
 * the stored item JSON and waits for the redrawn Pricing tab. The numbers follow from the bottle's
 * catalog prices, a first-column quantity of 50, and a 40% discount for code R.
 */
package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.presentations.PresentationItemPricingAdjustmentActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationItemQuantityAdjustmentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Price and quantity adjustment of an item, from the item's Pricing tab, and the
 * price and cost arithmetic they rest on.
 */
public class AdjustmentTest extends Screens {

    /**
     * Set only by pricing(), so pricing() must run before apply or waitShown.
     */
    private Activity editor;

    /** The Pricing tab of the bottle (catalog 12.40 11.54 10.68 9.81 8.95, price code 5R). */
    private Fragment pricing() {
        editor = openEditor("Harbor Bank welcome kit");
        // The bottle has its own section in the editor, and its Pricing tab is selected there.
        return tab(section(editor, "Insulated Steel Bottle 20 oz"), "Pricing");
    }

    /** The stored bottle item. */
    private JsonObject bottle() {
        // Item 0 of presentation 7001 is the bottle, and item 1 is the tote.
        return stored(7001).getAsJsonArray("Items").get(0).getAsJsonObject();
    }

    private String storedList(String name) {
        // Gson prints arrays as compact JSON, for example [11.16,10.39,...], so the tests compare
        // prefixes of that text.
        return bottle().get(name).toString();
    }

    /** Applies the adjustment screen and hands its result back to the editor, which saves. */
    private void apply(Activity adjustment) {
        clickMenu(adjustment, R.id.apply);
        waitFor(adjustment::isFinishing);
        // returnTo delivers the adjustment screen's result to the editor; the save only happens
        // after this step.
        returnTo(editor, adjustment);
    }

    private static String shown(Fragment tab, int id) {
        return ((EditText) tab.getView().findViewById(id)).getText().toString();
    }

    /** Waits for the Pricing tab of the item page the editor shows (saving redraws it) to show the text. */
    private void waitShown(int id, String text) {
        waitFor(() -> {
            // The page is looked up again on every poll, because saving redraws it and a fragment
            // found earlier can be stale or have no view.
            Fragment now = page(editor).getView() == null ? null : tab(page(editor), "Pricing");
            return now != null && now.getView() != null && text.equals(shown(now, id));
        });
    }

    @Test
    public void pricesTenPercentUnderTheCatalogAreShownAndSaved() {
        Fragment pricing = pricing();
        pricing.getView().findViewById(R.id.adjust_pricing_btn).performClick();
        Activity adjustment = next(editor);
        assertTrue(adjustment instanceof PresentationItemPricingAdjustmentActivity);
        ((RadioButton) adjustment.findViewById(R.id.catalog_prices_less)).performClick();
        ((EditText) adjustment.findViewById(R.id.catalog_prices_less_text)).setText("10");
        apply(adjustment);

        // Ten percent off each catalog price, rounded to cents: 12.40 x 0.9 = 11.16, 11.54 x 0.9 =
        // 10.386 → 10.39, 8.95 x 0.9 = 8.055 → 8.06.
        waitFor(() -> storedList("SellPrcs").startsWith("[11.16,10.39,9.61,8.83,8.06"));
        assertEquals("1", bottle().get("PriceAdjustType").getAsString());
        waitShown(R.id.sellPriceTxt1, "11.16");
        // The total is the first column's quantity times its price: 50 x 11.16 = 558.00.
        waitShown(R.id.totalTxt1, "558.00");
    }

    @Test
    public void quantitiesChangeTheFirstColumnAndHowManyArePrinted() {
        Fragment pricing = pricing();
        pricing.getView().findViewById(R.id.adjust_quantities_btn).performClick();
        Activity adjustment = next(editor);
        assertTrue(adjustment instanceof PresentationItemQuantityAdjustmentActivity);
        ((CheckBox) adjustment.findViewById(R.id.change_quantity)).setChecked(true);
        ((EditText) adjustment.findViewById(R.id.change_quantity_text)).setText("75");
        ((CheckBox) adjustment.findViewById(R.id.only_print)).setChecked(true);
        ((EditText) adjustment.findViewById(R.id.only_print_text)).setText("3");
        apply(adjustment);

        // Only the first quantity changes, from 50 to 75; the other columns keep 100, 250, 500 and
        // 1000.
        waitFor(() -> storedList("Qtys").startsWith("[75,100,250,500,1000"));
        // Each printed column k has bit 2^k set, so printing 3 columns sets 2, 4 and 8 and clears
        // 16, 32 and 64; the mask ignores all other bits.
        assertEquals(2 | 4 | 8, bottle().get("ShowPriceGridFlags").getAsInt() & (2 | 4 | 8 | 16 | 32 | 64));
        waitShown(R.id.quantityTxt1, "75");
        Fragment now = tab(page(editor), "Pricing");
        // After the redraw, the column checkboxes match the flags: 3 is checked and 4 is not.
        assertTrue(((CheckBox) now.getView().findViewById(R.id.check3)).isChecked());
        assertFalse(((CheckBox) now.getView().findViewById(R.id.check4)).isChecked());
    }

    @Test
    public void theAdjustmentGoesToTheOtherItemsChecked() {
        Fragment pricing = pricing();
        pricing.getView().findViewById(R.id.adjust_pricing_btn).performClick();
        Activity adjustment = next(editor);
        ((RadioButton) adjustment.findViewById(R.id.catalog_prices_less)).performClick();
        ((EditText) adjustment.findViewById(R.id.catalog_prices_less_text)).setText("10");
        ((CheckBox) adjustment.findViewById(R.id.allow_apply)).setChecked(true);
        // allow_apply together with check_all applies the same adjustment to the presentation's
        // other items.
        adjustment.findViewById(R.id.check_all).performClick();
        apply(adjustment);

        waitFor(() -> storedList("SellPrcs").startsWith("[11.16,"));
        // The tote's catalog prices are 3.99 3.62 3.24 2.87 2.49.
        JsonObject tote = stored(7001).getAsJsonArray("Items").get(1).getAsJsonObject();
        // 3.99 x 0.9 = 3.591 → 3.59, 3.62 x 0.9 = 3.258 → 3.26, and likewise down to 2.49 x 0.9 =
        // 2.241 → 2.24.
        assertTrue(tote.get("SellPrcs").toString().startsWith("[3.59,3.26,2.92,2.58,2.24"));
    }

    /** Net cost (catalog less 40% for R) with a 25% gross margin, on the first two columns only. */
    @Test
    public void aMarginOnTheNetCostGoesOnlyToTheCheckedColumns() {
        Fragment pricing = pricing();
        pricing.getView().findViewById(R.id.adjust_pricing_btn).performClick();
        Activity adjustment = next(editor);
        ((RadioButton) adjustment.findViewById(R.id.net_costs_with)).performClick();
        ((EditText) adjustment.findViewById(R.id.net_costs_with_text)).setText("25");
        // All columns are cleared first, so only columns 1 and 2 receive the margin.
        adjustment.findViewById(R.id.uncheck_all_columns).performClick();
        ((CheckBox) adjustment.findViewById(R.id.check1)).setChecked(true);
        ((CheckBox) adjustment.findViewById(R.id.check2)).setChecked(true);
        apply(adjustment);

        // 12.40 x 0.6 / 0.75 = 9.92 and 11.54 x 0.6 / 0.75 = 9.232; the others keep the catalog price.
        waitFor(() -> storedList("SellPrcs").startsWith("[9.92,9.23,10.68,9.81,8.95"));
        waitShown(R.id.sellPriceTxt2, "9.23");
        // Column 3 was unchecked, so it still shows its catalog price.
        waitShown(R.id.sellPriceTxt3, "10.68");
    }

    /** Costs from the price code: 5R takes 40% off each column's catalog price. */
    @Test
    public void costsFromThePriceCodeGiveTheProfitAndMargin() {
        Fragment pricing = pricing();
        // advance_btn shows the cost fields, and checking calculate_btn fills them in from the
        // price code.
        pricing.getView().findViewById(R.id.advance_btn).performClick();
        ((CheckBox) pricing.getView().findViewById(R.id.calculate_btn)).setChecked(true);

        // 12.40 x 0.6 = 7.44 for column 1 and 8.95 x 0.6 = 5.37 for column 5.
        waitFor(() -> "7.44".equals(shown(pricing, R.id.costTxt1)));
        assertEquals("5.37", shown(pricing, R.id.costTxt5));
        // Profit is price minus cost: 12.40 − 7.44 = 4.96; times 50 it is 248.00, and 4.96 / 12.40
        // gives a 40.0% margin.
        assertEquals("4.96", shown(pricing, R.id.profitTxt1));
        assertEquals("248.00", shown(pricing, R.id.totalProfitTxt1));
        assertEquals("40.0%", shown(pricing, R.id.marginProfitTxt1));
    }
}
