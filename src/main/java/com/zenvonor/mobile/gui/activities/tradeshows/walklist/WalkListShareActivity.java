/*
 * Hosts WalkListUsersFragment under a fixed title, with the walk list's name from KEY_GROUP_NAME
 * as subtitle. The fragment is added only when none is tagged yet, so a recreated activity keeps
 * the restored one.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.walklist;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityWalkListShareBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.tradeshows.walklist.WalkListUsersFragment;

/**
 * The people one walk list (KEY_GROUP_ID, named KEY_GROUP_NAME) is shared with
 * (WalkListUsersFragment): invite and remove them.
 */
public class WalkListShareActivity extends BaseActivity {

    public static final String KEY_GROUP_ID = "key.groupId";
    public static final String KEY_GROUP_NAME = "key.groupName";
    private static final String FRAGMENT_TAG = "walkListUsers";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWalkListShareBinding binding = ActivityWalkListShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.walk_list_share_title));
        // A missing KEY_GROUP_NAME extra passes null as the subtitle.
        setActionBarSubTitleText(getIntent().getStringExtra(KEY_GROUP_NAME));

        // Only when no fragment carries the tag: after recreation the restored fragment and its
        // state are kept rather than replaced.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new WalkListUsersFragment(), FRAGMENT_TAG)
                    .commit();
        }
    }
}
