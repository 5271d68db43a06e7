/*
 * Binds supplier search results to list rows. On first use getView inflates a supplier_search_cell
 * and caches its four child views in a ViewHolder stored as the view's tag. When a row view is
 * reused, the holder is read back from the tag, so the findViewById lookups run only once per row
 * view. Each bind then fills the cached views from the supplier at that position.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.widget.PreferenceGroupsView;

import java.util.List;

public class SupplierSearchAdapter extends BaseListAdapter {


    public SupplierSearchAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final ViewHolder holder;
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            v = inflater.inflate(R.layout.supplier_search_cell, null);
            holder = new ViewHolder();
            holder.mId = (TextView) v.findViewById(R.id.textId);
            holder.mCompanyName = (TextView) v.findViewById(R.id.textCompanyName);
            holder.mLineNames = (TextView) v.findViewById(R.id.textLineNames);
            holder.mPrefGroup = v.findViewById(R.id.preferenceGroupsView);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // The item is cast to Supplier, so the list given to the constructor must hold only
        // Supplier objects or this cast throws.
        Supplier s = (Supplier) getItem(position);

        Util.setupPreferenceGroup(holder.mPrefGroup, s);

        holder.mCompanyName.setText(s.getCompanyName());
        holder.mLineNames.setText(s.getLineNames());
        // The id is turned into text first because, if getId returns an int, TextView.setText(int)
        // would read the number as a string resource ID.
        holder.mId.setText(String.valueOf(s.getId()));

        return v;
    }

    static class ViewHolder {
        TextView mCompanyName, mLineNames;
        TextView mId;
        PreferenceGroupsView mPrefGroup;
    }

}
