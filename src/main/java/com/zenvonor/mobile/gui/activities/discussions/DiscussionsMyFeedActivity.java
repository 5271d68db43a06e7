/*
 * Hosts the discussion feed fragment and drives it from a toolbar spinner over mGroups. Position 0
 * of mGroups is always the all-groups entry (id 0), and the rest are groups from the server with
 * pending invitations dropped. mSelectedPosition is the one record of the picked group: the
 * spinner listener, selectGroup and the group reload each update it, then tell the fragment
 * whether a specific group is picked and which id to load. Groups load once in onCreate and again
 * on each local ACTION_UPDATE_DISCUSSION_GROUPS broadcast. The receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.zenvonor.mobile.gui.activities.discussions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.DiscussionActionBarSpinnerAdapter;
import com.zenvonor.mobile.databinding.ActivityDiscussionPostsDashboardBinding;
import com.zenvonor.mobile.databinding.DiscussionFeedActionbarBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.discussions.DiscussionsMyFeedFragment;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionsGroupListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsGroupListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The discussion feed. The toolbar spinner picks the group whose posts are shown (all groups, or
 * one of the followed ones); the groups reload whenever "ACTION_UPDATE_DISCUSSION_GROUPS" is
 * broadcast, and the feed with them.
 */
public class DiscussionsMyFeedActivity extends BaseActivity {

    /**
     * Public so other screens can broadcast it locally to make this screen refetch its groups and
     * its feed.
     */
    public static final String ACTION_UPDATE_DISCUSSION_GROUPS = "ACTION_UPDATE_DISCUSSION_GROUPS";

    private static final String TAG_FEED = "discussions_feed";
    /**
     * Request code whose results are passed on to the feed fragment in onActivityResult.
     */
    private static final int CREATE_OR_EDIT_POST = 100;

    private DiscussionsMyFeedFragment mFragment;
    private DiscussionActionBarSpinnerAdapter mGroupsAdapter;
    private final List<DiscussionGroup> mGroups = new ArrayList<>();
    /**
     * Index into mGroups. It is 0 (all groups) unless a group came in the intent, and loadGroups
     * recomputes it whenever the list is replaced.
     */
    private int mSelectedPosition;
    private AdapterView<?> mOptionsNav;

