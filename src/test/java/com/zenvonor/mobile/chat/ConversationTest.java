package com.zenvonor.mobile.chat;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatSearchActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.fragments.chat.ChatDetailFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 2: a conversation (ChatDetailFragment): its pages of messages, sending text, files and
 * saved searches, removing a message, typing, the transcript and searching its messages.
 */
public class ConversationTest extends ChatAppTest {

    private List<JsonObject> serverMessages(String text) {
        return server.store().where("chatMessages", m -> text.equals(m.get("Msg").getAsString()));
    }

    private static ChatMessage shown(ChatActivity activity, String text) {
        return ChatScreens.item(ChatScreens.messages(activity), (ChatMessage m) -> text.equals(m.getText()));
    }

    @Test
    public void sendsATypedMessageToTheChat() {
        ChatActivity activity = openChat(301);
        assertEquals(6, ChatScreens.count(ChatScreens.messages(activity)));
        View detail = ChatScreens.detail(activity).requireView();

        ((EditText) detail.findViewById(R.id.compose_edit_text)).setText("See you at the booth");
        detail.findViewById(R.id.post_btn).performClick();

        waitFor(() -> serverMessages("See you at the booth").size() == 1);
        assertEquals(301, serverMessages("See you at the booth").get(0).get("ChatID").getAsInt());
        waitFor(() -> shown(activity, "See you at the booth") != null && shown(activity, "See you at the booth").isUploaded());
        assertEquals("", ((EditText) detail.findViewById(R.id.compose_edit_text)).getText().toString());
    }

    @Test
    public void olderMessagesLoadAPageAtATimeWhenScrolledToTheTop() {
        long start = System.currentTimeMillis() - 3_600_000;
        for (int i = 1; i <= 40; i++) {
            addMessage(302, i % 2 == 0 ? 5001 : 7101, "Message " + i, start + i * 1000L);
        }
        ChatActivity activity = openChat(302);
        ListView messages = ChatScreens.messages(activity);
        assertEquals("the newest page", 25, ChatScreens.count(messages));
        assertNotNull(shown(activity, "Message 40"));

        messages.setSelection(0);
        waitFor(() -> ChatScreens.count(messages) == 44);
        assertNotNull(shown(activity, "Message 1"));
    }

    @Test
    public void aReadOnlyChatShowsTheNoticeInPlaceOfTheComposeBar() {
        ChatActivity activity = openChat(304);
        View detail = ChatScreens.detail(activity).requireView();
        waitFor(() -> detail.findViewById(R.id.you_cannot_post).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_view).getVisibility());
    }

    @Test
    public void aSendTheServerRefusesLeavesTheMessageToRetry() {
        ChatActivity activity = openChat(301);
        JsonArray writers = new JsonArray();
        writers.add(5004);
        server.store().find("chats", "ChatID", 301).add("Writers", writers);
        View detail = ChatScreens.detail(activity).requireView();

        ((EditText) detail.findViewById(R.id.compose_edit_text)).setText("Are you there?");
        detail.findViewById(R.id.post_btn).performClick();

        waitFor(() -> shown(activity, "Are you there?") != null
                && shown(activity, "Are you there?").getUploadStatus() == ChatMessage.ChatMessageStatus.NOT_UPLOADED);
        assertTrue(serverMessages("Are you there?").isEmpty());
    }

    @Test
    public void removingOwnMessageMarksItDeleted() {
        ChatActivity activity = openChat(301);
        ChatDetailFragment detail = ChatScreens.detail(activity);
        ChatMessage mine = shown(activity, "OK, I'll ask the supplier for a new proof.");

        detail.onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_message_popup, R.id.delete), mine);
        confirm();

        waitFor(() -> server.store().find("chatMessages", "MsgID", 9022).has("IsDeleted"));
        waitFor(() -> ChatScreens.item(ChatScreens.messages(activity), (ChatMessage m) -> m.getChatMessageId() == 9022 && m.isDeleted()) != null);
    }

    @Test
    public void typingTellsTheServerTheUserIsTyping() {
        ChatActivity activity = openChat(301);
        View detail = ChatScreens.detail(activity).requireView();

        ((EditText) detail.findViewById(R.id.compose_edit_text)).setText("Let me check");

        waitFor(() -> server.store().object("chatTyping").has("301")
                && server.store().object("chatTyping").getAsJsonObject("301").has("5001"));
    }

    @Test
    public void copyingTheTranscriptPutsTheConversationOnTheClipboard() {
        ChatActivity activity = openChat(301);
        Toolbar toolbar = ChatScreens.detail(activity).requireView().findViewById(R.id.actionbar);

        toolbar.getMenu().performIdentifierAction(R.id.copy, 0);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(clipboard::hasPrimaryClip);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.contains("Dana Reyes: Hi Alex, did the client approve the tote proof?"));
    }

    @Test
    public void searchingTheChatFindsAMessageAndTheConversationGoesToIt() {
        ChatActivity activity = openChat(301);
        Toolbar toolbar = ChatScreens.detail(activity).requireView().findViewById(R.id.actionbar);
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        ChatSearchActivity search = (ChatSearchActivity) next(activity);

        ((SearchView) search.findViewById(R.id.searchView)).setQuery("logo", true);
        ListView results = search.getSupportFragmentManager().findFragmentByTag("chat_search").requireView().findViewById(android.R.id.list);
        waitFor(() -> ChatScreens.count(results) == 1);
        results.performItemClick(null, 0, 0);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());
        ChatMessage found = (ChatMessage) Shadows.shadowOf(search).getResultIntent().getSerializableExtra("ChatMessage");
        assertEquals(9021, found.getChatMessageId());
        returnResult(activity, search);
        waitFor(() -> true);
    }

    @Test
    public void attachingASavedSearchSendsItAndOpeningItRunsTheSearch() {
        ChatActivity activity = openChat(301);
        ChatScreens.detail(activity).onAddProductSearchClick();
        Activity selector = next(activity);
        ListView searches = selector.findViewById(android.R.id.list);
        waitFor(() -> ChatScreens.count(searches) > 0);
        int water = ChatScreens.indexOf(searches, (com.zenvonor.mobile.entities.ActivityRec r) -> "water bottle".equals(r.getName()));
        searches.performItemClick(null, water, 0);
        returnResult(activity, selector);

        waitFor(() -> serverMessages("water bottle").size() == 1);
        JsonObject sent = serverMessages("water bottle").get(0);
        assertEquals(3, sent.get("MsgType").getAsInt());
        assertEquals(801, sent.get("SearchRecID").getAsInt());

        ChatMessage shown = shown(activity, "water bottle");
        ChatScreens.detail(activity).open(shown);
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ProductSearchActivity.class.getName(), Shadows.shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void attachingAFileSendsItsContent() throws Exception {
        // As on a device, a file path is not taken for picture data.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ChatActivity activity = openChat(301);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "price-list.txt");
        Files.write(file.toPath(), "Mugs 2.50\nTotes 3.10\n".getBytes(StandardCharsets.UTF_8));

        ChatScreens.detail(activity).onAddFileClick();
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        waitFor(() -> serverMessages("price-list.txt").size() == 1);
        JsonObject sent = serverMessages("price-list.txt").get(0);
        assertEquals(2, sent.get("MsgType").getAsInt());
        assertEquals("Mugs 2.50\nTotes 3.10\n", new String(java.util.Base64.getMimeDecoder()
                .decode(sent.getAsJsonObject("File").get("Base64").getAsString()), StandardCharsets.UTF_8));
    }
}
