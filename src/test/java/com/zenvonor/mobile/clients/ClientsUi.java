package com.zenvonor.mobile.clients;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;

import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * What a user does on the clients screens: opens the address book from the drawer, taps a row,
 * turns to a tab of a client, reads rows and answers dialogs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ClientsUi extends AppTest {

    /** The tabs of the client detail screen, in their order. */
    static final int OVERVIEW = 0, GENERAL = 1, OFFICES = 2, CONTACTS = 3, TASKS = 4, MESSAGES = 5,
            PROJECTS = 6, PRESENTATIONS = 7, ORDERS = 8, LOGOS = 9, HISTORY = 10;

    /** Signs in as demo, opens the home screen and taps the drawer's Clients row. */
    ClientsMainActivity openAddressBook() {
        return openAddressBook("demo", "demo123");
    }

    ClientsMainActivity openAddressBook(String login, String password) {
        signIn(login, password);
        Activity home = start(HomeActivity.class);
        home.findViewById(R.id.menu_item_clients).performClick();
        ClientsMainActivity main = (ClientsMainActivity) next(home);
        // At least one row must load, so an empty address book times out here.
        waitFor(() -> list(main).getAdapter() != null && list(main).getAdapter().getCount() > 0);
        return main;
    }

    /** Opens demo's address book and taps the company's row. */
    ClientDetailsActivity openClient(String company) {
        return openClient(openAddressBook(), company);
    }

    ClientDetailsActivity openClient(ClientsMainActivity main, String company) {
        tapRow(list(main), company);
        ClientDetailsActivity detail = (ClientDetailsActivity) next(main);
        frames(40);
        return detail;
    }

    static ListView list(Activity activity) {
        return activity.findViewById(android.R.id.list);
    }

    /** Lets frames pass, so that posted work and data-bound views catch up. */
    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Each frame moves the main looper's clock 50 ms and sleeps 5 ms so background threads
            // can get on; 40 frames are 2 s of looper time.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lets a form finish loading: the edit forms count typing as a change only a second after
     * they have filled their fields.
     */
    static void settle() {
        // 25 frames are 1.25 s of looper time, past the form's one-second wait.
        frames(25);
    }

    /** Turns the client detail screen to the tab and returns that tab's fragment. */
    static <T extends Fragment> T tab(ClientDetailsActivity detail, int index, Class<T> type) {
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        frames(20);
        return fragment(detail, type);
    }

    /** The fragment of the type the screen shows (nested ones too), once it is there. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = {null};
        // The one-element array lets the lambda hand back what it found; the search is redone on
        // every poll.
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            // A fragment without a view yet is passed over, as callers read getView() from it.
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            // Only fragments that are added are searched for children; a fragment not attached has
            // no usable child manager.
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        // An invisible or gone view is skipped with everything inside it, so the text is what the
        // user sees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each piece is followed by a space, so a label and the value beside it read as one
            // phrase.
            text.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The rows' texts (rows of one type share a view, as the list reuses them). */
    static List<String> rowTexts(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) {
            return rows;
        }
        // An adapter may report 0 view types, so at least one slot is kept.
        View[] reused = new View[Math.max(1, adapter.getViewTypeCount())];
        for (int i = 0; i < adapter.getCount(); i++) {
            // getItemViewType can be negative (IGNORE_ITEM_VIEW_TYPE), which is clamped into slot
            // 0.
            int type = Math.max(0, adapter.getItemViewType(i));
            reused[type] = adapter.getView(i, reused[type], list);
            // The text is read at once, as the next row of the same type rebinds this same view.
            rows.add(text(reused[type]));
        }
        return rows;
    }

    /** All rows' texts, one a line. */
    static String rows(ListView list) {
        return String.join("\n", rowTexts(list));
    }

    /** Taps the first row whose text holds the words. */
    static void tapRow(ListView list, String words) {
        List<String> rows = rowTexts(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(words)) {
                // A fresh view is built for the tapped row, as the views reused above may by now
                // show a later row.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                frames(2);
                return;
            }
        }
        throw new AssertionError("no row with " + words + " in\n" + rows);
    }

    /** The toolbar's item, as the menu now stands. */
    static MenuItem menuItem(Activity activity, int id) {
        // One frame first lets a posted menu rebuild run.
        frames(1);
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        return toolbar.getMenu().findItem(id);
    }

    /** Taps a toolbar item, which must be offered. */
    static void clickMenu(Activity activity, int id) {
        MenuItem item = menuItem(activity, id);
        // A missing or hidden item fails with its id instead of being tapped where the user could
        // not.
        assertTrue(id + " is not offered", item != null && item.isVisible());
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        frames(2);
    }

    /** Hands the result the child screen finished with to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        assertTrue("still open", child.isFinishing());
        // The child's starting intent tells which of the parent's requests the result answers.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        frames(2);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog on top (progress dialogs aside), once there is one. */
    static AlertDialog dialog() {
        AlertDialog[] found = {null};
        waitFor(() -> (found[0] = topDialog()) != null);
        return found[0];
    }

    static AlertDialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, so the dialog on top wins; dismissed dialogs stay in the list, hence the
        // isShowing check.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** The message of the dialog on top. */
    static String message() {
        TextView message = dialog().findViewById(android.R.id.message);
        // A dialog without a message view, such as a list dialog, reads as empty.
        return message == null ? "" : message.getText().toString();
    }

    /** Taps the dialog's button (AlertDialog.BUTTON_POSITIVE ...). */
    static void press(int button) {
        AlertDialog dialog = dialog();
        dialog.getButton(button).performClick();
        frames(2);
        assertTrue("dialog still shown", !dialog.isShowing());
    }

    /** Picks the item of the shown list dialog. */
    static void choose(String item) {
        ListView items = dialog().getListView();
        tapRow(items, item);
    }
}
