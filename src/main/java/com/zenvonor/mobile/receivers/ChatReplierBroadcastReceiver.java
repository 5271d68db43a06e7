/*
 * Handles an inline reply typed into a chat notification. It restores the user singleton from the
 * context, reads the reply text from the RemoteInput results, and sends it to the server as a chat
 * message. It then re-posts the notification with the reply text, using the same notification id.
 */
package com.zenvonor.mobile.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.NotificationHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.SendChatMessageRequest;

public class ChatReplierBroadcastReceiver extends BroadcastReceiver {
	/**
	 * Key under which the notification's RemoteInput stores the reply text; getMessageText reads
	 * this same key, so the reply action must register its input with this constant.
	 */
	public static final String KEY_TEXT_REPLY = "key_text_reply";

	@Override
	public void onReceive(Context context, Intent intent) {
		User.getInstance().loadUserData(context);

		CharSequence messageText = getMessageText(intent);
		// A missing ChatID extra defaults to 0; the id is made a string here and parsed back to an
		// int below.
		String chatId = intent.getIntExtra("ChatID", 0) + "";
		// Passed on to showStatusBarNotification, so the update is posted under the id of the
		// notification that carried the reply.
		int notificationId = intent.getIntExtra("notificationId", 0);

		ChatMessage message = new ChatMessage();
		message.setChatId(Integer.parseInt(chatId));
		message.setText(messageText.toString());
		executeSendChatMessageRequest(context, message, notificationId);
	}

	private void executeSendChatMessageRequest(final Context context, final ChatMessage message, final int notificationId) {
		SendChatMessageRequest request = new SendChatMessageRequest(message, true);

		// The request is queued asynchronously with an EmptyCallback, so the notification below is
		// updated at once, without waiting for the server's answer or its outcome.
		ApiManager.getInstanceService().sendChatMessage(request).enqueue(new EmptyCallback<>());

		//Update notification message
		String chatId = String.valueOf(message.getChatId());
		NotificationHelper.ChatNotificationParams notificationParams = new NotificationHelper.ChatNotificationParams(
				NotificationHelper.NotificationType.CHAT,
				message.getText(),
				chatId
		);
		// Sound is off and the person comes from NotificationHelper.me(), so the update shows the
		// reply quietly as the user's own message.
		notificationParams.setSound(false);
		notificationParams.setPerson(NotificationHelper.me());
		NotificationHelper.showStatusBarNotification(context, notificationId, notificationParams);
	}

	private CharSequence getMessageText(Intent intent) {
		// getResultsFromIntent returns null when the intent carries no RemoteInput results, and
		// null is then returned to the caller.
		Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
		if (remoteInput != null) {
			return remoteInput.getCharSequence(KEY_TEXT_REPLY);
		}
		return null;
	}
}
