package com.zenvonor.mobile.gui.activities.clients;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientCreationActivityBinding;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientMessagesFragment;

/**
 * The conversation with one client contact, opened from the messages inbox. The extras are all
 * Strings (the inbox sends the ids as text).
 */
public class ClientMessagesListActivity extends BaseActivity {

    public static final String CONTACT_NAME = "CONTACT_NAME";
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String CONTACT_ID = "CONTACT_ID";

    private static final String FRAGMENT_TAG = "ClientMessagesFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientCreationActivityBinding binding = ClientCreationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Contact contact = new Contact();
        contact.fullName = getIntent().getStringExtra(CONTACT_NAME);
        contact.clientId = parseId(getIntent().getStringExtra(CLIENT_ID));
        contact.id = parseId(getIntent().getStringExtra(CONTACT_ID));
        // The inbox lists only contacts who text, so replies are allowed.
        contact.textsAllowed = true;
        setActionBarTitleText(contact.fullName != null ? contact.fullName : getString(R.string.actionbar_label_messages));

        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_content_container, ClientMessagesFragment.newInstance(contact), FRAGMENT_TAG)
                    .commit();
        }
    }

    private static int parseId(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }
}
