package com.zenvonor.mobile.gui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.CatalogPageAdapter;
import com.zenvonor.mobile.databinding.CatalogDetailPagerBinding;
import com.zenvonor.mobile.entities.CatalogPage;
import com.zenvonor.mobile.managers.CatalogPageManager;

import java.util.ArrayList;

/**
 * The catalog pages of CatalogListActivity at full size, one per swipe, starting at
 * "INITIAL_VIEW".
 */
public class CatalogPageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CatalogDetailPagerBinding binding = CatalogDetailPagerBinding.inflate(getLayoutInflater());
        // This goes through BaseActivity, which puts the root in the content frame and picks up
        // its toolbar.
        setContentView(binding.getRoot());

        final ArrayList<CatalogPage> pages = CatalogPageManager.getCatalogPageManager().getCatalogList();
        int supplierId = getIntent().getIntExtra("SUPPLIER", 0);
        String year = getIntent().getStringExtra("SUPPLIER_YEAR");
        // This is the list CatalogListActivity showed, so "INITIAL_VIEW" indexes the same pages.
        binding.viewPager.setAdapter(new CatalogPageAdapter(pages.size(), pages, supplierId, year));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(pages.get(position));
            }
        });
        int initial = getIntent().getIntExtra("INITIAL_VIEW", 0);
        // Selecting the page the pager already stands on, as with 0, reports no change, so the
        // title is also set below.
        binding.viewPager.setCurrentItem(initial);
        // An index past the end, or an empty list, leaves the title unset.
        if (initial < pages.size()) {
            showTitle(pages.get(initial));
        }
    }

    private void showTitle(CatalogPage page) {
        setActionBarTitleText(getString(R.string.catalog_page_title, page.getPage()));
    }
}
