/*
 * Lists discussion group members and tracks at most one selected row by index. The selection marks
 * its row as activated. It can be removed from the list or have its banned flag toggled. Every
 * method that changes the list or the selection calls notifyDataSetChanged, so the rows redraw.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ListitemSimpleBinding;
import com.zenvonor.mobile.entities.Person;

import java.util.List;

public class DiscussionGroupMemberAdapter extends BaseListAdapter<Person> {

    /**
     * Sentinel meaning no row is selected.
     */
    public final int NONE_SELECTED = -1;
    private int mSelectedPosition = NONE_SELECTED;

    public DiscussionGroupMemberAdapter(Context context, List<Person> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemSimpleBinding binding;
        if (convertView == null) {
            binding = ListitemSimpleBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListitemSimpleBinding) convertView.getTag();
        }
        Person group = getItem(position);
        binding.title.setText(group.getName());
        // Only the row at mSelectedPosition is activated; all others are cleared because the views
        // are reused.
        binding.title.setActivated(position == mSelectedPosition);
        return convertView;
    }

    public void add(Person person) {
        items.add(person);
        notifyDataSetChanged();
    }

    public boolean contains(Person person) {
        // Membership uses Person equality, so it can be checked before add to avoid duplicates.
        return items.contains(person);
    }

    /**
     * Removes by index, so the following members move up one place, and then clears the selection.
     * Example: selection 2 in a list of four removes the third member, leaving three, and the
     * selection becomes -1.
     */
    public void removeSelectedPosition() {
        if (mSelectedPosition != NONE_SELECTED) {
            items.remove(mSelectedPosition);
            mSelectedPosition = NONE_SELECTED;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public boolean hasSelectedPosition() {
        return mSelectedPosition != NONE_SELECTED;
    }

    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public boolean isBannedSelectedPosition() {
        // Short-circuits, so getItem is not called when nothing is selected.
        return mSelectedPosition != NONE_SELECTED && getItem(mSelectedPosition).isBanned();
    }

    /**
     * Changes the Person object in place, then redraws the rows.
     */
    public void toogleBannedSelectedPosition() {
        if (mSelectedPosition != NONE_SELECTED) {
            Person person = getItem(mSelectedPosition);
            person.toggleBanned();
            notifyDataSetChanged();
        }
    }
}
