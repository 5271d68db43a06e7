/*
 * Checks the projects dashboard in three modes: the plain list opened from the drawer, a picker
 * that returns one client's project, and an add-products mode that attaches products to the tapped
 * project. Each test starts with open, which fills the shared activity and list fields and waits
 * until rows are laid out. Rows are found by project ID through Editor, and every effect is read
 * back from the stored projects on the fake server.
 */
package com.zenvonor.mobile.projects;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectTabsFragmentAdapter.ProjectTabs;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.managers.ProjectManager;
import com.zenvonor.mobile.orders.Ui;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static com.zenvonor.mobile.projects.Editor.project;
import static com.zenvonor.mobile.projects.Editor.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The projects dashboard of the drawer's Projects row, and its picker and add-products
 * modes.
 */
public class DashboardTest extends AppTest {

    /**
     * Set by open and used by every test after it; each test calls open before anything else.
     */
    private ProjectsDashboardActivity activity;
    private ListView list;

    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    private void open(Intent intent) {
        // A null intent opens the plain dashboard through Editor; any other intent starts the
        // activity with its extras, and those extras select the mode.
        activity = intent == null ? Editor.dashboard() : start(ProjectsDashboardActivity.class, intent);
        list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Lets the list lay out its rows so that row and Editor.tap can reach their views.
        Ui.idle();
    }

    @Test
    public void drawerRowOpensTheActiveProjects() {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        orders.findViewById(R.id.menu_item_projects).performClick();
        Intent intent = Ui.requested(orders);
        assertEquals(ProjectsDashboardActivity.class.getName(), intent.getComponent().getClassName());

        open(intent);
        // The completed and the deleted project stay out.
        assertEquals(2, list.getAdapter().getCount());
        // By default rows come in the order 8001 then 8002; the sort test depends on this default
        // putting 8001 first.
        assertEquals(8001, project(list, 0).getId());
        assertEquals(8002, project(list, 1).getId());
        assertEquals("Harbor Bank", ((TextView) row(list, 8001).findViewById(R.id.second_line)).getText().toString());
        assertEquals("Harbor Bank expo kit", ((TextView) row(list, 8001).findViewById(R.id.third_line)).getText().toString());
    }

    @Test
    public void statusAndDeleteFromTheRowMenu() {
        open(null);
        Ui.popup(row(list, 8002).findViewById(R.id.options), activity.getString(R.string.menu_status));
        Ui.choose(activity.getString(R.string.project_status_on_hold));
        // Choosing On hold stores Status "1" on the server, and the row's status line then shows
        // the same label.
        waitFor(() -> Editor.stored(server, 8002).get("Status").getAsString().equals("1"));
        waitFor(() -> ((TextView) row(list, 8002).findViewById(R.id.status_line)).getText().toString()
                .equals(activity.getString(R.string.project_status_on_hold)));

        Ui.popup(row(list, 8002).findViewById(R.id.options), activity.getString(R.string.menu_delete));
        Ui.confirm();
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Deleting only sets a flag: the project stays in the store with IsDeleted set to 1 and
        // leaves the list alone.
        assertEquals(1, Editor.stored(server, 8002).get("IsDeleted").getAsInt());
    }

    @Test
    public void sortIsAskedFromTheServer() {
        open(null);
        activity.findViewById(R.id.textSortBy).performClick();
        Ui.choose(activity.getString(R.string.project_sort_id));
        // The order comes from the server's answer to the ID sort: 8002 now comes before 8001, the
        // reverse of the default.
        waitFor(() -> project(list, 0).getId() == 8002);
        assertTrue(((TextView) activity.findViewById(R.id.textSortBy)).getText().toString()
                .contains(activity.getString(R.string.project_sort_id)));
    }

    @Test
    public void deletedProjectsShowWhenFilteredAndTapRestoresThem() {
        open(null);
        Ui.menu(activity, R.id.filter);
        View form = activity.getWindow().getDecorView();
        Ui.withText(form, CheckBox.class, activity.getString(R.string.project_filter_include_deleted)).setChecked(true);
        Ui.menu(activity, R.id.apply);
        ListView filtered = activity.findViewById(android.R.id.list);
        // With deleted projects included, the list grows from two rows to three, and 8004 is the
        // added one.
        waitFor(() -> filtered.getAdapter().getCount() == 3);
        assertTrue(project(filtered, Editor.position(filtered, 8004)).isDeleted());

        Editor.tap(filtered, 8004);
        Ui.confirm();
        waitFor(() -> Editor.stored(server, 8004).get("IsDeleted").getAsInt() == 0);
        // The position is looked up again on each poll because the adapter's rows can change after
        // the restore.
        waitFor(() -> !project(filtered, Editor.position(filtered, 8004)).isDeleted());
    }

    @Test
    public void asAPickerItShowsTheClientsProjectsAndReturnsTheOneTapped() {
        // CLIENT_ID is passed as a boxed Integer. The client name becomes the action bar subtitle,
        // and only that client's project, 8001, is listed.
        open(new Intent().putExtra("SELECTION_MODE", true).putExtra("CLIENT_ID", Integer.valueOf(3001))
                .putExtra("CLIENT_NAME", "Harbor Bank"));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Harbor Bank", activity.getSupportActionBar().getSubtitle().toString());
        Editor.tap(list, 8001);
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Project picked = (Project) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("Project");
        assertEquals(8001, picked.getId());
    }

    @Test
    public void withProductsATapAddsThemAndOpensTheProductsTab() {
        // Here PRODUCT_ID is a comma-separated string of product IDs; the tapped project's
        // Products array reaching two entries shows that both IDs were added.
        open(new Intent().putExtra("ADD_PRODUCT", true).putExtra("PRODUCT_ID", "20002,20005"));
        Editor.tap(list, 8002);
        waitFor(() -> Editor.stored(server, 8002).getAsJsonArray("Products").size() == 2);
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ProjectDetailActivity.class.getName(), Ui.requested(activity).getComponent().getClassName());
        // The project and tab to open are read from ProjectManager's static state, which must be
        // set before the detail screen starts.
        assertEquals(ProjectTabs.PRODUCTS, ProjectManager.getSelectedTab());
        assertEquals(8002, ProjectManager.getProjectForOpen().getId());
        assertEquals("Glass Pour-Over Mug",
                Editor.stored(server, 8002).getAsJsonArray("Products").get(0).getAsJsonObject().get("Name").getAsString());
    }
}
