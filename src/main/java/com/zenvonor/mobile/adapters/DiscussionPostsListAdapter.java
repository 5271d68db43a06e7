/*
 * Builds each row of a discussion feed: the post itself, at most its first two comments inline,
 * and a "load more" button when a post has more than two. Rows are recycled through the ListView
 * convertView, with the generated binding stored in the view's tag. Post and comment views receive
 * the DiscussionActionsListener set through setActionsListener. A tap on load more hands the whole
 * post to the OnLoadMoreCommentsListener given at construction.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ListitemDiscussionPostBinding;
import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionActionsListener;
import com.zenvonor.mobile.widget.DiscussionCommentView;

import java.util.List;

public class DiscussionPostsListAdapter extends BaseListAdapter<DiscussionPost> {
    private final OnLoadMoreCommentsListener mOnLoadMoreCommentsListener;
    private DiscussionActionsListener mActionsListener;

    public interface OnLoadMoreCommentsListener {
        void onLoadMoreComments(DiscussionPost discussionPost);
    }

    public DiscussionPostsListAdapter(Context context, List<DiscussionPost> discussionPosts, OnLoadMoreCommentsListener onLoadMoreCommentsListener) {
        super(context, discussionPosts);
        this.mOnLoadMoreCommentsListener = onLoadMoreCommentsListener;
    }

    public void setActionsListener(DiscussionActionsListener actionsListener) {
        this.mActionsListener = actionsListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemDiscussionPostBinding binding;
        View view;
        if (convertView == null) {
            binding = ListitemDiscussionPostBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.getRoot();
            // The tag carries the binding, so a recycled row can reach its views without being
            // inflated again.
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ListitemDiscussionPostBinding) view.getTag();
        }
        DiscussionPost discussionPost = getItem(position);
        binding.discussionPost.loadPost(discussionPost, mActionsListener);

        // Show up to two comments inline; the rest are reachable through "load more".
        DiscussionCommentView[] discussionCommentViews = new DiscussionCommentView[]{binding.discussionComment1, binding.discussionComment2};
        List<DiscussionComment> comments = discussionPost.getComments();
        int commentSize = comments.size();
        // Shows one comment view per available comment, capped at the two comment views the layout
        // has.
        for (int i = 0; i < 2 & i < commentSize; i++) {
            discussionCommentViews[i].setVisibility(View.VISIBLE);
            discussionCommentViews[i].loadComment(comments.get(i), mActionsListener);
        }
        binding.discussionLoadMoreComments.setTag(position);
        // Example: 5 comments fill both views and show load more; 1 comment fills the first view,
        // the loop below hides the second, and load more stays hidden.
        if (commentSize > 2) {
            binding.discussionLoadMoreComments.setVisibility(View.VISIBLE);
        } else {
            // Recycled rows may still show comments from an earlier post, so the unused comment
            // views are hidden explicitly.
            for (int i = commentSize; i < 2; i++) {
                discussionCommentViews[i].setVisibility(View.GONE);
            }
            binding.discussionLoadMoreComments.setVisibility(View.GONE);
        }
        // Re-set on every bind, so a recycled row's button reports the post that is bound to it
        // now.
        binding.discussionLoadMoreComments.setOnClickListener(view1 -> mOnLoadMoreCommentsListener.onLoadMoreComments(discussionPost));
        return view;
    }
}
