/*
 * Binds the client view pager layout: inflate builds activity_client_view_pager, and bind resolves
 * the toolbar, the client_container_main FrameLayout and the root_main LinearLayout by id into
 * public final fields. Lookups stop at the first missing view, and a NullPointerException names
 * it. A built instance always has all three, since the private constructor is reached only after
 * every check.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityClientViewPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final FrameLayout clientContainerMain;

    @NonNull
    public final LinearLayout rootMain;

    private ActivityClientViewPagerBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar, @NonNull FrameLayout clientContainerMain,
            @NonNull LinearLayout rootMain) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.clientContainerMain = clientContainerMain;
        this.rootMain = rootMain;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClientViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClientViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached by hand afterwards, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_client_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClientViewPagerBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // id is updated before each lookup, so after a break it identifies the first view that was
        // not found; for example, with root_main absent, the first two checks pass and root_main
        // is reported.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.client_container_main;
            FrameLayout clientContainerMain = ViewBindings.findChildViewById(rootView, id);
            if (clientContainerMain == null) {
                break missingId;
            }

            id = R.id.root_main;
            LinearLayout rootMain = ViewBindings.findChildViewById(rootView, id);
            if (rootMain == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout's root has another
            // type.
            return new ActivityClientViewPagerBinding((LinearLayout) rootView, actionbar,
                    clientContainerMain, rootMain);
        }
        // getResourceName converts the failing id into its package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
