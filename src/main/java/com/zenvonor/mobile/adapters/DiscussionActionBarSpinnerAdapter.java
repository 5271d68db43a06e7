/*
 * Feeds the action bar spinner for discussion groups. The closed spinner shows a fixed title above
 * the selected group's name. The open list shows every group and marks the one at selectedPosition
 * as activated. Each of the two layouts keeps its own binding in the view tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.RowActionbarSpinnerBinding;
import com.zenvonor.mobile.databinding.RowActionbarSpinnerItemBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;

import java.util.List;

public class DiscussionActionBarSpinnerAdapter extends ArrayAdapter<DiscussionGroup> {

    /**
     * Defaults to 0, so the first group shows as activated until setSelectedPosition is called.
     */
    private int selectedPosition;
    private String mTitle;

    public DiscussionActionBarSpinnerAdapter(Context context, List<DiscussionGroup> list) {
        super(context, R.layout.row_actionbar_spinner, list);
        // The default title comes from a string resource; setTitle replaces it.
        this.mTitle = context.getString(R.string.menu_discussions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        RowActionbarSpinnerBinding binding;
        // The closed view and the drop-down rows use different layouts, and a recycled view may
        // come from the other one; the instanceof check inflates a new view instead of casting the
        // wrong binding.
        if (convertView == null || !(convertView.getTag() instanceof RowActionbarSpinnerBinding)) {
            binding = RowActionbarSpinnerBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowActionbarSpinnerBinding) convertView.getTag();
        }
        // Shows the title above the name of the group at this position.
        binding.title.setText(getTitle());
        binding.text1.setText(getItem(position).getName());
        binding.text1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discussion_industry_news, 0, 0, 0);
        return convertView;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    private String getTitle() {
        return mTitle;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DiscussionGroup group = getItem(position);
        Context context = getContext();
        RowActionbarSpinnerItemBinding binding;
        // Same tag check as getView, for the drop-down binding type.
        if (convertView == null || !(convertView.getTag() instanceof RowActionbarSpinnerItemBinding)) {
            binding = RowActionbarSpinnerItemBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowActionbarSpinnerItemBinding) convertView.getTag();
        }
        binding.text1.setText(group.getName());
        binding.text1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discussion_industry_news, 0, 0, 0);
        // Activated state marks the current selection in the open list.
        boolean activated = isSelectedPosition(position);
        binding.text1.setActivated(activated);
        return convertView;
    }

    private boolean isSelectedPosition(int position) {
        return selectedPosition == position;
    }

    /**
     * Notifies so that the open rows redraw their activated state.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }
}
