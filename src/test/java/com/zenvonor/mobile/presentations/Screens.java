package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * What a user does on the presentation screens: opens one from the drawer, reads and taps rows,
 * picks from a row's popup menu or the toolbar, answers a dialog.
 */
abstract class Screens extends AppTest {

    /** Signs in as demo and opens the screen of the drawer row. */
    Activity fromDrawer(int row) {
        // Every call signs in and starts a new home screen.
        signIn("demo", "demo123");
        Activity home = start(HomeActivity.class);
        home.findViewById(row).performClick();
        return next(home);
    }

    /** Opens the dashboard from the drawer and, with a tap on its row, the presentation's editor. */
    Activity openEditor(String filename) {
        Activity dashboard = fromDrawer(R.id.menu_item_presentations);
        StickyListHeadersListView list = dashboard.findViewById(android.R.id.list);
        // Rows load asynchronously, so the test waits for the named row before taking its
        // position.
        waitFor(() -> find(list.getAdapter(), list, filename) >= 0);
        int position = find(list.getAdapter(), list, filename);
        // The click goes to the wrapped ListView inside the sticky-header list. Position and id
        // are both passed the row position.
        list.getWrappedList().performItemClick(null, position, position);
        Activity editor = next(dashboard);
        assertTrue(editor instanceof PresentationDetailActivity);
        // The sections fill in once the presentation has loaded.
        waitFor(() -> !sections(editor).isEmpty());
        return editor;
    }

    /** The presentation as the server holds it. */
    JsonObject stored(int presId) {
        return server.store().find("presentations", "PresID", presId);
    }

    /** The names of the presentation's items, in their order, as the server holds them. */
    List<String> storedItems(int presId) {
        List<String> names = new ArrayList<>();
        for (JsonElement item : stored(presId).getAsJsonArray("Items")) {
            names.add(item.getAsJsonObject().get("Name").getAsString());
        }
        return names;
    }

    static void idle() {
        // Runs every task on the main looper that is due now. Delayed tasks stay queued.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the condition while the clock runs, for what the app posts with a delay (a
     * downloaded file is handed over after a pause).
     */
    static void waitWhileTimePasses(BooleanSupplier condition) {
        waitFor(() -> {
            // Advances the clock 100 ms before each check, so a delayed post runs once enough
            // checks have passed.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Hands the result the child screen finished with to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        // The child must already be finishing; a result taken while it is still open could change
        // afterwards.
        assertTrue("still open", child.isFinishing());
        // Robolectric does not route results itself. The child's code and intent go back together
        // with the intent it was started with.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        idle();
    }

    /** The text a view shows, its visible text views joined by spaces. */
    static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view is skipped, and so are all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing, and each text gets one trailing space that is trimmed at the
        // end. For example, "Tote" and "$3" give "Tote $3".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** What each row of the adapter shows. */
    static List<String> rows(ListAdapter adapter, ViewGroup parent) {
        List<String> rows = new ArrayList<>();
        // A null adapter gives an empty list, so waits can poll before the adapter is set. Each
        // row is built fresh with no convertView.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(text(adapter.getView(i, null, parent)));
        }
        return rows;
    }

    /**
     * Returns the first row whose text contains the given text as a substring, or -1 if none does.
     */
    static int find(ListAdapter adapter, ViewGroup parent, String text) {
        List<String> rows = rows(adapter, parent);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The dialog showing on top (progress dialogs aside), once there is one. */
    static AlertDialog dialog() {
        // The one-element array lets the lambda hand back the dialog it found.
        AlertDialog[] found = {null};
        waitFor(() -> (found[0] = topDialog()) != null);
        return found[0];
    }

    static AlertDialog topDialog() {
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog down, so the top one wins. ProgressDialog is not an
        // appcompat AlertDialog, so it is passed over.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Returns "" rather than null when there is no message view.
        return message == null ? "" : message.getText().toString();
    }

    /** Presses a button of the dialog and lets it close. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /** Taps the item of a list dialog that shows the text. */
    static void choose(AlertDialog dialog, String text) {
        ListView list = dialog.getListView();
        int position = find(list.getAdapter(), list, text);
        assertTrue("no item " + text, position >= 0);
        // The child at the position is taken as the row view, which holds while every item is on
        // screen.
        list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** The editor's section pages as its navigation names them. */
    static List<String> sections(Activity editor) {
        idle();
        ViewPager pager = editor.findViewById(R.id.view_pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    /** Picks the section in the editor's navigation and returns its page. */
    static Fragment section(Activity editor, String title) {
        int position = sections(editor).indexOf(title);
        assertTrue("no section " + title + " in " + sections(editor), position >= 0);
        Spinner navigation = editor.findViewById(R.id.options_nav);
        // Navigation goes through the spinner, which moves the pager; the assert checks that it
        // did.
        navigation.setSelection(position);
        idle();
        ViewPager pager = editor.findViewById(R.id.view_pager);
        assertEquals(position, pager.getCurrentItem());
        return page(editor);
    }

    /** The page the editor shows. */
    static Fragment page(Activity editor) {
        idle();
        ViewPager pager = editor.findViewById(R.id.view_pager);
        // Relies on getItem giving the page shown at the current position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Picks the tab of an item's page and returns the tab's page. */
    static Fragment tab(Fragment itemPage, String title) {
        TabLayout tabs = itemPage.getView().findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals is used because the tab's text is a CharSequence, not a String.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                idle();
                // Whatever fragment sits in the item page's container after the switch is taken as
                // the tab's page.
                return itemPage.getChildFragmentManager().findFragmentById(R.id.container);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The title the screen's toolbar shows. */
    static String title(Activity activity) {
        idle();
        // valueOf turns a missing title into "null" instead of throwing.
        return String.valueOf(((Toolbar) activity.findViewById(R.id.actionbar)).getTitle());
    }

    /** The toolbar's item, as the menu now stands. */
    static MenuItem menuItem(Activity activity, int id) {
        idle();
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        return toolbar.getMenu().findItem(id);
    }

    /** Taps a toolbar item, which must be offered. */
    static void clickMenu(Activity activity, int id) {
        MenuItem item = menuItem(activity, id);
        // Fails on a missing or hidden item, where performIdentifierAction would silently do
        // nothing.
        assertTrue(id + " is not offered", item != null && item.isVisible());
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Taps the anchor (a row's options button), then the item of the popup menu with the title. */
    static void popup(View anchor, String title) {
        anchor.performClick();
        idle();
        // The application's latest popup is taken to be the one the anchor just opened.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        ListView list = findList(window.getContentView());
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Only MenuItem entries can match; any other entries are passed over.
            if (item instanceof MenuItem && title.contentEquals(((MenuItem) item).getTitle())) {
                // No row view is needed; the list's click listener gets the position and id.
                list.performItemClick(null, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        fail("no popup item " + title);
    }

    /** The titles of the popup menu the anchor opens. */
    static List<String> popupTitles(View anchor) {
        anchor.performClick();
        idle();
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        ListAdapter adapter = findList(window.getContentView()).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every entry is cast to MenuItem, so an entry of another kind fails here, unlike in
            // popup.
            titles.add(String.valueOf(((MenuItem) adapter.getItem(i)).getTitle()));
        }
        // Closed again, because only the titles were wanted.
        window.dismiss();
        return titles;
    }

    /**
     * Depth-first search that returns the first ListView found, or null if there is none.
     */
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
}
