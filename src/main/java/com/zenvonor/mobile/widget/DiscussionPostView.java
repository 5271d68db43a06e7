/*
 * Shows one discussion post. loadPost stores the post and a DiscussionActionsListener, fills the
 * title, author, company, description, date and avatar, and decides which action buttons appear.
 * The title is a spannable made of an optional blue dot, the bold upper-cased title, an arrow
 * image and the group name. Images and searches appear in a horizontal list, and its visibility is
 * recomputed immediately whenever the description text changes. Every click and card callback
 * forwards to the listener using the stored post, so loadPost must run first.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.zenvonor.mobile.databinding.LayoutDiscussionPostBinding;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionActionsListener;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveDiscussionPostRequest;

import java.util.List;

public class DiscussionPostView extends LinearLayout implements DiscussionPostImagesAdapter.OnCardClickListener,
        ReadMoreTextView.ReadMoreTextViewListener {

    /**
     * Set by loadPost and read at click time by all handlers and callbacks.
     */
    private DiscussionPost mPost;
    private LayoutDiscussionPostBinding binding;

    /**
     * Built on the first updateImagesAdapter call. Later calls only replace its data.
     */
    private DiscussionPostImagesAdapter mImagesAdapter;
    private DiscussionActionsListener mActionsListener;


    public DiscussionPostView(Context context) {
        super(context);
        init(context, null);
    }

    public DiscussionPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DiscussionPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DiscussionPostView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view and binds the listeners once. Each lambda reads the
     * current mPost when clicked.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = LayoutDiscussionPostBinding.inflate(layoutInflater, this, true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.discussionPostImages.setLayoutManager(linearLayoutManager);
        binding.discussionPostImages.setItemAnimator(new DefaultItemAnimator());

        // Bindings
        binding.discussionPostComment.setOnClickListener(v -> mActionsListener.onPostComment(mPost));
        binding.discussionPostEdit.setOnClickListener(v -> mActionsListener.onPostEdit(mPost));
        binding.discussionPostLike.setOnClickListener(v -> onLikePost());
        binding.discussionPostReport.setOnClickListener(v -> mActionsListener.onReportAbuse(mPost.getMessageId()));

        // Listen to text view text changes
        binding.description.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, final int i, int i1, int i2) {
                // Unlike the comment view, this check runs at once, so it sees the text exactly as
                // just changed.
                updateImagesGridVisibility();
            }
        });
    }

    public void loadPost(DiscussionPost post, DiscussionActionsListener actionsListener) {
        mPost = post;
        mActionsListener = actionsListener;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A null title is treated as empty, so the text then starts with the separator before the
        // group name.
        String title = mPost.getTitle() == null ? "" : mPost.getTitle();
        int titleEndPos = title.length();
        boolean isNewMsg = post.isIsNewMsg();
        // Worked example for a new post titled "News" in group "Dev". The text becomes " NEWS
        // Dev", startTitle is 1 and titleEndPos is 5. The dot covers index 0, bold covers indices
        // 1 to 4, and the arrow draws over the space at index 5. Without the new flag, the text is
        // "NEWS Dev" and the arrow sits at index 4.
        int startTitle = 0;
        if (isNewMsg) {
            spannableStringBuilder.append(" ");
            startTitle++;
            titleEndPos++;
        }
        spannableStringBuilder
                .append(title.toUpperCase())
                .append(" ")
                .append(post.getGroupName());
        if (post.isIsNewMsg()) {
            spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.drawable.ic_post_blue_dot), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The arrow image takes the place of the space that separates the title from the group
        // name.
        spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.drawable.ic_discussion_post_title_arrow), titleEndPos, titleEndPos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startTitle, titleEndPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.drawable.ic_discussion_post_title_arrow), titleEndPos, titleEndPos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.title.setText(spannableStringBuilder);
        binding.personName.setText(mPost.getUserName());
        binding.companyName.setText(mPost.getCompanyName());
        // Setting the description fires the text watcher. On the first load no adapter exists yet,
        // so the list is hidden until updateImagesAdapter below runs.
        binding.description.setText(mPost.getContent());

        binding.description.setTag(mPost.getMessageId());
        binding.description.setReadMoreTextViewListener(this);
        // Asks the listener for the starting collapsed state. Changes come back through
        // onCollapsedChanged, using the tag set just above.
        binding.description.setReadMore(mActionsListener.shouldBeCollapsed(mPost));
        binding.discussionPostEdit.setVisibility(post.canEdit() ? View.VISIBLE : View.GONE);
        binding.discussionPostComment.setVisibility(post.canComment() ? View.VISIBLE : View.GONE);
        updateLikeButton();

        // Runs after the description is set, so the visibility check that follows reads the final
        // text.
        updateImagesAdapter(post.getImages(), post.getSearches());

        binding.date.setText(post.getTimestamp());

        ImageLoader.getInstance().displayImage(binding.photoThumb, mPost.getAvatarUrl(), R.drawable.ic_placeholder_discussions_user);

    }

    public void updateLikeButton() {
        Util.updateLikeButton(binding.discussionPostLike, mPost);
    }

    public void updateImagesAdapter(List<DiscussionPostImage> images, List<SaveDiscussionPostRequest.SearchData> searches) {
        // Init or update adapter
        if (mImagesAdapter == null) {
            mImagesAdapter = new DiscussionPostImagesAdapter(images, searches);
            mImagesAdapter.setOnCardClickListener(this);
            binding.discussionPostImages.setAdapter(mImagesAdapter);
        } else {
            mImagesAdapter.setImages(images, searches);
        }

        updateImagesGridVisibility();
    }

    /**
     * The list is visible only with at least one item and a description that does not end with the
     * read-more string. With zero items it is hidden whatever the text says.
     */
    public void updateImagesGridVisibility() {
        CharSequence descriptionContent = binding.description.getText();
        String isLongMsg = getContext().getString(R.string.read_more);
        boolean shouldBeVisible = mImagesAdapter != null && mImagesAdapter.getItemCount() > 0 &&
                !descriptionContent.toString().endsWith(isLongMsg);
        binding.discussionPostImages.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Flips the liked flag and moves the count one step in the same direction. For example, liked
     * with 10 becomes unliked with 9.
     */
    public void onLikePost() {
        boolean hasBeenLiked = !mPost.hasBeenLiked();
        mPost.setHasBeenLiked(hasBeenLiked);

        int likeCnt = mPost.getLikeCnt();
        int nextLikeCnt = likeCnt + (hasBeenLiked ? 1 : -1);
        mPost.setLikeCnt(nextLikeCnt);

        // The button is redrawn before the listener is told, and the listener receives the new
        // flag value.
        updateLikeButton();

        mActionsListener.onChangeLikeStatus(mPost.getMessageId(), mPost.hasBeenLiked());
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
        // Passes this post's id with the tapped card's index.
        mActionsListener.onOpenSearch(mPost.getMessageId(), index);
    }

    @Override
    public void onCollapsedChanged(ReadMoreTextView textView, boolean isCollapsed) {
        // report the collapsed state of this message
        Integer messageId = (Integer) textView.getTag();
        // The id is taken from the description's tag set in loadPost.
        mActionsListener.onPostCollapsedChanged(messageId, isCollapsed);
    }
}
