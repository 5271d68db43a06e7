package com.zenvonor.mobile.gui.activities.clients;

import android.content.Intent;
import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ContactsSelectorAdapter;
import com.zenvonor.mobile.databinding.SimpleListBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.webservices.JSONServiceTask;

import java.util.ArrayList;

/**
 * Picks one contact of the client in "CLIENT_NAME" (a ClientAddressItem; only its id is used).
 * The chosen Contact comes back in "CONTACT_ID".
 */
public class ClientContactsSearchActivity extends BaseActivity {

    private SimpleListBinding binding;
    private ClientDetailsManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SimpleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.select_contact_clients));

        ClientAddressItem client = (ClientAddressItem) getIntent().getSerializableExtra("CLIENT_NAME");
        // A missing extra falls back to a client with id 0 rather than failing.
        mManager = new ClientDetailsManager(client != null ? client : new ClientAddressItem(0));

        // Pulling down asks for the whole list again; the reply goes through onServiceExecuted as
        // before.
        binding.pullRefreshList.setOnRefreshListener(() -> mManager.requestClientContactList(this));
        binding.pullRefreshList.setOnItemClickListener((parent, view, position, id) -> {
            // Every row is a Contact, so the cast holds.
            Contact contact = (Contact) parent.getItemAtPosition(position);
            setResult(RESULT_OK, new Intent().putExtra("CONTACT_ID", contact));
            finish();
        });
        mManager.requestClientContactList(this);
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
        // While the pull-to-refresh spinner shows, the screen's own progress bar stays hidden so
        // two indicators never appear at once.
        super.onServiceProgress(service, inProgress && !binding.pullRefreshList.isRefreshing());
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        super.onServiceExecuted(service);
        binding.pullRefreshList.setRefreshing(false);
        ArrayList<Contact> contacts = mManager.getClient().getContactList();
        // A null list shows as an empty one. The adapter is rebuilt on every reply, so a refresh
        // replaces the rows.
        binding.pullRefreshList.setAdapter(new ContactsSelectorAdapter(this, contacts != null ? contacts : new ArrayList<>(), false));
    }

    @Override
    public void onServiceError(JSONServiceTask service, String errorMessage) {
        // The spinner stops before the base handler shows the error, so it can't keep spinning
        // behind the alert.
        binding.pullRefreshList.setRefreshing(false);
        super.onServiceError(service, errorMessage);
    }
}
