package com.zenvonor.mobile.gui.activities.projects;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityProjectActivityFilterBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest;

import java.util.ArrayList;

/**
 * Filters a project's activity feed by workflow step and notes only. Edits the request handed in
 * as "ProjectActivityList" and returns it under the same key with RESULT_OK.
 */
public class ProjectActivityFilterActivity extends BaseDataBindingActivity {

    private static final String EXTRA_REQUEST = "ProjectActivityList";

    private ProjectActivityListRequest mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProjectActivityFilterBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_project_activity_filter, null, false);
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.project_activity_filter_title));

        mRequest = (ProjectActivityListRequest) getIntent().getSerializableExtra(EXTRA_REQUEST);
        if (mRequest == null) {
            finish();
            return;
        }
        binding.setProjectFilter(mRequest);
        binding.setCallback(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_REQUEST, mRequest));
            finish();
            return true;
        } else if (item.getItemId() == R.id.reset) {
            mRequest.resetFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewSearchDialogSelected(SearchDialogButtonType type, SearchEnum value) {
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ListItem item) {
        if (type == SearchListButtonType.WORKFLOW_CHECKLIST) {
            mRequest.setWorkflow(item);
        }
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ArrayList<ListItem> items) {
        onNewSearchListSelected(type, items == null || items.isEmpty() ? null : items.get(0));
    }
}
