/*
 * Drives the tradeshow screens for show 305 under Robolectric and checks each action against the
 * records the test server's store holds, found with record(table, field, value, ...). Tests sign
 * in, open the show's detail, and then reach the schedule, exhibitor list, exhibitor pages, My
 * Content or walk lists through the helpers here and those of TradeshowScreens. Some tests wrap a
 * server handler to hold its reply on a CountDownLatch. Others stop and restart the server on the
 * same port and store, to check queued uploads and late replies. Most waits poll with waitFor. A
 * few wait out a fixed wall-clock span where the point is that nothing more happens.
 */
package com.zenvonor.mobile.tradeshows;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.TradeshowContent;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.TradeshowContentManager;
import com.zenvonor.mobile.managers.UploadTradeshowContentManager;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowExhibitorListRequest;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.gui.activities.tradeshows.FloorPlanActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationFilterActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationRatingActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.content.ExhibitorContentViewPagerActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorContentActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorInformationActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExportContentActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListFilterActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListShareActivity;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorListFragment.ListType;
import com.zenvonor.mobile.gui.fragments.tradeshows.walklist.WalkListFragment;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.scanner.ScannerActivity;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import appserver.AppServer;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Tradeshow education, exhibitors, exhibitor content and walk lists, each opened from
 * the show's detail.
 */
public class ExhibitorsTest extends TradeshowScreens {

    /** Show 305's schedule from its detail, once the sessions are in. */
    EducationListActivity openSchedule() {
        // open() taps the named entry on the detail and returns the started activity. A count
        // above one shows the sessions have loaded rather than a single placeholder row.
        EducationListActivity schedule = (EducationListActivity) open(openDetail("305"), "Schedule");
        waitFor(() -> sessions(schedule).getAdapter() != null && sessions(schedule).getAdapter().getCount() > 1);
        return schedule;
    }

    /** The sessions of the schedule's first tab. */
    static StickyListHeadersListView sessions(EducationListActivity schedule) {
        // Searches the view pager's tree for a StickyListHeadersListView rather than going through
        // the pager's adapter.
        return find(schedule.findViewById(R.id.view_pager), StickyListHeadersListView.class);
    }

    @Test
    public void scheduleSessionIsTaggedAttending() {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        StickyListHeadersListView sessions = sessions(schedule);
        assertEquals("Holiday Trends in Promotional Gifts", ((EducationModel) sessions.getItemAtPosition(0)).getTitle());
        TabLayout tabs = schedule.findViewById(R.id.tablayout);
        // The schedule has three tabs, and the second is named Workshops.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Workshops", tabs.getTabAt(1).getText().toString());

        // Clicks the wrapped ListView with a null view. Position 0 is the first session, with
        // EducationID 801 in the store.
        sessions.getWrappedList().performItemClick(null, 0, 0);
        EducationDetailActivity session = (EducationDetailActivity) next(schedule);
        assertEquals("Holiday Trends in Promotional Gifts", ((TextView) session.findViewById(R.id.textEducationTitle)).getText().toString());
        session.findViewById(R.id.planning_to_attend).performClick();
        // record returns null until a tag with all these field values exists, so waitFor polls
        // until the server has stored it.
        waitFor(() -> record("tradeshowEducationTags", "UserID", 1, "EducationID", 801, "Attending", 1) != null);
    }

    /** Notes typed before the screen is rebuilt (a rotation) are still sent when it is left. */
    @Test
    public void sessionNotesTypedBeforeARotationAreSent() {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        sessions(schedule).getWrappedList().performItemClick(null, 0, 0);
        // Built from the intent the schedule started rather than through next(), so the test holds
        // the ActivityController it needs for recreate().
        ActivityController<EducationDetailActivity> session = Robolectric.buildActivity(EducationDetailActivity.class,
                Shadows.shadowOf(schedule).getNextStartedActivity()).setup();
        session.get().<EditText>findViewById(R.id.textEducationNotes).setText("Ask about bulk pricing");
        // recreate() rebuilds the activity as a rotation would. The typed notes must survive into
        // the new instance and be sent on back.
        session.recreate();
        session.get().onBackPressed();
        waitFor(() -> record("tradeshowEducationTags", "UserID", 1, "EducationID", 801, "Notes", "Ask about bulk pricing") != null);
    }

    /** A schedule left open while another show is opened still opens its own sessions. */
    @Test
    public void scheduleOpensItsOwnShowsSessionAfterAnotherShowIsOpened() {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        // Keeps the subtitle before opening show 302. The session intent must still carry show 305
        // and this subtitle.
        String name = schedule.getSupportActionBar().getSubtitle().toString();
        openDetail("302");
        sessions(schedule).getWrappedList().performItemClick(null, 0, 0);
        Intent session = Shadows.shadowOf(schedule).getNextStartedActivity();
        assertEquals("305", session.getStringExtra("TRADESHOW_ID"));
        assertEquals(name, session.getStringExtra(EducationDetailActivity.EXTRA_TITLE));
    }

