/*
 * Binds the add-post discussion layout: inflate builds activity_discussion_add_post, and bind
 * resolves nine child views by id into public final fields. These include the toolbar, the group
 * picker and its TextInputLayout, two MaterialButtons, topic and comment inputs, an image
 * RecyclerView and the ScrollView. Lookups run in declaration order and stop at the first null,
 * which is reported by resource name in a NullPointerException. A built instance therefore always
 * holds all nine views. getRoot returns the root LinearLayout, which is not looked up but cast
 * from the view passed to bind.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class ActivityDiscussionAddPostBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to LinearLayout, not a looked-up
     * child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final MaterialAutoCompleteTextView discussionGroups;

    @NonNull
    public final TextInputLayout discussionGroupsLayout;

    @NonNull
    public final MaterialButton discussionPostBrowse;

    @NonNull
    public final TextInputEditText discussionPostComment;

    @NonNull
    public final MaterialButton discussionPostInsertProductSearch;

    @NonNull
    public final TextInputEditText discussionPostTopic;

    @NonNull
    public final RecyclerView imagesGridview;

    @NonNull
    public final ScrollView scrollview;

    private ActivityDiscussionAddPostBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar,
            @NonNull MaterialAutoCompleteTextView discussionGroups,
            @NonNull TextInputLayout discussionGroupsLayout,
            @NonNull MaterialButton discussionPostBrowse,
            @NonNull TextInputEditText discussionPostComment,
            @NonNull MaterialButton discussionPostInsertProductSearch,
            @NonNull TextInputEditText discussionPostTopic, @NonNull RecyclerView imagesGridview,
            @NonNull ScrollView scrollview) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.discussionGroups = discussionGroups;
        this.discussionGroupsLayout = discussionGroupsLayout;
        this.discussionPostBrowse = discussionPostBrowse;
        this.discussionPostComment = discussionPostComment;
        this.discussionPostInsertProductSearch = discussionPostInsertProductSearch;
        this.discussionPostTopic = discussionPostTopic;
        this.imagesGridview = imagesGridview;
        this.scrollview = scrollview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscussionAddPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionAddPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params for it; the view is
        // attached by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_discussion_add_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscussionAddPostBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Each step sets id before its lookup and breaks out on null, so id names the first
        // missing view. For example, with images_gridview absent, the first seven lookups succeed,
        // scrollview is never looked up, and the message names images_gridview.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.discussion_groups;
            // The generic lookup casts on assignment, so a view of the wrong class under this id
            // throws ClassCastException rather than being reported as missing; the same holds for
            // every lookup below.
            MaterialAutoCompleteTextView discussionGroups = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroups == null) {
                break missingId;
            }

            id = R.id.discussion_groups_layout;
            // The auto-complete field and its enclosing TextInputLayout are bound separately under
            // two ids, and both must be present.
            TextInputLayout discussionGroupsLayout = ViewBindings.findChildViewById(rootView, id);
            if (discussionGroupsLayout == null) {
                break missingId;
            }

            id = R.id.discussion_post_browse;
            MaterialButton discussionPostBrowse = ViewBindings.findChildViewById(rootView, id);
            if (discussionPostBrowse == null) {
                break missingId;
            }

            id = R.id.discussion_post_comment;
            TextInputEditText discussionPostComment = ViewBindings.findChildViewById(rootView, id);
            if (discussionPostComment == null) {
                break missingId;
            }

            id = R.id.discussion_post_insert_product_search;
            MaterialButton discussionPostInsertProductSearch = ViewBindings.findChildViewById(rootView, id);
            if (discussionPostInsertProductSearch == null) {
                break missingId;
            }

            id = R.id.discussion_post_topic;
            TextInputEditText discussionPostTopic = ViewBindings.findChildViewById(rootView, id);
            if (discussionPostTopic == null) {
                break missingId;
            }

            id = R.id.images_gridview;
            // Bound as a RecyclerView, so the layout must place a RecyclerView under
            // images_gridview.
            RecyclerView imagesGridview = ViewBindings.findChildViewById(rootView, id);
            if (imagesGridview == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            // Reached only after all nine lookups have returned non-null views. The root cast
            // throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityDiscussionAddPostBinding((LinearLayout) rootView, actionbar,
                    discussionGroups, discussionGroupsLayout, discussionPostBrowse,
                    discussionPostComment, discussionPostInsertProductSearch, discussionPostTopic,
                    imagesGridview, scrollview);
        }
        // Only reachable through a break. getResourceName converts the failing id into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
