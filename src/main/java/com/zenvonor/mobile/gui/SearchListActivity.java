/*
 * Lets the user pick from a list and hands the pick back to the calling activity. onCreate reads
 * the intent and chooses one of two modes. With SearchParams, the list is fetched by type through
 * a fresh SelectionListManager, and the picked ListItems go back directly. Without them, the list
 * comes from SelectionListManager's lists, chosen by an integer type, and the picked positions are
 * written back into that manager before it is returned. Both modes fill the shared mItems, then
 * showItems builds the adapter and checks the current selection, and returnResult reads the
 * ListView's checked positions. A single-choice list returns on the first tap; a multiple-choice
 * one waits for Done.
 */
package com.zenvonor.mobile.gui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.OrderSuppliersListAdapter;
import com.zenvonor.mobile.databinding.SearchActivityListBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.suppliers.NewSupplierActivity;
import com.zenvonor.mobile.managers.CustomSupplierManager;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.SelectionListsService;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectDashboardResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Picks one or more items from a selection list and returns them to the caller.
 * <p>
 * Either "key.type" names one of SelectionListManager's lists (the choice is stored there and the
 * manager comes back in "PRODUCT_LIST_MANAGER"), or EXTRA_PARAMS names a server list by its type
 * (the choice comes back in "key.result": a ListItem, or a list of them when several may be
 * picked). Type 29 picks a text from the array "key.list_res". The "OMSuppliers" list also adds,
 * edits and deletes the account's custom suppliers. "key.clean" shows the clear-selection button.
 */
public class SearchListActivity extends BaseActivity implements OrderSuppliersListAdapter.OnOrderSupplierActionListener {
    /**
     * EXTRA_PARAMS carries a SearchParams in; EXTRA_RESULT carries the picked item or items out,
     * and in manager mode for ID_HARDCODED it also carries the current text in.
     */
    public static final String EXTRA_PARAMS = "key.params";
    public static final String EXTRA_RESULT = "key.result";
    private static final String EXTRA_TYPE = "key.type";
    private static final String EXTRA_MANAGER = "PRODUCT_LIST_MANAGER";
    private static final String SUPPLIERS = "OMSuppliers";
    /**
     * One request code serves both adding and editing a supplier, so onActivityResult treats both
     * results alike.
     */
    private static final int REQUEST_SUPPLIER = 1;

    /**
     * A server selection list to pick from, with what is selected now.
     */
    public static class SearchParams implements Serializable {
        /**
         * Any listType other than MULTIPLE gives a single-choice list.
         */
        public static final int SINGLE = 1;
        public static final int MULTIPLE = 2;

        private String title;
        /**
         * typeStr and responseTag go unchanged to loadSelectionList; a typeStr equal to SUPPLIERS
         * also turns on supplier add, edit and delete.
         */
        private String typeStr;
        private String responseTag;
        /**
         * Applied as the ListView's filter text once the list is shown; null or empty applies
         * none.
         */
        private String filter;
        /**
         * Matched against item names in loadServerList, so a selection can be checked by text as
         * well as by the IDs in selectedItems.
         */
        private String selectedText;
        /**
         * Starts empty so loadServerList can loop over it when no selection was set; its items are
         * matched to list rows by ID.
         */
        private ArrayList<ListItem> selectedItems = new ArrayList<>();
        private int listType = SINGLE;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public void setResponseTag(String responseTag) {
            this.responseTag = responseTag;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public void setSelectedText(String selectedText) {
            this.selectedText = selectedText;
        }

        public void setSelectedItems(ArrayList<ListItem> selectedItems) {
            this.selectedItems = selectedItems;
        }

        public void setListType(int listType) {
            this.listType = listType;
        }
    }

