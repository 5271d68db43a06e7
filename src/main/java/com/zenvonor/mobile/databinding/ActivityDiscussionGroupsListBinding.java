/*
 * Binds the discussion groups list layout, whose only required child is the toolbar with id
 * R.id.actionbar. inflate inflates R.layout.activity_discussion_groups_list and passes the root to
 * bind. bind looks the toolbar up below the root and throws a NullPointerException naming the id
 * if it is missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityDiscussionGroupsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    private ActivityDiscussionGroupsListBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar) {
        this.rootView = rootView;
        this.actionbar = actionbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscussionGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionGroupsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false hands the layout root itself to bind, and parent only supplies
        // LayoutParams; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_discussion_groups_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscussionGroupsListBinding bind(@NonNull View rootView) {
        int __id;
        __id = R.id.actionbar;
        MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, __id);
        if (actionbar == null) {
            // A single lookup needs no labeled block. The message carries the resource name, for
            // example "com.zenvonor.mobile:id/actionbar".
            final String resourceName = rootView.getResources().getResourceName(__id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityDiscussionGroupsListBinding((LinearLayout) rootView, actionbar);
    }
}
