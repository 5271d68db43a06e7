/*
 * Covers FileCenterListActivity in its plain browsing mode and in the picker modes that other
 * screens start it in through intent extras. Browsing tests open it from the drawer and walk the
 * folders by tapping rows. They act through the floating add buttons and each row's options,
 * answer the dialogs, wait for the list to change, and check the fake server's records through
 * file and folder. Picker tests build the intent extras themselves, start the activity directly,
 * and read its result code and result intent through the Robolectric shadow. TOP and helpers such
 * as openFiles, option and answer come from FileCenterUi.
 */
package com.zenvonor.mobile.files;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.FileType;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.utils.Global;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The file center: the drawer's Files row, the folders and files of the user,
 * what the row options and the add buttons do to them, the search, and the screen as the folder
 * and file picker of other screens.
 */
public class FileCenterTest extends FileCenterUi {

    @Test
    public void drawerOpensTheFoldersAndTheFilesInThem() {
        FileCenterListActivity files = openFiles();
        // The top level must equal TOP exactly, order included, before any folder is tapped.
        waitFor(() -> rows(list(files)).equals(TOP));

        tapRow(list(files), "Clients");
        // Each tap loads a folder's contents, so every step waits for the exact expected rows
        // before the next tap.
        waitFor(() -> rows(list(files)).equals(Collections.singletonList("Acme Outfitters")));
        tapRow(list(files), "Acme Outfitters");
        waitFor(() -> rows(list(files)).equals(Arrays.asList("Kickoff call notes", "Recycled Cotton Tote")));
        // The action bar subtitle names the folder being shown.
        assertEquals("Acme Outfitters", files.getSupportActionBar().getSubtitle());

        // A note opens with its text, and saving it changes the note on the server.
        tapRow(list(files), "Kickoff call notes");
        AlertDialog note = dialog();
        // A note's row opens a dialog instead of another screen, and the dialog's text field holds
        // the stored note text.
        EditText text = note.findViewById(R.id.textCreateNote);
        assertTrue(text.getText().toString().startsWith("Wants 500 totes"));
        text.setText("Wants 600 totes.");
        press(note, DialogInterface.BUTTON_POSITIVE);
        // The server record is polled by name until its NoteText changes, because the save runs
        // after the dialog closes.
        waitFor(() -> "Wants 600 totes.".equals(file("Kickoff call notes").get("NoteText").getAsString()));
    }

    @Test
    public void newFolderIsCreatedInTheFolderShown() {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Clients");
        // The new-folder button asks for a name in a text dialog, which answer fills and confirms.
        files.findViewById(R.id.add_new_folder_fab_menu).performClick();
        answer("Bayview Dental");

        waitFor(() -> find(list(files), "Bayview Dental") >= 0);
        // The stored ParentID must be the id of the folder being shown, which shows the folder was
        // created there and not at the top.
        assertEquals(101, folder("Bayview Dental").get("ParentID").getAsInt());
    }

    @Test
    public void noteIsAddedToTheFolder() {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Product ideas");
        files.findViewById(R.id.add_note_fab_menu).performClick();
        // The note dialog has separate title and text fields, and the title becomes the file's
        // name in the list.
        AlertDialog note = dialog();
        ((EditText) note.findViewById(R.id.textCreateTitle)).setText("Spring colors");
        ((EditText) note.findViewById(R.id.textCreateNote)).setText("Coral and mint.");
        press(note, DialogInterface.BUTTON_POSITIVE);

        waitFor(() -> find(list(files), "Spring colors") >= 0);
        assertEquals(103, file("Spring colors").get("FolderID").getAsInt());
        assertEquals("Coral and mint.", file("Spring colors").get("NoteText").getAsString());
    }

    @Test
    public void pictureFromTheGalleryIsUploadedToTheFolder() throws IOException {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Trade shows");
        // Waiting for a file already in the folder makes sure its contents have loaded before the
        // add button is used.
        waitFor(() -> find(list(files), "Booth 1204 display") >= 0);
        files.findViewById(R.id.add_picture_fab_menu).performClick();
        // Choosing the gallery must start an ACTION_GET_CONTENT intent, which the test answers
        // with a result of its own.
        choose(dialog(), "Choose from gallery");

        Intent pick = Shadows.shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 20 by 10 PNG is written to the app cache so the upload reads actual bytes; the
        // file's length is later compared with the stored Size.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "booth.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Once the picture arrives, the screen asks for a name, and that name becomes the file's
        // name.
        answer("Booth photo");

        waitFor(() -> find(list(files), "Booth photo") >= 0);
        JsonObject stored = file("Booth photo");
        assertEquals(104, stored.get("FolderID").getAsInt());
        // Size must equal the PNG's length on disk, so the bytes sent are exactly those of the
        // file picked.
        assertEquals(png.length(), stored.get("Size").getAsLong());
    }

