/*
 * Tests the project editor, ProjectDetailActivity, opened on projects 8001 and 8002. It covers the
 * General tab's save and dashboard-link mail, the Products tab's checking, notes and removal, and
 * the Forms, Finish, Presentations, Searches and Workflow views. Each test signs in, opens the
 * project through Editor and drives a tab's views or the editor's menu. It then waits for the
 * change to appear in the fake server's store or outbox and on the screen. The last test calls
 * ProjectListManager directly to check that it fills its own list object in place, and editors are
 * closed after every test.
 */
package com.zenvonor.mobile.projects;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectTabsFragmentAdapter.ProjectTabs;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.gui.fragments.orders.OrdersFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectFinishFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectGeneralFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectPresentationsFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectProductsFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectSearchesFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectWorkflowFragment;
import com.zenvonor.mobile.managers.ProjectListManager;
import com.zenvonor.mobile.orders.Ui;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectDashboardResponse;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import static com.zenvonor.mobile.projects.Editor.stored;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The project editor opened from the dashboard, its save and its tabs.
 */
public class EditorTest extends AppTest {

    @After
    public void closeEditors() {
        Editor.closeAll();
    }


    /**
     * Holds the editor opened by the current test; the waitFor conditions read it.
     */
    private ProjectDetailActivity detail;

    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    @Test
    public void generalChangesAreSavedWithTheProject() {
        detail = Editor.open(8001);
        ProjectGeneralFragment general = Editor.fragment(detail, ProjectGeneralFragment.class);
        // The first EditText of the General tab holds the project name.
        EditText name = Ui.find(general.getView(), EditText.class);
        assertEquals("Harbor Bank expo kit", name.getText().toString());
        name.setText("Harbor Bank spring expo kit");
        Ui.menu(detail, R.id.save);
        waitFor(() -> stored(server, 8001).get("Name").getAsString().equals("Harbor Bank spring expo kit"));
        // After the save, both the stored name and then the action bar title change.
        waitFor(() -> detail.getSupportActionBar().getTitle().toString().equals("Harbor Bank spring expo kit"));
        // The project's own lists are not the editor's to change.
        assertEquals(2, stored(server, 8001).getAsJsonArray("Products").size());
    }

    @Test
    public void theDashboardLinkIsMailedToTheClient() {
        detail = Editor.open(8001);
        ProjectGeneralFragment general = Editor.fragment(detail, ProjectGeneralFragment.class);
        androidx.appcompat.widget.ActionMenuView link = general.getView().findViewById(R.id.project_contact_my_promo_action_buttons);
        // The link's action bar must be visible for the mail action to be reachable; its outcome
        // is reported with a toast.
        assertEquals(android.view.View.VISIBLE, link.getVisibility());
        link.getMenu().performIdentifierAction(R.id.email, 0);
        waitFor(() -> detail.getString(R.string.project_dashboard_email_sent).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        JsonObject mail = server.store().all("outbox").get(0);
        assertEquals("maria.lopez@harborbank.example", mail.get("To").getAsString());
        // The mail goes to the project's client, and its body is the project's dashboard link,
        // which ends with the project ID.
        assertEquals("https://dashboard.example/p/8001", mail.get("Body").getAsString());
    }

    @Test
    public void onlyTheCheckedProductsGoToTheOrder() {
        detail = Editor.open(8001);
        ProjectProductsFragment tab = Editor.tab(detail, ProjectTabs.PRODUCTS, ProjectProductsFragment.class);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Checking both rows and then unchecking row 0 leaves only row 1 checked, and that row's
        // product is 20003.
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        list.setItemChecked(0, false);
        Ui.idle();
        // Idle lets the checked state take effect before the add-to-order button is looked up
        // across the whole window instead of only the tab's view.
        detail.getWindow().getDecorView().findViewById(R.id.add_to_order).performClick();
        Intent order = Ui.requested(detail);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // Here PRODUCT_ID is an int array, unlike the comma-separated string the dashboard takes.
        assertArrayEquals(new int[]{20003}, order.getIntArrayExtra("PRODUCT_ID"));
    }

    @Test
    public void aProductsCommentAndRemovalReachTheServer() {
        detail = Editor.open(8001);
        ProjectProductsFragment tab = Editor.tab(detail, ProjectTabs.PRODUCTS, ProjectProductsFragment.class);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        Ui.idle();
        // The note is set on row 1 before row 0 is removed so that the index still points at the
        // same product; after the removal that product sits at index 0.
        Ui.popup(list.getChildAt(1).findViewById(R.id.options), detail.getString(R.string.menu_quick_note));
        ((EditText) Ui.dialog().findViewById(R.id.edit_text)).setText("Natural color only");
        Ui.confirm();
        // The note is stored on the project's second product and then shown in that row's comment
        // text.
        waitFor(() -> product(1).get("Comment").getAsString().equals("Natural color only"));
        waitFor(() -> ((TextView) list.getChildAt(1).findViewById(R.id.textProductComment)).getText().toString()
                .equals("Natural color only"));

        Ui.popup(list.getChildAt(0).findViewById(R.id.options), detail.getString(R.string.menu_delete));
        Ui.confirm();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, stored(server, 8001).getAsJsonArray("Products").size());
        // Removing row 0 leaves product 20003, which was the product at row 1.
        assertEquals(20003, product(0).get("ProdID").getAsInt());
    }

    /**
     * Reads stored project 8001 on each call so a poll sees the latest save; indexes follow the
     * Products array's order, which matches the list rows in these tests.
     */
    private JsonObject product(int index) {
        return stored(server, 8001).getAsJsonArray("Products").get(index).getAsJsonObject();
    }

