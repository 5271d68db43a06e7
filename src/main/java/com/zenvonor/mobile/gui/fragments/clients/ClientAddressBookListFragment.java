/*
 * Lists companies or contacts from the client address book, loaded by a service task into a
 * ClientAddressBook and shown in a pull-to-refresh list. updateFilter runs the service with the
 * current ClientSearchParams and list type. On success, processServiceResponse stamps the load
 * time, rebuilds the adapter and may open a client requested through refreshAddressBook. Search
 * text filters the loaded items locally, while sort changes, filters, pull-down, returning details
 * and data older than sixty minutes trigger a reload. A tap opens details in the parent fragment
 * on tablets or in an activity otherwise, or returns the item in search mode.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ClientAddressBookAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.ClientAddressBookBinding;
import com.zenvonor.mobile.entities.ClientAddressBook;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientSearchParams;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.ClientAddressBookService;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

import java.util.ArrayList;
import java.util.Date;

public class ClientAddressBookListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        FragmentNavigationItem {
    /**
     * Prefixed with the class name so the argument key cannot collide with other entries in the
     * bundle.
     */
    private static final String TYPE_KEY = ClientAddressBookListFragment.class.getCanonicalName() + "_type";
    /**
     * Age in minutes after which loaded data is fetched again, see checkTimeToLiveData.
     */
    public static final int MINUTES_TIME_OUT_TTL = 60;
    private ListViewPullDownToRefresh mPullToRefreshListView;
    private ClientSearchParams mSearchParams;
    /**
     * Skips the first onResume, because onActivityCreated has already started a load.
     */
    private boolean mFirstLoad = true;
    private ClientType mType;
    /**
     * Id of a client to open once it appears in a response. -1 means none.
     */
    private int clientToLoad = -1;
    private ClientAddressBookBinding binding;
    private ClientAddressBook manager;

    public ClientAddressBookListFragment() {
        super();
    }

    public static ClientAddressBookListFragment newInstance(ClientType type) {
        ClientAddressBookListFragment instance = new ClientAddressBookListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(TYPE_KEY, type);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        mType = (ClientType) bundle.getSerializable(TYPE_KEY);
    }

    public void refreshAddressBook(int clientId) {
        // A non-positive id only reloads and opens nothing.
        if (clientId > 0) {
            clientToLoad = clientId;
        }
        updateFilter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment reuses the same search parameters in onActivityCreated.
        outState.putSerializable("ClientSearchParams", mSearchParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With setRetainInstance(true), onCreate does not run again on configuration changes, so
        // the loaded items survive them.
        manager = new ClientAddressBook();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_and_filter, menu);
        if (mType == ClientType.CONTACTS) {
            // The sort choices are added only for the contacts list.
            inflater.inflate(R.menu.menu_sort_contacts, menu);
        }
        menu.findItem(R.id.filter).setVisible(!isSearchMode());
        
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters the loaded items locally. Returning false leaves the
                // default SearchView handling in place.
                applyLocalSearch(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mType == ClientType.CONTACTS) {
            // Checks the menu item whose id matches the saved sort type.
            MenuItem item = menu.findItem(mSearchParams.getSortType().id);
            if (item != null) {
                item.setChecked(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.sort_first_name || itemId == R.id.sort_last_name) {
            ClientSearchParams.ContactsSortType type = ClientSearchParams.ContactsSortType.fromId(itemId);
            item.setChecked(true);
            // Saves to preferences and reloads only when the chosen sort differs from the current
            // one.
            if (type != mSearchParams.getSortType()) {
                mSearchParams.setSortType(type);
                mSearchParams.saveSearchParams(getActivity());
                updateFilter();
            }
        } else if (item.getItemId() == R.id.filter) {
            ClientsMainActivity clientsMainActivity = (ClientsMainActivity) getActivity();
            clientsMainActivity.displayFilterClientAddressBook();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClientAddressBookBinding.inflate(inflater);
        View view = binding.getRoot();
        initializeUI(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            mSearchParams = (ClientSearchParams) savedInstanceState.getSerializable("ClientSearchParams");
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // With params and items already present, the data is reused. checkTimeToLiveData reloads
        // and returns true when the data is stale, so processServiceResponse redisplays only fresh
        // data.
        if (mSearchParams != null && manager.getClientAddressItems() != null && !manager.getClientAddressItems().isEmpty()) {
            // Data is already loaded
            if (!checkTimeToLiveData()) {
                processServiceResponse();
            }
        } else {
            try {
                // Any failure while reading preferences falls back to default parameters, so
                // updateFilter always has params to send.
                mSearchParams = ClientSearchParams.loadSearchParamsFromUserPreferences(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
                mSearchParams = new ClientSearchParams();
                mSearchParams.setDefaultValues();
            }
            updateFilter();
        }
        setRetainInstance(true);
    }

    public void applyLocalSearch(String text) {
        if (manager != null) {
            manager.setSearchText(text);
            updateAdapter(text);
        }
    }

    private void updateAdapter(String text) {
        // The first call creates the adapter. Later calls update it with the filtered items and
        // scroll back to the top.
        ClientAddressBookAdapter adapter = ((ClientAddressBookAdapter) mPullToRefreshListView.getAdapter());
        ArrayList<ClientAddressItem> newList = manager.getClientAddressItems(text);
        if (adapter == null) {
            adapter = new ClientAddressBookAdapter(getActivity(),
                    newList,
                    mType,
                    mSearchParams.getSortType());
            mPullToRefreshListView.setAdapter(adapter);
        } else {
            adapter.update(manager.getClientAddressItems(text), mType, mSearchParams.getSortType());
            mPullToRefreshListView.getListView().setSelection(0);
        }
    }

    private void initializeUI(View view) {
        mPullToRefreshListView = view.findViewById(R.id.pull_refresh_list);
        mPullToRefreshListView.setOnRefreshListener(this);
        mPullToRefreshListView.setAnimationCacheEnabled(false);
        mPullToRefreshListView.setDrawingCacheEnabled(false);
        mPullToRefreshListView.setOnItemClickListener(this);
        mPullToRefreshListView.getListView().setFastScrollEnabled(true);
        // The add button and the list padding it needs are shown only outside search mode.
        if (!isSearchMode()) {
            binding.addNew.setVisibility(View.VISIBLE);
            FABPaddingHelper paddingHelper = new FABPaddingHelper(mPullToRefreshListView.getListView());
            paddingHelper.setPadding();
        } else {
            binding.addNew.setVisibility(View.GONE);
        }
        binding.addNew.setOnClickListener(v -> ((ClientsMainActivity) getActivity()).launchClientCreation());
    }

    @Override
    public void onResume() {
        super.onResume();
        // From the second resume on, an empty list is reloaded, and otherwise only the age of the
        // data is checked.
        if (!mFirstLoad) {
            if (manager.getClientAddressItems() != null && manager.getClientAddressItems().isEmpty())
                updateFilter();
            else
                checkTimeToLiveData();
        }
        mFirstLoad = false;
    }

    public void updateFilter() {
        // Nothing is requested while mSearchParams is null. Each callback forwards to the host
        // only while an activity is attached, and a success first redisplays the list.
        if (mSearchParams != null) {
            ClientAddressBookService service = new ClientAddressBookService(manager, new ServiceListener() {
                @Override
                public void onServiceProgress(JSONServiceTask task, boolean started) {
                    if (getClientsMainActivity() != null) {
                        getClientsMainActivity().onServiceProgress(task, started);
                    }
                }

                @Override
                public void onServiceExecuted(JSONServiceTask task) {
                    if (getClientsMainActivity() != null) {
                        processServiceResponse();
                        getClientsMainActivity().onServiceExecuted(task);
                    }
                }

                @Override
                public void onServiceError(JSONServiceTask task, String exceptionMessage) {
                    if (getClientsMainActivity() != null) {
                        getClientsMainActivity().onServiceError(task, exceptionMessage);
                    }
                }

                @Override
                public void onServiceConnectionError(JSONServiceTask task) {
                    if (getClientsMainActivity() != null) {
                        getClientsMainActivity().onServiceConnectionError(task);
                    }
                }
            }, mSearchParams);
            // The list type decides whether companies or contacts are fetched.
            service.setListType(mType);
            service.execute();
        }
    }

    private ClientsMainActivity getClientsMainActivity() {
        return (ClientsMainActivity) getActivity();
    }

    private boolean checkTimeToLiveData() {
        // Example: with a last load 65 minutes ago, 65 > 60 triggers a reload and returns true. At
        // exactly 60 minutes, nothing is reloaded.
        Date currentTime = new Date();
        long diff = DateHelper.minutesDiff(manager.getLastDate(), currentTime);
        if (diff > MINUTES_TIME_OUT_TTL) {
            updateFilter();
            return true;
        }
        return false;
    }

    public void processServiceResponse() {
        // Ends the pull-down spinner, stamps the load time used by the TTL check and shows the
        // unfiltered list.
        dismissRefreshing();
        manager.setLastDate(new Date());
        updateAdapter("");
        // If the pending client is not in this response, clientToLoad stays set and is tried again
        // on the next response.
        if (clientToLoad > 0) {
            ArrayList<ClientAddressItem> list = manager.getClientAddressItems();
            ClientAddressItem clientToSelect = null;
            for (ClientAddressItem item : list) {
                if (item.getId() == clientToLoad) {
                    clientToSelect = item;
                    break;
                }
            }
            if (clientToSelect == null) {
                return;
            }
            clientToLoad = -1;
            openClientDetails(clientToSelect);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onClickListItem(position);
    }

    private void onClickListItem(int position) {
        int itemPosition = position;
        // The position counts header rows, so they are subtracted and the result is bounds-checked
        // against the manager's items. Example: with one header, position 0 gives -1 and is
        // ignored, and position 3 opens item 2.
        boolean itemValid = itemPosition - mPullToRefreshListView.getHeaderViewsCount() >= 0;
        itemPosition = itemPosition - mPullToRefreshListView.getHeaderViewsCount();
        itemValid = itemValid & (itemPosition < manager.getClientAddressItems().size());
        if (itemValid) {
            ClientAddressItem item = manager.getClientAddressItems().get(itemPosition);
            openClientDetails(item);
        }
    }

    private void openClientDetails(ClientAddressItem item) {
        // On tablets, the parent ClientsMainFragment shows the details beside the list instead of
        // starting an activity.
        if (ActivityHelper.isTablet(getActivity())) {
            ClientsMainFragment mainFragment = (ClientsMainFragment) getParentFragment();
            if (mainFragment != null) {
                mainFragment.showDetailFragment(item);
            }
        } else {
            Intent intent = new Intent(getActivity(), ClientDetailsActivity.class);
            intent.putExtra("CLIENT_NAME", item);
            if (!isSearchMode()) {
                // Started for a result, so an OK return reloads the list in onActivityResult.
                startActivityForResult(intent, Global.ACTIVITY_ADD_CLIENT);
            } else {
                // In search mode, the chosen client is returned to the caller and the activity
                // closes.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    private boolean isSearchMode() {
        return ((ClientsMainActivity) getActivity()).isSearchMode();
    }

    public void setFilterClient(final ClientSearchParams searchParams) {
        // Runs only when the connectivity check passes. The new params are applied and reloaded
        // only when mSearchParams is set and compareTo returns false for them; the fallback
        // callback does nothing.
        NetworkHelper.checkInternetConnection(getActivity(), () -> {
            if (mSearchParams != null && !mSearchParams.compareTo(searchParams)) {
                mSearchParams = searchParams;
                updateFilter();
            }
        }, () -> {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads when the details or creation screen returns RESULT_OK.
        if (requestCode == Global.ACTIVITY_ADD_CLIENT && resultCode == Activity.RESULT_OK) {
            updateFilter();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads from the server with the current params.
        updateFilter();
    }

    public void dismissRefreshing() {
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.setRefreshing(false);
        }
    }

    public boolean isRefreshing() {
        return mPullToRefreshListView != null && mPullToRefreshListView.isRefreshing();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(mType.mTitle);
    }

    /**
     * map integers to types used to select ClientList content
     */
    public enum ClientType {

        // @formatter:off
        COMPANIES(R.string.companies, 0, R.drawable.ic_placeholder_company),
        CONTACTS(R.string.contacts, 1, R.drawable.ic_placeholder_person);
        // @formatter:on

        public final int mTitle;
        public final int mValue;
        public final int mDefaultIcon;

        /**
         * mTitle is the string resource used by getTitle, mValue the numeric code of the type, and
         * mDefaultIcon the placeholder drawable for the type.
         */
        ClientType(int title, int value, int defaultIcon) {
            this.mTitle = title;
            this.mValue = value;
            this.mDefaultIcon = defaultIcon;
        }
    }
}
