/*
 * Binds the single-panel detail layout: inflate builds activity_detail_one_panel, and bind looks
 * up the toolbar, the details FrameLayout, the options_nav Spinner and the ViewPager. It stores
 * them in public final fields for callers. The lookups are ordered, and the first one that returns
 * null ends binding with a NullPointerException naming that id. The root LinearLayout is exposed
 * only through getRoot.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityDetailOnePanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    @NonNull
    public final FrameLayout detailsLayout;

    @NonNull
    public final Spinner optionsNav;

    @NonNull
    public final ViewPager viewPager;

    private ActivityDetailOnePanelBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar, @NonNull FrameLayout detailsLayout,
            @NonNull Spinner optionsNav, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.detailsLayout = detailsLayout;
        this.optionsNav = optionsNav;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailOnePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailOnePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching is done separately, so attachToParent
        // set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_detail_one_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailOnePanelBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // A null lookup breaks out with id still holding that view's resource; for example, a
        // missing view_pager is reported only after the other three have been found.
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

            id = R.id.options_nav;
            // Here options_nav is typed as a Spinner; the generic lookup casts on assignment and
            // throws ClassCastException if the layout puts another widget under this id.
            Spinner optionsNav = ViewBindings.findChildViewById(rootView, id);
            if (optionsNav == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new ActivityDetailOnePanelBinding((LinearLayout) rootView, actionbar, detailsLayout,
                    optionsNav, viewPager);
        }
        // Reachable only by a break. getResourceName turns id into a package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
