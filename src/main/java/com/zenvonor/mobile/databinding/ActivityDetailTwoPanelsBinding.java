/*
 * Binds the two-panel detail layout: inflate builds activity_detail_two_panels, and bind resolves
 * six child views into public final fields. These are a toolbar, a details FrameLayout, a menu
 * LinearLayout, a title TextView, the options_nav ListView and a ViewPager. Lookups follow a fixed
 * order, and the first missing one aborts with its resource name. Every constructed instance holds
 * all six views, because the private constructor is called only after every check.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityDetailTwoPanelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final FrameLayout detailsLayout;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final TextView navTitle;

    @NonNull
    public final ListView optionsNav;

    @NonNull
    public final ViewPager viewPager;

    private ActivityDetailTwoPanelsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar, @NonNull FrameLayout detailsLayout,
            @NonNull LinearLayout menuLayout, @NonNull TextView navTitle,
            @NonNull ListView optionsNav, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.detailsLayout = detailsLayout;
        this.menuLayout = menuLayout;
        this.navTitle = navTitle;
        this.optionsNav = optionsNav;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailTwoPanelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailTwoPanelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params that fit that parent without attaching it;
        // attachToParent set to true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_detail_two_panels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailTwoPanelsBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The labelled block is the single exit for failed lookups. For example, if nav_title is
        // absent, id is R.id.nav_title when the block breaks, so options_nav and view_pager are
        // never looked up.
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.details_layout;
            FrameLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.menu_layout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.nav_title;
            TextView navTitle = ViewBindings.findChildViewById(rootView, id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.options_nav;
            // The same options_nav id is bound as a Spinner in the one-panel binding but as a
            // ListView here, so each layout must use the matching widget, or the assignment cast
            // throws ClassCastException.
            ListView optionsNav = ViewBindings.findChildViewById(rootView, id);
            if (optionsNav == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups have succeeded; the root must be a LinearLayout
            // for the cast.
            return new ActivityDetailTwoPanelsBinding((LinearLayout) rootView, actionbar, detailsLayout,
                    menuLayout, navTitle, optionsNav, viewPager);
        }
        // Only reached through a break. getResourceName renders the failing id as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
