/*
 * Shows a project's activity entries inside the project detail screen. It fetches them from the
 * server through a filter request, narrows them locally by search text, and lets the user add,
 * edit, delete, copy or toggle the client visibility of entries. The first loadToUI builds
 * searchRequest and fetches; later calls redraw from the cached mListItems. The filter menu hands
 * searchRequest to a filter screen and reloads with the request it returns. Every successful add,
 * edit, delete or toggle call ends in loadData(true), so the list always comes back from the
 * server rather than being patched locally.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectActivityListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.databinding.ProjectActivityBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.ProjectActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectActivityFilterActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectAddActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectDeleteActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectToggleActivityVisibilityRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectActivityListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectActivityFragment extends ProjectSubFragment implements EditableFragmentNavigationItem, ProjectActivityListAdapter.OnActivityPopupMenuItemClickListener {

    /**
     * Preference key holding the last client-visibility choice; the add dialog starts from it, and
     * it is written only when saving in add mode.
     */
    private static final String VISIBLE_TO_CLIENT_TAG = "com.zenvonor.mobile.gui.fragments.projects.ProjectActivityFragment.VISIBLE_TO_CLIENT_TAG";
    /**
     * Request code that lets onActivityResult recognise results from the filter screen.
     */
    private static final int ACTIVITY_FILTER = 100;
    private ProjectActivityBinding binding;
    /**
     * Current search text, starting empty; it is reapplied whenever an existing adapter receives
     * new data, so reloads keep the list narrowed.
     */
    private String mSearchText = "";
    /**
     * Last list received from the server; loadToUI redraws from it instead of fetching again once
     * searchRequest exists.
     */
    private ArrayList<ProjectActivity> mListItems = new ArrayList<>();
    /**
     * Server-side filter, null until the first loadToUI, which is what makes that call fetch; it
     * is also carried to and from the filter screen.
     */
    private ProjectActivityListRequest searchRequest;
    /**
     * Character cap enforced on the add/edit dialog's text field.
     */
    private static final int ACTIVITY_MAX_LENGTH = 1000;


    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectActivityBinding.inflate(inflater);

        // Pull-to-refresh passes false because the swipe indicator already shows progress, so the
        // full progress bar is not needed.
        binding.swipeRefreshView.setOnRefreshListener(() -> loadData(false));
        binding.list.setEmptyView(binding.emptyView);
        binding.emptyView.setVisibility(View.GONE);
        // A history ID of 0 puts addOrEditActivity in add mode; the checkbox starts from the
        // stored preference.
        binding.addActivity.setOnClickListener(view -> addOrEditActivity("", 0, Global.getPreferenceBool(getActivity(), VISIBLE_TO_CLIENT_TAG)));
        new FABPaddingHelper(binding.list).setPadding();
        setHasOptionsMenu(true);
        // Retaining the instance keeps searchRequest and mListItems across configuration changes,
        // which lets loadToUI redraw without a new request.
        setRetainInstance(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_and_filter, menu);
        SearchView mySearchView;
        mySearchView = (SearchView) menu.findItem(R.id.search).getActionView();
        mySearchView.setQueryHint(getString(R.string.search_by_name));
        mySearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering happens locally on each keystroke; no server call is made.
                mSearchText = newText;
                applyLocalSearch();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            // Sends the current request so the filter screen opens with the filter already in use.
            startActivityForResult(new Intent(getActivity(), ProjectActivityFilterActivity.class)

                    .putExtra("ProjectActivityList", searchRequest), ACTIVITY_FILTER);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the current request and list untouched.
        if (resultCode != Activity.RESULT_OK) return;


        switch (requestCode) {
            case ACTIVITY_FILTER:
                // The returned request replaces the old one completely, and the list is refetched
                // with the full progress bar.
                searchRequest = (ProjectActivityListRequest) data.getSerializableExtra("ProjectActivityList");
                loadData(true);
                break;
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_activity);
    }

    @Override
    public void loadToUI(Project project) {
        // Null only on the first call, so only that call triggers a fetch.
        if (searchRequest == null) {
            searchRequest = new ProjectActivityListRequest(project);
            loadData(true);
        } else
            updateAdapter(mListItems);
    }

    public static ProjectActivityFragment newInstance() {
        Bundle args = new Bundle();
        ProjectActivityFragment fragment = new ProjectActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void loadData(boolean showProgress) {
        onServiceProgress(true, showProgress);
        // The callback is tied to the detail activity; each of the three outcomes ends by clearing
        // the progress indicators.
        ApiManager.getInstanceService().projectActivityList(searchRequest).enqueue(new AppCallback<ProjectActivityListResponse>(getProjectDetailActivity()) {

            @Override
            public void onSuccess(Call<ProjectActivityListResponse> call, Response<ProjectActivityListResponse> response) {

                ProjectActivityListResponse projectActivityListResponse = response.body();
                // Replaces the cached list wholesale, so loadToUI can redraw it later.
                mListItems = projectActivityListResponse.getActivityList();
                updateAdapter(mListItems);
                onServiceProgress(false, showProgress);
            }


            @Override
            public void onConnectionError(Call<ProjectActivityListResponse> call, Throwable t) {
                // Indicators are cleared after the base handler has dealt with the error, so the
                // spinner does not stay on.
                super.onConnectionError(call, t);
                onServiceProgress(false, showProgress);

            }

            @Override
            public void onPostServiceError(Call<ProjectActivityListResponse> call, Response<ProjectActivityListResponse> response) {
                super.onPostServiceError(call, response);
                onServiceProgress(false, showProgress);


            }
        });
    }

    private void updateAdapter(ArrayList<ProjectActivity> list) {

        ProjectActivityListAdapter adapter = getAdapter();
        // The adapter is null only on the first call; later calls reuse it.
        if (adapter != null) {
            // Both the original and the shown data are replaced so the filter has the full list to
            // narrow. applyLocalSearch then trims the shown data to mSearchText before the list is
            // notified.
            adapter.setOrig(list);
            adapter.setData(list);
            applyLocalSearch();
            adapter.notifyDataSetChanged();
        } else {
            // The fragment is passed as the popup-menu listener, so onMenuItemClick handles each
            // row's menu.
            adapter = new ProjectActivityListAdapter(getContext(), list, this);
            binding.list.setAdapter(adapter);
        }
    }

    public void onServiceProgress(boolean starting, boolean showProgress) {
        if (starting) {
            // The empty view starts GONE and is then shown by the list only when there are no
            // items. With items, the full progress bar is used; with the empty view showing, the
            // swipe indicator is used instead. A showProgress of false turns neither on.
            if (binding.emptyView.getVisibility() == View.GONE)
                setVisibleProgressBar(showProgress);

            else
                binding.swipeRefreshView.setRefreshing(showProgress);
        } else {
            // Finishing clears both indicators, whichever one was used.
            binding.swipeRefreshView.setRefreshing(false);
            setVisibleProgressBar(false);
        }
    }

    private void addOrEditActivity(String body, int historyId, boolean isVisibleToClient) {
        // The same request type serves both cases; historyId 0 means a new entry, and any other
        // value is sent along to identify the entry being edited.
        final boolean isAdd = (historyId == 0);
        ProjectDetailActivity activity = getProjectDetailActivity();
        View view = getLayoutInflater().inflate(R.layout.dialog_for_add_project_activity, null, false);
        EditText editText = view.findViewById(R.id.edit_text);
        editText.setText(body);
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        checkBox.setChecked(isVisibleToClient);
        // Input beyond 1000 characters is cut off by the length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ACTIVITY_MAX_LENGTH)});
        // The positive button gets a null listener here because its real handler is set in the
        // show listener. That keeps the dialog open on click until the save succeeds.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle(isAdd ? R.string.add_new_activity : R.string.edit_activity)
                .setCancelable(false)
                .setView(view)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, null).create();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Save is enabled only while the text is non-empty, re-evaluated after every edit.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(editable));
            }
        });
        dialog.setOnShowListener(v -> {
            Button pb = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // On show, Save starts enabled only when an existing non-empty body was passed in.
            pb.setEnabled(!Util.isEmptyOrNull(body));
            pb.setOnClickListener(view1 -> {
                String comment = editText.getText().toString();
                boolean visibleToClient = checkBox.isChecked();
                // The visibility preference is saved only in add mode, and before the empty check,
                // so it is stored even if nothing is sent.
                if (isAdd)
                    Global.savePreference(activity,
                            VISIBLE_TO_CLIENT_TAG, visibleToClient);

                // An empty comment sends nothing and leaves the dialog open.
                if (Util.isEmptyOrNull(comment))
                    return;
                else {
                    // The project is read from the detail activity at click time, not when the
                    // dialog opened.
                    ProjectAddActivityRequest projectAddActivityRequest = new ProjectAddActivityRequest(getProjectDetailActivity().getSelectedProject(), comment, historyId, visibleToClient);

                    setVisibleProgressBar(true);
                    ApiManager.getInstanceService().projectAddActivity(projectAddActivityRequest).enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // The dialog closes only after the server accepts the entry; errors go
                            // through ShowErrorCallback with the dialog still open.
                            dialog.dismiss();
                            setVisibleProgressBar(false);
                            loadData(true);
                        }
                    });
                }
            });

        });
        dialog.show();
        // getButton can only return the button after show has built the dialog's views.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

    }

    private void toggleClientVisibility(ProjectActivity projectActivity) {
        // Only the history ID is sent; the new visibility is not computed here, and the reload
        // shows the server's value.
        ProjectToggleActivityVisibilityRequest projectToggleActivityVisibilityRequest = new ProjectToggleActivityVisibilityRequest(projectActivity.getHistoryID());
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().toggleClientVisibility(projectToggleActivityVisibilityRequest).enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                loadData(true);
            }
        });
    }


    private void deleteProjectActivity(ProjectActivity projectActivity) {
        ProjectDetailActivity activity = getProjectDetailActivity();
        AlertHelper.showPrompt(activity, -1, (dialog, which) -> {
            // The request is sent only when the prompt reports which equal to 1; any other value
            // does nothing here.
            if (which == 1) {
                ProjectDeleteActivityRequest projectDeleteActivityRequest = new ProjectDeleteActivityRequest(projectActivity.getHistoryID());
                setVisibleProgressBar(true);
                ApiManager.getInstanceService().deleteProjectActivity(projectDeleteActivityRequest).enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        setVisibleProgressBar(false);
                        loadData(true);
                    }
                });
            }
        }, R.string.delete_project_activity, activity.getString(R.string.delete_project_activity_message));
    }

    /**
     * Before the adapter exists this does nothing; the stored text is applied once updateAdapter
     * reuses an existing adapter.
     */
    private void applyLocalSearch() {
        ProjectActivityListAdapter adapter = getAdapter();
        if (adapter != null)
            adapter.filter(mSearchText);
    }

    private ProjectActivityListAdapter getAdapter() {
        // The cast holds because updateAdapter is the only place that sets this list's adapter,
        // always with this type.
        return ((ProjectActivityListAdapter) binding.list.getAdapter());
    }

    @Override
    public void onMenuItemClick(MenuItem item, ProjectActivity projectActivity) {
        ProjectDetailActivity projectDetailerActivity = getProjectDetailActivity();
        // IDs other than these four are ignored.
        switch (item.getItemId()) {
            case R.id.copy:
                Util.copyToClipboard(projectDetailerActivity, projectActivity.getComment(), R.string.copied_to_clipboard);
                break;
            case R.id.delete:
                deleteProjectActivity(projectActivity);
                break;
            case R.id.edit:
                // Editing reuses the add dialog, prefilled with the entry's comment and visibility
                // and carrying its history ID.
                addOrEditActivity(projectActivity.getComment(), projectActivity.getHistoryID(), projectActivity.isVisibleToClient());
                break;
            case R.id.toggle:
                toggleClientVisibility(projectActivity);
                break;
        }
    }
}
