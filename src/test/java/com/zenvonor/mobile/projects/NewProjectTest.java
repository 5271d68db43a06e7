/*
 * Drives the new-project screen against the in-process test server and checks the record the
 * server stores. When a client arrives through the start Intent, the client field is locked and
 * the saved project carries that client. When the screen is started from the dashboard, saving is
 * refused until a name and then a client are given, and the client comes back as an activity
 * result. Both tests find the new record by looking up ProjectID 8005, so both expect the server
 * to give that id to the first project created.
 */
package com.zenvonor.mobile.projects;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.gui.activities.projects.NewProjectActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.orders.Ui;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A new project, from a client's projects tab ("CLIENT_ID", "CLIENT_NAME") or from the
 * dashboard.
 */
public class NewProjectTest extends AppTest {

    /**
     * Runs before each test, so both tests start signed in as the demo account.
     */
    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    /**
     * Returns null until the server has stored the project, which is why the tests poll it with
     * waitFor instead of reading it straight after the click.
     */
    private JsonObject created() {
        return server.store().find("projects", "ProjectID", 8005);
    }

    @Test
    public void aClientsProjectIsCreatedAndOpened() {
        // CLIENT_ID and CLIENT_NAME prefill the client, and the next line checks that the field
        // can no longer be edited.
        NewProjectActivity activity = start(NewProjectActivity.class, new Intent()
                .putExtra("CLIENT_ID", 3002).putExtra("CLIENT_NAME", "Tidewater Marina"));
        assertFalse(activity.findViewById(R.id.create_project_client).isEnabled());
        ((EditText) activity.findViewById(R.id.create_project_name)).setText("Marina summer party");
        activity.findViewById(R.id.create_project_save).performClick();
        waitFor(() -> created() != null);
        assertEquals(3002, created().get("ClientID").getAsInt());
        // A new project is stored with a checklist of six entries, although only a name was typed.
        assertEquals(6, created().getAsJsonArray("Checklist").size());

        // Saving finishes the screen, and the Intent it asked for is then used to start the
        // project editor.
        waitFor(activity::isFinishing);
        ProjectDetailActivity editor = start(ProjectDetailActivity.class, Ui.requested(activity));
        // The action bar is read only after the tabs fragment exists, so the title and subtitle
        // are checked once the editor has shown the project.
        waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("project_tabs") != null);
        assertEquals("Marina summer party", editor.getSupportActionBar().getTitle().toString());
        // The subtitle puts the new ProjectID after a # and follows it with the client name that
        // was passed in at start.
        assertEquals("#8005 Tidewater Marina", editor.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void fromTheDashboardItNeedsANameAndAClient() {
        ProjectsDashboardActivity dashboard = Editor.dashboard();
        dashboard.findViewById(R.id.create_new_project).performClick();
        NewProjectActivity activity = start(NewProjectActivity.class, Ui.requested(dashboard));

        // The empty name is reported first; only after a name is set is the missing client
        // reported, and each message dialog is dismissed with Ui.confirm before the next click.
        activity.findViewById(R.id.create_project_save).performClick();
        assertEquals(activity.getString(R.string.project_name_required), Ui.message());
        Ui.confirm();
        ((EditText) activity.findViewById(R.id.create_project_name)).setText("Open house giveaways");
        activity.findViewById(R.id.create_project_save).performClick();
        assertEquals(activity.getString(R.string.select_client_first_message), Ui.message());
        Ui.confirm();

        // Clicking the client field asks for another screen, and its reply is supplied by hand as
        // a ClientAddressItem under the CLIENT_NAME extra.
        activity.findViewById(R.id.create_project_client).performClick();
        ClientAddressItem client = new ClientAddressItem(3006);
        client.setCompany("Northside Realty");
        // The clients screen returns the client it was asked to pick.
        Ui.result(activity, Ui.requested(activity), Activity.RESULT_OK, new Intent().putExtra("CLIENT_NAME", client));
        assertEquals("Northside Realty", ((EditText) activity.findViewById(R.id.create_project_client)).getText().toString());
        activity.findViewById(R.id.create_project_save).performClick();
        waitFor(() -> created() != null);
        // Both the typed name and the picked company end up in the stored record.
        assertEquals("Open house giveaways", created().get("Name").getAsString());
        assertEquals("Northside Realty", created().get("ClientName").getAsString());
    }
}
