/*
 * Binds the discussion posts dashboard layout, keeping only its LinearLayout root and no child
 * view fields. inflate builds R.layout.activity_discussion_posts_dashboard and hands the root to
 * bind, which only checks for null and casts.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class ActivityDiscussionPostsDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityDiscussionPostsDashboardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscussionPostsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionPostsDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_discussion_posts_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscussionPostsDashboardBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only validation; a null rootView fails here
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ActivityDiscussionPostsDashboardBinding((LinearLayout) rootView);
    }
}
