/*
 * Shows tradeshow visit content (images, voice memos, videos) in a RecyclerView, either in browse
 * mode or in select mode with checkboxes. setSelectMode switches modes and triggers a full rebind,
 * and the view type keeps holders of the two layouts apart. In select mode a row tap toggles the
 * checkbox, and the check change goes to an OnContentCheckedListener. In browse mode taps and long
 * presses go to an OnContentClickEventListener. The empty OnContentClickListener lets one setter
 * take either kind, and instanceof checks at event time decide which callbacks fire.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder use this list without a null check.
     */
    private List<TradeshowVisitContent> items;
    private OnContentClickListener mListener;
    private boolean isSelectMode;
    final boolean isGallery;

    public ImageAdapter(Context context, List<TradeshowVisitContent> items, boolean isGallery) {
        this.items = items;
        this.isSelectMode = false;
        this.isGallery = isGallery;
    }

    /**
     * No notification is sent; the caller must notify so the new list is shown.
     */
    public void setData(List<TradeshowVisitContent> items) { this.items = items; }

    /**
     * Holders read this field when an event fires, so a listener set after binding still takes
     * effect.
     */
    public void setListener(OnContentClickListener listener){ mListener = listener; }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater =  (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout follows the mode; setSelectMode calls notifyDataSetChanged to rebind, and the
        // view type keeps holders of the other mode's layout from being reused.
        View menuItemLayout = inflater.inflate(isSelectMode ? R.layout.exhibitor_content_image : R.layout.exhibitor_content_image_no_checkbox, null);
        return new ViewHolder(menuItemLayout);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for select mode and 0 for browse. A mode switch changes the type of every
        // position, so RecyclerView inflates fresh holders instead of reusing ones of the other
        // layout.
        return isSelectMode ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        TradeshowVisitContent content = items.get(position);

        // Only the select layout is read for a checkbox, so this branch keeps calls off the browse
        // layout's missing one.
        if(isSelectMode) {
            viewHolder.mCheckBox.setTag(position);
            // setChecked calls the holder's checked listener when the state differs. A rebind can
            // therefore pass this item's stored selection to the listener.
            viewHolder.mCheckBox.setChecked(content.isSelected());
        }

        if (content != null) {
            Bitmap bitmap = content.getBitmap(viewHolder.itemView.getContext());
            // Content that is not uploaded and has no local bitmap gets a cleared image and the
            // pending-upload icon.
            if (!content.isUpload() && bitmap == null) {
                viewHolder.mImage.setImageBitmap(bitmap);
                viewHolder.mPendingUploadIcon.setVisibility(View.VISIBLE);
            } else {
                // getTextNote must not be null; an empty note hides the indicator.
                if(content.getTextNote().isEmpty())
                    viewHolder.mTextNoteIndicator.setVisibility(View.GONE);
                else
                    viewHolder.mTextNoteIndicator.setVisibility(View.VISIBLE);

                viewHolder.mPendingUploadIcon.setVisibility(View.GONE);
                if(bitmap == null) {
                    // Without a local bitmap, voice memos and videos show fixed thumbnails. Other
                    // types load their thumbnail URL, and the progress bar is handed to the
                    // loader.
                    viewHolder.mProgressBar.setVisibility(View.GONE);


                    if(content.getType() == Global.FileTypeTradeshow.VOICE_MEMO)
                    {
                        ImageLoader.getInstance().setImageResource(viewHolder.mImage, R.drawable.ic_audio_thumbnail);
                    }
                    else if(content.getType() == Global.FileTypeTradeshow.VIDEO)
                    {
                        ImageLoader.getInstance().setImageResource(viewHolder.mImage, R.drawable.ic_video_thumbnail);
                    }
                    else {
                        ImageLoader.getInstance().displayImage(viewHolder.mImage, content.getThumbnailUrl(), viewHolder.mProgressBar, null);
                    }
                }
                else {
                    // A local bitmap is shown directly, with no loading indicator.
                    viewHolder.mImage.setImageBitmap(bitmap);
                    viewHolder.mProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        CheckBox mCheckBox;
        ImageView mTextNoteIndicator;
        ImageView mPendingUploadIcon;
        ProgressBar mProgressBar;

        public ViewHolder(View view) {
            super(view);
            mImage = (ImageView) view.findViewById(R.id.contentImage);
            mPendingUploadIcon = (ImageView) view.findViewById(R.id.progressContentImage);
            mCheckBox = (CheckBox) view.findViewById(R.id.checkBox);
            mProgressBar = (ProgressBar) view.findViewById(R.id.progressBarContent);
            mTextNoteIndicator = (ImageView) view.findViewById(R.id.textNoteIndicator);
            // Whether the layout has a checkbox decides which listeners get wired, so each holder
            // is wired once, for its own mode.
            if(mCheckBox != null) {
                // Tapping anywhere on the row toggles the checkbox, which fires the checked
                // listener below.
                view.setOnClickListener(v -> mCheckBox.toggle());

                mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (mListener instanceof OnContentCheckedListener) {
                        // The position is read when the event fires, not when the row is bound.
                        // NO_POSITION, for a holder being removed or awaiting layout, is skipped.
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION)
                            ((OnContentCheckedListener) mListener).onContentClick(position, isChecked);
                    }
                });
            }
            else {
                view.setOnClickListener(v -> {
                    // A listener of the checked kind gets no browse-mode events, and the reverse
                    // is true in select mode.
                    if (mListener instanceof OnContentClickEventListener) {
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION)
                            ((OnContentClickEventListener) mListener).onContentClick(position);
                    }
                });

                view.setOnLongClickListener(v -> {
                    if (mListener instanceof OnContentClickEventListener) {
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION)
                            ((OnContentClickEventListener) mListener).onContentLongClick(position);
                    }
                    // Returning true consumes the long press.
                    return true;
                });
            }
        }
    }

    /**
     * Marker type, so setListener accepts either listener kind.
     */
    public interface OnContentClickListener {}

    public interface OnContentCheckedListener extends OnContentClickListener {
        void onContentClick(int position, boolean isChecked);
    }

    public interface OnContentClickEventListener extends OnContentClickListener {
        void onContentClick(int position);
        void onContentLongClick(int position);
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        // Rebinds every row, and the new view type makes RecyclerView inflate the other layout.
        notifyDataSetChanged();
    }
}
