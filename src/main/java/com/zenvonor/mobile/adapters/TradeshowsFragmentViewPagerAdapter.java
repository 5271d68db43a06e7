/*
 * Supplies ViewPager2 with one page per TradeshowSearchRequest.SearchType constant. The page at
 * each position is a TradeshowsListFragment created for the type with the same ordinal, so page
 * order follows the enum's declaration order.
 */
package com.zenvonor.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenvonor.mobile.gui.fragments.tradeshows.walklist.TradeshowsListFragment;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowSearchRequest;

public class TradeshowsFragmentViewPagerAdapter extends FragmentStateAdapter {

  public TradeshowsFragmentViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  public Fragment createFragment(int position) {
    // The position is always in range because getItemCount returns values().length.
    return TradeshowsListFragment.newInstance(TradeshowSearchRequest.SearchType.values()[position]);
  }

  @Override
  public int getItemCount() {
    return TradeshowSearchRequest.SearchType.values().length;
  }

}
