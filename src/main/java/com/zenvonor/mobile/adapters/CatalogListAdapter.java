/*
 * Binds catalog pages to rows showing a bold page label, an optional name and a page image loaded
 * with a placeholder. The row's views are cached in a holder stored on the row.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.CatalogPage;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class CatalogListAdapter extends BaseListAdapter<CatalogPage> {

	public CatalogListAdapter(Context context, List<CatalogPage> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.catalog_list_cell, null);

			holder = new ViewHolder();
			// The holder fields are bound by the ids as they stand: the name goes to
			// textProductPrice and the page label goes to textProductName.
			holder.mName = (TextView) convertView.findViewById(R.id.textProductPrice);
			holder.mPage = (TextView) convertView.findViewById(R.id.textProductName);
			holder.mPicture = (ImageView) convertView.findViewById(R.id.imageProduct);
			convertView.setTag(holder);
		}
		else holder = (ViewHolder) convertView.getTag();

		// Style 1 is Typeface.BOLD, applied on top of the default bold face.
		holder.mPage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), 1);

		CatalogPage data = getItem(position);
		holder.mPage.setText("Page " + data.getPage());
		holder.mName.setText(data.getName());
		// An empty or null name hides its view, so no blank line is left in the row.
		holder.mName.setVisibility(Util.isEmptyOrNull(data.getName()) ? View.GONE : View.VISIBLE);
		ImageLoader.getInstance().displayImage(holder.mPicture, data.getUrlImage(), R.drawable.ic_placeholder_images);

		return convertView;
	}

	static class ViewHolder {
		TextView mName;
		TextView mPage;
		ImageView mPicture;
	}
}
