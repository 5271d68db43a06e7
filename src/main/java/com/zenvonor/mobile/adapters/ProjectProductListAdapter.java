/*
 * Binds project products into list rows. Each row shows an image loaded through ImageLoader with a
 * placeholder, the product name, and a comment that is hidden when empty. It also shows the added
 * time, formatted with DateHelper.formatChatContactDate. The options button opens the
 * project-products popup menu and sends the chosen item with that row's product to the listener.
 * Each row's binding is kept in its view tag so recycled rows skip inflation.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ProductProjectCellBinding;
import com.zenvonor.mobile.entities.ProjectProduct;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class ProjectProductListAdapter extends BaseListAdapter<ProjectProduct> {

	private final OnProjectProductPopupMenuItemClickListener mListener;

	public ProjectProductListAdapter(Context context, List<ProjectProduct> items, OnProjectProductPopupMenuItemClickListener onPopupMenuListener) {
		super(context, items);
		this.mListener = onPopupMenuListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ProductProjectCellBinding binding;
		View v;
		// A new row stores its binding in the tag. A recycled row reads it back, so every
		// convertView must come from this method.
		if (convertView == null) {
			binding = ProductProjectCellBinding.inflate(LayoutInflater.from(context), null, false);
			v = binding.getRoot();
			v.setTag(binding);
		} else {
			v = convertView;
			binding = (ProductProjectCellBinding) v.getTag();
		}

		final ProjectProduct product = getItem(position);
		if (product != null) {
			ImageLoader.getInstance().displayImage(binding.imageProduct, product.getImageUrl(), R.drawable.ic_placeholder_images);

			binding.textProductName.setText(product.getName());
			String comment = product.getComment();
			binding.textProductComment.setText(comment);
			// Visibility is set in both directions because a recycled row may have had its comment
			// hidden by an earlier item.
			binding.textProductComment.setVisibility(Util.isEmptyOrNull(comment) ? View.GONE : View.VISIBLE);

			String formattedDate = DateHelper.formatChatContactDate(v.getContext(), product.getAddedTimestamp());
			binding.textProductDate.setText(formattedDate);

			// Set again on every bind so the popup acts on this row's current product. The
			// listener is called without a null check.
			binding.options.setOnClickListener(view -> {
                final PopupMenu popup = new PopupMenu(context, view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.project_products_popup_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(item -> {
                    mListener.onMenuItemClick(item, product);
                    return true;
                });

                popup.show();
            });
		}
		return v;
	}

	public interface OnProjectProductPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem item, ProjectProduct model);
	}
}
