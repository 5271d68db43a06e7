/*
 * Robolectric tests for a client's history. They cover adding an entry, its popup, editing and
 * deleting it, the read-only view of another user's entry, the required-field check, and the
 * history filter. The helpers show the History tab and wait for rows, and look up `clientHistory`
 * records by subject. Each test drives the screens and then checks the store, the list or the
 * popup.
 */
package com.zenvonor.mobile.clients;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientAddHistoryActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientHistoryFilterActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientHistoryFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A client's history, its new-entry form, the entry's popup, edit and delete; and the
 * history filter, whose choice must reach the list.
 */
public class HistoryTest extends ClientsUi {

    /**
     * Shows the History tab and waits for at least one row. Each call reads the list again, so the
     * checks after `returnTo` see the reloaded rows.
     */
    private ListView history(ClientDetailsActivity detail) {
        ClientHistoryFragment tab = tab(detail, HISTORY, ClientHistoryFragment.class);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * Matches Subject exactly, so an edited subject no longer matches its old text.
     */
    private List<JsonObject> stored(String subject) {
        return server.store().where("clientHistory", h -> subject.equals(h.get("Subject").getAsString()));
    }

    @Test
    public void addAnEntryAndOpenIt() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        history(detail);
        detail.findViewById(R.id.add_new).performClick();
        ClientAddHistoryActivity add = (ClientAddHistoryActivity) next(detail);
        add.findViewById(R.id.btnCategory).performClick();
        // The category is picked from a chooser, not typed. It is stored as a number, and Call is
        // checked as 1.
        choose("Call");
        ((EditText) add.findViewById(R.id.history_subject)).setText("Left a voicemail about kits");
        ((EditText) add.findViewById(R.id.history_detail)).setText("Will call back Friday.");
        clickMenu(add, R.id.save);
        waitFor(add::isFinishing);
        List<JsonObject> saved = stored("Left a voicemail about kits");
        assertEquals(1, saved.size());
        assertEquals(3001, saved.get(0).get("ClientID").getAsInt());
        // ClientID comes from the open client and CategoryID from the chosen category.
        assertEquals(1, saved.get(0).get("CategoryID").getAsInt());
        returnTo(detail, add);

        tapRow(history(detail), "Left a voicemail about kits");
        waitFor(() -> dialog().findViewById(R.id.history_subject) != null);
        String popup = text(dialog().findViewById(R.id.history_subject).getRootView());
        // The popup shows the category and the logged-in author beside the detail text.
        assertTrue(popup, popup.contains("Category Call By Dana Reyes") && popup.contains("Will call back Friday."));
    }

    @Test
    public void editThenDeleteAnEntry() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        tapRow(history(detail), "Discussed the welcome kits");
        // For the user's own entry, the popup's positive button opens it in the edit form.
        press(AlertDialog.BUTTON_POSITIVE);
        ClientAddHistoryActivity edit = (ClientAddHistoryActivity) next(detail);
        // The category button showing the entry's category is the sign that the form has loaded
        // the entry.
        waitFor(() -> text(edit, R.id.btnCategory).equals("Call"));
        ((EditText) edit.findViewById(R.id.history_subject)).setText("Discussed the welcome kits and totes");
        clickMenu(edit, R.id.save);
        waitFor(edit::isFinishing);
        assertEquals("Discussed the welcome kits and totes", server.store().find("clientHistory", "HistoryID", 3401).get("Subject").getAsString());
        returnTo(detail, edit);
        waitFor(() -> rows(history(detail)).contains("Discussed the welcome kits and totes"));

        tapRow(history(detail), "Discussed the welcome kits and totes");
        press(AlertDialog.BUTTON_POSITIVE);
        ClientAddHistoryActivity again = (ClientAddHistoryActivity) next(detail);
        again.findViewById(R.id.layout_delete_history).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(again::isFinishing);
        // `find` returns null, so the delete removes the record rather than flagging it.
        assertNull(server.store().find("clientHistory", "HistoryID", 3401));
        returnTo(detail, again);
        // The old subject is a prefix of the edited one. While the edited row remains, `contains`
        // still matches, so this wait passes only once that row is gone.
        waitFor(() -> !rows(history(detail)).contains("Discussed the welcome kits"));
    }

    /** Another user's entry can be read but not edited (here Alex reads Dana's). */
    @Test
    public void othersEntriesOfferNoEdit() {
        // Logs in with a second user's credentials before opening the same client.
        ClientDetailsActivity detail = openClient(openAddressBook("rivera", "rivera123"), "Harbor Bank");
        tapRow(history(detail), "Discussed the welcome kits");
        waitFor(() -> dialog().findViewById(R.id.history_subject) != null);
        assertTrue(text(dialog().findViewById(R.id.history_subject).getRootView()).contains("By Dana Reyes"));
        // The popup has a positive button, but for another user's entry it is not shown.
        assertFalse(dialog().getButton(AlertDialog.BUTTON_POSITIVE).isShown());
    }

    @Test
    public void filterReachesTheListAndClears() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        // The client starts with 3 entries, and only one of them has the Meeting category.
        assertEquals(3, history(detail).getAdapter().getCount());
        clickMenu(detail, R.id.filter);
        ClientHistoryFilterActivity filter = (ClientHistoryFilterActivity) next(detail);
        filter.findViewById(R.id.category_button).performClick();
        choose("Meeting");
        clickMenu(filter, R.id.save);
        returnTo(detail, filter);
        waitFor(() -> history(detail).getAdapter().getCount() == 1);
        View tab = fragment(detail, ClientHistoryFragment.class).getView();
        assertTrue(rows(history(detail)).contains("Branch visit"));
        // The banner names the chosen category. Closing it clears the filter and restores all 3
        // entries.
        assertEquals("Filtered by: Meeting", text(detail, R.id.text_filtered_by));

        // Closing the banner clears the filter.
        tab.findViewById(R.id.filter_close).performClick();
        waitFor(() -> history(detail).getAdapter().getCount() == 3);
        assertFalse(tab.findViewById(R.id.text_filtered_by).isShown());
    }

    @Test
    public void entryNeedsSubjectAndCategory() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        history(detail);
        detail.findViewById(R.id.add_new).performClick();
        ClientAddHistoryActivity add = (ClientAddHistoryActivity) next(detail);
        ((EditText) add.findViewById(R.id.history_subject)).setText("No category");
        clickMenu(add, R.id.save);
        // Gives any save work time to run, so that the checks below would catch a save that went
        // ahead anyway.
        frames(5);
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.required_fields_error_history_clients), ShadowToast.getTextOfLatestToast());
        assertTrue(stored("No category").isEmpty());
    }
}
