/*
 * Shows one client's logos in a grid, with pull-to-refresh and an add action. The client arrives
 * through updateClientDetails, which keeps it, creates the ClientDetailsManager used for fetching,
 * and builds the grid once a view exists; onViewCreated repeats that step for a client given
 * earlier. The initial fetch and each refresh call the manager, and a successful fetch rebuilds
 * the grid from the same client object. Taps on a logo are passed to the host activity, which also
 * starts the add screen.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ClientLogosAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.ClientLogosFragmentBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientLogoCreationActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

public class ClientLogosFragment extends BaseFragment implements ClientFragmentBase, FragmentNavigationItem {

    private ClientDetailsManager detailManager;
    private ClientLogosFragmentBinding binding;
    private ClientAddressItem tempClient;

    public ClientLogosFragment() {
        // constructor required
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked at attach time, so the later cast of the activity to Callbacks in the grid click
        // handler cannot fail.
        if (!ClientLogosFragment.Callbacks.class.isAssignableFrom(activity.getClass())) {
            throw new IllegalArgumentException(String.format("%s activity must implement %s", activity.getClass().getName(), ClientLogosFragment.Callbacks.class.getName()));
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClientLogosFragmentBinding.inflate(inflater);
        binding.swiperefresh.setOnRefreshListener(this::requestClientLogosList);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetches on first display only when a client is known and its logo list is null or empty.
        // An existing list is shown as it is.
        if (tempClient != null) {
            if (tempClient.getLogoList() == null || tempClient.getLogoList().isEmpty()) {
                requestClientLogosList();
            }
        }
    }

    private void requestClientLogosList() {
        // Read before the request so that a swipe-started refresh, which already shows its own
        // spinner, does not also turn on the activity progress bar.
        final boolean isRefreshing = binding.swiperefresh.isRefreshing();
        BaseActivity activity = (BaseActivity) getActivity();
        // detailManager is only set by updateClientDetails; if that never happened, there is
        // nothing to request and the indicator is cleared.
        if (detailManager == null) {
            binding.swiperefresh.setRefreshing(false);
            return;
        }
        detailManager.requestClientLogoList(new ServiceListener() {
            @Override
            public void onServiceProgress(JSONServiceTask task, boolean inProgress) {
                if (!isRefreshing) {
                    activity.setVisibleProgressBar(inProgress);
                }
            }

            @Override
            public void onServiceExecuted(JSONServiceTask task) {
                // On success the grid is rebuilt by calling updateClientDetails with the same
                // client, which also replaces detailManager.
                if (tempClient != null) {
                    updateClientDetails(tempClient);
                }
                binding.swiperefresh.setRefreshing(false);
            }

            @Override
            public void onServiceError(JSONServiceTask task, String errorMessage) {
                // Failures only stop the refresh spinner, and no message is shown here.
                binding.swiperefresh.setRefreshing(false);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask task) {
                binding.swiperefresh.setRefreshing(false);
            }
        });
    }

    public static ClientLogosFragment newInstance() {
        return new ClientLogosFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Covers a client delivered before the view existed, when updateClientDetails could only
        // store it.
        if (tempClient != null) {
            updateClientDetails(tempClient);
        }
    }

    public void updateClientDetails(ClientAddressItem client) {
        // The client and its manager are kept for the add button and refresh; with a view, the
        // grid is rebuilt too.
        tempClient = client;
        detailManager = new ClientDetailsManager(tempClient);
        if (getView() != null) {
            // A null logo list leaves the grid untouched, while an empty list still installs an
            // adapter.
            if (client.getLogoList() != null) {
                GridView gv = ((GridView) getView().findViewById(R.id.list_logos));
                ClientLogosAdapter adapter = new ClientLogosAdapter(getActivity(), client.getLogoList());
                gv.setOnItemClickListener((parent, v, position, id) -> {
                    ClientLogo logoItem = (ClientLogo) parent.getItemAtPosition(position);
                    ((Callbacks) getActivity()).onClientLogoSelected(logoItem);
                });
                gv.setAdapter(adapter);
                // Padding is applied again each time the grid is rebuilt.
                new FABPaddingHelper(gv).setPaddingGridview();
            }
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.actionbar_label_logos);
    }

    @Override
    public void onAddOptionSelected() {
        // Passes the stored client under "arg.client". The activity starts the request, so the
        // Global.ACTIVITY_ADD_LOGO result is delivered to the activity's onActivityResult and not
        // to this fragment.
        Intent intent = new Intent(getActivity(), ClientLogoCreationActivity.class).putExtra("arg.client", tempClient);
        getActivity().startActivityForResult(intent, Global.ACTIVITY_ADD_LOGO);
    }

    @Override
    public boolean shouldDisplayAddOption() {
        return true;
    }

    public interface Callbacks {
        void onClientLogoSelected(ClientLogo logoItem);
    }

}
