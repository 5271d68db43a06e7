package com.zenvonor.mobile.gui.fragments.discussions;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.DiscussionPostsListAdapter;
import com.zenvonor.mobile.databinding.FragmentDiscussionPostsListBinding;
import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionActionsListener;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionPostDetailActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsAddPostActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsMyFeedActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.dialogs.FullScreenDiscussionPostImageDialogFragment;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.DiscussionListManager;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsFeedResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment showing the discussion posts feed.
 * <p></p>
 * It shows how old the data is (since last request
 * to server)
 * <p></p>
 * It contains search menu option to filter the loaded posts locally
 */
public class DiscussionsMyFeedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DiscussionPostsListAdapter.OnLoadMoreCommentsListener, DiscussionActionsListener {

    /**
     * Update last update label every minute, in case time
     * updated
     */
    private final static long UPDATE_LAST_UPDATE_LABEL_INTERVAL = 60 * 1000;    // Minute
    /**
     * Both the one-minute threshold for "just now" and the resolution passed to DateUtils.
     */
    private final static int MILISECONDS_PER_MINUTE = 60 * 1000;
    private final static int CREATE_OR_EDIT_POST = 100;

    private DiscussionPostsListAdapter mAdapter;

    /**
     * Indicates if a group was selected
     */
    private boolean mHasSelectedGroup;

    private String mLocalSearchText = "";

    /**
     * Timer used to update last update timer
     * label
     */
    private Timer mTimer;

    /**
     * List that holds ids of posts that are expanded
     */
    private ArrayList<Integer> mExpanded = new ArrayList<>();

    private DiscussionListManager mManager;

    private FragmentDiscussionPostsListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscussionPostsListBinding.inflate(inflater);
        binding.createNewPost.setOnClickListener(v -> createNewDiscussionPost());
        setHasOptionsMenu(true);
        setRetainInstance(true);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The manager is a shared singleton: this sets its static activity and then resets it, so
        // an earlier feed's data is not shown here.
        mManager = DiscussionListManager.getInstance();
        DiscussionListManager.baseActivity = getBaseActivity();
        mManager.resetInstance();

        binding.swipeRefreshView.setOnRefreshListener(this);

        FABPaddingHelper fabPaddingHelper = new FABPaddingHelper(binding.list);
        fabPaddingHelper.setPadding();

        // The adapter is built on the manager's list; applyLocalSearch later replaces it with a
        // filtered copy.
        mAdapter = new DiscussionPostsListAdapter(getBaseActivity(), mManager.getData(), this);
        mAdapter.setActionsListener(this);
        binding.list.setAdapter(mAdapter);
        binding.list.setEmptyView(binding.emptyView);
        binding.emptyView.setVisibility(View.GONE);

        // If group is not selected, request all data
        if (!hasSelectedGroup()) {
            loadData();
        }

        runLastUpdateLabel();

