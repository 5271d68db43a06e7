/*
 * Common view of chats and contacts for list rows: avatar, presence status, name and timestamp,
 * plus criteria filtering.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

public interface ChatInterface extends CriteriaFilterable {
    String getThumbImageUrl();

    ChatContact.ChatContactStatus getChatStatus();

    String getDisplayName();

    String getTimestamp(Context context);
}
