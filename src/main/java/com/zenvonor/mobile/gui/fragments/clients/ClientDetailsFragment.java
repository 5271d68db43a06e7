/*
 * Builds the client details screen: a header card plus a tabbed ViewPager of ClientFragmentBase
 * pages, all fed from one ClientAddressItem passed in the arguments. On view creation it loads
 * per-client history filters, fires the detail, contact, office, logo, history, task, order,
 * presentation and project requests, and builds the pages. Completed requests are recorded in
 * mServicesExecuted; when no tracked entry is still false, the client from ClientDetailsManager is
 * pushed to every page and to the header. Menu items, the add button and the presentation FAB menu
 * act on the selected page or on the client.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.FragmentNavigationItemPagerAdapter;
import com.zenvonor.mobile.databinding.FragmentClientDetailsBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientHistoryFilters;
import com.zenvonor.mobile.entities.OrderFilters;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationFilter;
import com.zenvonor.mobile.entities.ProjectDashboardRequest;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientHistoryFilterActivity;
import com.zenvonor.mobile.gui.activities.payments.PaymentProcessingActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.managers.PresentationManager;
import com.zenvonor.mobile.managers.TaskListManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.TaskService;
import com.zenvonor.mobile.webservices.clients.ClientDetailsService;
import com.zenvonor.mobile.webservices.clients.ClientMarkAsContactedService;
import com.zenvonor.mobile.webservices.clients.offices.ClientOfficeService;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ClientDetailsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ServiceListener, PresentationManager.CreatePresentationCallback
{
    /**
     * Position of messagesFragment in the list built by createFragments: overview 0, general info
     * 1, offices 2, contacts 3, tasks 4, messages 5; reordering that list changes this index.
     */
    public static final int MESSAGES_TAB_INDEX = 5;
    /**
     * Prefix for stored history filters; getFiltersKey appends the client id so each client keeps
     * its own filters.
     */
    private static final String FILTERS_KEY = "ClientDetailsFragment".concat("_client_history_filters_key");
    /**
     * Set by onRefresh and cleared whenever a tracked request finishes or a Retrofit request
     * fails.
     */
    private boolean mIsRefreshing;
    private BroadcastReceiver mReceiver;
    private ArrayList<ClientFragmentBase> mFragments;
    /**
     * Completion flags keyed by service or request class; only the keys seeded false in
     * createServiceExecutedMap can hold back the page refresh.
     */
    private HashMap<Class, Boolean> mServicesExecuted;
    private ClientAddressItem thisClient;
    private ClientDetailsManager detailManager;
    /**
     * The page last selected in the pager; it is assigned only in onPageSelected.
     */
    private ClientFragmentBase currentFragment;
    private ClientOverviewFragment overviewFragment;
    private ClientMessagesFragment messagesFragment;
    private ClientOrderListFragment orderFragment;
    private ClientPresentationListFragment presentationsFragment;
    private ClientProjectListFragment projectsFragment;
    private ClientSnapshotListFragment tasksFragment;
    private TaskListManager tasksManager;
    private ClientHistoryFilters mFilters;
    private FragmentClientDetailsBinding binding;

    public ClientDetailsFragment()
    {
    }

    public static ClientDetailsFragment newInstance(ClientAddressItem data)
    {
        ClientDetailsFragment newFragment = new ClientDetailsFragment();
        Bundle args = new Bundle();
        // Read back in onCreateView under the same key.
        args.putSerializable("CLIENT_NAME", data);
        newFragment.setArguments(args);

        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentClientDetailsBinding.inflate(inflater, container, false);

        setHasOptionsMenu(true);

        if (getArguments() != null)
        {
            this.thisClient = (ClientAddressItem) getArguments().getSerializable("CLIENT_NAME");
        }

        // Without a client the screen shows an error alert and skips all requests and page setup;
        // listeners are still attached below.
        if (thisClient == null)
        {
            AlertHelper.showAlert(getActivity(), null, R.string.error_title, getString(R.string.error_client_detail), 25);
        }
        else
        {
            setupTopClientCard(thisClient);

            Context context = requireContext();
            // Filters are stored per client; a first visit with nothing saved starts from an empty
            // ClientHistoryFilters.
            mFilters = SystemPreferencesHelper.loadObjectFromUserPreferences(context, getFiltersKey(), ClientHistoryFilters.class);
            if (mFilters == null)
            {
                mFilters = new ClientHistoryFilters();
            }

            // Seeded before any request starts so completions of the three tracked classes find
            // their false entries.
            createServiceExecutedMap();

            // The manager keeps the client and is read again in onServiceExecuted to get the
            // updated copy.
            detailManager = new ClientDetailsManager(thisClient);
            requestClientDetails();
            requestHistoryList();

            tasksManager = TaskListManager.getInstance();
            // The stored snapshot filter flag maps to selection 1 when true and 0 when false or
            // unset.
            tasksManager.setFilterSelection(Global.getSharedPreferenceBool(context, "snapshotSelectedFilter", false) ? 1 : 0);
            tasksManager.requestTaskList(this, new Date(), thisClient.getId(), 1);

            // These four pages are created before createFragments because they must be given their
            // callbacks or the client before being added to the pager.
            orderFragment = ClientOrderListFragment.newInstance();
            orderFragment.createManagerAndRequestOrders(getCallback(OrderFilters.class), thisClient.getId());

            messagesFragment = ClientMessagesFragment.newInstance();
            messagesFragment.updateClientDetails(thisClient);

            presentationsFragment = ClientPresentationListFragment.newInstance();
            presentationsFragment.requestPresentations(getCallback(PresentationFilter.class), thisClient);

            projectsFragment = new ClientProjectListFragment();
            projectsFragment.createManagerAndRequestProjects(getCallback(ProjectDashboardRequest.class), thisClient.getId());

            // Builds mFragments in tab order; the pager adapter and tab layout follow that order.
            createFragments();

            FragmentNavigationItemPagerAdapter pagerAdapter;
            pagerAdapter = new FragmentNavigationItemPagerAdapter(getActivity(), getChildFragmentManager(), mFragments);

            binding.viewPager.setAdapter(pagerAdapter);
            binding.tablayout.setupWithViewPager(binding.viewPager);

            setVisibleProgressBar(true, getString(R.string.loading));
        }

        addListeners();
        return binding.getRoot();
    }

    private void setupTopClientCard(ClientAddressItem selectedClient)
    {
        // Five stars in whole steps, with the rating taken from the client.
        binding.accountRating.setStepSize(1);
        binding.accountRating.setNumStars(5);
        binding.accountRating.setRating(selectedClient.getRating());

        binding.textCompanyName.setText(selectedClient.getCompany());

        String logoUrl = selectedClient.getClientLogoUrl(true);
        ImageLoader.getInstance().displayImage(binding.imageLogo, logoUrl, R.drawable.ic_placeholder_company_detail, true);
    }

    public void requestClientDetails()
    {
        // Each of these reports back through this fragment's ServiceListener methods.
        detailManager.requestClientDetails(this);
        detailManager.requestClientContactList(this);
        detailManager.requestClientOfficeList(this);
        detailManager.requestClientLogoList(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_client_detail, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        if (item.getItemId() == R.id.filter)
        {
            // The filter item only acts on the history page and then returns true; on other pages,
            // and for the contact and charge items, handling falls through to the superclass.
            if (currentFragment instanceof ClientHistoryFragment)
            {
                final Context context = requireContext();
                Intent intent = new Intent(context, ClientHistoryFilterActivity.class);
                intent.putExtra(ClientHistoryFilterActivity.EXTRA_FILTERS, mFilters);
                startActivityForResult(intent, Global.ACTIVITY_CLIENT_HISTORY_FILTER);
                return true;
            }
        }
        else if (item.getItemId() == R.id.contact)
        {
            // Mark client as contacted
            markClientAsContacted();
        }
        else if (item.getItemId() == R.id.charge_credit_card)
        {
            // Charge credit card
            chargeCreditCard();
        }

        return super.onOptionsItemSelected(item);
    }

    private void createServiceExecutedMap()
    {
        mServicesExecuted = new HashMap<>();

        // Only these three classes hold back the refresh; completions for other classes, including
        // those from getCallback, add their own keys as true.
        Class[] servicesClass = new Class[]{TaskService.class,
                ClientDetailsService.class, ClientOfficeService.class};

        for (Class serviceClass : servicesClass)
        {
            mServicesExecuted.put(serviceClass, Boolean.FALSE);
        }
    }

    private void createFragments()
    {
        // The order here is the tab order and must stay in step with MESSAGES_TAB_INDEX.
        mFragments = new ArrayList<>();

        overviewFragment = new ClientOverviewFragment(thisClient);
        mFragments.add(overviewFragment);

        mFragments.add(ClientGeneralInfoFragment.newInstance());

        mFragments.add(ClientOfficesFragment.newInstance());

        mFragments.add(ClientContactsFragment.newInstance());

        tasksFragment = ClientSnapshotListFragment.newInstance(1);
        mFragments.add(tasksFragment);

        mFragments.add(messagesFragment);

        mFragments.add(projectsFragment);

        mFragments.add(presentationsFragment);

        mFragments.add(orderFragment);

        mFragments.add(ClientLogosFragment.newInstance());

        mFragments.add(ClientHistoryFragment.newInstance());
    }

    private void addListeners()
    {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Each selected page gets the latest client, and the add button and FAB menu are
                // updated to suit it.
                currentFragment = mFragments.get(position);
                updateFabVisibility();
                currentFragment.updateClientDetails(thisClient);
            }
        });

        // Acts on currentFragment, which only has a value after a page change.
        binding.addNew.setOnClickListener(view -> currentFragment.onAddOptionSelected());
        binding.fab.createNewPresentationOtherTemplates.setOnClickListener(view ->
        {
            collapseFAB();
            PresentationManager.openPresentationTemplates(getBaseActivity());
        });
        binding.fab.createNewPresentationDefaultTemplate.setOnClickListener(view ->
        {
            collapseFAB();
            // On tablets this fragment receives the creation callback; on phones the
            // ClientDetailsActivity host does.
            if (ActivityHelper.isTablet(getActivity()))
            {
                PresentationManager.createNewPresentation(getBaseActivity(),
                        0, this);
            }
            else
            {
                PresentationManager.createNewPresentation(getBaseActivity(),
                        0,
                        (ClientDetailsActivity) getActivity());
            }

        });
    }

    private void updateFabVisibility()
    {
        // The FAB menu only shows on the presentations page; the add button follows the page's
        // shouldDisplayAddOption.
        binding.fab.fabmenu.setVisibility(currentFragment instanceof ClientPresentationListFragment ? View.VISIBLE : View.GONE);
        binding.addNew.setVisibility(!currentFragment.shouldDisplayAddOption() ? View.GONE : View.VISIBLE);
    }

    private void collapseFAB()
    {
        if (binding.fab.fabmenu.isFabMenuOpen())
        {
            binding.fab.fabmenu.collapseFabMenu();
        }
    }

    private void markClientAsContacted()
    {
        ClientMarkAsContactedService service;
        // On success the history list is reloaded before the confirmation alert appears.
        service = new ClientMarkAsContactedService(new ServiceListener.EmptyServiceListener()
        {
            @Override
            public void onServiceExecuted(JSONServiceTask task)
            {
                super.onServiceExecuted(task);
                requestHistoryList();
                AlertHelper.showAlert(requireContext(), getString(R.string.client_was_marked_as_client));
            }
        }, thisClient.getId());

        service.execute();
    }

    public void requestHistoryList()
    {
        // Uses the current mFilters; called at startup, after a filter change or reset, and after
        // marking the client as contacted.
        detailManager.requestHistoryList(this, mFilters);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the filter screen with data is used; the new filters are
        // saved under this client's key before history reloads.
        if (requestCode == Global.ACTIVITY_CLIENT_HISTORY_FILTER && resultCode == android.app.Activity.RESULT_OK && data != null)
        {
            mFilters = (ClientHistoryFilters) data.getSerializableExtra(ClientHistoryFilterActivity.EXTRA_FILTERS);
            SystemPreferencesHelper.saveObjectToUserPreferences(requireContext(), getFiltersKey(), mFilters);
            requestHistoryList();
        }
    }

    public void resetHistoryFilters()
    {
        // Clears, saves and reloads the same way a filter result does; expects mFilters to have
        // been loaded in onCreateView.
        mFilters.resetFilters();
        SystemPreferencesHelper.saveObjectToUserPreferences(requireContext(), getFiltersKey(), mFilters);
        requestHistoryList();
    }

    public boolean hasHistoryFilters()
    {
        // False before filters are loaded, for example when no client was passed.
        return mFilters != null && mFilters.hasFilters();
    }

    private void chargeCreditCard()
    {
        Intent intent = new Intent(requireContext(), PaymentProcessingActivity.class);
        intent.putExtra("ClientDetail", thisClient);
        startActivity(intent);
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service)
    {
        // ServiceListener completions are recorded under the task's runtime class.
        onServiceExecuted(service.getClass());
    }

    @Override
    public void onServiceProgress(JSONServiceTask service, boolean finished)
    {

    }

    @Override
    public void onServiceError(JSONServiceTask service, String errorMsg)
    {

    }

    @Override
    public void onServiceConnectionError(JSONServiceTask service)
    {

    }

    @Override
    public void onRefresh()
    {
        mIsRefreshing = true;
    }

    private void setVisibleProgressBar(boolean visible, String message)
    {
    }

    private String getFiltersKey()
    {
        // Example: a client id of 42 gives ClientDetailsFragment_client_history_filters_key42.
        return FILTERS_KEY + thisClient.getId();
    }

    /**
     * Builds a Retrofit callback tied to the host cast as ClientsMainActivity; success marks
     * requestClass as executed, and errors run the base handling and then clear mIsRefreshing.
     */
    public <Req extends SessionTokenRequest, Resp extends BaseResponse>
    AppCallback<Resp> getCallback(final Class<Req> requestClass)
    {
        return new AppCallback<Resp>(getClientsMainActivity())
        {
            @Override
            public void onSuccess(Call<Resp> call, Response<Resp> response)
            {
                onServiceExecuted(requestClass);
            }

            @Override
            public void onPostServiceError(Call<Resp> call, Response<Resp> response)
            {
                super.onPostServiceError(call, response);
                onServiceErrorAux();
            }

            @Override
            public void onConnectionError(Call<Resp> call, Throwable throwable)
            {
                super.onConnectionError(call, throwable);
                onServiceErrorAux();
            }
        };
    }

    public void onServiceExecuted(Class serviceClass)
    {
        // Example: after TaskService and ClientDetailsService report, ClientOfficeService is still
        // false, so nothing is pushed; its completion clears the last false entry and all pages
        // are refreshed. After that, every completion refreshes all pages again.
        mServicesExecuted.put(serviceClass, true);
        if (allServicesExecuted())
        {
            // The manager's client replaces thisClient, so later page selections and requests use
            // the updated data.
            thisClient = detailManager.getClient();

            for (ClientFragmentBase fragment : mFragments)
            {
                fragment.updateClientDetails(thisClient);
            }

            setupTopClientCard(thisClient);

            setVisibleProgressBar(false, getString(R.string.loading));
        }

        mIsRefreshing = false;
    }

    private boolean allServicesExecuted()
    {
        // True once each seeded key has been marked; keys added later are always true.
        return !mServicesExecuted.containsValue(Boolean.FALSE);
    }

    private void onServiceErrorAux()
    {
        mIsRefreshing = false;
    }

    private ClientsMainActivity getClientsMainActivity()
    {
        return (ClientsMainActivity) getActivity();
    }

    /**
     * Tablet hosts are cast to ClientsMainActivity and phone hosts to ClientDetailsActivity; any
     * other host fails the cast.
     */
    private BaseActivity getBaseActivity(){
        BaseActivity activity;
        if (ActivityHelper.isTablet(getActivity()))
        {
            activity = (ClientsMainActivity) getActivity();
        }
        else
        {
            activity = (ClientDetailsActivity) getActivity();
        }
        return activity;
    }

    @Override
    public void onPresentationCreated(Presentation pres)
    {
        // The new presentation is tagged with this client's id, name and company before the list
        // reloads.
        pres.setClientID(thisClient.getId());
        pres.setName(thisClient.getName());
        pres.setCompany(thisClient.getCompany());
        pres.setClient(thisClient.getCompany());

        presentationsFragment.requestPresentations();
        // Also marks the presentations page to reload when it resumes.
        presentationsFragment.setNeedsToUpdateOnResume();
    }

    @Override
    public PresCreateRequest getPresCreateRequest(int creationMode)
    {
        // Creation mode plus this client's id; the other two arguments are passed as zero.
        return new PresCreateRequest(creationMode,
                thisClient.getId(), 0, 0);
    }
}
