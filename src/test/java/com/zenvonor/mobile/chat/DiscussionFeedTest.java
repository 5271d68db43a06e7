/*
 * Exercises the discussion feed screen against the local server's store, reading rows through the
 * fragment tagged discussions_feed and matching posts by message id. Several tests change a post
 * object in the store and then send the update-groups broadcast, so the feed reloads what the
 * server now serves. Others follow started screens with next and hand results back with
 * returnResult. Server results are awaited with waitFor, and side effects are checked both on
 * screen and in the store.
 */
package com.zenvonor.mobile.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionPostDetailActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsAddPostActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsMyFeedActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.dialogs.FullScreenDiscussionPostImageDialogFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The discussion feed (DiscussionsMyFeedActivity): the followed groups' posts, liking,
 * reporting, commenting, editing, all the comments of a post, pictures and shared searches.
 */
public class DiscussionFeedTest extends ChatAppTest {

    /**
     * Opens the feed from the navigation drawer and returns only once it lists a post.
     */
    private DiscussionsMyFeedActivity openFeed() {
        DiscussionsMyFeedActivity feed = (DiscussionsMyFeedActivity) fromDrawer(R.id.menu_item_discussions);
        waitFor(() -> ChatScreens.count(posts(feed)) > 0);
        return feed;
    }

    private static ListView posts(DiscussionsMyFeedActivity feed) {
        // requireView throws if the feed fragment has no view yet, so this may only be called once
        // the feed is showing.
        return feed.getSupportFragmentManager().findFragmentByTag("discussions_feed").requireView().findViewById(android.R.id.list);
    }

    private static View postRow(DiscussionsMyFeedActivity feed, int messageId) {
        ListView list = posts(feed);
        // The row is found by the item's message id in the adapter, so it stays correct when the
        // feed's order changes.
        return ChatScreens.row(list, ChatScreens.indexOf(list, (DiscussionPost p) -> p.getMessageId() == messageId));
    }

    private static DiscussionPost post(DiscussionsMyFeedActivity feed, int messageId) {
        return ChatScreens.item(posts(feed), (DiscussionPost p) -> p.getMessageId() == messageId);
    }

    /**
     * A refresh: the groups reload and the feed with them.
     */
    private static void reload(DiscussionsMyFeedActivity feed) {
        // sendBroadcastSync runs the registered receivers before it returns, but the reloaded data
        // still arrives later and must be waited for.
        LocalBroadcastManager.getInstance(feed).sendBroadcastSync(new Intent(DiscussionsMyFeedActivity.ACTION_UPDATE_DISCUSSION_GROUPS));
    }

    private JsonObject serverPost(int messageId) {
        // Returns the store's own object, which tests edit in place so that the next load serves
        // the change.
        return server.store().find("discussionPosts", "MsgID", messageId);
    }

    @Test
    public void feedShowsTheFollowedGroupsPostsAndLikesOne() {
        DiscussionsMyFeedActivity feed = openFeed();
        assertEquals(3, ChatScreens.count(posts(feed)));
        assertEquals("Totes for spring shows", ((DiscussionPost) posts(feed).getAdapter().getItem(0)).getTitle());

        Button like = postRow(feed, 506).findViewById(R.id.discussion_post_like);
        like.performClick();

        // The has check comes first because a post with no likes may carry no Likes field at all.
        waitFor(() -> serverPost(506).has("Likes") && serverPost(506).get("Likes").toString().contains("5001"));
        assertTrue(like.getText().toString(), like.getText().toString().contains("(1)"));
    }

    @Test
    public void reportingAMessageNeedsAReasonAndTellsTheModerators() {
        DiscussionsMyFeedActivity feed = openFeed();
        postRow(feed, 501).findViewById(R.id.discussion_post_report).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button send = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertFalse(send.isEnabled());

        ((EditText) dialog.findViewById(R.id.edit_text)).setText("   ");
        // The send button stays disabled for a reason made only of spaces, so the reason is
        // checked after trimming.
        assertFalse(send.isEnabled());
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Advertising");
        send.performClick();

        waitFor(() -> !server.store().all("discussionReports").isEmpty());
        JsonObject report = server.store().all("discussionReports").get(0);
        assertEquals(501, report.get("MsgID").getAsInt());
        assertEquals("Advertising", report.get("Comment").getAsString());
        // Reporting also queues a mail in the store's outbox, addressed to the moderator.
        assertEquals("alex.rivera@example.com", server.store().all("outbox").get(0).get("To").getAsString());
    }

    @Test
    public void commentingOnAPostAddsTheCommentToTheFeed() {
        DiscussionsMyFeedActivity feed = openFeed();
        postRow(feed, 506).findViewById(R.id.discussion_post_comment).performClick();
        DiscussionsAddPostActivity comment = (DiscussionsAddPostActivity) next(feed);

        ((EditText) comment.findViewById(R.id.discussion_post_comment)).setText("We use the same lights.");
        Shadows.shadowOf(comment).clickMenuItem(R.id.save);
        waitFor(comment::isFinishing);
        // The feed learns of the comment through this returned result; the wait then sees post 506
        // holding two comments, with the new one last.
        returnResult(feed, comment);

        waitFor(() -> post(feed, 506).getComments().size() == 2);
        assertEquals("We use the same lights.", post(feed, 506).getComments().get(1).getContent());
        // The comment's store row links to its post through ParentID.
        assertEquals(506, server.store().where("discussionPosts", p -> "We use the same lights.".equals(p.get("Message").getAsString()))
                .get(0).get("ParentID").getAsInt());
    }

