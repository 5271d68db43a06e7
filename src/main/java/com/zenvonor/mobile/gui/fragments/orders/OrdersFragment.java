/*
 * Shows a list of orders, loaded from the server with the current filters and sort, either as its
 * own screen or as the orders tab of a project. Each reload goes through applyFilters, which sends
 * the request and rebuilds the adapter. onResume, pull-to-refresh, search, sort changes, copies
 * and the project callback all reload through it. Row menus, taps and multi-select drive create,
 * copy, delete, restore, status and quick-note requests, and their callbacks patch the adapter in
 * place. mShouldBeUpdated links onPause, onActivityResult and onResume so that returning to the
 * fragment reloads unless the filter screen was cancelled.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.OrderListAdapter;
import com.zenvonor.mobile.databinding.FagmentOrderManagementBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.OrderFilters;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.orders.OrderFilterActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.dialogs.OrderBottomSheetDialogFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectSubFragment;
import com.zenvonor.mobile.managers.OrderListManager;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DelayedSearchMenuItem;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderCopyRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderRestoreRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderUpdateFieldRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderCopyResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderCreateResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class OrdersFragment extends ProjectSubFragment
        implements AbsListView.MultiChoiceModeListener,
        OrderListAdapter.OnOrderPopupMenuItemClickListener,
        OrderBottomSheetDialogFragment.BottomSheetListener,
        SwipeRefreshLayout.OnRefreshListener,
        DelayedSearchMenuItem.DelayedSearchMenuItemCallback {

    /**
     * Preference key for the saved filters; only the standalone orders screen reads or writes it.
     */
    private static final String FILTERS_KEY = "OrdersFragment".concat("_order_filters_key");
    /**
     * Request code that ties the startActivityForResult call for the filter screen to its handling
     * in onActivityResult.
     */
    private static final int ACTIVITY_FILTER = 100;
    /**
     * Cap on the quick-note text, applied as a LengthFilter on the dialog's edit text.
     */
    private static final int QUICK_NOTE_MAX_LENGTH = 200;

    private FagmentOrderManagementBinding binding;

    /**
     * Built in onActivityCreated, so it is null before that; applyFilters returns early while it
     * is null.
     */
    OrderListManager manager;
    /**
     * Passed to the filter screen as an extra and used to fetch order statuses when the cached
     * list is empty.
     */
    private SelectionListManager mSelectionManager;
    private OrderFilters mFilters;
    private OrderListAdapter mAdapter;
    /**
     * Starts true so the first onResume loads the list. onPause sets it back to true, a successful
     * load clears it, and a cancelled filter screen clears it so that resume does not reload.
     */
    boolean mShouldBeUpdated;
    /**
     * Current sort, DATE until the user picks another from the menu; copied into the manager and
     * into the filters before each request.
     */
    private OrderListManager.OrderSortType mSortType = OrderListManager.OrderSortType.DATE;
    /**
     * Order chosen for copying from a row menu; null means the bottom sheet creates a new order.
     */
    private Order mSelectedOrder;

    public OrdersFragment() {
        super();

        mShouldBeUpdated = true;
        mSelectionManager = new SelectionListManager();
    }

    // Fragment Override
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FagmentOrderManagementBinding.inflate(inflater);

        // Setup UI References
        binding.fab.setOnClickListener(v -> onMenuExpanded());
        binding.list.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    public static OrdersFragment newInstance() {
        Bundle args = new Bundle();

        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here instead of in the constructor, so calls to applyFilters before this point
        // do nothing.
        manager = new OrderListManager();
        manager.selectedSortBy = mSortType;

        // Saved filters are restored only on the standalone orders screen; in a project tab they
        // start fresh.
        if (isOrdersActivity()) {
            mFilters = SystemPreferencesHelper.loadObjectFromUserPreferences(getBaseActivity(), FILTERS_KEY, OrderFilters.class);
        }

        if (mFilters == null) {
            mFilters = new OrderFilters();
        }

        // In a project tab the date, open, status and export filters are reset and the list is
        // scoped to the selected project's id, or 0 when none is selected.
        if (isProjectActivity()) {
            ProjectDetailActivity activity = getProjectDetailActivity();
            mFilters.setFromDate(null);
            mFilters.setToDate(null);
            mFilters.setIncludeAllOpen(false);
            mFilters.setStatus(-1);
            mFilters.setExportStatus(-1);
            Project selectedProject = activity.getSelectedProject();
            mFilters.setProjectId(selectedProject != null ? selectedProject.getId() : 0);
        }
        // Search text is cleared on every creation, so a previous search is never applied again to
        // a fresh view.
        mFilters.setSearchText("");
        InitializeUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped after a cancelled filter screen, because onActivityResult runs before onResume
        // and clears the flag.
        if (mShouldBeUpdated) {
            applyFilters();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ACTIVITY_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                // Accepted filters replace the current ones and are saved; the reload itself
                // happens in the onResume that follows, because changeFilters sets
                // mShouldBeUpdated.
                changeFilters((OrderFilters) data.getSerializableExtra(OrderFilterActivity.EXTRA_FILTERS));
            } else {
                mShouldBeUpdated = false;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_orders, menu);

        // The filter screen is offered only on the standalone orders screen, matching the only
        // place filters are saved.
        menu.findItem(R.id.filter).setVisible(isOrdersActivity());

        MenuItem searchViewMenuItem = menu.findItem(R.id.search);
        // The helper wires the search item and calls filterByText once typing settles.
        new DelayedSearchMenuItem(searchViewMenuItem, this);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (isProjectActivity()) {
            // Sorting by document number is hidden inside a project tab.
            menu.findItem(R.id.order_sort_document_num).setVisible(false);
        }

        // Marks the menu item for the current sort, looked up through the sort type's menu id.
        menu.findItem(mSortType.id).setChecked(true);
    }

    // DelayedSearchMenuItem.DelayedSearchMenuItemCallback implementation
    @Override
    public void filterByText(String text) {
        // DelayedSearchMenuItem calls on the UI thread, so this runs at once.
        getActivity().runOnUiThread(() -> {
            // The search text changes only the in-memory filters; saveFilters is not called, so it
            // is not stored.
            mFilters.setSearchText(text);
            applyFilters();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.filter) {

            Intent intent = new Intent(getBaseActivity(), OrderFilterActivity.class);
            // The selection manager and current filters travel as extras; the edited filters come
            // back under EXTRA_FILTERS.
            intent.putExtra(OrderFilterActivity.EXTRA_MANAGER, mSelectionManager);
            intent.putExtra(OrderFilterActivity.EXTRA_FILTERS, mFilters);
            startActivityForResult(intent, ACTIVITY_FILTER);
            return true;
        }

        // Menu ids that are not sort options return null here and fall through to the superclass.
        OrderListManager.OrderSortType sortType = OrderListManager.OrderSortType.fromId(id);
        if (sortType != null) {
            item.setChecked(true);
            setSortType(sortType);
        }

        return super.onOptionsItemSelected(item);
    }


    // AbsListView.MultiChoiceModeListener implementation
    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // The title uses a plural string with the checked count, for example "3" selected after
        // three rows are ticked.
        int checkedItemCount = binding.list.getCheckedItemCount();
        mode.setTitle(getResources()
                .getQuantityString(R.plurals.number_of_selected_orders,
                        checkedItemCount, checkedItemCount));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Called when a long press starts multi-select; the action bar gets the delete menu.
        getBaseActivity().getMenuInflater().inflate(R.menu.menu_delete, menu);

        if (isProjectActivity()) {
            // Project tabs are locked while rows are selected and unlocked again in
            // onDestroyActionMode, so the selection cannot leave the tab.
            getProjectDetailActivity().enableTabs(false);
        }

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu was not changed.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (isProjectActivity()) {
            getProjectDetailActivity().enableTabs(true);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                SparseBooleanArray checked = binding.list.getCheckedItemPositions();
                int size = checked.size();
                // Unchecked positions stay in the array with a false value
                ArrayList<Order> orders = new ArrayList<>();

                // Example: if rows 0 and 2 are checked and row 1 was checked then unchecked, the
                // keys are 0, 1 and 2, and only 0 and 2 are collected.
                for (int i =0; i < size; i++) {
                    if (checked.valueAt(i)) {
                        orders.add(mAdapter.getItem(checked.keyAt(i)));
                    }
                }
                // The orders are captured before finish clears the selection; the delete prompt
                // still appears after the action mode closes.
                deleteOrders(orders.toArray(new Order[0]));
                mode.finish();
                return true;
            default:
                return false;
        }
    }
    // End of MultiChoiceModeListener


    //OnItemClickListener
    public void onItemClick(int position) {
        Order order = mAdapter.getItem(position);

        // Tapping a deleted row asks to restore it instead of opening it.
        if (order.isDeleted()) {
            restoreOrder(order);
        } else {
            openOrder(order);
        }
    }

    private void openNewOrder(Order order) {
        // The last argument marks the order as newly created; openOrder passes false for existing
        // ones.
        OrderListManager.openOrder(getBaseActivity(), order, true);
    }

    private void openOrder(Order order) {
        OrderListManager.openOrder(getBaseActivity(), order, false);
    }

    public void onMenuExpanded() {
        // Clearing the selected order makes the bottom sheet's next action create a new order
        // instead of copying.
        mSelectedOrder = null;
        OrderBottomSheetDialogFragment bottomSheetDialogFragment = OrderBottomSheetDialogFragment.newInstance(false, this);
        bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCopyOrder() {
        // A copy started from the sheet's copy action always uses FormType.ALL.
        onCopyOrNewOrder(Order.FormType.ALL);
    }

    @Override
    public void onCopyOrNewOrder(Order.FormType type) {
        setVisibleProgressBar(true);

        // mSelectedOrder is set only by copyOrder, and the new-order button clears it. When it is
        // null the bottom sheet creates a new order instead of copying.
        if (mSelectedOrder != null) {
            copySelectedOrder(type);
        } else {
            // The new order takes the form type chosen in the sheet; in a project tab it also gets
            // the project and, when one is selected, that project's client.
            Order newOrder = new Order(type);
            if (isProjectActivity()) {
                ProjectDetailActivity activity = getProjectDetailActivity();
                Project selectedProject = activity.getSelectedProject();
                newOrder.setProject(selectedProject);
                // This branch reads the client id from the selected project when one is selected.
                if (selectedProject != null) {
                    newOrder.setClientId(selectedProject.getClientId());
                }
            }

            createNewOrder(newOrder);
        }
    }

    @Override
    public void onRefresh() {
        // Keeps the swipe spinner on, so serviceProgress does not also show the activity progress
        // bar.
        binding.swipeRefreshView.setRefreshing(true);
        applyFilters();
    }

    // Methods
    private void InitializeUI() {
        binding.swipeRefreshView.setOnRefreshListener(this);
        // Adds bottom padding to the list so the floating button does not cover the last row.
        new FABPaddingHelper(binding.list).setPadding();

        // In modal multi-choice mode a long press starts an action mode driven by this fragment's
        // MultiChoiceModeListener methods.
        binding.list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        binding.list.setMultiChoiceModeListener(this);
        binding.list.setEmptyView(binding.emptyView);

        // setEmptyView shows the empty view while no adapter is set; hiding it here keeps it out
        // of sight until the first load sets an adapter.
        binding.emptyView.setVisibility(View.GONE);
    }

    public void setSortType(final OrderListManager.OrderSortType sortType) {
        final BaseActivity baseActivity = getBaseActivity();
        // Choosing the current sort again does nothing, and a new sort is applied only when the
        // connection check passes.
        if (manager.selectedSortBy != sortType) {
            NetworkHelper.checkInternetConnection(baseActivity, () -> {
                // The sort is stored only inside the online callback; offline, the fragment keeps
                // its old sort and no reload happens.
                mSortType = sortType;
                manager.selectedSortBy = sortType;
                applyFilters();
            }, () -> {
                // Do nothing
            });
        }
    }

    private void changeFilters(OrderFilters filters) {
        // The list is not reloaded here; onResume does it because the flag is set to true.
        mFilters = filters;

        mShouldBeUpdated = true;
        saveFilters();
    }

    private void applyFilters() {
        // Calls that arrive before onActivityCreated, such as loadToUI or a refresh, return
        // without a request.
        if (manager == null || mFilters == null) {
            return;
        }

        // The sort travels inside the filters, so every load uses the sort chosen last.
        mFilters.setSortType(mSortType);

        serviceProgress(true);
        final BaseActivity activity = getBaseActivity();
        manager.requestOrderList(new ShowErrorCallback<OrderListResponse>(activity) {
            @Override
            public void onSuccess(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                serviceProgress(false);
                // The result is read back from the manager's stored list, filtered by the
                // manager's own search text.
                ArrayList<Order> orderList = manager.getOrderList(manager.searchText);
                
                // The client column is shown everywhere except inside a project detail screen.
                boolean displayClients = !(activity instanceof ProjectDetailActivity);
                // A fresh adapter is built on every load, so the adapter and the rows the
                // callbacks patch belong to the most recent response.
                mAdapter = new OrderListAdapter(getBaseActivity(), orderList, OrdersFragment.this, displayClients);
                binding.list.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                // Cleared only on success, so a failed load is tried again on the next resume.
                mShouldBeUpdated = false;
            }

            @Override
            public void onProgress(boolean state) {
                serviceProgress(state);
            }
        }, mFilters);
    }

    private void serviceProgress(boolean state) {
        if (state) {
            // When a pull-to-refresh spinner is already showing, the activity progress bar is not
            // shown as well.
            if (!binding.swipeRefreshView.isRefreshing()) {
                setVisibleProgressBar(true);
            }
        } else {
            // Turning progress off clears both indicators, whichever one was shown.
            binding.swipeRefreshView.setRefreshing(false);
            setVisibleProgressBar(false);
        }
    }

    private void saveFilters() {
        // Filters persist only on the standalone orders screen; project tabs always start from
        // their reset filters.
        if (isOrdersActivity()) {
            SystemPreferencesHelper.saveObjectToUserPreferences(getBaseActivity(), FILTERS_KEY, mFilters);
        }
    }

    // OrderListAdapter.OnOrderPopupMenuItemClickListener implementation
    @Override
    public void onMenuItemClick(MenuItem item, Order order) {
        switch (item.getItemId()) {
            case R.id.copy:
                // Copying first opens the bottom sheet to pick a form type; the copy request runs
                // in onCopyOrNewOrder.
                copyOrder(order);
                break;
            case R.id.delete:
                deleteOrders(order);
                break;
            case R.id.edit:
                openOrder(order);
                break;
            case R.id.restore:
                restoreOrder(order);
                break;
            case R.id.status:
                editStatus(order);
                break;
            case R.id.view:
                viewOrder(order);
                break;
            case R.id.quick_note:
                editQuickNote(order);
                break;
        }
    }
    // End of OrderListAdapter.OnOrderPopupMenuItemClickListener implementation

    // Order Operations Methods
    private void copyOrder(Order order) {
        // Remembered so that onCopyOrNewOrder copies this order instead of creating one.
        mSelectedOrder = order;
        OrderBottomSheetDialogFragment bottomSheetDialogFragment = OrderBottomSheetDialogFragment.newInstance(true, this);
        bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    private void editStatus(final Order order) {
        // Statuses come from a shared cached list; when it is empty they are fetched, saved and
        // shown once the request completes.
        if (SelectionListManager.getOrderStatusList().isEmpty()) {
            mSelectionManager.requestOrderStatusType(new ServiceListener.EmptyServiceListener() {
                @Override
                public void onServiceExecuted(JSONServiceTask task) {
                    // The fetched statuses are saved through the activity before the picker opens.
                    SelectionListManager.saveOrderStatusList(getBaseActivity());
                    displayEditStatus(order, SelectionListManager.getOrderStatusList());
                }

                @Override
                public void onServiceProgress(JSONServiceTask vJSONServiceTask, boolean vShowing) {
                    OrdersFragment.this.setVisibleProgressBar(vShowing);
                }

                @Override
                public void onServiceConnectionError(JSONServiceTask vJSONServiceTask) {
                    getBaseActivity().onServiceConnectionError(vJSONServiceTask);
                }

                @Override
                public void onServiceError(JSONServiceTask vJSONServiceTask, String vErrorMessage) {
                    getBaseActivity().onAfterServiceError(vJSONServiceTask, vErrorMessage);
                }
            });
        } else {
            displayEditStatus(order, SelectionListManager.getOrderStatusList());
        }
    }

    private void displayEditStatus(final Order order, final ArrayList<ListItem> statusList) {
        // Builds the picker labels and finds the order's current status by name; index stays -1
        // when no name matches, so nothing is preselected.
        String[] values = new String[statusList.size()];
        int index = -1;

        for (int i = 0; i < statusList.size(); i++) {
            String value = statusList.get(i).getName();
            if (value.equals(order.getOrderStatus())) {
                index = i;
            }
            values[i] = value;
        }

        final int selectedIndex = index;
        BaseActivity baseActivity = getBaseActivity();
        new MaterialAlertDialogBuilder(baseActivity)
                .setTitle(R.string.status)
                .setSingleChoiceItems(values, index, (dialog, which) -> {
                    // Example: with statuses Open and Closed and the order at Closed, picking
                    // Closed just closes the dialog while picking Open sends an update; with no
                    // match any pick sends one.
                    if (which != selectedIndex) {
                        ListItem status = statusList.get(which);
                        OrderUpdateFieldRequest request = new OrderUpdateFieldRequest(order).setStatus(status);

                        baseActivity.setVisibleProgressBar(true);
                        // The callback writes the new status into the order and refreshes the list
                        // only after the server accepts it.
                        ApiManager.getInstanceService().orderUpdateField(request).enqueue(new OrderUpdateFieldCallback(baseActivity, request));
                    }

                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    private void viewOrder(Order order) {
        // Opens the PDF preview for the order's document id using the REGULAR preview type.
        OrderListManager.openOrderPdf(getBaseActivity(), order.getDocumentId(), Order.OrderPreviewType.REGULAR, null);
    }

    private void restoreOrder(final Order order) {
        final BaseActivity activity = getBaseActivity();

        AlertHelper.showPrompt(activity, -1, (dialog, which) -> {
            // The restore request runs only when the prompt calls back with which equal to 1.
            if (which == 1) {
                activity.setVisibleProgressBar(true);
                // The callback is told this is a restore, so the row is marked as not deleted
                // instead of removed.
                ApiManager.getInstanceService().orderRestore(new OrderRestoreRequest(order)).enqueue(new DeleteAndRestoreCallback(activity, true, order));
            }
        }, R.string.restore_order, getString(R.string.restore_order_message));
    }

    private void deleteOrders(final Order... orders) {
        final BaseActivity activity = getBaseActivity();

        AlertHelper.showPrompt(activity, -1, (dialog, which) -> {
            if (which == 1) {
                // All selected orders go to the server in one request as a list of document ids.
                ArrayList<Integer> ids = new ArrayList<>();
                for (Order order : orders) {
                    ids.add(order.getDocumentId());
                }

                activity.setVisibleProgressBar(true);
                ApiManager.getInstanceService().orderDelete(new OrderDeleteRequest(ids)).enqueue(new DeleteAndRestoreCallback(activity, false, orders));
            }
        }, -1, getResources().getQuantityString(R.plurals.delete_order_message, orders.length));
    }

    private void editQuickNote(final Order order) {
        final BaseActivity activity = getBaseActivity();
        View view = getLayoutInflater().inflate(R.layout.dialog_view_with_edit_text, null, false);
        final EditText editText = view.findViewById(R.id.edit_text);
        editText.setText(order.getQuickNote());
        // Limits input to QUICK_NOTE_MAX_LENGTH characters while typing.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OrdersFragment.QUICK_NOTE_MAX_LENGTH)});

        final AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.quick_note)
                .setCancelable(false)
                .setView(view)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancelButton, null)
                .create();

        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // The dialog stays open, and cannot be cancelled, until the server accepts the note; a
            // failed request leaves it open for another try.
            positiveButton.setOnClickListener(view1 -> {
                String quickNote = editText.getText().toString();
                OrderUpdateFieldRequest request = new OrderUpdateFieldRequest(order).setQuickNote(quickNote);

                activity.setVisibleProgressBar(true);
                ApiManager.getInstanceService().orderUpdateField(request).enqueue(new OrderUpdateFieldCallback(activity, request) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        super.onSuccess(call, response);
                        // Runs after the base callback has stored the note on the order and
                        // refreshed the list.
                        dialog.dismiss();
                    }
                });
            });
        });

        dialog.show();
    }

    private boolean includeDeleted() {
        // When deleted orders are part of the current filters, deleted rows stay visible and are
        // only marked.
        return mFilters.includeDeleted();
    }
    // End of Order Operations Methods


    // ProjectSubFragment implementation
    @Override
    public void loadToUI(Project selectedProject) {
        // The selected project is not used here; applyFilters reuses the project id set in
        // onActivityCreated.
        applyFilters();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_orders);
    }
    // End of the ProjectSubFragment implementation

    // Order Service
    private void createNewOrder(final Order newOrder) {
        setVisibleProgressBar(true);

        ApiManager.getInstanceService().orderCreate(new OrderCreateRequest(newOrder)).enqueue(new ShowErrorCallback<OrderCreateResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(Call<OrderCreateResponse> call, Response<OrderCreateResponse> response) {
                // The server's new document id is copied into the local order before the order
                // screen opens with the new-order flag.
                newOrder.setDocumentId(response.body().getDocumentId());
                openNewOrder(newOrder);
            }
        });
    }

    private void copySelectedOrder(Order.FormType type) {
        final BaseActivity activity = getBaseActivity();
        activity.setVisibleProgressBar(true);
        // The request takes the document id now, so clearing mSelectedOrder right after enqueueing
        // does not change it.
        ApiManager.getInstanceService().orderCopy(new OrderCopyRequest(mSelectedOrder.getDocumentId(), type)).enqueue(new ShowErrorCallback<OrderCopyResponse>(activity) {
            @Override
            public void onSuccess(Call<OrderCopyResponse> call, Response<OrderCopyResponse> response) {
                activity.setVisibleProgressBar(false);
                // A copy is a new row on the server, so the whole list is reloaded instead of
                // patched.
                OrdersFragment.this.applyFilters();
            }
        });

        // Cleared at once so the next bottom-sheet action creates a new order unless copyOrder
        // sets it again.
        mSelectedOrder = null;
    }

    // Override Fragment
    @Override
    public void onPause() {
        super.onPause();
        // Makes the next onResume reload the list, unless a cancelled filter result clears the
        // flag first.
        mShouldBeUpdated = true;
    }

    private boolean isOrdersActivity() {
        return getBaseActivity() instanceof OrdersActivity;
    }

    private boolean isProjectActivity() {
        return getBaseActivity() instanceof ProjectDetailActivity;
    }

    /**
     * Handles both delete and restore responses, changing the adapter only after the server
     * succeeds.
     */
    private class DeleteAndRestoreCallback extends ShowErrorCallback<BaseResponse> {

        private final Order[] orders;
        private final boolean isRestoreTask;

        public DeleteAndRestoreCallback(BaseActivity activity, boolean isRestoreTask, Order... orders) {
            super(activity);
            this.orders = orders;
            this.isRestoreTask = isRestoreTask;
        }

        @Override
        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
            OrdersFragment.this.setVisibleProgressBar(false);
            // Does nothing when no list has loaded yet.
            if (mAdapter != null) {
                if (isRestoreTask || includeDeleted()) {
                    // Restored rows are marked not deleted; deleted rows are marked deleted when
                    // the filters include deleted orders, and otherwise they are removed from the
                    // list.
                    mAdapter.checkAsDeleted(orders, !isRestoreTask);
                } else {
                    mAdapter.removeOrders(orders);
                }
            }
        }
    }

    /**
     * Copies the changed fields from the request onto its order after success, so the row updates
     * without a reload.
     */
    private class OrderUpdateFieldCallback extends ShowErrorCallback<BaseResponse> {

        private final OrderUpdateFieldRequest request;

        public OrderUpdateFieldCallback(BaseActivity activity, OrderUpdateFieldRequest request) {
            super(activity);
            this.request = request;
        }

        @Override
        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
            OrdersFragment.this.setVisibleProgressBar(false);
            Order order = request.getOrder();

            // Only the fields set on the request are written back, so a status change leaves the
            // quick note as it was and the reverse.
            if (request.shouldSetQuickNote()) {
                order.setQuickNote(request.getQuickNote());
            }

            if (request.shouldSetStatus()) {
                ListItem status = request.getStatus();
                order.setOrderStatus(status.getName());
                // The status id comes as a string and is stored on the order as an int.
                order.setOrderStatusId(Integer.parseInt(status.getID()));
            }

            mAdapter.notifyDataSetChanged();
        }
    }
}
