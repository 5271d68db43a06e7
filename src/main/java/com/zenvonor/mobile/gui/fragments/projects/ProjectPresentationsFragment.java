/*
 * Lists the presentations of the project the host activity supplies and creates new ones for it.
 * loadToUI puts the project id on the shared filter and loads the list. Pull to refresh and every
 * newly created presentation reload it through that same filter. Row menu actions go to
 * PresentationManager together with the adapter, which it can use to update the shown list. A new
 * presentation starts from the default-template button, from a template picked in
 * PresentationTemplatesActivity, or through the registered receiver. This fragment is passed as
 * the callback each time, so getPresCreateRequest ties the request to the selected project and
 * onPresentationCreated reloads the list.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.PresentationListAdapter;
import com.zenvonor.mobile.databinding.ProjectDetailPresentationsBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationFilter;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationTemplatesActivity;
import com.zenvonor.mobile.managers.PresentationManager;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresDashboardListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presentations tab of a project: the project's presentations, opened, deleted, restored or viewed
 * from their menu, and new ones from the default template or a chosen one, tied to the project.
 */
public class ProjectPresentationsFragment extends ProjectSubFragment
        implements PresentationListAdapter.OnPresentationPopupMenuItemClickListener, PresentationManager.CreatePresentationCallback {

    private ProjectDetailPresentationsBinding binding;
    /**
     * This is the same list instance the adapter shows; loadData clears and refills it in place,
     * then notifies the adapter.
     */
    private final List<Presentation> mData = new ArrayList<>();
    private PresentationListAdapter mAdapter;
    /**
     * The project id set by loadToUI stays here, so later refreshes and reloads query the same
     * project.
     */
    private final PresentationFilter mFilter = new PresentationFilter();
    /**
     * The receiver is kept so that it can be unregistered, both before a new one is registered and
     * when the fragment is destroyed.
     */
    private BroadcastReceiver mReceiver;

    public static ProjectPresentationsFragment newInstance() {
        // The bundle is empty because the project arrives later through loadToUI.
        Bundle args = new Bundle();
        ProjectPresentationsFragment fragment = new ProjectPresentationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectDetailPresentationsBinding.inflate(inflater, container, false);
        // A swipe reloads without the progress bar, since the swipe spinner already shows the
        // load.
        binding.swipeRefreshView.setOnRefreshListener(() -> loadData(false));
        binding.list.setEmptyView(binding.emptyView);
        // The empty view starts hidden; once the adapter is set, the list shows it only when there
        // are no rows.
        binding.emptyView.setVisibility(View.GONE);
        binding.list.setOnItemClickListener((parent, view, position, id) ->
                PresentationManager.openPresentationForEdit(getActivity(), mAdapter.getItem(position)));
        binding.fabOptions.createNewPresentationDefaultTemplate.setOnClickListener(v -> {
            binding.fabOptions.fabmenu.collapseFabMenu();
            // The default-template button passes template id 0 and this fragment as the creation
            // callback.
            PresentationManager.createNewPresentation(getBaseActivity(), 0, this);
        });
        binding.fabOptions.createNewPresentationOtherTemplates.setOnClickListener(v -> {
            binding.fabOptions.fabmenu.collapseFabMenu();
            // The picked template comes back in onActivityResult under this request code.
            startActivityForResult(new Intent(getActivity(), PresentationTemplatesActivity.class), PresentationManager.SELECT_TEMPLATE);
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The adapter wraps mData directly, so loadData only needs to notify it after refilling
        // the list.
        mAdapter = new PresentationListAdapter(getActivity(), mData, this, true);
        binding.list.setAdapter(mAdapter);
        // A template chosen elsewhere arrives by the "PROJECT_PRESENTATIONS" broadcast.
        if (mReceiver != null) {
            // This drops a receiver left from an earlier onActivityCreated, so that only one stays
            // registered when the activity is created again.
            getBaseActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
        }
        mReceiver = PresentationManager.registerBroadcastReceiver(getBaseActivity(), this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // If the fragment is already detached, getBaseActivity() is null and unregistering is
        // skipped.
        if (mReceiver != null && getBaseActivity() != null) {
            getBaseActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data leads to creating a presentation; a cancelled
        // picker does nothing.
        if (requestCode == PresentationManager.SELECT_TEMPLATE && resultCode == Activity.RESULT_OK && data != null) {
            PresentationManager.onTemplateSelected(getBaseActivity(), data, this);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_presentations);
    }

    @Override
    public void loadToUI(Project project) {
        // The filter stores the project id as a string, for example 42 becomes "42".
        mFilter.setProject(String.valueOf(project.getId()));
        // The first load for a project shows the progress bar, unlike swipe refreshes and
        // post-create reloads.
        loadData(true);
    }

    private BaseActivity getBaseActivity() {
        // The host must be a BaseActivity, since the manager calls, callbacks and receiver all use
        // its type.
        return (BaseActivity) getActivity();
    }

    private void loadData(boolean showProgress) {
        if (showProgress) {
            setVisibleProgressBar(true);
        }
        ApiManager.getInstanceService().presentationList(mFilter).enqueue(new AppCallback<PresDashboardListResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(Call<PresDashboardListResponse> call, Response<PresDashboardListResponse> response) {
                // onLoaded runs on every outcome, so the progress bar and the swipe spinner always
                // stop.
                onLoaded();
                mData.clear();
                // A reply without a list leaves mData empty, which makes the empty view show.
                if (response.body().getPresentationList() != null) {
                    mData.addAll(response.body().getPresentationList());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPostServiceError(Call<PresDashboardListResponse> call, Response<PresDashboardListResponse> response) {
                super.onPostServiceError(call, response);
                onLoaded();
            }

            @Override
            public void onConnectionError(Call<PresDashboardListResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                onLoaded();
            }
        });
    }

    private void onLoaded() {
        setVisibleProgressBar(false);
        // The binding is checked before the swipe spinner is stopped, so a reply that comes in
        // without a view only hides the progress bar.
        if (binding != null) {
            binding.swipeRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item, Presentation presentation) {
        BaseActivity activity = getBaseActivity();
        // Actions are chosen by menu item id, and an id matched by none of the branches does
        // nothing.
        int id = item.getItemId();
        if (id == R.id.edit) {
            PresentationManager.openPresentationForEdit(activity, presentation);
        } else if (id == R.id.delete) {
            // Passing the adapter lets the manager change the shown list after deleting or
            // restoring, without a reload here.
            PresentationManager.deletePresentations(activity, mAdapter, false, presentation);
        } else if (id == R.id.restore) {
            PresentationManager.restorePresentation(activity, mAdapter, presentation);
        } else if (id == R.id.quick_note) {
            PresentationManager.editQuickNote(activity, mAdapter, presentation);
        } else if (id == R.id.view) {
            PresentationManager.viewPresentation(activity, presentation.getId(), presentation.getFilename(), false, true);
        }
    }

    // PresentationManager.CreatePresentationCallback
    @Override
    public PresCreateRequest getPresCreateRequest(int templateID) {
        // The project comes from the host callback at creation time, so a new presentation goes to
        // whichever project is selected then.
        Project project = mCallback.getSelectedProject();
        // The request joins the chosen template to the project's client, contact and project ids.
        return new PresCreateRequest(templateID, project.getClientId(), project.getContactId(), project.getId());
    }

    @Override
    public void onPresentationCreated(Presentation presentation) {
        // The list reloads without the progress bar so the new presentation shows up in it.
        loadData(false);
    }
}
