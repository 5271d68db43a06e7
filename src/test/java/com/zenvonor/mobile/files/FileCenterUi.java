package com.zenvonor.mobile.files;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;

import org.junit.Before;

import java.util.Arrays;
import java.util.List;

/**
 * The file center as the demo user reaches it from the drawer, with the top folder's rows, and
 * the files and folders the server holds for that user.
 */
abstract class FileCenterUi extends UiTest {

    /**
     * The rows of the top folder in the order the list shows them by default; date sort changes
     * the order.
     */
    static final List<String> TOP = Arrays.asList("Clients", "Product ideas", "Trade shows");

    @Before
    public void signInAtTheTop() {
        // Runs before every test, so each one starts signed in as the demo user.
        signIn("demo", "demo123");
    }

    FileCenterListActivity openFiles() {
        // Opens the screen the same way the drawer's Files row does.
        return (FileCenterListActivity) fromDrawer(R.id.menu_item_files);
    }

    /**
     * Both the file center and its pickers use the platform list ID, so one helper serves every
     * screen.
     */
    static ListView list(Activity activity) {
        return activity.findViewById(android.R.id.list);
    }

    /**
     * Returns the first file with this exact name, or null when none matches; the tests rely on
     * null to prove a deletion or rename.
     */
    JsonObject file(String name) {
        for (JsonObject f : server.store().where("pcFiles", f -> name.equals(f.get("Name").getAsString()))) {
            return f;
        }
        return null;
    }

    /**
     * Same as file(), but for folders.
     */
    JsonObject folder(String name) {
        for (JsonObject f : server.store().where("pcFolders", f -> name.equals(f.get("Name").getAsString()))) {
            return f;
        }
        return null;
    }

    /** Opens the options of a row. */
    static void options(Activity activity, String row) {
        // Each row carries its own options view, and its popup lists what may be done to that row.
        rowView(list(activity), row).findViewById(R.id.options).performClick();
    }

    /** Opens the options of a row and picks one. */
    static void option(Activity activity, String row, String option) {
        options(activity, row);
        choosePopup(option);
    }

    /** Types the answer into the one-line prompt showing and presses OK. */
    static void answer(String text) {
        // Works only while exactly the prompt to answer is the dialog showing.
        AlertDialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
