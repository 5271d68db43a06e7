/*
 * Holds typed references to the views of the project_detail_orders layout. inflate creates the
 * layout and hands it to bind, which looks up each required child by id and throws as soon as one
 * is absent. The root LinearLayout is stored twice: as the private rootView_ returned by getRoot,
 * and as the public rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class ProjectDetailOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final FloatingActionButton createNewForm;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ListView list;

    /**
     * This is the same object as rootView_; bind passes the root cast once for both.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    @NonNull
    public final TextView textMatchCount;

    @NonNull
    public final TextView textSortBy;

    private ProjectDetailOrdersBinding(@NonNull LinearLayout rootView_,
            @NonNull FloatingActionButton createNewForm, @NonNull TextView emptyView,
            @NonNull ListView list, @NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull TextView textMatchCount,
            @NonNull TextView textSortBy) {
        this.rootView_ = rootView_;
        this.createNewForm = createNewForm;
        this.emptyView = emptyView;
        this.list = list;
        this.rootView = rootView;
        this.swipeRefreshView = swipeRefreshView;
        this.textMatchCount = textMatchCount;
        this.textSortBy = textSortBy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ProjectDetailOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so no parent layout params apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectDetailOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, which bind
        // needs. Passing attachToParent true with a null parent fails with NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.project_detail_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectDetailOrdersBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that finds nothing breaks out of this block with id still holding the
        // missing id. For example, if empty_view is absent, the error names empty_view, and later
        // views are never looked up.
        missingId: {
            id = R.id.create_new_form;
            FloatingActionButton createNewForm = ViewBindings.findChildViewById(rootView, id);
            if (createNewForm == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The list uses the platform id android.R.id.list, not an app id.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root is not looked up by id, only cast, so a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout rootViewLayout = (LinearLayout) rootView;

            id = R.id.swipe_refresh_view;
            SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            id = R.id.textMatchCount;
            TextView textMatchCount = ViewBindings.findChildViewById(rootView, id);
            if (textMatchCount == null) {
                break missingId;
            }

            id = R.id.textSortBy;
            TextView textSortBy = ViewBindings.findChildViewById(rootView, id);
            if (textSortBy == null) {
                break missingId;
            }

            return new ProjectDetailOrdersBinding(rootViewLayout, createNewForm, emptyView,
                    list, rootViewLayout, swipeRefreshView, textMatchCount, textSortBy);
        }
        // Turns the id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
