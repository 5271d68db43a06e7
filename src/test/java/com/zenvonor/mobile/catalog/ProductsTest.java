/*
 * Drives the product screens under Robolectric against the test server from CatalogTest. Each test
 * either starts at home and walks screens with the inherited click and wait helpers, or signs in
 * and starts one activity with a prepared intent. Results are checked on the views, on the intents
 * and results the activities produce, or on the records the server's store kept. The local helpers
 * run a drawer search, open one product's detail and find the detail page showing the titled
 * product.
 */
package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProductSearchAdapter;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.ProjectSearch;
import com.zenvonor.mobile.entities.ShippingData;
import com.zenvonor.mobile.gui.CatalogListActivity;
import com.zenvonor.mobile.gui.CatalogPageActivity;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.PictureProductActivity;
import com.zenvonor.mobile.gui.activities.ProductSearchSelectorActivity;
import com.zenvonor.mobile.gui.activities.products.FeedbackActivity;
import com.zenvonor.mobile.gui.activities.products.IdeaWizardActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;
import com.zenvonor.mobile.gui.activities.products.ProductInformationActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.activities.products.RecentSearchesActivity;
import com.zenvonor.mobile.gui.activities.products.ShippingEstimatorActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialsActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.utils.ProductSortHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class ProductsTest extends CatalogTest {

    /** Products, from the drawer, with the keywords typed: the result list. */
    private ProductListActivity searchFromDrawer(String keywords) {
        // Every drawer search starts from a fresh home screen.
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_products).performClick();
        // The drawer item must open the search form as the next started activity.
        Activity search = next(home);
        ((EditText) search.findViewById(R.id.txtKeywords)).setText(keywords);
        // The cast fails the test unless the search button starts a ProductListActivity.
        return (ProductListActivity) clickToNext(search, search.findViewById(R.id.btnSearch));
    }

    private ProductDetailActivity detailOf(String keywords, String name) {
        ProductListActivity list = searchFromDrawer(keywords);
        clickText(list, name);
        ProductDetailActivity detail = (ProductDetailActivity) next(list);
        // The detail fills in after it starts, so the wait lasts until the title names the product
        // and its item number label is shown.
        waitFor(() -> name.equals(String.valueOf(detail.getSupportActionBar().getTitle())) && shows(detail, "Item number"));
        return detail;
    }

    /** The page of the detail pager that shows the product of the title. */
    private static View page(ProductDetailActivity detail) {
        // The pager also keeps neighbouring pages as children, so the page is found by matching
        // its product name rather than by position.
        ViewPager pager = detail.findViewById(R.id.viewPager);
        String name = String.valueOf(detail.getSupportActionBar().getTitle());
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.textProductName);
            if (title != null && name.equals(title.getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        // If no page shows the title's product, the test fails here instead of on a null view
        // later.
        throw new AssertionError("no page shows " + name);
    }

    @Test
    public void drawerProductSearchOpensTheResults() {
        ProductListActivity list = searchFromDrawer("bottle");

        // The count text and the adapter must agree with the two bottles the server returns for
        // "bottle".
        assertEquals("2 products found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.prodlist);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(list, "Insulated Steel Bottle 20 oz"));
        assertTrue(shows(list, "Tritan Sport Bottle 24 oz"));
    }

    @Test
    public void homeQuickSearchOpensTheResults() {
        HomeActivity home = home();
        ((SearchView) home.findViewById(R.id.quick_product)).setQuery("fleece", true);
        // Submitting the query from the home search view must open the result list without
        // pressing any button.
        Activity list = waitForNext(home);
        assertTrue(list instanceof ProductListActivity);
        assertTrue(shows(list, "Fleece Stadium Blanket"));
    }

    @Test
    public void recentSearchRunsAgain() {
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_products).performClick();
        Activity search = next(home);
        Activity recent = clickToNext(search, search.findViewById(R.id.btnRecent));
        assertTrue(recent instanceof RecentSearchesActivity);
        // Recent searches load after the screen opens, so the test waits for the saved entry to
        // appear.
        waitFor(() -> shows(recent, "water bottle"));

        // Picking a recent search reopens the form with its keywords, and the form then runs the
        // search by itself.
        clickRow(recent.findViewById(R.id.listView), "water bottle");
        Activity again = waitForNext(recent);
        assertTrue(again instanceof ProductSearchActivity);
        assertEquals("water bottle", ((EditText) again.findViewById(R.id.txtKeywords)).getText().toString());
        Activity list = waitForNext(again);
        assertTrue(list instanceof ProductListActivity);
        assertTrue(shows(list, "Insulated Steel Bottle 20 oz"));
    }

    @Test
    public void selectedProductsOpenAsAList() throws Exception {
        ProductListActivity list = searchFromDrawer("mug");
        // Long clicks select rows, and actionItem then acts on the selection.
        longClickText(list, "Glass Pour-Over Mug");
        longClickText(list, "Ceramic Diner Mug 15 oz");
        actionItem(list, R.id.open_list);

        Activity opened = waitForNext(list);
        assertTrue(opened instanceof ProductListActivity);
        // The opened list holds only the two selected products, not the whole search result.
        assertEquals(2, ((RecyclerView) opened.findViewById(R.id.prodlist)).getAdapter().getItemCount());
        assertTrue(shows(opened, "Ceramic Diner Mug 15 oz"));
    }

    @Test
    public void productDetailShowsTheProductAndSavesTheFavourite() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        assertTrue(shows(detail, "Double-wall vacuum insulated bottle"));
        assertTrue(shows(detail, "HD-2020"));

        // The favourite button is on the titled product's page, found through page().
        page(detail).findViewById(R.id.button_favorite).performClick();
        // The favourite is saved asynchronously, so the test waits until the product id appears
        // among the favourites.
        waitFor(() -> favourites().contains("20001"));
    }

    @Test
    public void productDetailOpensTheSupplierAndTheFullPicture() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        // The supplier link on the product page must open SupplierDetailActivity.
        clickText(page(detail), detail.getString(R.string.internal_supplier_information));
        Activity supplier = next(detail);
        assertTrue(supplier instanceof SupplierDetailActivity);
        waitFor(() -> shows(supplier, "Harbor Drinkware"));

        page(detail).findViewById(R.id.imageProduct).performClick();
        Activity picture = next(detail);
        assertTrue(picture instanceof PictureProductActivity);
        // The full picture screen takes its title from the product.
        assertEquals("Insulated Steel Bottle 20 oz", ((AppCompatActivity) picture).getSupportActionBar().getTitle());
    }

    @Test
    public void theFullPictureShowsTheChosenThumbnail() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        RecyclerView thumbnails = page(detail).findViewById(R.id.images_gridview);
        // Thumbnails load after the page, and at least two are needed so that index 1 exists.
        waitFor(() -> thumbnails.getChildCount() > 1);
        thumbnails.getChildAt(1).performClick();

        page(detail).findViewById(R.id.imageProduct).performClick();
        Activity picture = next(detail);
        // After thumbnail 1 is chosen, the PICTURE extra must carry &I=1&, so the full view opens
        // that picture.
        assertTrue(picture.getIntent().getStringExtra("PICTURE").contains("&I=1&"));
    }

    @Test
    public void myProductInfoIsSaved() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        clickText(page(detail), detail.getString(R.string.product_info_title));
        Activity info = next(detail);
        assertTrue(info instanceof ProductInformationActivity);
        ((EditText) info.findViewById(R.id.my_note)).setText("Client liked the navy one");
        // The done menu item saves the note and closes the screen.
        Shadows.shadowOf(info).clickMenuItem(R.id.done);
        waitFor(info::isFinishing);
        // The saved note is found in the store by product id, not by the order of records.
        JsonObject saved = server.store().where("productPersonalInfo", o -> Store.num(o, "ProdID", 0) == 20001).get(0);
        assertEquals("Client liked the navy one", Store.str(saved, "Note", ""));
    }

    @Test
    public void shippingEstimateFromTheProductDetail() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        tap(page(detail).findViewById(R.id.shipping_estimator));
        Activity estimator = next(detail);
        assertTrue(estimator instanceof ShippingEstimatorActivity);
        // The estimator opens with the product's origin zip and weight already filled in; the test
        // adds only the destination.
        assertEquals("04101", ((EditText) estimator.findViewById(R.id.ship_zip)).getText().toString());
        assertEquals("30", ((EditText) estimator.findViewById(R.id.weight)).getText().toString());
        ((EditText) estimator.findViewById(R.id.destination)).setText("60601");
        tap(estimator.findViewById(R.id.calculate_btn));

        // The results list may not exist until a reply comes in, so the wait checks that it exists
        // and has more than one row.
        waitFor(() -> estimator.findViewById(R.id.listview) != null && ((ListView) estimator.findViewById(R.id.listview)).getCount() > 1);
        assertTrue(shows(estimator, "Ground"));
    }

    @Test
    public void aCopiedChargeGoesBackToTheItem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShippingEstimatorActivity.class);
        ShippingData data = new ShippingData();
        data.setShipZipCode("04101");
        data.setDestinationZipCode("60601");
        data.setQuantity(100);
        data.setUnits(48);
        data.setWeight("30");
        intent.putExtra(ShippingEstimatorActivity.PARAM_DATA, data);
        // With the copy flag set, the screen offers the copy button, which returns the chosen
        // charge to the caller.
        intent.putExtra(ShippingEstimatorActivity.PARAM_SHOW_COPY, true);
        signIn("demo", "demo123");
        ShippingEstimatorActivity estimator = start(ShippingEstimatorActivity.class, intent);
        tap(estimator.findViewById(R.id.calculate_btn));
        waitFor(() -> estimator.findViewById(R.id.listview) != null && ((ListView) estimator.findViewById(R.id.listview)).getCount() > 1);

        ListView results = estimator.findViewById(R.id.listview);
        // Row 1 is selected, and its shown price is the value that must come back.
        results.performItemClick(results.getChildAt(1), 1, 0);
        String price = ((TextView) results.getChildAt(1).findViewById(R.id.price)).getText().toString();
        tap(estimator.findViewById(R.id.copy_btn));

        ShadowActivity shadow = Shadows.shadowOf(estimator);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The price comes back under the same key as the copy flag, with RESULT_OK.
        assertEquals(price, shadow.getResultIntent().getStringExtra(ShippingEstimatorActivity.PARAM_SHOW_COPY));
    }

    @Test
    public void aSavedProductSearchIsPicked() {
        signIn("demo", "demo123");
        ProductSearchSelectorActivity selector = start(ProductSearchSelectorActivity.class);
        waitFor(() -> shows(selector, "fleece blanket under $15"));
        // Picking a saved search ends the selector with its record rather than opening a new
        // screen.
        clickRow(selector.findViewById(android.R.id.list), "fleece blanket under $15");

        ShadowActivity shadow = Shadows.shadowOf(selector);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ActivityRec rec = (ActivityRec) shadow.getResultIntent().getSerializableExtra("Data");
        // The chosen record comes back as an ActivityRec under "Data", with the server's record id
        // for that saved search.
        assertEquals(803, rec.getRecID());
    }

    @Test
    public void feedbackIsSent() {
        signIn("demo", "demo123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        intent.putExtra("EXTRA_SUBTITLE", RuntimeEnvironment.getApplication().getString(R.string.positive_feedback_subtitle));
        // The request id given to the screen must be sent along with the comment.
        intent.putExtra("EXTRA_REQUEST_ID", "IW-77");
        FeedbackActivity feedback = start(FeedbackActivity.class, intent);
        ((EditText) feedback.findViewById(R.id.input_feedback)).setText("Great ideas for the fair");
        tap(feedback.findViewById(R.id.button_ok));

        // Sending finishes the screen, and only after that is the store checked for the feedback
        // record.
        waitFor(feedback::isFinishing);
        JsonObject sent = server.store().all("ideaFeedback").get(0);
        assertEquals("Great ideas for the fair", Store.str(sent, "Comment", ""));
        assertEquals("IW-77", Store.str(sent, "RequestID", ""));
    }

    @Test
    public void theIdeaWizardSearchesAnIdeaAndTakesFeedback() {
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_products).performClick();
        Activity search = next(home);
        IdeaWizardActivity wizard = (IdeaWizardActivity) clickToNext(search, search.findViewById(R.id.btnIdeaWizard));
        EditText event = wizard.findViewById(R.id.input_event_details);
        tap(wizard.findViewById(R.id.get_ideas_button));
        // With an empty event the wizard sets an error on the field and asks for no ideas.
        assertEquals(wizard.getString(R.string.idea_event_empty), String.valueOf(event.getError()));

        event.setText("Winter holiday party");
        tap(wizard.findViewById(R.id.get_ideas_button));
        waitFor(() -> shows(wizard, "Knit Beanie, Knit Mittens"));
        // The first idea group must be "Apparel", and its search icon runs a product search for
        // those items.
        View apparel = ((ViewGroup) wizard.findViewById(R.id.idea_list_container)).getChildAt(0);
        assertEquals("Apparel", ((TextView) apparel.findViewById(R.id.ideaTitle)).getText().toString());
        apparel.findViewById(R.id.searchIcon).performClick();
        Activity list = waitForNext(wizard);
        assertEquals("2 products found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());

        tap(wizard.findViewById(R.id.button_helpful));
        // Pressing "helpful" opens feedback carrying the wizard's request id.
        assertEquals("IW-1", next(wizard).getIntent().getStringExtra("EXTRA_REQUEST_ID"));
    }

    @Test
    public void aNewSortOrdersTheSameResults() {
        ProductListActivity list = searchFromDrawer("mug");
        RecyclerView rows = list.findViewById(R.id.prodlist);
        ProductSearchAdapter adapter = (ProductSearchAdapter) rows.getAdapter();
        assertNotEquals("Ceramic Diner Mug 15 oz", adapter.getItem(0).getName());

        ((Spinner) list.findViewById(R.id.btnSortListProduct)).setSelection(ProductSortHelper.SortOptions.NAME.ordinal());
        // Choosing the name sort reloads the same results in name order, so the test waits until
        // the first row changes.
        waitFor(() -> adapter.getItemCount() > 0 && adapter.getItem(0).getName().equals("Ceramic Diner Mug 15 oz"));
        // The test waits for loading to end, so the count and the last row are checked on the
        // complete list.
        waitForProgress();
        assertEquals(3, adapter.getItemCount());
        assertEquals("Stainless Camp Mug 12 oz", adapter.getItem(2).getName());
        assertEquals("3 products found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
    }

    @Test
    public void theNextPageComesWithTheSearchToken() {
        // Every ProductSearch request sent during the test is recorded, so the page request can be
        // inspected.
        List<JsonObject> sent = record("ProductSearch");
        ProductListActivity list = searchFromDrawer("e");
        RecyclerView rows = list.findViewById(R.id.prodlist);
        // The first page holds 25 rows out of a larger result.
        assertEquals(25, rows.getAdapter().getItemCount());

        rows.scrollToPosition(24);
        // Scrolling to the last row fetches the next page, which brings the total to 28.
        waitFor(() -> rows.getAdapter().getItemCount() == 28);
        assertEquals(2, sent.size());
        assertEquals(25, Store.num(sent.get(1), "StartIndex", 0));
        // The second request starts at index 25 and carries a search token, so the server
        // continues the same search.
        assertTrue(Store.str(sent.get(1), "SearchToken", "").length() > 0);
    }

    @Test
    public void theShareSheetCopiesAWebLink() throws Exception {
        ProductListActivity list = searchFromDrawer("bottle");
        longClickText(list, "Insulated Steel Bottle 20 oz");
        actionItem(list, R.id.share);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // The share option sits in a bottom sheet, so the click goes to that dialog's decor view.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.share_copy_link));

        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(clipboard::hasPrimaryClip);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link points at the server's promo search page.
        assertTrue(link, link.startsWith(server.baseUrl() + "MApp_PromoSearch?L="));
        // The link record on the server lists the shared product.
        assertEquals("20001", Store.str(server.store().all("promoLinks").get(0), "ProdIDs", ""));
    }

    @Test
    public void selectedProductsAreAddedToAProject() throws Exception {
        ProductListActivity list = searchFromDrawer("mug");
        longClickText(list, "Glass Pour-Over Mug");
        longClickText(list, "Ceramic Diner Mug 15 oz");
        actionItem(list, R.id.add_to_project);

        // Adding to a project starts the dashboard with the selected ids; the test only inspects
        // that intent.
        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ProjectsDashboardActivity.class.getName(), intent.getComponent().getClassName());
        // The ids of both selected products are joined by a comma.
        assertEquals("20002,20012", intent.getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void selectedProductsAreAddedToAFileCenterFolder() throws Exception {
        ProductListActivity list = searchFromDrawer("mug");
        longClickText(list, "Glass Pour-Over Mug");
        actionItem(list, R.id.add_to_folder);
        Activity picker = next(list);
        waitFor(() -> shows(picker, "Trade shows"));
        clickRow(picker.findViewById(android.R.id.list), "Trade shows");
        tap(picker.findViewById(R.id.btnAddToFolder));
        // returnResult passes the picker's result back to the list, which then adds the product to
        // the chosen folder.
        returnResult(list, picker);

        waitFor(() -> !server.store().where("pcFiles", o -> Store.num(o, "ProdID", 0) == 20002).isEmpty());
        // The file record must name the folder id of "Trade shows".
        assertEquals(104, Store.num(server.store().where("pcFiles", o -> Store.num(o, "ProdID", 0) == 20002).get(0), "FolderID", 0));
    }

    @Test
    public void theProductRatingIsSaved() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        Shadows.shadowOf(detail).clickMenuItem(R.id.rate_product);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.product_ratingBar)).setRating(4);
        // The rating entered in the dialog is sent once the positive button is pressed.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        waitFor(() -> !server.store().all("productPersonalInfo").isEmpty());
        // The rating is stored as a number in the product's personal info record.
        assertEquals(4, Store.num(server.store().all("productPersonalInfo").get(0), "Rating", 0));
    }

    @Test
    public void theCatalogListsItsPagesAndOpensOne() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        clickText(page(detail), detail.getString(R.string.catalog_page));
        Activity catalog = waitForNext(detail);
        assertTrue(catalog instanceof CatalogListActivity);
        assertTrue(shows(catalog, "Tumblers"));
        // Choosing a catalog section opens the page viewer for that section.
        clickRow(catalog.findViewById(android.R.id.list), "Bottles");
        Activity viewer = next(catalog);
        assertTrue(viewer instanceof CatalogPageActivity);
        assertEquals("Page 12", ((AppCompatActivity) viewer).getSupportActionBar().getTitle());
    }

    @Test
    public void theProductsSpecialsOpen() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        clickText(page(detail), detail.getString(R.string.product_specials));
        Activity specials = next(detail);
        assertTrue(specials instanceof SpecialsActivity);
        waitFor(() -> shows(specials, "10% off the Insulated Steel Bottle"));
        // Exactly one special is shown for this product.
        assertEquals(1, ((GridView) specials.findViewById(R.id.gridview)).getCount());
    }

    @Test
    public void aSearchSavedInAProjectOpens() {
        HomeActivity home = home();
        JsonObject saved = new JsonObject();
        saved.addProperty("SearchID", 77);
        saved.addProperty("Name", "mug");
        saved.addProperty("Data", "{\"Keywords\":\"mug\"}");
        // The saved search is added to the server's project store before the app asks for it.
        server.store().find("projects", "ProjectID", 8001).getAsJsonArray("Searches").add(saved);
        // The search object holds only the id and name, as a list entry would.
        ProjectSearch search = new Gson().fromJson("{\"SearchID\":77,\"Name\":\"mug\"}", ProjectSearch.class);

        ProductSearchActivity.openRecentSearch(home, search);
        Activity form = waitForNext(home);
        assertEquals("mug", ((EditText) form.findViewById(R.id.txtKeywords)).getText().toString());
        Activity list = waitForNext(form);
        // The reopened search lists the three mugs.
        assertEquals("3 products found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
    }

    /** The device has a mail app. */
    private static void mailApp(Activity activity) {
        // Registers an app for the email category, so the mail actions find one to target.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL), mailApp);
    }

    @Test
    public void theWebLinkGoesOutByMail() throws Exception {
        ProductListActivity list = searchFromDrawer("bottle");
        longClickText(list, "Tritan Sport Bottle 24 oz");
        mailApp(list);
        actionItem(list, R.id.weblink);

        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        Intent mail = Shadows.shadowOf(list).getNextStartedActivity();
        // The mail intent must target the registered mail app's package.
        assertEquals("com.example.mail", mail.getPackage());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "MApp_PromoSearch?L="));
        // The subject is the product name with a trailing space.
        assertEquals("Tritan Sport Bottle 24 oz ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void productsGoOutByMailWithTheirPictures() throws Exception {
        ProductListActivity list = searchFromDrawer("bottle");
        longClickText(list, "Insulated Steel Bottle 20 oz");
        mailApp(list);
        actionItem(list, R.id.email);

        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        Intent mail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("com.example.mail", mail.getPackage());
        // One stream is attached for the one selected product.
        assertEquals(1, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }
}
