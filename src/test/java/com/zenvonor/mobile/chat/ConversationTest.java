/*
 * Covers one conversation end to end: loading pages of messages, sending text, photos, files and
 * saved searches, and refused sends. It also covers edits and soft deletes, typing in both
 * directions, quick-message chips, copying and saving the transcript, jumping to a searched
 * message and opening a received file. Each test opens a chat through the base class, acts on the
 * detail fragment's views or menus, then waits for the server store and the message list. Both
 * change asynchronously, and waitPolling is used where only a later poll brings the change.
 * serverMessages is limited to chat 301, and file and photo messages carry the file name as their
 * text, which is how tests find them. Message types seen on the server are 1 for a photo, 2 for a
 * file and 3 for a saved search.
 */
package com.zenvonor.mobile.chat;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatSearchActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.fragments.chat.ChatDetailFragment;
import com.zenvonor.mobile.utils.Util;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A conversation (ChatDetailFragment): its pages of messages, sending text, photos, files
 * and saved searches, opening what others sent, editing and removing a message, typing, quick
 * messages, the transcript and searching its messages.
 */
public class ConversationTest extends ChatAppTest {

    /** A one-pixel PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Filters by exact text and by chat 301, so messages of the same text in other chats never
     * match.
     */
    private List<JsonObject> serverMessages(String text) {
        return server.store().where("chatMessages", m -> text.equals(m.get("Msg").getAsString())
                && m.get("ChatID").getAsInt() == 301);
    }

    /**
     * Returns the list's message whose text equals the argument, or null while it is not shown.
     */
    private static ChatMessage shown(ChatActivity activity, String text) {
        return ChatScreens.item(ChatScreens.messages(activity), (ChatMessage m) -> text.equals(m.getText()));
    }

    /**
     * Picks one of the attach button's options.
     */
    private static void attach(ChatActivity activity, int option) {
        // Opens the attach popup first; the option views exist only once the popup is showing, so
        // the order of the two clicks matters.
        ChatScreens.detail(activity).requireView().findViewById(R.id.attach_btn).performClick();
        ChatScreens.inPopup(activity, option).performClick();
    }

    @Test
    public void sendsATypedMessageToTheChat() {
        ChatActivity activity = openChat(301);
        // Chat 301 is seeded with six messages, all fitting on the first page.
        assertEquals(6, ChatScreens.count(ChatScreens.messages(activity)));
        View detail = ChatScreens.detail(activity).requireView();

        ((EditText) detail.findViewById(R.id.compose_edit_text)).setText("See you at the booth");
        detail.findViewById(R.id.post_btn).performClick();

        waitFor(() -> serverMessages("See you at the booth").size() == 1);
        // isUploaded turns true only after the server accepted the message, so the stored copy is
        // awaited first, then the list row's state.
        waitFor(() -> shown(activity, "See you at the booth") != null && shown(activity, "See you at the booth").isUploaded());
        // A successful send clears the compose box.
        assertEquals("", ((EditText) detail.findViewById(R.id.compose_edit_text)).getText().toString());
    }

    @Test
    public void olderMessagesLoadAPageAtATimeWhenScrolledToTheTop() {
        // Starting an hour back keeps all forty messages older than any message added later in the
        // test.
        long start = System.currentTimeMillis() - 3_600_000;
        for (int i = 1; i <= 40; i++) {
            // Even numbers are sent by 5001 and odd ones by 7101, so both own and received rows
            // are on the page.
            addMessage(302, i % 2 == 0 ? 5001 : 7101, "Message " + i, start + i * 1000L);
        }
        ChatActivity activity = openChat(302);
        ListView messages = ChatScreens.messages(activity);
        // The first page holds the newest 25 of the 44 messages: the 40 added here plus the chat's
        // 4 seeded ones, all older than these.
        assertEquals("the newest page", 25, ChatScreens.count(messages));
        assertNotNull(shown(activity, "Message 40"));

        // Selecting position 0 acts as scrolling to the top, which loads the older page; the
        // remaining 19 fit in one page, bringing the count to 44.
        messages.setSelection(0);
        waitFor(() -> ChatScreens.count(messages) == 44);
        assertNotNull(shown(activity, "Message 1"));
    }

