package com.zenvonor.mobile.gui.activities.projects;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityProjectNewProjectBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientContactsSearchActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientCreationActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.managers.ProjectManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectCreateResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Creates a project (ProjectCreate) for a client and opens it in the editor. "CLIENT_ID" (int)
 * and "CLIENT_NAME" (String) fix the client; without them the user picks or creates one.
 */
public class NewProjectActivity extends BaseActivity {

    private static final int SELECT_CLIENT_REQUEST_CODE = 109;
    private static final int NEW_CLIENT_REQUEST_CODE = 110;
    private static final int SELECT_CONTACT_REQUEST_CODE = 180;

    private ActivityProjectNewProjectBinding binding;
    private ClientAddressItem mClient;
    private Contact mContact;
    private Date mEventDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectNewProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.project_new_title));

        int clientId = getIntent().getIntExtra("CLIENT_ID", 0);
        if (clientId > 0) {
            mClient = new ClientAddressItem(clientId);
            mClient.setCompany(getIntent().getStringExtra("CLIENT_NAME"));
            binding.createProjectClient.setText(mClient.getCompany());
            // The client is given by the caller and can't be changed here.
            binding.createProjectClient.setEnabled(false);
            binding.createProjectNewClient.setVisibility(View.GONE);
        } else {
            binding.createProjectClient.setOnClickListener(v -> startActivityForResult(
                    new Intent(this, ClientsMainActivity.class).putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", true),
                    SELECT_CLIENT_REQUEST_CODE));
            binding.createProjectNewClient.setOnClickListener(v -> startActivityForResult(
                    new Intent(this, ClientCreationActivity.class), NEW_CLIENT_REQUEST_CODE));
        }

        binding.createProjectContact.setOnClickListener(v -> selectContact());
        binding.createProjectDate.setOnClickListener(v -> pickEventDate());
        binding.createProjectDateCheck.setOnCheckedChangeListener((button, checked) -> {
            binding.createProjectDateLayout.setEnabled(checked);
            if (!checked) {
                setEventDate(null);
            } else if (mEventDate == null) {
                pickEventDate();
            }
        });
        binding.createProjectDateLayout.setEnabled(false);
        binding.createProjectSendWelcomeInfo.setChecked(true);
        binding.createProjectClose.setOnClickListener(v -> finish());
        binding.createProjectSave.setOnClickListener(v -> createProject());
    }

    private void selectContact() {
        if (mClient == null) {
            AlertHelper.showAlert(this, getString(R.string.select_client_first_message));
            return;
        }
        startActivityForResult(new Intent(this, ClientContactsSearchActivity.class)
                .putExtra("CLIENT_NAME", new ClientAddressItem(mClient.getId())), SELECT_CONTACT_REQUEST_CODE);
    }

    private void pickEventDate() {
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                return mEventDate;
            }

            @Override
            public void onDateSet(Date date) {
                setEventDate(date);
            }
        }).show(getSupportFragmentManager());
    }

    private void setEventDate(Date date) {
        mEventDate = date;
        binding.createProjectDate.setText(DateHelper.formatDate(date));
        if (date != null && !binding.createProjectDateCheck.isChecked()) {
            binding.createProjectDateCheck.setChecked(true);
        }
    }

    private void createProject() {
        String name = binding.createProjectName.getText() == null ? "" : binding.createProjectName.getText().toString().trim();
        if (name.isEmpty()) {
            AlertHelper.showAlert(this, getString(R.string.project_name_required));
            return;
        }
        if (mClient == null) {
            AlertHelper.showAlert(this, getString(R.string.select_client_first_message));
            return;
        }
        String description = binding.createProjectDescription.getText() == null ? "" : binding.createProjectDescription.getText().toString();
        final Project project = new Project(name, mClient, mContact != null ? mContact : new Contact(), mEventDate, description,
                binding.createProjectSendWelcomeInfo.isChecked());

        setVisibleProgressBar(true, getString(R.string.saving));
        ApiManager.getInstanceService().projectCreate(new ProjectCreateRequest(project)).enqueue(new ShowErrorCallback<ProjectCreateResponse>(this) {
            @Override
            public void onSuccess(Call<ProjectCreateResponse> call, Response<ProjectCreateResponse> response) {
                setVisibleProgressBar(false);
                project.setId(response.body().getProjectId());
                setResult(RESULT_OK);
                ProjectManager.openProjectForEdit(NewProjectActivity.this, project);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case SELECT_CLIENT_REQUEST_CODE:
            case NEW_CLIENT_REQUEST_CODE:
                Object client = data.getSerializableExtra("CLIENT_NAME");
                if (client instanceof ClientAddressItem) {
                    mClient = (ClientAddressItem) client;
                    binding.createProjectClient.setText(mClient.getCompany());
                    mContact = null;
                    binding.createProjectContact.setText("");
                }
                break;
            case SELECT_CONTACT_REQUEST_CODE:
                mContact = (Contact) data.getSerializableExtra("CONTACT_ID");
                binding.createProjectContact.setText(mContact == null ? "" : mContact.fullName);
                break;
        }
    }
}
