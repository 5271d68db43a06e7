/*
 * Drives the client detail screen's Offices and Logos tabs under Robolectric against the fake
 * server from ClientsUi, checking both what the screens show and what ends up in the server's
 * store. Each test opens a client and waits for the tab's adapter to fill. It then opens a form
 * with next, fills and saves it, waits for the form to finish and checks the store. Last, returnTo
 * brings the detail screen back and the test waits for its list to show the change. The offices
 * helper returns the filled office list, and stored filters a store collection by one string
 * field.
 */
package com.zenvonor.mobile.clients;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientLogoCreationActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.clients.OfficeCreationActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientLogosFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientOfficesFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Offices and logos: the Offices tab with its popup and form, the Logos tab with its form.
 */
public class OfficesLogosTest extends ClientsUi {

    /**
     * Selects the Offices tab and blocks until its list has at least one row, so callers can read
     * or tap rows at once; the tests call it again inside each wait, so every poll reads the
     * list's current rows.
     */
    private ListView offices(ClientDetailsActivity detail) {
        ClientOfficesFragment tab = tab(detail, OFFICES, ClientOfficesFragment.class);
        ListView list = tab.getView().findViewById(R.id.list_offices);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private List<JsonObject> stored(String collection, String key, String value) {
        // Records that lack the key are skipped before getAsString is called, and a match needs
        // the string value to be exactly equal.
        return server.store().where(collection, o -> o.has(key) && value.equals(o.get(key).getAsString()));
    }

    @Test
    public void newOfficeThenEditAndDelete() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        offices(detail);
        // With the Offices tab showing, the add button starts OfficeCreationActivity, which next
        // then yields.
        detail.findViewById(R.id.add_new).performClick();
        OfficeCreationActivity form = (OfficeCreationActivity) next(detail);
        settle();
        ((EditText) form.findViewById(R.id.office_name)).setText("Augusta branch");
        ((EditText) form.findViewById(R.id.office_mailing_city)).setText("Augusta");
        clickMenu(form, R.id.save);
        // Saving is asynchronous, so the store is checked only once the form has finished; exactly
        // one record with the name shows the office was saved once.
        waitFor(form::isFinishing);
        assertEquals(1, stored("clientOffices", "OfficeName", "Augusta branch").size());
        returnTo(detail, form);
        waitFor(() -> rows(offices(detail)).contains("Augusta branch"));

        tapRow(offices(detail), "Augusta branch");
        // Tapping a row opens a popup holding the office's fields, and its positive button opens
        // the same form class again, this time prefilled with the saved city.
        waitFor(() -> dialog().findViewById(R.id.office_name) != null);
        assertEquals("Augusta branch", text(dialog().findViewById(R.id.office_name)));
        press(AlertDialog.BUTTON_POSITIVE);
        OfficeCreationActivity edit = (OfficeCreationActivity) next(detail);
        settle();
        assertEquals("Augusta", text(edit, R.id.office_mailing_city));
        // Delete asks for confirmation, so this second positive press confirms it; only then does
        // the form finish and the record leave the store.
        edit.findViewById(R.id.layout_delete_office).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(edit::isFinishing);
        assertTrue(stored("clientOffices", "OfficeName", "Augusta branch").isEmpty());
        returnTo(detail, edit);
        // The offices helper waits for at least one row, so this negative wait can pass only while
        // some other office remains in the list.
        waitFor(() -> !rows(offices(detail)).contains("Augusta branch"));
    }

