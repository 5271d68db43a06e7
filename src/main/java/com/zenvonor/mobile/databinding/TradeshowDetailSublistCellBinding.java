/*
 * Binds the tradeshow detail sublist cell layout, a RelativeLayout holding an image and a text, to
 * typed fields. inflate builds the layout and passes its root to bind. bind looks up the image and
 * then the text and constructs the binding only if both exist. A missing one ends in an exception
 * naming its id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TradeshowDetailSublistCellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Both public view fields are final and set once by the private constructor, which bind calls
     * only with non-null lookups.
     */
    @NonNull
    public final ImageView imageCellTradeshowDetailList;

    @NonNull
    public final TextView textCellTradeshowDetailList;

    private TradeshowDetailSublistCellBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageCellTradeshowDetailList,
            @NonNull TextView textCellTradeshowDetailList) {
        this.rootView = rootView;
        this.imageCellTradeshowDetailList = imageCellTradeshowDetailList;
        this.textCellTradeshowDetailList = textCellTradeshowDetailList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeshowDetailSublistCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowDetailSublistCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set, the inflater would return the parent instead of the cell root, so it is
        // always told not to attach. The root is added to the parent by hand when requested.
        View root = inflater.inflate(R.layout.tradeshow_detail_sublist_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowDetailSublistCellBinding bind(@NonNull View rootView) {
        int id;
        // If the image is missing, the block is left before the text lookup runs. id then still
        // names the image, and whether the text exists is never checked.
        missingId: {
            id = com.zenvonor.mobile.R.id.imageCellTradeshowDetailList;
            ImageView imageCellTradeshowDetailList = ViewBindings.findChildViewById(rootView, id);
            if (imageCellTradeshowDetailList == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textCellTradeshowDetailList;
            TextView textCellTradeshowDetailList = ViewBindings.findChildViewById(rootView, id);
            if (textCellTradeshowDetailList == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; any other class
            // throws ClassCastException here even when both children were found.
            return new TradeshowDetailSublistCellBinding((RelativeLayout) rootView,
                    imageCellTradeshowDetailList, textCellTradeshowDetailList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
