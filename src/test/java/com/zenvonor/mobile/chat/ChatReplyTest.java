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
import com.zenvonor.mobile.utils.NotificationHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: the reply typed into a chat notification (ChatReplierBroadcastReceiver) goes to the
 * chat, and the notification is posted again with it.
 */
public class ChatReplyTest extends ChatAppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = Shadows.shadowOf(
            (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * The notification a message from Alex in chat 301 gets, as the chat screen's poll posts it.
     */
    private Notification notifyMessage() {
        NotificationHelper.ChatNotificationParams params = new NotificationHelper.ChatNotificationParams(
                NotificationHelper.NotificationType.CHAT, "Can you call me?", "301");
        params.setPerson(new androidx.core.app.Person.Builder().setName("Alex Rivera").build());
        NotificationHelper.showStatusBarNotification(context, 301, params);
        return notifications.getNotification(301);
    }

    /**
     * Types the reply into the notification's reply action, as the system hands it on.
     */
    private static void reply(Notification notification, String text) throws PendingIntent.CanceledException {
        Notification.Action action = notification.actions[0];
        Bundle results = new Bundle();
        results.putCharSequence(action.getRemoteInputs()[0].getResultKey(), text);
        Intent fillIn = new Intent();
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), fillIn, results);
        action.actionIntent.send(RuntimeEnvironment.getApplication(), 0, fillIn);
    }

    private List<JsonObject> serverMessages(String text) {
        return server.store().where("chatMessages", m -> text.equals(m.get("Msg").getAsString()));
    }

    private static String lastText(Notification notification) {
        List<NotificationCompat.MessagingStyle.Message> messages = NotificationCompat.MessagingStyle
                .extractMessagingStyleFromNotification(notification).getMessages();
        return messages.get(messages.size() - 1).getText().toString();
    }

    @Test
    public void theReplyIsSentToTheChatAndShownInTheNotification() throws Exception {
        signIn("demo", "demo123");
        Notification notification = notifyMessage();

        reply(notification, "Calling you in five minutes");

        waitFor(() -> serverMessages("Calling you in five minutes").size() == 1);
        JsonObject sent = serverMessages("Calling you in five minutes").get(0);
        assertEquals(301, sent.get("ChatID").getAsInt());
        assertEquals(5001, sent.get("AuthorPersonID").getAsInt());
        Notification reposted = notifications.getNotification(301);
        assertEquals("Calling you in five minutes", lastText(reposted));
        assertTrue("a reposted reply does not ring again", (reposted.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0
                || reposted.extras.getBoolean(NotificationCompat.EXTRA_SILENT) || "silent".equals(reposted.getGroup())
                || reposted.getGroupAlertBehavior() == Notification.GROUP_ALERT_SUMMARY);
    }

    @Test
    public void aReplyAfterTheAppWasClosedUsesTheStoredSignIn() throws Exception {
        signIn("demo", "demo123");
        Notification notification = notifyMessage();
        // The process is gone: nothing of the signed-in user is left in memory.
        User.clearInstance();

        reply(notification, "Back at my desk");

        waitFor(() -> serverMessages("Back at my desk").size() == 1);
        assertTrue("the sender shows as away", server.store().object("chatPresence").getAsJsonObject("5001").get("Away").getAsBoolean());
    }
}
