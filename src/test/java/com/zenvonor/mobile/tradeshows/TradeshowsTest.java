/*
 * Robolectric tests that sign in as the demo account and drive the tradeshow screens: the home
 * drawer and upcoming row, the list's three tabs, a show's detail actions, and the screens those
 * actions start. Each test signs in first, opens a screen, then waits with waitFor or waitForRows
 * for rows filled after loading before asserting on view text, adapter counts or the intent the
 * next activity received. The shows are fixed records in the server's store keyed by ShowID, 301
 * to 305, and some tests edit that store before signing in so the app loads the changed record.
 * Screens started only by intent are built by hand with Robolectric.buildActivity so their
 * lifecycle can be run and ended.
 */
package com.zenvonor.mobile.tradeshows;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsMyFeedActivity;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.VideoActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowBadgeActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowCustomPageActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowMapImageActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowMapsListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowNotesActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowRegistrationActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowSubDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowVideoListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsSearchActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.WhosHereListActivity;

import com.google.gson.JsonObject;

import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.FloorPlanActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.scanner.ScannerActivity;
import com.zenvonor.mobile.utils.GimbalService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Arrays;

import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tradeshows: the show lists, a show's detail and the screens its actions open.
 */
public class TradeshowsTest extends TradeshowScreens {

    /**
     * The upcoming tab is index 0, and its expected order 305, 302, 303, 304 is not id order, so
     * this test also fixes the list's ordering.
     */
    @Test
    public void drawerRowListsUpcomingShowsAndRowOpensDetail() {
        signIn("demo", "demo123");
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.menu_item_tradeshows).performClick();
        TradeshowsListActivity shows = (TradeshowsListActivity) next(home);

        ListView upcoming = tab(shows, 0);
        waitForRows(upcoming);
        assertEquals(Arrays.asList("305", "302", "303", "304"), showIds(upcoming));