    /**
     * A session tagged while the server can't be reached waits in the upload queue: a pass that
     * reaches the server sends it, and a pass that doesn't keeps it for the next one.
     */
    @Test
    public void sessionTaggedWithoutServerStaysQueuedUntilSent() throws Exception {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        sessions(schedule).getWrappedList().performItemClick(null, 0, 0);
        EducationDetailActivity session = (EducationDetailActivity) next(schedule);
        // The port is kept so the restarted server answers at the same address the app uses.
        int port = server.getPort();
        UploadTradeshowContentManager queue = UploadTradeshowContentManager.getInstance();

        // With the server stopped, the attending tag cannot be sent. finishCalls lets the failed
        // call settle, so the tag waits in the upload queue.
        server.stop();
        session.findViewById(R.id.planning_to_attend).performClick();
        finishCalls();
        // Restarting with the same store keeps every record the earlier steps made.
        server = AppServer.start(port, server.store());
        // runServiceNow starts a pass at once instead of waiting for the queue's timer.
        queue.runServiceNow();
        // Done only when the tag is stored, nothing is left to upload, and the pass has ended.
        waitFor(() -> record("tradeshowEducationTags", "UserID", 1, "EducationID", 801, "Attending", 1) != null
                && DataBaseManager.getInstance().getEducationToUpload().isEmpty() && !queue.isRunning());

        server.stop();
        session.findViewById(R.id.planning_to_attend).performClick();
        finishCalls();
        // The queue tells the count's listeners when a pass starts and after each session it tries.
        int[] told = {0};
        BroadcastReceiver counter = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told[0]++;
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(session);
        // Listens for the queue's broadcast action through LocalBroadcastManager.
        broadcasts.registerReceiver(counter, new IntentFilter("SAGE_Mobile.src.entities.UploadTradeshowContentManager"));
        try {
            queue.runServiceNow();
            // Two broadcasts are one for the start of the pass and one after the only queued
            // session is tried. Since the server is down, that session stays queued, so the count
            // of waiting sessions is 1.
            waitFor(() -> told[0] >= 2);
        } finally {
            // Unregistered in finally, so the receiver cannot outlive the test even when the wait
            // fails.
            broadcasts.unregisterReceiver(counter);
        }
        assertEquals(1, DataBaseManager.getInstance().getEducationToUpload().size());
    }

    /** The exhibitor list read through the JSON service task updates the exhibitors it sends. */
    @Test
    public void exhibitorListReadAsJsonUpdatesItsExhibitors() {
        signIn("demo", "demo123");
        exhibitorList("305");
        // The company name is changed on the server after the list has loaded, so a fresh read is
        // the only way the new name can appear.
        record("tradeshowExhibitors", "ID", 7004).addProperty("Co", "Cozy Works Outfitters");

        // An anonymous subclass adds the show id and the last-download timestamp to the request
        // parameters, then executes the task with ExhibitorListManager as its receiver.
        new JSONServiceTask(ExhibitorListManager.getInstance(), null, TradeshowExhibitorListRequest.REQUEST_NAME) {
            @Override
            protected void prepareRequestParameters() throws JSONException {
                super.prepareRequestParameters();
                mJsonParameter.put(TradeshowExhibitorListRequest.SHOW_ID, "305");
                mJsonParameter.put(TradeshowExhibitorListRequest.LAST_DOWNLOAD_TIMESTAMP, "");
            }
        }.execute();
        // The new name must reach both the manager's in-memory exhibitor and the copy read from
        // the database.
        waitFor(() -> "Cozy Works Outfitters".equals(ExhibitorListManager.getInstance().getExhibitorById(7004).mCompanyName));
        assertEquals("Cozy Works Outfitters",
                ExhibitorListManager.getInstance().getObjectForExhibitorIdFromDB("305", 7004).mCompanyName);
    }

    @Test
    public void exhibitorRowOpensItsPage() {
        signIn("demo", "demo123");
        ExhibitorListActivity exhibitors = exhibitorList("305");
        ListView rows = exhibitorRows(exhibitors, ListType.FULL_EXHIBITOR);
        // Show 305 lists eight exhibitors in the full list.
        assertEquals(8, rows.getAdapter().getCount());
        // The row is found by name, so the test does not depend on the list's sort order.
        int lumen = exhibitorNames(rows).indexOf("Lumen Candle Studio");

        rows.performItemClick(null, lumen, lumen);
        ExhibitorTagViewPagerActivity page = (ExhibitorTagViewPagerActivity) next(exhibitors);
        waitFor(() -> page.findViewById(R.id.txtTagCompanyName) != null);
        assertEquals("Lumen Candle Studio", ((TextView) page.findViewById(R.id.txtTagCompanyName)).getText().toString());
    }

