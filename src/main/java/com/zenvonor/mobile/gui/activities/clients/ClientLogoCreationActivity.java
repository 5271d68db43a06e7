package com.zenvonor.mobile.gui.activities.clients;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientCreationActivityBinding;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientLogoCreationFragment;

import java.io.Serializable;

/**
 * A client's logo form ("arg.client", and "arg.logo" to edit); the picture comes from the camera
 * or the gallery through MediaActivity. Saving or deleting returns RESULT_OK (request 119).
 */
public class ClientLogoCreationActivity extends MediaActivity implements ClientLogoCreationFragment.Callbacks {

    private static final String FRAGMENT_TAG = "ClientLogoCreationFragment";

    private ClientLogoCreationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientCreationActivityBinding binding = ClientCreationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Serializable client = getIntent().getSerializableExtra("arg.client");
        Serializable logo = getIntent().getSerializableExtra("arg.logo");
        setActionBarTitleText(getString(logo == null ? R.string.new_logo_clients : R.string.edit_logo_clients));

        fragment = (ClientLogoCreationFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = ClientLogoCreationFragment.newInstance(client, logo);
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
    public void onLogoCreationSuccess(int logoId) {
        setResult(RESULT_OK, new Intent().putExtra("ID", logoId));
        finish();
    }

    @Override
    public void onLogoDeleteSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLogoCreationCanceled() {
        finish();
    }
}
