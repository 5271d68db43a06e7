/*
 * Lists a client's orders with a local text search, a selectable sort order and pull-down refresh,
 * and creates new orders for the client. The host builds the OrderListManager and fetches orders
 * through createManagerAndRequestOrders, then passes the client to updateClientDetails. Once the
 * view exists, InitializeUI binds the manager's filtered list, so the manager must exist by then.
 * The manager holds the shared searchText and selectedSortBy, which outlive each rebuild of the
 * list adapter. A new order goes from the bottom sheet to a server create call and is then opened,
 * while the list itself reloads on the next onResume.
 */
package com.zenvonor.mobile.gui.fragments.clients;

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
import androidx.fragment.app.FragmentActivity;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.OrderListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.OrderFilters;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.dialogs.OrderBottomSheetDialogFragment;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.OrderListManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderCreateResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderListResponse;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ClientOrderListFragment extends BaseFragment implements
        ClientFragmentBase,
        AdapterView.OnItemClickListener,
        FragmentNavigationItem,
        OrderBottomSheetDialogFragment.BottomSheetListener {

    private TextView mTxtSortBy = null;
    private ListViewPullDownToRefresh listView;
    private TextView mTxtMatchCount;

    private ClientAddressItem tempClient;
    /**
     * Created only by createManagerAndRequestOrders, and InitializeUI, setTextSortByLabel and
     * setSortType read it without a null check.
     */
    public OrderListManager manager;
    /**
     * Kept on the fragment and copied into manager.selectedSortBy when the view is inflated, so a
     * rebuilt view keeps the sort chosen earlier.
     */
    public OrderListManager.OrderSortType mSortType = OrderListManager.OrderSortType.DATE;

    public static ClientOrderListFragment newInstance() {
        return new ClientOrderListFragment();
    }

    public ClientOrderListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_order_list_fragment, container, false);
        // The view can be inflated before the host has created the manager.
        if (manager != null)
            manager.selectedSortBy = mSortType;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCopyOrNewOrder sets the flag; the reload waits until the fragment resumes and uses the
        // id of the last client passed to updateClientDetails.
        if (needsToUpdate){
            needsToUpdate = false;
            requestOrders(tempClient.getId());
        }
    }

    public void createManagerAndRequestOrders(AppCallback<OrderListResponse> callback, int clientId)
    {
        manager = new OrderListManager();
        requestOrders(callback, clientId);
    }

    private void requestOrders(int clientId)
    {
        final FragmentActivity fragmentActivity = getActivity();
        // Only a phone host, which must be a ClientDetailsActivity, supplies the callback here, so
        // nothing is requested on tablets or while detached.
        if (fragmentActivity == null || ActivityHelper.isTablet(fragmentActivity))
            return;
        final ClientDetailsActivity clientsActivity = (ClientDetailsActivity) fragmentActivity;
        // The host hands out the callback that handles the list response, so the fetched orders
        // are processed there rather than in this fragment.
        AppCallback<OrderListResponse> callback = clientsActivity.getCallback(OrderFilters.class);
        requestOrders(callback, clientId);
    }

    private void requestOrders(AppCallback<OrderListResponse> callback, int clientId)
    {
        // Passes the fragment's mSortType, so a sort change made in setSortType reaches the
        // request.
        manager.requestOrderListByClientId(callback, mSortType, clientId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (tempClient != null){
            updateClientDetails(tempClient);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_client_orders, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke. Both handlers return false, so SearchView keeps its
                // default handling of the query.
                applyLocalSearch(newText);
                return false;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Each time the menu is prepared, it re-checks the item whose id matches the current sort.
        // This also undoes a check mark that onOptionsItemSelected set for a sort change that
        // setSortType did not apply.
        MenuItem item = menu.findItem(mSortType.id);
        item.setChecked(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // fromId yields null for items that are not sort options, such as search, and those are
        // only passed to the superclass.
        OrderListManager.OrderSortType selectedType = OrderListManager.OrderSortType.fromId(item.getItemId());
        if (selectedType != null){
            item.setChecked(true);
            setSortType(selectedType);
        }
        return super.onOptionsItemSelected(item);
    }

    private void InitializeUI() {
        View v = getView();
        mTxtSortBy = (TextView) v.findViewById(R.id.textSortBy);

        listView = (ListViewPullDownToRefresh) v.findViewById(R.id.list_orders);
        listView.setOnItemClickListener(this);

        // Clears any refresh spinner left over. The refresh listener is the host activity, which
        // must be a ClientsMainActivity on tablets and a ClientDetailsActivity otherwise.
        listView.setRefreshing(false);
        if(ActivityHelper.isTablet(getActivity()))
            listView.setOnRefreshListener( (ClientsMainActivity) getActivity());
        else
            listView.setOnRefreshListener((ClientDetailsActivity) getActivity());
        setTextSortByLabel();
        mTxtMatchCount = (TextView) v.findViewById(R.id.textMatchCount);

        // Applies the stored searchText, so a query typed before the list existed still filters it
        // now.
        ArrayList<Order> orderList = manager.getOrderList(manager.searchText);
        OrderListAdapter adapter = new OrderListAdapter(getActivity(), orderList, null);
        listView.setAdapter(adapter);
        setSearchResultsCounter(orderList.size());

    }

    /**
     * Replaces the adapter with a new one built from the manager's filtered list instead of
     * filtering the existing adapter. With no manager yet, the text is dropped.
     */
    private void applyLocalSearch(String text) {
        if( manager == null)
            return;
        manager.searchText = text;
        // The list UI is built later by updateClientDetails, which applies the stored text.
        if (listView == null)
            return;
        ArrayList<Order> orderList = manager.getOrderList(text);
        listView.setAdapter(new OrderListAdapter(getActivity(), orderList, null));

        // setSearchResultsCounter calls getResources, which needs the fragment to be attached.
        if (getActivity() == null)
            return;
        setSearchResultsCounter(orderList.size());
    }

    private void setSearchResultsCounter(int resultsCounter) {
        if (mTxtMatchCount != null) {
            // The count both selects the plural form and fills the number, so 1 uses the singular
            // form and 3 uses the plural form with "3".
            mTxtMatchCount.setText(getResources().getQuantityString(R.plurals.numberOfOrdersFound, resultsCounter, resultsCounter));
        }
    }

    private void setTextSortByLabel() {
        // The label is read from the manager, so manager.selectedSortBy must already hold the new
        // sort, as setSortType ensures.
        mTxtSortBy.setText("Sort: " + manager.getStringSelectedSortBy(getActivity()));
    }

    public void setSortType(OrderListManager.OrderSortType type) {
        // Picking the current sort does nothing. A different sort is applied only if the
        // connection check succeeds; on failure, mSortType, the manager and the label all keep the
        // old sort.
        if (manager.selectedSortBy != type) {
            NetworkHelper.checkInternetConnection(getActivity(), () -> {
                mSortType = type;
                manager.selectedSortBy = type;
                setTextSortByLabel();
                requestOrders(tempClient.getId());
            }, () -> {
                // callback on Failure, do nothing
            });
        }
    }

    @Override
    public void updateClientDetails(ClientAddressItem client) {
        // Stored even without a view so that onViewCreated can apply it, and onResume, setSortType
        // and onCopyOrNewOrder read its id.
        tempClient = client;
        if (getView() == null){
            return;
        }
        InitializeUI();
    }

    @Override
    public boolean shouldDisplayAddOption() {
        return true;
    }

    @Override
    public void onAddOptionSelected() {
        // Passing this as the listener makes the sheet report back through onCopyOrNewOrder,
        // onCopyOrder or onDismiss.
        OrderBottomSheetDialogFragment bottomSheetDialog = OrderBottomSheetDialogFragment.newInstance(false,this);
        bottomSheetDialog.show(getChildFragmentManager(), bottomSheetDialog.getTag());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the inner list's current adapter, which InitializeUI or
        // applyLocalSearch rebuilt from the filtered list, so the position matches the row shown.
        Order order = (Order) listView.getListView().getAdapter().getItem(position);
        OrderListManager.openOrder(getBaseActivity(), order, false);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.actionbar_label_orders);
    }

    /**
     * Set after an order is created and consumed and cleared in onResume, so each creation causes
     * one reload.
     */
    private boolean needsToUpdate = false;

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    private void createNewOrder(Order newOrder) {
        OrderCreateRequest request = new OrderCreateRequest(newOrder);
        // Only onSuccess is overridden, so failed calls go to ShowErrorCallback's own handling.
        ApiManager.getInstanceService().orderCreate(request).enqueue(new ShowErrorCallback<OrderCreateResponse>(getBaseActivity()){
            @Override
            public void onSuccess(Call<OrderCreateResponse> call, Response<OrderCreateResponse> response) {
                OrderCreateResponse body = response.body();
                // The document id returned by the server is set on the order before it is opened,
                // so the opened order refers to the record just created.
                newOrder.setDocumentId(body.getDocumentId());
                openNewOrder(newOrder);
            }
        });
    }

    private void openNewOrder(Order newOrder) {
        // Passes true here, while onItemClick passes false for an existing order from the list.
        OrderListManager.openOrder(getBaseActivity(),newOrder, true);
    }

    @Override
    public void onCopyOrNewOrder(Order.FormType type) {
        Order newOrder = new Order(type);
        // The client id defaults to the current client. Inside a ProjectDetailActivity, the
        // selected project and its client id replace it, so a project for client 7 yields an order
        // for client 7.
        newOrder.setClientId(tempClient.getId());
        if(isProjectActivity()){
            Project p = getProjectDetailActivity().getSelectedProject();
            newOrder.setProject(p);
            newOrder.setClientId(p.getClientId());
        }
        // The create call is asynchronous, so needsToUpdate is set before the server replies, and
        // the reload happens on the next onResume.
        createNewOrder(newOrder);
        // this fragment has a request inside the onResume method
        // so if we need to update the list, we can lazy load it instead of
        // directly make the request
        needsToUpdate = true;
    }

    /**
     * Gets the project detail activity
     * @return the project detail activity
     */
    public ProjectDetailActivity getProjectDetailActivity() {
        // The cast succeeds only when isProjectActivity is true, which onCopyOrNewOrder checks
        // before calling this.
        return (ProjectDetailActivity) getBaseActivity();
    }

    /**
     * Boolean indicating if it is from project detail activity
     * @return true, if it is from project detail activity, else false
     */
    private boolean isProjectActivity() {
        return getBaseActivity() instanceof ProjectDetailActivity;
    }

    @Override
    public void onCopyOrder() {
        // A copy follows the same create path as a new order, using Order.FormType.ALL.
        onCopyOrNewOrder(Order.FormType.ALL);
    }

    @Override
    public void onDismiss() {
        // do nothing
    }
}