    /** The cell's walk list button adds the exhibitor to the default walk list, then takes it off. */
    @Test
    public void cellWalkListButtonAddsAndRemoves() {
        signIn("demo", "demo123");
        ExhibitorListActivity exhibitors = exhibitorList("305");
        ListView rows = exhibitorRows(exhibitors, ListType.FULL_EXHIBITOR);
        int summit = exhibitorNames(rows).indexOf("Summit Apparel");

        // The first tap adds exhibitor 7002 to walk list 9001, which is stored with Removed 0 and
        // shown on the walk list tab.
        cellMenu(rows, summit, R.id.menu_add_to_walklist);
        waitFor(() -> record("tradeshowWalkListExhibitors", "WalkListID", 9001, "ExhibitorID", 7002, "Removed", 0) != null);
        waitFor(() -> exhibitorNames(exhibitorRows(exhibitors, ListType.WALK_LIST)).contains("Summit Apparel"));

        // The same button on the same cell, tapped again, takes the exhibitor off the list. The
        // row is kept, with Removed set to 1.
        cellMenu(exhibitorRows(exhibitors, ListType.FULL_EXHIBITOR), summit, R.id.menu_add_to_walklist);
        waitFor(() -> record("tradeshowWalkListExhibitors", "WalkListID", 9001, "ExhibitorID", 7002, "Removed", 1) != null);
    }

    @Test
    public void cellVisitedButtonTagsTheExhibitor() {
        signIn("demo", "demo123");
        ExhibitorListActivity exhibitors = exhibitorList("305");
        ListView rows = exhibitorRows(exhibitors, ListType.FULL_EXHIBITOR);
        // The visited button tags exhibitor 7004 with Visited 1 for user 1.
        cellMenu(rows, exhibitorNames(rows).indexOf("Cozy Works"), R.id.menu_mark_visited);
        waitFor(() -> record("tradeshowExhibitorTags", "UserID", 1, "ExhibitorID", 7004, "Visited", 1) != null);
    }

