/*
 * Lists a client's contacts and gives each row a popup of call, message and email actions.
 * Choosing an action does not run it at once. The adapter saves the chosen menu item, builds a
 * ClientDetailsManager for that contact and requests its details. onPopUpMenuOptionSelected runs
 * the action only when the ContactDetailsService callback arrives, using the contact as loaded.
 * Errors and progress from that request are ignored, so a failed lookup does nothing.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientAddressBookCellBinding;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.utils.ContactCommunicationUtil;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.contacts.ContactDetailsService;

import java.util.List;

public class ClientContactsAdapter extends BaseListAdapter<Contact> implements ServiceListener {

    /**
     * These hold the pending choice and the manager whose request is under way. A second selection
     * before the first reply replaces both, so the callback acts on the latest choice.
     */
    private MenuItem tempSelectedMenuItem;
    private ClientDetailsManager contactDetailsManager;
    /**
     * May be null; only the send-message action checks it.
     */
    private ContactActionListener listener;

    public ClientContactsAdapter(Context ctx, List<Contact> objects, ContactActionListener listener) {
        super(ctx, objects);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClientAddressBookCellBinding userView;

        View view;
        if (convertView == null) {
            // The binding is inflated without a parent and stored in the tag so that a recycled
            // row can reuse it.
            userView = ClientAddressBookCellBinding.inflate(LayoutInflater.from(this.context));
            view = userView.getRoot();
            view.setTag(userView);
        } else {
            userView = (ClientAddressBookCellBinding) convertView.getTag();
            view = convertView;
        }

        final Contact item = getItem(position);

        userView.clientAddressBookOptions.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            Menu menu = popupMenu.getMenu();
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_contact_actions, menu);

            // The send-message entry is removed for contacts that do not allow texts, so it can
            // never reach onPopUpMenuOptionSelected for them.
            if (!item.textsAllowed) {
                menu.removeItem(R.id.sendMessage);
            }

            popupMenu.setOnMenuItemClickListener(item1 -> {
                tempSelectedMenuItem = item1;
                // Each selection makes a new manager. The adapter itself is the ServiceListener
                // that receives the result.
                contactDetailsManager = new ClientDetailsManager(item);
                contactDetailsManager.requestContactDetails(ClientContactsAdapter.this);
                return true;
            });

            popupMenu.show();
        });

        setupContact(item, userView);

        return view;
    }

    @Override
    public void onServiceExecuted(JSONServiceTask serviceTask) {
        // Only a ContactDetailsService result starts the action. The manager check covers a
        // callback that arrives before any selection.
        if (serviceTask instanceof ContactDetailsService) {
            if (contactDetailsManager != null) {
                final Contact contact = contactDetailsManager.getContact();
                onPopUpMenuOptionSelected(tempSelectedMenuItem, contact);
            }
        }
    }

    @Override
    public void onServiceError(JSONServiceTask serviceTask, String error) {
        // Ignore
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask serviceTask) {
        // Ignore
    }

    @Override
    public void onServiceProgress(JSONServiceTask serviceTask, boolean isStarted) {
        // Ignore
    }

    /**
     * A static method, so it needs only a contact and a binding, not an adapter instance. It puts
     * the phone into textName, the full name into textCompany and the primary email into
     * textPhone. The marker shows for the main contact, and the logo is loaded through the
     * cache-skipping path.
     */
    public static void setupContact(Contact contact, ClientAddressBookCellBinding viewBinding) {
        viewBinding.textName.setText(contact.phone);
        viewBinding.textCompany.setText(contact.fullName);

        viewBinding.textPhone.setText(contact.primaryEmail);
        viewBinding.isProspect.setVisibility(contact.isMainContact ? View.VISIBLE : View.GONE);

        String logoUrl = contact.getLogoUrl();
        ImageLoader.getInstance().displayImageSkippingCache(viewBinding.imageLogo, logoUrl, R.drawable.ic_placeholder_person);
    }

    /**
     * Maps a menu id to an action, using the contact returned by the details request, so numbers
     * and email come from the loaded data. Any other id does nothing.
     */
    public void onPopUpMenuOptionSelected(MenuItem item, Contact contact) {
        switch (item.getItemId()) {
            case R.id.callMobile:
                ContactCommunicationUtil.makePhoneCall(context, contact.mobile);
                break;
            case R.id.sendMessage:
                if (listener != null) {
                    listener.onSendMessage(contact);
                }
                break;
            case R.id.callOffice:
                ContactCommunicationUtil.makePhoneCall(context, contact.phone);
                break;
            case R.id.sendEmail:
                ContactCommunicationUtil.sendEmail(context, contact.primaryEmail);
                break;
        }
    }

    public interface ContactActionListener {
        void onSendMessage(Contact contact);
    }
}
