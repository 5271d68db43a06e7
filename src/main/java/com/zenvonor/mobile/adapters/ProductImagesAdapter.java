/*
 * Shows product images in a RecyclerView, with each bound row handing its image view to the
 * ProductImage to display itself. A tap on a row looks up the image at that row's current position
 * and passes it to the optional listener. The list is held by reference, and a null list counts as
 * empty.
 */
package com.zenvonor.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.databinding.ListitemProductImageBinding;
import com.zenvonor.mobile.entities.ProductImage;

import java.util.List;

public class ProductImagesAdapter extends RecyclerView.Adapter<ProductImagesAdapter.ViewHolder> {

    private List<ProductImage> mImages;

    private OnCardClickListener mCardClickListener;

    public ProductImagesAdapter(List<ProductImage> mImages, OnCardClickListener mCardClickListener) {
        this.mImages = mImages;
        this.mCardClickListener = mCardClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListitemProductImageBinding binding = ListitemProductImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ProductImage image = mImages.get(position);

        // Only the image is bound here; the click listener is set once, in the holder's
        // constructor.
        image.displayImage(viewHolder.binding.image);
    }

    @Override
    public int getItemCount() {
        return mImages == null ? 0 : mImages.size();
    }

    /**
     * The position is read when the click happens, not when the row is bound, so a row that has
     * moved still reports its current image.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final ListitemProductImageBinding binding;

        public ViewHolder(ListitemProductImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // This can be NO_POSITION (-1) while a layout update is pending, which would make
                // the get below throw, so such a click is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The listener is optional, and with none a tap does nothing.
                if (mCardClickListener != null) mCardClickListener.OnShowFullPicture(mImages.get(position));
            });
        }
    }

    public interface OnCardClickListener {
        void OnShowFullPicture(ProductImage image);
    }
}
