/*
 * Shows a client's contacts in a pull-to-refresh list inside the client details screen. The host
 * activity must implement Callbacks, which receives refresh gestures and contact taps.
 * updateClientDetails stores the client and, once the view exists, rebuilds the adapter;
 * onViewCreated replays the stored client for calls that arrived earlier. Send-message taps from
 * the adapter switch the running ClientDetailsActivity to its messages tab, and the add option
 * opens contact creation with the stored client.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ClientContactsAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentClientContactsBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.gui.ContactCreationActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;

public class ClientContactsFragment extends BaseFragment implements ClientFragmentBase,
        FragmentNavigationItem, ClientContactsAdapter.ContactActionListener
{
    /**
     * Host activity, set in onAttach; it serves as the refresh listener and handles contact taps,
     * so it must be set before the list is filled.
     */
    private Callbacks callbacks;

    private ClientAddressItem thisClient;
    private FragmentClientContactsBinding binding;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Same test as an instanceof check; a host that does not implement Callbacks fails here
        // with an IllegalArgumentException naming both classes.
        if (!Callbacks.class.isAssignableFrom(activity.getClass()))
        {
            throw new IllegalArgumentException(String.format("%s activity must implement %s",
                    activity.getClass().getName(), Callbacks.class.getName()));
        }
        callbacks = (Callbacks) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The options menu is only enabled when the host is ClientDetailsActivity.
        setHasOptionsMenu(getActivity() instanceof ClientDetailsActivity);

        binding = FragmentClientContactsBinding.inflate(inflater);
        // The list shows textNoContacts whenever its adapter is empty.
        binding.list.setEmptyView(binding.textNoContacts);
        return binding.getRoot();
    }

    public static ClientContactsFragment newInstance()
    {
        return new ClientContactsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Replays the latest client, which may have arrived while getView() was still null, so the
        // list fills once the view exists.
        if (thisClient != null)
        {
            updateClientDetails(thisClient);
        }
    }

    @Override
    public void updateClientDetails(ClientAddressItem client)
    {
        // Stored first so onViewCreated and onAddOptionSelected see the latest client even while
        // the view is not ready.
        this.thisClient = client;
        if (getView() == null)
        {
            // View not ready yet; applied again in onViewCreated
        }
        else if (client.getContactList() != null)
        {
            ClientContactsAdapter contactAdapter = new ClientContactsAdapter(getActivity(),
                    client.getContactList(), this);

            // Each call builds a new adapter and reattaches the listeners; setRefreshing(false)
            // stops any spinner started by a pull before the new data arrived.
            binding.pullRefreshView.setOnRefreshListener(callbacks);
            binding.pullRefreshView.setRefreshing(false);

            binding.list.setOnItemClickListener((parent, view, position, id) ->
            {
                Contact contact = (Contact) parent.getItemAtPosition(position);
                callbacks.onClientContactSelected(contact);
            });

            binding.list.setAdapter(contactAdapter);
            new FABPaddingHelper(binding.list).setPadding();
        }
    }

    @Override
    public void onSendMessage(Contact contact)
    {
        sendMessage(contact);
    }

    private void sendMessage(Contact contact)
    {
        // Nothing happens when ClientDetailsActivity.getInstance() returns null.
        ClientDetailsActivity instance = ClientDetailsActivity.getInstance();
        if (instance != null)
        {
            instance.switchToMessagesFragment(contact);
        }
    }

    @Override
    public void onAddOptionSelected()
    {
        Intent intent = new Intent(getActivity(), ContactCreationActivity.class);
        Bundle args = new Bundle();
        // thisClient is null here if no client has been passed in yet, in which case the extra is
        // null.
        args.putSerializable("arg.client", thisClient);

        intent.putExtras(args);

        // Started from the activity, not the fragment, so the result with ACTIVITY_ADD_CONTACT
        // goes to the host activity's onActivityResult.
        getActivity().startActivityForResult(intent, Global.ACTIVITY_ADD_CONTACT);
    }

    @Override
    public boolean shouldDisplayAddOption()
    {
        // The add button is shown whenever this tab is selected in ClientDetailsFragment.
        return true;
    }

    @Override
    public String getTitle(Context context)
    {
        return context.getString(R.string.actionbar_label_contacts);
    }

    /**
     * Implemented by the host activity; onRefresh comes from the swipe gesture and
     * onClientContactSelected from a row tap, with the Contact at that position.
     */
    public interface Callbacks extends SwipeRefreshLayout.OnRefreshListener
    {
        void onClientContactSelected(Contact contact);
    }
}