    @Test
    public void renameDuplicateAndDeleteFromTheRowOptions() {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Product ideas");

        // option picks the named action from the row's options, and Rename then asks for the new
        // name.
        option(files, "Holiday gift ideas", "Rename");
        answer("Gift ideas");
        waitFor(() -> rows(list(files)).contains("Gift ideas"));
        // The old name must be gone from the store, so the rename changed the record and did not
        // add a second one.
        assertTrue(file("Gift ideas") != null && file("Holiday gift ideas") == null);

        option(files, "Gift ideas", "Duplicate");
        // Duplicate gives the copy the original name prefixed with "Copy of".
        waitFor(() -> rows(list(files)).contains("Copy of Gift ideas"));

        option(files, "Insulated Steel Bottle 20 oz", "Delete");
        AlertDialog prompt = dialog();
        // The confirmation quotes the file's name before anything is deleted.
        assertEquals("Delete \"Insulated Steel Bottle 20 oz\"?", message(prompt));
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> find(list(files), "Insulated Steel Bottle") < 0);
        // file returns null when no stored file has the name, so this checks that the record
        // itself is gone and not only its row.
        assertEquals(null, file("Insulated Steel Bottle 20 oz"));
    }

    @Test
    public void moveOpensTheFolderPickerAndMovesTheFile() {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Product ideas");
        option(files, "Holiday gift ideas", "Move");

        // Move starts a second FileCenterListActivity, titled Move to, that acts as the folder
        // picker.
        Activity picker = next(files);
        assertEquals("Move to", ((FileCenterListActivity) picker).getSupportActionBar().getTitle());
        // It opens where the user was; back climbs to the top.
        waitFor(() -> "Product ideas".equals(String.valueOf(((FileCenterListActivity) picker).getSupportActionBar().getSubtitle())));
        // Back in the picker goes up one level, from the folder the user was in to the top, where
        // Clients can be tapped.
        picker.onBackPressed();
        tapRow(list(picker), "Clients");
        tapRow(list(picker), "Acme Outfitters");
        // Waiting for the chosen folder's empty list makes sure the picker shows that folder
        // before select is pressed.
        waitFor(() -> rows(list(picker)).isEmpty());
        clickMenu(picker, R.id.file_center_select);
        waitFor(picker::isFinishing);
        returnTo(files, picker);

        // The file's FolderID now points at the folder picked, and the folder the user stayed in
        // shows only the remaining file.
        assertEquals(102, file("Holiday gift ideas").get("FolderID").getAsInt());
        waitFor(() -> rows(list(files)).equals(Collections.singletonList("Insulated Steel Bottle 20 oz")));
    }

    @Test
    public void propertiesShowTheDatesOfTheFile() {
        FileCenterListActivity files = openFiles();
        tapRow(list(files), "Trade shows");
        option(files, "Booth 1204 display", "Properties");

        AlertDialog properties = dialog();
        assertEquals("Booth 1204 display", ((TextView) properties.findViewById(R.id.name)).getText().toString());
        String created = ((TextView) properties.findViewById(R.id.created_date)).getText().toString();
        // The date is matched by pattern rather than literally: any month name, day and four-digit
        // year, but the time of day must read 1:20 PM.
        assertTrue(created, created.matches("[A-Z][a-z]+ \\d{1,2}, \\d{4} 1:20 PM"));
    }

    @Test
    public void searchFindsFilesAndFoldersByName() {
        FileCenterListActivity files = openFiles();
        waitFor(() -> rows(list(files)).equals(TOP));
        clickMenu(files, R.id.file_center_search);
        // The search runs in its own activity; after its button is pressed, returnTo brings the
        // list screen back, now showing the matches.
        Activity search = next(files);
        ((EditText) search.findViewById(R.id.textFileName)).setText("ideas");
        search.findViewById(R.id.btn_search).performClick();
        returnTo(files, search);

        // Both a folder and a file match, the folder first, and the search bar shows the query.
        waitFor(() -> rows(list(files)).equals(Arrays.asList("Product ideas", "Holiday gift ideas")));
        assertEquals(View.VISIBLE, files.findViewById(R.id.layoutLineSearch).getVisibility());
        assertEquals("Search: ideas", text(files, R.id.textSearchCriteria));

        // Clear goes back to the folder.
        files.findViewById(R.id.layoutLineSearch).performClick();
        waitFor(() -> rows(list(files)).equals(TOP));
    }

    @Test
    public void folderPickerReturnsTheFolderChosen() {
        // As the order's general tab asks (request 105).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCenterListActivity.class);
        // SEARCH_MODE false with the ADD_PRESENTATION service type puts the screen in
        // folder-picking mode: taps descend into folders, and select returns the folder shown.
        intent.putExtra("SEARCH_MODE", false);
        intent.putExtra("FILE_CENTER_SERVICE_TYPE", FileCenterListActivity.ServiceType.ADD_PRESENTATION);
        FileCenterListActivity picker = start(FileCenterListActivity.class, intent);

        tapRow(list(picker), "Clients");
        tapRow(list(picker), "Acme Outfitters");
        clickMenu(picker, R.id.file_center_select);

        assertTrue(picker.isFinishing());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The result carries the folder's id under Global.CURRENT_FOLDER and its name under
        // Global.FOLDER_NAME; the 0 default would show up if the id were missing.
        assertEquals(102, result.getIntExtra(Global.CURRENT_FOLDER, 0));
        assertEquals("Acme Outfitters", result.getStringExtra(Global.FOLDER_NAME));
    }

    @Test
    public void filePickerOffersOnlyTheTypesAskedForAndReturnsTheFile() {
        // As the order's artwork tab asks (request 99).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCenterListActivity.class);
        // File selection mode that supports only PICTURE hides other file types, and tapping a
        // picture returns it instead of opening it.
        intent.putExtra("FILE_CENTER_FILE_SELECTION_MODE", true);
        intent.putExtra("FILE_CENTER_FILE_SELECTION_MODE_SUPPORTED_FILES", new FileType[]{FileType.PICTURE});
        FileCenterListActivity picker = start(FileCenterListActivity.class, intent);

        tapRow(list(picker), "Product ideas");
        // Product ideas holds files, yet this list is empty because none of them is a picture.
        waitFor(() -> rows(list(picker)).isEmpty());
        picker.onBackPressed();
        tapRow(list(picker), "Trade shows");
        waitFor(() -> rows(list(picker)).equals(Collections.singletonList("Booth 1204 display")));
        tapRow(list(picker), "Booth 1204 display");

        waitFor(picker::isFinishing);
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // The result carries the picked file's id, name and note under the Global keys.
        assertEquals(1005, result.getIntExtra(Global.FILE_ID, 0));
        assertEquals("Booth 1204 display", result.getStringExtra(Global.FILE_NAME));
        assertEquals("Backlit wall with the new bottle line.", result.getStringExtra(Global.FILE_NOTE));
    }

    @Test
    public void exhibitorPicturesAreAddedToTheFolderChosen() {
        // A picture the user took at a booth.
        JsonObject content = new JsonObject();
        // The content record is keyed by FileID; the intent below passes ids, names and notes as
        // parallel lists, so the entries at one index describe one picture.
        content.addProperty("FileID", 7701);
        content.addProperty("UserID", 1);
        content.addProperty("FileType", 0);
        server.store().insert("tradeshowVisitContent", "FileID", content);
        // As the exhibitor content's share screen asks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCenterListActivity.class);
        intent.putExtra("SEARCH_MODE", false);
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", new ArrayList<>(Collections.singletonList(7701)));
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_NAME", new ArrayList<>(Collections.singletonList("Bottle wall")));
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_NOTE", new ArrayList<>(Collections.singletonList("Seen at booth 1204")));
        // ADD_FILE together with exhibitor content renames the select action to Add here; pressing
        // it adds the pictures to the folder shown and finishes with RESULT_OK.
        intent.putExtra("FILE_CENTER_SERVICE_TYPE", FileCenterListActivity.ServiceType.ADD_FILE);
        FileCenterListActivity picker = start(FileCenterListActivity.class, intent);

        tapRow(list(picker), "Trade shows");
        assertEquals("Add here", menuItem(picker, R.id.file_center_select).getTitle().toString());
        clickMenu(picker, R.id.file_center_select);

        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // A toast names the target folder, and the new file record keeps the content's id and the
        // note that was passed in.
        assertEquals("Added to Trade shows", ShadowToast.getTextOfLatestToast());
        JsonObject stored = file("Bottle wall");
        assertEquals(104, stored.get("FolderID").getAsInt());
        assertEquals(7701, stored.get("ExhibitorContentID").getAsInt());
        assertEquals("Seen at booth 1204", stored.get("NoteText").getAsString());
    }
}
