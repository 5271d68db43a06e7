/*
 * Shows a project's artworks in a swipe-to-refresh grid, loads them from the server and lets the
 * user add, edit, delete and save them to the device. loadToUI stores the project in
 * ArtworkManager, builds the list request and starts the first load. Each successful load replaces
 * mData and pushes it into the adapter. The editor activity reports back through a local broadcast
 * carrying an ArtworkAction, while the grid's popup menu calls onMenuItemClick directly.
 * ArtworkManager holds the state shared with the editor: the artwork being edited and its grid
 * position are stored there before the editor opens, and are read back when a DELETE or
 * SAVE_TO_DEVICE broadcast arrives.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ArtworkListAdapter;
import com.zenvonor.mobile.databinding.ProjectDetailArtworkBinding;
import com.zenvonor.mobile.entities.Artwork;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectNewArtworkActivity;
import com.zenvonor.mobile.managers.ArtworkManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.FileDownloader;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectArtworkDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectArtworkListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectArtworkResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectArtworkFragment extends ProjectSubFragment implements ArtworkListAdapter.OnArtworkPopupMenuItemClickListener {

    /**
     * Sent as a serializable extra under ARTWORK_ACTION on the "ARTWORK" broadcast to tell this
     * fragment what the editor did.
     */
    public enum ArtworkAction {
        ADD_OR_UPDATE,
        DELETE,
        SAVE_TO_DEVICE
    }

    public final static String ARTWORK_ACTION = "ARTWORK_ACTION";
    /**
     * Current list shown by the grid; loadData replaces this reference with the server's list, so
     * updateAdapter must hand the new list to the adapter.
     */
    private ArrayList<Artwork> mData = new ArrayList<>();
    /**
     * Built in loadToUI and read by loadData, so loadToUI must run before any load.
     */
    private ProjectArtworkListRequest request;
    private ArtworkListAdapter mAdapter;
    private BroadcastReceiver mReceiver;
    /**
     * Request code used for both the add and the edit launch of the editor.
     */
    private final static int ACTIVITY_CREATE = 101;
    protected LocalBroadcastManager mLocalBroadcastManager;

    private ProjectDetailArtworkBinding binding;

    public ProjectArtworkFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectDetailArtworkBinding.inflate(inflater);
        // Pull-to-refresh reloads with showInProgress false, so onServiceProgress never raises the
        // full progress bar for it.
        binding.swipeRefreshView.setOnRefreshListener(() -> loadData(false));
        binding.gridView.setEmptyView(binding.emptyView);
        // Starts hidden so onServiceProgress can tell a first load (empty view still gone and no
        // data) from a later one; once the adapter is empty after a load, the grid shows this view
        // itself.
        binding.emptyView.setVisibility(View.GONE);
        binding.addNewArtwork.setOnClickListener(v -> {
            // Clears any previously edited artwork so the editor opens for a new one.
            ArtworkManager.clear();
            startActivityForResult(new Intent(getContext(), ProjectNewArtworkActivity.class), ACTIVITY_CREATE);
        });
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            Artwork artwork = mData.get(position);
            // Stores the tapped artwork and its position; a later DELETE broadcast reads that
            // position back to find the item in mData.
            ArtworkManager.setArtworkToEdit(artwork, position);
            startActivityForResult(new Intent(getContext(), ProjectNewArtworkActivity.class), ACTIVITY_CREATE);
        });

        FABPaddingHelper fabPaddingHelper = new FABPaddingHelper(binding.gridView);
        fabPaddingHelper.setPaddingGridview();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A receiver left from an earlier call is unregistered first, so only one receiver handles
        // each broadcast.
        if (mReceiver != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
        }
        // The host must be a BaseActivity, or this cast throws.
        mLocalBroadcastManager = ((BaseActivity) getActivity()).getLocalBroadcastManager();
        registerBroadcastReceiver();
        // The adapter starts on the current mData and gets this fragment as its popup-menu
        // listener.
        mAdapter = new ArtworkListAdapter(getContext(), mData, this);
        binding.gridView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAdapter();
    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ARTWORK");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("ARTWORK")) {
                    // The extra must hold an ArtworkAction; without it the value is null and the
                    // switch throws.
                    ArtworkAction artworkAction = (ArtworkAction) intent.getSerializableExtra(ARTWORK_ACTION);
                    switch (artworkAction) {
                        case DELETE:
                            // Finds the artwork by the index saved when the editor was opened from
                            // the grid, so that index must still match mData.
                            Artwork artwork = mData.get(ArtworkManager.getsEditingIndex());
                            //if was not saved yet
                            if (artwork.artworkID == 0) {
                                mData.remove(artwork);
                                ArtworkManager.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An artwork with a server ID is deleted remotely and leaves the
                                // grid only after the server confirms.
                                callDeleteArtworkService(artwork);
                            }
                            break;
                        case ADD_OR_UPDATE:
                            // Shows the current list at once, then fetches a fresh one using the
                            // swipe-spinner path instead of the full progress bar.
                            updateAdapter();
                            loadData(false);
                            break;
                        case SAVE_TO_DEVICE:
                            // Saves the artwork the editor was working on, which may hold an
                            // unsaved bitmap.
                            Artwork artworkToEdit = ArtworkManager.getsArtworkToEdit();
                            saveImageLocally(artworkToEdit);
                            break;
                        default:
                            break;
                    }
                } else if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    Toast.makeText(getContext(), "Image saved.", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Registered on the host's local broadcast manager, so only broadcasts sent through that
        // same manager arrive here.
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onActivityCreated.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        // Drops the project stored by loadToUI, so ArtworkManager does not keep it after this
        // fragment is destroyed.
        ArtworkManager.setCurrentProject(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The column count is read again from resources so orientation or size qualifiers take
        // effect without recreating the view.
        binding.gridView.setNumColumns(getResources().getInteger(R.integer.project_artwork_column_number));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.artwork);
    }

    @Override
    public void loadToUI(Project project) {
        // Editor screens read the current project from ArtworkManager.
        ArtworkManager.setCurrentProject(project);

        request = new ProjectArtworkListRequest(project);
        // The first load passes true, so with no data yet the full progress bar is shown instead
        // of the swipe spinner.
        loadData(true);
    }

    public static ProjectArtworkFragment newInstance() {
        Bundle args = new Bundle();
        ProjectArtworkFragment fragment = new ProjectArtworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void editArtwork(Artwork artwork) {
        Toast.makeText(getContext(), "Edit pressed!", Toast.LENGTH_LONG).show();
    }

    public void deleteArtwork(Artwork artwork) {

        // Deletes only when the prompt's callback reports 1; any other answer leaves the artwork
        // in place.
        AlertHelper.showPrompt(getActivity(), 100, (dialog, which) -> {
            if (which == 1) {
                callDeleteArtworkService(artwork);
            }
        }, -1, getString(R.string.artwork_delete_confirmation), getString(R.string.yes), getString(R.string.no));
    }

    @Override
    public void onMenuItemClick(MenuItem item, Artwork artwork) {
        // Menu IDs not listed here are ignored.
        switch (item.getItemId()) {
            case R.id.edit:
                editArtwork(artwork);
                break;
            case R.id.delete:
                deleteArtwork(artwork);
                break;
            case R.id.save:
                saveImageLocally(artwork);
                break;
        }

    }

    private void saveImageLocally(Artwork artwork) {
        ProjectDetailActivity activity = getProjectDetailActivity();

        // Writing needs storage permission; if it must be requested, the download runs only from
        // the grant callback, and a denial shows an explanatory alert.
        if (activity.checkPermission(Permission.STORAGE)) {
            performActionDownload(artwork);
        } else {
            activity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    performActionDownload(artwork);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(activity, getString(R.string.msg_storage_permission));
                }
            });
        }
    }

    private void performActionDownload(Artwork artwork) {
        // Chooses the source: an artwork saved on the server with no local bitmap is downloaded
        // from its URL, and any artwork holding a bitmap is written to the media store directly.
        // An unsaved artwork with no bitmap does nothing.
        if (artwork.artworkID != 0 && !artwork.getImage().hasImage()) {
            FileDownloader.downloadDocument(getProjectDetailActivity(), artwork.getNameWithExtension(), artwork.getArtworkUrl(false), artwork.note);
        } else if (artwork.getImage().hasImage()) {
            String name = artwork.getNameWithExtension();
            // Inserts the bitmap into the device's image collection, using the file name as both
            // title and description; the returned URI string is null when the insert fails.
            String url = MediaStore.Images.Media.insertImage(
                    getActivity().getContentResolver(),
                    artwork.getImage().getBitmap(),
                    name,
                    name);
            if (url != null && !url.isEmpty()) {
                Toast.makeText(getContext(), R.string.saved_locally, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void loadData(boolean showInProgress) {
        // Raises a progress indicator before the request, and each callback below lowers it again,
        // whether the load succeeds, the connection fails or the server reports an error.
        onServiceProgress(true, showInProgress);

        ApiManager.getInstanceService().projectArtwork(request).enqueue(new AppCallback<ProjectArtworkResponse>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(Call<ProjectArtworkResponse> call, Response<ProjectArtworkResponse> response) {
                // Replaces the list reference instead of filling the old list, then links each
                // artwork to the selected project from mCallback.
                mData = response.body().getArtworkList();
                for (Artwork artwork : mData) {
                    artwork.setProject(mCallback.getSelectedProject());
                }
                updateAdapter();
                onServiceProgress(false, showInProgress);
            }

            @Override
            public void onConnectionError(Call<ProjectArtworkResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                onServiceProgress(false, showInProgress);
            }

            @Override
            public void onPostServiceError(Call<ProjectArtworkResponse> call, Response<ProjectArtworkResponse> response) {
                super.onPostServiceError(call, response);
                onServiceProgress(false, showInProgress);
            }
        });
    }

    private void updateAdapter() {
        // setData is needed because mData may now point at a different list from the one the
        // adapter was built with.
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
    }

    private void callAddArtworkService(Artwork artwork) {
        ProjectDetailActivity activity = getProjectDetailActivity();
        setVisibleProgressBar(true);
        // On success, clears the edited artwork and reloads with the full progress bar.
        ApiManager.getInstanceService().saveArtwork(artwork).enqueue(new ShowErrorCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                ArtworkManager.clear();
                loadData(true);
            }
        });
    }

    private void callDeleteArtworkService(Artwork artwork) {
        setVisibleProgressBar(true);
        // The request identifies the artwork by its server ID within the selected project.
        ApiManager.getInstanceService().deleteArtwork(new ProjectArtworkDeleteRequest(getProjectDetailActivity().getSelectedProject(), artwork.artworkID)).enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Removes the same object that was passed in, so the grid updates without a
                // reload.
                mData.remove(artwork);
                mAdapter.notifyDataSetChanged();
                setVisibleProgressBar(false);
            }
        });
    }

    public void onServiceProgress(boolean isActive, boolean showInProgress) {
        if (isActive) {
            // An empty view that is still gone with no data means nothing has loaded yet, so the
            // first loadData(true) shows the full progress bar. Otherwise the swipe spinner
            // follows showInProgress, so loadData(false) with data present sets it to false.
            if (binding.emptyView.getVisibility() == View.GONE && mData.isEmpty()) {
                setVisibleProgressBar(showInProgress);
            } else {
                binding.swipeRefreshView.setRefreshing(showInProgress);
            }
        } else {
            // Ending a request clears both indicators, whichever one was shown.
            binding.swipeRefreshView.setRefreshing(false);
            setVisibleProgressBar(false);
        }
    }
}
