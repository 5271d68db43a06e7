/*
 * Drives a presentation item's Feedback tab and the presentation-wide feedback screen through the
 * UI, then checks both the rows shown and the fake server's presentationFeedback records. The
 * seeded store holds two comments on different items, so counts in the store and in a list differ:
 * an item's tab shows only that item's comments, while the feedback screen lists every item's
 * comments.
 */
package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.presentations.PresentationFeedbackActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Feedback: an item's Feedback tab, where comments are posted and deleted, and
 * the presentation's feedback screen.
 */
public class FeedbackTest extends Screens {

    /**
     * Read afresh on every call, so the polling conditions see each save; the tests read records
     * by index and expect a newly posted comment at the end.
     */
    private List<JsonObject> feedback() {
        return server.store().all("presentationFeedback");
    }

    @Test
    public void aCommentIsPostedOnTheItemAndAnotherDeleted() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment tab = tab(section(editor, "Insulated Steel Bottle 20 oz"), "Feedback");
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && rows(list.getAdapter(), list).toString().contains("Can we get it in navy?"));

        ((EditText) tab.getView().findViewById(R.id.commend_txt)).setText("Yes, navy is in stock.");
        tab.getView().findViewById(R.id.post_btn).performClick();
        // The store goes from two records to three, but the tab's list only from one row to two,
        // because the other stored comment belongs to a different item.
        waitFor(() -> feedback().size() == 3);
        assertEquals("Yes, navy is in stock.", feedback().get(2).get("Comment").getAsString());
        waitFor(() -> list.getAdapter().getCount() == 2);

        // The value from find is used as a child index, which lines up with adapter positions only
        // while the list is unscrolled; idle lets the rows lay out first.
        int navy = find(list.getAdapter(), list, "Can we get it in navy?");
        idle();
        list.getChildAt(navy).findViewById(R.id.close_btn).performClick();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> feedback().size() == 2);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(rows(list.getAdapter(), list).get(0).contains("Yes, navy is in stock."));
    }

    @Test
    public void theFeedbackScreenShowsTheCommentsOnEveryItem() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        clickMenu(editor, R.id.feedback);
        Activity screen = next(editor);
        assertTrue(screen instanceof PresentationFeedbackActivity);
        ListView list = screen.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        String shown = rows(list.getAdapter(), list).toString();
        assertTrue(shown.contains("Insulated Steel Bottle 20 oz"));
        assertTrue(shown.contains("The tote is perfect for the branch events."));
    }
}
