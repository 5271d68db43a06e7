package com.zenvonor.mobile.gui.activities.projects;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityProjectEditStatusBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.gui.fragments.projects.ProjectWorkflowFragment;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectUpdateWorkflowStepRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectUpdateWorkflowStepResponse;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Updates one workflow step of a project ("Project"): its status, due date (with or without a
 * time) and a note (ProjectUpdateWorkflowStep). The step comes as "Workflow"; without one, the
 * project's first open step is edited. The updated step goes back as "Workflow" with RESULT_OK.
 */
public class ProjectUpdateWorkflowStatusActivity extends BaseActivity {

    private ActivityProjectEditStatusBinding binding;
    private Project mProject;
    private Project.Workflow mWorkflow;
    private final Calendar mDueDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_project_edit_status, null, false);
        setContentView(binding.getRoot());

        mProject = (Project) getIntent().getSerializableExtra("Project");
        mWorkflow = (Project.Workflow) getIntent().getSerializableExtra(ProjectWorkflowFragment.WORKFLOW);
        if (mWorkflow == null && mProject != null && mProject.getChecklist() != null) {
            for (Project.Workflow step : mProject.getChecklist()) {
                if (step.getStatus() == Project.WorkflowStatus.OPEN) {
                    mWorkflow = step;
                    break;
                }
            }
        }
        if (mProject == null || mWorkflow == null) {
            AlertHelper.showErrorAndFinishActivity(this, R.string.project_workflow_no_step);
            return;
        }

        setActionBarTitleText(mWorkflow.getName() != null ? mWorkflow.getName() : getString(R.string.project_workflow));
        binding.setWorkflow(mWorkflow);
        binding.executePendingBindings();

        boolean hasDate = mWorkflow.getDueDate() != null;
        if (hasDate) {
            mDueDate.setTime(mWorkflow.getDueDate());
        }
        binding.projectStatusDateCheck.setChecked(hasDate);
        binding.projectStatusTimeCheck.setChecked(hasDate && mWorkflow.includesTime());
        updateDateFields();

        binding.projectStatusDateCheck.setOnCheckedChangeListener((button, checked) -> {
            if (!checked) {
                binding.projectStatusTimeCheck.setChecked(false);
            }
            updateDateFields();
        });
        binding.projectStatusTimeCheck.setOnCheckedChangeListener((button, checked) -> {
            if (checked && !binding.projectStatusDateCheck.isChecked()) {
                binding.projectStatusDateCheck.setChecked(true);
            }
            updateDateFields();
        });
        binding.projectStatusDate.setOnClickListener(v -> pickDate());
        binding.projectStatusTime.setOnClickListener(v -> pickTime());
        binding.projectStatusClose.setOnClickListener(v -> finish());
        binding.projectStatusSave.setOnClickListener(v -> save());
    }

    private void updateDateFields() {
        boolean date = binding.projectStatusDateCheck.isChecked();
        boolean time = binding.projectStatusTimeCheck.isChecked();
        binding.projectStatusDate.setEnabled(date);
        binding.projectStatusTime.setEnabled(time);
        binding.projectStatusDate.setText(date ? DateHelper.formatDate(mDueDate.getTime()) : "");
        binding.projectStatusTime.setText(time ? DateHelper.formatDate(mDueDate.getTime(), "h:mm a") : "");
    }

    private void pickDate() {
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                return mDueDate.getTime();
            }

            @Override
            public void onDateSet(Date date) {
                Calendar picked = Calendar.getInstance();
                picked.setTime(date);
                mDueDate.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
                updateDateFields();
            }
        }).show(getSupportFragmentManager());
    }

    private void pickTime() {
        new TimePickerDialog(this, (view, hour, minute) -> {
            mDueDate.set(Calendar.HOUR_OF_DAY, hour);
            mDueDate.set(Calendar.MINUTE, minute);
            updateDateFields();
        }, mDueDate.get(Calendar.HOUR_OF_DAY), mDueDate.get(Calendar.MINUTE), false).show();
    }

    private void save() {
        int checked = binding.proofStatusRadiogroup.getCheckedRadioButtonId();
        if (checked == binding.radioComplete.getId()) {
            mWorkflow.setStatus(Project.WorkflowStatus.COMPLETED);
        } else if (checked == binding.radioNa.getId()) {
            mWorkflow.setStatus(Project.WorkflowStatus.NA);
        } else {
            mWorkflow.setStatus(Project.WorkflowStatus.OPEN);
        }
        boolean includesTime = binding.projectStatusTimeCheck.isChecked();
        if (binding.projectStatusDateCheck.isChecked()) {
            if (!includesTime) {
                mDueDate.set(Calendar.HOUR_OF_DAY, 0);
                mDueDate.set(Calendar.MINUTE, 0);
            }
            mDueDate.set(Calendar.SECOND, 0);
            mDueDate.set(Calendar.MILLISECOND, 0);
            mWorkflow.setDueDate(mDueDate.getTime());
        } else {
            mWorkflow.setDueDate(null);
        }
        mWorkflow.setIncludesTime(includesTime);
        String notes = binding.projectStatusDescription.getText() == null ? "" : binding.projectStatusDescription.getText().toString();

        setVisibleProgressBar(true, getString(R.string.saving));
        ApiManager.getInstanceService().projectUpdateWorkflowStep(new ProjectUpdateWorkflowStepRequest(mProject, mWorkflow, notes))
                .enqueue(new ShowErrorCallback<ProjectUpdateWorkflowStepResponse>(this) {
                    @Override
                    public void onSuccess(Call<ProjectUpdateWorkflowStepResponse> call, Response<ProjectUpdateWorkflowStepResponse> response) {
                        setVisibleProgressBar(false);
                        if (response.body().getColor() != null) {
                            mWorkflow.setColor(response.body().getColor());
                        }
                        setResult(RESULT_OK, new Intent().putExtra(ProjectWorkflowFragment.WORKFLOW, mWorkflow));
                        finish();
                    }
                });
    }
}
