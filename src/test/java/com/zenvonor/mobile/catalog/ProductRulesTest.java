/*
 * Checks product rules through the screens. The search form keeps its keywords and the list keeps
 * its sort between searches. An empty result or a withdrawn product raises an alert. The shipping
 * estimator needs a destination and shows the ZIP refusal, and feedback is refused without a
 * comment. Tests reach the form through the drawer, or start a screen with an Intent after signIn,
 * then compare alertMessage with string resources or server text and check what the store holds.
 */
package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProductSearchAdapter;
import com.zenvonor.mobile.entities.ShippingData;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.products.FeedbackActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.products.ShippingEstimatorActivity;
import com.zenvonor.mobile.utils.ProductSortHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the product jobs rest on: what the search form keeps, what is sent again, and what
 * the user sees when the server or the form refuses.
 */
public class ProductRulesTest extends CatalogTest {

    /**
     * Opens the products drawer row on the given home and returns the search screen it started;
     * calling it again on the same home gives a new form, which is how kept values are read back.
     */
    private Activity form(HomeActivity home) {
        home.findViewById(R.id.menu_item_products).performClick();
        return next(home);
    }

    @Test
    public void theFormAndTheSortAreKeptForTheNextSearch() {
        HomeActivity home = home();
        Activity search = form(home);
        ((EditText) search.findViewById(R.id.txtKeywords)).setText("mug");
        ProductListActivity list = (ProductListActivity) clickToNext(search, search.findViewById(R.id.btnSearch));
        ((Spinner) list.findViewById(R.id.btnSortListProduct)).setSelection(ProductSortHelper.SortOptions.NAME.ordinal());
        settle();
        waitForProgress();

        Activity again = form(home);
        assertEquals("mug", ((EditText) again.findViewById(R.id.txtKeywords)).getText().toString());
        Activity sorted = clickToNext(again, again.findViewById(R.id.btnSearch));
        RecyclerView rows = sorted.findViewById(R.id.prodlist);
        // With NAME sorting kept, the first row of the new result is the alphabetically first mug,
        // and the spinner shows NAME without being touched.
        assertEquals("Ceramic Diner Mug 15 oz", ((ProductSearchAdapter) rows.getAdapter()).getItem(0).getName());
        assertEquals(ProductSortHelper.SortOptions.NAME.ordinal(), ((Spinner) sorted.findViewById(R.id.btnSortListProduct)).getSelectedItemPosition());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheAlert() {
        Activity search = form(home());
        ((EditText) search.findViewById(R.id.txtKeywords)).setText("unicorn saddle");
        tap(search.findViewById(R.id.btnSearch));

        assertEquals(search.getString(R.string.no_products_found), alertMessage());
        // An empty result starts no list screen; the alert stays on the search form.
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aProductNoLongerSoldShowsTheAlertAndCloses() {
        signIn("demo", "demo123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        // The detail screen takes a list of product ids; 20009 is one the server reports as no
        // longer available.
        intent.putExtra("PRODUCT_LIST", new ArrayList<>(Arrays.asList(20009)));
        intent.putExtra("DISPLAY_CHECK", false);
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent);

        assertEquals(detail.getString(R.string.product_not_available), alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theEstimateNeedsADestinationAndTheServerRefusesAShortZip() {
        ShippingData data = new ShippingData();
        data.setShipZipCode("04101");
        data.setQuantity(100);
        data.setUnits(48);
        data.setWeight("30");
        signIn("demo", "demo123");
        ShippingEstimatorActivity estimator = start(ShippingEstimatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShippingEstimatorActivity.class)
                        .putExtra(ShippingEstimatorActivity.PARAM_DATA, data));
        // The data carries a ZIP, quantity, units and weight but no destination, so Calculate
        // starts disabled.
        assertFalse(estimator.findViewById(R.id.calculate_btn).isEnabled());

        ((EditText) estimator.findViewById(R.id.destination)).setText("6060");
        tap(estimator.findViewById(R.id.calculate_btn));
        assertEquals("Please enter 5-digit ZIP codes.", alertMessage());
        assertTrue(estimator.findViewById(R.id.calculate_btn).isShown());
    }

    @Test
    public void feedbackNeedsAComment() {
        signIn("demo", "demo123");
        FeedbackActivity feedback = start(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("EXTRA_REQUEST_ID", "IW-77"));
        tap(feedback.findViewById(R.id.button_ok));

        assertEquals(feedback.getString(R.string.feedback_empty_error),
                String.valueOf(((EditText) feedback.findViewById(R.id.input_feedback)).getError()));
        assertFalse(feedback.isFinishing());
        // Nothing was saved under ideaFeedback, so the empty comment never reached the server.
        assertTrue(server.store().all("ideaFeedback").isEmpty());
    }
}