    private SearchActivityListBinding binding;
    /**
     * Taken from the intent when the caller passed one, else the shared instance; in manager mode
     * this is the object stored into and handed back by returnResult.
     */
    private SelectionListManager mManager;
    private SearchParams mParams;
    /**
     * The manager list type from "key.type", -1 when absent; it drives loading only when no
     * SearchParams were given.
     */
    private int mType;
    /**
     * Backs every adapter showItems builds; server loads clear it before refilling, while manager
     * loads only append, since they run once from onCreate.
     */
    private final List<ListItem> mItems = new ArrayList<>();
    /**
     * Decides the choice mode, the row layout, whether a tap returns at once and whether Done is
     * shown.
     */
    private boolean mMultiple;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout root is expected as the first child of content_frame; binding to any other
        // view would not find list, add and btnSearchClearSelection.
        binding = SearchActivityListBinding.bind(((ViewGroup) findViewById(R.id.content_frame)).getChildAt(0));
        mParams = (SearchParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        mType = getIntent().getIntExtra(EXTRA_TYPE, -1);
        mManager = (SelectionListManager) getIntent().getSerializableExtra(EXTRA_MANAGER);
        if (mManager == null) {
            mManager = SelectionListManager.getInstance();
        }
        // isSuppliers reads mParams, which is set just above, so this line must stay after it.
        binding.add.setVisibility(isSuppliers() ? View.VISIBLE : View.GONE);
        binding.add.setOnClickListener(v -> startActivityForResult(new Intent(this, NewSupplierActivity.class), REQUEST_SUPPLIER));
        binding.btnSearchClearSelection.setVisibility(getIntent().getBooleanExtra("key.clean", false) ? View.VISIBLE : View.GONE);
        // Clearing the choices before returnResult makes it read no positions: manager mode then
        // stores -1 or an empty list, and server mode returns null or an empty list.
        binding.btnSearchClearSelection.setOnClickListener(v -> {
            binding.list.clearChoices();
            returnResult();
        });
        // ListView marks the tapped row before calling this listener, so returnResult sees the new
        // choice in single mode; in multiple mode taps only toggle rows until Done.
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            if (!mMultiple) {
                returnResult();
            }
        });
        // SearchParams take precedence: when present, the list is loaded from the server even if
        // "key.type" was also given.
        if (mParams != null) {
            mMultiple = mParams.listType == SearchParams.MULTIPLE;
            setActionBarTitleText(mParams.title);
            loadServerList(false);
        } else {
            int titleRes = getIntent().getIntExtra("key.title_res", 0);
            if (titleRes != 0) {
                setActionBarTitleText(getString(titleRes));
            }
            // Example: a type accepted by isMultiple with no "key.listType" gives 0, which differs
            // from SINGLE, so the list is multiple; passing SINGLE (1) forces one choice. Types
            // outside isMultiple are always single.
            mMultiple = isMultiple(mType) && getIntent().getIntExtra("key.listType", 0) != SearchParams.SINGLE;
            loadManagerList();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.search_activity_list;
    }

    /**
     * These six types keep their selection as a list of positions, and selectedPositions and
     * storeSelection treat the same six as lists.
     */
    private static boolean isMultiple(int type) {
        return type == SelectionListManager.ID_ACCOUNT_REPS || type == SelectionListManager.ID_GROUPS
                || type == SelectionListManager.ID_STATUS_MULTICHOICE || type == SelectionListManager.ID_SPEAKERS
                || type == SelectionListManager.ID_TRACKS || type == SelectionListManager.ID_CUSTOM_FIELDS;
    }

    private boolean isSuppliers() {
        return mParams != null && SUPPLIERS.equals(mParams.typeStr);
    }

