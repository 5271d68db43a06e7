/*
 * Pages through a supplied list of navigation items, each of which is also the page's Fragment,
 * and titles each page through getTitle with the activity. FragmentPagerAdapter keeps fragments by
 * getItemId. An item-derived id therefore gets a page rebuilt when its id changes. With
 * POSITION_NONE, a notifyDataSetChanged after setFragments refreshes every page.
 */
package com.zenvonor.mobile.adapters;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.gui.fragments.presentations.items.PresentationItemsEditFragment;

import java.util.List;

public class FragmentNavigationItemPagerAdapter extends FragmentPagerAdapter {

    /**
     * Every element must also be a Fragment, because getItem casts each one.
     */
    private List<? extends FragmentNavigationItem> mFragments;
    private final Activity mActivity;

    public FragmentNavigationItemPagerAdapter(Activity activity, FragmentManager fm, List<? extends FragmentNavigationItem> fragments) {
        super(fm);
        this.mFragments = fragments;
        this.mActivity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Generate a unique id to trigger the [PresentationItemsEditFragment] re-creation
        // when the relative presentation item changed
        FragmentNavigationItem frag = mFragments.get(position);
        if (frag instanceof PresentationItemsEditFragment) {
            // The edit fragment's id follows its current presentation item, so a changed item
            // yields a new id.
            return ((PresentationItemsEditFragment) frag).getItemHashCode();
        } else {
            // Other items use their own hashCode as the cache id.
            return frag.hashCode();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Force the page to refresh on every notifyDataSetChanged()
        return POSITION_NONE;
    }

    public void setFragments(List<FragmentNavigationItem> fragments) {
        // No notification is sent here; the caller must call notifyDataSetChanged.
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles need the activity, which is why it is kept as a field.
        return mFragments.get(position).getTitle(mActivity);
    }

}
