/*
 * Lists folders as name-and-icon rows in the same cell layout the file list uses. A ViewHolder
 * kept in the view tag spares recycled rows the findViewById lookups. Only the name and a resource
 * icon are set, and the rows carry no click handling.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Folder;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

/**
 * Raw element type: items must be Folder instances, or the cast in getView fails.
 */
public class FileCenterFolderAdapter extends BaseListAdapter {

    public FileCenterFolderAdapter(Context context, List<?> items) {
        super(context, items);
    }

    static class ViewHolder {
        TextView mName;
        ImageView mIco;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.file_center_list_cell, null);

            holder = new ViewHolder();
            holder.mName = (TextView) view.findViewById(R.id.textName);
            holder.mIco = (ImageView) view.findViewById(R.id.imageIco);

            view.setTag(holder);
        } else {
            // Reuse assumes every convertView came from this adapter and still carries its
            // ViewHolder tag.
            holder = (ViewHolder) view.getTag();
        }

        Folder folder = (Folder) getItem(position);
        holder.mName.setText(folder.getName());
        // Icons come from a local resource; no URL is loaded for folders.
        ImageLoader.getInstance().setImageResource(holder.mIco, folder.getResourceImage());

        return view;
    }

}
