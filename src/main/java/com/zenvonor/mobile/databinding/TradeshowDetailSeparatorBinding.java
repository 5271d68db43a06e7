/*
 * Wraps the tradeshow detail separator layout in a binding that holds only its LinearLayout root,
 * because bind looks up no child views; inflate builds the layout and bind wraps it.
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

public final class TradeshowDetailSeparatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TradeshowDetailSeparatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeshowDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the layout root rather than the parent reaches bind;
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.tradeshow_detail_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowDetailSeparatorBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TradeshowDetailSeparatorBinding((LinearLayout) rootView);
    }
}
