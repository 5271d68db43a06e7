/*
 * Shows the comments of one discussion post, one DiscussionCommentView per row. A reused row is
 * reloaded with the comment at its position and the current actions listener.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionActionsListener;
import com.zenvonor.mobile.widget.DiscussionCommentView;

import java.util.ArrayList;

public class DiscussionCommentsListAdapter extends BaseListAdapter<DiscussionComment> {

    private DiscussionActionsListener mActionsListener;

    public DiscussionCommentsListAdapter(Context context, DiscussionPost post) {
        // A null post gives an empty list, so the adapter shows no rows.
        super(context, post == null ? new ArrayList<>() : post.getComments());
    }

    /**
     * Set this before rows are drawn; each loadComment call passes whatever listener is set at
     * that moment.
     */
    public void setActionsListener(DiscussionActionsListener listener) {
        this.mActionsListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row view has no inflated layout, so creating it when there is nothing to reuse
            // is enough.
            convertView = new DiscussionCommentView(context);
        }
        DiscussionComment comment = getItem(position);
        ((DiscussionCommentView) convertView).loadComment(comment, mActionsListener);
        return convertView;
    }
}
