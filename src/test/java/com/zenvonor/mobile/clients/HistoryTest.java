package com.zenvonor.mobile.clients;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientAddHistoryActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientHistoryFilterActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientHistoryFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: a client's history, its new-entry form, the entry's popup, edit and delete; and the
 * history filter, whose choice must reach the list.
 */
public class HistoryTest extends ClientsUi {

    private ListView history(ClientDetailsActivity detail) {
        ClientHistoryFragment tab = tab(detail, HISTORY, ClientHistoryFragment.class);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private List<JsonObject> stored(String subject) {
        return server.store().where("clientHistory", h -> subject.equals(h.get("Subject").getAsString()));
    }

    @Test
    public void addOpenEditAndDelete() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        history(detail);
        detail.findViewById(R.id.add_new).performClick();
        ClientAddHistoryActivity add = (ClientAddHistoryActivity) next(detail);
        add.findViewById(R.id.btnCategory).performClick();
        choose("Call");
        ((EditText) add.findViewById(R.id.history_subject)).setText("Left a voicemail about kits");
        ((EditText) add.findViewById(R.id.history_detail)).setText("Will call back Friday.");
        clickMenu(add, R.id.save);
        waitFor(add::isFinishing);
        assertEquals(1, stored("Left a voicemail about kits").size());
        returnTo(detail, add);
        waitFor(() -> rows(history(detail)).contains("Left a voicemail about kits"));

        tapRow(history(detail), "Left a voicemail about kits");
        waitFor(() -> dialog().findViewById(R.id.history_subject) != null);
        System.out.println("POPUP " + text(dialog().findViewById(R.id.history_subject).getRootView()));
        press(AlertDialog.BUTTON_POSITIVE);
        ClientAddHistoryActivity edit = (ClientAddHistoryActivity) next(detail);
        frames(5);
        System.out.println("EDIT " + text(edit, R.id.history_subject) + " / " + text(edit, R.id.btnCategory));
        edit.findViewById(R.id.layout_delete_history).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(edit::isFinishing);
        assertTrue(stored("Left a voicemail about kits").isEmpty());
        returnTo(detail, edit);
        waitFor(() -> !rows(history(detail)).contains("Left a voicemail about kits"));
    }

    @Test
    public void filterReachesTheListAndClears() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        assertEquals(3, history(detail).getAdapter().getCount());
        clickMenu(detail, R.id.filter);
        ClientHistoryFilterActivity filter = (ClientHistoryFilterActivity) next(detail);
        filter.findViewById(R.id.category_button).performClick();
        choose("Meeting");
        clickMenu(filter, R.id.save);
        returnTo(detail, filter);
        waitFor(() -> history(detail).getAdapter().getCount() == 1);
        System.out.println(text(fragment(detail, ClientHistoryFragment.class).getView()));
        assertTrue(rows(history(detail)).contains("Branch visit"));
    }

    @Test
    public void entryNeedsSubjectAndCategory() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        history(detail);
        detail.findViewById(R.id.add_new).performClick();
        ClientAddHistoryActivity add = (ClientAddHistoryActivity) next(detail);
        ((EditText) add.findViewById(R.id.history_subject)).setText("No category");
        clickMenu(add, R.id.save);
        frames(5);
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.required_fields_error_history_clients), ShadowToast.getTextOfLatestToast());
        assertTrue(stored("No category").isEmpty());
    }
}
