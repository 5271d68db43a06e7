/*
 * Binds the project_detail_products layout, whose FrameLayout root holds an empty-state text, a
 * list and a swipe-to-refresh container. inflate creates the layout and passes it to bind, which
 * finds each child by id in a fixed order and throws naming the first one absent.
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

import com.zenvonor.mobile.R;

public final class ProjectDetailProductsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ListView list;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    private ProjectDetailProductsBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
            @NonNull ListView list, @NonNull SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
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
    public static ProjectDetailProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectDetailProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.project_detail_products, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException;
        // the view is inflated unattached so bind always gets the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectDetailProductsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves its id in id and jumps past the return to the throw below.
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The list is found by the platform id android.R.id.list.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_view;
            SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            // The root is cast, not checked, so a root that is not a FrameLayout throws
            // ClassCastException.
            return new ProjectDetailProductsBinding((FrameLayout) rootView, emptyView, list,
                    swipeRefreshView);
        }
        // The message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
