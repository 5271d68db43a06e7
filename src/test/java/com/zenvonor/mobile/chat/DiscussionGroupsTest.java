/*
 * Drives the discussion group list, opened from the feed's options menu, and the settings, invite
 * and notification screens started from a group's row menu. Row menu actions are sent straight to
 * the fragment's onMenuItemClick, together with a menu item from the popup menu resource and the
 * target group, instead of opening the popup. Each test checks dialog text or screen state, then
 * the test server's stored group, membership or settings records. The feed activity is kept in a
 * field so a follow can be checked in the feed's group spinner while the groups screen is still on
 * top.
 */
package com.zenvonor.mobile.chat;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionGroupSettingsActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionGroupsListActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsInviteActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsMyFeedActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsNotificationSettingsActivity;
import com.zenvonor.mobile.gui.fragments.discussions.DiscussionGroupsListFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The discussion groups (DiscussionGroupsListFragment, opened from the feed's menu):
 * following, invitations, searching, and a group's settings, invitations and notifications.
 */
public class DiscussionGroupsTest extends ChatAppTest {

    /**
     * Set by openGroups; a follow test reads it to see the feed's spinner update behind the groups
     * screen.
     */
    private DiscussionsMyFeedActivity feed;

    private DiscussionGroupsListActivity openGroups() {
        feed = (DiscussionsMyFeedActivity) fromDrawer(R.id.menu_item_discussions);
        // The group list is reached only through the feed's menu item; next returns the activity
        // that click started.
        Shadows.shadowOf(feed).clickMenuItem(R.id.discussion_groups);
        DiscussionGroupsListActivity groups = (DiscussionGroupsListActivity) next(feed);
        waitFor(() -> ChatScreens.count(list(groups)) > 0);
        return groups;
    }

    private static ListView list(DiscussionGroupsListActivity groups) {
        // The list belongs to the fragment tagged "discussion_groups", so it is only there once
        // that fragment has a view.
        return fragment(groups).requireView().findViewById(android.R.id.list);
    }

    private static DiscussionGroupsListFragment fragment(DiscussionGroupsListActivity groups) {
        return (DiscussionGroupsListFragment) groups.getSupportFragmentManager().findFragmentByTag("discussion_groups");
    }

    private static DiscussionGroup group(DiscussionGroupsListActivity groups, int id) {
        // Finds the group object in the adapter by id rather than by position.
        return ChatScreens.item(list(groups), (DiscussionGroup g) -> g.getId() == id);
    }

    /**
     * Picks an action of the group's row menu.
     */
    private static void choose(DiscussionGroupsListActivity groups, int groupId, int action) {
        // Builds the chosen item from the popup menu resource and passes it with the group to the
        // fragment's handler, exactly as a tap on the popup would.
        fragment(groups).onMenuItemClick(ChatScreens.menuItem(groups, R.menu.discussion_groups_popup_menu, action), group(groups, groupId));
    }

    private JsonObject serverGroup(int id) {
        // Returns the live server record from "discussionGroups", found by "GroupID".
        return server.store().find("discussionGroups", "GroupID", id);
    }

    @Test
    public void followingAGroupShowsTheServersWordAndPutsItInTheFeed() {
        DiscussionGroupsListActivity groups = openGroups();
        // Four groups are listed, and group 404 starts unfollowed.
        assertEquals(4, ChatScreens.count(list(groups)));
        assertFalse(group(groups, 404).isFollowed());

        choose(groups, 404, R.id.follow);

        // The confirmation dialog shows the server's message, and the membership is already stored
        // when it appears.
        assertEquals("You now follow Apparel buyers. Its posts show in your feed.", dialogMessage());
        assertTrue(serverGroup(404).get("Members").toString().contains("5001"));
        // The list's follow flag and the feed's spinner update asynchronously; the spinner grows
        // from three groups to four.
        waitFor(() -> group(groups, 404).isFollowed());
        Spinner feedGroups = feed.findViewById(R.id.options_nav);
        waitFor(() -> feedGroups.getCount() == 4);
    }

    @Test
    public void anInvitationIsAcceptedByFollowing() {
        DiscussionGroupsListActivity groups = openGroups();
        // Group 403 starts with an invitation pending.
        assertTrue(group(groups, 403).isInvitationPending());

        choose(groups, 403, R.id.accept_invite);

        // Accepting follows the group and clears the pending flag; on the server, 5001 leaves the
        // Invited list.
        waitFor(() -> !group(groups, 403).isInvitationPending() && group(groups, 403).isFollowed());
        assertFalse(serverGroup(403).get("Invited").toString().contains("5001"));
    }

    @Test
    public void searchingFindsGroupsByDescription() {
        DiscussionGroupsListActivity groups = openGroups();
        SearchView search = (SearchView) Shadows.shadowOf(groups).getOptionsMenu().findItem(R.id.search).getActionView();

        // Submits the query (true); group 402 is matched through its description, because its name
        // does not contain "booth".
        search.setQuery("booth", true);

        waitFor(() -> ChatScreens.count(list(groups)) == 1);
        assertEquals("Trade show tips", group(groups, 402).getName());
    }

    @Test
    public void aModeratorChangesTheGroupAndRemovesAMember() {
        DiscussionGroupsListActivity groups = openGroups();
        choose(groups, 402, R.id.admin);
        DiscussionGroupSettingsActivity settings = (DiscussionGroupSettingsActivity) next(groups);
        ListView members = settings.findViewById(R.id.discussion_group_members);
        waitFor(() -> ChatScreens.count(members) == 1);
        // The access checkbox starts checked, as group 402's stored setting requires.
        assertTrue(((CheckBox) settings.findViewById(R.id.discussion_group_who_can_access_my_company)).isChecked());

        // Selecting the only member first lets the delete button remove it from the list and from
        // the server's Members.
        members.performItemClick(null, 0, 0);
        settings.findViewById(R.id.discussion_group_member_delete).performClick();
        waitFor(() -> ChatScreens.count(members) == 0);
        assertFalse(serverGroup(402).get("Members").toString().contains("5002"));

        ((EditText) settings.findViewById(R.id.discussion_group_description)).setText("Booth displays and giveaways.");
        Shadows.shadowOf(settings).clickMenuItem(R.id.save);
        waitFor(settings::isFinishing);
        // Saving finishes the settings screen; returnResult lets the list reload and show the new
        // description.
        returnResult(groups, settings);

        assertEquals("Booth displays and giveaways.", serverGroup(402).get("Description").getAsString());
        waitFor(() -> "Booth displays and giveaways.".equals(group(groups, 402).getDescription()));
    }

    @Test
    public void aNewGroupIsModeratedByItsCreatorAndANameInUseIsRefused() {
        DiscussionGroupsListActivity groups = openGroups();
        // The create button lives in the list fragment's view and opens the same settings screen
        // as the admin action, empty.
        fragment(groups).requireView().findViewById(R.id.create_new_group).performClick();
        DiscussionGroupSettingsActivity settings = (DiscussionGroupSettingsActivity) next(groups);

        ((EditText) settings.findViewById(R.id.discussion_group_name)).setText("Industry news");
        Shadows.shadowOf(settings).clickMenuItem(R.id.save);
        // A name already in use is refused by a dialog while the screen stays open; dismissing it
        // makes sure the next dialog check reads a new dialog.
        assertEquals("There is already a group named Industry news.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) settings.findViewById(R.id.discussion_group_name)).setText("Drinkware");
        Shadows.shadowOf(settings).clickMenuItem(R.id.save);
        waitFor(settings::isFinishing);
        returnResult(groups, settings);

        // The new group appears once the list reloads after returnResult.
        waitFor(() -> ChatScreens.item(list(groups), (DiscussionGroup g) -> "Drinkware".equals(g.getName())) != null);
        DiscussionGroup created = ChatScreens.item(list(groups), (DiscussionGroup g) -> "Drinkware".equals(g.getName()));
        // The user who created the group is its moderator.
        assertTrue(created.isModerator());
    }

    @Test
    public void invitingSomeoneSaysWhoWasInvitedOrWhyNot() {
        DiscussionGroupsListActivity groups = openGroups();
        choose(groups, 401, R.id.invite);
        DiscussionsInviteActivity invite = (DiscussionsInviteActivity) next(groups);

        ((EditText) invite.findViewById(R.id.member_email_or_id)).setText("alex.rivera@example.com");
        invite.findViewById(R.id.invite).performClick();
        // Inviting someone who already follows only returns a message naming them.
        assertEquals("Alex Rivera already follows this group.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) invite.findViewById(R.id.member_email_or_id)).setText("sam.okafor@example.com");
        invite.findViewById(R.id.invite).performClick();
        // A new invitee gets a message naming them and the group, and their id is added to the
        // group's Invited list.
        assertEquals("Sam Okafor was invited to Industry news.", dialogMessage());
        assertTrue(serverGroup(401).get("Invited").toString().contains("5002"));
    }

    @Test
    public void notificationSettingsShowAndSaveTheUsersAlerts() {
        DiscussionGroupsListActivity groups = openGroups();
        choose(groups, 401, R.id.settings);
        DiscussionsNotificationSettingsActivity settings = (DiscussionsNotificationSettingsActivity) next(groups);
        CheckBox onMine = settings.findViewById(R.id.discussion_notification_alert_someone_comment);
        // The stored settings load asynchronously; the alert on comments to one's own posts starts
        // checked.
        waitFor(onMine::isChecked);

        ((CheckBox) settings.findViewById(R.id.discussion_notification_weekly_digest)).setChecked(true);
        // Saving on this screen is a layout button, not a menu item.
        settings.findViewById(R.id.save).performClick();
        waitFor(settings::isFinishing);

        // Flags are stored as 1 or 0; the weekly digest was just set, the comment alert was kept,
        // and the new-post alert stays off.
        JsonObject saved = server.store().all("discussionSubSettings").get(0);
        assertEquals(401, saved.get("GroupID").getAsInt());
        assertEquals(1, saved.get("SendWeeklyDigests").getAsInt());
        assertEquals(1, saved.get("AlertOnCommentToMine").getAsInt());
        assertEquals(0, saved.get("AlertOnNewPost").getAsInt());
    }
}
