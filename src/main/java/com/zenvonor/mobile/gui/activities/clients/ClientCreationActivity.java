package com.zenvonor.mobile.gui.activities.clients;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientCreationActivityBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientCreationFragment;
import com.zenvonor.mobile.utils.Global;

/**
 * The company form: a new client, or the one in "arg.client" to edit. Saving returns RESULT_OK
 * with the client's id in EXTRA_CLIENT_ID; a deleted client returns Global.DELETED. The title
 * follows the company name as it is typed (the fragment pushes it here as a TextWatcher).
 */
public class ClientCreationActivity extends BaseActivity implements TextWatcher, ClientCreationFragment.Callbacks {

    /**
     * The result key is just "ID".
     */
    public static final String EXTRA_CLIENT_ID = "ID";
    private static final String FRAGMENT_TAG = "ClientCreationFragment";

    private ClientCreationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientCreationActivityBinding binding = ClientCreationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ClientAddressItem client = (ClientAddressItem) getIntent().getSerializableExtra("arg.client");
        // This title only holds until a company name is typed; showName then replaces it.
        setActionBarTitleText(getString(client == null ? R.string.new_client_clients : R.string.edit_client_clients));

        // Reuses the fragment restored after recreation so the form's state is kept and not
        // rebuilt from the extra.
        fragment = (ClientCreationFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = ClientCreationFragment.newInstance(client);
            // A plain commit attaches the fragment later. The field already points at it, and the
            // menu only calls it after the user acts.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_content_container, fragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_clients, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Nothing changed: there is nothing to send, so the form just closes.
            if (!fragment.submitForm()) {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClientCreationSuccess(int id, String name) {
        // Only the id goes back; the name passed in is not used.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CLIENT_ID, id));
        finish();
    }

    @Override
    public void onClientCreationCanceled() {
        // No setResult here, so the caller gets RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClientDeleteSuccess() {
        // A separate result code lets the caller tell a deletion apart from a save or a cancel.
        setResult(Global.DELETED);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called from both text callbacks, so the title is updated twice per edit; showName can be
        // repeated without harm.
        showName(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        showName(s);
    }

    private void showName(CharSequence name) {
        // A blank name leaves the last title in place, so clearing the field does not empty the
        // action bar.
        if (name != null && name.toString().trim().length() > 0) {
            setActionBarTitleText(name.toString().trim());
        }
    }
}