    /** The offices list stars the main office only. */
    @Test
    public void mainOfficeIsStarred() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        ListView list = offices(detail);
        // Every row is checked both ways: a row whose text starts with "Main office" must show the
        // star, and every other row must hide it; the row text is the assertion message, so a
        // failure names the row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds each row fresh from the adapter, so rows that
            // are not on screen are checked as well.
            View row = list.getAdapter().getView(i, null, list);
            boolean main = text(row).startsWith("Main office");
            assertEquals(text(row), main, row.findViewById(R.id.img_star).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void newLogoFromTheGalleryThenRenameAndDelete() throws IOException {
        // The client is opened through the address book here instead of openClient, so the pager
        // can be switched before the details load.
        ClientsMainActivity main = openAddressBook();
        tapRow(list(main), "Harbor Bank");
        ClientDetailsActivity detail = (ClientDetailsActivity) next(main);
        // Straight to the Logos tab, before the client's details have come; once its logos show,
        // the add button works.
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(LOGOS, false);
        // The grid must hold two logos before the add; the count then rises to three after the
        // save and falls back to two after the delete.
        GridView grid = fragment(detail, ClientLogosFragment.class).getView().findViewById(R.id.list_logos);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        detail.findViewById(R.id.add_new).performClick();
        ClientLogoCreationActivity form = (ClientLogoCreationActivity) next(detail);
        settle();
        ((EditText) form.findViewById(R.id.logo_name)).setText("Harbor Bank gold");
        ((ActionMenuView) form.findViewById(R.id.image_action_buttons)).getMenu().performIdentifierAction(R.id.upload, 0);
        // The upload action offers a choice of image source; picking the gallery starts a pick
        // intent, and the test answers that intent itself.
        choose("gallery");
        Intent pick = Shadows.shadowOf(form).getNextStartedActivity();
        // A real 20 by 10 PNG is written to the cache so the form gets decodable image bytes, and
        // this file's URI is returned as the picked content.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gold.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        JsonObject logo = stored("clientLogos", "Name", "Harbor Bank gold").get(0);
        // The new logo must belong to the opened client and carry non-empty picture data, which
        // shows the picked image was encoded and sent.
        assertEquals(3001, logo.get("ClientID").getAsInt());
        assertTrue(logo.get("PicData").getAsString().length() > 0);
        returnTo(detail, form);

        waitFor(() -> grid.getAdapter().getCount() == 3);

        // The new logo's position in the grid is not fixed, so rows are scanned until one names
        // it; that index is then reused for the edit and the delete.
        int gold = 0;
        while (!text(grid.getAdapter().getView(gold, null, grid)).contains("Harbor Bank gold")) {
            gold++;
        }
        // The item click uses the index as both position and id, and it opens the logo's form for
        // editing.
        grid.performItemClick(grid.getAdapter().getView(gold, null, grid), gold, gold);
        ClientLogoCreationActivity edit = (ClientLogoCreationActivity) next(detail);
        // The form fills its fields after it opens, so the test waits for the loaded name before
        // it replaces it.
        waitFor(() -> text(edit, R.id.logo_name).equals("Harbor Bank gold"));
        settle();
        ((EditText) edit.findViewById(R.id.logo_name)).setText("Harbor Bank gold foil");
        clickMenu(edit, R.id.save);
        waitFor(edit::isFinishing);
        // The record is looked up by its LogoID rather than its name, which shows the same logo
        // was renamed and no new one was saved.
        assertEquals("Harbor Bank gold foil", server.store().find("clientLogos", "LogoID", logo.get("LogoID").getAsInt()).get("Name").getAsString());
        returnTo(detail, edit);

        // Reusing the same index assumes the rename did not move the logo to another position in
        // the grid.
        grid.performItemClick(grid.getAdapter().getView(gold, null, grid), gold, gold);
        ClientLogoCreationActivity again = (ClientLogoCreationActivity) next(detail);
        waitFor(() -> text(again, R.id.logo_name).length() > 0);
        // On the edit form, delete is a menu action, and the dialog's positive button confirms it.
        clickMenu(again, R.id.delete_item);
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(again::isFinishing);
        assertTrue(stored("clientLogos", "Name", "Harbor Bank gold foil").isEmpty());
        returnTo(detail, again);
        waitFor(() -> grid.getAdapter().getCount() == 2);
    }
}
