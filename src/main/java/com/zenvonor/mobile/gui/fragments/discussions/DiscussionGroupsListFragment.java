/*
 * Shows the discussion groups from the server, filtered by a search text, and runs each group's
 * popup menu actions. Once the view exists, onActivityCreated binds the adapter to mData and calls
 * loadData; each successful response replaces mData and pushes it to the adapter. Menu actions
 * either open another screen or send a follow-status request. A successful follow-status request
 * updates the group in place, broadcasts ACTION_UPDATE_DISCUSSION_GROUPS and reloads the list. A
 * RESULT_OK from the group settings screen also reloads it.
 */
package com.zenvonor.mobile.gui.fragments.discussions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.DiscussionGroupsListAdapter;
import com.zenvonor.mobile.databinding.FragmentDiscussionGroupsListBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionGroupSettingsActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsInviteActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsNotificationSettingsActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionsGroupListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SetDiscussionGroupFollowStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionMessageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsGroupListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DiscussionGroupsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DiscussionGroupsListAdapter.OnDiscussionGroupPopupMenuItemClickListener {

    /**
     * Request code for the group settings screen, used for both creating and editing;
     * onActivityResult reloads only when this code comes back with RESULT_OK.
     */
    private final static int CREATE_OR_EDIT_DISCUSSION_GROUP = 1;

    private DiscussionGroupsListAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before the first response; loadData swaps in a new
     * list rather than filling this one, so updateAdapter must hand the new reference to the
     * adapter.
     */
    private List<DiscussionGroup> mData = new ArrayList<>();
    /**
     * Sent with the next loadData request; setSearchText alone does not trigger a reload.
     */
    private String mSearchText = "";
    private FragmentDiscussionGroupsListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscussionGroupsListBinding.inflate(inflater);
        // A null group opens the settings screen for creating a new group rather than editing one.
        binding.createNewGroup.setOnClickListener((v -> openGroupAdminSettingsScreen(null)));
        // A retained instance keeps mData and mSearchText across configuration changes while the
        // view and binding are rebuilt.
        setRetainInstance(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.swipeRefreshView.setOnRefreshListener(this);

        FABPaddingHelper fabPaddingHelper = new FABPaddingHelper(binding.list);
        fabPaddingHelper.setPadding();

        // The adapter is attached here, after onCreateView has created binding.list.
        mAdapter = new DiscussionGroupsListAdapter(getActivity(), mData, this);
        binding.list.setAdapter(mAdapter);
        binding.list.setEmptyView(binding.emptyView);
        // Hidden so the empty message does not flash before the first response arrives.
        binding.emptyView.setVisibility(View.GONE);

        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_OR_EDIT_DISCUSSION_GROUP && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is marked refreshing before loadData, so
        // toggleActivityIndicator(true) skips the separate progress bar and only one spinner
        // shows.
        binding.swipeRefreshView.setRefreshing(true);
        loadData();
    }

    public void setSearchText(String text) {
        mSearchText = text;
    }

    /**
     * Passing true shows the activity's progress bar unless the swipe spinner is already active;
     * passing false clears both, and every request outcome calls it that way.
     */
    private void toggleActivityIndicator(boolean activityIndicatorVisible) {
        if (activityIndicatorVisible) {
            if (!binding.swipeRefreshView.isRefreshing()) {
                setVisibleProgressBar(true);
            }
        } else {
            binding.swipeRefreshView.setRefreshing(false);
            setVisibleProgressBar(false);
        }
    }

    public void loadData() {
        toggleActivityIndicator(true);
        // Success, service error and connection error each hide the indicators; on an error, mData
        // keeps its previous contents.
        AppCallback<DiscussionsGroupListResponse> mCallback = new AppCallback<DiscussionsGroupListResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(Call<DiscussionsGroupListResponse> call, Response<DiscussionsGroupListResponse> response) {
                toggleActivityIndicator(false);

                // The groups list from the body replaces mData outright; the body is used without
                // a null check.
                mData = response.body().getGroups();
                updateAdapter();
            }

            @Override
            public void onPostServiceError(Call<DiscussionsGroupListResponse> call, Response<DiscussionsGroupListResponse> response) {
                super.onPostServiceError(call, response);
                toggleActivityIndicator(false);

            }

            @Override
            public void onConnectionError(Call<DiscussionsGroupListResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                toggleActivityIndicator(false);
            }
        };

        ApiManager.getInstanceService().discussionsGroupList(new DiscussionsGroupListRequest(false, mSearchText)).enqueue(mCallback);
    }

    private void updateAdapter() {
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
    }

    private void openGroupAdminSettingsScreen(DiscussionGroup group) {
        Intent intent = new Intent(getActivity(), DiscussionGroupSettingsActivity.class);
        intent.putExtra("discussionGroup", group);
        startActivityForResult(intent, CREATE_OR_EDIT_DISCUSSION_GROUP);
    }

    private void openInviteScreen(DiscussionGroup group) {
        Intent intent = new Intent(getActivity(), DiscussionsInviteActivity.class);
        intent.putExtra("discussionGroup", group);
        startActivity(intent);
    }

    private void openNotificationSettingsScreen(DiscussionGroup group) {
        Intent intent = new Intent(getActivity(), DiscussionsNotificationSettingsActivity.class);
        intent.putExtra("discussionGroup", group);
        startActivity(intent);
    }

    /**
     * Both the follow and unfollow menu items come here, so the group's current state picks the
     * action: a followed group gets UNFOLLOW, any other gets FOLLOW.
     */
    private void toggleFollow(DiscussionGroup group) {
        SetDiscussionGroupFollowStatusRequest.ActionType action = SetDiscussionGroupFollowStatusRequest.ActionType.FOLLOW;
        if (group.isFollowed()) {
            action = SetDiscussionGroupFollowStatusRequest.ActionType.UNFOLLOW;
        }
        followGroup(group, action);
    }

    private void followGroup(DiscussionGroup group, SetDiscussionGroupFollowStatusRequest.ActionType action) {
        getBaseActivity().toggleProgressBar(true);
        ApiManager.getInstanceService().setDiscussionGroupFollowStatus(new SetDiscussionGroupFollowStatusRequest(group.getId(), action)).enqueue(new ShowErrorCallback<DiscussionMessageResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(Call<DiscussionMessageResponse> call, Response<DiscussionMessageResponse> response) {
                // If the fragment has lost its activity by the time the response arrives, nothing
                // is updated.
                if (getBaseActivity() == null) {
                    return;
                }
                getBaseActivity().toggleProgressBar(false);

                // Only FOLLOW leaves the group followed; UNFOLLOW and DECLINE_INVITATION both give
                // false. For example, declining an invite sets followed to false and clears the
                // pending invitation.
                boolean isFollowed = action == SetDiscussionGroupFollowStatusRequest.ActionType.FOLLOW;

                group.setFollowed(isFollowed);
                group.setInvitationPending(false);    // Don't show as invitation anymore

                // Redraws from the locally changed group at once; the loadData call below later
                // replaces it with server data.
                mAdapter.notifyDataSetChanged();
                AlertHelper.showAlert(getActivity(), response.body().getResponseMessage());

                /*
                 * Notify listeners that the group list was updated.
                 */
                Intent intent = new Intent("ACTION_UPDATE_DISCUSSION_GROUPS");
                // Lets other screens listening on the local broadcast manager refresh; the feed
                // screen's swipe refresh sends the same action.
                getBaseActivity().getLocalBroadcastManager().sendBroadcast(intent);

                /*
                 * Reload list to refresh group data
                 */
                loadData();
            }
        });
    }

    @Override
    public void onMenuItemClick(MenuItem item, DiscussionGroup group) {
        switch (item.getItemId()) {
            case R.id.invite:
                openInviteScreen(group);
                break;
            case R.id.follow:
            case R.id.unfollow:
                toggleFollow(group);
                break;
            case R.id.admin:
                openGroupAdminSettingsScreen(group);
                break;
            case R.id.settings:
                openNotificationSettingsScreen(group);
                break;
            case R.id.accept_invite:
                // Accepting an invite always sends FOLLOW directly instead of going through
                // toggleFollow.
                followGroup(group, SetDiscussionGroupFollowStatusRequest.ActionType.FOLLOW);
                break;
            case R.id.decline_invite:
                followGroup(group, SetDiscussionGroupFollowStatusRequest.ActionType.DECLINE_INVITATION);
                break;
        }
    }

    public void setVisibleProgressBar(boolean show) {
        // The activity check avoids a crash when a callback arrives after the fragment has been
        // detached.
        if (getActivity() != null) {
            getBaseActivity().setVisibleProgressBar(show, getString(R.string.loading));
        }
    }

    public BaseActivity getBaseActivity() {
        // The cast assumes the host is a BaseActivity, and this returns null once the fragment is
        // detached.
        return (BaseActivity) getActivity();
    }

}
