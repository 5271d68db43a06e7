/*
 * Hosts the project's detail tabs: a ViewPager2 fed by ProjectTabsFragmentAdapter and linked to
 * the tab strip by TabLayoutMediator. The selected tab is written to ProjectManager on pause and
 * restored when the activity is created or the configuration changes. Child pages report
 * themselves through setCurrentFragment, and enableTabs lets callers lock the pager on its current
 * page.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectTabsFragmentAdapter;
import com.zenvonor.mobile.databinding.FragementProjectDetailTabsBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.managers.ProjectManager;
import com.zenvonor.mobile.utils.ActivityHelper;

import java.lang.reflect.Field;

public class ProjectDetailTabsFragment extends ProjectSubFragment {

    private FragementProjectDetailTabsBinding binding;
    private ProjectSubFragment currentFragment;

    public static ProjectDetailTabsFragment newInstance() {
        return new ProjectDetailTabsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragementProjectDetailTabsBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ProjectTabsFragmentAdapter adapter = new ProjectTabsFragmentAdapter(getActivity());
        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Raise the pager's touch slop so vertical gestures are less likely to switch tabs
        try {
            // The pager's inner RecyclerView and its slop field are private, so reflection reaches
            // them. If either lookup fails, the exception is printed and the default slop stays;
            // otherwise a slop of 8 pixels, for example, becomes 48.
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(binding.viewPager);

            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(mRecyclerView);
            touchSlopField.set(mRecyclerView, touchSlop * 6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tab labels come from the adapter's static title lookup by position.
        new TabLayoutMediator(binding.tablayout, binding.viewPager,
                (tab, position) -> tab.setText(ProjectTabsFragmentAdapter.getTitle(position))
        ).attach();

        // Restores the tab that the last onPause saved.
        setNewTab(ProjectManager.getSelectedTab().ordinal());
        setHasOptionsMenu(true);
    }

    @Override
    public void saveFields() {

    }

    @Override
    public void loadToUI(Project project) {

    }

    @Override
    public boolean shouldSave() {
        return true;
    }

    public void setCurrentFragment(ProjectSubFragment fragment) {
        // Hides the keyboard only when the page really changes, not when the same fragment reports
        // again.
        if (currentFragment != fragment) {
            ActivityHelper.hideKeyboard(getActivity());
        }
        currentFragment = fragment;
    }

    @Override
    public void onPause() {
        // getSelectedTabPosition returns -1 when no tab is selected, and that value is not stored.
        if (binding.tablayout.getSelectedTabPosition() >= 0) {
            ProjectManager.setSelectedTab(binding.tablayout.getSelectedTabPosition());
        }
        super.onPause();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_general);
    }

    public void enableTabs(boolean enable) {
        // Hiding the strip alone would still allow swiping, so the pager's user input is turned
        // off as well.
        binding.tablayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.viewPager.setUserInputEnabled(enable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setNewTab(binding.tablayout.getSelectedTabPosition());
    }

    private void setNewTab(int tabPosition) {
        // Jumps to the first page, then after 100 ms moves to the target page and selects its tab
        // so the strip matches the pager.
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.postDelayed(() -> {
            binding.viewPager.setCurrentItem(tabPosition, false);
            binding.tablayout.getTabAt(tabPosition).select();
        }, 100L);
    }
}
