/*
 * Binds chat messages into list rows and styles each bubble as a server notice, the user's own
 * message or someone else's. A row looks at its neighbours through areSameAuthor, so messages from
 * the same person less than five minutes apart form a group: a tighter top margin, a hidden author
 * name and an invisible avatar placeholder. Each row view keeps its binding in its tag for reuse.
 * Taps on retry, attachments and the options button go to the OnChatMessageListener given at
 * construction. onAfterCreateOptionsMenu trims the options popup for each message before it shows.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ChatMessageCellBinding;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.entities.ChatMessage.ChatMessageStatus;
import com.zenvonor.mobile.entities.Image;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class ChatMessagesAdapter extends BaseListAdapter<ChatMessage> {

    /**
     * When true, rows are laid out as separate search results: no grouping by author, full margins
     * above and below, and no options button.
     */
    private final boolean isSearchView;

    /**
     * Called from the click lambdas with no null check, so rows that can be tapped need a non-null
     * listener.
     */
    private final OnChatMessageListener mListener;

    /**
     * Used for the normal conversation list, which passes false for isSearchView.
     */
    public ChatMessagesAdapter(Context context, List<ChatMessage> objects, OnChatMessageListener listener) {
        this(context, objects, listener, false);
    }

    public ChatMessagesAdapter(Context context,
                               List<ChatMessage> objects,
                               OnChatMessageListener listener,
                               boolean isSearchView) {
        super(context, objects);
        this.mListener = listener;
        this.isSearchView = isSearchView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChatMessageCellBinding viewBinding;
        View view;

        // The binding is stored as the view's tag so that a recycled row skips inflation. The else
        // branch relies on every view this adapter returns carrying that tag.
        if (convertView == null) {
            viewBinding = ChatMessageCellBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
            );
            view = viewBinding.getRoot();
            view.setTag(viewBinding);
        } else {
            viewBinding = (ChatMessageCellBinding) convertView.getTag();
            view = convertView;
        }

        final ChatMessage item = getItem(position);
        // The neighbours at position - 1 and position + 1 decide grouping. areSameAuthor treats a
        // null neighbour as a different author.
        final ChatMessage prevItem = getItem(position - 1);
        final ChatMessage nextItem = getItem(position + 1);
        final boolean isPrevAuthor = areSameAuthor(prevItem, item);
        final boolean isNextAuthor = areSameAuthor(item, nextItem);
        boolean isServerMessage = item.getMessageType() == ChatMessage.MessageType.SERVER;
        // A server message is never counted as mine, so it is always centred and coloured as a
        // server bubble.
        boolean isMine = !isServerMessage && item.isMine();
        boolean isDeleted = item.isDeleted();

        // One gravity value is applied to the row, content, subcontent, card container and text,
        // so all parts of the bubble line up on the same side.
        int align =
                isServerMessage ? Gravity.CENTER_HORIZONTAL :
                        isMine ? Gravity.RIGHT :
                                Gravity.LEFT;
        int bubbleDefaultColor = ContextCompat.getColor(context, R.color.chat_bubble_color_other);
        int bubbleServerColor = ContextCompat.getColor(context, R.color.chat_bubble_color_server);
        int bubbleMineColor = ContextCompat.getColor(context, R.color.chat_bubble_color_mine);
        int bubbleColor = isServerMessage ? bubbleServerColor : isMine ? bubbleMineColor : bubbleDefaultColor;

        viewBinding.rootView.setGravity(align);
        viewBinding.card.setCardBackgroundColor(bubbleColor);

        // getDimension returns float pixels for the corner radii. The margins further down use
        // getDimensionPixelOffset for whole pixels.
        float marginS = context.getResources().getDimension(R.dimen.default_margin);
        float marginL = context.getResources().getDimension(R.dimen.extra_default_margin);
        // toBuilder starts from the card's current shape. Every branch sets all four corners, so
        // no corner from a recycled row's earlier message carries over.
        ShapeAppearanceModel.Builder shape = viewBinding.card.getShapeAppearanceModel().toBuilder();
        // Server bubbles get square corners. Own messages cut the bottom-right corner and other
        // people's cut the bottom-left, so the cut sits on the side the bubble is aligned to.
        if (isServerMessage) {
            shape
                    .setTopLeftCorner(CornerFamily.CUT, 0)
                    .setTopRightCorner(CornerFamily.CUT, 0)
                    .setBottomLeftCorner(CornerFamily.CUT, 0)
                    .setBottomRightCorner(CornerFamily.CUT, 0);
        } else if (isMine) {
            shape
                    .setTopLeftCorner(CornerFamily.ROUNDED, marginS)
                    .setTopRightCorner(CornerFamily.ROUNDED, marginL)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, marginL)
                    .setBottomRightCorner(CornerFamily.CUT, 0);
        } else {
            shape
                    .setTopRightCorner(CornerFamily.ROUNDED, marginS)
                    .setTopLeftCorner(CornerFamily.ROUNDED, marginL)
                    .setBottomRightCorner(CornerFamily.ROUNDED, marginL)
                    .setBottomLeftCorner(CornerFamily.CUT, 0);
        }
        viewBinding.card.setShapeAppearanceModel(shape.build());

        int margin = context.getResources().getDimensionPixelOffset(R.dimen.extra_default_margin);
        int shortMargin = context.getResources().getDimensionPixelOffset(R.dimen.quarter_default_margin);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.cardContainer.getLayoutParams();
        // Each branch sets both margins because the layout params belong to a recycled view and
        // still hold the last row's values.
        if (isSearchView) {
            // Search results
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
        } else {
            // Normal message list, with smaller spaces for consecutive messages by the same author
            layoutParams.bottomMargin = shortMargin;
            // For example, a second message from the same person two minutes after the first gets
            // shortMargin on top, so the two read as one block.
            if (isPrevAuthor) {
                layoutParams.topMargin = shortMargin;
            } else {
                layoutParams.topMargin = margin;
            }
        }

        // Avatar only for other users' messages; kept as invisible spacing when the next message is by the same author
        viewBinding.photoThumb.setVisibility((isServerMessage || isMine) ? View.GONE :
                isNextAuthor && !isSearchView ? View.INVISIBLE : View.VISIBLE);
        // A deleted message hides its normal content and shows its text in the deleted view
        // instead.
        viewBinding.content.setVisibility(isDeleted ? View.GONE : View.VISIBLE);
        viewBinding.content.setGravity(align);

        viewBinding.subcontent.setGravity(align | Gravity.CENTER_VERTICAL);
        viewBinding.cardContainer.setGravity(align);

        if (isDeleted) {
            viewBinding.deleted.setText(item.getText());
            viewBinding.deleted.setVisibility(View.VISIBLE);
        } else {
            viewBinding.deleted.setVisibility(View.GONE);
        }

        String authorName = item.getAuthorName();
        // The author label appears only on other people's messages with a non-empty name. In the
        // normal list it also appears only on the first message of a group.
        if (isServerMessage || isMine || Util.isEmptyOrNull(authorName)) {
            viewBinding.authorName.setVisibility(View.GONE);
        } else {
            viewBinding.authorName.setText(authorName);
            viewBinding.authorName.setVisibility(isPrevAuthor && !isSearchView ? View.GONE : View.VISIBLE);
        }
        // The avatar is requested even when photoThumb is GONE or INVISIBLE, because the loader is
        // called for every row.
        ImageLoader.getInstance().displayImage(viewBinding.photoThumb,
                item.getPhotoThumbUrl(),
                R.drawable.ic_placeholder_person);

        // Server messages always show their text, whatever hasText() returns.
        if (isServerMessage || item.hasText()) {
            String text = item.getText();
            viewBinding.text.setText(text);
            viewBinding.text.setVisibility(View.VISIBLE);
            viewBinding.text.setGravity(align);
        } else {
            viewBinding.text.setVisibility(View.GONE);
        }

        if (item.hasImage()) {
            Image image = item.getImage(true);
            Image.displayImage(image, viewBinding.image);
            viewBinding.image.setVisibility(View.VISIBLE);
        } else {
            viewBinding.image.setVisibility(View.GONE);
        }

        // The file, video and product-search rows all use the message text as their label. The
        // file and video views are disabled until the message is uploaded.
        if (item.hasFile()) {
            String file = item.getText();
            viewBinding.fileLabel.setText(file);
            viewBinding.file.setVisibility(View.VISIBLE);
            viewBinding.file.setEnabled(item.isUploaded());
        } else {
            viewBinding.file.setVisibility(View.GONE);
        }

        if (item.hasVideo()) {
            String video = item.getText();
            viewBinding.videoLabel.setText(video);
            viewBinding.video.setVisibility(View.VISIBLE);
            viewBinding.video.setEnabled(item.isUploaded());
        } else {
            viewBinding.video.setVisibility(View.GONE);
        }

        if (item.hasProductSearch()) {
            String productSearch = item.getText();
            viewBinding.productSearchLabel.setText(productSearch);
            viewBinding.productSearch.setVisibility(View.VISIBLE);
        } else {
            viewBinding.productSearch.setVisibility(View.GONE);
        }

        viewBinding.datetime.setText(DateHelper.formatChatDate(context, item.getMessageDateTime()));

        // Each of the three upload statuses shows exactly one of retry, progress or datetime. A
        // null status hides all three.
        ChatMessageStatus status = item.getUploadStatus();
        viewBinding.retry.setVisibility(status == ChatMessageStatus.NOT_UPLOADED ? View.VISIBLE : View.GONE);
        viewBinding.progress.setVisibility(status == ChatMessageStatus.UPLOADING ? View.VISIBLE : View.GONE);
        viewBinding.datetime.setVisibility(status == ChatMessageStatus.UPLOADED ? View.VISIBLE : View.GONE);

        // The options button is hidden in search results, on server messages and while an upload
        // is running.
        viewBinding.options.setVisibility(
                !isSearchView && !isServerMessage && status != ChatMessageStatus.UPLOADING ?
                        View.VISIBLE :
                        View.GONE
        );
        viewBinding.edited.setVisibility(item.isEdited() ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind so that a recycled view captures its current item,
        // not the one it first showed.
        viewBinding.retry.setOnClickListener(v -> mListener.executeSendChatMessageRequest(item));
        View.OnClickListener onContentClickListener = v -> mListener.open(item);
        viewBinding.image.setOnClickListener(onContentClickListener);
        viewBinding.file.setOnClickListener(onContentClickListener);
        viewBinding.productSearch.setOnClickListener(onContentClickListener);
        viewBinding.video.setOnClickListener(onContentClickListener);
        viewBinding.options.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            Menu menu = popupMenu.getMenu();
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_chat_message_popup, menu);
            // item1 is the chosen menu entry and item is the row's message. Returning true marks
            // the click as handled.
            popupMenu.setOnMenuItemClickListener(item1 -> {
                mListener.onMenuItemClick(item1, item);
                return true;
            });
            // Visibility is set after the menu is inflated and before it shows; skipping this
            // would show every entry.
            onAfterCreateOptionsMenu(menu, item);
            popupMenu.show();
        });
        return view;
    }

    /**
     * Discard is shown only for own messages that are not uploaded, and delete for own messages
     * that are. Copy needs text; edit needs an own, uploaded message with text; reply needs an
     * uploaded message with text. For example, an own, uploaded text message shows delete, copy,
     * edit and reply, but not open or download.
     */
    private void onAfterCreateOptionsMenu(Menu menu, ChatMessage message) {
        // Unlike in getView, isMine is not masked for server messages here, but server rows never
        // show the options button.
        boolean isMine = message.isMine();
        boolean isUploaded = message.isUploaded();
        boolean hasText = message.hasText();
        boolean hasImage = message.hasImage();
        boolean hasVideo = message.hasVideo();
        boolean hasFile = message.hasFile();
        boolean hasProductSearch = message.hasProductSearch();

        menu.findItem(R.id.discard).setVisible(isMine && !isUploaded);
        menu.findItem(R.id.delete).setVisible(isMine && isUploaded);

        menu.findItem(R.id.copy).setVisible(hasText);
        menu.findItem(R.id.edit).setVisible(isMine && isUploaded && hasText);
        menu.findItem(R.id.reply).setVisible(isUploaded && hasText);

        // The non-short-circuit | and & give the same result as || and && here, because every
        // operand is already a plain local boolean.
        menu.findItem(R.id.open).setVisible(hasImage | hasVideo | (hasFile && isUploaded) | hasProductSearch);
        menu.findItem(R.id.download).setVisible((hasImage | hasVideo | hasFile) & isUploaded);
    }

    /**
     * Two messages group when both are non-null, have equal person ids, and b's time minus a's
     * time is at most 300000 ms (five minutes). A missing timestamp on either one counts as close.
     * For example, a gap of 4 minutes groups and a gap of 6 minutes does not. Any negative gap
     * also passes, because only the upper bound is checked.
     */
    private static boolean areSameAuthor(ChatMessage a, ChatMessage b) {
        boolean areMessages = a != null && b != null;
        boolean areSameAuthor = areMessages && a.getPersonId() == b.getPersonId();
        boolean areMessagesCloseToGetherInTime = areMessages &&
                (b.getMessageDateTime() == null || a.getMessageDateTime() == null ||
                        b.getMessageDateTime().getTime() - a.getMessageDateTime().getTime() <= (5 * 60000));
        return areSameAuthor && areMessagesCloseToGetherInTime;
    }

    /**
     * Callbacks for retrying a send, for the chosen popup entry together with its message, and for
     * opening an attachment or product search.
     */
    public interface OnChatMessageListener {

        void executeSendChatMessageRequest(ChatMessage item);

        void onMenuItemClick(MenuItem item, ChatMessage message);

        void open(ChatMessage item);
    }
}
