/*
 * Shows a client's presentations in a pull-to-refresh list, with a search applied locally and a
 * sort order that triggers a new server request. The host hands over the client through
 * updateClientDetails, and the UI is built once a view exists, either there or in onViewCreated.
 * requestPresentations puts the client's company and the chosen sort into mParameters, fetches the
 * list, replaces mData and re-runs the local search before passing the response on to the host's
 * callback. Row taps and popup menu actions are delegated to PresentationManager, three of them
 * with the adapter passed along.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.PresentationListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationFilter;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.PresentationManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresDashboardListResponse;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClientPresentationListFragment extends BaseFragment implements ClientFragmentBase,
        AdapterView.OnItemClickListener, FragmentNavigationItem, PresentationListAdapter.OnPresentationPopupMenuItemClickListener {

    private TextView mTxtSortBy = null;
    private PresentationListAdapter mAdapter;
    private TextView mTxtMatchCount;
    private ListViewPullDownToRefresh listView;
    /**
     * Current server result. It is replaced as a whole on each successful request and passed with
     * the adapter to the local search filter.
     */
    private List<Presentation> mData = new ArrayList<Presentation>();
    private ClientAddressItem tempClient;
    /**
     * Request parameters kept across requests: the sort order chosen in the dialog, and the client
     * company set before each call.
     */
    private PresentationFilter mParameters = new PresentationFilter();
    /**
     * Last text typed in the search view. It is empty until the user types and is applied again to
     * every new result set.
     */
    private String mLocalSearchText = "";
    /**
     * Set by setNeedsToUpdateOnResume and consumed by onResume, giving one reload for each time it
     * is set.
     */
    private Boolean needsToUpdate = false;

    /**
     * Dialog id passed to the host activity's showDialog when the sort menu item is picked.
     */
    public static final int DIALOG_ACTION_SORT_BY = 119;

    public static ClientPresentationListFragment newInstance(){
        return new ClientPresentationListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.client_order_list_fragment, container, false); // Reusing client_order_list_fragment here
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A client delivered before the view existed was only stored, so the UI is built now to
        // catch up.
        if (tempClient != null) {
            updateClientDetails(tempClient);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_and_sort, menu);
        MenuItem item = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) item.getActionView();

        // Search runs on every text change rather than on submit. onQueryTextSubmit returns false,
        // so the search view keeps its default submit handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Stored first so that a later server result is filtered by the same text.
                mLocalSearchText = newText;
                applyLocalSearch();
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the sort item is handled here, and every item, sort included, still goes on to
        // super.
        if (item.getItemId() == R.id.sort) {
            getActivity().showDialog(DIALOG_ACTION_SORT_BY);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires getView() to be non-null and the host to be ClientsMainActivity on tablets or
     * ClientDetailsActivity on phones, otherwise the casts below throw ClassCastException. It runs
     * again on each client update, so the listeners and the adapter are rebuilt every time.
     */
    private void InitializeUI() {

        View view = getView();
        mTxtSortBy = (TextView) view.findViewById(R.id.textSortBy);
        listView = (ListViewPullDownToRefresh) view.findViewById(R.id.list_orders); // Reused layout, so the order list ID applies
        listView.setOnItemClickListener(this);
        listView.setRefreshing(false);

        if (ActivityHelper.isTablet(getActivity())) {
            listView.setOnRefreshListener((ClientsMainActivity) getActivity());
        } else {
            listView.setOnRefreshListener((ClientDetailsActivity) getActivity());
        }

        setTextSortByLabel();

        // Initialize the Match Count Textview
        mTxtMatchCount = (TextView) view.findViewById(R.id.textMatchCount);

        // The adapter is built over the list mData refers to at this moment, with this fragment as
        // the popup menu listener.
        mAdapter = new PresentationListAdapter(getActivity(), mData, this);
        listView.setAdapter(mAdapter);

        // The counter starts from the unfiltered count.
        setSearchResultsCounter(mData.size());

    }

    /**
     * Uses the same device-based cast as the refresh listener. The popup menu actions use this
     * activity as their context.
     */
    public BaseActivity getParentActivity() {
        if (ActivityHelper.isTablet(getActivity())) {
            return (ClientsMainActivity) getActivity();
        } else {
            return (ClientDetailsActivity) getActivity();
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.menu_presentations);
    }

    @Override
    public boolean shouldDisplayAddOption() {
        return false;
    }

    @Override
    public void onAddOptionSelected() {
        // Nothing to do
    }

    /**
     * PresentationManager filters mData into the adapter. The count shown afterwards is the
     * adapter's, meaning the rows left after filtering.
     */
    private void applyLocalSearch() {
        PresentationManager.applySearchFilter(mLocalSearchText, mData, mAdapter);

        // Update Match Count Text (Ensure fragment is attached)
        if(getActivity() != null && mAdapter != null) {
            setSearchResultsCounter(mAdapter.getCount());
        }
    }

    private void setSearchResultsCounter(int resultCount) {
        // mTxtMatchCount is only set in InitializeUI, so calls made before the UI exists do
        // nothing.
        if(mTxtMatchCount != null) {
            // The count is both the plural selector and the format argument. For example, 1 picks
            // the singular form while 0 or 5 pick the plural, with the number filled in.
            mTxtMatchCount.setText(getResources().getQuantityString(R.plurals.numberOfPresentationsFound, resultCount, resultCount));
        }
    }

    private void setTextSortByLabel() {
        // The label is picked from array_presentation_sort by the enum ordinal, so the array must
        // list labels in the same order as PresentationSort. For example, ordinal 2 shows the
        // third entry.
        mTxtSortBy.setText(getString(R.string.file_center_sort, getResources().getStringArray(R.array.array_presentation_sort)[mParameters.getSortOrder().ordinal()]));
    }

    public Dialog onCreateSortByDialog() {
        // Returns null when the fragment is not attached. The picked index maps back to the enum
        // the same way, through values()[index]. The label is then refreshed and the list fetched
        // again with the new order.
        return isAdded() ? PresentationManager.createSortDialog(getActivity(), mParameters, index -> {
            mParameters.setSortOrder(PresentationFilter.PresentationSort.values()[index]);
            setTextSortByLabel();
            requestPresentations();
        }) : null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before requesting so the reload runs only once.
        if (needsToUpdate) {
            needsToUpdate = false;
            requestPresentations();
        }
    }

    @Override
    public void updateClientDetails(ClientAddressItem client) {
        // Before the view exists the client is only stored for onViewCreated; afterwards the UI is
        // rebuilt. In that branch the client argument is also kept for later requests.
        if (getView() == null) {
            tempClient = client;
        } else {
            tempClient = client;
            InitializeUI();
        }
    }

    public void setNeedsToUpdateOnResume() {
        needsToUpdate = true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter the inner list holds, so the position indexes the rows
        // as they are displayed.
        Presentation clickedItem = (Presentation) listView.getListView().getAdapter().getItem(position);
        PresentationManager.openPresentationForEdit(getActivity(), clickedItem);
    }

    @Override
    public void onMenuItemClick(MenuItem item, Presentation presentation) {
        // Ids not listed here are ignored.
        switch (item.getItemId()) {
            case R.id.edit :
                PresentationManager.openPresentationForEdit(getParentActivity(), presentation);
                break;
            case R.id.delete :
                deletePresentations(presentation);
                break;
            case R.id.quick_note :
                PresentationManager.editQuickNote(getParentActivity(), mAdapter, presentation);
                break;
            case R.id.view :
                viewPresentation(presentation);
                break;
            case R.id.restore :
                restorePresentation(presentation);
                break;
        }
    }

    private void restorePresentation(Presentation presentation) {
        PresentationManager.restorePresentation(getParentActivity(), mAdapter, presentation);
    }

    /**
     * Takes varargs so one or several presentations can go through the same manager call; the
     * popup menu passes one.
     */
    private void deletePresentations(Presentation... presentations){
        PresentationManager.deletePresentations(getParentActivity(), mAdapter, false, presentations);
    }

    private void viewPresentation(Presentation presentation) {
        PresentationManager.viewPresentation(getParentActivity(), presentation.getId(), presentation.getFilename(), false, true);
    }

    public void requestPresentations() {
        // On tablets this method sends nothing, so there only the two-argument overload makes a
        // request.
        if (!ActivityHelper.isTablet(getActivity())) {
            // On phone the request goes through the client details activity.
            requestPresentations(((ClientDetailsActivity) getActivity()).getCallback(PresentationFilter.class), tempClient);
        }
    }

    /**
     * clientAddress must be non-null. Its company name is written into mParameters next to the
     * current sort order. The anonymous callback is built with serviceListener's activity and
     * forwards every outcome to serviceListener.
     */
    public void requestPresentations(final AppCallback<PresDashboardListResponse> serviceListener, ClientAddressItem clientAddress) {
        mParameters.setClient(clientAddress.getCompany());
        Call<PresDashboardListResponse> call = ApiManager.getInstanceService().presentationList(mParameters);
        call.enqueue(new AppCallback<PresDashboardListResponse>(serviceListener.getActivity()) {
            @Override
            public void onSuccess(Call<PresDashboardListResponse> call, Response<PresDashboardListResponse> response) {
                // The new list replaces mData, and the current search text is applied to it before
                // the host's callback runs.
                mData = response.body().getPresentationList();
                applyLocalSearch();
                serviceListener.onSuccess(call, response);
            }

            @Override
            public void onPostServiceError(Call<PresDashboardListResponse> call, Response<PresDashboardListResponse> response) {
                serviceListener.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<PresDashboardListResponse> call, Throwable t) {
                serviceListener.onConnectionError(call, t);
            }
        });
    }

}
