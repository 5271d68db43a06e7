/*
 * Shows the selected project's proofs in a grid loaded from the web service. From the grid the
 * user can add or edit a proof in ProjectNewProofActivity, delete one, or save its image to the
 * device. Proof state is shared with other screens through ProofManager's static state. loadToUI
 * sets the current project and onDestroy clears it; a tapped proof and its grid index are stored
 * before the editor opens. Broadcasts with action "PROOFS" carry a ProofAction extra, and the
 * receiver registered in onActivityCreated turns each one into a reload, a delete or a save.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProofListAdapter;
import com.zenvonor.mobile.databinding.ProjectDetailProofsBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.Proof;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity;
import com.zenvonor.mobile.managers.ProofManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.FileDownloader;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProofDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProofListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectProofListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectProofsFragment extends ProjectSubFragment implements ProofListAdapter.OnProofPopupMenuItemClickListener {

    /**
     * Request code used for both adding and editing a proof.
     */
    private static final int ACTIVITY_CREATE = 101;

    /**
     * Extra key under which a ProofAction is sent with a "PROOFS" broadcast.
     */
    public final static String ACTION_PROOFS = "ACTION_PROOFS";

    public enum ProofAction {ADD_OR_UPDATE, DELETE, SAVE_TO_DEVICE}

    // Broadcast Manager
    protected LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Kept so it can be unregistered in onDestroy and before registering again.
     */
    private BroadcastReceiver mReceiver;

    private ArrayList<Proof> mData = new ArrayList<>();

    private ProofListAdapter mAdapter;
    /**
     * Built in loadToUI and reused by every loadData call, including pull-to-refresh, so loadToUI
     * must run before any load.
     */
    private ProjectProofListRequest request;
    private ProjectDetailProofsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ProjectDetailProofsBinding.inflate(inflater);

        binding.addNewProof.setOnClickListener(v -> {
            // Adding works only once a current project is set. ProofManager is reset before the
            // editor opens for a new proof.
            if (ProofManager.getCurrentProject() != null) {
                ProofManager.clear();
                startActivityForResult(new Intent(getContext(), ProjectNewProofActivity.class), ACTIVITY_CREATE);
            }
        });

        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Stores the proof and its grid position; a later DELETE broadcast reads that index
            // back to find the proof in mData.
            ProofManager.setProofToEdit(mData.get(position), position);
            startActivityForResult(new Intent(getContext(), ProjectNewProofActivity.class), ACTIVITY_CREATE);
        });

        binding.swipeRefreshView.setOnRefreshListener(() -> loadData(false));

        binding.gridView.setEmptyView(binding.emptyView);
        binding.emptyView.setVisibility(View.GONE);

        FABPaddingHelper helper = new FABPaddingHelper(binding.gridView);
        helper.setPaddingGridview();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAdapter();
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        // Get the instance of the local broadcast manager
        if (mReceiver != null) {
            // If onActivityCreated runs again for this instance, the old receiver is dropped first
            // so broadcasts are not handled twice.
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
        }
        mLocalBroadcastManager = ((BaseActivity) getActivity()).getLocalBroadcastManager();

        registerBroadcastReceiver();

        mAdapter = new ProofListAdapter(getContext(), mData, this);
        binding.gridView.setAdapter(mAdapter);
    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("PROOFS");

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("PROOFS")) {

                    // The sender must put a ProofAction under ACTION_PROOFS, because the value is
                    // cast straight to the enum.
                    ProofAction action = (ProofAction) intent.getSerializableExtra(ACTION_PROOFS);

                    switch (action) {

                        case ADD_OR_UPDATE:
                            // Shows the current list at once, then reloads it from the server.
                            updateAdapter();
                            loadData(true);
                            break;
                        case DELETE:
                            // A proof with proofID 0 exists only locally, so it is dropped from
                            // the list and ProofManager is reset. Any other proof goes through the
                            // delete service and is removed only when that call succeeds.
                            Proof proof = mData.get(ProofManager.getsEditingIndex());

                            if (proof.proofID == 0) {
                                mData.remove(proof);
                                ProofManager.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                callDeleteProofService(proof);
                            }
                            break;
                        case SAVE_TO_DEVICE:
                            // Saves the proof currently held in ProofManager for editing, not a
                            // grid selection.
                            saveImageLocally(ProofManager.getsProofToEdit());
                            break;
                    }

                } else if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    Toast.makeText(getContext(), "Image saved.", Toast.LENGTH_SHORT).show();
                }

            }
        };

        // Registers the LocalBroadcastReceiver with the local broadcast manager
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver and clears the shared current project, so the Add button does
        // nothing until loadToUI sets a project again.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        ProofManager.setCurrentProject(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the column count from resources, which can hold a different value for the new
        // configuration, such as another orientation.
        binding.gridView.setNumColumns(getResources().getInteger(R.integer.project_proofs_column_number));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_proofs);
    }

    @Override
    public void loadToUI(Project selectedProject) {
        // Order matters here: the shared project is set first, then the request is built, and
        // loadData sends that request.
        ProofManager.setCurrentProject(selectedProject);
        request = new ProjectProofListRequest(selectedProject);
        loadData(true);
    }

    public static ProjectProofsFragment newInstance() {

        Bundle args = new Bundle();

        ProjectProofsFragment fragment = new ProjectProofsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void editProof(Proof ProofModel) {
        Toast.makeText(getContext(), "Edit pressed!", Toast.LENGTH_LONG).show();
    }

    public void deleteProof(Proof ProofModel) {

        // The prompt passes 100 and the yes/no labels to AlertHelper, and only a which value of 1
        // calls the delete service.
        AlertHelper.showPrompt(getActivity(), 100, (dialog, which) -> {

            if (which == 1) {
                callDeleteProofService(ProofModel);
            }

        }, -1, getString(R.string.proof_delete_confirmation), getString(R.string.yes), getString(R.string.no));
    }

    @Override
    public void onMenuItemClick(MenuItem item, Proof proof) {

        switch (item.getItemId()) {

            case R.id.delete:
                deleteProof(proof);
                break;

            case R.id.edit:
                editProof(proof);
                break;

            case R.id.save:
                saveImageLocally(proof);
                break;
        }
    }

    /**
     * With storage permission the save runs at once. Otherwise permission is requested, and the
     * save runs only if it is granted; a denial shows an alert.
     */
    private void saveImageLocally(Proof ProofModel) {

        ProjectDetailActivity activity = getProjectDetailActivity();

        if (activity.checkPermission(Permission.STORAGE)) {

            performActionDownload(ProofModel);

        } else {

            activity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {

                @Override
                public void onPermissionGranted() {
                    performActionDownload(ProofModel);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(activity, getString(R.string.msg_storage_permission));
                }

            });
        }
    }

    private void performActionDownload(Proof ProofModel) {
        // A server proof (nonzero id) with no image in memory is downloaded from its URL along
        // with its notes. Any proof holding an image has its bitmap written to the device's image
        // store. An unsaved proof with no image leads to nothing.
        if (ProofModel.proofID != 0 && !ProofModel.getImage().hasImage()) {
            FileDownloader.downloadDocument(getProjectDetailActivity(), ProofModel.getNameWithExtension(), ProofModel.getProofUrl(false), ProofModel.notes);
        } else if (ProofModel.getImage().hasImage()) {

            //Save image only
            String imageFileName = ProofModel.getNameWithExtension();
            String uri = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), ProofModel.getImage().getBitmap(), imageFileName, imageFileName);
            // insertImage returns the new entry's URI string, or null on failure, so only a
            // non-empty result counts as saved.
            Toast.makeText(getContext(), uri != null && !uri.isEmpty() ? R.string.saved_locally : R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    private void loadData(boolean showLoadingIndicator) {

        // This two-argument overload is defined below and picks between the progress bar and the
        // swipe spinner; the one-argument form controls the progress bar only.
        setVisibleProgressBar(true, showLoadingIndicator);
        ApiManager.getInstanceService().projectProofs(request).enqueue(new AppCallback<ProjectProofListResponse>((BaseActivity) getActivity()) {

            @Override
            public void onSuccess(Call<ProjectProofListResponse> call, Response<ProjectProofListResponse> response) {

                mData = response.body().getProofList();

                for (Proof proof : mData) {
                    // Each returned proof is linked to the currently selected project.
                    proof.setProject(mCallback.getSelectedProject());
                }

                updateAdapter();
                setVisibleProgressBar(false, showLoadingIndicator);
            }

            @Override
            public void onConnectionError(Call<ProjectProofListResponse> call, Throwable t) {
                super.onConnectionError(call, t);

                setVisibleProgressBar(false, showLoadingIndicator);
            }

            @Override
            public void onPostServiceError(Call<ProjectProofListResponse> call, Response<ProjectProofListResponse> response) {
                super.onPostServiceError(call, response);

                setVisibleProgressBar(false, showLoadingIndicator);
            }

        });
    }

    /**
     * Unlike the guarded version used for products, this assumes onActivityCreated has already
     * created the adapter.
     */
    private void updateAdapter() {
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
    }

    private void callDeleteProofService(final Proof ProofModel) {

        setVisibleProgressBar(true);
        // The proof leaves the list only after the server reports success, so a failed delete
        // leaves the grid unchanged.
        ApiManager.getInstanceService().deleteProof(new ProjectProofDeleteRequest(getProjectDetailActivity().getSelectedProject(), ProofModel.proofID)).enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {

            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {

                setVisibleProgressBar(false);
                mData.remove(ProofModel);
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * The progress bar is used only for a first load, when the empty view is still GONE and no
     * proofs are held; otherwise the swipe spinner shows. For example, a reload with proofs listed
     * calls setRefreshing(showRefreshing). Passing active=false clears both indicators.
     */
    public void setVisibleProgressBar(boolean active, boolean showRefreshing) {

        if (active) {

            if (binding.emptyView.getVisibility() == View.GONE && mData.isEmpty()) {
                setVisibleProgressBar(showRefreshing);
            } else {
                binding.swipeRefreshView.setRefreshing(showRefreshing);
            }

        } else {
            binding.swipeRefreshView.setRefreshing(false);
            setVisibleProgressBar(false);
        }
    }
}
