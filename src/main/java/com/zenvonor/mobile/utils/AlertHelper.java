package com.zenvonor.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;

/**
 * Shows the app's alerts (one OK button) and prompts (a positive and a negative button).
 * <p>
 * The listener hears about a dialog once, after it is gone, with the caller's dialog id and which
 * button closed it: {@link IAlertHelperIds#ALERT_POSITIVE_BUTTON_SELECTED} (1) or
 * {@link IAlertHelperIds#ALERT_NEGATIVE_BUTTON_SELECTED} (2). An alert always reports 1, however it
 * was closed; a prompt closed without a button (back, outside) reports 2. A title resource that is
 * not a resource id (-1, 0) means no title.
 */
public class AlertHelper {

    public interface AlertDialogListener {
        void onDialogClosed(int dialogId, int which);
    }

    public static void showAlert(Context context, String message) {
        // With no listener and no title, nobody hears when this alert closes.
        showAlert(context, null, -1, message, -1);
    }

    /**
     * The context hears about the close when it is an {@link AlertDialogListener}.
     */
    public static void showAlert(Context context, int titleRes, String message, int dialogId) {
        showAlert(context, context instanceof AlertDialogListener ? (AlertDialogListener) context : null,
                titleRes, message, dialogId);
    }

    public static void showAlert(Context context, AlertDialogListener listener, int titleRes, String message, int dialogId) {
        MaterialAlertDialogBuilder builder = newBuilder(context, titleRes, message);
        if (builder == null) {
            return;
        }
        // With no click listener, the button only closes the dialog, and the dismiss listener
        // below does the reporting.
        builder.setPositiveButton(R.string.okButton, null);
        // Reporting on dismiss rather than on the button means back or a touch outside also
        // reports the positive button.
        builder.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDialogClosed(dialogId, IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED);
            }
        });
        builder.show();
    }

    /**
     * Shows the message and finishes the activity when the alert is closed.
     */
    public static void showErrorAndFinishActivity(Activity activity, int messageRes) {
        if (activity == null) {
            return;
        }
        // The listener ignores the id and the button, so any way of closing finishes the activity.
        showAlert(activity, (dialogId, which) -> activity.finish(), R.string.error_title,
                activity.getString(messageRes), -1);
    }

    public static void showPrompt(Context context, int promptId, AlertDialogListener listener, int titleRes, String message) {
        showPrompt(context, promptId, listener, titleRes, message, null, null, null);
    }

    public static void showPrompt(Context context, int promptId, AlertDialogListener listener, int titleRes, String message,
                                  String positive, String negative) {
        showPrompt(context, promptId, listener, titleRes, message, positive, negative, null);
    }

    public static void showPrompt(Context context, int promptId, AlertDialogListener listener, int titleRes, String message,
                                  String positive, String negative, View view) {
        // Prompts shown through this path can always be closed with back or a touch outside, and
        // such a close reports the negative button.
        show(newBuilder(context, titleRes, message), promptId, listener, positive, negative, true, view);
    }

    public static void showPrompt(Context context, int promptId, AlertDialogListener listener, String title, String message,
                                  String positive, String negative, boolean cancelable, View view) {
        // The -1 means no resource title, because the title text is set just below.
        MaterialAlertDialogBuilder builder = newBuilder(context, -1, message);
        if (builder != null) {
            builder.setTitle(title);
        }
        show(builder, promptId, listener, positive, negative, cancelable, view);
    }

    /**
     * Null or empty button texts fall back to OK and Cancel.
     */
    private static void show(MaterialAlertDialogBuilder builder, int promptId, AlertDialogListener listener,
                             String positive, String negative, boolean cancelable, View view) {
        if (builder == null) {
            return;
        }
        Context context = builder.getContext();
        // The button pressed last; closing without a button counts as the negative one.
        final int[] which = {IAlertHelperIds.ALERT_NEGATIVE_BUTTON_SELECTED};
        // The button's click listener runs before the dialog is dismissed, so which[0] is already
        // set when the dismiss listener reads it.
        builder.setPositiveButton(isEmpty(positive) ? context.getString(R.string.okButton) : positive,
                (dialog, button) -> which[0] = IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED);
        builder.setNegativeButton(isEmpty(negative) ? context.getString(R.string.cancelButton) : negative,
                (dialog, button) -> which[0] = IAlertHelperIds.ALERT_NEGATIVE_BUTTON_SELECTED);
        // When not cancelable, only a button can close the prompt, so the negative result then
        // always comes from the negative button.
        builder.setCancelable(cancelable);
        if (view != null) {
            // A view kept by the caller may still sit in an earlier dialog.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            builder.setView(view);
        }
        // This fires exactly once per dialog, whichever way it closed.
        builder.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDialogClosed(promptId, which[0]);
            }
        });
        builder.show();
    }

    /**
     * A context that is not an activity (the application) shows on the current activity. Returns
     * null when there is no live activity to show a dialog on.
     */
    private static MaterialAlertDialogBuilder newBuilder(Context context, int titleRes, String message) {
        Activity activity = findActivity(context);
        if (activity == null) {
            activity = SageApplication.getApplicationActivity();
            // The builder then works on the current activity, because the context passed in cannot
            // host a dialog.
            context = activity;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // -1 and 0 skip this, since they are not resource ids.
        if (titleRes > 0) {
            builder.setTitle(titleRes);
        }
        builder.setMessage(message);
        return builder;
    }

    private static Activity findActivity(Context context) {
        // Wrappers such as themed contexts are unwrapped until an activity turns up. The
        // application's base context is not a wrapper, so the loop ends there with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
