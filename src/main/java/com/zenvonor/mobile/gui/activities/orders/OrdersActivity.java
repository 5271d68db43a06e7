package com.zenvonor.mobile.gui.activities.orders;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityOrderManagementBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.orders.OrdersFragment;

/**
 * The orders screen of the drawer: only hosts OrdersFragment, which owns the list, its search,
 * sort, filters and order actions.
 */
public class OrdersActivity extends BaseActivity {

    private ActivityOrderManagementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.orders));

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, OrdersFragment.newInstance())
                    .commit();
        }
    }
}
