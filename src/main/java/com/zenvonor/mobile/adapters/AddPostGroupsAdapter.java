/*
 * Renders discussion groups by name in the platform's single-line drop-down layout, for both the
 * closed spinner view and its drop-down rows.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvonor.mobile.entities.DiscussionGroup;

import java.util.ArrayList;

public class AddPostGroupsAdapter extends ArrayAdapter<DiscussionGroup> {

    public AddPostGroupsAdapter(Context context, ArrayList<DiscussionGroup> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row through getCustomView.
        return getCustomView(position, parent);
    }

    public void setGroupName(int position, View row) {
        DiscussionGroup group = getItem(position);
        // A null entry in the list shows an empty name instead of failing.
        String name = group == null ? "" : group.getName();

        TextView text = (TextView) row.findViewById(android.R.id.text1);
        text.setText(name);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    public View getCustomView(int position, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing parent with attachToRoot false lets the row take layout parameters from the
        // parent without being added to it.
        View view = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);

        setGroupName(position, view);

        return view;
    }
}
