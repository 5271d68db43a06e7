/*
 * Opens the presentations dashboard from the drawer and tests its sticky-header list. It covers
 * the case-insensitive search, the quick note, delete and restore through the filter screen,
 * viewing and e-mailing the PDF, e-mailing and copying the link, and duplicating. open() sets the
 * list field that shown() and options() read. Rows are found by the text they show rather than by
 * position. Each action is checked both in the server's stored JSON and in the redrawn list.
 */
package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.activities.presentations.PresentationFilterActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationViewURLActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationsDashboardActivity;
import com.zenvonor.mobile.utils.Util;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The presentations dashboard, from the drawer: the list, its search, sort and
 * filter, and the actions of a row's menu.
 */
public class DashboardTest extends Screens {

    /**
     * Set by open(), and read by shown() and options() in the same test.
     */
    private StickyListHeadersListView list;

    private Activity open() {
        Activity dashboard = fromDrawer(R.id.menu_item_presentations);
        assertTrue(dashboard instanceof PresentationsDashboardActivity);
        list = dashboard.findViewById(android.R.id.list);
        // The list fills asynchronously; open() returns only once it has at least one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return dashboard;
    }

    private List<String> shown() {
        // Pending main-thread work runs first, so the rows reflect the latest filter or data
        // change.
        idle();
        return rows(list.getAdapter(), list);
    }

