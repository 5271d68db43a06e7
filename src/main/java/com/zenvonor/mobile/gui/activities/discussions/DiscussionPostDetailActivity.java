package com.zenvonor.mobile.gui.activities.discussions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.DiscussionCommentsListAdapter;
import com.zenvonor.mobile.databinding.ActivityDiscussionPostDetailBinding;
import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.dialogs.FullScreenDiscussionPostImageDialogFragment;
import com.zenvonor.mobile.managers.DiscussionListManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsFeedResponse;
import com.zenvonor.mobile.widget.DiscussionPostView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One discussion post (extra "discussion_post") with all its comments. A refresh, or coming back
 * from a comment or an edit, reloads the feed and shows the post again from it.
 */
public class DiscussionPostDetailActivity extends BaseActivity implements DiscussionActionsListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the comment and edit screens; any other code, or a result other than
     * RESULT_OK, triggers no reload.
     */
    private static final int CREATE_OR_EDIT_POST = 100;

    private ActivityDiscussionPostDetailBinding binding;
    private DiscussionPostView mPostView;
    private DiscussionPost mPost;
    /**
     * Ids of the messages the user expanded; every other message shows collapsed. Being keyed by
     * id, it keeps working after a reload swaps in new objects.
     */
    private final List<Integer> mExpanded = new ArrayList<>();

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscussionPostDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.discussion_post_title));
        mFinishOnConnectionError = false;

        mPost = (DiscussionPost) getIntent().getSerializableExtra(DiscussionPost.DISCUSSION_POST);
        // Only filled in when empty; an activity already set there is left in place.
        if (DiscussionListManager.baseActivity == null) {
            DiscussionListManager.baseActivity = this;
        }

        mPostView = new DiscussionPostView(this);
        // The post is a header that cannot be selected; the comments are the list rows.
        binding.list.addHeaderView(mPostView, null, false);
        binding.list.setEmptyView(binding.emptyView);
        binding.swipeRefreshView.setOnRefreshListener(this);
        showPost();
    }

    private void showPost() {
        // Without a post there is nothing to show but the empty view.
        if (mPost == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        mPostView.loadPost(mPost, this);
        // A new adapter each time, so the comments of a reloaded post replace the old ones.
        DiscussionCommentsListAdapter adapter = new DiscussionCommentsListAdapter(this, mPost);
        adapter.setActionsListener(this);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshView.setRefreshing(true);
        reloadPost();
    }

    /**
     * Reloads the feed (with its current group and search) and picks this post out of it.
     */
    private void reloadPost() {
        DiscussionListManager.getInstance().loadDiscussionList(new ShowErrorCallback<DiscussionsFeedResponse>(this) {
            @Override
            public void onSuccess(Call<DiscussionsFeedResponse> call, Response<DiscussionsFeedResponse> response) {
                runOnUiThread(() -> {
                    binding.swipeRefreshView.setRefreshing(false);
                    // If the post is no longer in the reloaded feed, mPost keeps the old copy and
                    // that copy is shown again.
                    for (DiscussionPost post : DiscussionListManager.getInstance().getData()) {
                        if (mPost != null && post.getMessageId() == mPost.getMessageId()) {
                            mPost = post;
                        }
                    }
                    showPost();
                    // The feed shows the reloaded posts too.
                    getLocalBroadcastManager().sendBroadcast(new Intent("ACTION_UPDATE_DISCUSSION"));
                });
            }

            @Override
            public void onProgress(boolean shown) {
                super.onProgress(shown);
                // Ties the refresh spinner to the request's own progress, so it also stops when
                // the request fails.
                binding.swipeRefreshView.setRefreshing(shown);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_OR_EDIT_POST && resultCode == RESULT_OK) {
            // Coming back from a saved comment or edit, the progress bar shows while the post
            // reloads, since no swipe started it.
            setVisibleProgressBar(true);
            reloadPost();
        }
    }

    // region DiscussionActionsListener

    @Override
    public void onPostComment(DiscussionPost post) {
        DiscussionListManager.onPostComment(this, post);
    }

    @Override
    public void onPostEdit(DiscussionComment comment) {
        DiscussionListManager.onPostEdit(this, comment);
    }

    @Override
    public void onReportAbuse(int messageId) {
        DiscussionListManager.onReportAbuse(this, messageId);
    }

    @Override
    public void onChangeLikeStatus(int messageId, boolean isLiked) {
        DiscussionListManager.onChangeLikeStatus(messageId, isLiked);
    }

    @Override
    public boolean shouldBeCollapsed(DiscussionComment comment) {
        return !mExpanded.contains(comment.getMessageId());
    }

    @Override
    public void onPostCollapsedChanged(int messageId, boolean collapsed) {
        if (collapsed) {
            // The cast makes this remove(Object), removing the id; remove(int) would treat the id
            // as a list position.
            mExpanded.remove((Integer) messageId);
        } else if (!mExpanded.contains(messageId)) {
            mExpanded.add(messageId);
        }
    }

    @Override
    public void onShowFullScreenImage(DiscussionPostImage image) {
        FullScreenDiscussionPostImageDialogFragment.newInstance(image).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onOpenSearch(int messageId, int searchIndex) {
        ProductSearchActivity.openRecentSearch(this, messageId, searchIndex);
    }

    // endregion
}
