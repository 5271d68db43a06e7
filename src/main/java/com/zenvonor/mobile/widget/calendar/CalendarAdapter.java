/*
 * A Caldroid grid adapter that draws each day cell with a badge counting that day's tasks, and
 * highlights today and a selected date. The task list and the selected date arrive through the
 * extraData map under the two keys below. Cells are recycled through a ViewHolder kept in the
 * view's tag. Because of this, each per-day visual, such as badge visibility, badge background and
 * text colour, has to be set or reset on every call.
 */
package com.zenvonor.mobile.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidGridAdapter;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientSnapshotCalendar;

import hirondelle.date4j.DateTime;

import java.util.List;
import java.util.Map;

public class CalendarAdapter extends CaldroidGridAdapter{

    /**
     * Keys into extraData: a List of ClientSnapshotCalendar and a single ClientSnapshotCalendar.
     * Either may be absent, giving null, which getView tolerates.
     */
    public static final String TASKS_LIST = "tasksList";
    public static final String SELECTED_DATE = "selectedDate";

    public CalendarAdapter(Context context, int month, int year, Map<String, Object> caldroidData, Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }


    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final List<ClientSnapshotCalendar> taskList = (List)extraData.get(TASKS_LIST);
        final ClientSnapshotCalendar selectedDate = (ClientSnapshotCalendar)extraData.get(SELECTED_DATE);

        // Retrieve the view for this position
        ViewHolder cellView;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.calendar_cell, null);
            cellView = new ViewHolder();
            cellView.dayNumber = (TextView) convertView.findViewById(R.id.text_number_day);
            cellView.taskQuantity = (TextView) convertView.findViewById(R.id.text_task_quantity);
            cellView.badge = (LinearLayout) convertView.findViewById(R.id.linear_badge);
            // Saved once at inflation so a recycled cell whose badge was turned red can get its
            // normal background back.
            cellView.defaultBadgeBackground = cellView.badge.getBackground();

            convertView.setTag(cellView);
        }
        else{
            cellView = (ViewHolder)convertView.getTag();
        }

        // Get datetime associated with the position
        DateTime dateTime = datetimeList.get(position);

        // month here is still the adapter's displayed month, because the local month is only
        // declared further down.
        if (dateTime.getMonth() != month) {
            cellView.dayNumber.setTextColor(
                    resources.getColor(R.color.caldroid_darker_gray));
        }

        cellView.dayNumber.setText(String.format("%s",dateTime.getDay()));
        int day = dateTime.getDay();
        int month = dateTime.getMonth();
        int year = dateTime.getYear();

        // Hidden first so a recycled cell never keeps the badge of the day it showed before.
        cellView.badge.setVisibility(View.INVISIBLE);

        //Verify if there are tasks on this day
        if(taskList!=null) {

            // A linear scan for every cell. If several entries share a date, the badge shows the
            // count of the last matching one.
            for(int i=0; i<taskList.size(); i++) {

                if(taskList.get(i).getMonth()==month && taskList.get(i).getDay()==day && taskList.get(i).getYear()==year) {

                    cellView.badge.setVisibility(View.VISIBLE);

                    // For example, 1200 tasks shows "+999", while 999 shows "999".
                    if(taskList.get(i).getNumTasks() > 999) {
                        cellView.taskQuantity.setText("+999");
                    }
                    else {
                        cellView.taskQuantity.setText(String.format("%s",taskList.get(i).getNumTasks()));
                    }

                    // Only dates strictly before today get the red badge. Today and later dates
                    // get the saved default.
                    if (dateTime.lt(getToday())) {
                        cellView.badge.setBackgroundResource(R.drawable.badge_background_red);
                    }
                    else {
                        cellView.badge.setBackgroundDrawable(cellView.defaultBadgeBackground);
                    }
                }
            }
        }
        if (dateTime.equals(getToday())) {
            convertView.setBackgroundColor(
                    context.getResources().getColor(R.color.gray_light));
        }


        // A selected day overrides today's grey with white text on red. Other days, except today,
        // are reset to black on white to clear recycled styling, but only when a selected date is
        // present.
        if (selectedDate != null) {
            if (day == selectedDate.getDay()
                    && month == selectedDate.getMonth()
                    && year == selectedDate.getYear()) {
                cellView.dayNumber.setTextColor(android.graphics.Color.WHITE);
                convertView.setBackgroundColor(context.getResources().getColor(
                        R.color.calendar_row_event_red));
            } else if (!dateTime.equals(today)) {
                cellView.dayNumber.setTextColor(android.graphics.Color.BLACK);
                convertView.setBackgroundColor(android.graphics.Color.WHITE);
            }
        }

        return convertView;
    }


    /**
     * Holds the cell's views and its original badge drawable, stored as the convertView tag.
     */
    public static class ViewHolder {
        TextView dayNumber;
        TextView taskQuantity;
        LinearLayout badge;
        android.graphics.drawable.Drawable defaultBadgeBackground;
    }
}
