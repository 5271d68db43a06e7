/*
 * Lists order line items in a RecyclerView. Each row shows quantity, item number and four money
 * amounts, and hides the description when it is blank. The whole card reports taps to an optional
 * OnCardClickListener, while the options button opens a popup whose choice, with the row position,
 * goes to the OnOrderItemPopupMenuItemClickListener given at construction. The public context
 * field feeds that popup, so it has to be assigned before an options button is tapped. updateItems
 * replaces the list and redraws all rows.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemOrderItemBinding;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {
	
	/**
	 * Prints two decimals after a dollar sign with no grouping, so 1234.5 becomes "$1234.50".
	 */
	private static final String PRICE_FORMAT = "$%.2f";
	protected List<OrderItem> mItems;
	private OnCardClickListener mCardClickListener;

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ListitemOrderItemBinding binding = ListitemOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ListitemOrderItemBinding binding;

		public ViewHolder(ListitemOrderItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			
			binding.getRoot().setOnClickListener(v -> {
				int pos = getAdapterPosition();
				if (mCardClickListener != null && pos != RecyclerView.NO_POSITION)
					mCardClickListener.OnCardClicked(itemView, pos);
			});

			binding.options.setOnClickListener((v) -> {
				int pos = getAdapterPosition();
				// getItem throws on an out-of-range position, so a tap with no position is
				// ignored before null entries are checked.
				if(pos != RecyclerView.NO_POSITION && OrderItemAdapter.this.getItem(pos) != null) {
					PopupMenu popup = new PopupMenu(context, v);
					popup.getMenuInflater().inflate(R.menu.order_items_popup_menu, popup.getMenu());
					// Reports the position captured when the options button was tapped, even if
					// the list changes while the menu is open.
					popup.setOnMenuItemClickListener(item -> {
						mListener.onMenuItemClick(item, pos);
						return true;
					});
					popup.show();
				}
			});
		}
	}

	/**
	 * Used only as the popup menu's context; the adapter never assigns it itself.
	 */
	public Context context;
	OnOrderItemPopupMenuItemClickListener mListener;
	
    public OrderItemAdapter(List<OrderItem> items, OnOrderItemPopupMenuItemClickListener listener) {
		mListener = listener;
		mItems = items;
	}

	public OrderItem getItem(int position) {
		return mItems.get(position);
	}

	public void updateItems(List<OrderItem> items) {
		mItems = items;
		notifyDataSetChanged();
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		OrderItem item = mItems.get(position);
		holder.binding.descriptionTxt.setText(item.getDescription());
		// Blank or null descriptions collapse the line with GONE, so rows without one take no
		// space for it.
		holder.binding.descriptionTxt.setVisibility(Util.isEmptyOrNull(item.getDescription()) ? View.GONE : View.VISIBLE);
		holder.binding.qtyTxt.setText(String.valueOf(item.getQty()));
		holder.binding.itemNumberTxt.setText(String.valueOf(item.getItemNum()));
		holder.binding.priceTxt.setText(String.format(PRICE_FORMAT, item.getPrice()));
		holder.binding.extPriceTxt.setText(String.format(PRICE_FORMAT, item.getExtPrice()));
		holder.binding.costTxt.setText(String.format(PRICE_FORMAT, item.getCost()));
		holder.binding.extCostTxt.setText(String.format(PRICE_FORMAT, item.getExtCost()));
	}

	@Override
	public int getItemCount() {
		return mItems == null ? 0 : mItems.size();
	}

	public void setOnCardClickListener(OnCardClickListener listener) {
		mCardClickListener = listener;
	}
	
	public interface OnCardClickListener{
		void OnCardClicked(View v, int position);
	}

	public interface OnOrderItemPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem item, int position);
	}
}
