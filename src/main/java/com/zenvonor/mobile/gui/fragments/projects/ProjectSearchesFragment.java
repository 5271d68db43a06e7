/*
 * Shows the product searches saved against the selected project and lets the user add, open,
 * annotate or delete them. Loading fetches the list from the server into mData, and updateAdapter
 * then hands it to the adapter. Both loadToUI and swipe-to-refresh trigger a load; they differ
 * only in whether a loading indicator is requested. A new search is picked in
 * ProductSearchSelectorActivity, posted to the server, and then the whole list is reloaded. Delete
 * and quick-note edits go to the server first and change the local list only when the call
 * succeeds.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectSearchListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.databinding.ProjectDetailSearchesBinding;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.ProjectSearch;
import com.zenvonor.mobile.gui.activities.ProductSearchSelectorActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSearchActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSearchesRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectAddSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectSearchesResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Row popup menus report back through onMenuItemClick because the adapter is given this fragment
 * as its listener.
 */
public class ProjectSearchesFragment extends ProjectSubFragment implements EditableFragmentNavigationItem,
        ProjectSearchListAdapter.OnProjectSearchPopupMenuItemClickListener {

    private ProjectDetailSearchesBinding binding;

    private ProjectSearchListAdapter mAdapter;

    /**
     * The list shown by the adapter. It starts empty, and each successful load replaces it with a
     * new list rather than merging. The new reference therefore has to be pushed through
     * updateAdapter.
     */
    private List<ProjectSearch> mData = new ArrayList<>();

    /**
     * Limits typed quick-note text to this many characters. The filter is installed after the
     * existing comment is appended to the field.
     */
    private static final int QUICK_NOTE_MAX_LENGTH = 1000;

    /**
     * Lets onActivityResult tell a result from the search selector apart from any other result.
     */
    private static final int PRODUCT_SEARCH_REQUEST_CODE = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProjectDetailSearchesBinding.inflate(inflater);

        // The result of the selector is handled in onActivityResult, which creates the project
        // search.
        binding.createNew.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), ProductSearchSelectorActivity.class), PRODUCT_SEARCH_REQUEST_CODE));

        binding.swipeRefreshView.setOnRefreshListener(this::onRefresh);

        // The position indexes the adapter's current data, so the row opened is whatever the
        // adapter holds at that position.
        binding.list.setOnItemClickListener((parent, view, position, id) -> {

            ProjectSearch projectSearch = mAdapter.getItem(position);
            ProductSearchActivity.openRecentSearch(getProjectDetailActivity(), projectSearch);
        });

        new FABPaddingHelper(binding.list).setPadding();
        binding.list.setEmptyView(binding.emptyView);

        // Starts hidden so that onServiceProgress, which checks for GONE, treats the first load as
        // having nothing on screen. That first load then uses the full progress bar instead of the
        // swipe spinner.
        binding.emptyView.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter only exists from here on. updateAdapter does nothing before this point, so
        // data loaded earlier is applied on the next updateAdapter call, for example in onResume.
        mAdapter = new ProjectSearchListAdapter(getActivity(), mData, this);

        binding.list.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only re-applies the data already held; it makes no network request.
        updateAdapter();
    }

    /**
     * Chooses between the full progress bar and the swipe spinner. For example, on the first load
     * the empty view is GONE and mData is empty, so the full bar is used. Once rows exist, the
     * swipe spinner is used instead. Hiding clears both indicators, whichever one was shown.
     */
    public void onServiceProgress(boolean visible, boolean showLoadingIndicator) {

        if (visible) {
            //Show full loading indicator only if there is no data in the adapter
            if (binding.emptyView.getVisibility() == View.GONE && mData.isEmpty()) {
                setVisibleProgressBar(showLoadingIndicator);
            } else {
                binding.swipeRefreshView.setRefreshing(showLoadingIndicator);
            }
        } else {
            binding.swipeRefreshView.setRefreshing(false);
            setVisibleProgressBar(false);
        }
    }

    /**
     * Fetches the searches for the given project. The flag is passed through to every
     * onServiceProgress call, so showing and hiding use the same indicator choice.
     */
    private void loadData(Project project, boolean showLoadingIndicator) {
        onServiceProgress(true, showLoadingIndicator);

        ProjectSearchesRequest request = new ProjectSearchesRequest(project);

        ApiManager.getInstanceService().getProjectSearches(request)
                .enqueue(new AppCallback<ProjectSearchesResponse>(getProjectDetailActivity()) {

                    @Override
                    public void onSuccess(Call<ProjectSearchesResponse> call, Response<ProjectSearchesResponse> response) {
                        // Replaces the list wholesale with the server's matches before refreshing
                        // the adapter.
                        mData = response.body().getMatches();
                        updateAdapter();

                        onServiceProgress(false, showLoadingIndicator);
                    }

                    @Override
                    public void onConnectionError(Call<ProjectSearchesResponse> call, Throwable e) {
                        // Indicators are cleared in each of the three handled outcomes, so a
                        // failed load does not leave a spinner running.
                        super.onConnectionError(call, e);

                        onServiceProgress(false, showLoadingIndicator);
                    }

                    @Override
                    public void onPostServiceError(Call<ProjectSearchesResponse> call, Response<ProjectSearchesResponse> response) {
                        super.onPostServiceError(call, response);

                        onServiceProgress(false, showLoadingIndicator);
                    }
                });
    }

    /**
     * Passes the current mData reference to the adapter; this is needed after loadData swaps in a
     * new list.
     */
    private void updateAdapter() {

        if (mAdapter != null) {
            mAdapter.setData(mData);

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTitle(@NonNull Context context) {
        return context.getString(R.string.project_detail_searches);
    }

    @Override
    public void loadToUI(Project project) {
        loadData(project, true);
    }

    /**
     * The arguments bundle is empty; the project comes from mCallback instead.
     */
    public static ProjectSearchesFragment newInstance() {
        Bundle args = new Bundle();

        ProjectSearchesFragment fragment = new ProjectSearchesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reloads using the project the host activity currently has selected, without requesting a
     * loading indicator. Also used after a search is added to the project.
     */
    public void onRefresh() {
        Project project = mCallback.getSelectedProject();

        loadData(project, false);
    }

    @Override
    public void onMenuItemClick(@NonNull MenuItem item, @NonNull ProjectSearch projectSearch) {

        // Menu ids other than these three are ignored.
        switch (item.getItemId()) {
            case R.id.delete:
                delete(projectSearch);
                break;
            case R.id.quick_note:
                editQuickNote(projectSearch);
                break;
            case R.id.view:
                ProductSearchActivity.openRecentSearch(getProjectDetailActivity(), projectSearch);
                break;
        }
    }

    /**
     * Asks for confirmation and treats which == 1 as the confirming choice. Only then does it send
     * a delete action for this search.
     */
    private void delete(ProjectSearch projectSearch) {

        AlertHelper.showPrompt(getActivity(), -1, (dialog, which) -> {

            if (which == 1) {
                ProjectSearchActionRequest request = new ProjectSearchActionRequest(projectSearch);

                request.setDeleted();

                setVisibleProgressBar(true);

                ApiManager.getInstanceService().projectSearchAction(request)
                        .enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {
                            @Override
                            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                                // Removes the row only after the server accepts the delete, by
                                // object rather than by position.
                                mData.remove(projectSearch);
                                mAdapter.notifyDataSetChanged();

                                setVisibleProgressBar(false);
                            }
                        });
            }
        }, -1, getString(R.string.project_search_delete_confirmation));
    }

    /**
     * Opens a non-cancelable dialog, prefilled with the search's current comment, and saves the
     * edited text to the server.
     */
    private void editQuickNote(ProjectSearch projectSearch) {

        ProjectDetailActivity activity = getProjectDetailActivity();
        View layout = getLayoutInflater().inflate(R.layout.dialog_view_with_edit_text, null, false);
        EditText editText = layout.findViewById(R.id.edit_text);

        // Appending rather than setting text leaves the cursor at the end of the existing comment.
        editText.append(projectSearch.getComment());

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(QUICK_NOTE_MAX_LENGTH)});

        final AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.comment)
                .setCancelable(false)
                .setView(layout)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancelButton, null).create();

        // The positive button gets its handler here because the button only exists once the dialog
        // is shown. Replacing the default handler stops it from dismissing the dialog straight
        // away. The dialog stays open until the server accepts the new comment.
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(btnView -> {
                String quickNote = editText.getText().toString();

                ProjectSearchActionRequest request = new ProjectSearchActionRequest(projectSearch);
                request.setNewComment(quickNote);

                setVisibleProgressBar(true);

                ApiManager.getInstanceService().projectSearchAction(request)
                        .enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {
                            @Override
                            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {

                                // Dismissed only on success; otherwise the dialog stays open with
                                // the typed text still in it.
                                dialog.dismiss();

                                // The local copy is updated after the save so that the list shows
                                // the new comment without a reload.
                                projectSearch.setComment(quickNote);

                                mAdapter.notifyDataSetChanged();

                                setVisibleProgressBar(false);
                            }
                        });
            });
        });

        dialog.show();
    }

    /**
     * Results for other request codes go to the superclass. A selector result that is not
     * RESULT_OK is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PRODUCT_SEARCH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                executeCreateSearchRequest((ActivityRec) data.getSerializableExtra("Data"));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posts the chosen search to the server for the activity's selected project. On success it
     * shows a toast and calls onRefresh, so the new row comes from the server rather than being
     * inserted locally.
     */
    private void executeCreateSearchRequest(ActivityRec productSearch) {
        ProjectDetailActivity activity = getProjectDetailActivity();
        activity.toggleProgressBar(true);

        ApiManager.getInstanceService().addProjectSearch(new ProjectAddSearchRequest(activity.getSelectedProject(), productSearch))
                .enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        Toast.makeText(activity, R.string.search_added_to_project, Toast.LENGTH_SHORT).show();

                        onRefresh();
                    }
                });
    }
}
