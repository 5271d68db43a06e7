/*
 * Walks the supplier and decorator journeys against the test server. A search can start from the
 * form, the home quick search, a scanned code or a recent search, with category, rating and ESG
 * filters. The supplier detail pager leads to reps, option screens, ratings, own info, update
 * reports, the e-mail link and chat. The helpers chain: fromDrawer opens a search screen, form
 * reaches its data-bound fields, searchCompany runs a company search, detailOf opens the matching
 * row, and page picks the pager page for the supplier in the title. Saves are checked in the
 * server store by collection and field.
 */
package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.SupplierSearchBinding;
import com.zenvonor.mobile.gui.CatalogListActivity;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.products.RecentSearchesActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialsActivity;
import com.zenvonor.mobile.gui.activities.suppliers.DecoratorsSearchActivity;
import com.zenvonor.mobile.gui.activities.suppliers.MySupplierInfoActivity;
import com.zenvonor.mobile.gui.activities.suppliers.RateSupplierActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierArtworkActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierGeneralInfoActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierRepActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SuppliersListActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SuppliersSearchActivity;
import com.zenvonor.mobile.scanner.ScannerActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SuppliersTest extends CatalogTest {

    /**
     * Clicks a drawer row id on a new home and returns the screen it opened.
     */
    private Activity fromDrawer(int row) {
        HomeActivity home = home();
        home.findViewById(row).performClick();
        return next(home);
    }

    /**
     * Package-level so SupplierRulesTest can reuse it; findBinding returns the binding whose root
     * is the scrollSearch view, giving typed access to the form's fields and its search entity.
     */
    static SupplierSearchBinding form(Activity search) {
        return DataBindingUtil.findBinding(search.findViewById(R.id.scrollSearch));
    }

    private SuppliersListActivity searchCompany(String company) {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        // The company name is the only filter set, which is enough to enable Search.
        form(search).txtCompany.setText(company);
        return (SuppliersListActivity) clickToNext(search, form(search).btnSearch);
    }

    private SupplierDetailActivity detailOf(String company) {
        SuppliersListActivity list = searchCompany(company);
        // The row is found by its text, so the company name must match what the list shows.
        clickRow(list.getListView(), company);
        SupplierDetailActivity detail = (SupplierDetailActivity) next(list);
        // The action bar title changes to the company once the detail has loaded, which marks its
        // pages as ready to read.
        waitFor(() -> company.equals(String.valueOf(detail.getSupportActionBar().getTitle())));
        return detail;
    }

    /** The page of the detail pager that shows the supplier of the title. */
    private static View page(SupplierDetailActivity detail) {
        // ViewPager keeps neighbouring pages as children besides the visible one, so a child index
        // alone doesn't tell which supplier a page shows; the loop matches each page's supplier
        // name against the title.
        ViewPager pager = detail.findViewById(R.id.viewPager);
        String name = String.valueOf(detail.getSupportActionBar().getTitle());
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.textSupplierName);
            if (title != null && name.equals(title.getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        // Failing here names the supplier, rather than letting a later findViewById on a missing
        // page throw.
        throw new AssertionError("no page shows " + name);
    }

    @Test
    public void drawerSupplierSearchOpensTheList() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        assertTrue(search instanceof SuppliersSearchActivity);
        form(search).txtState.setText("CO");
        Activity list = clickToNext(search, form(search).btnSearch);

        assertTrue(list instanceof SuppliersListActivity);
        // Only one stored supplier is in state CO.
        assertEquals("1 supplier found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
        assertTrue(shows(list, "Summit Apparel"));
    }

    @Test
    public void homeQuickSearchOpensTheSupplierList() {
        HomeActivity home = home();
        ((SearchView) home.findViewById(R.id.quick_supplier)).setQuery("Cozy", true);
        Activity list = waitForNext(home);
        assertTrue(list instanceof SuppliersListActivity);
        assertTrue(shows(list, "Cozy Works"));
    }

    @Test
    public void aPickedCategoryFillsItsField() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        form(search).btnCategory.performClick();
        Activity picker = next(search);
        assertTrue(picker instanceof SearchListActivity);
        waitFor(() -> shows(picker, "Apparel"));
        clickRow(picker.findViewById(android.R.id.list), "Apparel");
        // returnResult passes the picker's result back to the search screen, which writes the
        // chosen category onto the button.
        returnResult(search, picker);

        assertEquals("Apparel", form(search).btnCategory.getText().toString());
        Activity list = clickToNext(search, form(search).btnSearch);
        assertTrue(shows(list, "Summit Apparel"));
    }

    @Test
    public void aScannedSupplierCodeSearches() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        form(search).buttonScanSupplier.performClick();
        Intent scan = Shadows.shadowOf(search).getNextStartedActivity();
        // The scan button starts ScannerActivity for a result; the test plays its reply instead of
        // running the scanner.
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        Shadows.shadowOf(search).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScannerActivity.RESULT_EXTRA, "50311"));

        Activity list = waitForNext(search);
        assertTrue(list instanceof SuppliersListActivity);
        assertTrue(shows(list, "Cozy Works"));
    }

    @Test
    public void anEmptyResultShowsTheAlert() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        form(search).txtCompany.setText("No such company");
        form(search).btnSearch.performClick();

        assertEquals(search.getString(R.string.no_record_supplier_message), alertMessage());
        // No list screen opens when the search finds nothing.
        assertEquals(null, Shadows.shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void drawerDecoratorSearchListsDecorators() {
        Activity search = fromDrawer(R.id.menu_item_decorators);
        assertTrue(search instanceof DecoratorsSearchActivity);
        // Decorator mode uses the same scrollSearch form, under its own title.
        assertEquals(search.getString(R.string.decorator_search_title), ((AppCompatActivity) search).getSupportActionBar().getTitle());
        form(search).txtCompany.setText("a");
        Activity list = clickToNext(search, form(search).btnSearch);

        assertEquals("1 decorator found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
        assertTrue(shows(list, "Stitch & Print Decorating"));
    }

    @Test
    public void supplierDetailShowsTheSupplierAndItsRep() {
        SupplierDetailActivity detail = detailOf("Harbor Drinkware");
        // page(detail) is looked up again before each use, since the pager's children can change
        // between calls.
        assertTrue(shows(page(detail), "(207) 555-0141"));
        clickRow(page(detail).findViewById(R.id.reps), "Chris Dalton");
        Activity rep = next(detail);
        assertTrue(rep instanceof SupplierRepActivity);
        waitFor(() -> shows(rep, "New England"));
    }

    @Test
    public void supplierOptionsOpenTheirScreens() {
        SupplierDetailActivity detail = detailOf("Harbor Drinkware");
        // Each option is clicked on the current page, and the screen it opened is checked before
        // the next option is clicked.
        clickText(page(detail), detail.getString(R.string.product_specials));
        assertTrue(next(detail) instanceof SpecialsActivity);
        clickText(page(detail), detail.getString(R.string.general_information));
        assertTrue(next(detail) instanceof SupplierGeneralInfoActivity);
        clickText(page(detail), detail.getString(R.string.artwork));
        Activity artwork = next(detail);
        assertTrue(artwork instanceof SupplierArtworkActivity);
        assertTrue(shows(artwork, "Vector art preferred."));

        clickText(page(detail), detail.getString(R.string.catalog));
        Activity catalog = waitForNext(detail);
        assertTrue(catalog instanceof CatalogListActivity);
        assertTrue(shows(catalog, "Mugs"));

        clickText(page(detail), detail.getString(R.string.menu_products));
        Activity products = waitForNext(detail);
        assertTrue(products instanceof ProductListActivity);
        assertTrue(shows(products, "Insulated Steel Bottle 20 oz"));
    }

    @Test
    public void aRatingIsSaved() {
        SupplierDetailActivity detail = detailOf("Harbor Drinkware");
        clickText(page(detail), detail.getString(R.string.rate_this_supplier));
        Activity rate = next(detail);
        assertTrue(rate instanceof RateSupplierActivity);
        waitForProgress();
        ((RadioGroup) rate.findViewById(R.id.supplier_rating_global_rating)).check(R.id.rate_A);
        ((EditText) rate.findViewById(R.id.textComment)).setText("Fast samples");
        Shadows.shadowOf(rate).clickMenuItem(R.id.done);

        waitFor(rate::isFinishing);
        JsonObject saved = server.store().all("supplierRatings").get(0);
        // The rating is stored under the opened supplier's id 50123, together with the typed
        // comment.
        assertEquals(50123, Store.num(saved, "SuppID", 0));
        assertEquals("Fast samples", Store.str(saved, "Comment", ""));
    }

    @Test
    public void mySupplierInfoIsSavedAndTheDetailReloads() {
        SupplierDetailActivity detail = detailOf("Harbor Drinkware");
        clickText(page(detail), detail.getString(R.string.my_supplier_info));
        Activity info = next(detail);
        assertTrue(info instanceof MySupplierInfoActivity);
        waitForProgress();
        ((EditText) info.findViewById(R.id.supplier_text_personal_id)).setText("HD-77");
        Shadows.shadowOf(info).clickMenuItem(R.id.done);
        waitFor(info::isFinishing);
        // Handing the info screen's result back to the detail makes it reload, so the new personal
        // id appears on the page.
        returnResult(detail, info);

        waitFor(() -> shows(page(detail), "HD-77"));
    }

    @Test
    public void allProductsOfASupplierBecomeFavourites() {
        SupplierDetailActivity detail = detailOf("Cozy Works");
        clickText(page(detail), detail.getString(R.string.my_supplier_info));
        Activity info = next(detail);
        // No save is needed: this button alone marks the supplier's products as favourites, and
        // 20029 is one of them.
        tap(info.findViewById(R.id.supplier_set_all_as_favorites));

        waitFor(() -> favourites().contains("20029"));
    }

    @Test
    public void recentSupplierSearchRunsAgain() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        // Recent opens the list of saved searches, where a row for an earlier search appears.
        Activity recent = clickToNext(search, form(search).btnRecent);
        assertTrue(recent instanceof RecentSearchesActivity);
        waitFor(() -> shows(recent, "Summit Apparel"));
        clickRow(recent.findViewById(R.id.listView), "Summit Apparel");

        Activity list = waitForNext(recent);
        assertTrue(list instanceof SuppliersListActivity);
        assertTrue(shows(list, "Summit Apparel"));
    }

    @Test
    public void theRatingChoiceFillsItsField() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        form(search).btnRating.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rating filter is picked from a dialog list on the same screen, so no activity result
        // has to be returned.
        clickRow(dialog.getListView(), search.getString(R.string.supplier_rating_a_or_better));
        settle();

        assertEquals(search.getString(R.string.supplier_rating_a_or_better), form(search).btnRating.getText().toString());
        Activity list = clickToNext(search, form(search).btnSearch);
        assertTrue(shows(list, "Harbor Drinkware"));
        assertTrue(shows(list, "Summit Apparel"));
        // An A-or-better filter keeps two of the suppliers and drops the third.
        assertFalse(shows(list, "Cozy Works"));
    }

    @Test
    public void pickedEsgValuesFillTheirField() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        form(search).btnESGSupplier.performClick();
        Activity picker = next(search);
        waitFor(() -> shows(picker, "Fair labor certified"));
        clickRow(picker.findViewById(android.R.id.list), "Recycled materials");
        returnResult(search, picker);
        assertEquals("Recycled materials", form(search).btnESGSupplier.getText().toString());

        // With one chosen, the picker takes several.
        form(search).btnESGSupplier.performClick();
        // Done hands back both choices; the button then shows the multiple-selections text and the
        // entity holds 2 values.
        Activity again = next(search);
        waitFor(() -> shows(again, "Fair labor certified"));
        clickRow(again.findViewById(android.R.id.list), "Fair labor certified");
        Shadows.shadowOf(again).clickMenuItem(R.id.done);
        returnResult(search, again);
        assertEquals(search.getString(R.string.multiple_selections), form(search).btnESGSupplier.getText().toString());
        assertEquals(2, form(search).getSupplierSearch().getEsg().size());
    }

    @Test
    public void moreSuppliersLoadAtTheEndOfTheList() {
        AppServer.Handler search = server.handler("SupplierSearch");
        server.handle("SupplierSearch", (req, session) -> {
            // With at most 2 records per request, the 4 matches need a second page, loaded when
            // the list reaches its end.
            req.addProperty("RecsToReturn", 2);
            return search.handle(req, session);
        });
        SuppliersListActivity list = searchCompany("r");
        waitFor(() -> list.getListView().getAdapter().getCount() == 4);
        // The count shows the full total of 4 even though the first page held only 2.
        assertEquals("4 suppliers found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
        assertTrue(shows(list, "Cozy Works"));
    }

    @Test
    public void anUpdateIsReported() {
        SupplierDetailActivity detail = detailOf("Harbor Drinkware");
        clickText(page(detail), detail.getString(R.string.report_update));
        // settle lets the report dialog appear before getLatestDialog reads it.
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("New phone number is (207) 555-0199");
        // The send button is enabled once the message has text.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        waitFor(() -> !server.store().all("supplierUpdateReports").isEmpty());
        JsonObject report = server.store().all("supplierUpdateReports").get(0);
        // The report is stored with the supplier id and the typed message.
        assertEquals(50123, Store.num(report, "SuppID", 0));
        assertEquals("New phone number is (207) 555-0199", Store.str(report, "Msg", ""));
    }

    @Test
    public void theEmailLinkIsCounted() {
        SupplierDetailActivity detail = detailOf("Harbor Drinkware");
        TextView email = page(detail).findViewById(R.id.textEmail);
        // The e-mail text holds a link span; clicking it directly records a stat and starts a view
        // Intent.
        URLSpan link = ((Spanned) email.getText()).getSpans(0, email.length(), URLSpan.class)[0];
        link.onClick(email);

        // The store's stat keyed 201 for supplier 50123 must go above zero before the view Intent
        // is checked.
        waitFor(() -> server.store().stat("201", 50123) > 0);
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void chatWithTheSupplierOpensTheChat() {
        SupplierDetailActivity detail = detailOf("Harbor Drinkware");
        Shadows.shadowOf(detail).clickMenuItem(R.id.chat_now_menu_item);
        Activity chat = waitForNext(detail);
        assertTrue(chat instanceof ChatActivity);
    }

    @Test
    public void chatWithASuppliersGroupOpensTheChat() {
        SupplierDetailActivity detail = detailOf("Summit Apparel");
        // A supplier with groups first shows a chooser; the picked group is returned to the
        // detail, which then opens the chat.
        Shadows.shadowOf(detail).clickMenuItem(R.id.chat_now_menu_item);
        Activity groups = waitForNext(detail);
        assertTrue(groups instanceof SearchListActivity);
        clickRow(groups.findViewById(android.R.id.list), "Summit customer service");
        returnResult(detail, groups);

        Activity chat = waitForNext(detail);
        assertTrue(chat instanceof ChatActivity);
    }
}
