/*
 * Binds the discussion invite layout, which holds a toolbar, a bottom instruction text, an invite
 * button and an input for a member's email or id. inflate builds
 * R.layout.activity_discussion_invite and passes the root to bind. bind finds the four children in
 * order and either returns a binding whose fields never change or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityDiscussionInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final TextView instructionsBottomText;

    @NonNull
    public final MaterialButton invite;

    @NonNull
    public final TextInputEditText memberEmailOrId;

    private ActivityDiscussionInviteBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar, @NonNull TextView instructionsBottomText,
            @NonNull MaterialButton invite, @NonNull TextInputEditText memberEmailOrId) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.instructionsBottomText = instructionsBottomText;
        this.invite = invite;
        this.memberEmailOrId = memberEmailOrId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscussionInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation so that bind receives the layout root
        // instead of parent; a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_discussion_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscussionInviteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order matters only for error reporting. If both invite and member_email_or_id are
        // missing, the break at invite fires first and the message names invite.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.instructions_bottom_text;
            TextView instructionsBottomText = ViewBindings.findChildViewById(rootView, id);
            if (instructionsBottomText == null) {
                break missingId;
            }

            id = R.id.invite;
            MaterialButton invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.member_email_or_id;
            TextInputEditText memberEmailOrId = ViewBindings.findChildViewById(rootView, id);
            if (memberEmailOrId == null) {
                break missingId;
            }

            // Every argument has already been checked non-null; the cast needs the layout root to
            // be a LinearLayout, or it throws ClassCastException.
            return new ActivityDiscussionInviteBinding((LinearLayout) rootView, actionbar,
                    instructionsBottomText, invite, memberEmailOrId);
        }
        // getResourceName turns the int id into package:type/entry text, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
