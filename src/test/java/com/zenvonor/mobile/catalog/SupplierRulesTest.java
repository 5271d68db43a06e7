/*
 * Checks supplier rules. The search form's Search button needs a filter, and Clear empties the
 * fields while decorator mode stays. Changes made on the bound search entity show in the form, and
 * a scanned code outside the supplier numbers raises an error. Ratings are refused without a grade
 * or come back after a save, and a refused info save shows the server's text. Form access goes
 * through SuppliersTest.form, and direct starts use signIn and a SUPPLIER_ID extra.
 */
package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.SupplierSearchBinding;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.suppliers.MySupplierInfoActivity;
import com.zenvonor.mobile.gui.activities.suppliers.RateSupplierActivity;
import com.zenvonor.mobile.scanner.ScannerActivity;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the supplier jobs rest on: when the search form can search and what Clear leaves,
 * the fields the search entity refreshes, and what the user sees when a save is refused.
 */
public class SupplierRulesTest extends CatalogTest {

    /**
     * Clicks the given drawer row id on a new home and returns the screen it opened.
     */
    private Activity fromDrawer(int row) {
        HomeActivity home = home();
        home.findViewById(row).performClick();
        return next(home);
    }

    @Test
    public void searchNeedsAFilterAndClearKeepsTheDecoratorMode() {
        Activity search = fromDrawer(R.id.menu_item_decorators);
        SupplierSearchBinding form = SuppliersTest.form(search);
        // settle lets the binding apply the empty form before the button's state is read.
        settle();
        assertFalse(form.btnSearch.isEnabled());

        form.txtCity.setText("Columbus");
        settle();
        assertTrue(form.btnSearch.isEnabled());
        // Clear empties the city and turns Search off again, yet the screen still searches
        // decorators, as the decorator count on the list shows.
        tap(form.btnClear);
        assertEquals("", form.txtCity.getText().toString());
        assertFalse(form.btnSearch.isEnabled());

        form.txtCompany.setText("a");
        Activity list = clickToNext(search, form.btnSearch);
        assertEquals("1 decorator found", ((TextView) list.findViewById(R.id.textMatchCount)).getText().toString());
    }

    @Test
    public void cityStateAndModeChangesReachTheForm() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        SupplierSearchBinding form = SuppliersTest.form(search);
        // The entity bound to the form; setters on it must reach the views through data binding.
        SuppliersAndDecoratorsSearch entity = form.getSupplierSearch();
        settle();
        assertEquals(View.VISIBLE, form.buttonSupplierList.getVisibility());

        entity.setCity("Austin");
        entity.setState("TX");
        // Turning on decorator mode hides the supplier list button, which is visible for a
        // supplier search.
        entity.setDecoratorSearch(true);
        settle();
        assertEquals("Austin", form.txtCity.getText().toString());
        assertEquals("TX", form.txtState.getText().toString());
        assertEquals(View.GONE, form.buttonSupplierList.getVisibility());
    }

    @Test
    public void aCodeOutsideTheSupplierNumbersShowsTheError() {
        Activity search = fromDrawer(R.id.menu_item_suppliers);
        SuppliersTest.form(search).buttonScanSupplier.performClick();
        Intent scan = Shadows.shadowOf(search).getNextStartedActivity();
        Shadows.shadowOf(search).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScannerActivity.RESULT_EXTRA, "https://example.com/s?SUPPLIER_ID=12"));

        assertEquals(search.getString(R.string.qr_code_error), alertMessage());
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aRatingNeedsAGrade() {
        signIn("demo", "demo123");
        RateSupplierActivity rate = start(RateSupplierActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RateSupplierActivity.class).putExtra("SUPPLIER_ID", 50123));
        // waitForProgress lets the rating screen finish its first load before the form is filled.
        waitForProgress();
        ((EditText) rate.findViewById(R.id.textComment)).setText("Fast samples");
        Shadows.shadowOf(rate).clickMenuItem(R.id.done);

        assertEquals(rate.getString(R.string.rate_supplier_grade_missing), alertMessage());
        assertFalse(rate.isFinishing());
        // Without a grade nothing is stored in supplierRatings and the screen stays open.
        assertTrue(server.store().all("supplierRatings").isEmpty());
    }

    @Test
    public void aSavedRatingComesBackNextTime() {
        signIn("demo", "demo123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RateSupplierActivity.class).putExtra("SUPPLIER_ID", 50188);
        RateSupplierActivity rate = start(RateSupplierActivity.class, intent);
        waitForProgress();
        ((RadioGroup) rate.findViewById(R.id.supplier_rating_global_rating)).check(R.id.rate_B);
        ((EditText) rate.findViewById(R.id.order_num)).setText("PO-5521");
        Shadows.shadowOf(rate).clickMenuItem(R.id.done);
        waitFor(rate::isFinishing);

        // Starting the same Intent again loads the rating saved above, so grade B and the order
        // number must come back filled in.
        RateSupplierActivity again = start(RateSupplierActivity.class, intent);
        waitForProgress();
        assertEquals(R.id.rate_B, ((RadioGroup) again.findViewById(R.id.supplier_rating_global_rating)).getCheckedRadioButtonId());
        assertEquals("PO-5521", ((EditText) again.findViewById(R.id.order_num)).getText().toString());
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() {
        signIn("demo", "demo123");
        MySupplierInfoActivity info = start(MySupplierInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySupplierInfoActivity.class).putExtra("SUPPLIER_ID", 50123));
        waitForProgress();
        ((EditText) info.findViewById(R.id.supplier_text_email)).setText("chris at harbor");
        Shadows.shadowOf(info).clickMenuItem(R.id.done);

        // The alert shows the server's refusal text rather than a local string, and the screen
        // stays open for a correction.
        assertEquals("The rep's e-mail address is not valid.", alertMessage());
        assertFalse(info.isFinishing());
    }
}
