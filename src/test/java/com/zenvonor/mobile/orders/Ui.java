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
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The condition, checked after the main looper's clock moves on a little: for screens that
     * post their work with a delay (downloads, debounced search).
     */
    public static BooleanSupplier later(BooleanSupplier condition) {
        return () -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        };
    }

    /** Clicks the anchor (a row's options button) and then the popup item with the title. */
    public static void popup(View anchor, String title) {
        anchor.performClick();
        idle();
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        ListView list = find(window.getContentView(), ListView.class);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof MenuItem && title.contentEquals(((MenuItem) item).getTitle())) {
                list.performItemClick(null, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        fail("no popup item " + title);
    }

    /** The dialog shown last (androidx or framework). */
    public static Dialog dialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Presses a button of the dialog shown last. */
    public static void press(int which) {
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
            if (text.contentEquals(String.valueOf(adapter.getItem(i)))) {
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
        caller.pause().stop();
        Shadows.shadowOf(caller.get()).receiveResult(request, Shadows.shadowOf(started).getResultCode(),
                Shadows.shadowOf(started).getResultIntent());
        caller.restart().resume();
        idle();
    }

    /** The first view of the type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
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
