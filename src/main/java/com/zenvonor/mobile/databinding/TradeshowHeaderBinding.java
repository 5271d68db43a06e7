/*
 * Binds the tradeshow header layout, a RelativeLayout with a clear button and a search-criteria
 * text, to typed fields. bind looks up the button first and the text second and returns a binding
 * only when both are found. Otherwise it throws with the missing view's resource name.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class TradeshowHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the id btn_tradeshow_header_clear and stored only after the lookup returned
     * non-null.
     */
    @NonNull
    public final MaterialButton btnTradeshowHeaderClear;

    @NonNull
    public final TextView textSearchCriteria;

    private TradeshowHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnTradeshowHeaderClear,
            @NonNull TextView textSearchCriteria) {
        this.rootView = rootView;
        this.btnTradeshowHeaderClear = btnTradeshowHeaderClear;
        this.textSearchCriteria = textSearchCriteria;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeshowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind gets the header root itself; attachment to the
        // parent is done separately by addView when the flag is true.
        View root = inflater.inflate(R.layout.tradeshow_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A missing button breaks out before the text lookup, so only the button is reported even
        // if the text is also absent.
        missingId: {
            id = com.zenvonor.mobile.R.id.btn_tradeshow_header_clear;
            MaterialButton btnTradeshowHeaderClear = ViewBindings.findChildViewById(rootView, id);
            if (btnTradeshowHeaderClear == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textSearchCriteria;
            TextView textSearchCriteria = ViewBindings.findChildViewById(rootView, id);
            if (textSearchCriteria == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; otherwise it
            // throws ClassCastException.
            return new TradeshowHeaderBinding((RelativeLayout) rootView, btnTradeshowHeaderClear,
                    textSearchCriteria);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
