/*
 * Exercises the specials screens reached from the home drawer. It covers the grid of offers and an
 * offer's detail leading on to its product, the filter screen narrowing the grid by keyword, and
 * loading further offers page by page. specialsFromDrawer is the shared entry and waits until the
 * grid has rows, so each test starts from a loaded grid.
 */
package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialDetailActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialsActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialsFilterActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import appserver.AppServer;
import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SpecialsTest extends CatalogTest {

    private SpecialsActivity specialsFromDrawer() {
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_specials).performClick();
        SpecialsActivity specials = (SpecialsActivity) next(home);
        // Waiting for a non-zero count keeps later clicks and counts from running against an empty
        // grid.
        waitFor(() -> ((GridView) specials.findViewById(R.id.gridview)).getCount() > 0);
        return specials;
    }

    @Test
    public void drawerSpecialsListAndOpenAnOffer() {
        SpecialsActivity specials = specialsFromDrawer();
        // The title counts the four offers the server holds.
        assertEquals("4 specials", ((TextView) specials.findViewById(R.id.title)).getText().toString());
        assertTrue(shows(specials, "Fleece blanket winter price"));

        clickRow(specials.findViewById(R.id.gridview), "Fleece blanket winter price");
        Activity detail = next(specials);
        assertTrue(detail instanceof SpecialDetailActivity);
        waitFor(() -> shows(detail, "Embroidery included up to 10,000 stitches."));
        assertTrue(shows(detail, "Orders placed this month"));

        clickText(detail, detail.getString(R.string.special_detail_product_detail));
        Activity product = next(detail);
        assertTrue(product instanceof ProductDetailActivity);
        waitFor(() -> shows(product, "Fleece Stadium Blanket"));
    }

    @Test
    public void theFilterNarrowsTheSpecials() {
        SpecialsActivity specials = specialsFromDrawer();
        Shadows.shadowOf(specials).clickMenuItem(R.id.filter);
        Activity filter = next(specials);
        assertTrue(filter instanceof SpecialsFilterActivity);
        ((EditText) filter.findViewById(R.id.keywords)).setText("bottle");
        Shadows.shadowOf(filter).clickMenuItem(R.id.done);
        // returnResult hands the filter's result back to the grid screen; the wait below covers
        // the reload that follows.
        returnResult(specials, filter);

        waitFor(() -> shows(specials, "10% off the Insulated Steel Bottle"));
        assertFalse(shows(specials, "Fleece blanket winter price"));
        assertEquals(1, ((GridView) specials.findViewById(R.id.gridview)).getCount());
    }

    @Test
    public void moreSpecialsLoadAtTheEndOfTheGrid() {
        AppServer.Handler search = server.handler("SpecialsSearch");
        // Wraps the registered SpecialsSearch handler so each request asks for at most 2 records;
        // with 4 offers the grid must fetch a second page.
        server.handle("SpecialsSearch", (req, session) -> {
            req.addProperty("MaxRecsToReturn", 2);
            return search.handle(req, session);
        });
        // Collects the SpecialsSearch requests sent from here on.
        List<JsonObject> sent = record("SpecialsSearch");
        SpecialsActivity specials = specialsFromDrawer();

        waitFor(() -> ((GridView) specials.findViewById(R.id.gridview)).getCount() == 4);
        assertEquals(2, sent.size());
        // The first page holds rows 0 and 1, so the second request must start at index 2 and carry
        // a non-empty SearchToken.
        assertEquals(2, Store.num(sent.get(1), "StartIndex", 0));
        assertTrue(Store.str(sent.get(1), "SearchToken", "").length() > 0);
    }
}
