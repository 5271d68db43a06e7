package com.zenvonor.mobile.chat;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.fragments.chat.ChatContactsListFragment;
import com.zenvonor.mobile.gui.fragments.chat.ChatListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 1: the drawer's Chat row opens the chat home: the chats (rename, remove), the contacts
 * (remove), do not disturb and the polling that brings other people's messages.
 */
public class ChatHomeTest extends AppTest {

    private ChatActivity openChatHome() {
        signIn("demo", "demo123");
        ChatActivity activity = start(ChatActivity.class);
        waitFor(() -> ChatScreens.count(ChatScreens.tabList(activity, ChatScreens.CHATS)) == 4);
        return activity;
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void chatsTabListsTheChatsAndRenamesAGroup() {
        ChatActivity activity = openChatHome();
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);
        Chat group = ChatScreens.item(chats, (Chat c) -> c.getChatId() == 303);
        assertEquals("Trade show team", group.getDisplayName());

        chatList(activity).onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_cell_popup, R.id.rename), group);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.edit_text);
        name.setText("Booth crew");
        confirm();

        waitFor(() -> ChatScreens.item(chats, (Chat c) -> "Booth crew".equals(c.getDisplayName())) != null);
        assertEquals("Booth crew", server.store().find("chats", "ChatID", 303).get("Name").getAsString());
    }

    @Test
    public void removingAChatTakesItOffTheListAndLeavingAGroupTakesTheUserOut() {
        ChatActivity activity = openChatHome();
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);

        chatList(activity).onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_cell_popup, R.id.delete),
                ChatScreens.item(chats, (Chat c) -> c.getChatId() == 302));
        confirm();
        waitFor(() -> ChatScreens.count(chats) == 3);
        assertTrue(server.store().find("chats", "ChatID", 302).getAsJsonObject("HiddenFor").has("5001"));

        chatList(activity).onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_cell_popup, R.id.leave),
                ChatScreens.item(chats, (Chat c) -> c.getChatId() == 303));
        confirm();
        waitFor(() -> ChatScreens.count(chats) == 2);
        assertFalse(server.store().find("chats", "ChatID", 303).getAsJsonArray("Members").toString().contains("5001"));
    }

    @Test
    public void contactsTabListsContactsAndSuggestionsAndRemovesAContact() {
        ChatActivity activity = openChatHome();
        View contacts = ChatScreens.tabList(activity, ChatScreens.CONTACTS);
        waitFor(() -> ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 7101) != null);
        ChatContact sam = ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 5002);
        assertTrue("a colleague not yet added is suggested", sam.isSuggested());

        ChatContactsListFragment fragment = (ChatContactsListFragment) activity.getSupportFragmentManager().findFragmentByTag("chat_tab_1");
        fragment.onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_contact_cell_popup, R.id.delete),
                ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 7101));
        confirm();

        waitFor(() -> server.store().find("chatContacts", "ContactID", 2) == null);
        waitFor(() -> ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 7101) == null);
    }

    @Test
    public void doNotDisturbTogglesOnTheServerAndInTheMenu() {
        ChatActivity activity = openChatHome();
        ChatActivity.start(activity, 301);
        Toolbar toolbar = ChatScreens.detail(activity).requireView().findViewById(R.id.actionbar);
        MenuItem dnd = toolbar.getMenu().findItem(R.id.dnd);
        boolean before = dnd.isChecked();

        toolbar.getMenu().performIdentifierAction(R.id.dnd, 0);

        waitFor(() -> dnd.isChecked() != before);
        JsonObject presence = server.store().object("chatPresence").getAsJsonObject("5001");
        assertEquals(!before, presence.get("DND").getAsBoolean());
    }

    @Test
    public void pollingBringsAnotherUsersMessageMarksTheChatAndNotifies() {
        ChatActivity activity = openChatHome();
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);
        waitFor(() -> server.store().object("chatPresence").has("5001"));

        JsonObject message = new JsonObject();
        message.addProperty("ChatID", 301);
        message.addProperty("AuthorPersonID", 5004);
        message.addProperty("MsgType", 0);
        message.addProperty("Msg", "The proof is approved.");
        message.addProperty("TimestampMs", System.currentTimeMillis() + 1000);
        server.store().insert("chatMessages", "MsgID", message);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        waitFor(() -> "The proof is approved.".equals(ChatScreens.item(chats, (Chat c) -> c.getChatId() == 301) == null ? null
                : ((Chat) ChatScreens.item(chats, (Chat c) -> c.getChatId() == 301)).getLastMessage()));
        assertTrue(((Chat) ChatScreens.item(chats, (Chat c) -> c.getChatId() == 301)).hasUnreadMessages());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(Shadows.shadowOf(manager).getNotification(301));
    }

    private static ChatListFragment chatList(ChatActivity activity) {
        return (ChatListFragment) activity.getSupportFragmentManager().findFragmentByTag("chat_tab_0");
    }
}
