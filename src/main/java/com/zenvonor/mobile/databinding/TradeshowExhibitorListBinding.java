/*
 * Binds the tradeshow exhibitor list screen to typed fields: a toolbar, a frame container, a
 * nearby-exhibitors panel with its RecyclerView, a floating scan button, tabs, a filter text and a
 * view pager. inflate builds the layout and hands its root to bind, which looks up the eight
 * children in a fixed order. The binding is built only when each is found, and the first missing
 * one is named in the thrown exception. The LinearLayout root is cast once and stored in both the
 * private rootView_ and the public rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;

public final class TradeshowExhibitorListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final FrameLayout container;

    /**
     * The panel and its list are looked up separately from the root, each by its own id, and both
     * must be present for bind to succeed.
     */
    @NonNull
    public final LinearLayout nearbyExhibitors;

    @NonNull
    public final RecyclerView nearbyExhibitorsList;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FloatingActionButton scan;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView textFilteredBy;

    @NonNull
    public final ViewPager viewPager;

    private TradeshowExhibitorListBinding(@NonNull LinearLayout rootView_,
            @NonNull MaterialToolbar actionbar, @NonNull FrameLayout container,
            @NonNull LinearLayout nearbyExhibitors, @NonNull RecyclerView nearbyExhibitorsList,
            @NonNull LinearLayout rootView, @NonNull FloatingActionButton scan,
            @NonNull TabLayout tablayout, @NonNull TextView textFilteredBy,
            @NonNull ViewPager viewPager) {
        this.rootView_ = rootView_;
        this.actionbar = actionbar;
        this.container = container;
        this.nearbyExhibitors = nearbyExhibitors;
        this.nearbyExhibitorsList = nearbyExhibitorsList;
        this.rootView = rootView;
        this.scan = scan;
        this.tablayout = tablayout;
        this.textFilteredBy = textFilteredBy;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static TradeshowExhibitorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowExhibitorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root even when a parent is given, since
        // attaching would make the inflater return the parent. The parent, if any, still provides
        // layout params, and addView attaches the root when requested.
        View root = inflater.inflate(R.layout.tradeshow_exhibitor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowExhibitorListBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported when several views are missing. With both
        // the container and the scan button absent, the break happens at the container, so only
        // its name goes into the message.
        missingId: {
            id = com.zenvonor.mobile.R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.nearby_exhibitors;
            LinearLayout nearbyExhibitors = ViewBindings.findChildViewById(rootView, id);
            if (nearbyExhibitors == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.nearby_exhibitors_list;
            RecyclerView nearbyExhibitorsList = ViewBindings.findChildViewById(rootView, id);
            if (nearbyExhibitorsList == null) {
                break missingId;
            }

            // The cast sits between lookups. Once the first four children are found, a root that
            // is not a LinearLayout throws ClassCastException here before scan is checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = com.zenvonor.mobile.R.id.scan;
            FloatingActionButton scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.text_filtered_by;
            TextView textFilteredBy = ViewBindings.findChildViewById(rootView, id);
            if (textFilteredBy == null) {
                break missingId;
            }

            id = com.zenvonor.mobile.R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView_ is passed for both the root and the rootView parameter, so the two fields
            // always refer to one view.
            return new TradeshowExhibitorListBinding(rootView_, actionbar, container,
                    nearbyExhibitors, nearbyExhibitorsList, rootView_, scan, tablayout,
                    textFilteredBy, viewPager);
        }
        // With only text_filtered_by missing, id holds that id and the message reads "Missing
        // required view with ID: com.zenvonor.mobile:id/text_filtered_by".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
