/*
 * Shows and edits the general fields of the host activity's selected order: client, contact,
 * project, file folder, date, job number, status and quick note. Each picker button starts an
 * activity for a result, and onActivityResult writes the returned choice into the views, keeping
 * each id in the text view's tag beside its visible name. saveFields later copies those views,
 * their tags and mCurrentDate back into the order, so the views act as the working copy between
 * loading and saving. onAttach has to set the callback before onActivityCreated prepares the
 * status list and loads the order through initUI.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderDetailGeneralBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientContactsSearchActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListenerImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDetailGeneralFragment extends FragmentNavigationItemImpl<Order> {

    /**
     * Created in onCreateView; every view access goes through it, so methods that touch views only
     * work after inflation.
     */
    private FragmentOrderDetailGeneralBinding binding;

    /**
     * Host activity cast in onAttach; only saveFields checks it for null, while the other handlers
     * call it directly and rely on the cast having succeeded.
     */
    private OrderDetailListener mCallback;
    /**
     * Date shown on the date button; set only by setDateUI, which never leaves it null, and
     * written to the order by saveFields.
     */
    private Date mCurrentDate;
    /**
     * Serializable status-picker state sent to SearchListActivity and replaced by the copy that
     * activity returns.
     */
    private SelectionListManager mSelectionManager;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_general);
    }

    @Override
    public void saveFields() {
        // The contact name is not copied here because the orderName text listener already writes
        // it into both attention fields as it is typed.
        if (mCallback != null) {
            Order order = mCallback.getSelectedOrder();

            order.setClientCompany(binding.clientTxt.getText().toString());
            order.setClientId((Integer) binding.clientTxt.getTag());

            order.setProjectId((Integer)binding.projectTxt.getTag());
            order.setProjectName(binding.projectTxt.getText().toString());

            order.setPCFolderName(binding.fileFolderTxt.getText().toString());
            order.setPCFolderId((Integer) binding.fileFolderTxt.getTag());

            order.setOrderDate(mCurrentDate);
            order.setJobNumber(binding.jobTxt.getText().toString());
            order.setOrderStatus(binding.statusButton.getText().toString());
            order.setOrderStatusId((Integer) binding.statusButton.getTag());
            order.setQuickNote(binding.quickTxt.getText().toString());
        }
        super.saveFields();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are attached here, before onActivityCreated loads the order into these views.
        binding = FragmentOrderDetailGeneralBinding.inflate(inflater);
        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSelectionManager = new SelectionListManager();
        // The status list must be recovered before the order is shown, because loadToUI looks the
        // order's status id up in this list to preselect it.
        SelectionListManager.recoverOrderStatusList(getContext());
        initUI(mCallback.getSelectedOrder());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement OrderDetailListener the exception is swallowed and
            // mCallback stays null.
            mCallback = (OrderDetailListener)context;
        } catch (ClassCastException cce) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case Global.ACTIVITY_SEARCH_LIST:          //Order Status Selection
                    // The selected index is read through static accessors and bounds-checked; with
                    // four statuses, an index of 4 or -1 leaves the status button as it was.
                    mSelectionManager = (SelectionListManager)data.getSerializableExtra("PRODUCT_LIST_MANAGER");
                    int selection = SelectionListManager.getSelectedOrderType();
                    if (selection >= 0
                            && selection < SelectionListManager.getOrderStatusList().size()) {
                        ListItem item = SelectionListManager.getOrderStatusList().get(selection);
                        // List ids are strings, so the id is parsed to an int for the button tag
                        // that saveFields reads back.
                        setOrderStatusText(item.getName(), Integer.parseInt(item.getID()));
                    }

                    checkIfChanged();
                    break;
                case Global.ACTIVITY_CLIENT_SEARCH: //Client selection
                    ClientAddressItem exhibitor = null;
                    if (data != null) exhibitor = (ClientAddressItem)data.getSerializableExtra("CLIENT_NAME");

                    // true makes the client-details reply offer to fill the order's addresses,
                    // unlike the silent refresh in loadToUI.
                    if (exhibitor != null) requestClientInfo(exhibitor, true);
                    break;
                case Global.ACTIVITY_SELECT_PROJECT:   //Project Selection
                    Order order = mCallback.getSelectedOrder();
                    Project project = (Project)data.getSerializableExtra("Project");
                    // The project goes onto the order at once, not only into the view.
                    order.setProject(project);
                    setProjectInfo(project.getProjectName(), project.getId());
                    break;
                case 105:   //File Folder
                    // A missing CURRENT_FOLDER extra gives 0, the same id onFolderClearClick uses
                    // for no folder.
                    setFileFolderInfo(data.getStringExtra("FOLDER_NAME"), data.getIntExtra("CURRENT_FOLDER", 0));
                    break;
                case 180: //Contact selection
                    Contact contact = null;
                    if (data != null) contact = (Contact)data.getSerializableExtra("CONTACT_ID");

                    // A null contact empties the bill-to and ship-to email, phone and fax instead
                    // of keeping the previous contact's values.
                    updateBTSTData(contact);

                    // Setting this text fires the orderName listener, which copies the name into
                    // both attention fields.
                    binding.orderName.setText((contact == null)?"": contact.fullName);
                    break;
            }
        }
    }

    public void onToDateClick() {
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                // The picker starts from the order's stored date, which changes only in
                // saveFields, so reopening it before a save shows the stored date rather than
                // mCurrentDate.
                return mCallback.getSelectedOrder().getOrderDate();
            }

            @Override
            public void onDateSet(Date date) {
                setDateUI(date);
                checkIfChanged();
            }
        }).show(getFragmentManager());
    }

    //region: Functionality Methods

    private void setDateUI(Date date) {
        // A null date becomes the current time, so an order without a date shows today and
        // saveFields then writes that date.
        if (date == null)
            date = new Date();

        mCurrentDate = date;
        // The pattern gives an abbreviated month, a day without a leading zero and a four-digit
        // year.
        binding.dateButton.setText(DateHelper.formatDate(date, "MMM d, yyyy"));
    }

    private void addListeners() {
        binding.dateButton.setOnClickListener(v -> onToDateClick());
        binding.statusButton.setOnClickListener(v -> onStatusClick());
        binding.clientClearBtn.setOnClickListener(v -> onClientClearClick());
        binding.projectClearBtn.setOnClickListener(v -> onProjectClearClick());
        binding.orderContactClear.setOnClickListener(v -> onContactClearClick());
        binding.projectSelectBtn.setOnClickListener(v -> onProjectSelectClick());
        binding.orderContactSelect.setOnClickListener(v -> onContactSelectClick());
        binding.clientSelectBtn.setOnClickListener(v -> onClientSelectClick());
        binding.fileFolderSelectBtn.setOnClickListener(v -> onFolderSelectClick());
        binding.fileFolderClearBtn.setOnClickListener(v -> onFolderClearClick());

        binding.orderName.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the flag is raised, as onClientClearClick does, the order keeps its
                // attention values and no change check runs.
                if (!mIgnoreChanges) {
                    Order order = mCallback.getSelectedOrder();
                    order.setStAttention(s.toString());
                    order.setBtAttention(s.toString());
                    checkIfChanged();
                }
            }
        });

        // These fields only trigger change checks; their values reach the order in saveFields.
        addCheckIfTextChangedListeners(List.of(binding.fileFolderTxt, binding.jobTxt,
                binding.clientTxt, binding.quickTxt, binding.projectTxt));
    }

    /**
     * Sends the current selection manager so the picker can show the current choice; the reply
     * arrives under Global.ACTIVITY_SEARCH_LIST.
     */
    void onStatusClick() {
        Intent intent = new Intent(getActivity(), SearchListActivity.class);
        intent.putExtra("key.type", 30);
        intent.putExtra("PRODUCT_LIST_MANAGER", mSelectionManager);
        intent.putExtra("key.clean", true);
        startActivityForResult(intent, Global.ACTIVITY_SEARCH_LIST);
    }

    void onClientClearClick() {
        Order order = mCallback.getSelectedOrder();
        // setClientInfo with id 0 below also clears the project and disables the contact and
        // project controls.
        order.setClient(null);
        setClientInfo("", 0);

        // The contact name is emptied with changes ignored, so the orderName listener neither
        // rewrites the attention fields nor runs a change check.
        mIgnoreChanges = true;
        onContactClearClick();
        mIgnoreChanges = false;
    }

    void onProjectClearClick() {
        Order order = mCallback.getSelectedOrder();
        order.setProject(null);
        // An id of 0 marks no project, both in the tag and on disabled-client states.
        setProjectInfo("", 0);
    }

    void onContactClearClick() {
        binding.orderName.setText("");
    }

    void onProjectSelectClick() {
        Intent intent = new Intent(getActivity(), ProjectsDashboardActivity.class);
        intent.putExtra("SELECTION_MODE", true);
        // Passes the client currently held in clientTxt, by tag id and visible name.
        intent.putExtra("CLIENT_ID", (Integer) binding.clientTxt.getTag());
        intent.putExtra("CLIENT_NAME", binding.clientTxt.getText().toString());
        startActivityForResult(intent, Global.ACTIVITY_SELECT_PROJECT);
    }

    void onContactSelectClick() {
        Intent intent = new Intent(getActivity(), ClientContactsSearchActivity.class);
        // The reply comes back under request code 180, handled in onActivityResult.
        intent.putExtra("CLIENT_NAME", new ClientAddressItem((Integer)binding.clientTxt.getTag()));
        startActivityForResult(intent, 180);
    }

    void onClientSelectClick() {
        Intent intent = new Intent(getActivity(), ClientsMainActivity.class);
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", true);
        startActivityForResult(intent, Global.ACTIVITY_CLIENT_SEARCH);
    }

    public void onFolderSelectClick() {
        Intent intent = new Intent(getActivity(), FileCenterListActivity.class);
        intent.putExtra("SEARCH_MODE", false);
        intent.putExtra("FILE_CENTER_SERVICE_TYPE", FileCenterListActivity.ServiceType.ADD_PRESENTATION);
        // The chosen folder comes back under request code 105.
        startActivityForResult(intent, 105);
    }

    public void onFolderClearClick() {
        setFileFolderInfo("", 0);
    }

    @Override
    public void loadToUI(Order order) {
        if (order != null) {
            this.binding.docTxt.setText(String.valueOf(order.getDocumentId()));

            // The tag is set before setClientInfo so that call sees an unchanged id and does not
            // clear the order's project while loading.
            binding.clientTxt.setTag(order.getClientId());
            ClientAddressItem client = new ClientAddressItem(order.getClientId());
            // false refreshes the client in the background without offering to overwrite
            // addresses.
            requestClientInfo(client, false);

            setClientInfo(order.getClientCompany(), order.getClientId());
            binding.orderName.setText(order.getContact());
            setProjectInfo(order.getProjectName(), order.getProjectId());
            setFileFolderInfo(order.getPCFolderName(), order.getPCFolderId());
            setDateUI(order.getOrderDate());
            binding.jobTxt.setText(order.getJobNumber());
            setOrderStatusText(order.getOrderStatus(), order.getOrderStatusId());
            binding.quickTxt.setText(order.getQuickNote());

            // Finds the list index holding the order's status id; with ids "3", "7", "9" and
            // status 7 the index is 1. If no id matches, the previous selection is kept.
            int orderStatusID = order.getOrderStatusId();

            ArrayList<ListItem> orderStatusList = SelectionListManager.getOrderStatusList();
            for (int i = 0; i < orderStatusList.size(); i++) {
                if (Integer.parseInt(orderStatusList.get(i).getID()) == orderStatusID) {
                    SelectionListManager.setSelectedOrderStatus(i);
                    break;
                }
            }
        }
    }

    /**
     * The id in the tag is what saveFields stores as the order status id.
     */
    private void setOrderStatusText(String statusName, int statusId) {
        this.binding.statusButton.setText(statusName);
        this.binding.statusButton.setTag(statusId);
    }

    private void requestClientContacts(ClientAddressItem item) {
        if (item != null) {
            // Requests the contact list for the client's id through a new ClientDetailsManager.
            new ClientDetailsManager(item).requestClientContactList(null, String.valueOf(item.getId()));
        }
    }

    private void requestClientInfo(ClientAddressItem clientItem, boolean populateAddress) {
        if (clientItem != null) {
            ClientDetailsManager detailManager = new ClientDetailsManager(clientItem);
            detailManager.requestClientDetails(new ServiceListenerImpl() {
                @Override
                protected void handleError(JSONServiceTask task) {}

                @Override
                public void onServiceExecuted(JSONServiceTask task) {
                    // A reply that comes after the screen was left is dropped.
                    if (!isAdded()) return;
                    Order order = mCallback.getSelectedOrder();
                    // The client returned by the service replaces the order's client, and
                    // setClientInfo below clears the project if this id differs from the one
                    // shown.
                    ClientAddressItem item = detailManager.getClient();
                    order.setClient(item);

                    requestClientContacts(item);
                    setClientInfo(item.getCompany(), item.getId());

                    if (populateAddress) {
                        // Supplier forms ask only when the order ships to the client and already
                        // has ship-to data; other forms ask when either bill-to or ship-to data
                        // exists; with nothing to overwrite the addresses are filled without
                        // asking.
                        boolean isSupplier = order.isSupplierFormType();
                        int titleResId = isSupplier
                                ? R.string.orders_ship_to_prompt : R.string.orders_bill_ship_to_prompt;

                        boolean hasData = isSupplier ? (order.isDropShipToClient() && order.hasShipToData())
                                : (order.hasBillToData() || order.hasShipToData());
                        if (hasData) {
                            AlertHelper.showPrompt(getActivity(), -1,
                                    (dialogInterface, i) -> {
                                        // Only choice index 1 fills the addresses; any other
                                        // choice keeps the existing ones.
                                        if (i == 1) {
                                            order.populateAddress();
                                        }
                                    }, -1, getString(titleResId));
                        } else {
                            order.populateAddress();
                        }
                    }
                }
            });
        }
    }

    private void setProjectInfo(String name, int projectID) {
        binding.projectTxt.setText(name);
        // The tag carries the project id that saveFields writes to the order.
        binding.projectTxt.setTag(projectID);
    }

    private void setContactName(String name, int contactID) {
        binding.projectTxt.setText(name);
        binding.projectTxt.setTag(contactID);
    }

    private void setClientInfo(String name, int clientID) {
        // If the client has changed, clear project data.
        Integer existingClientId = (Integer)binding.clientTxt.getTag();

        binding.clientTxt.setText(name);
        binding.clientTxt.setTag(clientID);

        // The Integer is unboxed, so values are compared; a tag of 12 replaced by 15, or a null
        // tag, clears the project.
        if (existingClientId == null || existingClientId != clientID) {
            onProjectClearClick();
        }

        // Enable contact and project controls only when a client is set.
        if (clientID == 0) {
            onProjectClearClick();

            binding.orderContactSelect.setEnabled(false);
            binding.projectSelectBtn.setEnabled(false);
            binding.projectClearBtn.setEnabled(false);
            binding.orderContactClear.setEnabled(false);
        } else {
            binding.orderContactSelect.setEnabled(true);
            binding.projectSelectBtn.setEnabled(true);
            binding.projectClearBtn.setEnabled(true);
            binding.orderContactClear.setEnabled(true);
        }
    }

    private void setFileFolderInfo(String folderName, int folderID) {
        binding.fileFolderTxt.setText(folderName);
        // The tag carries the folder id that saveFields writes to the order.
        binding.fileFolderTxt.setTag(folderID);
    }

    /**
     * The same contact details go to both bill-to and ship-to, then a change check runs.
     */
    private void updateBTSTData(Contact contact) {
        Order order = mCallback.getSelectedOrder();

        if (contact == null) {
            order.setBtEmail("");
            order.setBtPhone("");
            order.setBtFax("");

            order.setStEmail("");
            order.setStPhone("");
            order.setStFax("");
        } else {
            order.setBtEmail(contact.primaryEmail);
            order.setBtPhone(contact.phone);
            order.setBtFax(contact.fax);

            order.setStEmail(contact.primaryEmail);
            order.setStPhone(contact.phone);
            order.setStFax(contact.fax);
        }

        checkIfChanged();
    }

    //endregion Functionality Methods
}
