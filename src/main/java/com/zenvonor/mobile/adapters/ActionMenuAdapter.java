/*
 * Lists plain text menu entries, binding each entry's text to a menu row with its divider hidden.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ListitemMenuBinding;

import java.util.Arrays;

public class ActionMenuAdapter extends BaseListAdapter<CharSequence> {

	public ActionMenuAdapter(Context context, CharSequence[] items) {
		super(context, Arrays.asList(items));
	}

	@Override
	public View getView(final int position, View row, ViewGroup parent) {
		CharSequence item = getItem(position);

		final ListitemMenuBinding binding;

		if (row == null) {
			// A recycled row is assumed to carry the binding stored in its tag here, since the
			// rows this adapter reuses come from this method.
			binding = ListitemMenuBinding.inflate(LayoutInflater.from(context), null, false);
			row = binding.getRoot();
			row.setTag(binding);
		}
		else {
			binding = (ListitemMenuBinding) row.getTag();
		}

		binding.title.setText(item);
		binding.divider.setVisibility(View.GONE);

		return row;
	}
}
