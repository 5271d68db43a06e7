/*
 * Binds the tradeshow list cell layout to typed fields: a downloaded-indicator image and four
 * texts for city, dates, name and venue. One LinearLayout fills both the private root and the
 * public frontLayoutCell field. bind checks the five children in order and throws with the first
 * missing one's resource name.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TradeshowListCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never looked up by id. bind assigns the cast root here, so it is always the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout frontLayoutCell;

    /**
     * Required like the text fields: if absent, bind throws before any text is looked up.
     */
    @NonNull
    public final ImageView showDownloaded;

    @NonNull
    public final TextView textTradeshowCity;

    @NonNull
    public final TextView textTradeshowDates;

    @NonNull
    public final TextView textTradeshowName;

    @NonNull
    public final TextView textTradeshowVenue;

    private TradeshowListCellBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout frontLayoutCell,
            @NonNull ImageView showDownloaded, @NonNull TextView textTradeshowCity,
            @NonNull TextView textTradeshowDates, @NonNull TextView textTradeshowName,
            @NonNull TextView textTradeshowVenue) {
        this.rootView = rootView;
        this.frontLayoutCell = frontLayoutCell;
        this.showDownloaded = showDownloaded;
        this.textTradeshowCity = textTradeshowCity;
        this.textTradeshowDates = textTradeshowDates;
        this.textTradeshowName = textTradeshowName;
        this.textTradeshowVenue = textTradeshowVenue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeshowListCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowListCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater leaves the root unattached so bind gets the cell root rather than the
        // parent; addView attaches it when asked.
        View root = inflater.inflate(R.layout.tradeshow_list_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowListCellBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another class throws ClassCastException
        // before any child is checked.
        missingId: {
            // The root view doubles as the front cell layout.
            LinearLayout frontLayoutCell = (LinearLayout) rootView;

            // When every child is missing, the first break leaves id at showDownloaded, so only
            // that name appears in the message.
            id = com.zenvonor.mobile.R.id.showDownloaded;
            ImageView showDownloaded = ViewBindings.findChildViewById(rootView, id);
            if (showDownloaded == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textTradeshowCity;
            TextView textTradeshowCity = ViewBindings.findChildViewById(rootView, id);
            if (textTradeshowCity == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textTradeshowDates;
            TextView textTradeshowDates = ViewBindings.findChildViewById(rootView, id);
            if (textTradeshowDates == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textTradeshowName;
            TextView textTradeshowName = ViewBindings.findChildViewById(rootView, id);
            if (textTradeshowName == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textTradeshowVenue;
            TextView textTradeshowVenue = ViewBindings.findChildViewById(rootView, id);
            if (textTradeshowVenue == null) {
                break missingId;
            }

            // frontLayoutCell is passed twice, filling both the root and the public
            // frontLayoutCell field.
            return new TradeshowListCellBinding(frontLayoutCell, frontLayoutCell,
                    showDownloaded, textTradeshowCity, textTradeshowDates, textTradeshowName,
                    textTradeshowVenue);
        }
        // Example: if only the venue text is missing, the message is "Missing required view with
        // ID: com.zenvonor.mobile:id/textTradeshowVenue".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
