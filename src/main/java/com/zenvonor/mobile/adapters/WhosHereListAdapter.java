/*
 * Lists visitors with their full name, subtitle and status. The status text and clock icon are red
 * for visitors marked as arrived and dark grey for all others. A ViewHolder kept in the cell's tag
 * means the child views are looked up by id only once for each inflated cell.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Visitor;

import java.util.List;

/**
 * Uses the raw base type, so getItem returns Object and is cast to Visitor; the list must hold
 * only Visitor instances or the cast throws ClassCastException.
 */
public class WhosHereListAdapter extends BaseListAdapter {
    public WhosHereListAdapter(Context context, List<?> list) {
        super(context, list);
    }

    /**
     * Caches the child views of one cell so that a recycled cell skips findViewById.
     */
    static class ViewHolder {
        TextView visitorName;
        TextView visitorSubtitle;
        TextView visitorStatus;
        ImageView visitorimageClock;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View cellView = view;
        ViewHolder holder;
        if (cellView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cellView = inflater.inflate(R.layout.whos_here_list_cell, null);

            // Creates a ViewHolder and store references to the views.
            holder = new ViewHolder();
            holder.visitorName = (TextView) cellView.findViewById(R.id.textVisitorName);
            holder.visitorSubtitle = (TextView) cellView.findViewById(R.id.textVisitorSubtitle);
            holder.visitorStatus = (TextView) cellView.findViewById(R.id.textVisitorStatus);
            holder.visitorimageClock = (ImageView)cellView.findViewById(R.id.imageVisitorClock);
            cellView.setTag(holder);

        } else {
            // Recycles the existing view.
            holder = (ViewHolder) cellView.getTag();
        }

        Visitor visitor = (Visitor)getItem(position);

        // First and last name are joined with one space; a null part shows up as the text "null"
        // through string concatenation.
        holder.visitorName.setText(visitor.firstName + " " + visitor.lastName);
        holder.visitorSubtitle.setText(visitor.subtitle);
        holder.visitorStatus.setText(visitor.status);

        // Both branches set both colors, because a recycled cell would otherwise keep the previous
        // visitor's colors.
        if (visitor.arrived) {
            holder.visitorStatus.setTextColor(Color.RED);
            holder.visitorimageClock.setColorFilter(Color.RED);
        } else {
            holder.visitorStatus.setTextColor(Color.DKGRAY);
            holder.visitorimageClock.setColorFilter(Color.DKGRAY);
        }

        return cellView;
    }
}
