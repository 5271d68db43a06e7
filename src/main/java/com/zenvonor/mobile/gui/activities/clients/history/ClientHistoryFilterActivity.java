package com.zenvonor.mobile.gui.activities.clients.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityClientHistoryFilterBinding;
import com.zenvonor.mobile.entities.ClientHistoryFilters;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.util.ArrayList;
import java.util.Date;

/**
 * Edits the filters of a client's history list: a date range, a category and a text. They come in
 * and go back in EXTRA_FILTERS (a ClientHistoryFilters; request 185).
 */
public class ClientHistoryFilterActivity extends BaseActivity {

    public static final String EXTRA_FILTERS = "EXTRA_FILTERS";

    private ActivityClientHistoryFilterBinding binding;
    private ClientHistoryFilters mFilters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientHistoryFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.filter_history_clients));

        mFilters = (ClientHistoryFilters) getIntent().getSerializableExtra(EXTRA_FILTERS);
        if (mFilters == null) {
            mFilters = new ClientHistoryFilters();
        }

        binding.searchTxt.setText(mFilters.getSearchText());
        binding.fromDateButton.setOnClickListener(v -> pickDate(true));
        binding.toDateButton.setOnClickListener(v -> pickDate(false));
        binding.categoryButton.setOnClickListener(v -> pickCategory());
        showFilters();

        if (SelectionListManager.getHistoryCategoriesList().isEmpty()) {
            new SelectionListManager().requestHistoryCategoriesList(new ServiceListener.EmptyServiceListener() {
                @Override
                public void onServiceExecuted(JSONServiceTask service) {
                    setVisibleProgressBar(false);
                    showFilters();
                }

                @Override
                public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
                    setVisibleProgressBar(inProgress);
                }

                @Override
                public void onServiceError(JSONServiceTask service, String errorMessage) {
                    ClientHistoryFilterActivity.this.onServiceError(service, errorMessage);
                }

                @Override
                public void onServiceConnectionError(JSONServiceTask service) {
                    ClientHistoryFilterActivity.this.onServiceConnectionError(service);
                }
            });
        }
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    private void showFilters() {
        binding.fromDateButton.setText(DateHelper.formatDate(mFilters.getFromDate()));
        binding.toDateButton.setText(DateHelper.formatDate(mFilters.getToDate()));
        String category = getString(R.string.all_categories_clients);
        for (ListItem item : SelectionListManager.getHistoryCategoriesList()) {
            if (String.valueOf(mFilters.getCategoryId()).equals(item.getID())) {
                category = item.getName();
            }
        }
        binding.categoryButton.setText(category);
    }

    private void pickDate(boolean from) {
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                return from ? mFilters.getFromDate() : mFilters.getToDate();
            }

            @Override
            public void onDateSet(Date date) {
                if (from) {
                    mFilters.setFromDate(DateHelper.removeTime(date));
                } else {
                    mFilters.setToDate(DateHelper.removeTime(date));
                }
                showFilters();
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * The categories, with "All categories" (id 0) first.
     */
    private void pickCategory() {
        ArrayList<ListItem> categories = SelectionListManager.getHistoryCategoriesList();
        String[] names = new String[categories.size() + 1];
        names[0] = getString(R.string.all_categories_clients);
        int checked = 0;
        for (int i = 0; i < categories.size(); i++) {
            names[i + 1] = categories.get(i).getName();
            if (String.valueOf(mFilters.getCategoryId()).equals(categories.get(i).getID())) {
                checked = i + 1;
            }
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.category_clients)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    mFilters.setCategoryId(which == 0 ? 0 : Integer.parseInt(categories.get(which - 1).getID()));
                    showFilters();
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_apply_clients, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            mFilters.setSearchText(binding.searchTxt.getText().toString().trim());
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTERS, mFilters));
            finish();
            return true;
        } else if (item.getItemId() == R.id.clear_filters_clients) {
            mFilters.resetFilters();
            binding.searchTxt.setText("");
            showFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
