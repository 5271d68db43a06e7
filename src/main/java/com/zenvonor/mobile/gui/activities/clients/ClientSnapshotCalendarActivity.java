package com.zenvonor.mobile.gui.activities.clients;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientSnapshotCalendar;
import com.zenvonor.mobile.managers.ClientSnapshotCalendarManager;
import com.zenvonor.mobile.widget.calendar.CalendarAdapter;
import com.zenvonor.mobile.widget.calendar.CalendarFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * The task calendar of the snapshot: each day shows how many tasks fall on it (the months
 * ClientSnapshotCalendarManager loaded); picking a day returns it in EXTRA_DATE (milliseconds).
 * Caldroid's fragment is a support-library one, so this screen is a support FragmentActivity.
 */
public class ClientSnapshotCalendarActivity extends android.support.v4.app.FragmentActivity {

    public static final String EXTRA_DATE = "DATE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_snapshot_calendar);
        setTitle(R.string.calendar_clients);

        Calendar selected = Calendar.getInstance();
        if (getIntent().hasExtra(EXTRA_DATE)) {
            selected.setTimeInMillis(getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis()));
        }

        CalendarFragment calendar = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt(CaldroidFragment.MONTH, selected.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, selected.get(Calendar.YEAR));
        calendar.setArguments(args);

        ClientSnapshotCalendar selectedDay = new ClientSnapshotCalendar();
        selectedDay.setDay(selected.get(Calendar.DAY_OF_MONTH));
        selectedDay.setMonth(selected.get(Calendar.MONTH) + 1);
        selectedDay.setYear(selected.get(Calendar.YEAR));
        calendar.getExtraData().put(CalendarAdapter.TASKS_LIST, ClientSnapshotCalendarManager.getInstance().getListTasks());
        calendar.getExtraData().put(CalendarAdapter.SELECTED_DATE, selectedDay);

        calendar.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATE, date.getTime()));
                finish();
            }
        });

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.calendar_container, calendar)
                .commit();
    }
}
