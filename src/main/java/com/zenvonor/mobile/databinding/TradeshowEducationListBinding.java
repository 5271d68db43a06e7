/*
 * Binds the tradeshow education list screen: a LinearLayout root with a toolbar, a tab layout and
 * a view pager. bind checks the three children in the order toolbar, tabs, pager and throws with
 * the name of the first one absent. The root is stored twice, privately in rootView_ for getRoot
 * and publicly as rootView, and both hold the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;

public final class TradeshowEducationListBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this apart from the public rootView field. Both reference the
     * same view because bind passes rootView_ for each.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final MaterialToolbar actionbar;

    /**
     * Same object that getRoot returns, exposed as a field because bind passes the cast root for
     * it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager viewPager;

    private TradeshowEducationListBinding(@NonNull LinearLayout rootView_,
            @NonNull MaterialToolbar actionbar, @NonNull LinearLayout rootView,
            @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
        this.rootView_ = rootView_;
        this.actionbar = actionbar;
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static TradeshowEducationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowEducationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root and not the parent; attaching, if
        // requested, happens by addView afterwards.
        View root = inflater.inflate(R.layout.tradeshow_education_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowEducationListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.zenvonor.mobile.R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            // The cast comes after the toolbar check, so a missing toolbar is reported before a
            // root of the wrong class would throw ClassCastException.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = com.zenvonor.mobile.R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            // The pager is the last lookup; reaching the return means all three children were
            // found.
            id = com.zenvonor.mobile.R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView_ fills both the private root and the public rootView parameter.
            return new TradeshowEducationListBinding(rootView_, actionbar, rootView_,
                    tablayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
