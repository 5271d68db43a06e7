/*
 * Lists artwork files in a RecyclerView, each row showing a file's description and name. The list
 * passed to the constructor is held by reference, and getItem and row binding index into it. Row
 * taps report the view and its adapter position to an optional OnCardClickListener, which is set
 * after construction.
 */
package com.zenvonor.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.databinding.ListitemArtworkFileBinding;
import com.zenvonor.mobile.entities.ArtworkFile;

import java.util.List;

public class OrderArtworkAdapter extends RecyclerView.Adapter<OrderArtworkAdapter.ViewHolder> {
	
	protected List<ArtworkFile> mItems;
	private OnCardClickListener mCardClickListener;

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ListitemArtworkFileBinding binding = ListitemArtworkFileBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
		return new ViewHolder(binding);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ListitemArtworkFileBinding binding;

		public ViewHolder(ListitemArtworkFileBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			
			// A click with no position, while a layout update is pending, is ignored.
			binding.getRoot().setOnClickListener(v -> {
				int pos = getAdapterPosition();
				if (mCardClickListener != null && pos != RecyclerView.NO_POSITION)
					mCardClickListener.OnCardClicked(v, pos);
			});
		}
	}

    public OrderArtworkAdapter(List<ArtworkFile> items) {
		mItems = items;
	}

	/**
	 * Indexes the list directly, so only positions below getItemCount are valid, such as those
	 * passed to OnCardClicked.
	 */
	public ArtworkFile getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ArtworkFile item = mItems.get(position);
		holder.binding.descriptionTxt.setText(item.getDescription());
		holder.binding.nameTxt.setText(item.getName());
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows, so onBindViewHolder is never asked to read from it.
		return mItems == null ? 0 : mItems.size();
	}

    public void setOnCardClickListener(OnCardClickListener listener) {
		mCardClickListener = listener;
	}

	public interface OnCardClickListener {
		void OnCardClicked(View v, int position);
	}
}
