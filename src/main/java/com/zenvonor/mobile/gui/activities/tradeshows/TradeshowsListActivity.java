package com.zenvonor.mobile.gui.activities.tradeshows;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.TradeshowsFragmentViewPagerAdapter;
import com.zenvonor.mobile.databinding.TradeshowListActivityBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowSearchRequest;

/**
 * The tradeshow lists: one tab per SearchType (upcoming, recent and search), each a
 * TradeshowsListFragment.
 */
public class TradeshowsListActivity extends BaseActivity {

    private TradeshowListActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeshowListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.tradeshows_title));

        binding.pager.setAdapter(new TradeshowsFragmentViewPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        // The tab titles follow the pager's order, which is the SearchType order.
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) ->
                tab.setText(TradeshowSearchRequest.SearchType.values()[position].title)).attach();
    }
}
