/*
 * Shows a project's general fields through data binding and offers actions on the client dashboard
 * link. loadToUI binds the project, with the hosting ProjectDetailActivity as the binding
 * callback. It shows the link row only when the project has a dashboard URL. The link menu copies,
 * opens or shares that URL through ProjectManager. Its email item first saves the project through
 * the activity and then asks the server to send the dashboard email.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ProjectDetailGeneralBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.managers.ProjectManager;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSendDashboardEmailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectSendDashboardEmailResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * General tab of a project: name, client, contact, status, event date, description, the
 * client-side status and notification choices, and the client dashboard with its link, bound to
 * the project through data binding with the editor as callback.
 */
public class ProjectGeneralFragment extends ProjectSubFragment {

    private ProjectDetailGeneralBinding binding;

    /**
     * The arguments stay empty, because the project arrives later through loadToUI and not from
     * the bundle.
     */
    public static ProjectGeneralFragment newInstance() {
        Bundle args = new Bundle();
        ProjectGeneralFragment fragment = new ProjectGeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectDetailGeneralBinding.inflate(inflater, container, false);

        // The dashboard link actions sit in the row's own menu.
        new android.view.MenuInflater(requireContext()).inflate(R.menu.menu_project_link,
                binding.projectContactMyPromoActionButtons.getMenu());
        // The project is read from mCallback at tap time, so actions use the current link; with no
        // callback or no selected project the click returns false, unhandled.
        binding.projectContactMyPromoActionButtons.setOnMenuItemClickListener(item -> {
            Project project = mCallback == null ? null : mCallback.getSelectedProject();
            if (project == null) {
                return false;
            }
            ProjectDetailActivity activity = getProjectDetailActivity();
            String link = project.getMyPromoDashboardUrl();
            // Ids come from menu_project_link, and an id not matched below is still reported as
            // handled.
            int id = item.getItemId();
            if (id == R.id.copy) {
                ProjectManager.copyProjectLinkToClipboard(activity, link);
            } else if (id == R.id.view) {
                ProjectManager.openProjectLink(activity, link);
            } else if (id == R.id.share) {
                ProjectManager.sendProjectLinkByEmail(activity, project.getProjectName(), link);
            } else if (id == R.id.email) {
                sendDashboardEmail(project);
            }
            return true;
        });
        return binding.getRoot();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_general);
    }

    @Override
    public void loadToUI(Project project) {
        // executePendingBindings applies the new values now instead of at the next frame, so the
        // bound views are current before visibility is set below.
        binding.setProject(project);
        binding.setCallback(getProjectDetailActivity());
        binding.executePendingBindings();

        // A null or empty dashboard URL hides the label, the value and the action menu together,
        // so no link actions are offered without a link.
        boolean hasLink = !Util.isEmptyOrNull(project.getMyPromoDashboardUrl());
        binding.projectContactMyPromoActionButtons.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        binding.projectContactMyPromo.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        binding.projectContactMyPromoLabel.setVisibility(hasLink ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves the project first, so the server mails the dashboard as the user sees it.
     */
    private void sendDashboardEmail(final Project project) {
        final ProjectDetailActivity activity = getProjectDetailActivity();
        // The request is built inside the save callback, so it is sent only after
        // saveProjectDetails calls back; it sends the project captured when the item was tapped.
        activity.saveProjectDetails(() -> {
            activity.setVisibleProgressBar(true);
            // Errors are left to ShowErrorCallback, and only success is handled here, hiding the
            // progress bar and confirming with a toast.
            ApiManager.getInstanceService().projectSendDashboardEmail(new ProjectSendDashboardEmailRequest(project))
                    .enqueue(new ShowErrorCallback<ProjectSendDashboardEmailResponse>(activity) {
                        @Override
                        public void onSuccess(Call<ProjectSendDashboardEmailResponse> call, Response<ProjectSendDashboardEmailResponse> response) {
                            activity.setVisibleProgressBar(false);
                            Toast.makeText(activity, R.string.project_dashboard_email_sent, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }
}
