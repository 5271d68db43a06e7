/*
 * Binds the tradeshow list activity layout: a LinearLayout root with a toolbar, a ViewPager2 and a
 * tab layout. The one-argument inflate passes no parent, so nothing is attached and the root gets
 * no parent layout params. bind requires the toolbar, the pager and the tabs in that order and
 * throws naming the first absent one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;

public final class TradeshowListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar actionbar;

    /**
     * A ViewPager2, unlike the ViewPager used by the education and exhibitor list bindings. A view
     * of another class under this id fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    private TradeshowListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar actionbar,
            @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeshowListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeshowListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set, the inflater would return the parent, so it is told not to attach and
        // bind always receives the activity layout root.
        View root = inflater.inflate(R.layout.tradeshow_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeshowListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionbar;
            MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The tab layout is looked up by tab_layout, a different resource from the tablayout
            // id used by other screens; a view carrying only the other id is reported as missing.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast happens only after all three lookups succeed.
            return new TradeshowListActivityBinding((LinearLayout) rootView, actionbar,
                    pager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
