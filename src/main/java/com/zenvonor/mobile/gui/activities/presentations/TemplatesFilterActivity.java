package com.zenvonor.mobile.gui.activities.presentations;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityTemplatesFilterBinding;
import com.zenvonor.mobile.entities.TemplatesFilter;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SelectionListManager;

/**
 * Edits a copy of the template list's filter (EXTRA_FILTER): whose templates, and whether deleted
 * ones show. Apply returns it with RESULT_OK under EXTRA_FILTER.
 */
public class TemplatesFilterActivity extends BaseActivity {

    public static final String EXTRA_FILTER = "EXTRA_FILTER";

    private ActivityTemplatesFilterBinding binding;
    private TemplatesFilter mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTemplatesFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.presentation_templates_filter_title));

        mFilter = getIntent().getParcelableExtra(EXTRA_FILTER);
        if (mFilter == null) {
            mFilter = new TemplatesFilter();
        }
        binding.ownerBtn.setOnClickListener(v -> SelectionChoice.show(this, R.string.presentation_filter_owner,
                SelectionListManager::getAccountUsersList, SelectionListManager::requestAccountUsersList, mFilter.getOwnerId(),
                picked -> {
                    mFilter.setOwnerId(picked == null ? null : picked.getID());
                    showOwner();
                }));
        showOwner();
        binding.includeDeletedChk.setChecked(mFilter.isIncludeDeleted());
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    private void showOwner() {
        binding.ownerBtn.setText(SelectionChoice.name(this, SelectionListManager.getAccountUsersList(), mFilter.getOwnerId()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_presentation_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply) {
            mFilter.setIncludeDeleted(binding.includeDeletedChk.isChecked());
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTER, mFilter));
            finish();
            return true;
        } else if (item.getItemId() == R.id.reset) {
            mFilter = new TemplatesFilter();
            showOwner();
            binding.includeDeletedChk.setChecked(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
