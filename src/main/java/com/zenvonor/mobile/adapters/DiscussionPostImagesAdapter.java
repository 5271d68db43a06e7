/*
 * Shows a post's attached images followed by its saved searches in one RecyclerView, each as a
 * card with an image. Adapter positions cover the images first and then the searches, so
 * isImagePosition and getRealSearchPosition split one index into the two lists. In delete mode a
 * tap selects one card, and only the selected card shows its delete button. Otherwise a tap opens
 * the picture full size or opens the search. Clicks and deletions are reported to the
 * OnCardClickListener, which must be set before the first tap.
 */
package com.zenvonor.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemDiscussionPostImageBinding;
import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.entities.Image;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveDiscussionPostRequest;

import java.util.List;

public class DiscussionPostImagesAdapter extends RecyclerView.Adapter<DiscussionPostImagesAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: setImages clears and refills these same lists, so the
     * caller's lists change with them.
     */
    private final List<DiscussionPostImage> mImages;
    private final List<SaveDiscussionPostRequest.SearchData> mSearches;
    private OnCardClickListener mCardClickListener;
    /**
     * Adapter position of the selected card in delete mode; -1 means no card is selected yet.
     */
    private int mSelectedPos = -1;
    private boolean mAllowDeletePic;

    class ViewHolder extends RecyclerView.ViewHolder {
        ListitemDiscussionPostImageBinding binding;

        public ViewHolder(ListitemDiscussionPostImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The mode is read once when the holder is built, so each holder keeps the click
            // behaviour the adapter was constructed with.
            if (mAllowDeletePic) {
                binding.getRoot().setOnClickListener(view -> {
                    int position = getAdapterPosition();
                    // Rebinding the old and the new position lets onBindViewHolder hide the delete
                    // button on the previously selected card and show it on the new one.
                    notifyItemChanged(mSelectedPos);
                    mSelectedPos = position;
                    notifyItemChanged(mSelectedPos);
                });
            } else {
                binding.getRoot().setOnClickListener(view -> {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    if (isImagePosition(position)) {
                        mCardClickListener.onShowFullPicture(mImages.get(position));
                    } else {
                        // Example: with 3 images, tapping position 4 opens search 1.
                        mCardClickListener.onOpenSearch(getRealSearchPosition(position));
                    }
                });
            }
        }
    }

    public DiscussionPostImagesAdapter(List<DiscussionPostImage> images, List<SaveDiscussionPostRequest.SearchData> searches) {
        this(images, searches, false);
    }

    public DiscussionPostImagesAdapter(List<DiscussionPostImage> images, List<SaveDiscussionPostRequest.SearchData> searches, boolean allowDeletePic) {
        mImages = images;
        mSearches = searches;
        mAllowDeletePic = allowDeletePic;
    }

    /**
     * Replaces both lists together and redraws everything, because a change in the image count
     * shifts the position of every search.
     */
    public void setImages(List<DiscussionPostImage> localImages, List<SaveDiscussionPostRequest.SearchData> localSearches) {
        mImages.clear();
        mImages.addAll(localImages);
        mSearches.clear();
        mSearches.addAll(localSearches);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscussionPostImagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscussionPostImagesAdapter.ViewHolder(
                ListitemDiscussionPostImageBinding.inflate(LayoutInflater.from(parent.getContext()), null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussionPostImagesAdapter.ViewHolder holder, int position) {
        if (isImagePosition(position)) {
            mImages.get(position).displayImage(holder.binding.image);
        } else {
            holder.binding.image.setImageResource(R.drawable.ic_chat_product_search_icon);
        }
        if (mAllowDeletePic) {
            // The selection state drives the delete button's visibility a few lines below, so it
            // must be set first.
            holder.itemView.setSelected(mSelectedPos == position);
            holder.binding.deleteButton.setOnClickListener(view -> {
                if (isImagePosition(position)) {
                    mCardClickListener.onDeletePicture(position);
                } else {
                    mCardClickListener.onDeleteSearch(getRealSearchPosition(position));
                }
            });
            holder.binding.deleteButton.setVisibility(holder.itemView.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isImagePosition(int position) {
        // Images occupy positions 0 to size-1, and every position from the image count upward is a
        // search.
        return position < getImagesCount();
    }

    private int getImagesCount() {
        return mImages.size();
    }

    @Override
    public int getItemCount() {
        // Example: 3 images and 2 searches give 5 cards, with positions 0–2 as images and 3–4 as
        // searches.
        return getImagesCount() + mSearches.size();
    }

    /**
     * Maps an adapter position to an index into the searches list, e.g. position 3 with 3 images
     * gives search 0.
     */
    private int getRealSearchPosition(int position) {
        return position - getImagesCount();
    }

    public void setOnCardClickListener(OnCardClickListener cardClickListener) {
        this.mCardClickListener = cardClickListener;
    }

    public interface OnCardClickListener {
        void onDeletePicture(int position);

        void onDeleteSearch(int position);

        void onShowFullPicture(DiscussionPostImage images);

        void onOpenSearch(int position);

    }

}