    @Test
    public void editingOwnCommentChangesItsText() {
        DiscussionsMyFeedActivity feed = openFeed();
        View row = postRow(feed, 501);
        // Comment slot 1 of post 501 holds the signed-in person's own comment, the store's message
        // 502, so it shows an edit control.
        row.findViewById(R.id.discussion_comment_1).findViewById(R.id.discussion_comment_edit).performClick();
        DiscussionsAddPostActivity edit = (DiscussionsAddPostActivity) next(feed);
        EditText text = edit.findViewById(R.id.discussion_post_comment);
        assertEquals("Same here, mostly 20 oz bottles with laser engraving.", text.getText().toString());

        text.setText("Same here, mostly 24 oz bottles.");
        Shadows.shadowOf(edit).clickMenuItem(R.id.save);
        // Nothing waits on the store after this, so the edit must already be saved when the screen
        // finishes.
        waitFor(edit::isFinishing);

        assertEquals("Same here, mostly 24 oz bottles.", serverPost(502).get("Message").getAsString());
    }

    @Test
    public void moreCommentsOpensThePostWithAllItsComments() {
        DiscussionsMyFeedActivity feed = openFeed();
        View more = postRow(feed, 501).findViewById(R.id.discussion_load_more_comments);
        // The load-more link shows because post 501 has more comments than its row displays.
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        DiscussionPostDetailActivity detail = (DiscussionPostDetailActivity) next(feed);

        ListView comments = detail.findViewById(android.R.id.list);
        assertEquals("the post and its three comments", 4, comments.getAdapter().getCount());
    }

    @Test
    public void aPicturedPostShowsItsPictureFullScreen() {
        JsonArray pics = new JsonArray();
        JsonObject pic = new JsonObject();
        pic.addProperty("Base64", ConversationTest.PNG);
        pics.add(pic);
        // The picture is added to the store before the feed opens, so the first load already
        // carries it.
        serverPost(506).add("Pics", pics);
        DiscussionsMyFeedActivity feed = openFeed();

        RecyclerView pictures = postRow(feed, 506).findViewById(R.id.discussion_post_images);
        // Pictures fill the post's image strip later, so the wait is for its single child.
        waitFor(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();

        // The full-screen viewer is a dialog fragment added under the tag dialog.
        waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("dialog") instanceof FullScreenDiscussionPostImageDialogFragment);
        View shown = ((FullScreenDiscussionPostImageDialogFragment) feed.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        ImageView picture = shown.findViewById(R.id.image_view);
        // The post's one-pixel picture, in place of the placeholder.
        waitFor(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == 1);
    }

    @Test
    public void aSharedSearchOpensTheProductSearchWithIt() {
        DiscussionsMyFeedActivity feed = openFeed();
        RecyclerView cards = postRow(feed, 505).findViewById(R.id.discussion_post_images);
        // The strip of post 505 holds one card, the shared search, not a picture.
        waitFor(() -> cards.getChildCount() == 1);

        cards.getChildAt(0).performClick();

        waitFor(() -> Shadows.shadowOf(feed).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(feed).peekNextStartedActivity();
        assertEquals(ProductSearchActivity.class.getName(), started.getComponent().getClassName());
        // The started search screen receives the shared search as a serializable extra, with its
        // criteria intact.
        assertEquals("tote bag", ((ProductSearch) started.getSerializableExtra(ProductSearchActivity.EXTRA_SEARCH)).criteria);
    }

    @Test
    public void pickingAGroupShowsOnlyItsPostsAndANewPostGoesToIt() {
        DiscussionsMyFeedActivity feed = openFeed();
        Spinner groups = feed.findViewById(R.id.options_nav);
        waitFor(() -> groups.getCount() == 3);
        int tips = -1;
        for (int i = 0; i < groups.getCount(); i++) {
            // Finds the spinner position of group 402 by id rather than assuming its place in the
            // list.
            if (((DiscussionGroup) groups.getItemAtPosition(i)).getId() == 402) {
                tips = i;
            }
        }
        groups.setSelection(tips);
        // Picking group 402 narrows the feed to its single post, 506.
        waitFor(() -> ChatScreens.count(posts(feed)) == 1);
        assertEquals(506, post(feed, 506).getMessageId());

        feed.findViewById(R.id.create_new_post).performClick();
        DiscussionsAddPostActivity add = (DiscussionsAddPostActivity) next(feed);
        // The add screen opens with the currently picked group already filled in.
        waitFor(() -> "Trade show tips".equals(((EditText) add.findViewById(R.id.discussion_groups)).getText().toString()));
        ((EditText) add.findViewById(R.id.discussion_post_comment)).setText("Bring spare batteries.");
        Shadows.shadowOf(add).clickMenuItem(R.id.save);
        assertNotNull("a post needs a topic", ((EditText) add.findViewById(R.id.discussion_post_topic)).getError());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.discussion_post_topic)).setText("Batteries");
        Shadows.shadowOf(add).clickMenuItem(R.id.save);
        waitFor(add::isFinishing);
        returnResult(feed, add);

        // Two posts now show, 506 and the new one, both in group 402.
        waitFor(() -> ChatScreens.count(posts(feed)) == 2);
        List<JsonObject> saved = server.store().where("discussionPosts", p -> p.has("Title") && "Batteries".equals(p.get("Title").getAsString()));
        assertEquals(402, saved.get(0).get("GroupID").getAsInt());
    }

