package com.zenvonor.mobile.gui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientCreationActivityBinding;
import com.zenvonor.mobile.gui.fragments.clients.ContactCreationFragment;

import java.io.Serializable;

/**
 * A client's contact form ("arg.client", and "arg.contact" to edit). The photo comes from the
 * camera or the gallery (the fragment's showDialog(DIALOG_CHOOSE_CAMERA_ACTION)). Saving or
 * deleting returns RESULT_OK (request 117); the saved contact's id comes back in "ID".
 */
public class ContactCreationActivity extends MediaActivity implements ContactCreationFragment.Callbacks {

    private static final String FRAGMENT_TAG = "ContactCreationFragment";

    private ContactCreationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientCreationActivityBinding binding = ClientCreationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Serializable client = getIntent().getSerializableExtra("arg.client");
        Serializable contact = getIntent().getSerializableExtra("arg.contact");
        setActionBarTitleText(getString(contact == null ? R.string.new_contact_clients : R.string.edit_contact_clients));

        fragment = (ContactCreationFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = ContactCreationFragment.newInstance(client, contact);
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

    /**
     * The photo chooser: the camera or the gallery, the picture going to the fragment.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == ContactCreationFragment.DIALOG_CHOOSE_CAMERA_ACTION) {
            return new AlertDialog.Builder(this)
                    .setItems(R.array.array_select_an_image, (dialog, which) -> {
                        setMediaListener(new MediaListener.MediaListenerImpl() {
                            @Override
                            public void onBitmapReturned(String path, Bitmap bitmap, Uri uri) {
                                fragment.onBitmapReturned(bitmap);
                            }
                        });
                        if (which == 0) {
                            takePhoto();
                        } else {
                            openGallery();
                        }
                    })
                    .create();
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onContactCreationCanceled() {
        finish();
    }

    @Override
    public void onContactCreationSuccess(int id) {
        setResult(RESULT_OK, new Intent().putExtra("ID", id));
        finish();
    }

    @Override
    public void onContactDeleteSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