    @Test
    public void aReadOnlyChatShowsTheNoticeInPlaceOfTheComposeBar() {
        // Chat 304 does not allow posting.
        ChatActivity activity = openChat(304);
        View detail = ChatScreens.detail(activity).requireView();
        // The notice is set once the chat's details load, so visibility is awaited before the
        // compose bar is checked.
        waitFor(() -> detail.findViewById(R.id.you_cannot_post).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_view).getVisibility());
    }

    @Test
    public void aSendTheServerRefusesLeavesTheMessageToRetry() {
        ChatActivity activity = openChat(301);
        // With Writers holding only 5004, the server refuses posts from 5001 to chat 301.
        JsonArray writers = new JsonArray();
        writers.add(5004);
        server.store().find("chats", "ChatID", 301).add("Writers", writers);
        View detail = ChatScreens.detail(activity).requireView();

        ((EditText) detail.findViewById(R.id.compose_edit_text)).setText("Are you there?");
        detail.findViewById(R.id.post_btn).performClick();

        // A refused message stays in the list marked NOT_UPLOADED, so it can be sent again, and
        // nothing is stored on the server.
        waitFor(() -> shown(activity, "Are you there?") != null
                && shown(activity, "Are you there?").getUploadStatus() == ChatMessage.ChatMessageStatus.NOT_UPLOADED);
        assertTrue(serverMessages("Are you there?").isEmpty());
    }

    @Test
    public void ownMessagesAreEditedAndRemoved() {
        ChatActivity activity = openChat(301);
        ChatDetailFragment detail = ChatScreens.detail(activity);

        // The edit uses the message popup's handler directly with the shown message; that message
        // is stored as MsgID 9020.
        detail.onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_message_popup, R.id.edit), shown(activity, "Hi Alex, did the client approve the tote proof?"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("Hi Alex, did the client approve the bag proof?");
        confirm();
        // isEdited comes from the server's reply, so waiting for it proves the change was stored
        // as well as drawn.
        waitFor(() -> shown(activity, "Hi Alex, did the client approve the bag proof?") != null
                && shown(activity, "Hi Alex, did the client approve the bag proof?").isEdited());
        assertEquals("Hi Alex, did the client approve the bag proof?", server.store().find("chatMessages", "MsgID", 9020).get("Msg").getAsString());

        detail.onMenuItemClick(ChatScreens.menuItem(activity, R.menu.menu_chat_message_popup, R.id.delete), shown(activity, "OK, I'll ask the supplier for a new proof."));
        confirm();
        // Deletion is soft: the server adds IsDeleted to message 9022, and the list keeps the row
        // with isDeleted set instead of dropping it.
        waitFor(() -> server.store().find("chatMessages", "MsgID", 9022).has("IsDeleted"));
        waitFor(() -> ChatScreens.item(ChatScreens.messages(activity), (ChatMessage m) -> m.getChatMessageId() == 9022 && m.isDeleted()) != null);
    }

    @Test
    public void typingIsToldBothWays() {
        ChatActivity activity = openChat(301);
        View detail = ChatScreens.detail(activity).requireView();

        ((EditText) detail.findViewById(R.id.compose_edit_text)).setText("Let me check");
        // Typing in the compose box reports 5001 under the chat's entry in chatTyping, keyed by
        // chat ID and then person ID.
        waitFor(() -> server.store().object("chatTyping").has("301")
                && server.store().object("chatTyping").getAsJsonObject("301").has("5001"));

        JsonObject typing = new JsonObject();
        // The other person's entry holds a time three seconds ahead; it is written straight into
        // the store, so only a poll can show it.
        typing.addProperty("5004", System.currentTimeMillis() + 3000);
        server.store().object("chatTyping").add("301", typing);
        waitPolling(() -> detail.findViewById(R.id.is_typing_layout).getVisibility() == View.VISIBLE);
        // The typing label begins with the typing person's name, here that of 5004.
        assertTrue(((TextView) detail.findViewById(R.id.is_typing)).getText().toString().startsWith("Alex Rivera"));
    }

    @Test
    public void aQuickMessageIsAddedToTheDraft() {
        ChatActivity activity = openChat(301);
        View detail = ChatScreens.detail(activity).requireView();
        EditText compose = detail.findViewById(R.id.compose_edit_text);
        compose.setText("Hello.");
        // The cursor is placed at the end, so the chip's text goes after the draft rather than
        // replacing it.
        compose.setSelection(compose.length());

        ((ViewGroup) detail.findViewById(R.id.chips)).getChildAt(1).performClick();

        assertEquals("Hello. Please call me when you have a minute.", compose.getText().toString());
    }

    @Test
    public void copyingTheTranscriptPutsTheConversationOnTheClipboard() {
        ChatActivity activity = openChat(301);
        Toolbar toolbar = ChatScreens.detail(activity).requireView().findViewById(R.id.actionbar);

        // Copy builds the transcript and sets it as the clipboard's primary clip; hasPrimaryClip
        // turns true once that is done.
        toolbar.getMenu().performIdentifierAction(R.id.copy, 0);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(clipboard::hasPrimaryClip);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Transcript lines read as the author's name, a colon and the text; the whole text is
        // passed as the failure message to help diagnosis.
        assertTrue(text, text.contains("Dana Reyes: Hi Alex, did the client approve the tote proof?"));
    }

    @Test
    public void savingTheTranscriptWritesItToDownloads() throws Exception {
        ChatActivity activity = openChat(302);
        Toolbar toolbar = ChatScreens.detail(activity).requireView().findViewById(R.id.actionbar);

        // Save first asks for a file name in a dialog, which appears only once the menu action has
        // run, hence the wait.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit_text) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("morgan.txt");
        confirm();

        // The transcript is written to the public Downloads folder under the name typed in the
        // dialog.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "morgan.txt");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("Morgan Lee: Happy to help."));
    }

    @Test
    public void aMessageFoundBySearchIsLoadedAndShownInTheConversation() {
        long start = System.currentTimeMillis() - 3_600_000;
        // The target message is the oldest; with 40 newer ones and the 4 seeded, it falls outside
        // the first page of 25, as the null check shows.
        addMessage(302, 7101, "The blue mugs ship Monday.", start);
        for (int i = 1; i <= 40; i++) {
            addMessage(302, 7101, "Update " + i, start + i * 1000L);
        }
        ChatActivity activity = openChat(302);
        assertNull(shown(activity, "The blue mugs ship Monday."));
        Toolbar toolbar = ChatScreens.detail(activity).requireView().findViewById(R.id.actionbar);
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        // The search action starts ChatSearchActivity, whose results fragment is tagged
        // "chat_search".
        ChatSearchActivity search = (ChatSearchActivity) next(activity);

        ((SearchView) search.findViewById(R.id.searchView)).setQuery("blue mugs", true);
        ListView results = search.getSupportFragmentManager().findFragmentByTag("chat_search").requireView().findViewById(android.R.id.list);
        waitFor(() -> ChatScreens.count(results) == 1);
        results.performItemClick(null, 0, 0);
        // Clicking the result ends the search screen with a result; returnResult delivers it, and
        // the conversation loads pages until the message appears.
        returnResult(activity, search);

        waitFor(() -> shown(activity, "The blue mugs ship Monday.") != null);
        ListView messages = ChatScreens.messages(activity);
        int position = ChatScreens.indexOf(messages, (ChatMessage m) -> "The blue mugs ship Monday.".equals(m.getText()));
        // The position is read once the row exists; the test then waits for the list to scroll it
        // between the first and last visible rows.
        waitFor(() -> position >= messages.getFirstVisiblePosition() && position <= messages.getLastVisiblePosition());
    }

    @Test
    public void attachingASavedSearchSendsItAndOpeningItRunsTheSearch() {
        ChatActivity activity = openChat(301);
        attach(activity, R.id.add_product_search);
        // Taken as a plain Activity: only its list with id android.R.id.list is used.
        Activity selector = next(activity);
        ListView searches = selector.findViewById(android.R.id.list);
        waitFor(() -> ChatScreens.count(searches) > 0);
        // The saved search is picked by its name, and the message it sends uses that name as its
        // text.
        int water = ChatScreens.indexOf(searches, (ActivityRec r) -> "water bottle".equals(r.getName()));
        searches.performItemClick(null, water, 0);
        returnResult(activity, selector);

        waitFor(() -> serverMessages("water bottle").size() == 1);
        JsonObject sent = serverMessages("water bottle").get(0);
        // Type 3 marks a saved search, and SearchRecID 801 links the message to the picked
        // search's record.
        assertEquals(3, sent.get("MsgType").getAsInt());
        assertEquals(801, sent.get("SearchRecID").getAsInt());

        ListView messages = ChatScreens.messages(activity);
        // row gives the view drawn for that adapter position; its product_search view opens
        // ProductSearchActivity with the search's criteria.
        ChatScreens.row(messages, ChatScreens.indexOf(messages, (ChatMessage m) -> "water bottle".equals(m.getText())))
                .findViewById(R.id.product_search).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(activity).peekNextStartedActivity();
        assertEquals(ProductSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("water bottle", ((ProductSearch) opened.getSerializableExtra(ProductSearchActivity.EXTRA_SEARCH)).criteria);
    }

    @Test
    public void attachingAFileSendsItsContent() throws Exception {
        // As on a device, a file path is not taken for picture data.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ChatActivity activity = openChat(301);
        // A small text file in the cache directory serves as the picked file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "price-list.txt");
        Files.write(file.toPath(), "Mugs 2.50\nTotes 3.10\n".getBytes(StandardCharsets.UTF_8));

        attach(activity, R.id.add_file);
        // getNextStartedActivityForResult takes the picker's request, and receiveResult answers it
        // with the file's Uri as a picker would.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // File messages carry the file name as their text, so the file is found by name in chat
        // 301.
        waitFor(() -> serverMessages("price-list.txt").size() == 1);
        JsonObject sent = serverMessages("price-list.txt").get(0);
        assertEquals(2, sent.get("MsgType").getAsInt());
        // The MIME decoder skips line breaks that the Base64 text may contain, so the decoded
        // bytes must equal the file's content exactly.
        assertEquals("Mugs 2.50\nTotes 3.10\n", new String(java.util.Base64.getMimeDecoder()
                .decode(sent.getAsJsonObject("File").get("Base64").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void aPhotoFromTheGalleryIsSentOnceConfirmed() throws Exception {
        // As on a device, a file path is not taken for picture data.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ChatActivity activity = openChat(301);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "booth.png");
        // The photo file holds the decoded bytes of PNG, so BitmapFactory can read it as a real
        // image.
        Files.write(photo.toPath(), java.util.Base64.getDecoder().decode(PNG));

        attach(activity, R.id.add_image);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // The photo option asks the picker for any image type.
        assertEquals("image/*", picker.getType());
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Unlike a file, a photo waits for a confirm dialog before it is sent.
        assertEquals(activity.getString(R.string.confirm_image_send), dialogMessage());
        confirm();

        waitFor(() -> serverMessages("booth.png").size() == 1);
        JsonObject sent = serverMessages("booth.png").get(0);
        assertEquals(1, sent.get("MsgType").getAsInt());
        // Whitespace is stripped because the stored Base64 may be wrapped into lines; what is left
        // must match PNG exactly.
        assertEquals(PNG, sent.getAsJsonObject("File").get("Base64").getAsString().replaceAll("\\s", ""));
    }

    @Test
    public void aFileSomeoneSentOpensInAViewer() throws Exception {
        // addMessage returns the stored object, so changing it here turns it into a file message
        // before the chat loads it.
        JsonObject sent = addMessage(301, 5004, "proof.pdf", System.currentTimeMillis());
        sent.addProperty("MsgType", 2);
        JsonObject file = new JsonObject();
        file.addProperty("FileName", "proof.pdf");
        // The file content is stored as Base64 under File, the form the app downloads from.
        file.addProperty("Base64", java.util.Base64.getEncoder().encodeToString("%PDF-1.4 proof".getBytes(StandardCharsets.UTF_8)));
        sent.add("File", file);
        ChatActivity activity = openChat(301);
        ListView messages = ChatScreens.messages(activity);

        ChatScreens.row(messages, ChatScreens.indexOf(messages, (ChatMessage m) -> "proof.pdf".equals(m.getText())))
                .findViewById(R.id.file).performClick();

        // The download shows its progress a moment before the file opens.
        waitPolling(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the started intent, unlike the peek used while waiting.
        Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer's type comes from the .pdf file name.
        assertEquals("application/pdf", viewer.getType());
        assertEquals("proof.pdf", viewer.getData().getLastPathSegment());
        // The downloaded copy is kept in chat 301's storage folder under the sent file name.
        File downloaded = new File(Util.getChatFilesStorageFolder(activity, 301), "proof.pdf");
        assertEquals("%PDF-1.4 proof", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
    }
}
