/*
 * Edits the order list filters on one screen and hands them back to the caller. onCreate reads the
 * filters and a SelectionListManager from the intent, creates new ones when they are missing,
 * wires the listeners and then copies the filter values into the views. Dates, document type,
 * status and export status are written to mFilters as soon as the user picks them. Text fields and
 * checkboxes are copied only by saveFields when Apply is chosen. Status names come from a static
 * list on SelectionListManager that the status dialog requests from the service when that list is
 * still empty.
 */
package com.zenvonor.mobile.gui.activities.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityOrderFilterBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.OrderFilters;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.util.ArrayList;
import java.util.Date;

/**
 * Edits a copy of the order list filters. Apply returns them with RESULT_OK under EXTRA_FILTERS;
 * back returns RESULT_CANCELED and the list keeps its filters.
 */
public class OrderFilterActivity extends BaseActivity {

    /**
     * Intent key for the SelectionListManager used to request the status list from the service.
     */
    public static final String EXTRA_MANAGER = "EXTRA_MANAGER";
    /**
     * Serves as both the key for the incoming filters and the key for the result intent on Apply.
     */
    public static final String EXTRA_FILTERS = "EXTRA_FILTERS";

    /**
     * Export status values of the filter, in the order of R.array.order_filter_export_status;
     * -1 means any.
     */
    private static final int[] EXPORT_STATUS_VALUES = {-1, 0, 1};

