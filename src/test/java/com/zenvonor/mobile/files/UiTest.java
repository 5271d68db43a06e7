package com.zenvonor.mobile.files;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.HomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * What a user does on these screens: reads the rows of a list, taps one, answers a dialog, picks
 * an option of the toolbar or of a row's popup menu.
 */
abstract class UiTest extends AppTest {

    /** Opens a screen from the drawer of the home screen. */
    Activity fromDrawer(int row) {
        Activity home = start(HomeActivity.class);
        home.findViewById(row).performClick();
        // Returns the screen that the drawer row started.
        return next(home);
    }

    /** Runs what is due on the main thread. */
    static void idle() {
        // Runs only tasks that are due now; delayed ones wait for frame().
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a frame pass, so that data-bound views show what their data now holds. */
    static void frame() {
        // Moves the main looper's clock on by 50 ms and runs what falls due, which idle() would
        // leave waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps a button the way a user can: only when it shows and is enabled. */
    static void click(View button) {
        // Lets a frame pass first, so visibility and enabled state reflect the latest bound data.
        frame();
        assertTrue("not shown", button.isShown());
        assertTrue("not enabled", button.isEnabled());
        button.performClick();
        idle();
    }

    /** The text a row shows, its text views joined by spaces. */
    static String rowText(ListView list, int position) {
        // A null convertView builds a fresh row, so this works for rows that are off screen too.
        View row = list.getAdapter().getView(position, null, list);
        StringBuilder text = new StringBuilder();
        collect(row, text);
        // Drops the space left after the last text.
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        // Hidden subtrees are skipped, and so are empty texts, so no extra spaces appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // An unset adapter yields no rows, so waiting on the row count works before the list is
        // filled.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(rowText(list, i));
        }
        return rows;
    }

    static int find(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Matches on part of the row's text; the first matching row wins, and -1 means none.
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for a row showing the text and taps it. */
    static void tapRow(ListView list, String text) {
        waitFor(() -> find(list, text) >= 0);
        int position = find(list, text);
        // Calls the list's item listener as a tap on that row would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /** The row's own view, as the list shows it. */
    static View rowView(ListView list, String text) {
        waitFor(() -> find(list, text) >= 0);
        return list.getAdapter().getView(find(list, text), null, list);
    }

    /** The dialog showing on top (progress dialogs aside), once there is one. */
    static AlertDialog dialog() {
        AlertDialog[] found = {null};
        // A one-element array holds the dialog, because a lambda cannot assign a local variable.
        waitFor(() -> (found[0] = topDialog()) != null);
        return found[0];
    }

    static AlertDialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back; dialogs of other classes, such as progress
        // dialogs, are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Returns an empty string for a dialog with no message, not null.
        return message == null ? "" : message.getText().toString();
    }

    /** Presses a button of the dialog on top and lets it close. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Waits until the dialog closes, so the next dialog() call cannot return it again.
        waitFor(() -> !dialog.isShowing());
    }

    /** Taps the item of a list dialog that shows the text. */
    static void choose(AlertDialog dialog, String text) {
        ListView list = dialog.getListView();
        tapRow(list, text);
    }

    /** The toolbar's item, as the menu now stands. */
    static android.view.MenuItem menuItem(Activity activity, int id) {
        // Runs pending work first, so an invalidated menu is rebuilt before it is read.
        idle();
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        return toolbar.getMenu().findItem(id);
    }

    /** Taps a toolbar item, which must be offered. */
    static void clickMenu(Activity activity, int id) {
        android.view.MenuItem item = menuItem(activity, id);
        // An item missing from the menu counts as not offered.
        assertTrue(item + " is not offered", item != null && item.isVisible());
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** The items of the popup menu showing now. */
    static ListView popupList() {
        idle();
        // The popup is the latest one the application shadow recorded.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup menu", popup != null && popup.isShowing());
        ListView list = findList(popup.getContentView());
        if (list == null) {
            fail("no menu in the popup");
        }
        return list;
    }

    /** Taps the item of the popup menu showing now. */
    static void choosePopup(String title) {
        tapRow(popupList(), title);
        idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Hands the result the child screen finished with to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        // The child must have finished, or its result may not be final.
        assertTrue("still open", child.isFinishing());
        // The result goes back under the child's own start intent.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
