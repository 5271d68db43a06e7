/*
 * Base for list adapters backed by a list held by reference, with the count, item lookup and row
 * ids all taken from that list; subclasses only build the rows.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items;

	public BaseListAdapter(Context context, List<T> items) {
		this.context = context;
		setData(items);
	}

	public void setData(List<T> items) {
		// Only the reference changes; observers are not notified.
		this.items = items;
	}

	@Override
	public abstract View getView(int position, View view, ViewGroup parent);

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		// Positions outside the list give null instead of an exception.
		if (position < items.size() && position >= 0)
			return items.get(position);
		return null;
	}

	public List<T> getItems() {
		return items;
	}

	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