    /** A scanned booth code opens its exhibitor, marked visited and with the code's note. */
    @Test
    public void scannedBoothCodeOpensExhibitorMarkedVisited() {
        signIn("demo", "demo123");
        ExhibitorListActivity exhibitors = exhibitorList("305");
        exhibitors.findViewById(R.id.scan).performClick();
        // The scanner intent is peeked, not consumed, so receiveResult can answer that same
        // request.
        Intent scan = Shadows.shadowOf(exhibitors).peekNextStartedActivityForResult().intent;
        // The expected records show what the scanned code carries: E selects exhibitor 7008, V=1
        // marks it visited, and N becomes part of its memo, with + read as a space.
        Shadows.shadowOf(exhibitors).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScannerActivity.RESULT_EXTRA, "https://booth.example/x?E=7008&V=1&N=Sample+sent"));
        ExhibitorTagViewPagerActivity page = (ExhibitorTagViewPagerActivity) next(exhibitors);
        waitFor(() -> page.findViewById(R.id.txtTagCompanyName) != null);
        assertEquals("Paper Lantern Press", ((TextView) page.findViewById(R.id.txtTagCompanyName)).getText().toString());
        waitFor(() -> record("tradeshowExhibitorTags", "UserID", 1, "ExhibitorID", 7008, "Visited", 1) != null);
        // Memo is checked with contains, so other text may surround the note.
        assertTrue(record("tradeshowExhibitorTags", "ExhibitorID", 7008).get("Memo").getAsString().contains("Sample sent"));
    }

    /** The filter keeps the sessions the user attends; the bar above the list clears it. */
    @Test
    public void scheduleFilterShowsOnlySessionsAttended() {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        StickyListHeadersListView sessions = sessions(schedule);
        // The full count is kept so that clearing the filter can be checked against it.
        int all = sessions.getAdapter().getCount();

        Shadows.shadowOf(schedule).clickMenuItem(R.id.filter);
        // The request intent is kept before next() so the filter's result can be routed back to
        // it.
        Intent filterIntent = Shadows.shadowOf(schedule).peekNextStartedActivityForResult().intent;
        EducationFilterActivity filter = (EducationFilterActivity) next(schedule);
        ((CheckBox) filter.findViewById(R.id.show_only_attended)).setChecked(true);
        Shadows.shadowOf(filter).clickMenuItem(R.id.done);
        // Only the result code is passed back. The attended-only choice needs no data intent.
        Shadows.shadowOf(schedule).receiveResult(filterIntent, Shadows.shadowOf(filter).getResultCode(), null);
        waitFor(() -> sessions.getAdapter().getCount() == 1);
        assertEquals("Selling Sustainable Products", ((EducationModel) sessions.getItemAtPosition(0)).getTitle());

        View tab = (View) sessions.getParent();
        // Climbs from the list view to the tab layout that also holds the filter bar and its clear
        // button.
        while (tab.findViewById(R.id.btn_clear_filter) == null) {
            tab = (View) tab.getParent();
        }
        assertEquals(View.VISIBLE, tab.findViewById(R.id.filter_container).getVisibility());
        tab.findViewById(R.id.btn_clear_filter).performClick();
        assertEquals(all, sessions.getAdapter().getCount());
    }

    /** A word typed in the schedule's search narrows the list to the sessions it names. */
    @Test
    public void scheduleSearchNarrowsSessions() {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        StickyListHeadersListView sessions = sessions(schedule);
        androidx.appcompat.widget.Toolbar bar = schedule.findViewById(R.id.actionbar);
        ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("maria", false);
        // Two sessions match the word. The second one is the closing keynote.
        waitFor(() -> sessions.getAdapter().getCount() == 2);
        assertEquals("Closing Keynote: The Year Ahead", ((EducationModel) sessions.getItemAtPosition(1)).getTitle());
    }

    /** A session's document shows its name and size; its download opens the file the server holds. */
    @Test
    public void sessionDocumentDownloadOpensIt() throws Exception {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        sessions(schedule).getWrappedList().performItemClick(null, 0, 0);
        EducationDetailActivity session = (EducationDetailActivity) next(schedule);
        View row = session.<ListView>findViewById(android.R.id.list).getChildAt(0);
        assertEquals("Holiday-trends.pdf", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("820 KB", ((TextView) row.findViewById(R.id.size)).getText().toString());

        row.findViewById(R.id.download).performClick();
        Intent view = Shadows.shadowOf(session).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URL is passed as the failure message, so a mismatch shows the actual address.
        assertTrue(view.getDataString(), view.getDataString().startsWith(server.baseUrl() + "MApp_ShowEduDoc?"));
        // Opens the URL against the test server. ISO-8859-1 maps each byte to one character, so
        // the header comparison is byte-exact.
        try (java.io.InputStream file = new java.net.URL(view.getDataString()).openStream()) {
            assertTrue(new String(file.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        }
    }

    @Test
    public void sessionRatingIsSent() {
        signIn("demo", "demo123");
        EducationListActivity schedule = openSchedule();
        sessions(schedule).getWrappedList().performItemClick(null, 0, 0);
        EducationDetailActivity session = (EducationDetailActivity) next(schedule);

        session.findViewById(R.id.ratings_container).performClick();
        EducationRatingActivity rating = (EducationRatingActivity) next(session);
        ViewGroup bars = rating.findViewById(R.id.education_rating_bars);
        // The session has two rating questions. Their stars are stored as the array [4,5], and the
        // one text answer as a one-element array.
        assertEquals(2, bars.getChildCount());
        find(bars.getChildAt(0), RatingBar.class).setRating(4);
        find(bars.getChildAt(1), RatingBar.class).setRating(5);
        find(rating.findViewById(R.id.education_rating_texts), EditText.class).setText("More time for questions");
        rating.findViewById(R.id.submit).performClick();
        waitFor(rating::isFinishing);
        JsonObject tag = record("tradeshowEducationTags", "UserID", 1, "EducationID", 801);
        assertEquals("[4,5]", tag.get("RatingStars").toString());
        assertEquals("[\"More time for questions\"]", tag.get("RatingText").toString());
    }

    @Test
    public void exhibitorFilterShowsOnlyVisited() {
        signIn("demo", "demo123");
        ExhibitorListActivity exhibitors = exhibitorList("305");
        Shadows.shadowOf(exhibitors).clickMenuItem(R.id.filter);
        Intent filterIntent = Shadows.shadowOf(exhibitors).peekNextStartedActivityForResult().intent;
        ExhibitorListFilterActivity filter = (ExhibitorListFilterActivity) next(exhibitors);
        ViewGroup standard = filter.findViewById(R.id.exhibitor_standard_filters_layout);
        // Goes through each standard filter row and clicks only the checkbox labelled Visited.
        for (int i = 0; i < standard.getChildCount(); i++) {
            CheckBox box = find(standard.getChildAt(i), CheckBox.class);
            if (box.getText().toString().equals("Visited")) {
                box.performClick();
            }
        }
        Shadows.shadowOf(filter).clickMenuItem(R.id.done);
        // Both the result code and the filter's result intent are handed back, because the chosen
        // filters travel in the intent.
        Shadows.shadowOf(exhibitors).receiveResult(filterIntent, Shadows.shadowOf(filter).getResultCode(),
                Shadows.shadowOf(filter).getResultIntent());

        ListView rows = exhibitorRows(exhibitors, ListType.FULL_EXHIBITOR);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        // Only one exhibitor is tagged visited, so the filtered list has that single row, and the
        // filtered-by label shows.
        assertEquals(Arrays.asList("Harbor Drinkware"), exhibitorNames(rows));
        assertEquals(View.VISIBLE, exhibitors.findViewById(R.id.text_filtered_by).getVisibility());
    }

    /** Notes and the visited flag typed on an exhibitor's page reach the server when it is left. */
    @Test
    public void exhibitorPageSavesNotesAndVisited() {
        signIn("demo", "demo123");
        ExhibitorTagViewPagerActivity page = exhibitorPage("Cozy Works");
        View tag = currentPage(page);
        ((TextView) tag.findViewById(R.id.textTagMemo)).setText("Wants 500 blankets by March");
        tag.findViewById(R.id.checkTagVisited).performClick();
        // Leaving the page is what sends the memo and the visited flag.
        page.onBackPressed();
        waitFor(() -> record("tradeshowExhibitorTags", "UserID", 1, "ExhibitorID", 7004, "Visited", 1,
                "Memo", "Wants 500 blankets by March") != null);
    }

    /** A picture picked on an exhibitor's page goes through the upload queue to the server. */
    @Test
    public void galleryPictureIsUploadedForTheExhibitor() throws Exception {
        signIn("demo", "demo123");
        ExhibitorTagViewPagerActivity page = exhibitorPage("Summit Apparel");
        currentPage(page).findViewById(R.id.action_gallery).performClick();
        Intent gallery = Shadows.shadowOf(page).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // Writes a 64 by 48 PNG into the cache directory as the file the gallery returns.
        File picture = new File(page.getCacheDir(), "booth.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Advances time so the queued upload can start. The picture then arrives as FileType 0 for
        // exhibitor 7002.
        elapse(500);
        waitFor(() -> record("tradeshowVisitContent", "UserID", 1, "ExhibitorID", 7002, "FileType", 0) != null);
    }

    /**
     * A refused upload restarts the queue's timer; its next tick, while the pass still sends the
     * next picture, starts no second pass sending that picture again.
     */
    @Test
    public void uploadStillRunningIsNotSentAgainByTheNextTick() throws Exception {
        signIn("demo", "demo123");
        ExhibitorTagViewPagerActivity page = exhibitorPage("Summit Apparel");
        // Deleting exhibitor 7001 on the server makes its picture the refused upload.
        record("tradeshowExhibitors", "ID", 7001).addProperty("Deleted", 1);
        CountDownLatch slow = new CountDownLatch(1);
        AtomicInteger sent = new AtomicInteger();
        // The original handler is kept, so the wrapper can count a call and then answer as usual.
        AppServer.Handler add = server.handler("TSVisitContentAdd");
        server.handle("TSVisitContentAdd", (req, session) -> {
            // Only uploads for 7002 are counted and held on the latch. 7001's call goes straight
            // through to be refused.
            if (req.get("ExhibitorID").getAsInt() == 7002) {
                sent.incrementAndGet();
                slow.await();
            }
            return add.handle(req, session);
        });

        // Queues a picture for each exhibitor in the database, 7001 first.
        for (int exhibitorId : new int[]{7001, 7002}) {
            File picture = new File(page.getCacheDir(), "booth" + exhibitorId + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            TradeshowContent content = new TradeshowContent();
            content.setFileType(Global.FileTypeTradeshow.PICTURE);
            content.setExhibitorId(exhibitorId);
            content.setFileData(picture.getPath());
            content.setFileExtension("png");
            content.setCaption("Picture");
            content.setNotes("");
            TradeshowContentManager.getInstance().saveContentToDB(page, content);
        }
        UploadTradeshowContentManager.getInstance().runServiceNow();
        // The held send of the second picture has started.
        waitFor(() -> sent.get() == 1);
        // Holds that send for six seconds, so the queue's timer ticks while the pass is still
        // running.
        long tick = System.currentTimeMillis() + 6000;
        waitFor(() -> System.currentTimeMillis() > tick);
        // Releases the held reply. The count must still be 1, showing no second pass sent the
        // picture.
        slow.countDown();

        waitFor(() -> record("tradeshowVisitContent", "UserID", 1, "ExhibitorID", 7002) != null);
        finishCalls();
        assertEquals(1, sent.get());
    }

    @Test
    public void exhibitorInformationAndFloorPlanOpenFromItsPage() {
        signIn("demo", "demo123");
        ExhibitorTagViewPagerActivity page = exhibitorPage("Lumen Candle Studio");
        ListView options = currentPage(page).findViewById(R.id.listExhibitorTag);

        // Each row view is built from the adapter and clicked. Row 0 opens the exhibitor
        // information, and row 1 starts the floor plan.
        options.getAdapter().getView(0, null, options).performClick();
        Activity information = next(page);
        assertTrue(information instanceof ExhibitorInformationActivity);

        options.getAdapter().getView(1, null, options).performClick();
        Intent floorPlan = Shadows.shadowOf(page).peekNextStartedActivity();
        assertEquals(FloorPlanActivity.class.getName(), floorPlan.getComponent().getClassName());
        // The floor plan receives the booth position as extras, 130 and 405, and is told it came
        // from an exhibitor page.
        assertEquals(130, floorPlan.getIntExtra("positionX", -1));
        assertEquals(405, floorPlan.getIntExtra("positionY", -1));
        assertTrue(floorPlan.getBooleanExtra("fromExhibitorTag", false));
    }

    /** A picture the user uploaded at the booth of Lumen Candle Studio earlier. */
    void uploadedPicture() {
        // Builds the record directly in the store, before sign-in, so the app loads it like any
        // earlier upload.
        JsonObject file = new JsonObject();
        file.addProperty("UserID", 1);
        file.addProperty("ShowID", "305");
        file.addProperty("ExhibitorID", 7006);
        file.addProperty("FileType", 0);
        file.addProperty("FileExtension", "png");
        file.addProperty("Caption", "Picture");
        file.addProperty("Notes", "");
        file.addProperty("Deleted", 0);
        file.addProperty("Changed", "today");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The picture is a 64 by 48 PNG encoded as Base64. The viewer test later tells it from the
        // placeholder by its 64-pixel width.
        file.addProperty("Data", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        server.store().insert("tradeshowVisitContent", "FileID", file);
    }

    /** The content screen's gallery, laid out, once the files are in. */
    static RecyclerView gallery(ExhibitorContentActivity content, int files) {
        RecyclerView gallery = content.findViewById(R.id.galleryExhibitorTag);
        waitFor(() -> gallery.getAdapter().getItemCount() == files);
        // Measures and lays out the RecyclerView at 600 by 600, so it creates the child views that
        // getChildAt reads.
        gallery.measure(0, 0);
        gallery.layout(0, 0, 600, 600);
        return gallery;
    }

    /** The show's content from the detail's My Content; the viewer adds a note, then deletes the picture. */
    @Test
    public void contentViewerAddsNoteAndDeletes() {
        // Seeded before sign-in, so the content is on the server when the screens load.
        uploadedPicture();
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        ExhibitorContentActivity content = (ExhibitorContentActivity) open(detail, "My Content");
        gallery(content, 1).getChildAt(0).performClick();
        ExhibitorContentViewPagerActivity viewer = (ExhibitorContentViewPagerActivity) next(content);
        android.widget.ImageView picture = viewer.findViewById(R.id.image_touch);
        // The picture the server holds, in place of the placeholder.
        waitFor(() -> {
            // Advances time on every poll, so the image load can make progress between checks.
            elapse(50);
            return picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == 64;
        });
        assertEquals(View.GONE, viewer.findViewById(R.id.textUnloadImage).getVisibility());
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action);
        // Entry 0 of the actions dialog opens the note prompt, and entry 6 below asks to delete.
        actionsItem(0);
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        find(note.getWindow().getDecorView(), EditText.class).setText("Ask about scented tea lights");
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> record("tradeshowVisitContent", "ExhibitorID", 7006, "Notes", "Ask about scented tea lights") != null);

        Shadows.shadowOf(viewer).clickMenuItem(R.id.action);
        actionsItem(6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting keeps the record, marked Deleted 1, and closes the viewer.
        waitFor(() -> record("tradeshowVisitContent", "ExhibitorID", 7006, "Deleted", 1) != null);
        waitFor(viewer::isFinishing);
    }

    /** Files chosen on the content screen are emailed, then added to a file center folder. */
    @Test
    public void selectedContentIsEmailedAndAddedToFileCenter() {
        uploadedPicture();
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        ExhibitorContentActivity content = (ExhibitorContentActivity) open(detail, "My Content");
        gallery(content, 1);
        // In select mode, tapping a cell selects the file instead of opening the viewer.
        Shadows.shadowOf(content).clickMenuItem(R.id.select);
        gallery(content, 1).getChildAt(0).performClick();

        content.findViewById(R.id.buttonShare).performClick();
        waitFor(() -> Shadows.shadowOf(content).peekNextStartedActivity() != null);
        Intent email = Shadows.shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        // One file is selected, so the share intent carries exactly one stream.
        assertEquals(1, email.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        content.findViewById(R.id.buttonAddFiles).performClick();
        Activity fileCenter = next(content);
        ListView folders = fileCenter.findViewById(android.R.id.list);
        waitFor(() -> folders.getAdapter() != null && rowWithText(folders, "Trade shows") >= 0);
        int tradeShows = rowWithText(folders, "Trade shows");
        // Clicks with a real row view and the adapter's item id for the folder row.
        folders.performItemClick(folders.getAdapter().getView(tradeShows, null, folders), tradeShows, folders.getAdapter().getItemId(tradeShows));
        waitFor(() -> true);
        Shadows.shadowOf(fileCenter).clickMenuItem(R.id.file_center_select);
        // The file center stores a file record linking content 1 to folder 104.
        waitFor(() -> record("pcFiles", "ExhibitorContentID", 1, "FolderID", 104) != null);
    }

    /** The row of the list showing that text, or -1. */
    static int rowWithText(ListView list, String text) {
        // Each row view is built fresh from the adapter and searched through its whole tree. The
        // first matching row wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (textIn((ViewGroup) list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches whole text only. Each child is either a TextView with exactly that text or a group
     * searched depth first.
     */
    static boolean textIn(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())
                    || child instanceof ViewGroup && textIn((ViewGroup) child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Picks the entry of the content's actions dialog. */
    static void actionsItem(int index) {
        // Uses whichever dialog was made last, so it must be called right after the actions menu
        // opens it.
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        actions.getListView().performItemClick(null, index, index);
        waitFor(() -> true);
    }

    @Test
    public void myContentIsExportedByEmail() {
        uploadedPicture();
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        ExhibitorContentActivity content = (ExhibitorContentActivity) open(detail, "My Content");
        gallery(content, 1);
        Shadows.shadowOf(content).clickMenuItem(R.id.export);
        ExportContentActivity export = (ExportContentActivity) next(content);
        ((TextView) export.findViewById(R.id.export_email_field)).setText("dana@reyespromo.example");
        Shadows.shadowOf(export).clickMenuItem(R.id.send);
        waitFor(export::isFinishing);
        // The export is read from the server's outbox by its recipient. The body must name the
        // exhibitor together with its booth.
        JsonObject mail = record("outbox", "To", "dana@reyespromo.example");
        assertTrue(mail.get("Body").getAsString().contains("Lumen Candle Studio (booth 201)"));
    }

    @Test
    public void walkListIsCreatedRenamedAndDeleted() {
        signIn("demo", "demo123");
        WalkListActivity lists = walkLists(false);
        lists.findViewById(R.id.create_new_group).performClick();
        answerPrompt("Booths to revisit");
        waitFor(() -> record("tradeshowWalkLists", "UserID", 1, "Name", "Booths to revisit") != null);
        // The created list is kept, so the rename and the delete are checked by its id.
        WalkListGroup created = walkList(lists, "Booths to revisit");

        walkListAction(lists, R.id.rename, created);
        answerPrompt("Revisit on Friday");
        waitFor(() -> record("tradeshowWalkLists", "ID", created.getId(), "Name", "Revisit on Friday") != null);
        walkList(lists, "Revisit on Friday");

        walkListAction(lists, R.id.delete, created);
        // A null answer confirms without typing, for the delete confirmation.
        answerPrompt(null);
        // After deletion the record is gone, so record returns null.
        waitFor(() -> record("tradeshowWalkLists", "ID", created.getId()) == null);
    }

    /** The name of a new walk list is typed as text, each word capitalized. */
    @Test
    public void newWalkListNameIsTypedAsText() {
        signIn("demo", "demo123");
        WalkListActivity lists = walkLists(false);
        lists.findViewById(R.id.create_new_group).performClick();
        EditText name = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        EditorInfo keyboard = new EditorInfo();
        name.onCreateInputConnection(keyboard);
        // Masks the class and cap-words bits, so other input flags on the field don't affect the
        // comparison.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, keyboard.inputType
                & (InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_CAP_WORDS));
    }

    /** With no show loaded, the new walk list button closes the screen as its menu actions do. */
    @Test
    public void newWalkListWithNoShowClosesTheScreen() {
        signIn("demo", "demo123");
        // Clearing the show detail leaves the screen with no show loaded.
        TradeshowsDetailManager.getInstance().setTradeshowDetail(null);
        WalkListActivity lists = start(WalkListActivity.class);
        lists.findViewById(R.id.create_new_group).performClick();
        assertTrue(lists.isFinishing());
    }

    /** A rename the server confirms after the screen is gone is still stored. */
    @Test
    public void walkListRenamedAfterTheScreenIsGone() throws Exception {
        signIn("demo", "demo123");
        CountDownLatch reply = new CountDownLatch(1);
        AppServer.Handler update = server.handler("TSUpdateWalkList");
        // Holds every TSUpdateWalkList reply until the latch is released.
        server.handle("TSUpdateWalkList", (req, session) -> {
            reply.await();
            return update.handle(req, session);
        });
        ExhibitorListActivity exhibitors = exhibitorList("305");
        Shadows.shadowOf(exhibitors).clickMenuItem(R.id.settings);
        // Built from the started intent to keep the controller, which is needed to destroy the
        // screen.
        ActivityController<WalkListActivity> screen = Robolectric.buildActivity(WalkListActivity.class,
                Shadows.shadowOf(exhibitors).getNextStartedActivity()).setup();
        WalkListActivity lists = screen.get();
        walkListAction(lists, R.id.rename, walkList(lists, "My walk list"));
        answerPrompt("Revisit on Friday");
        // Lets the rename request go out before the screen is destroyed.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // The screen is torn down before the reply is released. The rename must still reach both
        // the server record and the local database.
        screen.pause().stop().destroy();
        reply.countDown();
        finishCalls();
        assertNotNull(record("tradeshowWalkLists", "ID", 9001, "Name", "Revisit on Friday"));
        assertEquals("Revisit on Friday", DataBaseManager.getInstance().getWalkList(9001).getName());
    }

    /** A walk list the server refuses (it has no name) leaves the screen free once it says so. */
    @Test
    public void walkListWithoutNameIsRefused() {
        signIn("demo", "demo123");
        WalkListActivity lists = walkLists(false);
        lists.findViewById(R.id.create_new_group).performClick();
        // Confirms an empty name. After the calls finish, no progress dialog may still be showing,
        // and no record with an empty name may exist.
        answerPrompt("");
        finishCalls();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        assertNull(record("tradeshowWalkLists", "UserID", 1, "Name", ""));
    }

    /** A walk list another user shares is accepted after its confirmation, then left. */
    @Test
    public void sharedWalkListIsAcceptedThenLeft() {
        signIn("demo", "demo123");
        WalkListActivity lists = walkLists(false);
        WalkListGroup shared = walkList(lists, "Alex's picks");

        walkListAction(lists, R.id.accept, shared);
        // The confirmation names the sharer and the list before the list is accepted.
        assertEquals("Alex Rivera shares the walk list \"Alex's picks\" with you. Accept it?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        answerPrompt(null);
        // Compares the serialized record, so the member entry must show its fields in this order:
        // user 1, no edit rights, joined.
        waitFor(() -> record("tradeshowWalkLists", "ID", 9002).toString().contains("\"UserID\":1,\"CanEdit\":0,\"Joined\":1"));

        walkListAction(lists, R.id.remove_share, shared);
        // Leaving the shared list removes user 1's entry from it.
        waitFor(() -> !record("tradeshowWalkLists", "ID", 9002).toString().contains("\"UserID\":1"));
    }

    /** Chosen from the walk list tab, a walk list's exhibitors fill the tab. */
    @Test
    public void walkListChosenForTheWalkListTab() {
        signIn("demo", "demo123");
        ExhibitorListActivity exhibitors = exhibitorList("305");
        // Switches to the walk list tab first, so the chosen list fills that tab.
        exhibitors.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        Shadows.shadowOf(exhibitors).clickMenuItem(R.id.walklist);
        Intent pick = Shadows.shadowOf(exhibitors).peekNextStartedActivityForResult().intent;
        // The menu opens the walk lists in choosing mode. A row click then finishes with the list
        // id, 9001, in EXTRA_INDEX.
        assertTrue(pick.getBooleanExtra(WalkListActivity.KEY_ALLOW_SELECTION, false));
        WalkListActivity lists = (WalkListActivity) next(exhibitors);
        ListView rows = find(lists.findViewById(R.id.container), ListView.class);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        int mine = walkListNames(rows).indexOf("My walk list");
        rows.performItemClick(null, mine, mine);
        assertTrue(lists.isFinishing());
        assertEquals(9001, Shadows.shadowOf(lists).getResultIntent().getIntExtra(Intent.EXTRA_INDEX, 0));

        Shadows.shadowOf(exhibitors).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(lists).getResultIntent());
        ListView walkList = exhibitorRows(exhibitors, ListType.WALK_LIST);
        waitFor(() -> walkList.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Harbor Drinkware", "Cozy Works"), exhibitorNames(walkList));
        // The walk list tab shows the list's two exhibitors and names the list as its filter.
        assertEquals("Filtered by: My walk list", ((TextView) exhibitors.findViewById(R.id.text_filtered_by)).getText().toString());
    }

    /** A walk list is shared with a colleague found by email. */
    @Test
    public void walkListIsSharedWithColleague() {
        signIn("demo", "demo123");
        WalkListActivity lists = walkLists(false);
        walkListAction(lists, R.id.share, walkList(lists, "My walk list"));
        WalkListShareActivity share = (WalkListShareActivity) next(lists);
        assertEquals(9001, share.getIntent().getIntExtra(WalkListShareActivity.KEY_GROUP_ID, 0));
        ListView people = share.findViewById(R.id.list);
        waitFor(() -> people.getAdapter() != null);

        share.findViewById(R.id.add_new_user).performClick();
        // The email finds a colleague, who becomes the list's only listed person and is stored as
        // user 2 on list 9001.
        answerPrompt("sam.okafor@example.com");
        waitFor(() -> people.getAdapter().getCount() == 1);
        assertTrue(record("tradeshowWalkLists", "ID", 9001).toString().contains("\"UserID\":2"));
    }

    /** The walk lists screen as the exhibitor list's menu opens it (to manage, or to choose one). */
    WalkListActivity walkLists(boolean choose) {
        ExhibitorListActivity exhibitors = exhibitorList("305");
        // choose picks the walk list menu entry, which opens in choosing mode; otherwise the
        // settings entry opens the lists to manage them.
        Shadows.shadowOf(exhibitors).clickMenuItem(choose ? R.id.walklist : R.id.settings);
        WalkListActivity lists = (WalkListActivity) next(exhibitors);
        ListView rows = find(lists.findViewById(R.id.container), ListView.class);
        // Returns only once the first walk list row is in.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return lists;
    }

    static List<String> walkListNames(ListView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // The adapter's items are WalkListGroup objects, read by name.
            names.add(((WalkListGroup) rows.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** The walk list of that name, once the screen lists it. */
    static WalkListGroup walkList(WalkListActivity lists, String name) {
        ListView rows = find(lists.findViewById(R.id.container), ListView.class);
        // Waits until a row of that name is listed, then returns its group.
        waitFor(() -> walkListNames(rows).contains(name));
        return (WalkListGroup) rows.getAdapter().getItem(walkListNames(rows).indexOf(name));
    }

    /** The entry of the walk list row's options menu. */
    static void walkListAction(WalkListActivity lists, int itemId, WalkListGroup group) {
        // Takes the first fragment as the WalkListFragment and calls its menu handler directly, in
        // place of opening the row's popup.
        WalkListFragment fragment = (WalkListFragment) lists.getSupportFragmentManager().getFragments().get(0);
        fragment.onMenuItemClick(new RoboMenuItem(itemId), group);
        waitFor(() -> true);
    }

    /** Types the answer into the prompt on screen (when it asks for one) and confirms it. */
    static void answerPrompt(String text) {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        if (text != null) {
            // Text is typed only when given. A null answer just confirms the prompt.
            find(prompt.getWindow().getDecorView(), EditText.class).setText(text);
        }
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Taps the action of the exhibitor cell's menu. */
    static void cellMenu(ListView rows, int position, int itemId) {
        // Builds the cell through the adapter. The item is run through its ActionMenuView's menu,
        // and assertNotNull fails first if the cell lacks that action.
        android.view.View cell = rows.getAdapter().getView(position, null, rows);
        ActionMenuView buttons = cell.findViewById(R.id.image_action_buttons);
        MenuBuilder menu = (MenuBuilder) buttons.getMenu();
        MenuItem item = menu.findItem(itemId);
        assertNotNull(item);
        menu.performItemAction(item, 0);
    }
}