    /**
     * The server list, from the cache unless refresh asks for it again.
     */
    private void loadServerList(boolean refresh) {
        setVisibleProgressBar(true);
        // A fresh manager holds the fetched list, so mManager and the selections stored in it are
        // left untouched in this mode.
        SelectionListManager lists = new SelectionListManager();
        lists.loadSelectionList(this, new ServiceListener.EmptyServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask task) {
                setVisibleProgressBar(false);
                // Clearing first lets a reload after an add, edit or delete replace the rows
                // instead of appending a second copy.
                mItems.clear();
                ArrayList<Integer> checked = new ArrayList<>();
                for (ListItem item : lists.getSelectionList()) {
                    for (ListItem selected : mParams.selectedItems) {
                        // mItems.size() before the add is the index this item is about to take.
                        // Example: if the third item's ID equals a selected item's ID, 2 is
                        // recorded. An item matching both by ID and by name is recorded twice,
                        // which only checks the same row twice.
                        if (selected != null && item.getID() != null && item.getID().equals(selected.getID())) {
                            checked.add(mItems.size());
                        }
                    }
                    if (item.getName() != null && item.getName().equals(mParams.selectedText)) {
                        checked.add(mItems.size());
                    }
                    mItems.add(item);
                }
                showItems(checked, mParams.filter);
            }

            @Override
            public void onServiceError(JSONServiceTask task, String message) {
                SearchListActivity.this.onServiceError(task, message);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask task) {
                SearchListActivity.this.onServiceConnectionError(task);
            }
        }, mParams.typeStr, mParams.responseTag, refresh);
    }

    @Override
    public void onOrderSupplierEdit(ListItem supplier) {
        // The supplier's integer ID opens the form for editing; its result returns through
        // onActivityResult, just as an add does.
        startActivityForResult(new Intent(this, NewSupplierActivity.class)
                .putExtra(NewSupplierActivity.EXTRA_ID, supplier.getIntID()), REQUEST_SUPPLIER);
    }

    @Override
    public void onOrderSupplierDelete(ListItem supplier) {
        // On success the list is fetched again with refresh, so the deleted supplier drops out;
        // failures are handled by ShowErrorCallback.
        CustomSupplierManager.delete(this, supplier.getIntID(), new ShowErrorCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                loadServerList(true);
            }
        });
    }

    /**
     * A saved custom supplier becomes the selection of the list loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUPPLIER && resultCode == RESULT_OK) {
            // The previous choice is replaced, so after the reload only the saved supplier is
            // checked, matched by the ID of the returned ListItem.
            mParams.selectedItems.clear();
            mParams.selectedItems.add((ListItem) data.getSerializableExtra(EXTRA_RESULT));
            loadServerList(true);
        }
    }

    /**
     * The manager's list for the type, with what is selected now; a list not loaded yet is asked
     * for first.
     */
    private void loadManagerList() {
        if (mType == SelectionListManager.ID_HARDCODED) {
            String current = String.valueOf(getIntent().getCharSequenceExtra(EXTRA_RESULT));
            String[] values = getResources().getStringArray(getIntent().getIntExtra("key.list_res", 0));
            ArrayList<Integer> checked = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                // Each entry gets its array index as its ID, and rows keep array order, so a
                // checked position is also the array index.
                mItems.add(new ListItem(String.valueOf(i), values[i]));
                if (values[i].equals(current)) {
                    checked.add(i);
                }
            }
            showItems(checked, null);
            return;
        }
        // Projects arrive later through getProjectsCallback, which fills mItems and shows them;
        // nothing is shown here.
        if (mType == SelectionListManager.ID_PROJECT) {
            SelectionListManager.getProjectsList(this, SelectionListManager.mClientID);
            return;
        }
        List<? extends ListItem> list = managerList(mType);
        String listKey = serverListKey(mType);
        // An empty list is fetched only when serverListKey has a request for the type. Types
        // without a key show whatever the manager returns, which may be nothing.
        if (list.isEmpty() && listKey != null) {
            setVisibleProgressBar(true);
            // The service gets mManager and the key; on completion managerList is read again,
            // since the list read before the call was empty.
            new SelectionListsService(mManager, new ServiceListener.EmptyServiceListener() {
                @Override
                public void onServiceExecuted(JSONServiceTask task) {
                    setVisibleProgressBar(false);
                    mItems.addAll(managerList(mType));
                    showItems(selectedPositions(mType), null);
                }

                @Override
                public void onServiceConnectionError(JSONServiceTask task) {
                    SearchListActivity.this.onServiceConnectionError(task);
                }
            }, listKey).execute();
        } else {
            mItems.addAll(list);
            showItems(selectedPositions(mType), null);
        }
    }

    /**
     * Handed to SelectionListManager.getProjectsList: the client's projects become the list.
     */
    public AppCallback<ProjectDashboardResponse> getProjectsCallback() {
        return new AppCallback<ProjectDashboardResponse>(this) {
            @Override
            public void onSuccess(Call<ProjectDashboardResponse> call, Response<ProjectDashboardResponse> response) {
                ArrayList<ListItem> projects = new ArrayList<>();
                for (Project project : response.body().getMatches()) {
                    // Each project becomes a ListItem whose ID is the project ID as text.
                    projects.add(new ListItem(String.valueOf(project.getId()), project.getProjectName()));
                }
                // Stored in the manager so that managerList(ID_PROJECT) returns these projects
                // later.
                SelectionListManager.setTaskProjectList(projects);
                mItems.addAll(projects);
                showItems(selectedPositions(mType), null);
            }
        };
    }

    private List<? extends ListItem> managerList(int type) {
        // An unknown type gives an empty list, so the picker shows no rows instead of failing.
        // ID_HARDCODED is handled earlier in loadManagerList and never reaches here.
        switch (type) {
            case SelectionListManager.ID_INDUSTRIES: return SelectionListManager.getIndustriesList();
            case SelectionListManager.ID_TAX_RATES: return SelectionListManager.getTaxRatesList();
            case SelectionListManager.ID_SHIPPING_CARRIERS: return SelectionListManager.getShipCarriersList();
            case SelectionListManager.ID_SOURCES: return SelectionListManager.getSourcesList();
            case SelectionListManager.ID_STATUS:
            case SelectionListManager.ID_STATUS_MULTICHOICE: return SelectionListManager.getStatusList(this);
            case SelectionListManager.ID_ACCOUNT_REPS: return SelectionListManager.getAccountRepList();
            case SelectionListManager.ID_GROUPS: return SelectionListManager.getGroupsList();
            case SelectionListManager.ID_PAY_TERMS: return SelectionListManager.getPayTermsList();
            case SelectionListManager.ID_PRIORITY: return SelectionListManager.getPrioritiesList(this);
            case SelectionListManager.ID_JOB_ROLES: return SelectionListManager.getJobRolesList();
            case SelectionListManager.ID_ACCOUNT_USERS: return SelectionListManager.getAccountUsersList();
            case SelectionListManager.ID_OFFICES: return SelectionListManager.getOfficesList();
            case SelectionListManager.ID_SPEAKERS: return SelectionListManager.getEducationSpeakersList();
            case SelectionListManager.ID_TRACKS: return SelectionListManager.getEducationTracksList();
            case SelectionListManager.ID_CUSTOM_FIELDS: return SelectionListManager.getExhibitorCustomFieldsList();
            case SelectionListManager.ID_SPECIAL_TYPES: return SelectionListManager.getSpecialTypesList();
            case SelectionListManager.ID_PRESENTATION_STATUS: return SelectionListManager.getPresentationStatusList();
            case SelectionListManager.ID_ORDER_STATUS: return SelectionListManager.getOrderStatusList();
            case SelectionListManager.ID_PREFERENCE_GROUPS: return SelectionListManager.getPrefGroupLabels();
            case SelectionListManager.ID_PROJECT: return SelectionListManager.getTaskProjectList();
            case SelectionListManager.ID_CHAT_GROUPS: return SelectionListManager.getChatGroups();
            default: return new ArrayList<>();
        }
    }

    /**
     * The key of the SelectionList request that fills the type's list.
     */
    private static String serverListKey(int type) {
        // A type missing here has no request, so loadManagerList never fetches it, even when its
        // list is empty.
        switch (type) {
            case SelectionListManager.ID_INDUSTRIES: return "CRMIndustries";
            case SelectionListManager.ID_TAX_RATES: return "TaxRates";
            case SelectionListManager.ID_SHIPPING_CARRIERS: return "CRMShipCarriers";
            case SelectionListManager.ID_SOURCES: return "CRMSources";
            case SelectionListManager.ID_ACCOUNT_REPS: return "AcctReps";
            case SelectionListManager.ID_GROUPS: return "CRMGroups";
            case SelectionListManager.ID_PAY_TERMS: return "PayTerms";
            case SelectionListManager.ID_JOB_ROLES: return "CRMJobRoles";
            case SelectionListManager.ID_ACCOUNT_USERS: return "AcctUsers";
            case SelectionListManager.ID_SPECIAL_TYPES: return "SpecialTypes";
            case SelectionListManager.ID_PRESENTATION_STATUS: return "PresStatuses";
            case SelectionListManager.ID_ORDER_STATUS: return "OMOrderStatusTypes";
            case SelectionListManager.ID_PREFERENCE_GROUPS: return "PrefGroupLabels";
            default: return null;
        }
    }

    private ArrayList<Integer> selectedPositions(int type) {
        ArrayList<Integer> positions = new ArrayList<>();
        // List types return new lists, so later changes to the result leave the manager's own
        // lists alone. Single types give one position, which showItems skips when it is -1. Types
        // not listed give an empty list.
        switch (type) {
            case SelectionListManager.ID_ACCOUNT_REPS: return new ArrayList<>(SelectionListManager.getSelectedAccountReps());
            case SelectionListManager.ID_GROUPS: return new ArrayList<>(SelectionListManager.getSelectedGroups());
            case SelectionListManager.ID_STATUS_MULTICHOICE: return new ArrayList<>(SelectionListManager.getSelectedStatusMultiOption());
            case SelectionListManager.ID_SPEAKERS: return copy(SelectionListManager.getSelectedEducationSpeakers());
            case SelectionListManager.ID_TRACKS: return copy(SelectionListManager.getSelectedEducationTracks());
            case SelectionListManager.ID_CUSTOM_FIELDS: return copy(SelectionListManager.getSelectedExhibitorCustomFields());
            case SelectionListManager.ID_PREFERENCE_GROUPS: return new ArrayList<>(mManager.getSelectedPrefGroups());
            case SelectionListManager.ID_INDUSTRIES: positions.add(SelectionListManager.getSelectedIndustry()); break;
            case SelectionListManager.ID_TAX_RATES: positions.add(SelectionListManager.getSelectedTaxRate()); break;
            case SelectionListManager.ID_SHIPPING_CARRIERS: positions.add(SelectionListManager.getSelectedCarrier()); break;
            case SelectionListManager.ID_SOURCES: positions.add(SelectionListManager.getSelectedSource()); break;
            case SelectionListManager.ID_STATUS: positions.add(SelectionListManager.getSelectedStatus()); break;
            case SelectionListManager.ID_PAY_TERMS: positions.add(SelectionListManager.getSelectedPayTerms()); break;
            case SelectionListManager.ID_PRIORITY: positions.add(SelectionListManager.getSelectedPriority()); break;
            case SelectionListManager.ID_JOB_ROLES: positions.add(SelectionListManager.getSelectedJobRole()); break;
            case SelectionListManager.ID_ACCOUNT_USERS: positions.add(SelectionListManager.getSelectedAccountUser()); break;
            case SelectionListManager.ID_OFFICES: positions.add(SelectionListManager.getSelectedOffice()); break;
            case SelectionListManager.ID_SPECIAL_TYPES: positions.add(mManager.getSelectedSpecialType()); break;
            case SelectionListManager.ID_PRESENTATION_STATUS: positions.add(SelectionListManager.getSelectedPresentationStatus()); break;
            case SelectionListManager.ID_ORDER_STATUS: positions.add(SelectionListManager.getSelectedOrderType()); break;
            case SelectionListManager.ID_PROJECT: positions.add(SelectionListManager.getSelectedProject()); break;
            case SelectionListManager.ID_CHAT_GROUPS: positions.add(SelectionListManager.getSelectedChatGroup()); break;
        }
        return positions;
    }

    private static ArrayList<Integer> copy(ArrayList<Integer> list) {
        // Turns null into an empty list, so showItems can loop without a null check on the three
        // getters this wraps.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Stores the chosen positions as the type's selection; a single list keeps -1 for none.
     */
    private void storeSelection(int type, ArrayList<Integer> positions) {
        // Example: positions [1] gives 1, and [] gives -1, the value stored for no choice. Single
        // types keep only the first position; list types store the whole list in ascending order.
        int first = positions.isEmpty() ? -1 : positions.get(0);
        switch (type) {
            case SelectionListManager.ID_ACCOUNT_REPS: mManager.setSelectedAccountReps(positions); break;
            case SelectionListManager.ID_GROUPS: mManager.setSelectedGroups(positions); break;
            case SelectionListManager.ID_STATUS_MULTICHOICE: SelectionListManager.setSelectedStatusMultiOption(positions); break;
            case SelectionListManager.ID_SPEAKERS: SelectionListManager.setSelectedEducationSpeakers(positions); break;
            case SelectionListManager.ID_TRACKS: SelectionListManager.setSelectedEducationTracks(positions); break;
            case SelectionListManager.ID_CUSTOM_FIELDS: SelectionListManager.setSelectedExhibitorCustomFields(positions); break;
            case SelectionListManager.ID_PREFERENCE_GROUPS: mManager.setSelectedPreference(positions); break;
            case SelectionListManager.ID_INDUSTRIES: SelectionListManager.setSelectedIndustry(first); break;
            case SelectionListManager.ID_TAX_RATES: SelectionListManager.setSelectedTaxRate(first); break;
            case SelectionListManager.ID_SHIPPING_CARRIERS: SelectionListManager.setSelectedCarrier(first); break;
            case SelectionListManager.ID_SOURCES: SelectionListManager.setSelectedSource(first); break;
            case SelectionListManager.ID_STATUS: SelectionListManager.setSelectedStatus(first); break;
            case SelectionListManager.ID_PAY_TERMS: SelectionListManager.setSelectedPayTerms(first); break;
            case SelectionListManager.ID_PRIORITY: SelectionListManager.setSelectedPriority(first); break;
            case SelectionListManager.ID_JOB_ROLES: SelectionListManager.setSelectedJobRole(first); break;
            case SelectionListManager.ID_ACCOUNT_USERS: SelectionListManager.setSelectedAccountUser(first); break;
            case SelectionListManager.ID_OFFICES: SelectionListManager.setSelectedOffice(first); break;
            case SelectionListManager.ID_SPECIAL_TYPES: mManager.setSelectedSpecialType(first); break;
            case SelectionListManager.ID_PRESENTATION_STATUS: SelectionListManager.setSelectedPresentationStatus(first); break;
            // ID_HARDCODED is stored here although selectedPositions reads none back;
            // loadManagerList finds the current value by its text instead.
            case SelectionListManager.ID_HARDCODED: SelectionListManager.setSelectedHardcodedOption(first); break;
            case SelectionListManager.ID_ORDER_STATUS: SelectionListManager.setSelectedOrderStatus(first); break;
            case SelectionListManager.ID_PROJECT: SelectionListManager.setSelectedProject(first); break;
            case SelectionListManager.ID_CHAT_GROUPS: SelectionListManager.setSelectedChatGroup(first); break;
        }
    }

    private void showItems(List<Integer> checked, String filter) {
        // Suppliers get their own adapter, which calls back into onOrderSupplierEdit and
        // onOrderSupplierDelete; other lists show each item in a single- or multiple-choice row.
        android.widget.ListAdapter adapter = isSuppliers() ? new OrderSuppliersListAdapter(this, mItems, this)
                : new ArrayAdapter<>(this, mMultiple ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, mItems);
        // The choice mode is set before the adapter, and the checks are made after it, because
        // setting an adapter clears the ListView's checked states.
        binding.list.setChoiceMode(mMultiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        binding.list.setAdapter(adapter);
        for (int position : checked) {
            // Out-of-range positions are skipped, such as -1 for no choice or a stored index
            // beyond a list that has since shrunk. In single-choice mode each setItemChecked
            // unchecks the previous row, so the last valid position wins.
            if (position >= 0 && position < mItems.size()) {
                binding.list.setItemChecked(position, true);
            }
        }
        // ArrayAdapter is Filterable, so the filter text narrows the rows shown.
        if (!Util.isEmptyOrNull(filter)) {
            binding.list.setFilterText(filter);
        }
    }

    private ArrayList<Integer> checkedPositions() {
        ArrayList<Integer> positions = new ArrayList<>();
        // ListView keeps check states in both single and multiple choice mode. Keys are positions
        // in ascending order, and only true values count, because rows unchecked again may stay in
        // the array as false.
        SparseBooleanArray checked = binding.list.getCheckedItemPositions();
        for (int i = 0; checked != null && i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                positions.add(checked.keyAt(i));
            }
        }
        return positions;
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Single lists return on a tap, so only multiple lists need an explicit Done; mMultiple
        // was already set in onCreate.
        if (mMultiple) {
            menu.add(0, R.id.done, 0, R.string.done).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.done) {
            returnResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void returnResult() {
        // In server mode the positions are turned into the adapter's ListItem objects; in manager
        // mode they are stored as they are.
        ArrayList<Integer> positions = checkedPositions();
        Intent data = new Intent();
        if (mParams != null) {
            ArrayList<ListItem> chosen = new ArrayList<>();
            for (int position : positions) {
                chosen.add((ListItem) binding.list.getItemAtPosition(position));
            }
            if (mMultiple) {
                data.putExtra(EXTRA_RESULT, chosen);
            } else {
                // With one choice the extra is a single ListItem, or null after a clear, so
                // callers must read it by the list type they asked for.
                data.putExtra(EXTRA_RESULT, chosen.isEmpty() ? null : chosen.get(0));
            }
        } else {
            // The choice is stored before the manager is put into the result, and the type goes
            // along, so the caller knows which selection changed.
            storeSelection(mType, positions);
            data.putExtra(EXTRA_TYPE, mType);
            data.putExtra(EXTRA_MANAGER, mManager);
            if (mType == SelectionListManager.ID_HARDCODED) {
                // The chosen entry's text and the array resource go back, so the caller can use
                // the text without asking the manager.
                data.putExtra(EXTRA_RESULT, positions.isEmpty() ? null : mItems.get(positions.get(0)).getName());
                data.putExtra("key.list_res", getIntent().getIntExtra("key.list_res", 0));
            }
        }
        // RESULT_OK is set even for an empty choice, so a cleared selection is told apart from
        // backing out.
        setResult(RESULT_OK, data);
        finish();
    }
}