    /**
     * Local receiver; it only hears broadcasts sent through the same LocalBroadcastManager.
     */
    private final BroadcastReceiver mGroupsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes true so the feed reloads even when the picked group keeps its position in the
            // refreshed list.
            loadGroups(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDiscussionPostsDashboardBinding binding = ActivityDiscussionPostsDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DiscussionFeedActionbarBinding actionbar = DiscussionFeedActionbarBinding.bind(binding.getRoot().findViewById(R.id.actionbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Added first so position 0 means all groups from the very start, before the server list
        // arrives.
        mGroups.add(DiscussionGroup.getAllDiscussionGroup(this));
        mGroupsAdapter = new DiscussionActionBarSpinnerAdapter(this, mGroups);
        mOptionsNav = actionbar.optionsNav;
        actionbar.optionsNav.setAdapter(mGroupsAdapter);
        // A show's Social action opens the feed of the show's group.
        DiscussionGroup showGroup = (DiscussionGroup) getIntent().getSerializableExtra(DiscussionGroup.DISCUSSION_GROUP);
        if (showGroup != null) {
            // The passed group is shown at position 1 straight away. Once the server list arrives,
            // loadGroups finds it again with indexOf and falls back to 0 if it is not there.
            mGroups.add(showGroup);
            mSelectedPosition = 1;
            actionbar.optionsNav.setSelection(1);
        }
        actionbar.optionsNav.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores selection events for the position already picked, so re-selecting the
                // current row (for example through the setSelection calls in this class) does not
                // load the feed a second time.
                if (position != mSelectedPosition) {
                    selectGroup(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Looked up by tag so a fragment restored with the activity is reused instead of a second
        // one being added.
        mFragment = (DiscussionsMyFeedFragment) getSupportFragmentManager().findFragmentByTag(TAG_FEED);
        if (mFragment == null) {
            mFragment = new DiscussionsMyFeedFragment();
            // commitNow attaches the fragment immediately, so the setHasSelectedGroup and loadData
            // calls below and in the callbacks find it ready.
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, TAG_FEED).commitNow();
        }
        mFragment.setHasSelectedGroup(showGroup != null);

        getLocalBroadcastManager().registerReceiver(mGroupsReceiver, new IntentFilter(ACTION_UPDATE_DISCUSSION_GROUPS));
        // With a passed group the feed is loaded once the groups arrive. Without one, this first
        // reload only touches the feed if the picked position changes.
        loadGroups(showGroup != null);
    }

    @Override
    protected void onDestroy() {
        getLocalBroadcastManager().unregisterReceiver(mGroupsReceiver);
        super.onDestroy();
    }

    /**
     * The group picked in the spinner; its id is 0 for all groups.
     */
    public DiscussionGroup getSelectedGroup() {
        // Safe to index because every list rebuild recomputes mSelectedPosition within the new
        // list's size, with 0 as the floor.
        return mGroups.get(mSelectedPosition);
    }

    private void selectGroup(int position) {
        // Order matters: the position is stored first, because getSelectedGroup reads it before
        // the fragment is told the id to load.
        mSelectedPosition = position;
        mGroupsAdapter.setSelectedPosition(position);
        DiscussionGroup group = getSelectedGroup();
        // Id 0 is the all-groups entry, so only a real group counts as selected.
        mFragment.setHasSelectedGroup(group.getId() != 0);
        mFragment.loadData(group.getId());
    }

    /**
     * Loads the followed groups into the spinner, keeping the picked one when it is still there.
     *
     * @param reloadFeed also reload the feed of the picked group (a refresh)
     */
    private void loadGroups(boolean reloadFeed) {
        // Runs at start and on each broadcast; the reply replaces mGroups in full.
        ApiManager.getInstanceService().discussionsGroupList(new DiscussionsGroupListRequest(true))
                .enqueue(new AppCallback<DiscussionsGroupListResponse>(this) {
                    @Override
                    public void onSuccess(Call<DiscussionsGroupListResponse> call, Response<DiscussionsGroupListResponse> response) {
                        runOnUiThread(() -> {
                            // Left before the groups came: its feed has no screen to load into.
                            if (isDestroyed()) {
                                return;
                            }
                            // Read before clearing, because the index would point into the new
                            // list afterwards.
                            DiscussionGroup selected = getSelectedGroup();
                            mGroups.clear();
                            mGroups.add(DiscussionGroup.getAllDiscussionGroup(DiscussionsMyFeedActivity.this));
                            for (DiscussionGroup group : response.body().getGroups()) {
                                // Groups with an invitation still pending are left out of the
                                // spinner.
                                if (!group.isInvitationPending()) {
                                    mGroups.add(group);
                                }
                            }
                            // indexOf returns -1 when the picked group is gone, and max turns that
                            // into 0. Example: group at position 2 removed, indexOf gives -1,
                            // position becomes 0, and because 0 differs from 2 the feed reloads
                            // for all groups.
                            int position = Math.max(0, mGroups.indexOf(selected));
                            mGroupsAdapter.notifyDataSetChanged();
                            // Example: the picked group moves from position 3 to 1, so the feed
                            // reloads; if it stays at 1 and reloadFeed is false, only the spinner
                            // is refreshed.
                            if (position != mSelectedPosition || reloadFeed) {
                                mSelectedPosition = position;
                                mGroupsAdapter.setSelectedPosition(position);
                                mFragment.setHasSelectedGroup(getSelectedGroup().getId() != 0);
                                mFragment.loadData(getSelectedGroup().getId());
                            }
                            // Runs in every case so the spinner's shown row matches
                            // mSelectedPosition after the adapter change.
                            mOptionsNav.setSelection(position);
                        });
                    }

                    @Override
                    public void onPostServiceError(Call<DiscussionsGroupListResponse> call, Response<DiscussionsGroupListResponse> response) {
                        // On failure the old groups stay, but a requested refresh still reloads
                        // the feed of the current pick.
                        super.onPostServiceError(call, response);
                        if (reloadFeed && !isDestroyed()) {
                            // Skipped once the activity is destroyed, so nothing is loaded into a
                            // fragment that is going away.
                            runOnUiThread(() -> mFragment.loadData(getSelectedGroup().getId()));
                        }
                    }

                    @Override
                    public void onConnectionError(Call<DiscussionsGroupListResponse> call, Throwable t) {
                        super.onConnectionError(call, t);
                        if (reloadFeed && !isDestroyed()) {
                            runOnUiThread(() -> mFragment.loadData(getSelectedGroup().getId()));
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discussions_feed, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.discussion_groups) {
            // Opens the group list; changes made there come back through the update broadcast.
            startActivity(new Intent(this, DiscussionGroupsListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts and comments started from the rows (DiscussionListManager) come back here; the feed
     * reloads on their success.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this request code are forwarded; the fragment decides what a success
        // means.
        if (requestCode == CREATE_OR_EDIT_POST) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
