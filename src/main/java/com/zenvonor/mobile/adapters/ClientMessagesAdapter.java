/*
 * Builds chat bubble rows for a list of ClientMessage objects. Each row is compared with the
 * message before and after it: consecutive messages from one author within five minutes are
 * grouped, which hides the repeated author name, date and photo, removes the top margin and rounds
 * the joining corners. In search view there is no grouping, so every message has margins above and
 * below and shows its header. Attachments go into a horizontal RecyclerView backed by
 * ClientMessageFileAdapter. File taps and popup menu choices go to OnClientMessageListener.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientMessageCellBinding;
import com.zenvonor.mobile.entities.ClientMessage;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

public class ClientMessagesAdapter extends BaseListAdapter<ClientMessage> {

    /**
     * When true, every bubble is drawn on its own, with no grouping against its neighbours.
     */
    private final boolean isSearchView;
    private final OnClientMessageListener mListener;

    /**
     * Defaults to the normal chat layout, not search view.
     */
    public ClientMessagesAdapter(Context context, List<ClientMessage> list, OnClientMessageListener listener) {
        this(context, list, false, listener);
    }

    public ClientMessagesAdapter(Context context, List<ClientMessage> list, boolean isSearchView, OnClientMessageListener listener) {
        super(context, list);
        this.isSearchView = isSearchView;
        this.mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClientMessageCellBinding binding;
        // Holder pattern: the binding is kept in the view's tag so reused rows skip inflation.
        if (convertView == null) {
            binding = ClientMessageCellBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ClientMessageCellBinding) convertView.getTag();
        }
        ClientMessage clientMessage = getItem(position);
        // The neighbours only decide the grouping; areSameAuthor returns false whenever either
        // message is null.
        ClientMessage previousItem = getItem(position - 1);
        ClientMessage nextItem = getItem(position + 1);
        // sameAuthorPrevious controls the margin, photo, header and top corners; sameAuthorNext
        // controls only the bottom corners.
        boolean sameAuthorPrevious = areSameAuthor(previousItem, clientMessage);
        boolean sameAuthorNext = areSameAuthor(clientMessage, nextItem);

        boolean isMine = clientMessage.isMine();
        int gravity = isMine ? Gravity.RIGHT : Gravity.LEFT;
        // The colours for other people's messages come from the theme attributes of the view, and
        // the colours for the user's own messages come from fixed colour resources.
        int normalColor = MaterialColors.getColor(convertView, R.attr.colorSurfaceVariant);
        int myColor = ContextCompat.getColor(context, R.color.client_message_bubble_color_mine);
        int normalTextColor = MaterialColors.getColor(convertView, R.attr.colorOnSurfaceVariant);
        int myTextColor = ContextCompat.getColor(context, R.color.on_client_message_bubble_color_mine);
        int cardColor = isMine ? myColor : normalColor;
        binding.rootView.setGravity(gravity);
        binding.card.setCardBackgroundColor(cardColor);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.extra_default_margin);
        LinearLayout.LayoutParams cardContainerParams = (LinearLayout.LayoutParams) binding.cardContainer.getLayoutParams();
        // Every field is set on both branches because the layout params belong to a reused view
        // and would otherwise keep old values.
        if (isSearchView) {
            cardContainerParams.topMargin = margin;
            cardContainerParams.bottomMargin = margin;
        } else {
            cardContainerParams.bottomMargin = 0;
            if (sameAuthorPrevious) {
                cardContainerParams.topMargin = 0;
            } else {
                cardContainerParams.topMargin = margin;
            }
        }
        // For own messages the other-side photo is INVISIBLE, not GONE, so it still takes space;
        // the own photo is hidden only inside a group.
        if (isMine) {
            binding.photoThumbOthers.setVisibility(View.INVISIBLE);
            binding.photoThumbMine.setVisibility(sameAuthorPrevious && !isSearchView ? View.INVISIBLE : View.VISIBLE);
        } else {
            binding.photoThumbMine.setVisibility(View.GONE);
            binding.photoThumbOthers.setVisibility(sameAuthorPrevious && !isSearchView ? View.INVISIBLE : View.VISIBLE);
        }
        binding.content.setGravity(gravity);
        binding.subcontent.setGravity(Gravity.CENTER_VERTICAL | gravity);
        binding.cardContainer.setGravity(gravity);
        binding.authorAndCardContainer.setGravity(gravity);
        String author = clientMessage.getAuthorName();
        binding.authorName.setText(author);
        // Author name and date share one visibility, so both show only at the start of a group or
        // in search view.
        int showAuthorName = sameAuthorPrevious && !isSearchView ? View.GONE : View.VISIBLE;
        binding.authorName.setVisibility(showAuthorName);
        binding.datetime.setVisibility(showAuthorName);
        // Both thumbnails are loaded with the same URL; visibility above decides which one is
        // seen.
        ImageLoader.getInstance().displayImage(binding.photoThumbOthers, clientMessage.getPhotoThumbUrl(), R.drawable.ic_placeholder_person);
        ImageLoader.getInstance().displayImage(binding.photoThumbMine, clientMessage.getPhotoThumbUrl(), R.drawable.ic_placeholder_person);

        String text = clientMessage.getText();
        if (clientMessage.hasText()) {
            binding.text.setText(text);
            binding.text.setVisibility(View.VISIBLE);
            binding.text.setGravity(gravity);
            binding.text.setTextColor(isMine ? myTextColor : normalTextColor);
        } else {
            binding.text.setVisibility(View.GONE);
        }
        // The options button appears only if the menu will have an item, matching
        // onAfterCreateOptionsMenu: Copy needs text, Open and Download need exactly one file.
        binding.options.setVisibility(clientMessage.hasText() || clientMessage.hasOnlyOneFile() ? View.VISIBLE : View.GONE);
        binding.options.getDrawable().setTint(isMine ? myTextColor : normalTextColor);
        String chatDate = DateHelper.formatChatDate(context, clientMessage.getMessageDateTime());
        binding.datetime.setText(chatDate);
        float smallRadius = context.getResources().getDimension(R.dimen.half_default_margin);
        float bigRadius = context.getResources().getDimension(R.dimen.half_default_margin);
        ShapeAppearanceModel.Builder builder = binding.card.getShapeAppearanceModel().toBuilder();
        // A grouped bubble rounds both top corners. Otherwise the corner on the author's side is
        // cut to zero, which makes the tail: top right for own messages, top left for others.
        if (sameAuthorPrevious && !isSearchView) {
            builder.setTopRightCorner(CornerFamily.ROUNDED, bigRadius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, bigRadius);
        } else {
            if (isMine) {
                builder.setTopRightCorner(CornerFamily.CUT, 0)
                        .setTopLeftCorner(CornerFamily.ROUNDED, bigRadius);
            } else {
                builder.setTopRightCorner(CornerFamily.ROUNDED, bigRadius)
                        .setTopLeftCorner(CornerFamily.CUT, 0);
            }
        }
        // The bottom corners stay rounded in every case; sameAuthorNext only picks which radius is
        // used.
        if (sameAuthorNext && !isSearchView) {
            builder.setBottomRightCorner(CornerFamily.ROUNDED, bigRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, bigRadius);
        } else {
            if (isMine) {
                builder.setBottomRightCorner(CornerFamily.ROUNDED, smallRadius)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, smallRadius);
            } else {
                builder.setBottomRightCorner(CornerFamily.ROUNDED, smallRadius)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, smallRadius);
            }
        }
        // A new adapter is created on every bind because the row may be reused for a message with
        // other files.
        if (!clientMessage.hasFiles()) {
            binding.images.setVisibility(View.GONE);
        } else {
            binding.images.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.images.setLayoutManager(layoutManager);
            binding.images.setItemAnimator(new DefaultItemAnimator());
            // Connects a file tap to the outer listener together with the message that owns the
            // file.
            ClientMessageFileAdapter.OnCardClickListener fileListener = file -> mListener.open(clientMessage, file);
            ClientMessageFileAdapter adapter = new ClientMessageFileAdapter(clientMessage.getFiles());
            adapter.setOnCardClickListener(fileListener);
            binding.images.setAdapter(adapter);
        }
        // Applied only after both the top and bottom corners are set on the builder.
        binding.card.setShapeAppearanceModel(builder.build());
        // The popup is built fresh on each click; the handler captures this bind's message, so a
        // reused row calls back with its current message.
        binding.options.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            Menu menu = popupMenu.getMenu();
            popupMenu.getMenuInflater().inflate(R.menu.menu_client_message_popup, menu);
            popupMenu.setOnMenuItemClickListener(item -> {
                mListener.onMenuItemClick(item, clientMessage);
                return true;
            });
            // Runs after inflation, because findItem needs the inflated menu items.
            onAfterCreateOptionsMenu(menu, clientMessage);
            popupMenu.show();
        });
        return convertView;
    }

    /**
     * Hides menu items that cannot work for this message: Copy without text, Open and Download
     * unless there is exactly one file.
     */
    private void onAfterCreateOptionsMenu(Menu menu, ClientMessage message) {
        boolean actionCopyAvailable = message.hasText();
        boolean actionDownloadAvailable = message.hasOnlyOneFile();
        menu.findItem(R.id.open).setVisible(actionDownloadAvailable);
        menu.findItem(R.id.download).setVisible(actionDownloadAvailable);
        menu.findItem(R.id.copy).setVisible(actionCopyAvailable);
    }

    /**
     * Two messages group when both exist, person and contact ids match, and the time from the
     * first to the second is at most five minutes. A missing date on either side counts as close
     * enough. Example: 10:00:00 and 10:04:59 differ by 299000 ms, which is at most 300000, so they
     * group; 10:05:01 gives 301000 ms and does not.
     */
    private static boolean areSameAuthor(ClientMessage previous, ClientMessage next) {
        boolean notNull = previous != null && next != null;
        boolean sameAuthor = notNull
                && previous.getPersonId() == next.getPersonId()
                && previous.getContactId() == next.getContactId();
        // 5 × 60 × 1000 = 300000 ms.
        long timeMillis = 5 * 60 * 1000;
        boolean sameTime = notNull
                && (next.getMessageDateTime() == null
                || previous.getMessageDateTime() == null
                || (next.getMessageDateTime().getTime() - previous.getMessageDateTime().getTime()) <= timeMillis);
        return sameAuthor && sameTime;
    }

    public interface OnClientMessageListener {
        void onMenuItemClick(MenuItem item, ClientMessage message);

        void open(ClientMessage message, ClientMessage.ClientMessageFile file);

        void download(ClientMessage message, ClientMessage.ClientMessageFile image);
    }
}
