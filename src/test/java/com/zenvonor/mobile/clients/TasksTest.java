/*
 * Exercises the task snapshot list, its month calendar, a client's Tasks tab, the new-task form
 * and the task detail's complete action under Robolectric against the ClientsUi fake server. The
 * snapshot helper waits for the snapshot fragment's list in whatever activity holds it. The task
 * helper reads a task record from the server store by TaskID, so tests can check or change what
 * the server holds. The calendar test uses day to build dates relative to now and cell to locate a
 * date's cell among Caldroid's month pages. Rows are recognised by the fixture's task texts, and
 * the stored records by their ids.
 */
package com.zenvonor.mobile.clients;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientNewTaskActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientSnapshotCalendarActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientTaskDetailActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientSnapshotListFragment;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.widget.calendar.CalendarFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import hirondelle.date4j.DateTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The task snapshot and its calendar, a client's tasks, a new task, a task's detail and
 * completing it.
 */
public class TasksTest extends ClientsUi {

    /**
     * Package-visible and static so other tests can reuse it; it waits for an adapter with at
     * least one row, so it cannot serve to wait for an empty list.
     */
    static ListView snapshot(FragmentActivity activity) {
        ClientSnapshotListFragment tab = fragment(activity, ClientSnapshotListFragment.class);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private JsonObject task(int id) {
        return server.store().find("clientTasks", "TaskID", id);
    }

    private static Calendar day(int fromToday) {
        // Starts from the current date and time, and add rolls over month and year ends, so day(2)
        // taken on the 30th of a 30-day month lands on the 2nd of the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    /** The calendar's cell of the day, in the month page that shows it. */
    private static int cell(CalendarFragment calendar, Calendar day, CaldroidGridAdapter[] adapter) {
        // Calendar months count from 0 while DateTime months count from 1, hence the +1: in March,
        // MONTH is 2 and the pages are compared with 3.
        int month = day.get(Calendar.MONTH) + 1;
        for (CaldroidGridAdapter a : calendar.getDatePagerAdapters()) {
            List<DateTime> days = a.getDatetimeList();
            // A page's grid begins with the last days of the previous month, so the page is
            // identified by its cell at index 15, which lies well inside the page's own month.
            if (days.get(15).getMonth() == month) {
                // The one-element array acts as an out parameter, handing the matching page back
                // to the caller so it can build that cell's view.
                adapter[0] = a;
                for (int i = 0; i < days.size(); i++) {
                    // The month is checked again for each cell because spill-over days from the
                    // neighbouring months repeat day numbers; a 30th of the previous month can sit
                    // in the first row.
                    if (days.get(i).getMonth() == month && days.get(i).getDay() == day.get(Calendar.DAY_OF_MONTH)) {
                        return i;
                    }
                }
            }
        }
        // Reached when no page the pager holds shows the day's month.
        throw new AssertionError("no cell for " + day.getTime());
    }

    @Test
    public void snapshotCalendarPicksADay() {
        ClientsMainActivity main = openAddressBook();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_client_tasks);
        // The bottom navigation's tasks item shows the snapshot, which starts on today's tasks: it
        // holds the two due today and not the one due later.
        String today = rows(snapshot(main));
        assertTrue(today, today.contains("Call Maria about the kit colors.") && today.contains("Price the jacket reorder."));
        assertFalse(today, today.contains("Samples of the tote"));

        clickMenu(main, R.id.calendar);
        // The calendar menu item starts its activity asynchronously, so the test waits for the
        // started intent before next takes it.
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        ClientSnapshotCalendarActivity screen = (ClientSnapshotCalendarActivity) next(main);
        CalendarFragment calendar = (CalendarFragment) screen.getSupportFragmentManager().findFragmentById(R.id.calendar_container);
        CaldroidGridAdapter[] page = {null};
        // cell fills page with that month's adapter, and the view it builds for today's cell shows
        // the number of tasks due that day, two here.
        int todayCell = cell(calendar, day(0), page);
        View shown = page[0].getView(todayCell, null, null);
        assertEquals("2", ((TextView) shown.findViewById(R.id.text_task_quantity)).getText().toString());

        int later = cell(calendar, day(2), page);
        // The date listener is called directly, with a throwaway GridView as parent, as if the
        // cell two days ahead were tapped; afterwards the main screen lists that date's tasks.
        calendar.getDateItemClickListener().onItemClick(new GridView(screen), page[0].getView(later, null, null), later, later);
        returnTo(main, screen);
        waitFor(() -> rows(snapshot(main)).contains("Samples of the tote"));
        // The expected header is built the same way the screen builds it, from tasks_for and
        // DateHelper's format of the picked date, so no date is hard-coded.
        assertEquals(main.getString(R.string.tasks_for, com.zenvonor.mobile.utils.DateHelper.formatDate(day(2).getTime())), text(main, R.id.txt_list_header));
        assertFalse(rows(snapshot(main)).contains("Call Maria about the kit colors."));
    }

    @Test
    public void newTaskForTheClient() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        tab(detail, TASKS, ClientSnapshotListFragment.class);
        // The tab holds this client's tasks only, not Acme's.
        waitFor(() -> rows(snapshot(detail)).contains("Call Maria about the kit colors."));
        assertFalse(rows(snapshot(detail)).contains("Price the jacket reorder."));
        detail.findViewById(R.id.add_new).performClick();
        ClientNewTaskActivity form = (ClientNewTaskActivity) next(detail);
        // The form is ready only once the subject list has loaded and the contact button shows a
        // contact, so the test waits for both before it picks a subject.
        waitFor(() -> !SelectionListManager.getTaskReasonTypeList().isEmpty() && text(form, R.id.task_btn_contact).length() > 0);
        assertEquals("Maria Lopez", text(form, R.id.task_btn_contact));
        form.findViewById(R.id.btn_subject).performClick();
        choose("Send samples");
        ((EditText) form.findViewById(R.id.text_notes)).setText("Bring the tote samples.");
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        // The saved task is found by its notes; the checks below show that the client, contact and
        // subject from the form were sent with it.
        List<JsonObject> saved = server.store().where("clientTasks", t -> "Bring the tote samples.".equals(t.get("Details").getAsString()));
        assertEquals(1, saved.size());
        assertEquals(3001, saved.get(0).get("ClientID").getAsInt());
        assertEquals(3101, saved.get(0).get("ClientContactID").getAsInt());
        assertEquals(2, saved.get(0).get("SubjectID").getAsInt());
        // The saved task tells the open task lists to reload; this one still holds this client's only.
        waitFor(() -> rows(snapshot(detail)).contains("Bring the tote samples."));
        assertFalse(rows(snapshot(detail)).contains("Price the jacket reorder."));
        returnTo(detail, form);
    }

