package com.zenvonor.mobile.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatSession;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * The chat screens as the drawer and the chat home open them, signed in as demo (PersonID 5001).
 */
abstract class ChatAppTest extends AppTest {

    /**
     * Every controller built by start, in build order; closeScreens tears them down newest first.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Starts the screen as AppTest does, and keeps it so that it is closed after the test: the
     * app's broadcast receivers live in a LocalBroadcastManager that outlasts each test's
     * application, and screens left open would keep answering later tests' broadcasts.
     */
    @Override
    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        // Runs the main looper's queued work, so the screen's first loads have begun before the
        // test looks at it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Leaves the screen with back: it finishes and is destroyed.
     */
    protected void leave(Activity activity) {
        activity.finish();
        // The controller is matched by identity, so only the one holding this very screen is
        // destroyed. closeScreens later skips it because it is already destroyed.
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
    }

    @After
    public void closeScreens() {
        finishCalls();
        // Goes newest first, so screens started on top are destroyed before the ones beneath them,
        // as back would close them.
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = started.get(i);
            // Screens already closed by leave are skipped, so no controller is destroyed twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Lets the work posted by the destroys run before the next test starts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in with an empty local chat store: the app's database (DataBaseManager keeps the
     * helper of the first application it saw) outlives each test's application.
     */
    @Override
    protected void signIn(String login, String password) {
        super.signIn(login, password);
        // This must follow super.signIn, so that getUserId is the user just signed in. Only that
        // user's rows are deleted.
        for (Class<?> table : new Class<?>[]{Chat.class, ChatContact.class, ChatMessage.class, ChatSession.class}) {
            DataBaseManager.getInstance().delete(table, new String[]{"UserId"}, new Object[]{DataBaseManager.getUserId()});
        }
    }

    /**
     * Signs in and picks the drawer's row on the home screen; the screen it opens.
     */
    protected Activity fromDrawer(int row) {
        signIn("demo", "demo123");
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(row).performClick();
        return next(home);
    }

    /**
     * The drawer's Chat row, once the chats have come from the server.
     */
    protected ChatActivity openChatHome() {
        ChatActivity activity = (ChatActivity) fromDrawer(R.id.menu_item_chat);
        // The list stays empty until the server answers, so at least one chat row is waited for.
        waitFor(() -> ChatScreens.count(ChatScreens.tabList(activity, ChatScreens.CHATS)) > 0);
        return activity;
    }

    /**
     * A chat opened as ChatActivity.start opens it from another screen, once its messages show.
     */
    protected ChatActivity openChat(int chatId) {
        signIn("demo", "demo123");
        ChatActivity activity = start(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("ChatID", chatId));
        waitFor(() -> ChatScreens.count(ChatScreens.messages(activity)) > 0);
        return activity;
    }

    /**
     * Waits while time passes, so the chat screen keeps polling the server every few seconds.
     */
    protected static void waitPolling(BooleanSupplier condition) {
        waitFor(() -> {
            // Each check moves the main looper's clock on by 500 ms, so delayed polls come due
            // while the test waits.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /**
     * Presses the positive button of the dialog shown last.
     */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The message of the alert shown last and still open (progress dialogs carry none), once one
     * shows.
     */
    protected static String dialogMessage() {
        // The supplier keeps no result, so the message is read again once it is non-empty.
        waitFor(() -> !message().isEmpty());
        return message();
    }

    private static String message() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The newest dialog is checked first. Dismissed dialogs stay in the shown list, so only
        // those still showing count.
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView message = shown.get(i).isShowing() ? shown.get(i).findViewById(android.R.id.message) : null;
            if (message != null && message.getText().length() > 0) {
                return message.getText().toString();
            }
        }
        return "";
    }

    /**
     * Hands the result of a finished screen back to the screen that started it for a result.
     */
    protected static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = Shadows.shadowOf(callee);
        // Only a finishing screen has a result to hand back.
        assertTrue("the screen did not finish", callee.isFinishing());
        Shadows.shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * A text message someone wrote in the chat on the server, at the given time.
     */
    protected JsonObject addMessage(int chatId, int author, String text, long ms) {
        JsonObject message = new JsonObject();
        message.addProperty("ChatID", chatId);
        message.addProperty("AuthorPersonID", author);
        message.addProperty("MsgType", 0);
        message.addProperty("Msg", text);
        message.addProperty("TimestampMs", ms);
        // The message goes only into the server's store. The app sees it when it next loads or
        // polls the chat.
        return server.store().insert("chatMessages", "MsgID", message);
    }
}
