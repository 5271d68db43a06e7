package com.zenvonor.mobile.catalog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.gui.HomeActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import appserver.AppServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The catalog part's screens as the user reaches them: signed in as demo, from home and its
 * drawer rows.
 */
public abstract class CatalogTest extends AppTest {

    protected HomeActivity home() {
        signIn("demo", "demo123");
        return start(HomeActivity.class);
    }

    /**
     * Clicks a view and waits until the screen starts another one, which is then started for real.
     */
    protected Activity clickToNext(Activity from, View view) {
        // Settling first lets pending bindings set the enabled state before it is checked.
        settle();
        assertTrue("disabled", view.isEnabled());
        view.performClick();
        return waitForNext(from);
    }

    protected Activity waitForNext(Activity from) {
        // A click may start the next screen only once a request is answered, so this waits instead
        // of taking it at once.
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /**
     * The shown views, under root, whose text contains the given text.
     */
    protected static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View view, String text, List<TextView> out) {
        // A hidden view and everything under it are skipped, so text on a gone panel never
        // matches.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View root, String text) {
        return !texts(root, text).isEmpty();
    }

    /**
     * Clicks the first shown view with the text, or its nearest clickable parent.
     */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    protected static void clickText(View root, String text) {
        List<TextView> found = texts(root, text);
        // The option or button with exactly that text comes before labels and longer texts.
        found.sort((a, b) -> rank(a, text) - rank(b, text));
        // Passing null on an empty list gives a readable failure instead of an
        // IndexOutOfBoundsException.
        assertNotNull("no view shows " + text, found.isEmpty() ? null : found.get(0));
        View view = found.get(0);
        // The climb stops at the root, whose parent is not a View. When no ancestor is clickable,
        // the root gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static int rank(TextView view, String text) {
        return (view.getText().toString().equals(text) ? 0 : 2) + (view.isClickable() ? 0 : 1);
    }

    /**
     * Long-clicks the first shown view with the text, or its nearest long-clickable parent.
     */
    protected static void longClickText(Activity activity, String text) {
        List<TextView> found = texts(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found.isEmpty() ? null : found.get(0));
        View view = found.get(0);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        // Idling lets the action mode start or update before the caller reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the row of an adapter view that shows the text.
     */
    protected static void clickRow(AdapterView<?> list, String text) {
        settle();
        // Only laid-out children are searched, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (!texts(row, text).isEmpty()) {
                // Once the list is scrolled, a child's index differs from its adapter position, so
                // the position is asked of the list.
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Picks an item of the screen's action mode (the selection's menu).
     */
    protected static void actionItem(Activity activity, int id) throws Exception {
        // getDeclaredField looks only at the activity's own class. A field declared in a
        // superclass throws NoSuchFieldException.
        Field field = activity.getClass().getDeclaredField("mActionMode");
        field.setAccessible(true);
        ActionMode mode = (ActionMode) field.get(activity);
        assertNotNull("no selection", mode);
        mode.getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Hands the result the finished screen set back to the screen that started it for a result.
     */
    protected static void returnResult(Activity to, Activity from) {
        assertTrue("not finished", from.isFinishing());
        // Robolectric does not deliver onActivityResult by itself, so the code and intent the
        // finished screen set are passed on here.
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(),
                Shadows.shadowOf(from).getResultIntent());
        settle();
    }

    /**
     * Waits until the screen's progress dialog is gone (its requests answered).
     */
    protected static void waitForProgress() {
        finishCalls();
        // Only the latest dialog is checked. A progress dialog under a newer dialog does not hold
        // the wait.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits for the app's alert (a material dialog) and gives its message.
     */
    protected static String alertMessage() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // In an AppCompat alert, the message sits in android.R.id.message.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * The requests of that name the server gets from now on, as sent (it still answers them).
     */
    protected List<JsonObject> record(String request) {
        List<JsonObject> seen = Collections.synchronizedList(new ArrayList<>());
        // The current handler is taken before it is replaced, so the wrapper forwards to it and
        // the answers stay the same.
        AppServer.Handler handler = server.handler(request);
        server.handle(request, (req, session) -> {
            // A deep copy keeps the record as sent, even if the handler changes the object. The
            // list is synchronized because the server adds to it from its own threads.
            seen.add(req.deepCopy());
            return handler.handle(req, session);
        });
        return seen;
    }

    /**
     * Lets the next frames run (bindings are applied and lists laid out on a frame).
     */
    protected static void settle() {
        // 100 ms of main-looper time covers several frames at about 16 ms each.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Taps a view as a user can: only while it is enabled.
     */
    protected static void tap(View view) {
        settle();
        assertTrue("disabled", view.isEnabled());
        view.performClick();
        settle();
    }

    /**
     * The demo user's favourite products as the server holds them (read under its lock, since
     * requests may be changing them).
     */
    protected String favourites() {
        synchronized (server.store()) {
            // String.valueOf gives "null" when the user has no FavoriteProdIDs, so a contains
            // check fails rather than throws.
            return String.valueOf(server.store().userByLogin("demo").get("FavoriteProdIDs"));
        }
    }
}