    /** The options button of the row showing the text, as the list shows it. */
    private View options(String text) {
        idle();
        // Only rows currently laid out as children of the wrapped list are searched, so a row off
        // screen is not found.
        ViewGroup rows = list.getWrappedList();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i).findViewById(R.id.options);
            }
        }
        // The failure message lists every row shown, to show why the text was not matched.
        throw new AssertionError("no row shows " + text + " in " + shown());
    }

    @Test
    public void drawerListsThePresentationsAndTheSearchIgnoresCapitals() {
        Activity dashboard = open();
        assertEquals(2, shown().size());
        // A row's text joins the title, client and status, for example "Harbor Bank welcome kit
        // Harbor Bank Waiting for colors".
        assertTrue(shown().get(0).startsWith("Harbor Bank welcome kit Harbor Bank Waiting for colors"));
        assertTrue(shown().get(1).startsWith("Tidewater Marina holiday"));

        SearchView search = (SearchView) menuItem(dashboard, R.id.search).getActionView();
        // setQuery without submitting filters the list in place, and "HARBOR" matches "Harbor"
        // regardless of case.
        search.setQuery("HARBOR", false);
        assertEquals(1, shown().size());
        assertTrue(shown().get(0).startsWith("Harbor Bank welcome kit"));
        // "COLORS" matches only the status text, so the search also covers that column.
        search.setQuery("COLORS", false);
        assertEquals(1, shown().size());
    }

    @Test
    public void quickNoteIsSavedAndShown() {
        open();
        popup(options("Tidewater Marina holiday"), "Quick note");
        AlertDialog note = dialog();
        ((EditText) note.findViewById(R.id.edit_text)).setText("Call back on Friday");
        press(note, DialogInterface.BUTTON_POSITIVE);

        // The note is saved on 7002, which is the second row.
        waitFor(() -> "Call back on Friday".equals(stored(7002).get("QuickNote").getAsString()));
        waitFor(() -> shown().get(1).contains("Call back on Friday"));
    }

    @Test
    public void aDeletedPresentationLeavesTheListAndIsRestoredFromTheDeletedOnes() {
        Activity dashboard = open();
        popup(options("Tidewater Marina holiday"), "Delete");
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Deleting sets the stored Deleted flag to 1; the presentation stays in the store.
        waitFor(() -> stored(7002).get("Deleted").getAsInt() == 1);
        waitFor(() -> shown().size() == 1);

        clickMenu(dashboard, R.id.filter);
        Activity filter = next(dashboard);
        assertTrue(filter instanceof PresentationFilterActivity);
        ((CheckBox) filter.findViewById(R.id.include_check)).setChecked(true);
        clickMenu(filter, R.id.apply);
        // The filter applies only once its result has been handed back to the dashboard.
        returnTo(dashboard, filter);
        waitFor(() -> shown().size() == 2);

        // Clicking the deleted row at position 1 opens a dialog whose positive button restores the
        // presentation.
        list.getWrappedList().performItemClick(null, 1, 0);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> stored(7002).get("Deleted").getAsInt() == 0);
        waitFor(() -> !((Presentation) list.getAdapter().getItem(1)).isDeleted());
        // After the restore, the row offers the full menu of a presentation that is not deleted.
        assertEquals(Arrays.asList("Edit", "View", "Quick note", "Duplicate", "E-mail the PDF", "E-mail the link",
                "Copy the link", "Delete"), popupTitles(options("Tidewater Marina holiday")));
    }

    @Test
    public void viewDownloadsThePresentationsPdf() throws Exception {
        Activity dashboard = open();
        popup(options("Harbor Bank welcome kit"), "View");
        waitFor(() -> Shadows.shadowOf(dashboard).peekNextStartedActivity() != null);
        Activity viewer = next(dashboard);
        assertTrue(viewer instanceof PresentationViewURLActivity);
        assertEquals("Harbor Bank welcome kit", title(viewer));
        // The PDF arrives in the presentation's folder; the viewer's native renderer can't run
        // here and says so.
        waitWhileTimePasses(() -> topDialog() != null);
        assertEquals(viewer.getString(R.string.pdf_open_error), message(topDialog()));
        // The PDF is saved under the presentation's document folder, named by its id: 7001.pdf.
        File pdf = new File(Util.getPresentationDocumentStorageFolder(viewer, 7001), "7001.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void emailThePdfAttachesItAndIsRecorded() throws Exception {
        Activity dashboard = open();
        popup(options("Harbor Bank welcome kit"), "E-mail the PDF");
        waitWhileTimePasses(() -> Shadows.shadowOf(dashboard).peekNextStartedActivity() != null);
        // The started intent is a chooser, and the mail intent itself is in its EXTRA_INTENT.
        Intent mail = Shadows.shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals("application/pdf", mail.getType());
        assertEquals("maria.lopez@harborbank.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("MApp_PresView"));
        Uri pdf = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment is resolved by its last path segment within the presentation's folder.
        File file = new File(Util.getPresentationDocumentStorageFolder(dashboard, 7001), pdf.getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // Sending the PDF also adds a "Shared by e-mail." entry to the stored History.
        waitFor(() -> stored(7001).get("History").toString().contains("Shared by e-mail."));
    }

    @Test
    public void emailTheLinkSendsItAsText() {
        Activity dashboard = open();
        popup(options("Tidewater Marina holiday"), "E-mail the link");
        waitFor(() -> Shadows.shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent mail = Shadows.shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals("text/plain", mail.getType());
        // The link goes out as plain text, with no attachment stream.
        assertFalse(mail.hasExtra(Intent.EXTRA_STREAM));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("MApp_PresView?P=7002"));
        // Sharing the link sets the stored Status to "1".
        waitFor(() -> stored(7002).get("Status").getAsString().equals("1"));
    }

    @Test
    public void copyTheLinkPutsItOnTheClipboard() {
        Activity dashboard = open();
        popup(options("Tidewater Marina holiday"), "Copy the link");
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set asynchronously, so the test waits for it before reading it.
        waitFor(() -> clipboard.hasPrimaryClip());
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("MApp_PresView?P=7002"));
    }

    @Test
    public void duplicateListsTheCopy() {
        open();
        popup(options("Harbor Bank welcome kit"), "Duplicate");
        // The copy appears as a third row and as a third stored presentation.
        waitFor(() -> shown().size() == 3);
        assertTrue(shown().toString().contains("Copy of Harbor Bank welcome kit"));
        assertEquals(3, server.store().all("presentations").size());
    }
}
