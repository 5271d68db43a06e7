/*
 * Builds and posts chat notifications: it makes the channel, turns the chat id into an int, and
 * keys both the open intent and the reply intent on the notification id. It then merges the
 * messages of any notification already shown under that id with the new text. The MY_NAME
 * preference is shared between lookUpMyName, which fills it asynchronously from the server, and
 * me(), which reads it. Because of that, a notification posted before the lookup returns labels
 * the user by login.
 */
package com.zenvonor.mobile.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.receivers.ChatReplierBroadcastReceiver;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.LookupUserRequest;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Status bar notifications. A chat notification opens the chat and has an inline reply, which
 * ChatReplierBroadcastReceiver sends with the extras "ChatID" (int) and "notificationId".
 */
public class NotificationHelper {

    /**
     * Preference key for the name the server returns; lookUpMyName writes it and me() reads it.
     */
    private static final String MY_NAME = "MyName";

    /**
     * Each type posts on its own channel.
     */
    public enum NotificationType {
        /**
         * The channel id is fixed text, while the channel's visible name comes from the string
         * resource.
         */
        CHAT("chat", R.string.notification_channel_chat);

        final String channelId;
        final int channelName;

        NotificationType(String channelId, int channelName) {
            this.channelId = channelId;
            this.channelName = channelName;
        }
    }

    public static class ChatNotificationParams {
        private final NotificationType type;
        private final String text;
        private final String chatId;
        /**
         * Sound is on unless turned off; a null person means the text is shown as the user's own.
         */
        private boolean sound = true;
        private Person person;

        public ChatNotificationParams(NotificationType type, String text, String chatId) {
            this.type = type;
            this.text = text;
            this.chatId = chatId;
        }

        public void setSound(boolean sound) {
            this.sound = sound;
        }

        /**
         * Who wrote the text; the signed-in user when not set.
         */
        public void setPerson(Person person) {
            this.person = person;
        }
    }

    /**
     * The signed-in user as a chat participant, by the name the server gave (see lookUpMyName),
     * else by login.
     */
    public static Person me() {
        String login = User.getInstance().getLogin();
        // The login is used as the name, or the notification_me string when there is no login.
        String name = login == null || login.isEmpty() ? SageApplication.getContext().getString(R.string.notification_me) : login;
        String myName = Global.getPreference(SageApplication.getContext(), MY_NAME);
        return new Person.Builder().setName(myName.isEmpty() ? name : myName).build();
    }

    /**
     * Asks the server once per login for the signed-in user's name, kept under that login for me().
     */
    private static void lookUpMyName(Context context) {
        String login = User.getInstance().getLogin();
        // Skips when there is no login or a name is already saved, so each call sends a lookup
        // until one succeeds.
        if (login == null || login.isEmpty() || !Global.getPreference(context, MY_NAME).isEmpty()) {
            return;
        }
        ApiManager.getInstanceService().lookupUser(new LookupUserRequest(login)).enqueue(new EmptyCallback<com.zenvonor.mobile.entities.Person>() {
            @Override
            public void onResponse(Call<com.zenvonor.mobile.entities.Person> call, Response<com.zenvonor.mobile.entities.Person> response) {
                if (response.body() != null && response.body().getName() != null) {
                    // A reply with no body or no name leaves the preference as it was.
                    Global.savePreference(context, MY_NAME, response.body().getName());
                }
            }
        });
    }

    /**
     * Posts the notification under id, replacing one already shown with that id. Nothing shows
     * when the user has turned notifications off.
     */
    public static void showStatusBarNotification(Context context, int id, ChatNotificationParams params) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Called on every post; the system keeps an existing channel with the same id instead of
        // recreating it.
        manager.createNotificationChannel(new NotificationChannel(params.type.channelId,
                context.getString(params.type.channelName), NotificationManager.IMPORTANCE_HIGH));

        int chatId;
        try {
            chatId = Integer.parseInt(params.chatId);
        } catch (NumberFormatException e) {
            // A chat id that is null or not a number opens chat 0.
            chatId = 0;
        }

        // NEW_TASK lets a non-activity context start the chat; CLEAR_TOP brings back a chat
        // activity already on the stack.
        Intent open = new Intent(context, ChatActivity.class)
                .putExtra("ChatID", chatId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id is the request code, so each notification has its own intent;
        // UPDATE_CURRENT refreshes the extras when the same id posts again.
        PendingIntent openIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The reply intent must stay mutable so the system can add the typed text.
        Intent reply = new Intent(context, ChatReplierBroadcastReceiver.class)
                .putExtra("ChatID", chatId)
                .putExtra("notificationId", id);
        PendingIntent replyIntent = PendingIntent.getBroadcast(context, id, reply,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The typed text is stored under this key, which the receiver reads back.
        RemoteInput remoteInput = new RemoteInput.Builder(ChatReplierBroadcastReceiver.KEY_TEXT_REPLY)
                .setLabel(context.getString(R.string.notification_reply))
                .build();
        NotificationCompat.Action replyAction = new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send,
                context.getString(R.string.notification_reply), replyIntent)
                .addRemoteInput(remoteInput)
                .build();

        // Only starts the lookup; the me() calls below still see the name saved earlier, if any.
        lookUpMyName(context);
        Person sender = params.person != null ? params.person : me();
        // The style's user is always the signed-in user; the sender may be that user too when no
        // person was set.
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(me());
        // A notification still shown under id keeps its messages, e.g. the one a reply answers.
        for (StatusBarNotification shown : context.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // Returns null for notifications that have no messaging style; those are skipped.
            NotificationCompat.MessagingStyle previous = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown.getNotification());
            // For example, if notification 7 shows two messages, reposting 7 keeps them and adds
            // the new text after them.
            if (shown.getId() == id && previous != null) {
                previous.getMessages().forEach(style::addMessage);
            }
        }
        style.addMessage(params.text, System.currentTimeMillis(), sender);

        // Auto cancel removes the notification when it is tapped; setSilent mutes it when sound
        // was turned off.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, params.type.channelId)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentText(params.text)
                .setStyle(style)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(openIntent)
                .addAction(replyAction)
                .setAutoCancel(true)
                .setSilent(!params.sound);
        try {
            // Reusing an id replaces the notification shown under it.
            manager.notify(id, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted
            LogHelper.stackTrace(NotificationHelper.class, e);
        }
    }
}
