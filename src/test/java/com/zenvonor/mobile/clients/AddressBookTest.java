/*
 * Exercises the client address book opened from the drawer, and the client, contact and logo
 * pickers that other screens start with intent extras. The first two tests drive the main screen
 * through its search view, bottom navigation, sort and filter menus. The picker tests start each
 * activity directly with an extra, tap a row and read the result the activity set before
 * finishing. Helpers such as rows, tapRow, frames and returnTo are inherited, not declared here.
 */
package com.zenvonor.mobile.clients;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.gui.activities.clients.ClientContactsSearchActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientLogosSelectionActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsFilterActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The address book of the drawer, and the pickers other screens start.
 */
public class AddressBookTest extends ClientsUi {

    @Test
    public void companiesSearchAndOpen() {
        ClientsMainActivity main = openAddressBook();
        // rows gives the list's row text as one string, which also serves as the failure message.
        String rows = rows(list(main));
        assertTrue(rows, rows.contains("Harbor Bank") && rows.contains("Acme Outfitters"));
        ((SearchView) menuItem(main, R.id.search).getActionView()).setQuery("harb", false);
        // Waits two frames so the typed filter has been applied before the rows are counted.
        frames(2);
        assertEquals(1, list(main).getAdapter().getCount());
        tapRow(list(main), "Harbor Bank");
        // Tapping the company row opens its details screen.
        ClientDetailsActivity detail = (ClientDetailsActivity) next(main);
        assertEquals("Harbor Bank", text(detail, R.id.textCompanyName));
    }

    /** A filter applied to the contacts keeps the sort the user chose. */
    @Test
    public void contactsSortIsKeptByTheFilter() {
        ClientsMainActivity main = openAddressBook();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_client_contacts);
        waitFor(() -> rows(list(main)).contains("Maria Lopez"));
        assertFalse(rows(list(main)).contains("Priya Shah"));
        // Sorting by last name changes each label to the "Last, First" form.
        clickMenu(main, R.id.sort_last_name);
        waitFor(() -> rows(list(main)).contains("Lopez, Maria"));

        clickMenu(main, R.id.filter);
        ClientsFilterActivity filter = (ClientsFilterActivity) next(main);
        ((CheckBox) filter.findViewById(R.id.all_clients_checkbox)).setChecked(true);
        clickMenu(filter, R.id.save);
        // returnTo hands the filter's result back to the main screen; the contact added by the
        // all-clients filter appears already in last-name form, and the sort item stays checked.
        returnTo(main, filter);
        waitFor(() -> rows(list(main)).contains("Shah, Priya"));
        assertTrue(rows(list(main)).contains("Lopez, Maria"));
        assertTrue(menuItem(main, R.id.sort_last_name).isChecked());
    }

    /** As the order's client field starts it (request 109): a tap returns the client. */
    @Test
    public void clientPicker() {
        // A picker started directly, not through the drawer, needs a signed-in session first.
        signIn("demo", "demo123");
        // This extra makes the list act as a client picker: the add button is hidden, and a tap
        // finishes with RESULT_OK and the chosen client under "CLIENT_NAME".
        ClientsMainActivity picker = start(ClientsMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClientsMainActivity.class).putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", true));
        waitFor(() -> list(picker).getAdapter() != null && list(picker).getAdapter().getCount() > 0);
        assertFalse(picker.findViewById(R.id.add_new).isShown());
        tapRow(list(picker), "Summit Fitness");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        ClientAddressItem client = (ClientAddressItem) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("CLIENT_NAME");
        assertEquals("Summit Fitness", client.getCompany());
        assertEquals(3007, client.getId());
    }

    /** The contact and logo pickers of the order and project screens return the one tapped. */
    @Test
    public void contactAndLogoPickers() {
        signIn("demo", "demo123");
        // Both pickers take the client under "CLIENT_NAME"; client 3001 has two contacts and two
        // logos.
        ClientContactsSearchActivity contacts = start(ClientContactsSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClientContactsSearchActivity.class).putExtra("CLIENT_NAME", new ClientAddressItem(3001)));
        waitFor(() -> list(contacts).getAdapter() != null);
        assertEquals(2, list(contacts).getAdapter().getCount());
        tapRow(list(contacts), "Tom Becker");
        assertTrue(contacts.isFinishing());
        // The result under "CONTACT_ID" is the whole Contact object, not only its id.
        Contact contact = (Contact) Shadows.shadowOf(contacts).getResultIntent().getSerializableExtra("CONTACT_ID");
        assertEquals(3102, contact.id);

        ClientLogosSelectionActivity logos = start(ClientLogosSelectionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClientLogosSelectionActivity.class).putExtra("CLIENT_NAME", new ClientAddressItem(3001)));
        waitFor(() -> list(logos).getAdapter() != null);
        assertEquals(2, list(logos).getAdapter().getCount());
        tapRow(list(logos), "Harbor Bank white");
        assertTrue(logos.isFinishing());
        // The logo picker returns the ClientLogo object under "LOGO", carrying both its id and
        // name.
        ClientLogo logo = (ClientLogo) Shadows.shadowOf(logos).getResultIntent().getSerializableExtra("LOGO");
        assertEquals(3302, logo.id);
        assertEquals("Harbor Bank white", logo.logoName);
    }
}
