package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.CatalogListActivity;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.PictureProductActivity;
import com.zenvonor.mobile.gui.activities.ProductSearchSelectorActivity;
import com.zenvonor.mobile.gui.activities.products.FeedbackActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;
import com.zenvonor.mobile.gui.activities.products.ProductInformationActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.activities.products.RecentSearchesActivity;
import com.zenvonor.mobile.gui.activities.products.ShippingEstimatorActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.entities.ActivityRec;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ProductsTest extends CatalogTest {

    /** Products, from the drawer, with the keywords typed: the result list. */
    private ProductListActivity searchFromDrawer(String keywords) {
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_products).performClick();
        Activity search = next(home);
        ((EditText) search.findViewById(R.id.txtKeywords)).setText(keywords);
        return (ProductListActivity) clickToNext(search, search.findViewById(R.id.btnSearch));
    }

    private ProductDetailActivity detailOf(String keywords, String name) {
        ProductListActivity list = searchFromDrawer(keywords);
        clickText(list, name);
        ProductDetailActivity detail = (ProductDetailActivity) next(list);
        waitFor(() -> name.equals(String.valueOf(detail.getSupportActionBar().getTitle())) && shows(detail, "Item number"));
        return detail;
    }

    /** The page of the detail pager that shows the product of the title. */
    private static View page(ProductDetailActivity detail) {
        ViewPager pager = detail.findViewById(R.id.viewPager);
        String name = String.valueOf(detail.getSupportActionBar().getTitle());
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.textProductName);
            if (title != null && name.equals(title.getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + name);
    }

    @Test
    public void drawerProductSearchOpensTheResults() {
        ProductListActivity list = searchFromDrawer("bottle");

        assertEquals("2 products found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.prodlist);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(list, "Insulated Steel Bottle 20 oz"));
        assertTrue(shows(list, "Tritan Sport Bottle 24 oz"));
    }

    @Test
    public void recentSearchRunsAgain() {
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_products).performClick();
        Activity search = next(home);
        Activity recent = clickToNext(search, search.findViewById(R.id.btnRecent));
        assertTrue(recent instanceof RecentSearchesActivity);
        waitFor(() -> shows(recent, "water bottle"));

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
        longClickText(list, "Glass Pour-Over Mug");
        longClickText(list, "Ceramic Diner Mug 15 oz");
        actionItem(list, R.id.open_list);

        Activity opened = waitForNext(list);
        assertTrue(opened instanceof ProductListActivity);
        assertEquals(2, ((RecyclerView) opened.findViewById(R.id.prodlist)).getAdapter().getItemCount());
        assertTrue(shows(opened, "Ceramic Diner Mug 15 oz"));
    }

    @Test
    public void productDetailShowsTheProductAndSavesTheFavourite() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        assertTrue(shows(detail, "Double-wall vacuum insulated bottle"));
        assertTrue(shows(detail, "HD-2020"));

        page(detail).findViewById(R.id.button_favorite).performClick();
        waitFor(() -> favourites().contains("20001"));
    }

    private String favourites() {
        return String.valueOf(server.store().userByLogin("demo").get("FavoriteProdIDs"));
    }

    @Test
    public void productDetailOpensItsCatalog() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        clickText(page(detail), detail.getString(R.string.catalog_page));
        Activity catalog = waitForNext(detail);
        assertTrue(catalog instanceof CatalogListActivity);
        assertTrue(shows(catalog, "Bottles"));
        assertTrue(shows(catalog, "Tumblers"));
    }

    @Test
    public void productDetailOpensTheSupplierAndTheFullPicture() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        clickText(page(detail), detail.getString(R.string.internal_supplier_information));
        Activity supplier = next(detail);
        assertTrue(supplier instanceof SupplierDetailActivity);
        waitFor(() -> shows(supplier, "Harbor Drinkware"));

        page(detail).findViewById(R.id.imageProduct).performClick();
        Activity picture = next(detail);
        assertTrue(picture instanceof PictureProductActivity);
        assertEquals("Insulated Steel Bottle 20 oz", ((androidx.appcompat.app.AppCompatActivity) picture).getSupportActionBar().getTitle());
    }

    @Test
    public void myProductInfoIsSaved() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        clickText(page(detail), detail.getString(R.string.product_info_title));
        Activity info = next(detail);
        assertTrue(info instanceof ProductInformationActivity);
        ((EditText) info.findViewById(R.id.my_note)).setText("Client liked the navy one");
        Shadows.shadowOf(info).clickMenuItem(R.id.done);
        waitFor(info::isFinishing);
        JsonObject saved = server.store().where("productPersonalInfo", o -> Store.num(o, "ProdID", 0) == 20001).get(0);
        assertEquals("Client liked the navy one", Store.str(saved, "Note", ""));
    }

    @Test
    public void shippingEstimateFromTheProductDetail() {
        ProductDetailActivity detail = detailOf("bottle", "Insulated Steel Bottle 20 oz");
        page(detail).findViewById(R.id.shipping_estimator).performClick();
        Activity estimator = next(detail);
        assertTrue(estimator instanceof ShippingEstimatorActivity);
        assertEquals("04101", ((EditText) estimator.findViewById(R.id.ship_zip)).getText().toString());
        ((EditText) estimator.findViewById(R.id.destination)).setText("60601");
        estimator.findViewById(R.id.calculate_btn).performClick();

        waitFor(() -> estimator.findViewById(R.id.listview) != null && ((ListView) estimator.findViewById(R.id.listview)).getCount() > 1);
        assertTrue(shows(estimator, "Ground"));
    }

    @Test
    public void aCopiedChargeGoesBackToTheItem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShippingEstimatorActivity.class);
        com.zenvonor.mobile.entities.ShippingData data = new com.zenvonor.mobile.entities.ShippingData();
        data.setShipZipCode("04101");
        data.setDestinationZipCode("60601");
        data.setQuantity(100);
        data.setUnits(48);
        data.setWeight("30");
        intent.putExtra(ShippingEstimatorActivity.PARAM_DATA, data);
        intent.putExtra(ShippingEstimatorActivity.PARAM_SHOW_COPY, true);
        signIn("demo", "demo123");
        ShippingEstimatorActivity estimator = start(ShippingEstimatorActivity.class, intent);
        estimator.findViewById(R.id.calculate_btn).performClick();
        waitFor(() -> estimator.findViewById(R.id.listview) != null && ((ListView) estimator.findViewById(R.id.listview)).getCount() > 1);

        ListView results = estimator.findViewById(R.id.listview);
        results.performItemClick(results.getChildAt(1), 1, 0);
        String price = ((TextView) results.getChildAt(1).findViewById(R.id.price)).getText().toString();
        estimator.findViewById(R.id.copy_btn).performClick();

        ShadowActivity shadow = Shadows.shadowOf(estimator);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(price, shadow.getResultIntent().getStringExtra(ShippingEstimatorActivity.PARAM_SHOW_COPY));
    }

    @Test
    public void aSavedProductSearchIsPicked() {
        signIn("demo", "demo123");
        ProductSearchSelectorActivity selector = start(ProductSearchSelectorActivity.class);
        waitFor(() -> shows(selector, "fleece blanket under $15"));
        clickRow(selector.findViewById(android.R.id.list), "fleece blanket under $15");

        ShadowActivity shadow = Shadows.shadowOf(selector);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ActivityRec rec = (ActivityRec) shadow.getResultIntent().getSerializableExtra("Data");
        assertEquals(803, rec.getRecID());
    }

    @Test
    public void feedbackIsSent() {
        signIn("demo", "demo123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        intent.putExtra("EXTRA_SUBTITLE", RuntimeEnvironment.getApplication().getString(R.string.positive_feedback_subtitle));
        intent.putExtra("EXTRA_REQUEST_ID", "IW-77");
        FeedbackActivity feedback = start(FeedbackActivity.class, intent);
        ((EditText) feedback.findViewById(R.id.input_feedback)).setText("Great ideas for the fair");
        feedback.findViewById(R.id.button_ok).performClick();

        waitFor(feedback::isFinishing);
        JsonObject sent = server.store().all("ideaFeedback").get(0);
        assertEquals("Great ideas for the fair", Store.str(sent, "Comment", ""));
        assertEquals("IW-77", Store.str(sent, "RequestID", ""));
    }
}
