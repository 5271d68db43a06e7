/*
 * Drives the presentation screens through the Screens helpers, then checks both what the screens
 * show and what the server store holds afterwards. Each test starts from the drawer, so it signs
 * in first. Saved edits are read back from the store by PresID. Waits poll until a save or a
 * screen start has landed.
 */
package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationItemQuantityAdjustmentActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the presentation jobs rest on: what the Internal tab saves, leaving with unsaved
 * changes, duplicating from the editor, a new presentation for a product, the quantity limits, and
 * a presentation that is gone from the server.
 */
public class RulesTest extends Screens {

    /**
     * Looks the presentation up in the store again on every call, so polling this inside waitFor
     * sees a save once it arrives.
     */
    private JsonObject item(int presId, int index) {
        return stored(presId).getAsJsonArray("Items").get(index).getAsJsonObject();
    }

    /** The internal number goes to the internal number, not the item number; the expiry date keeps its day. */
    @Test
    public void theInternalTabSavesTheInternalNumberAndThePickedExpiryDate() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment internal = tab(section(editor, "Insulated Steel Bottle 20 oz"), "Internal");
        EditText number = internal.getView().findViewById(R.id.item_txt);
        number.requestFocus();
        number.setText("WH-118");
        internal.getView().findViewById(R.id.expires_txt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is the third month, which the field shows
        // as 03.
        picker.updateDate(2027, 2, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog's date callback on the main looper before the field is read.
        idle();
        assertEquals("03/31/2027", ((EditText) internal.getView().findViewById(R.id.expires_txt)).getText().toString());

        clickMenu(editor, R.id.save);
        // has() guards the read because the key can be absent until the save lands, and get()
        // would then return null.
        waitFor(() -> item(7001, 0).has("InternalItemNum") && "WH-118".equals(item(7001, 0).get("InternalItemNum").getAsString()));
        // The item number keeps its stored value, which shows the typed text reached only the
        // internal field.
        assertEquals("HD-2020", item(7001, 0).get("ItemNum").getAsString());
        // Only the date prefix is compared, so any time part the server appends does not matter.
        assertTrue(item(7001, 0).get("CatExpires").getAsString().startsWith("2027-03-31"));
    }

    /**
     * Edits the quick note, presses back and accepts the prompt. The positive button has to both
     * save the note and finish the editor.
     */
    @Test
    public void leavingWithUnsavedChangesOffersToSaveThem() {
        Activity editor = openEditor("Tidewater Marina holiday");
        EditText note = section(editor, "Introduction").getView().findViewById(R.id.presentation_introduction_quick_note);
        note.requestFocus();
        note.setText("Send samples first");
        editor.onBackPressed();
        assertEquals(editor.getString(R.string.presentation_unsaved_message), message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);

        waitFor(() -> "Send samples first".equals(stored(7002).get("QuickNote").getAsString()));
        waitFor(editor::isFinishing);
    }

    @Test
    public void aDuplicateOpensInTheEditorInsteadOfTheOriginal() {
        Activity editor = openEditor("Tidewater Marina holiday");
        clickMenu(editor, R.id.duplicate);
        waitFor(editor::isFinishing);
        // The store holds two presentations before the duplicate, so the copy is at index 2.
        JsonObject copy = server.store().all("presentations").get(2);
        assertEquals("Copy of Tidewater Marina holiday", copy.get("Filename").getAsString());
        // storedItems keeps the item order, so this checks the order as well as the names.
        assertEquals(storedItems(7002), storedItems(copy.get("PresID").getAsInt()));

        Activity opened = next(editor);
        assertTrue(opened instanceof PresentationDetailActivity);
        waitFor(() -> title(opened).equals("Copy of Tidewater Marina holiday"));
    }

    /** With no presentation open, "Add to a new presentation" makes one from the default template. */
    @Test
    public void aProductGoesToANewPresentation() {
        Activity search = fromDrawer(R.id.menu_item_products);
        ((EditText) search.findViewById(R.id.txtKeywords)).setText("tote");
        search.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> Shadows.shadowOf(search).peekNextStartedActivity() != null);
        Activity results = next(search);
        RecyclerView rows = results.findViewById(R.id.prodlist);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The rows are laid out only after this idle; before layout, getChildAt(0) is null.
        idle();
        rows.getChildAt(0).performClick();
        Activity detail = next(results);
        waitFor(() -> title(detail).equals("Recycled Cotton Tote"));
        Shadows.shadowOf(detail).clickMenuItem(R.id.add_to_new_presentation);
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        // FLAG_ACTIVITY_CLEAR_TASK means the search, results and detail screens are not kept below
        // the new editor.
        assertTrue((Shadows.shadowOf(detail).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Activity editor = next(detail);
        waitFor(() -> sections(editor).contains("Recycled Cotton Tote"));
        JsonObject created = server.store().all("presentations").get(2);
        assertEquals(9001, created.get("TemplateID").getAsInt());
        assertEquals(Collections.singletonList("Recycled Cotton Tote"), storedItems(created.get("PresID").getAsInt()));
    }

    /**
     * Asks for seven columns. The screen has to answer with the range message and stay open, so
     * nothing is applied.
     */
    @Test
    public void moreColumnsThanAnItemHasAreRefused() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        tab(section(editor, "Insulated Steel Bottle 20 oz"), "Pricing").getView().findViewById(R.id.adjust_quantities_btn).performClick();
        Activity adjustment = next(editor);
        assertTrue(adjustment instanceof PresentationItemQuantityAdjustmentActivity);
        ((CheckBox) adjustment.findViewById(R.id.only_print)).setChecked(true);
        ((EditText) adjustment.findViewById(R.id.only_print_text)).setText("7");
        clickMenu(adjustment, R.id.apply);

        assertEquals("Enter a number of columns from 1 to 6.", message(dialog()));
        assertFalse(adjustment.isFinishing());
    }

    @Test
    public void aPresentationGoneFromTheServerShowsItsMessageAndTheEditorCloses() {
        Activity dashboard = fromDrawer(R.id.menu_item_presentations);
        StickyListHeadersListView list = dashboard.findViewById(android.R.id.list);
        // Waiting for both rows ensures the list was built from the store before the removal.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        server.store().list("presentations").remove(stored(7002));

        // Position and id 1 are taken as presentation 7002, the one just removed, so the editor's
        // load finds nothing.
        list.getWrappedList().performItemClick(null, 1, 1);
        Activity editor = next(dashboard);
        assertEquals("Presentation 7002 was not found.", message(dialog()));
        assertTrue(editor.isFinishing());
    }
}
