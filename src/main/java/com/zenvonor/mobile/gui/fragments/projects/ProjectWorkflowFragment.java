/*
 * Shows the project's workflow checklist and lets the user open a step in
 * ProjectUpdateWorkflowStatusActivity to change it. On the first load it requests the workflow
 * list from SelectionListManager, adopts the selected project's checklist, and copies names onto
 * it by index. Later loads only refresh the adapter. The tapped step's index is kept in
 * selectedIndex until the result returns. The returned Workflow then replaces that entry in
 * mChecklist.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectWorkflowListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.databinding.ProjectWorkflowBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectUpdateWorkflowStatusActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.util.ArrayList;

public class ProjectWorkflowFragment extends ProjectSubFragment implements EditableFragmentNavigationItem {

    /**
     * Extra key used both to send the step to the status screen and to read the updated step back.
     */
    public static final String WORKFLOW = "Workflow";
    private ProjectWorkflowBinding binding;

    /**
     * Request code matched in onActivityResult for the status screen.
     */
    public static final int WORKFLOW_UPDATED = 80001;
    /**
     * Starts empty, and loadToUI uses that emptiness to decide whether to fetch. When the project
     * has a non-empty checklist, this field takes that very list, so later replacements also
     * change the project's list.
     */
    private ArrayList<Project.Workflow> mChecklist = new ArrayList<>();

    private ProjectWorkflowListAdapter mAdapter;

    /**
     * -1 means no step is waiting for a result.
     */
    private int selectedIndex = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProjectWorkflowBinding.inflate(inflater);

        // Records which row was opened so that updateWorkflow knows where to put the returned
        // step.
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            Intent i = new Intent(getContext(), ProjectUpdateWorkflowStatusActivity.class)
                    .putExtra(WORKFLOW, mChecklist.get(position))
                    .putExtra("Project", getProjectDetailActivity().getSelectedProject());

            selectedIndex = position;

            startActivityForResult(i, WORKFLOW_UPDATED);
        });

        // Unlike the other tabs, the adapter is created here, around the same mChecklist reference
        // until reloadAdapter supplies another.
        mAdapter = new ProjectWorkflowListAdapter(getContext(), mChecklist);
        binding.list.setAdapter(mAdapter);

        binding.list.setEmptyView(binding.emptyView);

        // Hidden at first, so the empty message does not appear before any data has loaded.
        binding.emptyView.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == WORKFLOW_UPDATED) {

            final Project.Workflow workflow = (Project.Workflow) data.getSerializableExtra(WORKFLOW);

            updateWorkflow(workflow);
        }
    }

    @Override
    public String getTitle(@NonNull Context context) {
        return context.getString(R.string.project_workflow);
    }

    @Override
    public void loadToUI(Project project) {
        // If the project has no checklist, mChecklist stays empty and every loadToUI fetches
        // again.
        if (mChecklist.isEmpty()) {
            loadData();
        } else {
            reloadAdapter();
        }
    }

    public static ProjectWorkflowFragment newInstance() {
        Bundle args = new Bundle();

        ProjectWorkflowFragment fragment = new ProjectWorkflowFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void loadData() {
        // The activity is captured once, and every listener method uses this reference.
        final BaseActivity activity = (BaseActivity) getActivity();

        SelectionListManager.getInstance().requestProjectWorkflow(new ServiceListener() {
            @Override
            public void onServiceProgress(JSONServiceTask task, boolean isLoading) {
                setVisibleProgressBar(isLoading);
            }

            @Override
            public void onServiceExecuted(JSONServiceTask task) {
                ArrayList<ListItem> projectWorkflow = SelectionListManager.getProjectWorkflow();

                // Results arriving with no activity are dropped without touching the list.
                if (activity != null) {

                    Project project = ((ProjectDetailActivity) activity).getSelectedProject();
                    ArrayList<Project.Workflow> existingWorkflow = project == null ? null : project.getChecklist();

                    // An empty or missing project checklist leaves the current mChecklist in
                    // place.
                    if (existingWorkflow != null && !existingWorkflow.isEmpty()) {
                        mChecklist = existingWorkflow;
                    }

                    // For example, with 5 workflow names and 3 checklist entries, entries 0 to 2
                    // get names 0 to 2 and the last two names go unused.
                    if (!mChecklist.isEmpty()) {
                        // Names are paired by index, as far as both lists reach.
                        for (int i = 0; i < projectWorkflow.size() && i < mChecklist.size(); i++) {
                            mChecklist.get(i).setName(projectWorkflow.get(i).getName());
                        }
                    }

                    reloadAdapter();
                }
            }

            @Override
            public void onServiceError(JSONServiceTask task, String errorMessage) {
                activity.showErrorMessage(errorMessage);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask task) {
                activity.showConnectionError(0);
            }
        });
    }

    private void reloadAdapter() {
        if (mAdapter != null) {
            mAdapter.setData(mChecklist);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An index outside the current list, such as one left from a list that has since become
     * shorter, discards the result. Every call clears selectedIndex, so a result can be applied
     * only once.
     */
    private void updateWorkflow(Project.Workflow workflow) {
        if (selectedIndex < 0 || selectedIndex >= mChecklist.size()) {
            selectedIndex = -1;
            return;
        }
        mChecklist.set(selectedIndex, workflow);
        selectedIndex = -1;

        mAdapter.notifyDataSetChanged();
    }
}
