package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * What a user does on these screens: pick from a popup menu, answer a dialog, use the options
 * menu.
 */
public final class Ui {

    private Ui() {
    }

    public static void idle() {
        // Runs only the tasks already due; delayed tasks stay queued until the clock moves.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The condition, checked after the main looper's clock moves on a little: for screens that
     * post their work with a delay (downloads, debounced search).
     */
    public static BooleanSupplier later(BooleanSupplier condition) {
        return () -> {
            // Every check moves the clock 200 ms, so a wait that polls this also lets time pass;
            // five checks make one second.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        };
    }

    /**
     * Lets the editor's change tracking start: it ignores changes until a second after a screen
     * loads, as a user takes that long anyway.
     */
    public static void settle() {
        // Two seconds is twice the editor's one-second delay, so tracking has surely started.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A mail app on the device that takes mailto: links and PDFs sent to it. */
    public static void mailApp() {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.mail";
        info.activityInfo.name = "com.example.mail.Compose";
        org.robolectric.shadows.ShadowPackageManager pm =
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The same activity answers both the mailto: link and the multi-PDF send, so either share
        // path finds a receiver.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")), info);
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf"), info);
    }

    /** Clicks the anchor (a row's options button) and then the popup item with the title. */
    public static void popup(View anchor, String title) {
        anchor.performClick();
        idle();
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        // A popup menu shows a ListView whose adapter items are the MenuItems.
        ListView list = find(window.getContentView(), ListView.class);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // contentEquals because getTitle returns a CharSequence, not a String.
            if (item instanceof MenuItem && title.contentEquals(((MenuItem) item).getTitle())) {
                list.performItemClick(null, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        fail("no popup item " + title);
    }

    /** The dialog shown last (androidx or framework), once no progress dialog covers it. */
    public static Dialog dialog() {
        // A progress dialog shown last would otherwise be returned instead of the dialog behind
        // it.
        com.zenvonor.mobile.AppTest.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The message of the dialog shown last, or null. */
    public static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null rather than failing when no dialog was shown or the dialog has no message
        // view.
        android.widget.TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button of the dialog shown last. */
    public static void press(int which) {
        // The cast accepts only androidx AlertDialogs; a framework dialog fails here with a
        // ClassCastException.
        AlertDialog dialog = (AlertDialog) dialog();
        dialog.getButton(which).performClick();
        idle();
    }

    public static void confirm() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Picks the item with the text from the list of the dialog shown last. */
    public static void choose(String text) {
        AlertDialog dialog = (AlertDialog) dialog();
        ListView list = dialog.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items compare by their toString, as the dialog list shows them.
            if (text.contentEquals(String.valueOf(adapter.getItem(i)))) {
                // Passes the row only when one is laid out at that index; otherwise the listener
                // gets a null view.
                list.performItemClick(list.getChildCount() > i ? list.getChildAt(i) : null, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        fail("no dialog item " + text);
    }

    /** Selects an item of the activity's options menu (fragments' items included). */
    public static void menu(Activity activity, int id) {
        Shadows.shadowOf(activity).clickMenuItem(id);
        idle();
    }

    /**
     * Hands the result of the screen started with the request back to the caller, as Android does
     * when the user comes back: the caller was stopped meanwhile and resumes after the result.
     */
    public static void comeBack(ActivityController<?> caller, Intent request, Activity started) {
        // The caller is stopped first because Android delivers the result before the caller
        // resumes; resuming earlier would run onResume before the result arrives.
        caller.pause().stop();
        Shadows.shadowOf(caller.get()).receiveResult(request, Shadows.shadowOf(started).getResultCode(),
                Shadows.shadowOf(started).getResultIntent());
        caller.restart().resume();
        idle();
    }

    /** Hands the result of the screen started with the request back to the caller. */
    public static void result(Activity caller, Intent request, Activity started) {
        result(caller, request, Shadows.shadowOf(started).getResultCode(), Shadows.shadowOf(started).getResultIntent());
    }

    /** Hands a result back to the caller, as the screen it started returns it. */
    public static void result(Activity caller, Intent request, int resultCode, Intent data) {
        // Unlike comeBack, the caller's lifecycle stays as it is.
        Shadows.shadowOf(caller).receiveResult(request, resultCode, data);
        idle();
    }

    /** Forgets the screens started so far, so that waiting for the next one sees only it. */
    public static void forget(Activity activity) {
        idle();
        // Both queues are emptied, for-result starts first; idling between pulls lets screens
        // started meanwhile be drained as well.
        while (Shadows.shadowOf(activity).getNextStartedActivityForResult() != null) {
            idle();
        }
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            idle();
        }
    }

    /**
     * The intent of the screen started last (Robolectric keeps them newest first); the older ones
     * are dropped.
     */
    public static Intent requested(Activity activity) {
        idle();
        // Only starts for a result are seen; a screen opened with plain startActivity fails the
        // assertion.
        ShadowActivity.IntentForResult last = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("nothing started", last);
        while (Shadows.shadowOf(activity).getNextStartedActivityForResult() != null) {
            idle();
        }
        return last.intent;
    }

    /** The view under root that shows the text. */
    public static <T extends android.widget.TextView> T withText(View root, Class<T> type, String text) {
        // The root counts before its children, and the whole text must match; the first match in
        // depth-first order wins.
        if (type.isInstance(root) && text.contentEquals(((android.widget.TextView) root).getText())) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = withText(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        // The root itself counts, so a root of the type is returned unsearched.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
