/*
 * Shows one discussion comment. loadComment stores the comment and a DiscussionActionsListener,
 * then fills the inflated layout. The click handlers, image-card callbacks and collapse callback
 * later forward user actions to that listener, using the stored comment's message id. The text is
 * a spannable made of an optional blue-dot image, a bold coloured user name, then the content.
 * Images and searches appear in a horizontal list, and the list's visibility is checked again
 * after a delay whenever the description text changes. loadComment must run before the user can
 * interact, because every handler reads the two stored fields.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.DiscussionPostImagesAdapter;
import com.zenvonor.mobile.databinding.LayoutDiscussionPostCommentBinding;
import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionActionsListener;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveDiscussionPostRequest;

import java.util.List;

public class DiscussionCommentView extends LinearLayout implements DiscussionPostImagesAdapter.OnCardClickListener,
        ReadMoreTextView.ReadMoreTextViewListener {

    /**
     * Set by loadComment and read at click time by every handler and callback in this view.
     */
    private DiscussionComment mComment;
    private LayoutDiscussionPostCommentBinding binding;

    /**
     * Created on the first updateImagesAdapter call and reused afterwards. Later loads only swap
     * the adapter's data.
     */
    private DiscussionPostImagesAdapter mImagesAdapter;
    private DiscussionActionsListener mActionsListener;


    public DiscussionCommentView(Context context) {
        super(context);
        init(context, null);
    }

    public DiscussionCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DiscussionCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DiscussionCommentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflates the layout as children of this view and wires the listeners once. The lambdas look
     * up mComment and mActionsListener when clicked, so later loadComment calls do not need to
     * rebind them.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = LayoutDiscussionPostCommentBinding.inflate(layoutInflater, this, true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.discussionCommentImages.setLayoutManager(linearLayoutManager);
        binding.discussionCommentImages.setItemAnimator(new DefaultItemAnimator());

        // Bind onclick listeners
        binding.discussionCommentEdit.setOnClickListener(v -> mActionsListener.onPostEdit(mComment));
        binding.discussionCommentReport.setOnClickListener(v -> mActionsListener.onReportAbuse(mComment.getMessageId()));
        binding.discussionCommentLike.setOnClickListener(v -> onLikeComment());

        // Listen to text view text changes
        binding.commentDescription.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, final int i, int i1, int i2) {
                // Each text change schedules a fresh visibility check, including the setText in
                // loadComment. The check depends on whether the description ends with the
                // read-more string.
                updateImagesGridVisibility();
            }
        });
    }

    public void loadComment(DiscussionComment comment, DiscussionActionsListener actionsListener) {
        mComment = comment;
        mActionsListener = actionsListener;

        // Worked example for a new message from user "Ann" with content "Hi". The text becomes "
        // Ann Hi", startPosition is 1 and userNameStartPosition is 4. The dot covers index 0, and
        // bold and colour cover indices 1 to 3. Without the new flag, the name span runs from 0 to
        // 3.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String userName = comment.getUserName();
        int userNameStartPosition = userName.length();
        boolean isNewMsg = comment.isIsNewMsg();
        int startPosition = 0;
        if (isNewMsg) {
            // This leading space is the character that the ImageSpan below draws as the dot. That
            // is why both offsets shift by one.
            spannableStringBuilder.append(" ");
            startPosition++;
            userNameStartPosition++;
        }
        spannableStringBuilder.append(userName).append(" ").append(comment.getContent());
        if (comment.isIsNewMsg()) {
            spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.drawable.ic_post_blue_dot), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startPosition, userNameStartPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.secondary)), startPosition, userNameStartPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.commentDescription.setText(spannableStringBuilder);
        // The message id is stored as the tag because onCollapsedChanged reads it back from the
        // text view and casts it to Integer.
        binding.commentDescription.setTag(mComment.getMessageId());
        binding.commentDescription.setReadMoreTextViewListener(this);
        // The listener supplies the starting collapsed state. Later changes go back to it through
        // onCollapsedChanged.
        binding.commentDescription.setReadMore(mActionsListener.shouldBeCollapsed(comment));

        binding.discussionCommentEdit.setVisibility(comment.canEdit() ? View.VISIBLE : View.GONE);
        binding.discussionCommentDate.setText(comment.getTimestamp());
        updateLikeButton();

        // This runs after setText, so the check it schedules reads the final description.
        updateImagesAdapter(comment.getImages(), comment.getSearches());

        ImageLoader.getInstance().displayImage(
                binding.commentThumb,
                mComment.getAvatarUrl(),
                R.drawable.ic_placeholder_discussions_user
        );
    }

    private void updateLikeButton() {
        Util.updateLikeButton(binding.discussionCommentLike, mComment);
    }

    /**
     * Public so images and searches can be replaced without reloading the whole comment. The first
     * call also registers this view as the card click listener.
     */
    public void updateImagesAdapter(List<DiscussionPostImage> images, List<SaveDiscussionPostRequest.SearchData> searches) {
        // Init or update adapter
        if (mImagesAdapter == null) {
            mImagesAdapter = new DiscussionPostImagesAdapter(images, searches);
            mImagesAdapter.setOnCardClickListener(this);
            binding.discussionCommentImages.setAdapter(mImagesAdapter);
        } else {
            mImagesAdapter.setImages(images, searches);
        }

        updateImagesGridVisibility();
    }

    public void updateImagesGridVisibility() {
        // The check is deferred by 900 ms on the image list, so it reads the description as it
        // stands then. Several quick text changes each post their own check.
        binding.discussionCommentImages.postDelayed(() -> {
            CharSequence descriptionContent = binding.commentDescription.getText();
            String isLongMsg = getContext().getString(R.string.read_more);
            // The list is visible only when it has at least one item and the description does not
            // end with the read-more string. For example, two images under a collapsed description
            // ending in that label stay hidden.
            boolean shouldBeVisible = mImagesAdapter != null && mImagesAdapter.getItemCount() > 0 &&
                    !descriptionContent.toString().endsWith(isLongMsg);
            binding.discussionCommentImages.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        }, 900L);
    }

    /**
     * The flag and count are toggled together. For example, an unliked comment with 4 likes
     * becomes liked with 5, and a second tap returns it to 4.
     */
    public void onLikeComment() {
        boolean hasBeenLiked = !mComment.hasBeenLiked();
        mComment.setHasBeenLiked(hasBeenLiked);

        int likeCnt = mComment.getLikeCnt();
        int nextLikeCnt = likeCnt + (hasBeenLiked ? 1 : -1);
        mComment.setLikeCnt(nextLikeCnt);

        // The button is redrawn from the updated comment before the listener hears of the change.
        updateLikeButton();

        // This passes the already flipped value, so the listener receives the state the user just
        // chose.
        mActionsListener.onChangeLikeStatus(mComment.getMessageId(), mComment.hasBeenLiked());
    }

    @Override
    public void onShowFullPicture(DiscussionPostImage image) {
        mActionsListener.onShowFullScreenImage(image);
    }

    @Override
    public void onDeletePicture(int index) {
        // not implemented
    }

    @Override
    public void onDeleteSearch(int index) {
        // not implemented
    }

    @Override
    public void onOpenSearch(int index) {
        // Pairs the tapped card's index with this comment's id.
        mActionsListener.onOpenSearch(mComment.getMessageId(), index);
    }

    @Override
    public void onCollapsedChanged(ReadMoreTextView textView, boolean isCollapsed) {
        // report the collapsed state of this message
        Integer messageId = (Integer) textView.getTag();
        // The id comes from the description's tag set in loadComment, not from mComment.
        mActionsListener.onPostCollapsedChanged(messageId, isCollapsed);
    }

}
