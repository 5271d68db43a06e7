/*
 * Gives typed access to the tradeshow detail header layout: a card, a logo image, two date texts,
 * the show name and two venue lines. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up each required child by id and builds the binding only when every one is
 * found. Otherwise it throws with the first missing id. The LinearLayout root is held privately
 * and returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TradeshowDetailHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of any
     * other class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView headerCard;

    @NonNull
    public final ImageView imageLogoShow;

    @NonNull
    public final TextView textDates;

    @NonNull
    public final TextView textDatesDays;

    @NonNull
    public final TextView textTradeshowName;

    @NonNull
    public final TextView textVenue1stLine;

    @NonNull
    public final TextView textVenue2ndLine;

    /**
     * Private so that instances come only from bind, which passes a found, non-null view for every
     * argument.
     */
    private TradeshowDetailHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull CardView headerCard, @NonNull ImageView imageLogoShow,
            @NonNull TextView textDates, @NonNull TextView textDatesDays,
            @NonNull TextView textTradeshowName, @NonNull TextView textVenue1stLine,
            @NonNull TextView textVenue2ndLine) {
        this.rootView = rootView;
        this.headerCard = headerCard;
        this.imageLogoShow = imageLogoShow;
        this.textDates = textDates;
        this.textDatesDays = textDatesDays;
        this.textTradeshowName = textTradeshowName;
        this.textVenue1stLine = textVenue1stLine;
        this.textVenue2ndLine = textVenue2ndLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeshowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when a parent is given, because with attach set
        // it returns the parent instead of the layout root, and bind needs the layout root. A
        // non-null parent still supplies layout params, and addView attaches the root afterwards
        // when asked.
        View root = inflater.inflate(R.layout.tradeshow_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowDetailHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below. Lookups run top to bottom, so the first missing view stops the rest from being
        // checked.
        missingId: {
            id = com.zenvonor.mobile.R.id.header_card;
            CardView headerCard = ViewBindings.findChildViewById(rootView, id);
            if (headerCard == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.imageLogoShow;
            ImageView imageLogoShow = ViewBindings.findChildViewById(rootView, id);
            if (imageLogoShow == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textDates;
            TextView textDates = ViewBindings.findChildViewById(rootView, id);
            if (textDates == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textDatesDays;
            TextView textDatesDays = ViewBindings.findChildViewById(rootView, id);
            if (textDatesDays == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textTradeshowName;
            TextView textTradeshowName = ViewBindings.findChildViewById(rootView, id);
            if (textTradeshowName == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textVenue1stLine;
            TextView textVenue1stLine = ViewBindings.findChildViewById(rootView, id);
            if (textVenue1stLine == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.textVenue2ndLine;
            TextView textVenue2ndLine = ViewBindings.findChildViewById(rootView, id);
            if (textVenue2ndLine == null) {
                break missingId;
            }

            return new TradeshowDetailHeaderBinding((LinearLayout) rootView, headerCard,
                    imageLogoShow, textDates, textDatesDays, textTradeshowName, textVenue1stLine,
                    textVenue2ndLine);
        }
        // getResourceName turns the id into its full resource name, for example
        // "com.zenvonor.mobile:id/textDates" when the dates text is absent, and the exception
        // message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
