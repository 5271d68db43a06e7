/*
 * Drives the chat home against the test server: the chats tab (rename, hide, leave, search), the
 * contacts tab (suggestions, remove), polling for other people's messages, do not disturb and the
 * phone layout's back handling. Popup actions are triggered by calling the tab fragment's
 * onMenuItemClick directly. The call passes an item inflated from the popup's menu resource and
 * the row's entity, then confirm() accepts the dialog that follows. The tab fragments are found by
 * the tags "chat_tab_0" (chats) and "chat_tab_1" (contacts). Checks read both the list and the
 * server store, waiting on each because both update asynchronously.
 */
package com.zenvonor.mobile.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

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
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The drawer's Chat row opens the chat home: the chats (rename, remove), the contacts
 * (remove), do not disturb and the polling that brings other people's messages.
 */
public class ChatHomeTest extends ChatAppTest {

    @Test
    public void chatsTabListsTheChatsAndRenamesAGroup() {
        ChatActivity activity = openChatHome();
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);
        // The seeded data gives user 5001 four chats; chat 303 is the group with a stored name.
        assertEquals(4, ChatScreens.count(chats));
        Chat group = ChatScreens.item(chats, (Chat c) -> c.getChatId() == 303);
        assertEquals("Trade show team", group.getDisplayName());

