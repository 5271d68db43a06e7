/*
 * Drives the chat contact screens against the local server and checks both the UI and the rows the
 * server's store records. Tests open the chat home's contacts tab, follow each started screen with
 * next and hand results back with returnResult. Because results come back later, the tests poll
 * for them with waitFor. One test holds the store's monitor so the server cannot answer until the
 * selector screen is gone.
 */
package com.zenvonor.mobile.chat;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatContactCreateActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatContactsSelectorActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Adding a contact (ChatContactCreateActivity) and starting a chat, with a group of
 * contacts (ChatContactsSelectorActivity) or from another screen (ChatActivity.start).
 */
public class ChatContactsTest extends ChatAppTest {

    /**
     * Returns only once the contacts list has at least one row, so callers can look items up
     * without their own wait.
     */
    private ChatActivity openContacts() {
        ChatActivity activity = openChatHome();
        waitFor(() -> ChatScreens.count(ChatScreens.tabList(activity, ChatScreens.CONTACTS)) > 0);
        return activity;
    }

    /**
     * Clicks add without waiting for the lookup; callers either wait for the screen to finish or
     * read the refusal dialog themselves.
     */
    private ChatContactCreateActivity lookUp(ChatActivity activity, String personInfo) {
        ChatScreens.tab(activity, ChatScreens.CONTACTS).findViewById(R.id.create_chat_contact).performClick();
        ChatContactCreateActivity create = (ChatContactCreateActivity) next(activity);
        ((EditText) create.findViewById(R.id.person_info)).setText(personInfo);
        create.findViewById(R.id.add_contact).performClick();
        return create;
    }

    @Test
    public void addsAContactFoundByEmail() {
        ChatActivity activity = openContacts();
        View contacts = ChatScreens.tabList(activity, ChatScreens.CONTACTS);
        // Person 5002 starts as a suggestion rather than a contact; the final wait checks that
        // this same list clears the flag after the add.
        assertTrue(((ChatContact) ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 5002)).isSuggested());

        ChatContactCreateActivity create = lookUp(activity, "sam.okafor@example.com");
        waitFor(create::isFinishing);
        // Hands the finished create screen's result back to the chat home, as the framework would
        // on return.
        returnResult(activity, create);

        // The store must hold a contact row for 5002 owned by 5001, the signed-in person who also
        // heads the group's member list below.
        waitFor(() -> !server.store().where("chatContacts", c -> c.get("OwnerPersonID").getAsInt() == 5001
                && c.get("PersonID").getAsInt() == 5002).isEmpty());
        waitFor(() -> !((ChatContact) ChatScreens.item(contacts, (ChatContact c) -> c.getPersonId() == 5002)).isSuggested());
    }

    @Test
    public void lookingUpOneselfOrNobodyKeepsTheScreenWithTheReason() {
        ChatActivity activity = openContacts();
        ChatContactCreateActivity create = lookUp(activity, "dana.reyes@example.com");
        // Looking up one's own address is refused with a message from resources; the unknown
        // address below gets a message that quotes the input.
        assertEquals(create.getString(R.string.chat_contact_is_you), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) create.findViewById(R.id.person_info)).setText("nobody@example.com");
        create.findViewById(R.id.add_contact).performClick();
        assertEquals("Nobody matches \"nobody@example.com\".", dialogMessage());
        // Neither refusal closes the screen, so the user can correct the input in place.
        assertFalse(create.isFinishing());
    }

    @Test
    public void startsAGroupChatWithTheSelectedContactsAndOpensIt() {
        ChatActivity activity = openContacts();
        ChatScreens.tab(activity, ChatScreens.CONTACTS).findViewById(R.id.create_chat_group).performClick();
        ChatContactsSelectorActivity selector = (ChatContactsSelectorActivity) next(activity);
        ListView list = selector.findViewById(android.R.id.list);
        View create = selector.findViewById(R.id.btn_create);
        assertFalse(create.isEnabled());

        for (int personId : new int[]{5004, 7101}) {
            int position = ChatScreens.indexOf(list, (ChatContact c) -> c.getPersonId() == personId);
            // The position comes from the adapter's data, so each click hits the intended contact
            // whatever the list order.
            list.performItemClick(null, position, 0);
        }
        assertEquals("2 contacts picked", selector.getSupportActionBar().getSubtitle().toString());
        create.performClick();

        waitFor(selector::isFinishing);
        Intent started = Shadows.shadowOf(selector).peekNextStartedActivity();
        JsonObject group = server.store().find("chats", "ChatID", started.getIntExtra("ChatID", 0));
        assertEquals(2, group.get("Mode").getAsInt());
        // Compared as JSON text, so the members must be exactly the creator 5001 followed by the
        // two picks in this order, with no spaces.
        assertEquals("[5001,5004,7101]", group.get("Members").toString());

        ChatActivity chat = (ChatActivity) next(selector);
        // next follows the chat screen that the finished selector started, and that screen must
        // show the group's opening message.
        waitFor(() -> ChatScreens.item(ChatScreens.messages(chat), (ChatMessage m) -> m.getText().endsWith("started the group.")) != null);
    }

    /** Leaving the selector while the group is being made: the group is made, no chat opens. */
    @Test
    public void leavingWhileTheGroupIsMadeOpensNothing() {
        ChatActivity activity = openContacts();
        ChatScreens.tab(activity, ChatScreens.CONTACTS).findViewById(R.id.create_chat_group).performClick();
        ChatContactsSelectorActivity selector = (ChatContactsSelectorActivity) next(activity);
        ListView list = selector.findViewById(android.R.id.list);
        for (int personId : new int[]{5004, 7101}) {
            list.performItemClick(null, ChatScreens.indexOf(list, (ChatContact c) -> c.getPersonId() == personId), 0);
        }
        // The server answers only once the screen is gone.
        synchronized (server.store()) {
            selector.findViewById(R.id.btn_create).performClick();
            leave(selector);
        }
        // Lets the held-back call complete. Exactly one chat with these members proves the group
        // was still made once, and no started activity proves that nothing opened.
        finishCalls();
        assertEquals(1, server.store().where("chats", c -> "[5001,5004,7101]".equals(String.valueOf(c.get("Members")))).size());
        assertNull(Shadows.shadowOf(selector).peekNextStartedActivity());
    }

    @Test
    public void chatNowOnASupplierOpensTheChatWithItsRep() {
        signIn("demo", "demo123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplierDetailActivity.class)
                .putIntegerArrayListExtra("SUPPLIER", new ArrayList<>(Arrays.asList(50123)));
        // The supplier screen takes its id as a one-element integer list under SUPPLIER.
        SupplierDetailActivity supplier = start(SupplierDetailActivity.class, intent);

        Shadows.shadowOf(supplier).clickMenuItem(R.id.chat_now_menu_item);

        waitFor(() -> Shadows.shadowOf(supplier).peekNextStartedActivity() != null);
        // Chat now starts a chat screen for chat 302, which opens with all four of its messages.
        assertEquals(302, Shadows.shadowOf(supplier).peekNextStartedActivity().getIntExtra("ChatID", 0));
        ChatActivity chat = (ChatActivity) next(supplier);
        waitFor(() -> ChatScreens.count(ChatScreens.messages(chat)) == 4);
    }
}
