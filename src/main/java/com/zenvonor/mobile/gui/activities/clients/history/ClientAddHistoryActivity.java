package com.zenvonor.mobile.gui.activities.clients.history;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.HistoryDetailAddBinding;
import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.history.AddClientHistoryService;
import com.zenvonor.mobile.webservices.clients.history.ClientHistoryDeleteService;

import java.util.ArrayList;
import java.util.Date;

/**
 * Adds a history entry to the client "ID", or edits or deletes the one in EXTRA_HISTORY. A saved
 * or deleted entry returns RESULT_OK (request 116).
 */
public class ClientAddHistoryActivity extends BaseActivity {

    public static final String EXTRA_HISTORY = "HISTORY";

    private HistoryDetailAddBinding binding;
    private ClientHistory mHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HistoryDetailAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mHistory = (ClientHistory) getIntent().getSerializableExtra(EXTRA_HISTORY);
        boolean editing = mHistory != null;
        if (!editing) {
            mHistory = new ClientHistory();
            mHistory.clientId = getIntent().getIntExtra("ID", 0);
            mHistory.updateTimeStamp = true;
            mHistory.timestamp = DateHelper.formatDate(new Date(), DateHelper.LONG_DATE_AND_TIME_FORMAT);
        }
        setActionBarTitleText(getString(editing ? R.string.edit_history_clients : R.string.new_history_clients));

        binding.historyTimestamp.setText(mHistory.timestamp);
        binding.historySubject.setText(mHistory.subject);
        binding.historyDetail.setText(mHistory.details);
        binding.checkUpdateTimestamp.setChecked(mHistory.updateTimeStamp);
        binding.btnCategory.setOnClickListener(v -> pickCategory());
        binding.layoutDeleteHistory.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.layoutDeleteHistory.setOnClickListener(v -> confirmDelete());
        showCategory();

        if (SelectionListManager.getHistoryCategoriesList().isEmpty()) {
            new SelectionListManager().requestHistoryCategoriesList(listener(this::showCategory));
        }
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    private ServiceListener listener(Runnable onDone) {
        return new ServiceListener.EmptyServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask service) {
                setVisibleProgressBar(false);
                onDone.run();
            }

            @Override
            public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
                setVisibleProgressBar(inProgress);
            }

            @Override
            public void onServiceError(JSONServiceTask service, String errorMessage) {
                ClientAddHistoryActivity.this.onServiceError(service, errorMessage);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask service) {
                ClientAddHistoryActivity.this.onServiceConnectionError(service);
            }
        };
    }

    /**
     * An entry read back from the server names its category only by text, so the id is found in
     * the list.
     */
    private void showCategory() {
        for (ListItem item : SelectionListManager.getHistoryCategoriesList()) {
            if (Util.isEmptyOrNull(mHistory.categoryId) && item.getName().equals(mHistory.categoryText)) {
                mHistory.categoryId = item.getID();
            }
            if (item.getID().equals(mHistory.categoryId)) {
                mHistory.categoryText = item.getName();
            }
        }
        binding.btnCategory.setText(mHistory.categoryText);
    }

    private void pickCategory() {
        ArrayList<ListItem> categories = SelectionListManager.getHistoryCategoriesList();
        String[] names = new String[categories.size()];
        int checked = -1;
        for (int i = 0; i < categories.size(); i++) {
            names[i] = categories.get(i).getName();
            if (categories.get(i).getID().equals(mHistory.categoryId)) {
                checked = i;
            }
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.category_clients)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    mHistory.categoryId = categories.get(which).getID();
                    showCategory();
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_clients, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        String subject = binding.historySubject.getText().toString().trim();
        if (subject.isEmpty() || Util.isEmptyOrNull(mHistory.categoryId)) {
            Toast.makeText(this, R.string.required_fields_error_history_clients, Toast.LENGTH_LONG).show();
            return;
        }
        mHistory.subject = subject;
        mHistory.details = binding.historyDetail.getText().toString();
        mHistory.updateTimeStamp = binding.checkUpdateTimestamp.isChecked();
        new AddClientHistoryService(listener(() -> {
            setResult(RESULT_OK);
            finish();
        }), mHistory).execute();
    }

    private void confirmDelete() {
        new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.history_delete_confirmation_clients)
                .setPositiveButton(R.string.text_yes, (dialog, which) ->
                        new ClientHistoryDeleteService(listener(() -> {
                            if (mHistory.deleted) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }), mHistory).execute())
                .setNegativeButton(R.string.text_no, null)
                .show();
    }
}
