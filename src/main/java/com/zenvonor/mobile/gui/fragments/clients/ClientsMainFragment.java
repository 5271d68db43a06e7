/*
 * Hosts the clients screen: a bottom navigation switches a child container between companies,
 * contacts, tasks and messages fragments, and a detail container shows either client details or
 * the shared task list. The four children are created once in onViewCreated and kept via
 * setRetainInstance, so view recreation reuses them. thisClient holds the client last passed to
 * showDetailFragment or showSnapshotInDetailContainer and is pushed to the host with setClient.
 * The snapshot button switches between an active, clickable style while details are shown and an
 * inactive, centred, non-clickable style while tasks are shown. The remaining methods forward
 * calls to tasksFragment.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.color.MaterialColors;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentClientsMainBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.ActivityHelper;

import java.util.Date;

public class ClientsMainFragment extends Fragment
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Fragment last loaded into the navigation host; null until loadFragment first succeeds.
     */
    private BaseFragment currentFragment;
    private ClientAddressBookListFragment contactsFragment;
    private ClientAddressBookListFragment companiesFragment;
    private ClientSnapshotListFragment tasksFragment;
    private ClientMessagesListFragment messagesFragment;
    /**
     * May be null, for example on the first tablet load in onViewCreated.
     */
    private ClientAddressItem thisClient;

    private FragmentClientsMainBinding binding;

    public static ClientsMainFragment newInstance() {
        return new ClientsMainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClientsMainBinding.inflate(inflater, container, false);
        binding.navigation.setOnNavigationItemSelectedListener(this);
        // Search mode is read from the host each time the view is created, so the navigation bar
        // follows the activity's current state.
        binding.navigation.setVisibility(isSearchMode() ? View.GONE : View.VISIBLE);

        // The button is null in layouts without it, so its setup is skipped there.
        setupSnapshotButtonListener();

        setRetainInstance(true);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // companiesFragment is null only on first creation; a retained instance keeps its children
        // and skips this block.
        if (companiesFragment == null) {
            companiesFragment  = ClientAddressBookListFragment.newInstance(ClientAddressBookListFragment.ClientType.COMPANIES);
            contactsFragment   = ClientAddressBookListFragment.newInstance(ClientAddressBookListFragment.ClientType.CONTACTS);
            tasksFragment      = ClientSnapshotListFragment.newInstance(0);
            messagesFragment   = ClientMessagesListFragment.newInstance();

            loadFragment(companiesFragment);
            // On tablets the task list fills the detail container straight away.
            if(ActivityHelper.isTablet(getActivity())){
                // thisClient may still be null at this point.
                showSnapshotInDetailContainer(thisClient);
            }
        }
        // Runs on every view creation because the navigation menu is rebuilt with the view.
        if(ActivityHelper.isTablet(getActivity())){
            // On tablets the tasks tab is removed because tasks stay in the detail pane.
            binding.navigation.getMenu().removeItem(R.id.navigation_client_tasks);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // An unknown item id leaves this null, so loadFragment returns false and the item is not
        // shown as selected.
        BaseFragment fragment = null;
        switch (menuItem.getItemId()) {
            case R.id.navigation_client_companies:
                fragment = companiesFragment;
                break;

            case R.id.navigation_client_contacts:
                fragment = contactsFragment;
                break;

            case R.id.navigation_client_tasks:
                fragment = tasksFragment;
                break;

            case R.id.navigation_client_messages:
                fragment = messagesFragment;
                break;

        }

        return loadFragment(fragment);
    }

    private void setupSnapshotButtonListener() {
        if (binding.snapshotButton != null) {
            binding.snapshotButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSnapshotInDetailContainer(thisClient);
                }
            });
        }
    }

    /**
     * The fragment must be both a BaseFragment and a FragmentNavigationItem, and the host a
     * ClientsMainActivity; the title is set before the child is replaced.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {

            currentFragment = (BaseFragment) fragment;

            ClientsMainActivity activity = (ClientsMainActivity)getActivity();
            activity.setActionBarTitleText(((FragmentNavigationItem) fragment).getTitle(activity));

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace removes whatever child was in the navigation host, so only one list is
            // attached at a time.
            transaction.replace(R.id.client_nav_host_fragment, fragment);
            transaction.commit();

            return true;
        }

        return false;
    }

    /**
     * Showing details activates the snapshot button so the user can switch back to the task list.
     */
    public void showDetailFragment(ClientAddressItem client) {
        thisClient = client;
        ClientDetailsFragment fragment = ClientDetailsFragment.newInstance(client);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.detail_container, fragment)
                .commit();

        ((ClientsMainActivity)getParentActivity()).setClient(client);
        enableSnapshotButtonIfNeeded(true);
    }

    /**
     * Always puts the same tasksFragment instance into the detail container; the button turns
     * inactive because the tasks are already visible.
     */
    public void showSnapshotInDetailContainer(ClientAddressItem client) {
        thisClient = client;
        ((ClientsMainActivity)getParentActivity()).setClient(client);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.detail_container, tasksFragment)
                .commit();

        enableSnapshotButtonIfNeeded(false);
    }

    /**
     * Active means red, normal weight, pushed right by an 850 px start margin with centring
     * removed (addRule with 0 clears it), 16sp text and a click that opens tasks; inactive means
     * the theme's colorControlNormal (gray as fallback), bold, centred, 25sp and no click.
     */
    private void enableSnapshotButtonIfNeeded(Boolean isActive) {
        if (binding.snapshotButton != null) {
            if (isActive) {
                binding.snapshotButton.setTextColor(getResources().getColor(R.color.sage_red));
                binding.snapshotButton.setTypeface(null, Typeface.NORMAL);
                RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) binding.snapshotButton.getLayoutParams();
                newParams.setMarginStart(850);
                newParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                binding.snapshotButton.setLayoutParams(newParams);
                binding.snapshotButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

                binding.snapshotButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSnapshotInDetailContainer(thisClient);
                    }
                });

            } else {
                binding.snapshotButton.setTextColor(MaterialColors.getColor(getContext(), R.attr.colorControlNormal, getContext().getResources().getColor(R.color.gray)));
                binding.snapshotButton.setTypeface(null, Typeface.BOLD);

                RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) binding.snapshotButton.getLayoutParams();
                newParams.setMarginStart(0);
                newParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                binding.snapshotButton.setLayoutParams(newParams);
                binding.snapshotButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,25);
                binding.snapshotButton.setOnClickListener(null);
            }
        }
    }

    public BaseActivity getParentActivity(){
        // On tablets the host is cast to ClientsMainActivity, otherwise to ClientDetailsActivity.
        return (ActivityHelper.isTablet(getActivity()))? (ClientsMainActivity) getActivity() : (ClientDetailsActivity) getActivity();
    }

    /**
     * Returns only the companies list, not the contacts one.
     */
    public ClientAddressBookListFragment getAddressBook() {
        return companiesFragment;
    }

    public ClientSnapshotListFragment getTasksFragment() {
        return tasksFragment;
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public ClientMessagesListFragment getMessagesFragment() {
        return messagesFragment;
    }

    public void setDateAndAdapter(){
        // Assumes onViewCreated has already created tasksFragment.
        tasksFragment.setDateAndAdapter();
    }

    public boolean isTasksFragmentRefreshing(){
        // Unlike the other forwarders this tolerates a missing tasksFragment and reports false.
        return tasksFragment == null ? false :  tasksFragment.isRefreshing();
    }

    public void requestTasksList(Date transDate, Context context) {
        // Like setDateAndAdapter, this needs tasksFragment to exist.
        tasksFragment.requestTaskList(transDate, context);
    }

    public void dismissRefreshing(ClientAddressBookListFragment fragment) {
        // Overloads let callers dismiss the spinner on either list type through the same name.
        fragment.dismissRefreshing();
    }

    public void dismissRefreshing(ClientSnapshotListFragment fragment) {
        fragment.dismissRefreshing();
    }

    private boolean isSearchMode() {
        return ((ClientsMainActivity) getActivity()).isSearchMode();
    }

}
