/*
 * Fills supplier award rows with each award's year, name and level, reusing recycled rows through
 * the binding stored in their tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.SupplierAwardCellBinding;
import com.zenvonor.mobile.entities.Award;

import java.util.List;

public class AwardAdapter extends BaseListAdapter<Award> {

	public AwardAdapter(Context context, List<Award> list) {
		super(context, list);
	}

	@Override
	public View getView(final int position, View view, final ViewGroup parent) {
		SupplierAwardCellBinding binding;

		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// The row is inflated without a parent, so the list supplies its layout parameters
			// when it adds the row.
			binding = SupplierAwardCellBinding.inflate(inflater);
			view = binding.getRoot();

			view.setTag(binding);
		}
		else {
			binding = (SupplierAwardCellBinding) view.getTag();
		}

		Award award = getItem(position);
		binding.year.setText(String.valueOf(award.year));
		binding.name.setText(award.name);
		binding.level.setText(award.level);

		return view;
	}
}
