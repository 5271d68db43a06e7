/*
 * Drives the file center the way a user does and checks both the screen and the server store
 * afterwards: a file picker opened at the top folder refuses to select it, a folder can be moved
 * to the top but not duplicated, a taken folder name brings back the server's own message, back
 * first leaves search results and then climbs, and sorting by date reorders the top folders. Each
 * test starts signed in as demo through FileCenterUi's @Before.
 */
package com.zenvonor.mobile.files;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the file center rests on: where files may go, what a folder may be moved to, how the
 * server's refusals reach the user, how back leaves a search and climbs, and the sort.
 */
public class FileCenterRulesTest extends FileCenterUi {

    /**
     * The picker is started straight from an ADD_FILE intent, as another screen would start it,
     * rather than from the drawer.
     */
    @Test
    public void topFolderHoldsNoFiles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCenterListActivity.class);
        intent.putExtra("SEARCH_MODE", false);
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", new ArrayList<>(Collections.singletonList(7701)));
        intent.putExtra("FILE_CENTER_SERVICE_TYPE", FileCenterListActivity.ServiceType.ADD_FILE);
        FileCenterListActivity picker = start(FileCenterListActivity.class, intent);
        // Waiting for exactly the TOP rows makes sure the select below happens at the top level
        // and not in a subfolder.
        waitFor(() -> rows(list(picker)).equals(TOP));

        clickMenu(picker, R.id.file_center_select);
        assertEquals("This folder can't hold files. Choose another folder.", message(dialog()));
        assertFalse(picker.isFinishing());
        // No pcFiles row carries ExhibitorContentID 7701, so the refusal came before anything was
        // stored.
        assertTrue(server.store().where("pcFiles", f -> f.has("ExhibitorContentID") && f.get("ExhibitorContentID").getAsInt() == 7701).isEmpty());
    }

    @Test
    public void folderMovesAnywhereButIntoItself() {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Clients");
        options(files, "Acme Outfitters");
        // A folder can't be duplicated.
        assertEquals(-1, find(popupList(), "Duplicate"));
        choosePopup("Move");

        Activity picker = next(files);
        waitFor(() -> "Clients".equals(((FileCenterListActivity) picker).getSupportActionBar().getSubtitle()));
        // Clients holds only Acme Outfitters, as the back test shows, so an empty list means the
        // picker leaves out the folder being moved.
        assertTrue(rows(list(picker)).isEmpty());
        picker.onBackPressed();
        waitFor(() -> rows(list(picker)).equals(TOP));
        // Folders may go to the top.
        clickMenu(picker, R.id.file_center_select);
        waitFor(picker::isFinishing);
        // The picker finished with its choice; returnTo hands that result to the list screen,
        // which only then asks the server to move the folder.
        returnTo(files, picker);

        // The store row with ID 102 now has ParentID 0.
        assertEquals(0, server.store().find("pcFolders", "ID", 102).get("ParentID").getAsInt());
        // The list still shows Clients, which is now empty because its only folder moved out.
        waitFor(() -> rows(list(files)).isEmpty());
    }

    @Test
    public void nameTakenIsRefusedWithTheServersMessage() {
        FileCenterListActivity files = openFiles();
        waitFor(() -> rows(list(files)).equals(TOP));
        files.findViewById(R.id.add_new_folder_fab_menu).performClick();
        AlertDialog name = dialog();
        ((EditText) name.findViewById(R.id.edit_text)).setText("clients");
        press(name, DialogInterface.BUTTON_POSITIVE);

        assertEquals("A folder named \"clients\" is already there.", message(dialog()));
        // The folder count stays at 4, so no folder was added.
        assertEquals(4, server.store().where("pcFolders", f -> f.get("UserID").getAsInt() == 1).size());
    }

    @Test
    public void backLeavesTheSearchThenClimbsToTheParent() {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Clients");
        waitFor(() -> rows(list(files)).equals(Collections.singletonList("Acme Outfitters")));
        clickMenu(files, R.id.file_center_search);
        Activity search = next(files);
        ((EditText) search.findViewById(R.id.textFileName)).setText("tote");
        click(search.findViewById(R.id.btn_search));
        returnTo(files, search);
        waitFor(() -> rows(list(files)).equals(Collections.singletonList("Recycled Cotton Tote")));

        // The first back drops the search results and shows Clients' rows again; the second climbs
        // to the top, and the screen stays open.
        files.onBackPressed();
        waitFor(() -> rows(list(files)).equals(Collections.singletonList("Acme Outfitters")));
        files.onBackPressed();
        waitFor(() -> rows(list(files)).equals(TOP));
        assertFalse(files.isFinishing());
    }

    @Test
    public void sortByDateShowsTheLatestChangeFirst() {
        FileCenterListActivity files = openFiles();
        waitFor(() -> rows(list(files)).equals(TOP));
        click(files.findViewById(R.id.textSortBy));
        choosePopup("Date");

        assertEquals("Sort by: Date", text(files, R.id.textSortBy));
        // TOP is alphabetical; by date the order becomes Product ideas, Trade shows, Clients.
        waitFor(() -> rows(list(files)).equals(Arrays.asList("Product ideas", "Trade shows", "Clients")));
    }
}
