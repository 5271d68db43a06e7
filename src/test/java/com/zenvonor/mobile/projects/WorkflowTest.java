/*
 * Exercises two views of project 8001 in its editor: the workflow list, opened from the workflow
 * menu item, and the activity feed, opened from the activity menu item. Completing a step goes
 * through a separate status screen whose result is passed back to the editor. The test then checks
 * the stored checklist entry, the feed comment that the change produced and the list row. Adding a
 * note grows the feed from two entries to three, and the notes-only filter narrows the list back
 * to two. Each test signs in first and closes the editors afterwards.
 */
package com.zenvonor.mobile.projects;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.projects.ProjectActivityFilterActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectUpdateWorkflowStatusActivity;
import com.zenvonor.mobile.gui.fragments.projects.ProjectActivityFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectWorkflowFragment;
import com.zenvonor.mobile.orders.Ui;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;

import static com.zenvonor.mobile.projects.Editor.stored;
import static org.junit.Assert.assertEquals;

/**
 * The project's workflow steps and its activity feed, shown over the editor's tabs.
 */
public class WorkflowTest extends AppTest {

    @After
    public void closeEditors() {
        // Runs after each test, so no open editor carries over into the next test.
        Editor.closeAll();
    }


    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    @Test
    public void aStepIsCompletedWithANote() {
        ProjectDetailActivity detail = Editor.open(8001);
        Ui.menu(detail, R.id.workflow);
        ListView list = Editor.fragment(detail, ProjectWorkflowFragment.class).getView().findViewById(android.R.id.list);
        // The adapter can still be null when the fragment is first found, so both the adapter and
        // its count of six steps are polled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        Ui.idle();
        // Clicks the third step, using 2 as both position and id; index 2 is also read back from
        // the stored checklist and from the adapter below.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent request = Ui.requested(detail);
        ProjectUpdateWorkflowStatusActivity step = start(ProjectUpdateWorkflowStatusActivity.class, request);
        assertEquals("Approve artwork", step.getSupportActionBar().getTitle().toString());
        ((RadioButton) step.findViewById(R.id.radio_complete)).setChecked(true);
        ((EditText) step.findViewById(R.id.project_status_description)).setText("Client approved the logo");
        step.findViewById(R.id.project_status_save).performClick();
        waitFor(step::isFinishing);
        // The step screen's result is delivered to the editor by hand, under the request that
        // opened it.
        Ui.result(detail, request, step);

        JsonObject saved = stored(server, 8001).getAsJsonArray("Checklist").get(2).getAsJsonObject();
        // A completed step is stored with Status "1".
        assertEquals("1", saved.get("Status").getAsString());
        JsonArray feed = stored(server, 8001).getAsJsonArray("Activity");
        // The new last feed entry is built as step name, ": complete. " and then the note, giving
        // "Approve artwork: complete. Client approved the logo" here.
        assertEquals("Approve artwork: complete. Client approved the logo",
                feed.get(feed.size() - 1).getAsJsonObject().get("Comment").getAsString());
        // The list's own item 2 turns COMPLETED too, once the editor has taken the result.
        waitFor(() -> ((Project.Workflow) list.getAdapter().getItem(2)).getStatus() == Project.WorkflowStatus.COMPLETED);
    }

    @Test
    public void notesAreAddedToTheFeedAndTheFilterShowsOnlyNotes() {
        ProjectDetailActivity detail = Editor.open(8001);
        Ui.menu(detail, R.id.activity);
        ProjectActivityFragment feed = Editor.fragment(detail, ProjectActivityFragment.class);
        ListView list = feed.getView().findViewById(android.R.id.list);
        // The feed of 8001 starts with two entries.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        feed.getView().findViewById(R.id.add_activity).performClick();
        ((EditText) Ui.dialog().findViewById(R.id.edit_text)).setText("Samples sent");
        Ui.confirm();
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The server's copy grows to three as well, so the note is stored and not only shown.
        assertEquals(3, stored(server, 8001).getAsJsonArray("Activity").size());

        Ui.menu(detail, R.id.filter);
        Intent request = Ui.requested(detail);
        Activity filter = start(ProjectActivityFilterActivity.class, request);
        // The notes-only box is found by its label text, not by an id.
        Ui.withText(filter.getWindow().getDecorView(), CheckBox.class,
                filter.getString(R.string.project_activity_filter_notes_only)).setChecked(true);
        Ui.menu(filter, R.id.apply);
        // Applying the filter returns a result that the editor must receive before the list
        // reloads.
        Ui.result(detail, request, filter);
        // "Project created" is not a note.
        waitFor(() -> list.getAdapter().getCount() == 2);
    }
}
