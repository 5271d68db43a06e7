/*
 * Lists tasks as client snapshot rows showing the client, owner, due date, subject, details and a
 * priority icon. Child views are found once and kept in a ViewHolder on the view tag. Each bind
 * fills the texts through Util.setTextOrHide and recolors all five texts: red for the two top
 * priorities, the theme's on-surface color otherwise.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Task;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

/**
 * Raw BaseListAdapter, so items arrive untyped and are cast to Task in getView.
 */
public class SnapshotListAdapter extends BaseListAdapter {

    public SnapshotListAdapter(Context context, List<?> objects) {
        super(context, objects);
    }

    /**
     * Holds the five text views and the priority icon, looked up once per inflated row.
     */
    public static class ViewHolder {
        TextView snapshotName, snapshotOwner, snapshotDue, snapshotStatus, snapshotDescription;
        ImageView snapshotPriority;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.client_snapshot_row, null);
            holder = new ViewHolder();
            holder.snapshotName = convertView.findViewById(R.id.text_snapshot_name);
            holder.snapshotOwner = convertView.findViewById(R.id.owner);
            holder.snapshotDue = convertView.findViewById(R.id.text_due);
            holder.snapshotStatus = convertView.findViewById(R.id.text_status);
            holder.snapshotDescription = convertView.findViewById(R.id.text_description);
            holder.snapshotPriority = convertView.findViewById(R.id.image_name_row);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An item that is not a Task throws ClassCastException here.
        Task task = (Task) getItem(position);

        Util.setTextOrHide(holder.snapshotName, task.getClientName());
        // The owner and due date are inserted into string templates, so their text includes the
        // template wording around each value.
        Util.setTextOrHide(holder.snapshotOwner, String.format(context.getString(R.string.snapshot_owner), task.getOwnerName()));
        Util.setTextOrHide(holder.snapshotDue, String.format(context.getString(R.string.snapshot_due_date), task.getDueDate()));
        Util.setTextOrHide(holder.snapshotDescription, task.getDetails());
        Util.setTextOrHide(holder.snapshotStatus, task.getSubject());

        Task.TaskPriority priority = task.getPriority();
        // getPriority() must not return null, since its icon id is read directly.
        holder.snapshotPriority.setImageResource(priority.iconResId);

        // Starts from the theme's colorOnSurface, or black if the theme lacks that attribute.
        int textColor = MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK);
        if (priority == Task.TaskPriority.HIGH_PRIORITY || priority == Task.TaskPriority.HIGHEST_PRIORITY) {
            textColor = ContextCompat.getColor(context, R.color.sage_red);
        }

        // Every text is recolored on each bind, so a recycled row that showed a high-priority task
        // returns to the default color.
        holder.snapshotName.setTextColor(textColor);
        holder.snapshotOwner.setTextColor(textColor);
        holder.snapshotDue.setTextColor(textColor);
        holder.snapshotStatus.setTextColor(textColor);
        holder.snapshotDescription.setTextColor(textColor);

        return convertView;
    }
}
