/*
 * Binds the discussion post detail layout, whose FrameLayout root holds a toolbar, an empty-state
 * text, a list and a swipe-to-refresh container. inflate builds
 * R.layout.activity_discussion_post_detail and passes the root to bind. bind finds the four
 * children in order and throws a NullPointerException naming the first one missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityDiscussionPostDetailBinding implements ViewBinding {
    /**
     * The root type here is FrameLayout, unlike the LinearLayout roots of the neighbouring
     * bindings, so getRoot returns FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ListView list;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    private ActivityDiscussionPostDetailBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialToolbar actionbar, @NonNull TextView emptyView,
            @NonNull ListView list, @NonNull SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.emptyView = emptyView;
        this.list = list;
        this.swipeRefreshView = swipeRefreshView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscussionPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root for bind; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_discussion_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscussionPostDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The list uses the platform id android.R.id.list rather than an app id, so the layout
            // must declare @android:id/list. If it is missing, the message ends in
            // "android:id/list".
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Looked up last, so a missing refresh container is reported only when the toolbar,
            // empty view and list were all found.
            id = R.id.swipe_refresh_view;
            SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivityDiscussionPostDetailBinding((FrameLayout) rootView, actionbar,
                    emptyView, list, swipeRefreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
