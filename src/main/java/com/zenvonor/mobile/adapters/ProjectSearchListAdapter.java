/*
 * Binds saved project searches into list rows. Each row shows the name, a comment hidden when
 * empty, and the added time formatted with DateHelper.formatChatContactDate. Its options button
 * opens the project-searches popup menu and passes the chosen item and that row's search to the
 * listener. Row bindings are cached in the view tag to reuse recycled rows.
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
import com.zenvonor.mobile.databinding.SearchProjectCellBinding;
import com.zenvonor.mobile.entities.ProjectSearch;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class ProjectSearchListAdapter  extends BaseListAdapter<ProjectSearch> {

	private final OnProjectSearchPopupMenuItemClickListener mListener;

	public ProjectSearchListAdapter(Context context, List<ProjectSearch> items, OnProjectSearchPopupMenuItemClickListener onPopupMenuListener) {
		super(context, items);
		this.mListener = onPopupMenuListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SearchProjectCellBinding binding;
		View v;
		// A new row is inflated and its binding kept in the tag. A recycled row recovers the
		// binding from that tag.
		if (convertView == null) {
			binding = SearchProjectCellBinding.inflate(LayoutInflater.from(context), null, false);
			v = binding.getRoot();
			v.setTag(binding);
		} else {
			v = convertView;
			binding = (SearchProjectCellBinding) v.getTag();
		}

		final ProjectSearch search = getItem(position);
		if (search != null) {

			binding.textSearchName.setText(search.getName());
			String comment = search.getComment();
			binding.textSearchComment.setText(comment);
			// Visibility is reset both ways so a recycled row never keeps a hidden or shown state
			// from an earlier search.
			binding.textSearchComment.setVisibility(Util.isEmptyOrNull(comment) ? View.GONE : View.VISIBLE);

			String formattedDate = DateHelper.formatChatContactDate(v.getContext(), search.getAddedTimestamp());
			binding.textSearchDate.setText(formattedDate);

			// The click listener is replaced on every bind, so the menu always refers to the
			// search now shown in this row.
			binding.options.setOnClickListener(view -> {
                final PopupMenu popup = new PopupMenu(context, view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.project_searches_popup_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(item -> {
                    mListener.onMenuItemClick(item, search);
                    return true;
                });

                popup.show();
            });
		}
		return v;
	}

	public interface OnProjectSearchPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem item, ProjectSearch model);
	}
}