    @Test
    public void theFormsTabListsAndMakesTheProjectsOrders() {
        detail = Editor.open(8001);
        OrdersFragment tab = Editor.tab(detail, ProjectTabs.FORMS, OrdersFragment.class);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Project 8001 starts with a single order, 6001.
        assertEquals(6001, ((Order) list.getAdapter().getItem(0)).getDocumentId());

        tab.getView().findViewById(R.id.fab).performClick();
        Ui.dialog().findViewById(R.id.sales_order_btn).performClick();
        // The sales order button creates order 6006, and find returns null until that order
        // exists; the new order takes its project and client from 8001.
        waitFor(() -> server.store().find("orders", "DocID", 6006) != null);
        JsonObject order = server.store().find("orders", "DocID", 6006);
        assertEquals(8001, order.get("ProjectID").getAsInt());
        assertEquals(3001, order.get("ClientID").getAsInt());
    }

    @Test
    public void theFinishTabWritesAndSendsTheThankYou() {
        detail = Editor.open(8001);
        ProjectFinishFragment tab = Editor.tab(detail, ProjectTabs.FINISH, ProjectFinishFragment.class);
        tab.getView().findViewById(R.id.generate).performClick();
        EditText note = tab.getView().findViewById(R.id.thank_you_note_edit_text);
        // Generate fills in the note later, and the note begins with "Dear" followed by the
        // client's name.
        waitFor(() -> note.getText().toString().startsWith("Dear Harbor Bank"));
        tab.getView().findViewById(R.id.send_thank_you_note_button).performClick();
        // Sending queues exactly one mail, addressed to the project's client.
        waitFor(() -> server.store().all("outbox").size() == 1);
        JsonObject mail = server.store().all("outbox").get(0);
        assertEquals("maria.lopez@harborbank.example", mail.get("To").getAsString());
        assertEquals("Thank you from Dana Reyes", mail.get("Subject").getAsString());
    }

    @Test
    public void thePresentationsTabMakesOneForTheProject() {
        detail = Editor.open(8001);
        ProjectPresentationsFragment tab = Editor.tab(detail, ProjectTabs.PRESENTATION, ProjectPresentationsFragment.class);
        // The count before the tap is kept so the new presentation can be read at that index, the
        // end of the stored list.
        int before = server.store().all("presentations").size();
        tab.getView().findViewById(R.id.create_new_presentation_default_template).performClick();
        waitFor(() -> server.store().all("presentations").size() == before + 1);
        JsonObject made = server.store().all("presentations").get(before);
        assertEquals(8001, made.get("ProjectID").getAsInt());
    }

    @Test
    public void aRecentSearchJoinsTheProject() {
        detail = Editor.open(8001);
        ProjectSearchesFragment tab = Editor.tab(detail, ProjectTabs.SEARCHES, ProjectSearchesFragment.class);
        tab.getView().findViewById(R.id.create_new).performClick();
        // The search picker returns the recent search it was asked to pick.
        ActivityRec search = GsonHelper.getGson().fromJson("{\"RecID\": 801, \"Type\": 1, \"Name\": \"water bottle\"}", ActivityRec.class);
        // The picker's answer is RESULT_OK with the ActivityRec under Data, and it goes straight
        // back to the editor through the intent the editor requested; the ActivityRec is built
        // from JSON with the app's own GsonHelper Gson.
        Ui.result(detail, Ui.requested(detail), android.app.Activity.RESULT_OK, new Intent().putExtra("Data", search));
        // The picked search is stored on the project and then listed in the tab.
        waitFor(() -> stored(server, 8001).getAsJsonArray("Searches").size() == 1);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("water bottle", stored(server, 8001).getAsJsonArray("Searches").get(0).getAsJsonObject().get("Name").getAsString());
    }

    @Test
    public void theWorkflowNamesItsStepsAsFarAsTheChecklistGoes() {
        // A project made when the workflow had fewer steps.
        com.google.gson.JsonArray checklist = stored(server, 8002).getAsJsonArray("Checklist");
        // Index 5 is removed first so that index 4 still names the fifth entry; removing 4 first
        // would shift the sixth entry down and remove the original seventh instead. Removing index
        // 5 needs the checklist to have at least six entries.
        checklist.remove(5);
        checklist.remove(4);
        detail = Editor.open(8002);
        Ui.menu(detail, R.id.workflow);
        ProjectWorkflowFragment workflow = Editor.fragment(detail, ProjectWorkflowFragment.class);
        ListView list = workflow.getView().findViewById(android.R.id.list);
        // Four rows are listed, as many as the checklist now has, and the step at index 3 still
        // gets its name.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals("Place order", ((Project.Workflow) list.getAdapter().getItem(3)).getName());
    }

    @Test
    public void aClientsProjectListIsFilledWhereItsAdapterReadsIt() {
        ProjectsDashboardActivity activity = Editor.dashboard();
        ProjectListManager manager = new ProjectListManager();
        // The list object is taken before the request, so the assertSame below proves the manager
        // fills this same object in place instead of replacing it.
        ArrayList<Project> shown = manager.getProjectList();
        // A one-element array serves as a flag that the anonymous callback can set, because the
        // callback may capture only effectively final locals.
        boolean[] done = {false};
        manager.requestProjectListByClientId(new AppCallback<ProjectDashboardResponse>(activity) {
            @Override
            public void onSuccess(Call<ProjectDashboardResponse> call, Response<ProjectDashboardResponse> response) {
                done[0] = true;
            }
        }, 3001);
        waitFor(() -> done[0]);
        // Client 3001 has a single project, 8001, and it arrives in the list taken before the
        // request.
        assertSame(shown, manager.getProjectList());
        assertEquals(1, shown.size());
        assertEquals(8001, shown.get(0).getId());
    }
}
