/*
 * Robolectric tests for client messages in the address book. They cover the inbox on the bottom
 * navigation, opening a contact's conversation, replying by button or by Enter, marking all as
 * read, and new messages arriving while a conversation is open. The tests act on the screen, then
 * check the `clientMessages` records in the server's store. They also insert incoming messages
 * straight into the store and move the main looper's clock forward to trigger the next poll.
 */
package com.zenvonor.mobile.clients;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.clients.ClientMessagesListActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientMessagesFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientMessagesListFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The messages inbox of the address book, a contact's conversation, replying, and new
 * messages arriving while it is open.
 */
public class MessagesTest extends ClientsUi {

    /**
     * Chooses the Messages item and waits only for an adapter, not for rows. This lets
     * `markAllAsRead` watch the count fall to 0.
     */
    private ListView inbox(ClientsMainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_client_messages);
        ListView list = fragment(main, ClientMessagesListFragment.class).getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private JsonObject message(int id) {
        return server.store().find("clientMessages", "MsgID", id);
    }

    @Test
    public void inboxOpenAndReply() {
        ClientsMainActivity main = openAddressBook();
        ListView inbox = inbox(main);
        // The inbox has one row, yet opening it marks two messages read. Rows are therefore per
        // conversation, not per message.
        assertEquals(1, inbox.getAdapter().getCount());
        tapRow(inbox, "Maria Lopez");
        ClientMessagesListActivity conversation = (ClientMessagesListActivity) next(main);
        // Opening the conversation marks every unread message in it as read.
        waitFor(() -> message(3601).get("Read").getAsInt() == 1 && message(3603).get("Read").getAsInt() == 1);
        ListView messages = fragment(conversation, ClientMessagesFragment.class).getView().findViewById(android.R.id.list);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getCount() > 0);
        String conversation1 = rows(messages);
        assertTrue(conversation1, conversation1.contains("Dana Reyes Sure, I will send a navy mockup today."));
        ((EditText) conversation.findViewById(R.id.compose_edit_text)).setText("Here is the navy mockup.");
        conversation.findViewById(R.id.post_btn).performClick();
        waitFor(() -> rows(messages).contains("Here is the navy mockup."));
        List<JsonObject> sent = server.store().where("clientMessages", m -> "Here is the navy mockup.".equals(m.get("Msg").getAsString()));
        // The reply goes to the conversation's contact. IsClientMsg 0 marks it as sent by the user
        // and not by the client.
        assertEquals(3101, sent.get(0).get("ContactID").getAsInt());
        assertEquals(0, sent.get(0).get("IsClientMsg").getAsInt());
        assertEquals("", text(conversation, R.id.compose_edit_text));

        // A client message is written straight into the store, as if sent from the other side.
        // Read is 0 and there are no files.
        JsonObject incoming = new JsonObject();
        incoming.addProperty("ClientID", 3001);
        incoming.addProperty("ContactID", 3101);
        incoming.addProperty("Msg", "Perfect, thank you!");
        incoming.addProperty("Timestamp", "today 23:59");
        incoming.addProperty("IsClientMsg", 1);
        incoming.addProperty("AuthorPersonID", 0);
        incoming.addProperty("Read", 0);
        incoming.add("Files", new JsonArray());
        server.store().insert("clientMessages", "MsgID", incoming);
        // The conversation asks again every 10 seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> rows(messages).contains("Perfect, thank you!"));
    }

    @Test
    public void enterSendsTheReplyOnce() {
        ClientsMainActivity main = openAddressBook();
        tapRow(inbox(main), "Maria Lopez");
        ClientMessagesListActivity conversation = (ClientMessagesListActivity) next(main);
        EditText compose = conversation.findViewById(R.id.compose_edit_text);
        waitFor(compose::isShown);
        compose.setText("Sending the proof now.");
        // A real Enter press sends both a down and an up event. The store check below requires
        // exactly one saved message.
        compose.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        compose.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> text(conversation, R.id.compose_edit_text).isEmpty());
        // Allows extra frames so that a second send, if it ran late, would be counted too.
        frames(10);
        assertEquals(1, server.store().where("clientMessages", m -> "Sending the proof now.".equals(m.get("Msg").getAsString())).size());
    }

    @Test
    public void markAllAsRead() {
        ClientsMainActivity main = openAddressBook();
        ListView inbox = inbox(main);
        waitFor(() -> inbox.getAdapter().getCount() == 1);
        clickMenu(main, R.id.action_mark_all_as_read);
        // The count reaching 0 shows the list reloaded after the menu action.
        waitFor(() -> inbox.getAdapter().getCount() == 0);
        assertEquals(1, message(3601).get("Read").getAsInt());
        assertEquals(1, message(3603).get("Read").getAsInt());
        // With no conversations left, the list shows its empty view.
        assertTrue(fragment(main, ClientMessagesListFragment.class).getView().findViewById(android.R.id.empty).isShown());
    }
}
