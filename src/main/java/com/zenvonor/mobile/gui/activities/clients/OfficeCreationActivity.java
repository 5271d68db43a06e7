package com.zenvonor.mobile.gui.activities.clients;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientCreationActivityBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.clients.OfficeCreationFragment;

import java.io.Serializable;

/**
 * A client's office form ("arg.client", and "arg.office" to edit). Saving or deleting returns
 * RESULT_OK (request 118); the saved office's id comes back in "ID".
 */
public class OfficeCreationActivity extends BaseActivity implements OfficeCreationFragment.Callbacks {

    private static final String FRAGMENT_TAG = "OfficeCreationFragment";

    private OfficeCreationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientCreationActivityBinding binding = ClientCreationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Serializable client = getIntent().getSerializableExtra("arg.client");
        Serializable office = getIntent().getSerializableExtra("arg.office");
        setActionBarTitleText(getString(office == null ? R.string.new_office_clients : R.string.edit_office_clients));

        fragment = (OfficeCreationFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = OfficeCreationFragment.newInstance(client, office);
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
            if (!fragment.submitForm()) {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOfficeCreationSuccess(int officeId) {
        setResult(RESULT_OK, new Intent().putExtra("ID", officeId));
        finish();
    }

    @Override
    public void onOfficeCreationCanceled() {
        finish();
    }

    @Override
    public void onOfficeDeleteSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
