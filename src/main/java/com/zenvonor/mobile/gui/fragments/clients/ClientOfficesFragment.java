/*
 * Shows a client's offices in a list and lets the user pick one or add a new one.
 * updateClientDetails always records the client, but it fills the list only once the fragment's
 * view exists; before that, it keeps the client so that onViewCreated can fill the list later.
 * Tapping an office sends only its id to the host activity through Callbacks. The add option
 * starts OfficeCreationActivity with the current client as an extra.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ClientOfficesAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Office;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.OfficeCreationActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;

public class ClientOfficesFragment extends BaseFragment implements ClientFragmentBase,FragmentNavigationItem {

    private ClientAddressItem thisClient;

    // Holds a client received before the view exists, applied in onViewCreated
    private ClientAddressItem tempClient;

    public interface Callbacks {
        void onClientOfficeSelected(int officeId);
    }

    public ClientOfficesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Item clicks cast getActivity() to Callbacks, so a host that does not implement it is
        // rejected here on attach rather than on the first tap.
        if (!Callbacks.class.isAssignableFrom(activity.getClass())){
            throw new IllegalArgumentException(String.format("%s activity must implement %s", activity.getClass().getName(), Callbacks.class.getName()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.client_offices_fragment, container, false);
    }

    public static ClientOfficesFragment newInstance(){
        return new ClientOfficesFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // tempClient only marks that a client arrived before the view existed, while thisClient is
        // set on every call, so passing thisClient fills the list with the most recent client
        // given.
        if (tempClient != null){
            updateClientDetails(thisClient);
        }
    }

    @Override
    public void updateClientDetails(ClientAddressItem client) {
        // Stored before the view check so that onAddOptionSelected has a client even when the list
        // cannot be built yet.
        thisClient = client;

        if (getView() == null){
            tempClient = client;
            return;
        }

        // With a null office list, the ListView keeps whatever adapter it had.
        if (client.getOfficeList() != null){
            ListView listView = (ListView) getView().findViewById(R.id.list_offices);
            ClientOfficesAdapter adapter = new ClientOfficesAdapter(getActivity(), client.getOfficeList());
            listView.setOnItemClickListener((parent, view, position, id) -> {
                Office office = (Office) parent.getItemAtPosition(position);
                ((ClientOfficesFragment.Callbacks)getActivity()).onClientOfficeSelected(office.id);
            });
            // The adapter is set before the height call on the next line, because that call
            // measures the list's children, and FABPaddingHelper runs after the sizing.
            listView.setAdapter(adapter);

            ((BaseActivity)getActivity()).setListViewHeightBasedOnChildren(listView, 85.0F);
            FABPaddingHelper fabPaddingHelper = new FABPaddingHelper(listView);
            fabPaddingHelper.setPadding();
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.actionbar_label_offices);
    }

    @Override
    public boolean shouldDisplayAddOption() {
        return true;
    }

    @Override
    public void onAddOptionSelected() {
        Intent i = new Intent(getActivity(), OfficeCreationActivity.class);
        Bundle bundle = new Bundle();
        // thisClient is still null here if no client has been given yet.
        bundle.putSerializable("arg.client", thisClient);
        i.putExtras(bundle);
        // Started from the host activity rather than the fragment, so the result for
        // Global.ACTIVITY_ADD_OFFICE is delivered to the activity's onActivityResult.
        getActivity().startActivityForResult(i, Global.ACTIVITY_ADD_OFFICE);
    }
}
