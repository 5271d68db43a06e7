/*
 * Binds the project_detail_presentations layout: inflate creates it and bind looks up each
 * required child by id, throwing on the first one absent. The fab_options child is an included
 * layout, so bind wraps it in its own PresentationsFabMenuBinding and exposes that nested binding
 * instead of a plain view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public final class ProjectDetailPresentationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyView;

    /**
     * This is the nested binding for the included menu layout, so its own views are reached
     * through it.
     */
    @NonNull
    public final PresentationsFabMenuBinding fabOptions;

    @NonNull
    public final ExpandableStickyListHeadersListView list;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    private ProjectDetailPresentationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView emptyView, @NonNull PresentationsFabMenuBinding fabOptions,
            @NonNull ExpandableStickyListHeadersListView list,
            @NonNull SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.fabOptions = fabOptions;
        this.list = list;
        this.swipeRefreshView = swipeRefreshView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectDetailPresentationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectDetailPresentationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.project_detail_presentations, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectDetailPresentationsBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id naming the missing view, and the lookups
        // after it are skipped.
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fab_options;
            View fabOptions = ViewBindings.findChildViewById(rootView, id);
            if (fabOptions == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups and can throw on its own if the
            // included layout lacks views it requires.
            PresentationsFabMenuBinding binding_fabOptions = PresentationsFabMenuBinding.bind(fabOptions);

            id = android.R.id.list;
            ExpandableStickyListHeadersListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_view;
            SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; it is cast, not looked up.
            return new ProjectDetailPresentationsBinding((ConstraintLayout) rootView, emptyView,
                    binding_fabOptions, list, swipeRefreshView);
        }
        // The resource name of the first missing id becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
