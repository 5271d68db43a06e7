/*
 * Binds the chat search layout: inflate builds activity_chat_search, and bind looks up the
 * toolbar, the container and the SearchView by id, failing at the first one that is absent. The
 * root LinearLayout is held privately for getRoot and also in the public rootView field. A built
 * instance holds all three child views, because the private constructor runs only after every
 * check has passed.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityChatSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SearchView searchView;

    private ActivityChatSearchBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar actionbar,
            @NonNull FrameLayout container, @NonNull LinearLayout rootView, @NonNull SearchView searchView) {
        this.root = root;
        this.actionbar = actionbar;
        this.container = container;
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; the view is added by hand when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatSearchBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // A null lookup breaks out with id still set to that lookup's resource, and the code after
        // the block turns it into the error message.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // This cast sits between two lookups, so a root that is not a LinearLayout throws
            // ClassCastException before the search view is checked, and no missing-id message is
            // produced.
            LinearLayout rootView_ = (LinearLayout) rootView;

            // If only searchView is missing, actionbar and container were both found and id is
            // left as R.id.searchView, so the exception names searchView.
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            return new ActivityChatSearchBinding((LinearLayout) rootView, actionbar, container, rootView_,
                    searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
