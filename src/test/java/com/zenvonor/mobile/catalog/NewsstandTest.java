/*
 * Drives three home drawer entries under Robolectric against the test server: the publications
 * list leading to one publication, the help page, and the studio screen. Each test clicks a drawer
 * row and takes the screen that click opened from next. It checks that screen's type, then reads
 * what its WebView was last given through the Robolectric shadow.
 */
package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.VDSActivity;
import com.zenvonor.mobile.gui.activities.help.HelpActivity;
import com.zenvonor.mobile.gui.activities.newsstand.PublicationDetailActivity;
import com.zenvonor.mobile.gui.activities.newsstand.PublicationsListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewsstandTest extends CatalogTest {

    @Test
    public void drawerPublicationsOpenAPublication() {
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_publications).performClick();
        Activity list = next(home);
        assertTrue(list instanceof PublicationsListActivity);
        // The wait comes before the row click so the list has loaded its rows when the click looks
        // for one by text.
        waitFor(() -> shows(list, "Trade Show Planner"));

        clickRow(list.findViewById(android.R.id.list), "Promo Trends Monthly");
        Activity detail = next(list);
        assertTrue(detail instanceof PublicationDetailActivity);
        assertEquals("Promo Trends Monthly", ((AppCompatActivity) detail).getSupportActionBar().getTitle());
        String url = Shadows.shadowOf((WebView) detail.findViewById(R.id.webViewPublication)).getLastLoadedUrl();
        // The detail page must load the server's publication address with P=701 for the picked
        // entry.
        assertEquals(server.baseUrl() + "MApp_Publication?P=701", url);
    }

    @Test
    public void drawerHelpShowsTheHelpPage() {
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_help).performClick();
        Activity help = next(home);
        assertTrue(help instanceof HelpActivity);
        WebView page = help.findViewById(R.id.webViewHelpPage);
        // Help content arrives through loadDataWithBaseURL rather than a URL, so the test waits
        // until the shadow has recorded such a call before reading its data.
        waitFor(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Hello Dana."));
    }

    @Test
    public void drawerVdsOpensTheStudio() {
        // The studio address comes from the demo user's VDSURL property in the store, so it is set
        // before home opens.
        server.store().userByLogin("demo").addProperty("VDSURL", server.baseUrl() + "VDS");
        HomeActivity home = home();
        home.findViewById(R.id.menu_item_vds).performClick();
        Activity vds = next(home);
        assertTrue(vds instanceof VDSActivity);
        assertEquals(server.baseUrl() + "VDS", Shadows.shadowOf((WebView) vds.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
