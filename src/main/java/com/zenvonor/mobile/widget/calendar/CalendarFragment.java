/*
 * A Caldroid fragment that builds a CalendarAdapter for each month, passing it the fragment's
 * Caldroid data and extraData so that task counts and the selected date reach every cell.
 */
package com.zenvonor.mobile.widget.calendar;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

public class CalendarFragment extends CaldroidFragment {

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {

        CalendarAdapter adapter = new CalendarAdapter(getActivity(), month, year,
                getCaldroidData(), extraData);

        return adapter;
    }
}
