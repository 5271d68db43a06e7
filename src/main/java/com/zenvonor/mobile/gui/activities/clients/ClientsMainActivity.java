package com.zenvonor.mobile.gui.activities.clients;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityClientViewPagerBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.entities.ClientSearchParams;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientAddressBookListFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientContactsFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientDetailsFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientHistoryFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientLogosFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientOfficesFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientPresentationListFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientSnapshotListFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientsMainFragment;
import com.zenvonor.mobile.managers.ClientSnapshotCalendarManager;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.TaskService;
import com.zenvonor.mobile.webservices.clients.tasks.ClientTaskSnapshotCalendarService;

import java.util.Calendar;
import java.util.Date;

/**
 * The address book: companies, contacts, tasks and messages in ClientsMainFragment's bottom
 * navigation. With "FILE_CENTER_EXHIBITOR_CONTENT_ID" (Global.CLIENT_SEARCH_MODE) true it is a
 * client picker: a tap returns RESULT_OK with "CLIENT_NAME". On tablets a client's details are
 * shown beside the list (ClientDetailsFragment), whose tabs report here.
 */
public class ClientsMainActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        ClientContactsFragment.Callbacks, ClientOfficesFragment.Callbacks, ClientLogosFragment.Callbacks,
        ClientHistoryFragment.Callbacks, ClientSnapshotListFragment.Callbacks, ClientDetailPopups.Host {

    private static final String MAIN_FRAGMENT_TAG = "ClientsMainFragment";

    private ActivityClientViewPagerBinding binding;
    private ClientsMainFragment mainFragment;
    private ClientAddressItem selectedClient;
    /**
     * The day the task snapshot shows, picked on the calendar; null is today.
     */
    private Date mSnapshotDate;
    private ClientDetailPopups mPopups;
    /**
     * Months of the calendar answered so far; it opens when every month asked for has answered.
     */
    private int mCalendarAnswers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(isSearchMode() ? R.string.select_client_clients : R.string.companies));
        mPopups = new ClientDetailPopups(this, this);

        mainFragment = (ClientsMainFragment) getSupportFragmentManager().findFragmentByTag(MAIN_FRAGMENT_TAG);
        if (mainFragment == null) {
            mainFragment = ClientsMainFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.client_container_main, mainFragment, MAIN_FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * A picker has no drawer; the Up button goes back to the caller.
     */
    @Override
    protected boolean shouldDisableDrawerMenu() {
        return isSearchMode();
    }

    public boolean isSearchMode() {
        return getIntent().getBooleanExtra(Global.CLIENT_SEARCH_MODE, false);
    }

    /**
     * The client shown in the tablet detail pane (null when none).
     */
    public void setClient(ClientAddressItem client) {
        selectedClient = client;
    }

    @Override
    public ClientAddressItem getSelectedClient() {
        return selectedClient;
    }

    @Override
    public void switchToMessagesFragment(Contact contact) {
        // Only the phone details screen has a messages tab to switch to.
    }

    public void displayFilterClientAddressBook() {
        startActivityForResult(new Intent(this, ClientsFilterActivity.class), Global.ACTIVITY_SEARCH_CLIENT_ADDRESS_BOOK);
    }

    public void launchClientCreation() {
        startActivityForResult(new Intent(this, ClientCreationActivity.class), Global.ACTIVITY_ADD_CLIENT);
    }

    /**
     * Loads the task counts of the months around the shown day; the calendar opens once all four
     * have come back (onServiceExecuted).
     */
    public void onCalendarOptionItemSelected() {
        Calendar calendar = Calendar.getInstance();
        if (mSnapshotDate != null) {
            calendar.setTime(mSnapshotDate);
        }
        ClientSnapshotCalendarManager manager = ClientSnapshotCalendarManager.getInstance();
        manager.clearListData();
        mCalendarAnswers = 0;
        manager.requestDaysWhithTasks(this, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    /**
     * The history list of the client shown in the tablet detail pane.
     */
    public void requestHistoryList() {
        ClientDetailsFragment details = getDetailsFragment();
        if (details != null) {
            details.requestHistoryList();
        }
    }

    private ClientDetailsFragment getDetailsFragment() {
        if (mainFragment == null || !mainFragment.isAdded()) {
            return null;
        }
        Fragment fragment = mainFragment.getChildFragmentManager().findFragmentById(R.id.detail_container);
        return fragment instanceof ClientDetailsFragment ? (ClientDetailsFragment) fragment : null;
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        super.onServiceExecuted(service);
        if (service instanceof TaskService) {
            mainFragment.setDateAndAdapter();
            mainFragment.dismissRefreshing(mainFragment.getTasksFragment());
        } else if (service instanceof ClientTaskSnapshotCalendarService
                && ++mCalendarAnswers == ClientSnapshotCalendarManager.getInstance().getContNumRequest() - 1) {
            Intent intent = new Intent(this, ClientSnapshotCalendarActivity.class);
            if (mSnapshotDate != null) {
                intent.putExtra(ClientSnapshotCalendarActivity.EXTRA_DATE, mSnapshotDate.getTime());
            }
            startActivityForResult(intent, Global.ACTIVITY_RESCHEDULE_TASK);
        }
    }

    @Override
    public void onServiceError(JSONServiceTask service, String errorMessage) {
        if (mainFragment != null && mainFragment.getTasksFragment() != null) {
            mainFragment.dismissRefreshing(mainFragment.getTasksFragment());
        }
        super.onServiceError(service, errorMessage);
    }

    @Override
    public void onRefresh() {
        if (mainFragment.isTasksFragmentRefreshing()) {
            mainFragment.requestTasksList(mSnapshotDate, this);
        }
        ClientDetailsFragment details = getDetailsFragment();
        if (details != null) {
            details.requestClientDetails();
            details.requestHistoryList();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        ClientDetailsFragment details = getDetailsFragment();
        if (id == ClientPresentationListFragment.DIALOG_ACTION_SORT_BY && details != null) {
            Fragment presentations = findChild(details, ClientPresentationListFragment.class);
            if (presentations != null) {
                return ((ClientPresentationListFragment) presentations).onCreateSortByDialog();
            }
        }
        return super.onCreateDialog(id);
    }

    private static Fragment findChild(Fragment parent, Class<?> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ tablet detail tabs

    @Override
    public void onClientContactSelected(Contact contact) {
        mPopups.showContact(contact);
    }

    @Override
    public void onClientOfficeSelected(int officeId) {
        mPopups.showOffice(officeId);
    }

    @Override
    public void onClientLogoSelected(ClientLogo logoItem) {
        startActivityForResult(new Intent(this, ClientLogoCreationActivity.class)
                .putExtra("arg.client", selectedClient)
                .putExtra("arg.logo", logoItem), Global.ACTIVITY_ADD_LOGO);
    }

    @Override
    public void onClientHistoryItemSelected(int id) {
        mPopups.showHistory(id);
    }

    @Override
    public void resetFilters() {
        ClientDetailsFragment details = getDetailsFragment();
        if (details != null) {
            details.resetHistoryFilters();
        }
    }

    @Override
    public boolean hasFilters() {
        ClientDetailsFragment details = getDetailsFragment();
        return details != null && details.hasHistoryFilters();
    }

    @Override
    public void onClientTaskItemSelected(int id) {
        startActivityForResult(new Intent(this, ClientTaskDetailActivity.class)
                .putExtra("ID", selectedClient != null ? selectedClient.getId() : 0)
                .putExtra("taskId", id)
                .putExtra("PROJECT_ID", 0)
                .putExtra("CLIENT_NAME", selectedClient), Global.ACTIVITY_TASK_DETAIL);
    }

    // ------------------------------------------------------------------ results

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Global.ACTIVITY_SEARCH_CLIENT_ADDRESS_BOOK:
                if (resultCode == RESULT_OK && data != null) {
                    ClientSearchParams params = (ClientSearchParams) data.getSerializableExtra(ClientsFilterActivity.EXTRA_PARAMS);
                    BaseFragment current = mainFragment.getCurrentFragment();
                    if (current instanceof ClientAddressBookListFragment) {
                        ((ClientAddressBookListFragment) current).setFilterClient(params);
                    }
                }
                break;
            case Global.ACTIVITY_ADD_CLIENT:
                if (resultCode == RESULT_OK) {
                    int clientId = data != null ? data.getIntExtra(ClientCreationActivity.EXTRA_CLIENT_ID, 0) : 0;
                    mainFragment.getAddressBook().refreshAddressBook(clientId);
                }
                break;
            case Global.ACTIVITY_RESCHEDULE_TASK:
                if (resultCode == RESULT_OK && data != null) {
                    mSnapshotDate = new Date(data.getLongExtra(ClientSnapshotCalendarActivity.EXTRA_DATE, System.currentTimeMillis()));
                    mainFragment.requestTasksList(mSnapshotDate, this);
                }
                break;
            case Global.ACTIVITY_TASK_DETAIL:
                if (resultCode == ClientTaskDetailActivity.RESULT_TASK_CHANGED) {
                    mainFragment.requestTasksList(mSnapshotDate, this);
                }
                break;
            case Global.ACTIVITY_NEW_TASK:
                if (resultCode == RESULT_OK) {
                    mainFragment.requestTasksList(mSnapshotDate, this);
                }
                break;
            case Global.ACTIVITY_ADD_CONTACT:
            case Global.ACTIVITY_ADD_OFFICE:
            case Global.ACTIVITY_ADD_LOGO:
                if (resultCode == RESULT_OK && getDetailsFragment() != null) {
                    getDetailsFragment().requestClientDetails();
                }
                break;
            case Global.ACTIVITY_ADD_HISTORY:
                if (resultCode == RESULT_OK) {
                    requestHistoryList();
                }
                break;
        }
    }
}
