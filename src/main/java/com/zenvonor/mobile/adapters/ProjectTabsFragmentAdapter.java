/*
 * Maps the ten project tabs to ViewPager2 pages. The ProjectTabs enum is the one table of tab
 * order, title string and fragment class. A position is the enum ordinal, so getItemCount,
 * getTitle and createFragment all index the same values() array, and reordering the constants
 * reorders the tabs. Each page is built by reflectively calling its fragment class's static
 * no-argument newInstance factory.
 */
package com.zenvonor.mobile.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.fragments.orders.OrdersFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectArtworkFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectDetailsFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectFinishFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectGeneralFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectPresentationsFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectProductsFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectProofsFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectSearchesFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectShippingFragment;

import java.lang.reflect.Method;

public class ProjectTabsFragmentAdapter extends FragmentStateAdapter {
    /**
     * Position must be in 0..values().length-1; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ProjectTabs getTabAtPosition(int position) {
        return ProjectTabs.values()[position];
    }

    public ProjectTabsFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Returns a string resource id, not text; for example, position 2 gives ARTWORK and so
     * R.string.artwork.
     */
    public static int getTitle(int position) {
        return getTabAtPosition(position).title;
    }

    @Override
    public int getItemCount() {
        return ProjectTabs.values().length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each tab fragment provides a static newInstance() factory; fall back to the general tab on failure
        try {
            // getDeclaredMethod only sees methods declared on the class itself, so an inherited
            // newInstance is not found. invoke(null) needs the method to be static. Any lookup,
            // access or factory exception ends in the catch below.
            Method newInstanceMethod = getTabAtPosition(position).fragment.getDeclaredMethod("newInstance");
            return (Fragment) newInstanceMethod.invoke(null);
        } catch (Exception ex) {
            return ProjectGeneralFragment.newInstance();
        }
    }

    public enum ProjectTabs {
        GENERAL(R.string.project_detail_general, ProjectGeneralFragment.class),
        DETAILS(R.string.project_detail_details, ProjectDetailsFragment.class),
        ARTWORK(R.string.artwork, ProjectArtworkFragment.class),
        SEARCHES(R.string.project_detail_searches, ProjectSearchesFragment.class),
        PRODUCTS(R.string.project_detail_products, ProjectProductsFragment.class),
        PRESENTATION(R.string.project_detail_presentations, ProjectPresentationsFragment.class),
        /**
         * The FORMS tab is backed by OrdersFragment from the orders package, not by a project
         * fragment.
         */
        FORMS(R.string.project_detail_orders, OrdersFragment.class),
        PROOFS(R.string.project_detail_proofs, ProjectProofsFragment.class),
        SHIPPING(R.string.project_detail_shipping, ProjectShippingFragment.class),
        FINISH(R.string.project_detail_finish, ProjectFinishFragment.class);

        @StringRes
        final int title;

        final Class<? extends Fragment> fragment;

        ProjectTabs(@StringRes int title, Class<? extends Fragment> fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}
