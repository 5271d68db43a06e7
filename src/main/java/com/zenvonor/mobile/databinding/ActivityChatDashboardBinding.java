/*
 * Binds the chat dashboard layout: inflate builds the view tree from activity_chat_dashboard and
 * passes it to bind, which looks up seven child views by id and stores them in public final
 * fields, so callers use them without their own lookups. The lookups run in a fixed order and stop
 * at the first one not found, and that view is reported by its resource name. Because the
 * constructor is private and called only after every lookup succeeds, an instance always holds all
 * seven views. The root LinearLayout is kept twice: privately for getRoot and publicly as
 * rootView.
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

public final class ActivityChatDashboardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores this same object here and in the public rootView field.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final MaterialToolbar actionbarNoChat;

    @NonNull
    public final FrameLayout containerDetail;

    @NonNull
    public final LinearLayout containerEmpty;

    @NonNull
    public final FrameLayout containerMain;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout rootMain;

    @NonNull
    public final LinearLayout rootView;

    private ActivityChatDashboardBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar actionbar,
            @NonNull MaterialToolbar actionbarNoChat, @NonNull FrameLayout containerDetail,
            @NonNull LinearLayout containerEmpty, @NonNull FrameLayout containerMain, @NonNull View divider,
            @NonNull LinearLayout rootMain, @NonNull LinearLayout rootView) {
        this.root = root;
        this.actionbar = actionbar;
        this.actionbarNoChat = actionbarNoChat;
        this.containerDetail = containerDetail;
        this.containerEmpty = containerEmpty;
        this.containerMain = containerMain;
        this.divider = divider;
        this.rootMain = rootMain;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityChatDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent only supplies parent-fitting layout params while attachment is left to
        // the next step; attachToParent set to true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatDashboardBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Each lookup assigns id first and breaks out of this block on null, so after the block id
        // names the first missing view. For example, if container_detail is absent, actionbar and
        // actionbar_no_chat have already been found, the remaining four lookups are skipped, and
        // the message names container_detail.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.actionbar_no_chat;
            MaterialToolbar actionbarNoChat = ViewBindings.findChildViewById(rootView, id);
            if (actionbarNoChat == null) {
                break missingId;
            }

            id = R.id.container_detail;
            FrameLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
            if (containerDetail == null) {
                break missingId;
            }

            id = R.id.container_empty;
            LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
            if (containerEmpty == null) {
                break missingId;
            }

            id = R.id.container_main;
            FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
            if (containerMain == null) {
                break missingId;
            }

            id = R.id.divider;
            // findChildViewById is generic, so each assignment also casts the found view to the
            // declared type and throws ClassCastException if the layout uses another widget class
            // under that id.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.root_main;
            LinearLayout rootMain = ViewBindings.findChildViewById(rootView, id);
            if (rootMain == null) {
                break missingId;
            }

            // The root needs no lookup; this cast and the one below throw ClassCastException if
            // the layout's root is not a LinearLayout.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new ActivityChatDashboardBinding((LinearLayout) rootView, actionbar, actionbarNoChat,
                    containerDetail, containerEmpty, containerMain, divider, rootMain, rootView_);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
