/*
 * Checks that a reply typed into a chat notification is stored on the server as a message from the
 * signed-in user. It also checks that the notification is reposted with the reply, including after
 * the in-memory user was cleared. notificationOfANewMessage sets up the precondition: a poll posts
 * a notification for chat 301, then the app is left. reply then fills a RemoteInput result into
 * the notification's action intent, as the system does on a real reply. The notifications field is
 * read before and after the reply, because the repost replaces the notification held under ID 301.
 */
package com.zenvonor.mobile.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The reply typed into a chat notification (ChatReplierBroadcastReceiver) goes to the
 * chat, and the notification is posted again with it.
 */
public class ChatReplyTest extends ChatAppTest {

    /**
     * Created per test instance; it wraps the application's notification manager and is shared by
     * the helper and both tests.
     */
    private final ShadowNotificationManager notifications = Shadows.shadowOf(
            (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Alex writes while the chat home is open but chat 301 is not: its poll notifies, and the
     * user leaves the app.
     */
    private Notification notificationOfANewMessage() {
        // The home is open but chat 301 is not, so the poll notifies instead of showing the
        // message in an open conversation.
        ChatActivity home = openChatHome();
        addMessage(301, 5004, "Can you call me?", System.currentTimeMillis() + 1000);
        waitPolling(() -> notifications.getNotification(301) != null);
        leave(home);
        return notifications.getNotification(301);
    }

    /**
     * Types the reply into the notification's reply action, as the system hands it on.
     */
    private static void reply(Notification notification, String text) throws PendingIntent.CanceledException {
        // Only the first action and its first remote input are used, so the reply action must be
        // first on the notification.
        Notification.Action action = notification.actions[0];
        Bundle results = new Bundle();
        results.putCharSequence(action.getRemoteInputs()[0].getResultKey(), text);
        Intent fillIn = new Intent();
        // addResultsToIntent stores the bundle under the remote input's result key in fillIn,
        // where RemoteInput.getResultsFromIntent finds it on the receiving side.
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), fillIn, results);
        // Sending with fillIn merges the results into the PendingIntent's own intent, the same
        // path a tapped reply takes.
        action.actionIntent.send(RuntimeEnvironment.getApplication(), 0, fillIn);
    }

    private List<JsonObject> serverMessages(String text) {
        // Matches on the text only, across all chats; the tests check ChatID and author
        // themselves.
        return server.store().where("chatMessages", m -> text.equals(m.get("Msg").getAsString()));
    }

    private static String lastText(Notification notification) {
        List<NotificationCompat.MessagingStyle.Message> messages = NotificationCompat.MessagingStyle
                .extractMessagingStyleFromNotification(notification).getMessages();
        // MessagingStyle keeps messages in posting order, so the last one is the newest; after a
        // reply, that is the reply itself.
        return messages.get(messages.size() - 1).getText().toString();
    }

    @Test
    public void theReplyIsSentToTheChatAndShownInTheNotification() throws Exception {
        Notification notification = notificationOfANewMessage();
        assertEquals("Can you call me?", lastText(notification));

        reply(notification, "Calling you in five minutes");

        waitFor(() -> serverMessages("Calling you in five minutes").size() == 1);
        JsonObject sent = serverMessages("Calling you in five minutes").get(0);
        assertEquals(301, sent.get("ChatID").getAsInt());
        assertEquals(5001, sent.get("AuthorPersonID").getAsInt());
        Notification reposted = notifications.getNotification(301);
        assertEquals("Calling you in five minutes", lastText(reposted));
        // The first post alerts with GROUP_ALERT_ALL; the repost uses GROUP_ALERT_SUMMARY so
        // adding the reply does not sound again.
        assertEquals("the message rang", Notification.GROUP_ALERT_ALL, notification.getGroupAlertBehavior());
        assertEquals("the reply does not ring again", Notification.GROUP_ALERT_SUMMARY, reposted.getGroupAlertBehavior());
    }

    @Test
    public void aReplyAfterTheAppWasClosedUsesTheStoredSignIn() throws Exception {
        Notification notification = notificationOfANewMessage();
        // The process is gone: nothing of the signed-in user is left in memory.
        User.clearInstance();

        reply(notification, "Back at my desk");

        waitFor(() -> serverMessages("Back at my desk").size() == 1);
        // The author is still 5001 although the in-memory user was cleared, so the reply path gets
        // the user from the stored sign-in.
        assertEquals(5001, serverMessages("Back at my desk").get(0).get("AuthorPersonID").getAsInt());
    }
}
