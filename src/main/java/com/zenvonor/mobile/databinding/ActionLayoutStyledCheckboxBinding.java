/*
 * Wraps the view tree of the action_layout_styled_checkbox layout, whose root is itself the
 * checkbox, so no child lookups are needed. getRoot hands back that AppCompatCheckBox directly.
 * Both inflate overloads end in bind, which only checks the root for null and casts it.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class ActionLayoutStyledCheckboxBinding implements ViewBinding {
    @NonNull
    private final AppCompatCheckBox rootView;

    private ActionLayoutStyledCheckboxBinding(@NonNull AppCompatCheckBox rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public AppCompatCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionLayoutStyledCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionLayoutStyledCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit the parent without
        // attaching the view; attaching is done by hand below, so attachToParent set to true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.action_layout_styled_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionLayoutStyledCheckboxBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not an AppCompatCheckBox.
        return new ActionLayoutStyledCheckboxBinding((AppCompatCheckBox) rootView);
    }
}