        registerNotifications();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_OR_EDIT_POST && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    /**
     * The receiver is registered in onActivityCreated and removed here, so each view creation has
     * exactly one registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterNotifications();
    }

    private void registerNotifications() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE_DISCUSSION");
        ((BaseActivity) getActivity()).getLocalBroadcastManager().registerReceiver(mUpdateReceiver, filter);
    }

    private void unregisterNotifications() {
        ((BaseActivity) getActivity()).getLocalBroadcastManager().unregisterReceiver(mUpdateReceiver);
    }

    /**
     * TimerTask runs on a background thread; updateLastUpdateLabel moves to the UI thread itself.
     * The first run comes one interval after the start.
     */
    private void runLastUpdateLabel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Util.debugMessage("exec update discussion label");
                updateLastUpdateLabel();
            }
        }, UPDATE_LAST_UPDATE_LABEL_INTERVAL, UPDATE_LAST_UPDATE_LABEL_INTERVAL);
    }

    public void createNewDiscussionPost() {
        Intent intent = new Intent(getBaseActivity(), DiscussionsAddPostActivity.class);
        // The cast requires the host activity to be DiscussionsMyFeedActivity.
        intent.putExtra(DiscussionsAddPostActivity.EXTRA_GROUP, ((DiscussionsMyFeedActivity) getBaseActivity()).getSelectedGroup());
        startActivityForResult(intent, CREATE_OR_EDIT_POST);
    }

    /**
     * Refresh does not call loadData directly; it broadcasts the group update and relies on
     * listeners to reload. The swipe indicator is cleared by setSpinnersVisibility(false).
     */
    @Override
    public void onRefresh() {
        binding.swipeRefreshView.setRefreshing(true);

        /*
         * Reload all groups
         */
        Intent intent = new Intent("ACTION_UPDATE_DISCUSSION_GROUPS");
        ((BaseActivity) getActivity()).getLocalBroadcastManager().sendBroadcast(intent);
    }

    /*
     * Loads the discussion list through the manager
     */
    public void loadData() {
        // The search filter is applied again after every successful load, so new data respects the
        // current query.
        setSpinnersVisibility(true);
        ShowErrorCallback<DiscussionsFeedResponse> callback = new ShowErrorCallback<DiscussionsFeedResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(Call<DiscussionsFeedResponse> call, Response<DiscussionsFeedResponse> response) {
                updateLastUpdateLabel();
                applyLocalSearch();
                setSpinnersVisibility(false);
            }

            @Override
            public void onProgress(boolean active) {
                setSpinnersVisibility(active);
            }
        };
        mManager.loadDiscussionList(callback, getBaseActivity());
    }

    /**
     * Shows the progress bar unless the swipe refresh indicator is
     * already showing, or hides both.
     */
    public void setSpinnersVisibility(boolean enableOnlyIfNoData) {
        // True shows the progress bar only when no swipe refresh is already running; false hides
        // both indicators.
        if (enableOnlyIfNoData) {
            if (!binding.swipeRefreshView.isRefreshing()) {
                setVisibleProgressBar(true);
            }
        } else {
            binding.swipeRefreshView.setRefreshing(false);
            setVisibleProgressBar(false);
        }
    }

    /**
     * This function is responsible for loading data of discussion given
     * a group id
     *
     * @param id group id to filter data of discussions
     */
    public void loadData(int id) {
        mManager.setGroupId(id);
        loadData();
    }

    /**
     * This function is responsible for loading data of discussion given
     * a search text
     *
     * @param searchText text to filter by
     */
    public void loadData(String searchText) {
        mManager.setSearchText(searchText);
        loadData();
    }

    /**
     * This function is responsible for updating the label return information
     * about the last time when it updated the list from server.
     */
    private void updateLastUpdateLabel() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                long timeInMillis = mManager.getLastUpdateTime();
                String lastUpdate;
                // A time of zero or less means no load has finished yet, so the label stays blank.
                if (timeInMillis > 0) {
                    long lastUpdateDif = System.currentTimeMillis() - timeInMillis;
                    // For example, a 30000 ms difference shows "just now", while 125000 ms gives a
                    // relative string with minute resolution, such as "2 minutes ago".
                    if (lastUpdateDif > MILISECONDS_PER_MINUTE) {
                        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(timeInMillis, System.currentTimeMillis(), MILISECONDS_PER_MINUTE);
                        lastUpdate = relativeTime.toString();
                    } else {
                        lastUpdate = getString(R.string.just_now);
                    }
                } else {
                    lastUpdate = "";
                }
                binding.lastUpdate.setText(lastUpdate);
            });
        }
    }

    /**
     * Filters the loaded posts by the local search text.
     */
    private void applyLocalSearch() {
        // Only the filter is lowercased here; the match against post text depends on
        // DiscussionPost.contains.
        String filter = mLocalSearchText.toLowerCase();

        List<DiscussionPost> filteredList = new ArrayList<>();

        if (filter.isEmpty()) {
            // A copy is always passed to the adapter, so filtering never changes the manager's own
            // list.
            filteredList.addAll(mManager.getData());
        } else {
            for (DiscussionPost item : mManager.getData()) {
                if (item.contains(filter)) {
                    filteredList.add(item);
                }
            }
        }

        mAdapter.setData(filteredList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_collapse, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        final SearchView sv = (SearchView) searchMenuItem.getActionView();
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters only the posts already loaded, with no server request, on every
                // keystroke.
                mLocalSearchText = newText;
                applyLocalSearch();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled in onDestroy rather than onDestroyView, so with a retained
        // instance it keeps running across view recreation until runLastUpdateLabel replaces it.
        // updateLastUpdateLabel checks for the activity before it runs.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /*
     * Listeners for list
     */

    @Override
    public void onLoadMoreComments(DiscussionPost post) {
        Intent intent = new Intent(getBaseActivity(), DiscussionPostDetailActivity.class);
        intent.putExtra("discussion_post", post);
        startActivity(intent);
    }

    private void setVisibleProgressBar(boolean show) {
        if (isAdded()) {
            getBaseActivity().setVisibleProgressBar(show, getString(R.string.loading));
        }
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Calls method on DiscussionListManager.onPostComment
     * to handle
     *
     * @param post discussion post to comment
     */
    @Override
    public void onPostComment(DiscussionPost post) {
        DiscussionListManager.onPostComment(getActivity(), post);
    }

    /**
     * Notify manager that like status was
     * triggered
     *
     * @param messageOrPostIdId id of messages
     * @param newValue          new value to like (true = liked, false = unliked)
     */
    @Override
    public void onChangeLikeStatus(int messageOrPostIdId, boolean newValue) {
        DiscussionListManager.onChangeLikeStatus(messageOrPostIdId, newValue);
    }

    /**
     * Calls method in DiscussionListManager.onPostEdit
     * to handle request to edit comment in a post
     *
     * @param comment discussion comment to edit
     */
    @Override
    public void onPostEdit(DiscussionComment comment) {
        DiscussionListManager.onPostEdit(getActivity(), comment);
    }

    /**
     * Calls method on DiscussionListManager.onReportAbuse
     * to handle report abuse of a discussion comment
     *
     * @param messageId message id to report abuse
     */
    @Override
    public void onReportAbuse(int messageId) {
        DiscussionListManager.onReportAbuse((BaseActivity) getActivity(), messageId);
    }

    /**
     * Update list to indicate that some post has changed collapsed status to expand
     * or collapse.
     *
     * @param postId post id to change collapsed status
     */
    @Override
    public void onPostCollapsedChanged(int postId, boolean collapsed) {
        // Checks before adding or removing, so an id appears at most once in mExpanded.
        boolean isExpanded = isExpanded(postId);
        if (collapsed) {
            // If currently is expanded, then remove
            if (isExpanded) {
                // Cast to Integer so remove(Object) deletes the value; remove(int) would treat it
                // as an index.
                mExpanded.remove((Integer) postId);
            }
        } else {
            // If not expanded, then add it
            if (!isExpanded) {
                mExpanded.add(postId);
            }
        }
    }

    @Override
    public boolean shouldBeCollapsed(DiscussionComment comment) {
        return !isExpanded(comment);
    }

    public boolean isExpanded(DiscussionComment comment) {
        // Posts and comments share one expanded set, keyed by the comment's message id.
        return isExpanded(comment.getMessageId());
    }

    public boolean isExpanded(int id) {
        return mExpanded.contains(id);
    }

    @Override
    public void onShowFullScreenImage(DiscussionPostImage image) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        FullScreenDiscussionPostImageDialogFragment df = FullScreenDiscussionPostImageDialogFragment.newInstance(image);
        df.show(ft, "dialog");
    }

    @Override
    public void onOpenSearch(int type, int itemId) {
        ProductSearchActivity.openRecentSearch(getBaseActivity(), type, itemId);
    }

    /**
     * Receiver that refreshes the shown posts and the last
     * update label when discussions are updated.
     */
    private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only re-filters the manager's current data and refreshes the label; it sends no
            // server request.
            applyLocalSearch();
            updateLastUpdateLabel();
        }
    };

    public boolean hasSelectedGroup() {
        return mHasSelectedGroup;
    }

    public void setHasSelectedGroup(boolean hasSelectedGroup) {
        mHasSelectedGroup = hasSelectedGroup;
    }

}
