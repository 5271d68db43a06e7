/*
 * Adds a shipment through the shipping tab of project 8001's editor and checks that it reaches the
 * server as part of saving the project. The shipment screen is started from the Intent the editor
 * requested, and its result is fed back to the editor under that same request. The tab's list then
 * shows one row, and the editor's save menu writes the project with the shipment inside.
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
import com.zenvonor.mobile.gui.activities.projects.NewProjectShipmentActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.fragments.projects.ProjectShippingFragment;
import com.zenvonor.mobile.orders.Ui;

import org.junit.After;
import org.junit.Test;

import static com.zenvonor.mobile.projects.Editor.stored;
import static org.junit.Assert.assertEquals;

/**
 * A shipment of the project, added in its editor and kept with the project when saved.
 */
public class ShipmentTest extends AppTest {

    /**
     * Runs after each test, so no editor opened here stays open for the next test.
     */
    @After
    public void closeEditors() {
        Editor.closeAll();
    }


    @Test
    public void aShipmentIsAddedAndSavedWithTheProject() {
        signIn("demo", "demo123");
        ProjectDetailActivity detail = Editor.open(8001);
        ProjectShippingFragment tab = Editor.tab(detail, ProjectTabs.SHIPPING, ProjectShippingFragment.class);
        tab.getView().findViewById(R.id.add_new).performClick();
        Intent request = Ui.requested(detail);
        // The add button sends -1 as POSITION_ITEM instead of the index of an existing row.
        assertEquals(-1, request.getIntExtra("POSITION_ITEM", 0));
        NewProjectShipmentActivity editor = start(NewProjectShipmentActivity.class, request);
        ((EditText) editor.findViewById(R.id.create_project_description)).setText("First half of the bottles");
        ((EditText) editor.findViewById(R.id.create_project_carrier)).setText("UPS");
        ((EditText) editor.findViewById(R.id.create_project_tracking)).setText("1Z999AA10123456784");
        Ui.menu(editor, R.id.save);
        // The shipment screen's result is handed back to the editor under the request that started
        // it; without this the tab never gets the shipment.
        Ui.result(detail, request, editor);

        ListView list = tab.getView().findViewById(android.R.id.list);
        // The row appears in the tab before anything is saved.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The stored shipments are checked only after the editor's own save.
        Ui.menu(detail, R.id.save);
        // Polls until the record saved for 8001 lists exactly one shipment, then reads its three
        // fields.
        waitFor(() -> stored(server, 8001).getAsJsonArray("Shipments").size() == 1);
        JsonObject shipment = stored(server, 8001).getAsJsonArray("Shipments").get(0).getAsJsonObject();
        assertEquals("First half of the bottles", shipment.get("Description").getAsString());
        assertEquals("UPS", shipment.get("Carrier").getAsString());
        assertEquals("1Z999AA10123456784", shipment.get("Tracking").getAsString());
    }
}
