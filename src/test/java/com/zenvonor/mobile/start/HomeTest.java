/*
 * Compares the home screen with what the server answers when the test sends the same requests
 * itself. HomePage supplies the greeting, the product table, the alerts and the upcoming shows,
 * and RecentActivity supplies the activity list. Deleting alerts is checked both on screen and in
 * a fresh HomePage reply. The filter screen's result is replayed into home by hand, and each quick
 * search must start its results screen. Every test starts signed in, with home started and the
 * alerts container looked up once.
 */
package com.zenvonor.mobile.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SuppliersListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Home shows what the HomePage reply holds, clears alerts on the server, and runs the
 * quick searches.
 */
public class HomeTest extends AppTest {

    /**
     * Started anew before each test and shared by every test here.
     */
    private HomeActivity home;
    /**
     * The container of alert rows, one child per alert, used both to read and to delete them.
     */
    private ViewGroup alerts;

    @Before
    public void openHome() {
        signIn("demo", "demo123");
        home = start(HomeActivity.class);
        StartupTest.homeMessage(home);
        alerts = home.findViewById(R.id.alertsviewdetail);
    }

    /**
     * What the server answers to the same request now.
     */
    private JsonObject ask(String request) {
        // Sends only the request name and the current session token, so the reply reflects the
        // server's state at the time of the call.
        JsonObject req = new JsonObject();
        req.addProperty("Request", request);
        req.addProperty("SessionToken", User.getInstance().getSessionToken());
        return server.call(req);
    }

    /**
     * The product of the ad whose view the server counted (IncrementStat 100).
     */
    private JsonObject featuredShown() {
        // Returns the product of the first ad whose count is exactly 1, or null before the view is
        // counted; the ad and the product are linked through ProdID.
        for (JsonObject ad : server.store().all("featuredProducts")) {
            if (server.store().stat("100", Store.str(ad, "AdID", "")) == 1) {
                return server.store().find("products", "ProdID", Store.str(ad, "ProdID", ""));
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Reads the TextView with the given id under root, which may be the whole window or one
        // row.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHomePage() {
        JsonObject page = ask("HomePage");
        JsonArray products = page.getAsJsonObject("ProductListRecs").getAsJsonArray("MatchRec");
        JsonArray shows = page.getAsJsonArray("UpcomingShowList");
        JsonArray alertItems = page.getAsJsonObject("Alerts").getAsJsonArray("Items");

        assertEquals("Hello, Dana", text(home.getWindow().getDecorView(), R.id.text_home_message));
        // The featured product is the ad whose view the home screen counted.
        waitFor(() -> featuredShown() != null);
        assertEquals(Store.str(featuredShown(), "Name", null), text(home.getWindow().getDecorView(), R.id.lblProductName));
        assertEquals(Store.str(page, "ProductListLabel", null), text(home.getWindow().getDecorView(), R.id.lblProductList));
        TableLayout table = home.findViewById(R.id.productListLayout);
        // Products are laid out three to a row, so the row count rounds up: seven products give (7
        // + 2) / 3 = 3 rows, and six give (6 + 2) / 3 = 2.
        assertEquals((products.size() + 2) / 3, table.getChildCount());
        assertEquals(Store.str(products.get(0).getAsJsonObject(), "Name", null),
                text(((TableRow) table.getChildAt(0)).getChildAt(0), R.id.lblProductDescription));
        // One row per alert, in the reply's order, so row 0 shows the first alert's message.
        assertEquals(alertItems.size(), alerts.getChildCount());
        assertEquals(Store.str(alertItems.get(0).getAsJsonObject(), "Message", null),
                text(alerts.getChildAt(0), R.id.lblAlertMessage));
        ViewGroup showRows = home.findViewById(R.id.upcoming_tradeshows_view);
        assertEquals(shows.size(), showRows.getChildCount());
        // startsWith is used because the row text begins with the show name but may hold more
        // after it.
        assertTrue(text(showRows.getChildAt(0), R.id.txtName).startsWith(Store.str(shows.get(0).getAsJsonObject(), "Name", null)));

        JsonArray activity = ask("RecentActivity").getAsJsonArray("Activity");
        ListView recent = home.findViewById(R.id.recent_activity_listview);
        // The recent list fills in later, so it is polled until it holds as many entries as
        // RecentActivity returns.
        waitFor(() -> recent.getAdapter().getCount() == activity.size());
        // With entries present, the empty note is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.empty_recent_activity).getVisibility());
    }

    @Test
    public void alertsClearOneThenAll() {
        // The count and first message are taken before the delete, so the checks below compare
        // against them.
        int count = alerts.getChildCount();
        String first = text(alerts.getChildAt(0), R.id.lblAlertMessage);

        alerts.getChildAt(0).findViewById(R.id.btnDeleteAlert).performClick();
        waitFor(() -> alerts.getChildCount() == count - 1);
        // The first row now shows a different message, so the deleted alert is the one that went.
        assertTrue(!text(alerts.getChildAt(0), R.id.lblAlertMessage).equals(first));
        assertEquals(count - 1, ask("HomePage").getAsJsonObject("Alerts").getAsJsonArray("Items").size());

        // Clear all asks first and acts only after the dialog's OK.
        home.findViewById(R.id.clear_all_alerts).performClick();
        Dialogs.ok(Dialogs.shown());
        waitFor(() -> alerts.getChildCount() == 0);
        // With no alerts left, the whole alerts section is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.alertsview).getVisibility());
        assertEquals(0, ask("HomePage").getAsJsonObject("Alerts").getAsJsonArray("Items").size());
    }

    /**
     * The filter button's choice reloads the list, and the note above it says what it shows.
     */
    @Test
    public void filterNarrowsRecentActivity() {
        home.findViewById(R.id.activity_filter).performClick();
        Activity filter = next(home);
        ((RadioButton) filter.findViewById(R.id.radio_supplier)).setChecked(true);
        ((EditText) filter.findViewById(R.id.text_search)).setText("summit");
        Shadows.shadowOf(filter).clickMenuItem(R.id.apply);
        // Home receives the filter's result by hand, under the Intent that started the filter
        // screen.
        Shadows.shadowOf(home).receiveResult(filter.getIntent(), Shadows.shadowOf(filter).getResultCode(),
                Shadows.shadowOf(filter).getResultIntent());

        ListView recent = home.findViewById(R.id.recent_activity_listview);
        waitFor(() -> recent.getAdapter().getCount() == 1);
        assertEquals("Summit Apparel", ((ActivityRec) recent.getAdapter().getItem(0)).getName());
        // The note puts the chosen area, the quoted search text and the match count in brackets,
        // here "Suppliers, "summit" (1)".
        assertEquals("Suppliers, \"summit\" (1)", text(home.getWindow().getDecorView(), R.id.recent_activity_note));
    }

    @Test
    public void quickSearchesOpenTheirResults() {
        ((SearchView) home.findViewById(R.id.quick_supplier)).setQuery("Harbor", true);
        // Submitting the query starts a screen only later, so the next started activity is peeked
        // at until one appears.
        waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Activity suppliers = next(home);
        assertTrue(suppliers instanceof SuppliersListActivity);

        ((SearchView) home.findViewById(R.id.quick_product)).setQuery("bottle", true);
        waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        // The product search is checked only by class name, because getNextStartedActivity gives
        // the Intent without starting the screen.
        assertEquals(ProductListActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
