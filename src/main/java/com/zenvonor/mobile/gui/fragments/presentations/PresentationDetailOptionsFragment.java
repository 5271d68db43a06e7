/*
 * Hosts three option tabs (general, fonts and colours, item formatting) under a TabLayout and
 * swaps the chosen child fragment into the container whenever a tab is selected. The index of the
 * last selected tab is kept in system preferences and restored the next time the view is built.
 * This fragment keeps no option state of its own. shouldSave is true when any child reports a
 * change, saveFields saves only the changed children, and refresh is forwarded to all of them.
 * loadToUI is empty because each child loads its own presentation from the listener.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.OptionsFragmentNavigationItem;
import com.zenvonor.mobile.databinding.TablayoutWithContainerBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays and provides user to change the presentation options
 */
public class PresentationDetailOptionsFragment extends FragmentNavigationItemImpl<Presentation> implements OptionsFragmentNavigationItem {

    /**
     * Preference key of the last selected options tab
     */
    public static final String SELECTED_OPTIONS_TAB = "options_tab";

    private TablayoutWithContainerBinding binding;

    /**
     * Built on the first onActivityCreated and reused when the view is rebuilt, so the same child
     * instances are kept. It is null before that, which is why shouldSave, saveFields and refresh
     * check it.
     */
    private List<OptionsFragmentNavigationItem> mFragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TablayoutWithContainerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mFragments == null) {
            mFragments = new ArrayList<>();
            // The list order fixes the tab positions: 0 is general, 1 is fonts and colours, 2 is
            // item formatting. The stored SELECTED_OPTIONS_TAB value is an index into this list.
            mFragments.add(new PresentationDetailOptionsGeneralFragment());
            mFragments.add(new PresentationDetailOptionsFontsAndColorsFragment());
            mFragments.add(new PresentationDetailOptionsItemFormattingFragment());

            // All fragments have the same arguments
            Bundle arguments = getArguments();
            for (FragmentNavigationItem fragment : mFragments) {
                ((Fragment) fragment).setArguments(arguments);
            }
        }

        // The listener is set before any tab is added, so selections made while the tabs are being
        // added also reach tabSelected.
        binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The stored index is read before any tab is added, because adding the first tab can
        // select it and fire the listener, and tabSelected would then overwrite the stored value
        // with 0. It defaults to 0 when nothing is stored.
        int selectedTab = SystemPreferencesHelper.getPreferenceInt(getContext(), SELECTED_OPTIONS_TAB, 0);
        for (FragmentNavigationItem fragment : mFragments) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(fragment.getTitle(getActivity())));
        }

        binding.tablayout.getTabAt(selectedTab).select();
        // tabSelected is also called directly so the container gets its fragment even when the
        // restored tab is already selected and the listener reports no new selection. For example,
        // a stored 0 only reselects tab 0.
        tabSelected(selectedTab);
    }

    @Override
    public void loadToUI(Presentation p) {

    }

    private void tabSelected(int position) {
        // Saving the index on every selection makes the same tab open next time.
        SystemPreferencesHelper.savePreference(getContext(), SELECTED_OPTIONS_TAB, position);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, (Fragment) mFragments.get(position));
        // commitNow applies the replace synchronously, so the child is attached before this method
        // returns.
        transaction.commitNow();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_options);
    }

    @Override
    public boolean shouldSave() {
        boolean shouldSave = false;

        if (mFragments != null) {
            for (EditableFragmentNavigationItem fragment : mFragments) {
                // |= does not short-circuit, so every child is asked.
                shouldSave |= fragment.shouldSave();
            }
        }

        return shouldSave;
    }

    @Override
    public void saveFields() {
        if (mFragments != null) {
            for (EditableFragmentNavigationItem fragment : mFragments) {
                // Children that report no change are skipped, so their fields are not written
                // back.
                if (fragment.shouldSave()) {
                    fragment.saveFields();
                }
            }
        }

        super.saveFields();
    }

    @Override
    public void refresh() {
        if (mFragments != null) {
            for (OptionsFragmentNavigationItem fragment : mFragments) {
                fragment.refresh();
            }
        }
    }
}
