/*
 * Opens the presentations dashboard from the drawer and picks "Holiday gifts" on the templates
 * screen. Returning that choice to the dashboard makes the server store a third presentation built
 * from template 9002. The dashboard then starts the editor, whose introduction title comes from
 * the template and whose toolbar subtitle carries the new presentation's id.
 */
package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationTemplatesActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationsDashboardActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A new presentation: the dashboard's button, a template picked from the list,
 * then the editor on the new presentation.
 */
public class CreateTest extends Screens {

    @Test
    public void aPickedTemplateMakesTheNewPresentationThatTheEditorOpens() {
        Activity dashboard = fromDrawer(R.id.menu_item_presentations);
        assertTrue(dashboard instanceof PresentationsDashboardActivity);
        dashboard.findViewById(R.id.create_new_presentation_other_templates).performClick();
        Activity templates = next(dashboard);
        assertTrue(templates instanceof PresentationTemplatesActivity);
        ListView list = templates.findViewById(android.R.id.list);
        // find returns a negative position while the template is not listed, so the wait lasts
        // until the list has loaded it.
        waitFor(() -> list.getAdapter() != null && find(list.getAdapter(), list, "Holiday gifts") >= 0);
        int position = find(list.getAdapter(), list, "Holiday gifts");
        // The clicked row's view comes from the adapter itself, so the click works even when no
        // row is laid out on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The picked template goes back to the dashboard as the templates screen's result, and the
        // dashboard then creates the presentation.
        returnTo(dashboard, templates);

        // The store holds 2 presentations before the pick, so the new one is the third and sits at
        // index 2.
        waitFor(() -> server.store().all("presentations").size() == 3);
        JsonObject created = server.store().all("presentations").get(2);
        assertEquals(9002, created.get("TemplateID").getAsInt());
        // The editor is started only after the server creates the presentation, so the test waits
        // for the start.
        waitFor(() -> Shadows.shadowOf(dashboard).peekNextStartedActivity() != null);
        Activity editor = next(dashboard);
        assertTrue(editor instanceof PresentationDetailActivity);
        waitFor(() -> !sections(editor).isEmpty());
        EditText title = section(editor, "Introduction").getView().findViewById(R.id.presentation_introduction_title);
        assertEquals("Holiday gift ideas", title.getText().toString());
        // The subtitle is built from the stored PresID, so it matches whatever id the server
        // assigned.
        assertEquals("Presentation " + created.get("PresID").getAsInt(),
                String.valueOf(((Toolbar) editor.findViewById(R.id.actionbar)).getSubtitle()));
    }
}
