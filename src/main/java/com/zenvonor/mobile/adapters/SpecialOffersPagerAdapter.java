/*
 * Pages through special offers, one SpecialOfferDetailFragment per offer, with the page count
 * taken from the size of the offer list.
 */
package com.zenvonor.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvonor.mobile.entities.Offer;
import com.zenvonor.mobile.gui.fragments.specials.SpecialOfferDetailFragment;

import java.util.List;

public class SpecialOffersPagerAdapter extends FragmentPagerAdapter {

    private final List<Offer> mOffers;

    public SpecialOffersPagerAdapter(FragmentManager fm, List<Offer> offers) {
        super(fm);
        mOffers = offers;
    }

    @Override
    public int getCount() {
        return mOffers.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment gets only the position, not the Offer; the list here only sets how many
        // pages exist.
        return SpecialOfferDetailFragment.newInstance(position);
    }
}
