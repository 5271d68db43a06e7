/*
 * Binds the tradeshow item layout, a ConstraintLayout holding a card, a description text, an image
 * button and a progress bar, to typed fields. inflate builds the layout and passes its root to
 * bind. bind checks the four children in the order card, description, image, loading indicator.
 * Ids come from the imported R class, the same class the fully qualified names elsewhere refer to.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TradeshowItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView tradeshowDescription;

    /**
     * The generic lookup result is assigned to an ImageButton variable, so the view with this id
     * must be an ImageButton or subclass; any other class fails that assignment with
     * ClassCastException.
     */
    @NonNull
    public final ImageButton tradeshowImage;

    @NonNull
    public final ProgressBar tradeshowLoading;

    private TradeshowItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull TextView tradeshowDescription,
            @NonNull ImageButton tradeshowImage, @NonNull ProgressBar tradeshowLoading) {
        this.rootView = rootView;
        this.card = card;
        this.tradeshowDescription = tradeshowDescription;
        this.tradeshowImage = tradeshowImage;
        this.tradeshowLoading = tradeshowLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeshowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the item root rather than the parent; addView
        // then attaches it only when the caller asks.
        View root = inflater.inflate(R.layout.tradeshow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: the card is found but the description is missing. The break comes after the
        // description lookup with id equal to R.id.tradeshowDescription, so that name is reported
        // and the image and progress bar are never looked up.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.tradeshowDescription;
            TextView tradeshowDescription = ViewBindings.findChildViewById(rootView, id);
            if (tradeshowDescription == null) {
                break missingId;
            }

            id = R.id.tradeshowImage;
            ImageButton tradeshowImage = ViewBindings.findChildViewById(rootView, id);
            if (tradeshowImage == null) {
                break missingId;
            }

            id = R.id.tradeshowLoading;
            ProgressBar tradeshowLoading = ViewBindings.findChildViewById(rootView, id);
            if (tradeshowLoading == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is reached only after all four children are found.
            return new TradeshowItemBinding((ConstraintLayout) rootView, card,
                    tradeshowDescription, tradeshowImage, tradeshowLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
