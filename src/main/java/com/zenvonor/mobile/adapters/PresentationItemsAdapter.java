/*
 * Shows presentation items in a ListView with a display name, a main image and an options button.
 * Views are reused through a binding stored as the tag, and each bind points the options popup at
 * the item now in that row. The popup's choice goes with that item to the listener given at
 * construction.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemPresentationItemBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.entities.PresentationItemImage;

import java.util.List;

public class PresentationItemsAdapter extends BaseListAdapter<PresentationItem> {

	private final OnPresentationItemPopupMenuItemClickListener mListener;

	public PresentationItemsAdapter(Context context, List<PresentationItem> list, OnPresentationItemPopupMenuItemClickListener listener) {
		super(context, list);

		mListener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;

		ListitemPresentationItemBinding binding;
		if(convertView == null) {
			binding = ListitemPresentationItemBinding.inflate(LayoutInflater.from(context), null, false);
			view = binding.getRoot();
			view.setTag(binding);
		}
		else {
			view = convertView;
			binding = (ListitemPresentationItemBinding) view.getTag();
		}

		PresentationItem item = getItem(position);
		binding.name.setText(item.getDisplayName(context));
		// Image loading is left to PresentationItemImage, given the item's main image and the
		// target view.
		PresentationItemImage.displayImage(item.getMainImage(), binding.image);

		binding.options.setOnClickListener((View anchorView) -> {
			// Takes its context from the tapped view rather than from the adapter's stored
			// context.
			PopupMenu popup = new PopupMenu(anchorView.getContext(), anchorView);
			popup.getMenuInflater().inflate(R.menu.menu_duplicate, popup.getMenu());

			popup.setOnMenuItemClickListener(menuItem -> {
				// Sends the item captured at bind time, so the listener gets the row the menu was
				// opened from.
				mListener.onMenuItemClick(menuItem, item);
				return true;
			});

			popup.show();
		});

		return view;
	}

	public long getItemId(int position) {
		return 0;
	}

	public interface OnPresentationItemPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem item, PresentationItem presentationItem);
	}
}
