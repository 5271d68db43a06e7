package com.zenvonor.mobile.clients;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.gui.activities.clients.ClientContactsSearchActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientCreationActivity;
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
 * Job 1: the address book of the drawer, and the pickers other screens start.
 */
public class AddressBookTest extends ClientsUi {

    @Test
    public void companiesSearchAndOpen() {
        ClientsMainActivity main = openAddressBook();
        String rows = rows(list(main));
        System.out.println(rows);
        assertTrue(rows, rows.contains("Harbor Bank") && rows.contains("Acme Outfitters"));
        ((SearchView) menuItem(main, R.id.search).getActionView()).setQuery("harb", false);
        frames(2);
        assertEquals(1, list(main).getAdapter().getCount());
        tapRow(list(main), "Harbor Bank");
        ClientDetailsActivity detail = (ClientDetailsActivity) next(main);
        assertEquals("Harbor Bank", text(detail, R.id.textCompanyName));
    }

    @Test
    public void contactsSortFilterAndAdd() {
        ClientsMainActivity main = openAddressBook();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_client_contacts);
        waitFor(() -> rows(list(main)).contains("Maria Lopez"));
        clickMenu(main, R.id.sort_last_name);
        waitFor(() -> rows(list(main)).contains("Lopez, Maria"));
        System.out.println(rows(list(main)));

        clickMenu(main, R.id.filter);
        ClientsFilterActivity filter = (ClientsFilterActivity) next(main);
        ((CheckBox) filter.findViewById(R.id.all_clients_checkbox)).setChecked(true);
        clickMenu(filter, R.id.save);
        returnTo(main, filter);
        frames(40);
        System.out.println(rows(list(main)));

        main.findViewById(R.id.add_new).performClick();
        assertTrue(next(main) instanceof ClientCreationActivity);
    }

    @Test
    public void pickers() {
        signIn("demo", "demo123");
        // As the order's client field starts it (request 109).
        ClientsMainActivity picker = start(ClientsMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClientsMainActivity.class).putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", true));
        waitFor(() -> list(picker).getAdapter() != null && list(picker).getAdapter().getCount() > 0);
        assertFalse(picker.findViewById(R.id.add_new).isShown());
        tapRow(list(picker), "Summit Fitness");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        ClientAddressItem client = (ClientAddressItem) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("CLIENT_NAME");
        assertEquals("Summit Fitness", client.getCompany());

        ClientContactsSearchActivity contacts = start(ClientContactsSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClientContactsSearchActivity.class).putExtra("CLIENT_NAME", new ClientAddressItem(3001)));
        waitFor(() -> list(contacts).getAdapter() != null);
        System.out.println(rows(list(contacts)));
        tapRow(list(contacts), "Tom");
        Contact contact = (Contact) Shadows.shadowOf(contacts).getResultIntent().getSerializableExtra("CONTACT_ID");
        System.out.println(contact.fullName + " " + contact.id);

        ClientLogosSelectionActivity logos = start(ClientLogosSelectionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClientLogosSelectionActivity.class).putExtra("CLIENT_NAME", new ClientAddressItem(3001)));
        waitFor(() -> list(logos).getAdapter() != null);
        System.out.println(rows(list(logos)));
        tapRow(list(logos), "white");
        ClientLogo logo = (ClientLogo) Shadows.shadowOf(logos).getResultIntent().getSerializableExtra("LOGO");
        System.out.println(logo.logoName + " " + logo.getImageUrl());
    }
}