        // Calling onMenuItemClick skips showing the popup but runs the same handler, which opens
        // the rename dialog.
        chatList(activity).onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_cell_popup, R.id.rename), group);
        // The rename field is read from the latest dialog, so no other dialog may open between the
        // menu click and this line.
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.edit_text);
        name.setText("Booth crew");
        confirm();

        // The list showing the new name comes after the server update, so the store's Name is then
        // checked without further waiting.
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
        // Removing a chat does not delete it: the server records the user under HiddenFor, and the
        // list falls from 4 to 3.
        assertTrue(server.store().find("chats", "ChatID", 302).getAsJsonObject("HiddenFor").has("5001"));

        chatList(activity).onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_cell_popup, R.id.leave),
                ChatScreens.item(chats, (Chat c) -> c.getChatId() == 303));
        confirm();
        waitFor(() -> ChatScreens.count(chats) == 2);
        // Leaving a group is different from hiding it: 5001 is taken out of Members, and the list
        // falls from 3 to 2.
        assertFalse(server.store().find("chats", "ChatID", 303).getAsJsonArray("Members").toString().contains("5001"));
    }

    @Test
    public void contactsTabListsContactsAndSuggestionsAndRemovesAContact() {
        ChatActivity activity = openChatHome();
        View contacts = ChatScreens.tabList(activity, ChatScreens.CONTACTS);
        // Waiting for contact 7101 makes sure the contacts have loaded before person 5002's
        // suggestion row is read.
        waitFor(() -> ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 7101) != null);
        ChatContact sam = ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 5002);
        assertTrue("a colleague not yet added is suggested", sam.isSuggested());

        // Tab fragments are tagged chat_tab_ with their index; index 1 is the contacts tab.
        ChatContactsListFragment fragment = (ChatContactsListFragment) activity.getSupportFragmentManager().findFragmentByTag("chat_tab_1");
        fragment.onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_contact_cell_popup, R.id.delete),
                ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 7101));
        confirm();

        // Contact 7101 is stored as ContactID 2; its removal from the store and from the list are
        // awaited separately because the list refreshes after the server call.
        waitFor(() -> server.store().find("chatContacts", "ContactID", 2) == null);
        waitFor(() -> ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 7101) == null);
    }

    @Test
    public void pollingBringsAnotherUsersMessageMarksTheChatAndNotifies() {
        ChatActivity activity = openChatHome();
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);
        // Polling records 5001 under chatPresence; waiting for it ensures the poll is running
        // before a new message is added.
        waitFor(() -> server.store().object("chatPresence").has("5001"));

        // The timestamp is one second ahead so the message is newer than anything the client has
        // already loaded.
        addMessage(302, 7101, "Lead time is two weeks.", System.currentTimeMillis() + 1000);

        // waitPolling, not waitFor, because the message only reaches the list on a later poll.
        waitPolling(() -> "Lead time is two weeks.".equals(chat(chats, 302).getLastMessage()));
        assertTrue(chat(chats, 302).hasUnreadMessages());
        // Unread chats sort first, so chat 302 moves to position 0 once its new message is unread.
        assertEquals("unread chats come first", 302, ((Chat) ChatScreens.adapter(chats).getItem(0)).getChatId());
        // Notifications are posted under the chat ID, here 302.
        assertNotNull(notifications().getNotification(302));
    }

    @Test
    public void doNotDisturbTogglesOnTheServerAndKeepsNewMessagesQuiet() {
        ChatActivity activity = openChatHome();
        // Opening chat 301 inside the same activity puts the detail fragment on screen, whose
        // toolbar holds the dnd item.
        ChatActivity.start(activity, 301);
        Toolbar toolbar = ChatScreens.detail(activity).requireView().findViewById(R.id.actionbar);
        MenuItem dnd = toolbar.getMenu().findItem(R.id.dnd);
        waitFor(() -> server.store().object("chatPresence").has("5001"));
        assertFalse(dnd.isChecked());

        // performIdentifierAction runs the toolbar's menu handler as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.dnd, 0);

        // The check mark only changes after the server round trip, seen on a poll; the store then
        // holds DND true for 5001.
        waitPolling(dnd::isChecked);
        assertTrue(server.store().object("chatPresence").getAsJsonObject("5001").get("DND").getAsBoolean());
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);
        addMessage(302, 7101, "Are you free for a call?", System.currentTimeMillis() + 1000);
        waitPolling(() -> "Are you free for a call?".equals(chat(chats, 302).getLastMessage()));
        // With do not disturb on, the message still reaches the list, but no notification is
        // posted for chat 302.
        assertNull(notifications().getNotification(302));
    }

    @Test
    public void anOpenChatTakesTheListsPlaceOnAPhoneUntilBack() {
        ChatActivity activity = openChatHome();
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);
        ((ListView) chats).performItemClick(null, ChatScreens.indexOf(chats, (Chat c) -> c.getChatId() == 302), 0);
        waitFor(() -> ChatScreens.count(ChatScreens.messages(activity)) == 4);
        // On a phone layout, container_main (the list side) is hidden while a chat is open.
        assertEquals(View.GONE, activity.findViewById(R.id.container_main).getVisibility());

        // Back closes the open chat instead of the activity: the open chat ID resets to 0 and the
        // list side is shown again.
        activity.onBackPressed();

        assertEquals(0, activity.getOpenChatId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_main).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void searchingTheChatsByNameNarrowsTheList() {
        ChatActivity activity = openChatHome();
        View chats = ChatScreens.tabList(activity, ChatScreens.CHATS);
        SearchView search = (SearchView) Shadows.shadowOf(activity).getOptionsMenu().findItem(R.id.search).getActionView();

        // The query narrows the list to chat 302, the only chat whose display name matches;
        // clearing it restores all four.
        search.setQuery("morgan", false);
        waitFor(() -> ChatScreens.count(chats) == 1);
        assertEquals("Morgan Lee", chat(chats, 302).getDisplayName());

        search.setQuery("", false);
        waitFor(() -> ChatScreens.count(chats) == 4);
    }

    /**
     * Returns null when no row has that chat ID, so callers dereference it only after a wait that
     * guarantees the row.
     */
    private static Chat chat(View chats, int chatId) {
        return ChatScreens.item(chats, (Chat c) -> c.getChatId() == chatId);
    }

    private static ShadowNotificationManager notifications() {
        // Shadow of the application's notification manager, used to read what the chat code has
        // posted.
        return Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static ChatListFragment chatList(ChatActivity activity) {
        return (ChatListFragment) activity.getSupportFragmentManager().findFragmentByTag("chat_tab_0");
    }
}
