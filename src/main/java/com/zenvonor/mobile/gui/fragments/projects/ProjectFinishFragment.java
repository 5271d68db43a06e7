/*
 * Lets the user write, generate and send a thank-you note to the project's client. The note field
 * can be pre-filled from the stored login response or replaced by text generated on the server.
 * The send button is enabled only while the field holds text. Generating first saves the project
 * through the host activity and then requests the text.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.databinding.ProjectDetailFinishBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSendClientEmailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.TextResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectGenerateTextRequest;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectFinishFragment extends ProjectSubFragment implements EditableFragmentNavigationItem {

    ProjectDetailFinishBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectDetailFinishBinding.inflate(inflater);

        // Starts disabled; the text listener below enables it, and because setText also fires that
        // listener, a pre-filled or generated note enables it too.
        binding.sendThankYouNoteButton.setEnabled(false);
        binding.sendThankYouNoteButton.setOnClickListener(v -> {
            String text = binding.thankYouNoteEditText.getText().toString();
            // Empty text sends nothing, in line with the disabled button.
            if (!text.isEmpty()) {
                setVisibleProgressBar(true);
                // Sent as a THANKS email for the host's selected project.
                ApiManager.getInstanceService().sendClientEmail(new ProjectSendClientEmailRequest(getSelectedProject(), text, ProjectSendClientEmailRequest.EmailType.THANKS)).enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        setVisibleProgressBar(false);
                        Toast.makeText(getContext(), getText(R.string.project_finish_sent), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        binding.thankYouNoteEditText.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.sendThankYouNoteButton.setEnabled(s.length() > 0);
            }
        });

        binding.generate.setOnClickListener(v -> generateNote());
        return binding.getRoot();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_finish);
    }

    @Override
    public void loadToUI(Project project) {
        // Binds the host's selected project, not the project argument.
        binding.setProject(getSelectedProject());
        // Pre-fills the note from the thank-you text saved with the login response, only when that
        // text exists and is not empty.
        LoginResponse response = SystemPreferencesHelper.loadObjectFromUserPreferences(getContext(), "LoginResponse", LoginResponse.class);
        if (response != null && !Util.isEmptyOrNull(response.getThankYouEmailText())) {
            binding.thankYouNoteEditText.setText(response.getThankYouEmailText());
        }
    }

    public static ProjectFinishFragment newInstance() {
        Bundle args = new Bundle();
        ProjectFinishFragment fragment = new ProjectFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void generateNote() {
        ProjectDetailActivity activity = getProjectDetailActivity();
        // Project details are saved first; the generate request runs inside the Runnable passed to
        // the host, after that save.
        activity.saveProjectDetails(() -> {
            setVisibleProgressBar(true);
            ApiManager.getInstanceService().projectGenerateText(new ProjectGenerateTextRequest(getSelectedProject())).enqueue(new ShowErrorCallback<TextResponse>(activity) {
                @Override
                public void onSuccess(Call<TextResponse> call, Response<TextResponse> response) {
                    // The server text is HTML and is converted to styled text before display; the
                    // cursor is then placed at its end.
                    Spanned text = Util.RTHtml(response.body().getText());
                    binding.thankYouNoteEditText.setText(text);
                    binding.thankYouNoteEditText.setSelection(text.length());
                    activity.setVisibleProgressBar(false);
                }
            });
        });
    }

    private Project getSelectedProject() {
        return getProjectDetailActivity().getSelectedProject();
    }
}
