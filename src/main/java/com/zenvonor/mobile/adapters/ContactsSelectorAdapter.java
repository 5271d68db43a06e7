/*
 * Fills a contacts spinner from a new list built by getContacts. With nullOption, a placeholder
 * Contact named "All Contacts" goes first. Each row shows the name, a marker when newMsgCount is
 * positive, and a logo. The one-argument constructor turns nullOption on.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientContactSelectorBinding;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.ArrayList;

/**
 * Para mostar en el spinner selector de contactos. Con nullOption se añade al principio la
 * opcion "All Contacts"
 *
 */
public class ContactsSelectorAdapter extends ArrayAdapter<Contact> {

    public ContactsSelectorAdapter(Context context, ArrayList<Contact> contacts) {
        this(context, contacts, true);
    }

    /**
     * The list must be ready before super() runs, so it is built by a static helper.
     */
    public ContactsSelectorAdapter(Context context, ArrayList<Contact> contacts, boolean nullOption) {
        super(context, android.R.layout.simple_dropdown_item_1line, getContacts(contacts, nullOption));
    }

    /**
     * Copies into a new list, so the caller's list keeps its contents and the placeholder never
     * enters it.
     */
    private static ArrayList<Contact> getContacts(ArrayList<Contact> contacts, boolean nullOption) {
        ArrayList<Contact> results = new ArrayList<>();
        if (nullOption) {
            // The placeholder has only fullName set, so it shows a name and no logo.
            Contact allContacts = new Contact();
            allContacts.fullName = "All Contacts";
            results.add(allContacts);
        }
        results.addAll(contacts);
        return results;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClientContactSelectorBinding binding;
        if (convertView == null) {
            binding = ClientContactSelectorBinding.inflate(LayoutInflater.from(getContext()));
            binding.getRoot().setTag(binding);
        } else {
            binding = (ClientContactSelectorBinding) convertView.getTag();
        }
        Contact contact = getItem(position);
        binding.textCompany.setText(contact.fullName);
        // newMsgCount above zero shows the marker; zero or less hides it.
        binding.isProspect.setVisibility(contact.newMsgCount > 0 ? View.VISIBLE : View.GONE);
        // Row 0 always gets a null URL and so shows the placeholder image. Other rows load the
        // contact's logo.
        String url = position == 0 ? null : contact.getLogoUrl();
        ImageLoader.getInstance().displayImageSkippingCache(binding.imageLogo, url, R.drawable.ic_placeholder_person);
        return binding.getRoot();
    }
}
