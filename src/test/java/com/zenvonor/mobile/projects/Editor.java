/*
 * Opens project screens as a user reaches them and hands their parts to tests. dashboard builds
 * the list screen and waits for rows. open taps a project's row and builds the detail screen from
 * the intent the dashboard requested. tab selects a tab and looks up its fragment. Each detail
 * screen open builds stays in OPENED until closeAll destroys it. Rows are matched by project id
 * through the adapter, not by position.
 */
package com.zenvonor.mobile.projects;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectTabsFragmentAdapter.ProjectTabs;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.orders.Ui;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import com.zenvonor.mobile.AppTest;

import static com.zenvonor.mobile.AppTest.waitFor;

/**
 * The project editor as a user reaches it: the dashboard, a tap on the project, a tab.
 */
final class Editor {

    /** The editors opened by a test, closed after it (their tabs listen to app-wide broadcasts). */
    private static final List<ActivityController<ProjectDetailActivity>> OPENED = new ArrayList<>();

    /**
     * Holds static helpers only; it is never instantiated.
     */
    private Editor() {
    }

    /** Closes the editors the test opened, as leaving them does. */
    static void closeAll() {
        AppTest.finishCalls();
        for (ActivityController<ProjectDetailActivity> editor : OPENED) {
            // Pause, stop and destroy follow the lifecycle order, so each screen's teardown
            // callbacks run as they would on leaving.
            editor.pause().stop().destroy();
        }
        // Clearing the list keeps destroyed controllers from carrying into the next test.
        OPENED.clear();
    }

    static ProjectsDashboardActivity dashboard() {
        // setup() runs create, start and resume, but the rows arrive later, hence the wait for at
        // least one.
        ProjectsDashboardActivity activity = Robolectric.buildActivity(ProjectsDashboardActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        Ui.idle();
        return activity;
    }

    /** Opens the project from the dashboard; the editor shows its tabs. */
    static ProjectDetailActivity open(int projectId) {
        ProjectsDashboardActivity dashboard = dashboard();
        tap(dashboard.findViewById(android.R.id.list), projectId);
        // Building from the intent the dashboard requested gives the detail screen the extras the
        // app itself set.
        ActivityController<ProjectDetailActivity> editor = Robolectric.buildActivity(ProjectDetailActivity.class, Ui.requested(dashboard)).setup();
        OPENED.add(editor);
        ProjectDetailActivity detail = editor.get();
        // The tabs fragment appears by tag after setup, so open waits for it before settling.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("project_tabs") != null);
        Ui.settle();
        Ui.forget(detail);
        return detail;
    }

    /** Taps the tab and returns its fragment. */
    static <T extends Fragment> T tab(ProjectDetailActivity detail, ProjectTabs tab, Class<T> type) {
        TabLayout tabs = detail.findViewById(R.id.tablayout);
        // The tab index is taken from the ProjectTabs constant's ordinal, so the enum order has to
        // match the tab order.
        tabs.getTabAt(tab.ordinal()).select();
        Ui.settle();
        // fragment() returns the first added fragment of the class, so tabs sharing a class would
        // yield the first one.
        T found = fragment(detail, type);
        // A fragment can be added before its view exists; this wait keeps callers from looking up
        // views on null.
        waitFor(() -> found.getView() != null);
        return found;
    }

    static Project project(ListView list, int position) {
        return (Project) list.getAdapter().getItem(position);
    }

    /**
     * A missing id fails the test with an AssertionError instead of returning -1.
     */
    static int position(ListView list, int projectId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (project(list, i).getId() == projectId) {
                return i;
            }
        }
        throw new AssertionError("no project #" + projectId + " in the list");
    }

    static android.view.View row(ListView list, int projectId) {
        Ui.idle();
        // getChildAt counts only the rows on screen, so the first visible position is subtracted.
        // For example, position 5 with row 3 first visible is child 2. A row scrolled off screen
        // gives null.
        return list.getChildAt(position(list, projectId) - list.getFirstVisiblePosition());
    }

    static void tap(ListView list, int projectId) {
        int position = position(list, projectId);
        // The adapter position is also passed as the row id to the click listener.
        list.performItemClick(row(list, projectId), position, position);
        Ui.idle();
    }

    static com.google.gson.JsonObject stored(appserver.AppServer server, int projectId) {
        return server.store().find("projects", "ProjectID", projectId);
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
