package com.zenvonor.mobile.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/**
 * The chat screens as the drawer and the chat home open them, signed in as demo (PersonID 5001).
 */
abstract class ChatAppTest extends AppTest {

    /**
     * Signs in with an empty local chat store: the app's database (DataBaseManager keeps the
     * helper of the first application it saw) outlives each test's application.
     */
    @Override
    protected void signIn(String login, String password) {
        super.signIn(login, password);
        for (Class<?> table : new Class<?>[]{Chat.class, ChatContact.class, ChatMessage.class, ChatSession.class}) {
            DataBaseManager.getInstance().delete(table, new String[]{"UserId"}, new Object[]{DataBaseManager.getUserId()});
        }
    }

    /**
     * The drawer's Chat row, once the chats have come from the server.
     */
    protected ChatActivity openChatHome() {
        signIn("demo", "demo123");
        ChatActivity activity = start(ChatActivity.class);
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
     * Presses the positive button of the dialog shown last.
     */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The message of the dialog shown last, once one shows.
     */
    protected static String dialogMessage() {
        waitFor(() -> !message().isEmpty());
        return message();
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Hands the result of a finished screen back to the screen that started it for a result.
     */
    protected static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = Shadows.shadowOf(callee);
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
        return server.store().insert("chatMessages", "MsgID", message);
    }
}
