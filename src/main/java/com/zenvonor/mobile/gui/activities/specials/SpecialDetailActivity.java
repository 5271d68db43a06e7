/*
 * Shows the offers held in SpecialsManager's list as pages of a ViewPager, opening on the page
 * whose index came in EXTRA_POSITION. The list is read as it stands, so the pages match the grid
 * that SpecialsActivity filled.
 */
package com.zenvonor.mobile.gui.activities.specials;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.SpecialOffersPagerAdapter;
import com.zenvonor.mobile.databinding.ActivitySpecialDetailBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SpecialsManager;
import com.zenvonor.mobile.utils.IAlertHelperIds;

/**
 * The offers loaded in SpecialsActivity, one page each, starting at EXTRA_POSITION.
 */
public class SpecialDetailActivity extends BaseActivity {

    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySpecialDetailBinding binding = ActivitySpecialDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.special_detail_title));
        mFinishOnConnectionError = false;

        binding.viewPager.setAdapter(new SpecialOffersPagerAdapter(getSupportFragmentManager(),
                SpecialsManager.getInstance().getSpecialsList()));
        // The position is an index into the same list the grid showed, so the page matches the
        // tapped cell; with no extra it opens on the first page.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        // 25: the offer asked for is no longer in the list.
        if (dialogId == IAlertHelperIds.DETAIL_ERROR) {
            // A DETAIL_ERROR dialog ends the screen once it is closed; every other dialog gets the
            // base handling.
            finish();
        } else {
            super.onDialogClosed(dialogId, which);
        }
    }
}
