package com.zenvonor.mobile.gui.activities.discussions;

import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.DiscussionPostImage;

/**
 * What the post and comment rows ask of their screen: comment, edit, report, like, the collapsed
 * state of long texts, and opening an attached picture or saved search.
 */
public interface DiscussionActionsListener {

    /**
     * Opens the editor for a comment on this post.
     */
    void onPostComment(DiscussionPost post);

    /**
     * The argument may be a post or a comment; both are edited through the same type.
     */
    void onPostEdit(DiscussionComment comment);

    void onReportAbuse(int messageId);

    void onChangeLikeStatus(int messageId, boolean isLiked);

    /**
     * The screen, not the row, keeps which messages are expanded, keyed by message id.
     */
    boolean shouldBeCollapsed(DiscussionComment comment);

    /**
     * Called when the user expands or collapses a message, so that shouldBeCollapsed gives the
     * same answer afterwards.
     */
    void onPostCollapsedChanged(int messageId, boolean collapsed);

    void onShowFullScreenImage(DiscussionPostImage image);

    /**
     * @param messageId   the post or comment holding the search
     * @param searchIndex the search's index among that message's searches
     */
    void onOpenSearch(int messageId, int searchIndex);
}