        // Position 1 is the second row, show 302 in the order asserted above, so the detail title
        // checked below is 302's name.
        upcoming.performItemClick(upcoming.getChildAt(1), 1, 1);
        TradeshowDetailActivity detail = (TradeshowDetailActivity) next(shows);
        RecyclerView actions = detail.findViewById(R.id.listTradeshow);
        // Waiting for the first action row means the detail has its show data before the name is
        // read.
        waitFor(() -> actions.getChildCount() > 0);
        assertEquals("Winter Product Showcase", ((TextView) detail.findViewById(R.id.textTradeshowName)).getText().toString());
    }

    @Test
    public void homeUpcomingShowOpensDetail() {
        signIn("demo", "demo123");
        HomeActivity home = start(HomeActivity.class);
        ViewGroup rows = home.findViewById(R.id.upcoming_tradeshows_view);
        // The home screen fills this view after loading, so rows are read only once at least one
        // exists.
        waitFor(() -> rows.getChildCount() > 0);
        TextView first = rows.getChildAt(0).findViewById(R.id.txtName);
        assertTrue(first.getText().toString().startsWith("Holiday Gift Market"));

        rows.getChildAt(0).performClick();
        Activity detail = next(home);
        // Waiting on "My Badge" rather than on any row makes sure the show's actions are built
        // before the intent extra is checked. The first home row, Holiday Gift Market, must
        // therefore be show 305.
        waitFor(() -> actionNames(detail).contains("My Badge"));
        assertEquals("305", detail.getIntent().getStringExtra(TradeshowDetailActivity.TRADESHOW_ID));
    }

    /**
     * Index 1 is the recent tab. Of the five fixture shows only 301, the one that has ended,
     * belongs there.
     */
    @Test
    public void recentTabListsEndedShows() {
        signIn("demo", "demo123");
        TradeshowsListActivity shows = start(TradeshowsListActivity.class);
        ListView recent = tab(shows, 1);
        waitForRows(recent);
        assertEquals(Arrays.asList("301"), showIds(recent));
    }

    @Test
    public void searchTabFindsShowsByName() {
        signIn("demo", "demo123");
        TradeshowsListActivity shows = start(TradeshowsListActivity.class);
        ListView search = tab(shows, 2);
        SearchView searchView = search.getRootView().findViewById(R.id.searchView);
        // The query has surrounding spaces and lower case yet must still match only "Holiday Gift
        // Market", show 305. The second argument submits the query instead of only typing it.
        searchView.setQuery(" market ", true);
        waitForRows(search);
        assertEquals(Arrays.asList("305"), showIds(search));
    }

    /**
     * The filter on the search tab before any query (the list had no adapter yet): only shows of
     * more than 500 exhibitors, and the criteria show above the list.
     */
    @Test
    public void filterOnSearchTabShowsMatchingShowsAndCriteria() {
        signIn("demo", "demo123");
        TradeshowsListActivity shows = start(TradeshowsListActivity.class);
        ListView search = tab(shows, 2);
        View page = search.getRootView();
        page.findViewById(R.id.filter).performClick();
        // Peeking leaves the started intent in place for next(shows) and keeps a copy, because
        // receiveResult below needs the original request intent to route the result back.
        Intent filterIntent = Shadows.shadowOf(shows).peekNextStartedActivityForResult().intent;
        TradeshowsSearchActivity filter = (TradeshowsSearchActivity) next(shows);

        ((CheckBox) filter.findViewById(R.id.spinnerSizeFewer100)).setChecked(false);
        ((CheckBox) filter.findViewById(R.id.spinnerSizeBetween100_500)).setChecked(false);
        // With both smaller size boxes cleared, only the more-than-500 size stays checked, so the
        // list should narrow to show 302.
        filter.findViewById(R.id.btn_search).performClick();
        waitFor(filter::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(filter).getResultCode());

        // Robolectric does not pass the finished filter's result back by itself. The test hands
        // the filter's result intent to the list activity, matched to the request peeked earlier.
        Shadows.shadowOf(shows).receiveResult(filterIntent, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        waitForRows(search);
        assertEquals(Arrays.asList("302"), showIds(search));
        TextView criteria = page.findViewById(R.id.textSearchCriteria);
        // The criteria line must name the one size left checked, which shows the filter writes its
        // choice above the list as well as narrowing it.
        assertEquals("Search Criteria: More than 500", criteria.getText().toString());
    }

    @Test
    public void detailShowsActionsTheShowOffers() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        waitFor(() -> actionNames(detail).contains("Floor Plan"));
        // All twelve actions of upcoming show 305, in display order. An added or missing action,
        // or a change of order, fails here.
        assertEquals(Arrays.asList("Show Info", "Schedule", "My Badge", "Exhibitors", "Floor Plan", "Maps",
                "Product Pavilions", "All Products", "Who's Here", "Announcements", "Notes", "My Content"), actionNames(detail));
        assertEquals("Peachtree Expo Center", ((TextView) detail.findViewById(R.id.textVenue1stLine)).getText().toString());

        // Ended show 301 gets only four actions, the same four found at the start and end of 305's
        // list.
        TradeshowDetailActivity ended = openDetail("301");
        assertEquals(Arrays.asList("Show Info", "Exhibitors", "Notes", "My Content"), actionNames(ended));
    }

    @Test
    public void showInformationListsContactsAndOpensVenueMap() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        TradeshowSubDetailActivity info = (TradeshowSubDetailActivity) open(detail, "Show Info");
        assertEquals("Exhibits open 9:00 AM - 6:00 PM", ((TextView) info.findViewById(R.id.textExhibitsOpen)).getText().toString());
        assertEquals("hello@holidaygiftmarket.example", ((TextView) info.findViewById(R.id.textShowEmail)).getText().toString());
        // The fax row must be GONE, taking no layout space, rather than merely INVISIBLE.
        assertEquals(View.GONE, info.findViewById(R.id.layoutShowFax).getVisibility());

        info.findViewById(R.id.layout_venue_address).performClick();
        Intent map = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Tapping the address starts a geo: view intent with show 305's coordinates and a q=
        // query. The assertion message prints the actual URI if the prefix differs.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:33.7606,-84.3951?q="));
    }

    @Test
    public void showWithoutCoordinatesSearchesTheVenueAddress() {
        // Both coordinates are removed from the stored record before sign-in so the app loads the
        // show without them; editing after the detail had loaded would not be seen.
        server.store().find("tradeshows", "ShowID", "305").remove("Latitude");
        server.store().find("tradeshows", "ShowID", "305").remove("Longitude");
        signIn("demo", "demo123");
        TradeshowSubDetailActivity info = (TradeshowSubDetailActivity) open(openDetail("305"), "Show Info");
        assertEquals(View.GONE, info.findViewById(R.id.map_fragment_container_layout).getVisibility());

        info.findViewById(R.id.layout_venue_address).performClick();
        String map = Shadows.shadowOf(info).getNextStartedActivity().getDataString();
        // Without coordinates the map fragment is hidden and the intent falls back to the
        // geo:0,0?q= form, which searches by the address text alone.
        assertTrue(map, map.startsWith("geo:0,0?q="));
    }

    @Test
    public void registerNowOpensTheShowsRegistrationPage() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("303");
        Activity registration = open(detail, "Register Now");
        assertTrue(registration instanceof TradeshowRegistrationActivity);
        android.webkit.WebView web = registration.findViewById(R.id.webViewRegistration);
        // Show 303's registration screen loads the show's registration address straight into its
        // WebView, which the shadow records as the last loaded URL.
        assertEquals("https://register.regionalsupplierfair.example", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void badgePickupShowsCodeAndNoWalletButton() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("302");
        // Show 302 offers "Badge Pickup" where 305 offers "My Badge", and both open the badge
        // screen.
        Activity badge = open(detail, "Badge Pickup");
        assertTrue(badge instanceof TradeshowBadgeActivity);
        // The instructions view is looked up until present, since the badge screen may build its
        // content after starting.
        waitFor(() -> badge.findViewById(R.id.instructions_text) != null);
        assertEquals("Show this code at any registration desk to pick up your printed badge.",
                ((TextView) badge.findViewById(R.id.instructions_text)).getText().toString());
        assertEquals("PICKUP-302-44021", ((TextView) badge.findViewById(R.id.barcode_text)).getText().toString());
        // The wallet save button must be hidden for this pickup badge.
        assertEquals(View.GONE, ((View) badge.findViewById(R.id.save_to_gpay)).getVisibility());
    }

    @Test
    public void mapsListOpensMapImage() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("302");
        // The test waits until the Maps action is ready before opening it.
        waitFor(() -> ready(detail, "Maps"));
        TradeshowMapsListActivity maps = (TradeshowMapsListActivity) open(detail, "Maps");
        ListView list = maps.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        // Index 1 is the second map, and its image URL ends in 302_2.png: show id, then the map's
        // one-based position.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity image = next(maps);
        assertTrue(image instanceof TradeshowMapImageActivity);
        String url = image.getIntent().getStringExtra(TradeshowMapImageActivity.IMAGE_URL);
        assertTrue(url, url.endsWith("/Maps_302/302_2.png"));
    }

    @Test
    public void videosListPlaysVideo() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("302");
        waitFor(() -> ready(detail, "Videos"));
        TradeshowVideoListActivity videos = (TradeshowVideoListActivity) open(detail, "Videos");
        ListView list = videos.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        // The first video row starts the player with that video's address under the "VIDEO_URL"
        // extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity player = next(videos);
        assertTrue(player instanceof VideoActivity);
        assertEquals("https://media.winterproductshowcase.example/welcome.mp4", player.getIntent().getStringExtra("VIDEO_URL"));
    }

    @Test
    public void whosHereListsColleaguesAtTheShow() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        WhosHereListActivity whosHere = (WhosHereListActivity) open(detail, "Who's Here");
        ListView list = whosHere.findViewById(android.R.id.list);
        // The list has no adapter until its data arrives, so both the adapter and a non-zero count
        // are waited for.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void notesAreSavedToTheServerWhenLeft() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        // The tap only records the started intent; Robolectric does not create the activity, so it
        // is built from that intent and run through setup.
        tap(detail, "Notes");
        ActivityController<TradeshowNotesActivity> notes = Robolectric.buildActivity(TradeshowNotesActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup();
        ((TextView) notes.get().findViewById(R.id.notes_txt)).setText("Visit the candle makers first");
        // Leaving the notes screen through pause, stop and destroy is what sends the text. The
        // wait then polls the store until the tradeshowPersonalData record for 305 holds it; the
        // "" default keeps the compare working while the field is absent.
        notes.pause().stop().destroy();
        waitFor(() -> {
            JsonObject stored = server.store().find("tradeshowPersonalData", "ShowID", "305");
            return stored != null && "Visit the candle makers first".equals(Store.str(stored, "Notes", ""));
        });
    }

    /** Show 302's Social action opens its discussion group's feed, its chat action its chat. */
    @Test
    public void socialAndChatOpenTheShowsGroupAndChat() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("302");
        tap(detail, "Social");
        ActivityController<DiscussionsMyFeedActivity> feed = Robolectric.buildActivity(DiscussionsMyFeedActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup();
        // The feed's list sits inside the fragment tagged "discussions_feed"; requireView throws
        // if that fragment has no view yet.
        ListView posts = feed.get().getSupportFragmentManager().findFragmentByTag("discussions_feed").requireView()
                .findViewById(android.R.id.list);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getCount() > 0);
        assertEquals(1, posts.getAdapter().getCount());
        assertEquals("Booth lighting", ((DiscussionPost) posts.getAdapter().getItem(0)).getTitle());
        // The feed is ended before the chat tap so the next started intent read below is the
        // chat's.
        feed.pause().stop().destroy();

        tap(detail, "Show Chat");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup();
        // The chat fragment appears after setup, so its tag is waited for before its view is read.
        waitFor(() -> chat.get().getSupportFragmentManager().findFragmentByTag("chat_detail") != null);
        ListView messages = chat.get().getSupportFragmentManager().findFragmentByTag("chat_detail").requireView()
                .findViewById(android.R.id.list);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getCount() > 0);
        assertEquals(303, chat.get().getOpenChatId());
        chat.pause().stop().destroy();
    }

    @Test
    public void customPageShowsItsText() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("302");
        Activity page = open(detail, "Awards Night");
        assertTrue(page instanceof TradeshowCustomPageActivity);
        // The custom page's WebView is the first child of the webView container, not the container
        // itself. Its text is loaded as data with a base URL, so the loaded HTML is searched for
        // the page's text.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Join us on the second evening in Hall C"));
    }

    @Test
    public void pavilionOpensItsProducts() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        tap(detail, "Product Pavilions");
        // Product Pavilions opens a dialog listing the show's three pavilions instead of starting
        // a screen.
        AlertDialog pavilions = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, pavilions.getListView().getAdapter().getCount());
        // Position 0 picks the first pavilion; no row view is needed for the click.
        pavilions.getListView().performItemClick(null, 0, 0);
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        ProductListActivity products = (ProductListActivity) next(detail);
        RecyclerView list = products.findViewById(R.id.prodlist);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first pavilion reaches the product list as a ProductSearch under "CRITERIA" with
        // pavNumber "21", and that search finds two products.
        assertEquals("21", ((ProductSearch) products.getIntent().getSerializableExtra("CRITERIA")).pavNumber);
    }

    /** Show 305's floor plan from its detail, once the show's exhibitors are in. */
    FloorPlanActivity openFloorPlan() {
        TradeshowDetailActivity detail = openDetail("305");
        waitFor(() -> ready(detail, "Floor Plan"));
        tap(detail, "Floor Plan");
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        FloorPlanActivity plan = (FloorPlanActivity) next(detail);
        waitFor(() -> ExhibitorListManager.getInstance().getExhibitorById(7008) != null);
        return plan;
    }

    @Test
    public void floorPlanBoothShowsItsExhibitor() {
        signIn("demo", "demo123");
        FloorPlanActivity plan = openFloorPlan();
        WebView web = plan.findViewById(R.id.webViewFloorPlan);
        String page = Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Booths are links with a booth: scheme. The plan image 305_1_1.png must already be a file
        // in the directory passed as the "path" extra.
        assertTrue(page.contains("href=\"booth:201\""));
        assertTrue(new java.io.File(plan.getIntent().getStringExtra("path"), "305_1_1.png").exists());

        // Calling the WebView client directly with booth:201 stands in for a tap on that link. A
        // true return means the app handled it itself and opened the exhibitor dialog.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "booth:201"));
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.textDialogExhibitorTitle);
        assertEquals("Lumen Candle Studio", name.getText().toString());
    }

    /** An exhibitor picked in the floor plan's search is marked on the plan and shown. */
    @Test
    public void floorPlanSearchGoesToTheExhibitor() throws Exception {
        signIn("demo", "demo123");
        FloorPlanActivity plan = openFloorPlan();
        // The search lives in the toolbar menu, and expanding the item puts its
        // AutoCompleteTextView in place.
        MenuItem item = plan.<Toolbar>findViewById(R.id.actionbar).getMenu().findItem(R.id.menu_floor_plan_search);
        item.expandActionView();
        AutoCompleteTextView search = (AutoCompleteTextView) item.getActionView();
        search.setText("Lantern");
        search.showDropDown();
        // Idling the main looper lets the filtering posted for "Lantern" fill the drop-down before
        // a suggestion is picked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The user taps the suggestion in the drop-down.
        Field dropDown = AutoCompleteTextView.class.getDeclaredField("mPopup");
        // The drop-down popup is a private field of AutoCompleteTextView, read by reflection so
        // its first suggestion can be clicked.
        dropDown.setAccessible(true);
        ((ListPopupWindow) dropDown.get(search)).performItemClick(0);
        WebView web = plan.findViewById(R.id.webViewFloorPlan);
        // Picking the suggestion runs markPosition(470, 405, 'booth') in the plan's page and opens
        // the exhibitor dialog.
        assertTrue(Shadows.shadowOf(web).getLastEvaluatedJavascript().contains("markPosition(470, 405, 'booth')"));
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.textDialogExhibitorTitle);
        assertEquals("Paper Lantern Press", name.getText().toString());
    }

    /** A booth code scanned on the floor plan marks its booth and shows its exhibitor. */
    @Test
    public void floorPlanScanGoesToTheExhibitor() {
        signIn("demo", "demo123");
        FloorPlanActivity plan = openFloorPlan();

        Shadows.shadowOf(plan).clickMenuItem(R.id.menu_floor_plan_scan);
        Intent scan = Shadows.shadowOf(plan).getNextStartedActivityForResult().intent;
        // The scanner result is handed back with a booth address whose E parameter is 7008. The
        // plan marks the same 470, 405 position and names the same exhibitor as the search, so
        // 7008 is Paper Lantern Press, not the Lumen Candle Studio at booth 201.
        Shadows.shadowOf(plan).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScannerActivity.RESULT_EXTRA, "https://booth.example/x?E=7008"));
        WebView web = plan.findViewById(R.id.webViewFloorPlan);
        assertTrue(Shadows.shadowOf(web).getLastEvaluatedJavascript().contains("markPosition(470, 405, 'booth')"));
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.textDialogExhibitorTitle);
        assertEquals("Paper Lantern Press", name.getText().toString());
    }

    /**
     * A beacon the device sees while the exhibitor list is in front goes to the server, which
     * places the user; the exhibitors near that place show above the list.
     */
    @Test
    public void beaconSightingShowsNearbyExhibitors() throws Exception {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        ExhibitorListActivity exhibitors = (ExhibitorListActivity) open(detail, "Exhibitors");
        // Exhibitor 7003 must be loaded before the sighting so the nearby list can show it.
        waitFor(() -> ExhibitorListManager.getInstance().getExhibitorById(7003) != null);

        sighting("BCN-305-ROW100", -60);
        RecyclerView nearby = exhibitors.findViewById(R.id.nearby_exhibitors_list);
        // The nearby list fills only after the server answers the sighting, so its count is
        // polled.
        waitFor(() -> nearby.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, exhibitors.findViewById(R.id.nearby_exhibitors).getVisibility());
        assertEquals(2, nearby.getAdapter().getItemCount());
        // The last location is kept per show id, and its first exhibitor id must be 7003, the
        // exhibitor waited for above.
        assertEquals(Integer.valueOf(7003), GimbalService.getLastLocation("305").getExhibitorIDs().get(0));
    }
}
