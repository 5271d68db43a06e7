/*
 * Lists presentation items by name and keeps a multi-selection alongside them, marking selected
 * rows as activated. toggleSelection, selectAll and selectNone each change the selection and then
 * redraw the list.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.PresentationItem;

import java.util.ArrayList;
import java.util.List;

public class PresentationItemAdapter extends BaseListAdapter<PresentationItem> {

	/**
	 * Membership is decided by PresentationItem equality, through contains and remove.
	 */
	private final List<PresentationItem> selectedItems = new ArrayList<>();

	public PresentationItemAdapter(Context context, List<PresentationItem> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if(view == null)
			view = LayoutInflater.from(context).inflate(R.layout.listitem_simple, parent, false);

		// Set choose mode compatible row activation
		PresentationItem item = getItem(position);
		((TextView)view.findViewById(R.id.title)).setText(item.getName());
		view.setActivated(isSelected(item));

		return view;
	}

	public void toggleSelection(PresentationItem item) {
		if(isSelected(item))
			selectedItems.remove(item);
		else
			selectedItems.add(item);

		notifyDataSetChanged();
	}

	private boolean isSelected(PresentationItem item) {
		return selectedItems.contains(item);
	}

	public void selectAll() {
		// Skips items already selected, so calling selectAll twice adds no duplicates.
		for (final var item: this.getItems())
			if(!isSelected(item))
				selectedItems.add(item);

		notifyDataSetChanged();
	}

	public void selectNone() {
		selectedItems.clear();

		notifyDataSetChanged();
	}

	public List<PresentationItem> getSelectedItems() {
		// Returns the adapter's own list, so changes made by the caller change the selection.
		return selectedItems;
	}
}
