/*
 * Binds artwork entries to rows that show a name, a preview image and an options button. The
 * button opens a popup menu of artwork actions. The chosen menu item and the row's artwork go to
 * the listener supplied at construction, which carries out the action.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemArtworkOrProofBinding;
import com.zenvonor.mobile.entities.Artwork;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Artwork list for a sticky-header list; every row reports header id 0 and an empty header view.
 */
public class ArtworkListAdapter extends BaseListAdapter<Artwork> implements StickyListHeadersAdapter {
	/**
	 * Receives every popup menu choice. It is called without a null check, so it must be non-null
	 * whenever an options button can be clicked.
	 */
	private final OnArtworkPopupMenuItemClickListener mListener;

	public ArtworkListAdapter(Context context, List<Artwork> list, OnArtworkPopupMenuItemClickListener listener) {
		super(context, list);
		mListener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListitemArtworkOrProofBinding binding;
		View view;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			binding = ListitemArtworkOrProofBinding.inflate(inflater, null, false);
			view = binding.getRoot();

			view.setTag(binding);
		}
		else {
			binding = (ListitemArtworkOrProofBinding) convertView.getTag();
			view = convertView;
		}

		final Artwork item = getItem(position);

		binding.nameText.setText(item.name);
		// The click listener is set again on every bind, so a recycled row's button opens the menu
		// for the artwork it now shows, which is captured as item.
		binding.buttonOptions.setOnClickListener(v -> {
			PopupMenu popupMenu = new PopupMenu(context, binding.buttonOptions);
			popupMenu.getMenuInflater().inflate(R.menu.menu_artwork_actions, popupMenu.getMenu());
			popupMenu.setOnMenuItemClickListener(menuItem -> {
				mListener.onMenuItemClick(menuItem, item);
				// Returning true marks the click as handled once it has been forwarded.
				return true;
			});
			popupMenu.show();
		});
		item.displayImage(binding.previewImage, true);

		return view;
	}

	@Override
	public View getHeaderView(final int position, final View view, final ViewGroup parent) {
		return view != null ? view : new View(context);
	}

	@Override
	public long getHeaderId(final int position) {
		return 0;
	}

	public interface OnArtworkPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem menuItem, Artwork item);
	}
}
