/*
 * Binds the client history filter layout: inflate builds activity_client_history_filter, then bind
 * finds the toolbar and four TextInputEditText fields and exposes them as public final fields.
 * Lookups run in a fixed order, and the first one not found stops binding with its resource name
 * in the message. A constructed instance therefore always holds all five views. getRoot returns
 * the layout's root LinearLayout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityClientHistoryFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final TextInputEditText categoryButton;

    @NonNull
    public final TextInputEditText fromDateButton;

    @NonNull
    public final TextInputEditText searchTxt;

    @NonNull
    public final TextInputEditText toDateButton;

    private ActivityClientHistoryFilterBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText categoryButton,
            @NonNull TextInputEditText fromDateButton, @NonNull TextInputEditText searchTxt,
            @NonNull TextInputEditText toDateButton) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.categoryButton = categoryButton;
        this.fromDateButton = fromDateButton;
        this.searchTxt = searchTxt;
        this.toDateButton = toDateButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClientHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClientHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params without attaching the
        // view; attachToParent set to true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_client_history_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClientHistoryFilterBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // This labelled block works as an early exit. For example, a layout lacking to_date_button
        // passes the first four checks, breaks with id equal to R.id.to_date_button, and that name
        // appears in the exception.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.category_button;
            // The generic lookup casts to TextInputEditText on assignment, so a different widget
            // under this id throws ClassCastException instead of reporting a missing id.
            TextInputEditText categoryButton = ViewBindings.findChildViewById(rootView, id);
            if (categoryButton == null) {
                break missingId;
            }

            id = R.id.from_date_button;
            TextInputEditText fromDateButton = ViewBindings.findChildViewById(rootView, id);
            if (fromDateButton == null) {
                break missingId;
            }

            id = R.id.search_txt;
            TextInputEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
            if (searchTxt == null) {
                break missingId;
            }

            id = R.id.to_date_button;
            TextInputEditText toDateButton = ViewBindings.findChildViewById(rootView, id);
            if (toDateButton == null) {
                break missingId;
            }

            // Reached only when all five lookups have succeeded. The cast requires the layout's
            // root to be a LinearLayout.
            return new ActivityClientHistoryFilterBinding((LinearLayout) rootView, actionbar, categoryButton,
                    fromDateButton, searchTxt, toDateButton);
        }
        // Only reachable by a break. getResourceName gives the package:type/name form of the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
