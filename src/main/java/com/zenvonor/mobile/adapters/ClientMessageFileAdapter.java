/*
 * Shows the image attachments of one client message as a list of thumbnails, one row per file. The
 * list passed to the constructor is used directly and indexed by adapter position. Each ViewHolder
 * sets its click handler once, and taps are passed to the OnCardClickListener given through
 * setOnCardClickListener.
 */
package com.zenvonor.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.databinding.ListitemDiscussionPostImageBinding;
import com.zenvonor.mobile.entities.ClientMessage;

import java.util.List;

public class ClientMessageFileAdapter extends RecyclerView.Adapter<ClientMessageFileAdapter.ViewHolder> {

    /**
     * The caller's list, not a copy, so changes the caller makes show up only after the adapter is
     * notified.
     */
    private final List<ClientMessage.ClientMessageFile> mFiles;
    private OnCardClickListener mCardClickListener;


    public ClientMessageFileAdapter(List<ClientMessage.ClientMessageFile> files) {
        mFiles = files;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with no parent and without attaching, so the RecyclerView attaches the row
        // itself.
        ListitemDiscussionPostImageBinding binding = ListitemDiscussionPostImageBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The file at this position supplies the image loader that fills the holder's image view.
        mFiles.get(position)
                .getImage(true)
                .displayImage(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    public void setOnCardClickListener(OnCardClickListener cardClickListener) {
        this.mCardClickListener = cardClickListener;
    }

    /**
     * Non-static inner class, so the click handler can read mFiles and mCardClickListener from the
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ListitemDiscussionPostImageBinding binding;

        ViewHolder(ListitemDiscussionPostImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, so the position is looked up when the tap happens rather than
            // stored at bind time, which keeps it right after the rows are reused.
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION means the row has been removed or is waiting for layout, so the tap
                // is ignored.
                if (position == RecyclerView.NO_POSITION) return;
                mCardClickListener.onShowFullPicture(mFiles.get(position));
            });
        }
    }

    public interface OnCardClickListener {
        void onShowFullPicture(ClientMessage.ClientMessageFile file);
    }
}