    @Test
    public void aReloadShowsAShorterTextInTheRowOfALongerOne() {
        DiscussionsMyFeedActivity feed = openFeed();
        String longer = "Here is the tote bag search I use for spring shows.\nIt keeps the colors, the price range and"
                + " the suppliers that ship in two weeks.\nOrder the samples early.";
        serverPost(505).addProperty("Message", longer);
        // First a three-line text goes into the row of post 505, so the row has a multi-line
        // layout before it is reused.
        reload(feed);
        TextView text = postRow(feed, 505).findViewById(R.id.description);
        // getLineCount counts only once the text is laid out, so the wait covers both the new
        // content and its layout.
        waitFor(() -> post(feed, 505).getContent().equals(longer) && text.getLineCount() >= 2);

        serverPost(505).addProperty("Message", "Totes sold out.");
        reload(feed);

        waitFor(() -> post(feed, 505).getContent().equals("Totes sold out."));
        // The row is looked up again after the reload, since the list may rebuild it.
        TextView shorter = postRow(feed, 505).findViewById(R.id.description);
        // startsWith allows any suffix the row appends, but the short text must not be cut off or
        // left with the longer text's lines.
        assertTrue(shorter.getText().toString(), shorter.getText().toString().startsWith("Totes sold out."));
    }

    @Test
    public void aLongTextInTheRowOfATrimmedOneIsTrimmedAtItsOwnLines() {
        DiscussionsMyFeedActivity feed = openFeed();
        // Three short lines are enough for the row to trim and add Read more, which sets up a row
        // in its trimmed state.
        serverPost(505).addProperty("Message", "Hello there, all.\nSecond line of it.\nThird line here.");
        reload(feed);
        TextView text = postRow(feed, 505).findViewById(R.id.description);
        waitFor(() -> text.getText().toString().endsWith("Read more"));

        String longer = "Here is the tote bag search I use for spring shows.\nIt keeps the colors.\nOrder the samples early.";
        serverPost(505).addProperty("Message", longer);
        reload(feed);

        waitFor(() -> post(feed, 505).getContent().equals(longer));
        TextView trimmed = postRow(feed, 505).findViewById(R.id.description);
        // Worked through: the new text is cut inside its second line, after 'It keep', and then
        // gets '... Read more'. The cut therefore comes from the new text's own lines, not from
        // the earlier cut.
        assertEquals("Here is the tote bag search I use for spring shows.\nIt keep... Read more", trimmed.getText().toString());
    }

    @Test
    public void theSearchItemFiltersTheLoadedPosts() {
        DiscussionsMyFeedActivity feed = openFeed();
        SearchView search = (SearchView) Shadows.shadowOf(feed).getOptionsMenu().findItem(R.id.search).getActionView();

        // Only post 506 mentions booth, so the filter leaves one row; no reload is sent, so the
        // filter works on the posts already loaded.
        search.setQuery("booth", false);

        waitFor(() -> ChatScreens.count(posts(feed)) == 1);
        assertEquals(506, post(feed, 506).getMessageId());
    }

    @Test
    public void aRefreshWithTheSearchOpenKeepsItsFilter() {
        DiscussionsMyFeedActivity feed = openFeed();
        MenuItem search = Shadows.shadowOf(feed).getOptionsMenu().findItem(R.id.search);
        // The open search view takes the toolbar, group spinner included.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("booth", false);
        waitFor(() -> ChatScreens.count(posts(feed)) == 1);

        serverPost(505).addProperty("Message", "Totes for the booth.");
        reload(feed);

        // Before the reload only 506 matched. Post 505 now mentions booth, so two rows prove the
        // filter was applied again to the reloaded posts, where a cleared filter would show all
        // three.
        waitFor(() -> ChatScreens.count(posts(feed)) == 2);
    }

    @Test
    public void leavingTheFeedWhileItRefreshesIsSafe() {
        DiscussionsMyFeedActivity feed = openFeed();
        // A refresh (or a group followed) reloads the groups; the user leaves at once.
        reload(feed);
        // leave ends the screen while the reload is still in flight.
        leave(feed);

        // The groups and anything they would start arrive after the screen is gone.
        long until = System.currentTimeMillis() + 1500;
        // The clock condition makes waitFor a fixed wait of about a second and a half, long enough
        // for the late answers to reach the closed screen; the test passes if nothing fails
        // meanwhile.
        waitFor(() -> System.currentTimeMillis() > until);
    }
}
