/*
 * Binds the views of the discussion group settings layout into typed final fields, so callers
 * reach each widget without repeated id lookups. Callers start at either inflate method, which
 * inflates R.layout.activity_discussion_group_settings and hands the root to bind, or they call
 * bind directly on a view already inflated from that layout. bind resolves seventeen child views
 * in a fixed order and builds the object only when every one is found. Otherwise it throws with
 * the resource name of the first missing id. The resulting instance never changes, and getRoot
 * returns the LinearLayout that contains the rest.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

/**
 * Holds view references only and creates no views after bind. Exposing another view means adding a
 * field, a constructor parameter and a lookup in bind, all kept in matching order.
 */
public final class ActivityDiscussionGroupSettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found through R.id.actionbar, the same id that the toolbar lookups in the other bindings in
     * this package use.
     */
    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final TextInputEditText discussionGroupDescription;

    @NonNull
    public final MaterialButton discussionGroupMemberBan;

    @NonNull
    public final MaterialButton discussionGroupMemberDelete;

    @NonNull
    public final ListView discussionGroupMembers;

    @NonNull
    public final MaterialButton discussionGroupModeratorAdd;

    @NonNull
    public final MaterialButton discussionGroupModeratorDelete;

    @NonNull
    public final TextInputEditText discussionGroupModeratorEmailOrId;

    @NonNull
    public final ListView discussionGroupModerators;

    @NonNull
    public final TextInputEditText discussionGroupName;

    @NonNull
    public final CheckBox discussionGroupPermisionsCommentPost;

    @NonNull
    public final CheckBox discussionGroupPermisionsCreatePost;

    @NonNull
    public final CheckBox discussionGroupPermisionsInvite;

    /**
     * The three who-can-access options are separate CheckBox fields, so nothing in this class
     * makes them exclusive of one another.
     */
    @NonNull
    public final CheckBox discussionGroupWhoCanAccessEveryone;

    @NonNull
    public final CheckBox discussionGroupWhoCanAccessMyCompany;

    @NonNull
    public final CheckBox discussionGroupWhoCanAccessSpecificPeople;

    @NonNull
    public final ScrollView scrollview;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. Each argument is stored exactly as given.
     */
    private ActivityDiscussionGroupSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText discussionGroupDescription,
            @NonNull MaterialButton discussionGroupMemberBan,
            @NonNull MaterialButton discussionGroupMemberDelete, @NonNull ListView discussionGroupMembers,
            @NonNull MaterialButton discussionGroupModeratorAdd,
            @NonNull MaterialButton discussionGroupModeratorDelete,
            @NonNull TextInputEditText discussionGroupModeratorEmailOrId,
            @NonNull ListView discussionGroupModerators, @NonNull TextInputEditText discussionGroupName,
            @NonNull CheckBox discussionGroupPermisionsCommentPost,
            @NonNull CheckBox discussionGroupPermisionsCreatePost,
            @NonNull CheckBox discussionGroupPermisionsInvite,
            @NonNull CheckBox discussionGroupWhoCanAccessEveryone,
            @NonNull CheckBox discussionGroupWhoCanAccessMyCompany,
            @NonNull CheckBox discussionGroupWhoCanAccessSpecificPeople,
            @NonNull ScrollView scrollview) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.discussionGroupDescription = discussionGroupDescription;
        this.discussionGroupMemberBan = discussionGroupMemberBan;
        this.discussionGroupMemberDelete = discussionGroupMemberDelete;
        this.discussionGroupMembers = discussionGroupMembers;
        this.discussionGroupModeratorAdd = discussionGroupModeratorAdd;
        this.discussionGroupModeratorDelete = discussionGroupModeratorDelete;
        this.discussionGroupModeratorEmailOrId = discussionGroupModeratorEmailOrId;
        this.discussionGroupModerators = discussionGroupModerators;
        this.discussionGroupName = discussionGroupName;
        this.discussionGroupPermisionsCommentPost = discussionGroupPermisionsCommentPost;
        this.discussionGroupPermisionsCreatePost = discussionGroupPermisionsCreatePost;
        this.discussionGroupPermisionsInvite = discussionGroupPermisionsInvite;
        this.discussionGroupWhoCanAccessEveryone = discussionGroupWhoCanAccessEveryone;
        this.discussionGroupWhoCanAccessMyCompany = discussionGroupWhoCanAccessMyCompany;
        this.discussionGroupWhoCanAccessSpecificPeople = discussionGroupWhoCanAccessSpecificPeople;
        this.scrollview = scrollview;
    }

    /**
     * Returns the same view that was passed to bind; this is the view to place on screen, for
     * example through setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout root gets no LayoutParams from a container and
     * is attached nowhere; the caller decides where it goes.
     */
    @NonNull
    public static ActivityDiscussionGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes LayoutInflater return the layout root itself rather than
        // parent, which is the view bind needs; a non-null parent still supplies the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_discussion_group_settings, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        // Adding by hand after inflation keeps the binding wrapped around the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw here if the inflated layout lacks any of the required ids.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all seventeen ids. The root must be a LinearLayout, or
     * the cast at the end throws ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ActivityDiscussionGroupSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before searching, so when a break fires, id names exactly the view
        // that failed. For example, if both discussion_group_name and scrollview are absent, the
        // name check breaks first and the message names discussion_group_name.
        missingId: {
            id = R.id.actionbar;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null rather than throwing when nothing matches.
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.discussion_group_description;
            TextInputEditText discussionGroupDescription = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupDescription == null) {
                break missingId;
            }

            id = R.id.discussion_group_member_ban;
            MaterialButton discussionGroupMemberBan = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupMemberBan == null) {
                break missingId;
            }

            id = R.id.discussion_group_member_delete;
            MaterialButton discussionGroupMemberDelete = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupMemberDelete == null) {
                break missingId;
            }

            id = R.id.discussion_group_members;
            ListView discussionGroupMembers = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupMembers == null) {
                break missingId;
            }

            id = R.id.discussion_group_moderator_add;
            MaterialButton discussionGroupModeratorAdd = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupModeratorAdd == null) {
                break missingId;
            }

            id = R.id.discussion_group_moderator_delete;
            MaterialButton discussionGroupModeratorDelete = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupModeratorDelete == null) {
                break missingId;
            }

            id = R.id.discussion_group_moderator_email_or_id;
            TextInputEditText discussionGroupModeratorEmailOrId = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupModeratorEmailOrId == null) {
                break missingId;
            }

            id = R.id.discussion_group_moderators;
            ListView discussionGroupModerators = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupModerators == null) {
                break missingId;
            }

            id = R.id.discussion_group_name;
            TextInputEditText discussionGroupName = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupName == null) {
                break missingId;
            }

            id = R.id.discussion_group_permisions_comment_post;
            CheckBox discussionGroupPermisionsCommentPost = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupPermisionsCommentPost == null) {
                break missingId;
            }

            id = R.id.discussion_group_permisions_create_post;
            CheckBox discussionGroupPermisionsCreatePost = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupPermisionsCreatePost == null) {
                break missingId;
            }

            id = R.id.discussion_group_permisions_invite;
            CheckBox discussionGroupPermisionsInvite = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupPermisionsInvite == null) {
                break missingId;
            }

            id = R.id.discussion_group_who_can_access_everyone;
            CheckBox discussionGroupWhoCanAccessEveryone = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupWhoCanAccessEveryone == null) {
                break missingId;
            }

            id = R.id.discussion_group_who_can_access_my_company;
            CheckBox discussionGroupWhoCanAccessMyCompany = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupWhoCanAccessMyCompany == null) {
                break missingId;
            }

            id = R.id.discussion_group_who_can_access_specific_people;
            CheckBox discussionGroupWhoCanAccessSpecificPeople = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupWhoCanAccessSpecificPeople == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the cast assumes the
            // layout's root element is a LinearLayout.
            return new ActivityDiscussionGroupSettingsBinding((LinearLayout) rootView, actionbar,
                    discussionGroupDescription, discussionGroupMemberBan, discussionGroupMemberDelete,
                    discussionGroupMembers, discussionGroupModeratorAdd, discussionGroupModeratorDelete,
                    discussionGroupModeratorEmailOrId, discussionGroupModerators, discussionGroupName,
                    discussionGroupPermisionsCommentPost, discussionGroupPermisionsCreatePost,
                    discussionGroupPermisionsInvite, discussionGroupWhoCanAccessEveryone,
                    discussionGroupWhoCanAccessMyCompany, discussionGroupWhoCanAccessSpecificPeople,
                    scrollview);
        }
        // getResourceName turns the id into its package:type/entry name for the message, for
        // example "com.zenvonor.mobile:id/scrollview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
