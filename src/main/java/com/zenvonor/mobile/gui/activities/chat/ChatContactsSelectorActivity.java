package com.zenvonor.mobile.gui.activities.chat;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.chat.ChatContactsSelectorListFragment;

/**
 * Picks the contacts of a new group chat; the list fragment starts the chat and opens it.
 */
public class ChatContactsSelectorActivity extends BaseActivity {

    private static final String TAG_SELECTOR = "chat_contacts_selector";

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chat_contacts_selector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleText(getString(R.string.chat_new_group));
        // A count of 0 so the subtitle is there before anything is picked.
        setSubtitle(0);
        // After recreation the fragment manager restores the list itself; adding another would
        // stack a second list in the container.
        if (getSupportFragmentManager().findFragmentByTag(TAG_SELECTOR) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ChatContactsSelectorListFragment.newInstance(), TAG_SELECTOR)
                    .commitNow();
        }
    }

    /**
     * Shows how many contacts are selected.
     */
    public void setSubtitle(int count) {
        // The count goes in twice: once to pick the plural form and once as the format argument.
        setActionBarSubTitleText(getResources().getQuantityString(R.plurals.chat_contacts_selected, count, count));
    }
}
