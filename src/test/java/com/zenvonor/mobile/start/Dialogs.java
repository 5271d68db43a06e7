package com.zenvonor.mobile.start;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * The app's alerts and prompts (MaterialAlertDialogBuilder, so appcompat dialogs) as a user sees
 * them: the one on top, its message, its buttons.
 */
final class Dialogs {

    private Dialogs() {
    }

    /**
     * The alert shown last that is still open, or null; the progress dialog is not one.
     */
    static AlertDialog shown() {
        // Robolectric lists every dialog ever shown, in the order shown, closed ones included.
        // Scanning backwards with isShowing finds the newest one still open.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // The instanceof check skips progress dialogs, which are not AlertDialogs.
            if (dialogs.get(i) instanceof AlertDialog && dialogs.get(i).isShowing()) {
                return (AlertDialog) dialogs.get(i);
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        assertNotNull("no alert shown", dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        // Null when the alert has no standard message view.
        return message == null ? null : message.getText().toString();
    }

    /**
     * Clicks the button as a user does; the dialog closes and its listener hears of it.
     */
    static void click(AlertDialog dialog, int button) {
        assertNotNull("no alert shown", dialog);
        dialog.getButton(button).performClick();
        // Idling the main looper lets the listener the click posted run before the caller checks
        // its effects.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void ok(AlertDialog dialog) {
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