    @Test
    public void completeATask() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        tab(detail, TASKS, ClientSnapshotListFragment.class);
        tapRow(snapshot(detail), "Quote for 500 kits.");
        ClientTaskDetailActivity task = (ClientTaskDetailActivity) next(detail);
        waitFor(() -> text(task, R.id.text_subject).length() > 0);
        assertEquals("Maria Lopez", text(task, R.id.text_contact));
        // The result list must be loaded before the result button is tapped, since choose picks
        // the entry named Done from it.
        waitFor(() -> !SelectionListManager.getTaskResultsList().isEmpty());
        task.findViewById(R.id.btn_result).performClick();
        choose("Done");
        task.findViewById(R.id.btn_complete_task).performClick();
        waitFor(task::isFinishing);
        // The task itself is completed with the chosen result, and no other.
        assertEquals(1, task(3503).get("Completed").getAsInt());
        assertEquals(1, task(3503).get("ResultID").getAsInt());
        // Another stored task stays not completed, so the complete call changed only the task that
        // was opened.
        assertEquals(0, task(3501).get("Completed").getAsInt());
        returnTo(detail, task);
        waitFor(() -> !rows(snapshot(detail)).contains("Quote for 500 kits."));
    }

    @Test
    public void taskWithoutDueDateOpens() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        tab(detail, TASKS, ClientSnapshotListFragment.class);
        ListView list = snapshot(detail);
        // The due date is removed after the list has loaded and before the tap, so the row still
        // shows but the detail opens on a record with no DueDate; the test passes if that screen
        // still loads its subject and contact.
        task(3503).remove("DueDate");
        tapRow(list, "Quote for 500 kits.");
        ClientTaskDetailActivity task = (ClientTaskDetailActivity) next(detail);
        waitFor(() -> text(task, R.id.text_subject).length() > 0);
        assertEquals("Maria Lopez", text(task, R.id.text_contact));
    }

    @Test
    public void completingNeedsAResult() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        tab(detail, TASKS, ClientSnapshotListFragment.class);
        tapRow(snapshot(detail), "Quote for 500 kits.");
        ClientTaskDetailActivity task = (ClientTaskDetailActivity) next(detail);
        waitFor(() -> text(task, R.id.text_subject).length() > 0);
        task.findViewById(R.id.btn_complete_task).performClick();
        // There is no event to wait for when the expected outcome is that nothing happens, so the
        // test gives the screen a few frames and then checks that it is still open.
        frames(5);
        assertFalse(task.isFinishing());
        // The refusal appears as a toast with the task_result_required_clients text, and the
        // stored task stays not completed.
        assertEquals(task.getString(R.string.task_result_required_clients), ShadowToast.getTextOfLatestToast());
        assertEquals(0, task(3503).get("Completed").getAsInt());
    }
}
