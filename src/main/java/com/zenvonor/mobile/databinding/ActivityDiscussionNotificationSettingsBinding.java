/*
 * Binds the discussion notification settings layout, exposing five CheckBox toggles, a save button
 * and the toolbar as final fields. Either inflate method inflates
 * R.layout.activity_discussion_notification_settings without attaching it, optionally adds it to
 * parent, and passes the root to bind. bind resolves the seven children in declaration order and
 * returns a binding only when every lookup succeeds. The first miss ends the search and becomes a
 * NullPointerException carrying that id's resource name. The binding holds view references only,
 * so checkbox state is always read from the views themselves.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

/**
 * All public fields are final and set once in the constructor, so the view references cannot be
 * swapped after binding.
 */
public final class ActivityDiscussionNotificationSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final CheckBox discussionNotificationAlertNewComment;

    @NonNull
    public final CheckBox discussionNotificationAlertNewPost;

    @NonNull
    public final CheckBox discussionNotificationAlertSomeoneComment;

    /**
     * The daily and weekly digest options are independent CheckBox fields; nothing here prevents
     * both from being checked at once.
     */
    @NonNull
    public final CheckBox discussionNotificationDailyDigest;

    @NonNull
    public final CheckBox discussionNotificationWeeklyDigest;

    /**
     * The save button is looked up last, so it is reported as missing only when every other view
     * was found.
     */
    @NonNull
    public final MaterialButton save;

    /**
     * Private, so only bind creates instances, and it does so only after checking every argument
     * non-null.
     */
    private ActivityDiscussionNotificationSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar,
            @NonNull CheckBox discussionNotificationAlertNewComment,
            @NonNull CheckBox discussionNotificationAlertNewPost,
            @NonNull CheckBox discussionNotificationAlertSomeoneComment,
            @NonNull CheckBox discussionNotificationDailyDigest,
            @NonNull CheckBox discussionNotificationWeeklyDigest, @NonNull MaterialButton save) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.discussionNotificationAlertNewComment = discussionNotificationAlertNewComment;
        this.discussionNotificationAlertNewPost = discussionNotificationAlertNewPost;
        this.discussionNotificationAlertSomeoneComment = discussionNotificationAlertSomeoneComment;
        this.discussionNotificationDailyDigest = discussionNotificationDailyDigest;
        this.discussionNotificationWeeklyDigest = discussionNotificationWeeklyDigest;
        this.save = save;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscussionNotificationSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no LayoutParams are derived from a container and the
        // root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionNotificationSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_discussion_notification_settings, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root already inflated from this layout. The root must be a LinearLayout, or the
     * final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityDiscussionNotificationSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id assignment comes before its lookup, so a break leaves id pointing at the view
        // that was null. For example, with both digest boxes missing, daily_digest is checked
        // first and is the one named.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.discussion_notification_alert_new_comment;
            // A missing child shows up as a null result, not an exception, which is why each
            // lookup is followed by a null check.
            CheckBox discussionNotificationAlertNewComment = ViewBindings.findChildViewById(rootView, id);
            if (discussionNotificationAlertNewComment == null) {
                break missingId;
            }

            id = R.id.discussion_notification_alert_new_post;
            CheckBox discussionNotificationAlertNewPost = ViewBindings.findChildViewById(rootView, id);
            if (discussionNotificationAlertNewPost == null) {
                break missingId;
            }

            id = R.id.discussion_notification_alert_someone_comment;
            CheckBox discussionNotificationAlertSomeoneComment = ViewBindings.findChildViewById(rootView, id);
            if (discussionNotificationAlertSomeoneComment == null) {
                break missingId;
            }

            id = R.id.discussion_notification_daily_digest;
            CheckBox discussionNotificationDailyDigest = ViewBindings.findChildViewById(rootView, id);
            if (discussionNotificationDailyDigest == null) {
                break missingId;
            }

            id = R.id.discussion_notification_weekly_digest;
            CheckBox discussionNotificationWeeklyDigest = ViewBindings.findChildViewById(rootView, id);
            if (discussionNotificationWeeklyDigest == null) {
                break missingId;
            }

            id = R.id.save;
            MaterialButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so every field of the new binding is
            // non-null.
            return new ActivityDiscussionNotificationSettingsBinding((LinearLayout) rootView,
                    actionbar, discussionNotificationAlertNewComment,
                    discussionNotificationAlertNewPost,
                    discussionNotificationAlertSomeoneComment, discussionNotificationDailyDigest,
                    discussionNotificationWeeklyDigest, save);
        }
        // Resolves the id to its resource name, for example "com.zenvonor.mobile:id/save" if the save
        // button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
