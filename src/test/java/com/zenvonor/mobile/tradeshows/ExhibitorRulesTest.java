/*
 * Each test signs in to the in-memory server, then drives the exhibitor list, walk list, share,
 * scan result and export screens through Robolectric shadows. It checks the refusal message in the
 * latest dialog and that the server's records stayed as they were. The shared helpers here are
 * message() and manageWalkLists(); the rest come from TradeshowScreens and ExhibitorsTest. signIn
 * comes first in every test because the server answers requests without a session with error 121.
 */
package com.zenvonor.mobile.tradeshows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorContentActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExportContentActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListShareActivity;
import com.zenvonor.mobile.scanner.ScannerActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.zenvonor.mobile.tradeshows.ExhibitorsTest.answerPrompt;
import static com.zenvonor.mobile.tradeshows.ExhibitorsTest.walkList;
import static com.zenvonor.mobile.tradeshows.ExhibitorsTest.walkListAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the exhibitor, content and walk list screens rest on: what is refused, and the
 * message the user gets.
 */
public class ExhibitorRulesTest extends TradeshowScreens {

    /**
     * This reads the dialog's standard message view and fails with a NullPointerException if that
     * view is absent, so the waits below check findViewById before calling it.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Returns the walk list screen, reached from show 305's exhibitor list through its settings
     * menu item, after walkList has been asked for the "My walk list" row.
     */
    WalkListActivity manageWalkLists() {
        ExhibitorListActivity exhibitors = exhibitorList("305");
        Shadows.shadowOf(exhibitors).clickMenuItem(R.id.settings);
        WalkListActivity lists = (WalkListActivity) next(exhibitors);
        walkList(lists, "My walk list");
        return lists;
    }

    /** The default walk list is kept: the app says why without asking the server. */
    @Test
    public void defaultWalkListIsNotDeleted() {
        signIn("demo", "demo123");
        WalkListActivity lists = manageWalkLists();
        walkListAction(lists, R.id.delete, walkList(lists, "My walk list"));
        assertEquals("The default walk list can't be deleted. Make another walk list the default first.",
                message(ShadowDialog.getLatestDialog()));
        // Walk list 9001 still being in the server's store shows that no delete reached it.
        assertNotNull(record("tradeshowWalkLists", "ID", 9001));
    }

    /** Sharing with someone the server doesn't find shows its message; with oneself, the app's. */
    @Test
    public void walkListSharingRefusals() {
        signIn("demo", "demo123");
        WalkListActivity lists = manageWalkLists();
        walkListAction(lists, R.id.share, walkList(lists, "My walk list"));
        WalkListShareActivity share = (WalkListShareActivity) next(lists);

        share.findViewById(R.id.add_new_user).performClick();
        answerPrompt("lee.park@example.com");
        // The refusal comes back asynchronously, so this polls until a dialog with a message
        // appears whose start matches the expected text, rather than reading whichever dialog
        // happens to be latest.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message(ShadowDialog.getLatestDialog()).startsWith("Nobody"));
        assertEquals("Nobody matches \"lee.park@example.com\".", message(ShadowDialog.getLatestDialog()));
        // Dismissing the first refusal keeps it from standing in for the second one.
        ShadowDialog.getLatestDialog().dismiss();

        share.findViewById(R.id.add_new_user).performClick();
        answerPrompt("demo");
        // The startsWith("You") check tells the self-share refusal apart from the earlier "Nobody"
        // message.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message(ShadowDialog.getLatestDialog()).startsWith("You"));
        assertEquals("You can't share a walk list with yourself.", message(ShadowDialog.getLatestDialog()));
        // The empty "Members" array shows that neither attempt added anyone to walk list 9001.
        assertTrue(record("tradeshowWalkLists", "ID", 9001).toString().contains("\"Members\":[]"));
    }

    /** A booth code of a supplier who is not at the show opens nothing and says so. */
    @Test
    public void scannedCodeOfSupplierNotAtShowIsNotFound() {
        signIn("demo", "demo123");
        ExhibitorListActivity exhibitors = exhibitorList("305");
        exhibitors.findViewById(R.id.scan).performClick();
        // peek reads the scanner intent without consuming it; the next line consumes it, so the
        // final assertNull sees only activities started after the result.
        Intent scan = Shadows.shadowOf(exhibitors).peekNextStartedActivityForResult().intent;
        Shadows.shadowOf(exhibitors).getNextStartedActivity();
        Shadows.shadowOf(exhibitors).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScannerActivity.RESULT_EXTRA, "https://booth.example/x?S=99999"));
        assertEquals("The supplier code could not be read.", message(ShadowDialog.getLatestDialog()));
        assertNull(Shadows.shadowOf(exhibitors).getNextStartedActivity());
    }

    /** An export needs a valid address, and content: the server's message says when there is none. */
    @Test
    public void exportRefusals() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        ExhibitorContentActivity content = (ExhibitorContentActivity) open(detail, "My Content");
        Shadows.shadowOf(content).clickMenuItem(R.id.export);
        ExportContentActivity export = (ExportContentActivity) next(content);
        EditText email = export.findViewById(R.id.export_email_field);

        // The address check happens on the screen itself, leaving an error on the field instead of
        // sending a request.
        email.setText("dana at reyes");
        Shadows.shadowOf(export).clickMenuItem(R.id.send);
        assertEquals("Type a valid email address", email.getError().toString());

        email.setText("dana@reyespromo.example");
        Shadows.shadowOf(export).clickMenuItem(R.id.send);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message(ShadowDialog.getLatestDialog()).startsWith("You"));
        assertEquals("You have no photos, videos or audio from Holiday Gift Market yet.", message(ShadowDialog.getLatestDialog()));
        // The export screen stays open, and no outbox record for the address exists, so nothing
        // was sent.
        assertFalse(export.isFinishing());
        assertNull(record("outbox", "To", "dana@reyespromo.example"));
    }
}
