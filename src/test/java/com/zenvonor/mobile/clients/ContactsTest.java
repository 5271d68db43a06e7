/*
 * Robolectric tests for a client's contacts. They cover the Contacts tab's row popup, creating,
 * editing and deleting through the contact form, the text-message opt-in, and the popup's call,
 * mail and message buttons. The helpers open the Contacts tab and wait for rows, open a row's
 * popup, and look up `clientContacts` records in the server's store. The tests use them to check
 * both the screen and the stored data after each save.
 */
package com.zenvonor.mobile.clients;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.ContactCreationActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientContactsFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientMessagesFragment;

import appserver.Store;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Contacts: the Contacts tab's popup, the contact form, delete, and calling, mailing and
 * texting a contact.
 */
public class ContactsTest extends ClientsUi {

    /**
     * Shows the Contacts tab and waits for at least one row. Every caller therefore gets a loaded
     * list, but a client with no contacts would never satisfy the wait.
     */
    private ListView contacts(ClientDetailsActivity detail) {
        ClientContactsFragment tab = tab(detail, CONTACTS, ClientContactsFragment.class);
        ListView list = tab.getView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private JsonObject stored(int contactId) {
        return server.store().find("clientContacts", "ClientContactID", contactId);
    }

    /**
     * Matches FirstName exactly and may return several records, so callers check the size instead
     * of assuming one.
     */
    private List<JsonObject> named(String first) {
        return server.store().where("clientContacts", c -> first.equals(c.get("FirstName").getAsString()));
    }

    /** Taps the contact's row and waits for its popup. */
    private View popup(ClientDetailsActivity detail, String name) {
        tapRow(contacts(detail), name);
        waitFor(() -> dialog().findViewById(R.id.contact_title) != null);
        // `getRootView` gives the whole dialog content, so `text()` covers every label in the
        // popup and not just the title field.
        return dialog().findViewById(R.id.contact_title).getRootView();
    }

    @Test
    public void editFromThePopup() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        assertTrue(text(popup(detail, "Tom Becker")).contains("Title Purchasing Job role Buyer Office Bangor branch"));
        // In the popup, the positive button opens the contact form for editing.
        press(AlertDialog.BUTTON_POSITIVE);
        ContactCreationActivity form = (ContactCreationActivity) next(detail);
        settle();
        assertEquals("Purchasing", text(form, R.id.contact_title));
        ((EditText) form.findViewById(R.id.contact_title)).setText("Branch Manager");
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        assertEquals("Branch Manager", stored(3102).get("Title").getAsString());
        // The last name stays the same after only the title changes, so editing keeps the fields
        // that were not touched.
        assertEquals("Becker", stored(3102).get("LastName").getAsString());
        returnTo(detail, form);
        assertTrue(text(popup(detail, "Tom Becker")).contains("Title Branch Manager"));
    }

    @Test
    public void newContactThenDelete() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        // Showing the Contacts tab first means `add_new` acts for that tab, which opens the
        // contact form cast below.
        contacts(detail);
        detail.findViewById(R.id.add_new).performClick();
        ContactCreationActivity form = (ContactCreationActivity) next(detail);
        settle();
        ((EditText) form.findViewById(R.id.contact_first_name)).setText("Nina");
        ((EditText) form.findViewById(R.id.contact_last_name)).setText("Patel");
        ((EditText) form.findViewById(R.id.contact_primary_email)).setText("nina.patel@harborbank.example");
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        assertEquals(1, named("Nina").size());
        // The new contact is tied to the client whose details were open, not chosen on the form.
        assertEquals(3001, named("Nina").get(0).get("ClientID").getAsInt());
        returnTo(detail, form);
        waitFor(() -> rows(contacts(detail)).contains("Nina Patel"));

        popup(detail, "Nina Patel");
        press(AlertDialog.BUTTON_POSITIVE);
        ContactCreationActivity edit = (ContactCreationActivity) next(detail);
        settle();
        edit.findViewById(R.id.layout_delete_contact).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(edit::isFinishing);
        // Unlike a company, a deleted contact leaves no record behind.
        assertTrue(named("Nina").isEmpty());
        returnTo(detail, edit);
        waitFor(() -> !rows(contacts(detail)).contains("Nina Patel"));
    }

    @Test
    public void textingANewContactAsksForTheOptIn() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        contacts(detail);
        detail.findViewById(R.id.add_new).performClick();
        ContactCreationActivity form = (ContactCreationActivity) next(detail);
        settle();
        ((EditText) form.findViewById(R.id.contact_first_name)).setText("Nina");
        ((CompoundButton) form.findViewById(R.id.check_text_messaging)).setChecked(true);
        ((CompoundButton) dialog().findViewById(R.id.checkBox1)).setChecked(true);
        press(AlertDialog.BUTTON_POSITIVE);
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        // `Store.bool` reads the stored flag, showing the opt-in from the dialog was saved with
        // the contact.
        assertTrue(Store.bool(named("Nina").get(0), "TextMsgOptInPermission"));
    }

    @Test
    public void callMailAndTextFromThePopup() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        View maria = popup(detail, "Maria Lopez");
        maria.findViewById(R.id.btnCallMobile).performClick();
        assertEquals("tel:207-555-3344", Shadows.shadowOf(detail).getNextStartedActivity().getData().toString());
        maria.findViewById(R.id.btnEmail).performClick();
        Intent mail = Shadows.shadowOf(detail).getNextStartedActivity();
        // Mail goes out as `ACTION_SENDTO`. The scheme-specific part of its data is the bare
        // address.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("maria.lopez@harborbank.example", mail.getData().getSchemeSpecificPart());

        // The message button does not start an activity. It switches the pager to the Messages
        // tab, and `frames(5)` gives the switch time to finish before the checks.
        maria.findViewById(R.id.btnMessage).performClick();
        frames(5);
        assertEquals(MESSAGES, ((ViewPager) detail.findViewById(R.id.view_pager)).getCurrentItem());
        View messages = fragment(detail, ClientMessagesFragment.class).getView();
        assertTrue(messages.findViewById(R.id.compose_edit_text).isShown());

        // Tom takes no texts: his popup offers no message button.
        View tom = popup(detail, "Tom Becker");
        assertFalse(tom.findViewById(R.id.btnMessage).isShown());
    }

    @Test
    public void formNeedsANameAndAValidEmail() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        contacts(detail);
        detail.findViewById(R.id.add_new).performClick();
        ContactCreationActivity form = (ContactCreationActivity) next(detail);
        settle();
        ((EditText) form.findViewById(R.id.contact_title)).setText("Teller");
        clickMenu(form, R.id.save);
        // When no first name is given, the error shows only as a toast.
        assertEquals(form.getString(R.string.required_fields_error_contact), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.contact_first_name)).setText("Nina");
        ((EditText) form.findViewById(R.id.contact_primary_email)).setText("nina at harbor");
        clickMenu(form, R.id.save);
        // An email with no valid format gets a dialog message instead. The form stays open and
        // nothing is stored.
        assertEquals(form.getString(R.string.email_format_error), message());
        assertFalse(form.isFinishing());
        assertTrue(named("Nina").isEmpty());
    }
}
