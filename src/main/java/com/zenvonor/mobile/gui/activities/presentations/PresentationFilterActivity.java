/*
 * Lets the user edit a presentation filter and hands it back. The filter arrives in the intent, or
 * a blank one is made. Dates, owner, account rep and status are written into mFilter as soon as
 * they are picked or cleared. The text fields and check boxes are read into it only when Apply
 * runs saveFields. loadToUI repaints every control from mFilter, at start and after Reset.
 */
package com.zenvonor.mobile.gui.activities.presentations;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityPresentationFilterBinding;
import com.zenvonor.mobile.entities.PresentationFilter;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.DateHelper;

import java.util.Date;

/**
 * Edits a copy of the presentations dashboard's filter (EXTRA_FILTERS). Apply returns it with
 * RESULT_OK under EXTRA_FILTERS; back returns RESULT_CANCELED and the dashboard keeps its filter.
 */
public class PresentationFilterActivity extends BaseActivity {

    public static final String EXTRA_FILTERS = "EXTRA_FILTERS";

    private ActivityPresentationFilterBinding binding;
    /**
     * Holds the filter being edited. Each listener writes straight into it, and Reset replaces it.
     */
    private PresentationFilter mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPresentationFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.presentation_filter_title));

        mFilter = (PresentationFilter) getIntent().getSerializableExtra(EXTRA_FILTERS);
        // With no filter in the intent, editing starts from an empty one.
        if (mFilter == null) {
            mFilter = new PresentationFilter();
        }

        addListeners();
        loadToUI();
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_presentation_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply) {
            // The text fields and check boxes are only read here. Without this call their edits
            // would not reach the result.
            saveFields();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTERS, mFilter));
            finish();
            return true;
        } else if (item.getItemId() == R.id.reset) {
            // The dashboard's project, if any, stays.
            String project = mFilter.getProject();
            // Every other criterion goes back to the new filter's defaults. loadToUI then shows
            // them, including the blanked text fields.
            mFilter = new PresentationFilter();
            mFilter.setProject(project);
            loadToUI();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addListeners() {
        // Both date buttons share one picker; the flag chooses whether it sets the start or the
        // end date.
        binding.fromDateButton.setOnClickListener(v -> pickDate(true));
        binding.toDateButton.setOnClickListener(v -> pickDate(false));
        binding.clearFromDate.setOnClickListener(v -> {
            // Clearing a date sets it to null in the filter and blanks its button at once. It does
            // not wait for Apply.
            mFilter.setFromDate(null);
            binding.fromDateButton.setText("");
        });
        binding.clearToDate.setOnClickListener(v -> {
            mFilter.setToDate(null);
            binding.toDateButton.setText("");
        });
        // The current owner ID is passed in as the preselection. The callback stores the picked
        // entry's ID, or null when nothing is picked, then relabels the button from the same list.
        // The account rep and status buttons below work the same way, each with its own list.
        binding.ownerButton.setOnClickListener(v -> SelectionChoice.show(this, R.string.presentation_filter_owner,
                SelectionListManager::getAccountUsersList, SelectionListManager::requestAccountUsersList, mFilter.getOwner(),
                picked -> {
                    mFilter.setOwner(picked == null ? null : picked.getID());
                    binding.ownerButton.setText(SelectionChoice.name(this, SelectionListManager.getAccountUsersList(), mFilter.getOwner()));
                }));
        binding.accountGroupsButton.setOnClickListener(v -> SelectionChoice.show(this, R.string.presentation_filter_account_rep,
                SelectionListManager::getAccountRepList, SelectionListManager::requestAccountRepList, mFilter.getAccountRep(),
                picked -> {
                    mFilter.setAccountRep(picked == null ? null : picked.getID());
                    binding.accountGroupsButton.setText(SelectionChoice.name(this, SelectionListManager.getAccountRepList(), mFilter.getAccountRep()));
                }));
        binding.statusButton.setOnClickListener(v -> SelectionChoice.show(this, R.string.status,
                SelectionListManager::getPresentationStatusList, SelectionListManager::requestPresentationStatusList, mFilter.getStatus(),
                picked -> {
                    mFilter.setStatus(picked == null ? null : picked.getID());
                    binding.statusButton.setText(SelectionChoice.name(this, SelectionListManager.getPresentationStatusList(), mFilter.getStatus()));
                }));
    }

    /**
     * Fills every control from mFilter: formatted dates, text values, names looked up for the
     * selected IDs, and the three flags.
     */
    private void loadToUI() {
        binding.fromDateButton.setText(DateHelper.formatDate(mFilter.getFromDate()));
        binding.toDateButton.setText(DateHelper.formatDate(mFilter.getToDate()));
        binding.clientTxt.setText(mFilter.getClient());
        binding.docTxt.setText(mFilter.getDocument());
        binding.referenceTxt.setText(mFilter.getReference());
        binding.allTextTxt.setText(mFilter.getSearchText());
        binding.ownerButton.setText(SelectionChoice.name(this, SelectionListManager.getAccountUsersList(), mFilter.getOwner()));
        binding.accountGroupsButton.setText(SelectionChoice.name(this, SelectionListManager.getAccountRepList(), mFilter.getAccountRep()));
        binding.statusButton.setText(SelectionChoice.name(this, SelectionListManager.getPresentationStatusList(), mFilter.getStatus()));
        binding.draftCheck.setChecked(mFilter.isDraft());
        binding.includeCheck.setChecked(mFilter.isIncludeDeleted());
        binding.viewCheck.setChecked(mFilter.isViewMineOnly());
    }

    /**
     * Reads only the free-text fields and check boxes. Dates and selections are already in mFilter
     * through their listeners.
     */
    private void saveFields() {
        mFilter.setClient(getText(binding.clientTxt));
        mFilter.setDocument(getText(binding.docTxt));
        mFilter.setReference(getText(binding.referenceTxt));
        mFilter.setSearchText(getText(binding.allTextTxt));
        mFilter.setDraft(binding.draftCheck.isChecked());
        mFilter.setIncludeDeleted(binding.includeCheck.isChecked());
        mFilter.setViewMineOnly(binding.viewCheck.isChecked());
    }

    /**
     * An empty field means no filter, sent as null.
     */
    private static String getText(EditText editText) {
        // Input is trimmed, so "  Smith " is stored as "Smith". A field holding only spaces ends
        // up as null.
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    private void pickDate(final boolean from) {
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                // The dialog opens on the bound it edits, the start or the end date, whichever is
                // already set.
                return from ? mFilter.getFromDate() : mFilter.getToDate();
            }

            @Override
            public void onDateSet(Date date) {
                // The picked date goes through DateHelper.removeTime before it is stored and
                // shown, so the filter holds that value rather than the raw pick.
                Date day = DateHelper.removeTime(date);
                if (from) {
                    mFilter.setFromDate(day);
                    binding.fromDateButton.setText(DateHelper.formatDate(day));
                } else {
                    mFilter.setToDate(day);
                    binding.toDateButton.setText(DateHelper.formatDate(day));
                }
            }
        }).show(getSupportFragmentManager());
    }
}
