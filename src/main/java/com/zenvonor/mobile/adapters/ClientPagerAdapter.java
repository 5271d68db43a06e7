/*
 * Serves tab pages from an internal list of fragments. Page i is the i-th fragment added with
 * addFragment.
 */
package com.zenvonor.mobile.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter de pestañas que muestra los fragments añadidos
 *
 */
public class ClientPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> data = new ArrayList<>();

    public ClientPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Call order sets tab order; the page count is read from the list size.
     */
    public void addFragment(Fragment fragment) {
        data.add(fragment);
    }
}
