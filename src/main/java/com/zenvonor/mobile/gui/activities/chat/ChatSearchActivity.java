package com.zenvonor.mobile.gui.activities.chat;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityChatSearchBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.chat.ChatSearchFragment;
import com.zenvonor.mobile.utils.ActivityHelper;

/**
 * Searches the messages of one chat (int extra "ChatID"). A tapped result is returned as the
 * extra "ChatMessage" with RESULT_OK.
 */
public class ChatSearchActivity extends BaseActivity {

    private static final String TAG_SEARCH = "chat_search";

    private ChatSearchFragment mFragment;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatSearchBinding binding = ActivityChatSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.chat_search_title));

        // Reuses the restored fragment so its results survive recreation and mFragment points at
        // the fragment on screen.
        mFragment = (ChatSearchFragment) getSupportFragmentManager().findFragmentByTag(TAG_SEARCH);
        if (mFragment == null) {
            // A missing "ChatID" extra becomes 0.
            mFragment = ChatSearchFragment.newInstance(getIntent().getIntExtra("ChatID", 0));
            // commitNow attaches the fragment before the listener below can call setSearch on it.
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, TAG_SEARCH).commitNow();
        }

        binding.searchView.setQueryHint(getString(R.string.chat_search_hint));
        // Keeps the field open instead of collapsing it to an icon.
        binding.searchView.setIconifiedByDefault(false);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ActivityHelper.hideKeyboard(ChatSearchActivity.this);
                // Searches only on submit. onQueryTextChange returns false, so typing runs no
                // search.
                mFragment.setSearch(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        binding.searchView.requestFocus();
    }
}