    private ActivityOrderFilterBinding binding;
    private SelectionListManager mSelectionManager;
    /**
     * The object every listener writes into, and the one returned on Apply.
     */
    private OrderFilters mFilters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.order_filter_title));

        // Missing extras are replaced by new instances, so the rest of the class uses both fields
        // without null checks.
        mSelectionManager = (SelectionListManager) getIntent().getSerializableExtra(EXTRA_MANAGER);
        if (mSelectionManager == null) {
            mSelectionManager = new SelectionListManager();
        }
        mFilters = (OrderFilters) getIntent().getSerializableExtra(EXTRA_FILTERS);
        if (mFilters == null) {
            mFilters = new OrderFilters();
        }

        addListeners();
        loadToUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply) {
            // Must run before the result intent is built, because text and checkbox values live
            // only in the views until this point; without it, those edits would be lost on Apply.
            saveFields();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTERS, mFilters));
            finish();
            return true;
        } else if (item.getItemId() == R.id.reset) {
            // Rewrites every view from the cleared filters, so text typed but not yet saved is
            // also discarded.
            mFilters.resetFilters();
            loadToUI();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addListeners() {
        binding.fromDateButton.setOnClickListener(v -> pickDate(true));
        binding.toDateButton.setOnClickListener(v -> pickDate(false));
        // Clearing takes effect in mFilters at once, unlike the text fields.
        binding.clearFromDate.setOnClickListener(v -> {
            mFilters.setFromDate(null);
            binding.fromDateButton.setText("");
        });
        binding.clearToDate.setOnClickListener(v -> {
            mFilters.setToDate(null);
            binding.toDateButton.setText("");
        });
        binding.documentType.setOnClickListener(v -> selectDocumentType());
        binding.statusButton.setOnClickListener(v -> selectStatus());
        binding.exportButton.setOnClickListener(v -> selectExportStatus());
    }

    private void loadToUI() {
        // Reads only from mFilters and never back from the views; it runs once at start and again
        // after a reset.
        binding.anyDateCheck.setChecked(mFilters.includeAllOpen());
        binding.fromDateButton.setText(DateHelper.formatDate(mFilters.getFromDate()));
        binding.toDateButton.setText(DateHelper.formatDate(mFilters.getToDate()));
        binding.clientTxt.setText(mFilters.getClient());
        binding.supplierTxt.setText(mFilters.getSupplier());
        binding.salespersonTxt.setText(mFilters.getSalesperson());
        binding.jobTxt.setText(mFilters.getJob());
        binding.docTxt.setText(mFilters.getDoc());
        binding.porefTxt.setText(mFilters.getPoRef());
        binding.quickNoteTxt.setText(mFilters.getQuickNote());
        binding.paidOnlyCheck.setChecked(mFilters.isPaidOnly());
        binding.deletedDocsCheck.setChecked(mFilters.includeDeleted());

        // A null document type is shown as ALL.
        Order.FormType type = mFilters.getDocumentType() == null ? Order.FormType.ALL : mFilters.getDocumentType();
        binding.documentType.setText(type.toString());
        binding.statusButton.setText(getStatusName(mFilters.getStatus()));
        binding.exportButton.setText(getExportStatusName(mFilters.getExportStatus()));
    }

    private void saveFields() {
        // The picker-backed values are not read here, because their listeners already stored them
        // in mFilters.
        mFilters.setIncludeAllOpen(binding.anyDateCheck.isChecked());
        mFilters.setClient(getText(binding.clientTxt));
        mFilters.setSupplier(getText(binding.supplierTxt));
        mFilters.setSalesperson(getText(binding.salespersonTxt));
        mFilters.setJob(getText(binding.jobTxt));
        mFilters.setDoc(getText(binding.docTxt));
        mFilters.setPoRef(getText(binding.porefTxt));
        mFilters.setQuickNote(getText(binding.quickNoteTxt));
        mFilters.setPaidOnly(binding.paidOnlyCheck.isChecked());
        mFilters.setIncludeDeleted(binding.deletedDocsCheck.isChecked());
    }

    /**
     * An empty field means no filter, sent as null.
     */
    private static String getText(EditText editText) {
        // Example: "  A12 " is stored as "A12", and "   " is stored as null.
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    /**
     * The from flag chooses which of the two filter dates the picker starts at and which one it
     * updates.
     */
    private void pickDate(final boolean from) {
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                return from ? mFilters.getFromDate() : mFilters.getToDate();
            }

            @Override
            public void onDateSet(Date date) {
                // The picked date passes through DateHelper.removeTime before it is stored and
                // displayed.
                Date day = DateHelper.removeTime(date);
                if (from) {
                    mFilters.setFromDate(day);
                    binding.fromDateButton.setText(DateHelper.formatDate(day));
                } else {
                    mFilters.setToDate(day);
                    binding.toDateButton.setText(DateHelper.formatDate(day));
                }
            }
        }).show(getSupportFragmentManager());
    }

    private void selectDocumentType() {
        final Order.FormType[] types = Order.FormType.values();
        String[] names = new String[types.length];
        // If the current type is null or matches no value, the first entry is preselected.
        int checked = 0;
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].toString();
            if (types[i] == mFilters.getDocumentType()) {
                checked = i;
            }
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.order_filter_document_type)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    mFilters.setDocumentType(types[which]);
                    binding.documentType.setText(names[which]);
                    dialog.dismiss();
                })
                .show();
    }

    private void selectStatus() {
        // The status list is shared with the list screen; it is fetched once when still empty.
        if (SelectionListManager.getOrderStatusList().isEmpty()) {
            // Once the request completes, the fetched list is saved to the shared store and the
            // dialog is shown. The progress bar follows onServiceProgress, and errors go to this
            // activity's own handlers.
            mSelectionManager.requestOrderStatusType(new ServiceListener.EmptyServiceListener() {
                @Override
                public void onServiceExecuted(JSONServiceTask task) {
                    setVisibleProgressBar(false);
                    SelectionListManager.saveOrderStatusList(OrderFilterActivity.this);
                    displayStatusList(SelectionListManager.getOrderStatusList());
                }

                @Override
                public void onServiceProgress(JSONServiceTask task, boolean inProgress) {
                    setVisibleProgressBar(inProgress);
                }

                @Override
                public void onServiceConnectionError(JSONServiceTask task) {
                    OrderFilterActivity.this.onServiceConnectionError(task);
                }

                @Override
                public void onServiceError(JSONServiceTask task, String errorMessage) {
                    OrderFilterActivity.this.onServiceError(task, errorMessage);
                }
            });
        } else {
            displayStatusList(SelectionListManager.getOrderStatusList());
        }
    }

    /**
     * The first choice is "All" (status -1), then the server's statuses by id.
     */
    private void displayStatusList(final ArrayList<ListItem> statusList) {
        // Example: three server statuses give four names, with index 0 being "All". Choosing index
        // 2 stores the parsed id of statusList.get(1). The preselection stays at 0 when the
        // current status matches no id.
        String[] names = new String[statusList.size() + 1];
        names[0] = getString(R.string.type_all);
        int checked = 0;
        for (int i = 0; i < statusList.size(); i++) {
            names[i + 1] = statusList.get(i).getName();
            // Ids are strings, so they are compared with the decimal text of the int status.
            if (String.valueOf(mFilters.getStatus()).equals(statusList.get(i).getID())) {
                checked = i + 1;
            }
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.status)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    // Index 0 maps to -1. Every other index maps to its server id, which must be
                    // an integer string because it is parsed back into the int status.
                    mFilters.setStatus(which == 0 ? -1 : Integer.parseInt(statusList.get(which - 1).getID()));
                    binding.statusButton.setText(names[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Falls back to "All" for -1 and for any status not in the list. This includes the case where
     * the list is still empty before the first fetch.
     */
    private String getStatusName(int status) {
        for (ListItem item : SelectionListManager.getOrderStatusList()) {
            if (String.valueOf(status).equals(item.getID())) {
                return item.getName();
            }
        }
        return getString(R.string.type_all);
    }

    private void selectExportStatus() {
        // The resource names are indexed in parallel with EXPORT_STATUS_VALUES. Example: an export
        // status of 1 gives checked 2, so the third name is preselected.
        final String[] names = getResources().getStringArray(R.array.order_filter_export_status);
        int checked = 0;
        for (int i = 0; i < EXPORT_STATUS_VALUES.length; i++) {
            if (EXPORT_STATUS_VALUES[i] == mFilters.getExportStatus()) {
                checked = i;
            }
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.order_filter_export_status)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    mFilters.setExportStatus(EXPORT_STATUS_VALUES[which]);
                    binding.exportButton.setText(names[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Uses the same parallel lookup as the dialog. A value that is not listed falls back to the
     * first name, the one paired with -1.
     */
    private String getExportStatusName(int exportStatus) {
        String[] names = getResources().getStringArray(R.array.order_filter_export_status);
        for (int i = 0; i < EXPORT_STATUS_VALUES.length; i++) {
            if (EXPORT_STATUS_VALUES[i] == exportStatus) {
                return names[i];
            }
        }
        return names[0];
    }
}
