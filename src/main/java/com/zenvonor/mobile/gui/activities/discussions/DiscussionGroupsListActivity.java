package com.zenvonor.mobile.gui.activities.discussions;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityDiscussionGroupsListBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.discussions.DiscussionGroupsListFragment;

/**
 * The discussion groups the user can see, to follow, create, administer or invite to; opened
 * from the feed's menu. The search looks groups up on the server by name and description.
 */
public class DiscussionGroupsListActivity extends BaseActivity {

    private static final String TAG_GROUPS = "discussion_groups";

    private DiscussionGroupsListFragment mFragment;
    /**
     * The last submitted search; "" means no filter.
     */
    private String mSearchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDiscussionGroupsListBinding binding = ActivityDiscussionGroupsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.discussion_groups));

        // After recreation the fragment manager already holds the fragment, so it is looked up by
        // tag rather than added twice. commitNow attaches it before the menu's search can reach
        // it.
        mFragment = (DiscussionGroupsListFragment) getSupportFragmentManager().findFragmentByTag(TAG_GROUPS);
        if (mFragment == null) {
            mFragment = new DiscussionGroupsListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, TAG_GROUPS).commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_collapse, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.discussion_groups_search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submit searches; typing alone does not.
                search(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search shows all groups again.
                if (newText.isEmpty() && !mSearchText.isEmpty()) {
                    search("");
                }
                // Returning false leaves the SearchView to handle the text change itself.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The fragment keeps the text, so later reloads of its own use the same filter.
     */
    private void search(String text) {
        mSearchText = text;
        mFragment.setSearchText(text);
        mFragment.loadData();
    }
}
