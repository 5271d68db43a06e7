/*
 * Shows the selected project's products in a list loaded from the web service. The user can delete
 * a product, edit its comment or open it from a popup menu on each row, or select several rows to
 * add them to an order or a presentation, or to view them. loadData replaces mData and
 * updateAdapter hands it to the adapter; onResume hands it over again. onServiceProgress chooses
 * between the progress bar and the swipe spinner for each request. Tabs are disabled while a
 * multi-select action mode is open and enabled again when it ends.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectProductListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.databinding.ProjectDetailProductsBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.ProjectProduct;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.managers.OrderListManager;
import com.zenvonor.mobile.managers.PresentationManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProductActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProductsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectProductsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectProductsFragment extends ProjectSubFragment implements EditableFragmentNavigationItem, ProjectProductListAdapter.OnProjectProductPopupMenuItemClickListener, AbsListView.MultiChoiceModeListener {

    /**
     * Maximum comment length, enforced by a length filter on the dialog's input, which truncates
     * any longer text typed or pasted.
     */
    private static final int QUICK_NOTE_MAX_LENGTH = 1000;

    /**
     * Replaced by the response list on each successful load; a delete removes its entry from this
     * list in place before the adapter is notified.
     */
    private List<ProjectProduct> mData = new ArrayList<>();

    private ProjectProductListAdapter mAdapter;
    private ProjectDetailProductsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ProjectDetailProductsBinding.inflate(inflater);

        // Pull-to-refresh reloads the currently selected project and passes false, so no loading
        // indicator is requested.
        binding.swipeRefreshView.setOnRefreshListener(() -> loadData(mCallback.getSelectedProject(), false));

        binding.list.setOnItemClickListener((parent, view, position, id) -> openProjectProduct(mAdapter.getItem(position)));

        // In modal multiple-choice mode a long press starts an ActionMode, and this fragment
        // receives its callbacks through the MultiChoiceModeListener methods below.
        binding.list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        binding.list.setMultiChoiceModeListener(this);

        // onServiceProgress reads the empty view's visibility, so it starts GONE, not at its
        // layout default.
        binding.list.setEmptyView(binding.emptyView);
        binding.emptyView.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hands mData to the adapter again so the list matches the data held when the fragment
        // comes back into view.
        updateAdapter();
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        // The adapter is built here, after onCreateView has made the binding, and takes this
        // fragment as its listener so row popup clicks reach onMenuItemClick.
        mAdapter = new ProjectProductListAdapter(getActivity(), mData, this);
        binding.list.setAdapter(mAdapter);
    }

    /**
     * While a request runs, the progress bar is used only when the empty view is GONE and there is
     * no data yet; otherwise the swipe spinner shows. For example, active=true with rows already
     * listed calls setRefreshing(showRefreshing). When active is false, both indicators are
     * cleared.
     */
    public void onServiceProgress(boolean active, boolean showRefreshing) {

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

    /**
     * The request runs asynchronously, and each of the three callback outcomes ends with
     * onServiceProgress(false, ...). The indicator is therefore cleared on success, on a
     * connection error and on a service error, in each case after the base callback has handled
     * the error.
     */
    private void loadData(Project selectedProject, boolean showLoadingIndicator) {

        onServiceProgress(true, showLoadingIndicator);

        ProjectProductsRequest request = new ProjectProductsRequest(selectedProject);
        ApiManager.getInstanceService().getProjectProducts(request).enqueue(new AppCallback<ProjectProductsResponse>(getProjectDetailActivity()) {

            @Override
            public void onSuccess(Call<ProjectProductsResponse> call, Response<ProjectProductsResponse> response) {

                // Swaps in the returned matches as a new list, rather than merging them into the
                // old one.
                mData = response.body().getMatches();

                updateAdapter();

                onServiceProgress(false, showLoadingIndicator);
            }

            @Override
            public void onConnectionError(Call<ProjectProductsResponse> call, Throwable t) {
                super.onConnectionError(call, t);

                onServiceProgress(false, showLoadingIndicator);
            }

            @Override
            public void onPostServiceError(Call<ProjectProductsResponse> call, Response<ProjectProductsResponse> response) {
                super.onPostServiceError(call, response);

                onServiceProgress(false, showLoadingIndicator);
            }
        });
    }


    /**
     * The adapter exists only after onActivityCreated, so earlier calls just leave mData in place.
     * The adapter picks mData up when it is constructed.
     */
    private void updateAdapter() {
        if (mAdapter != null) {
            mAdapter.setData(mData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_products);
    }

    /**
     * An explicit project load asks for the loading indicator, unlike pull-to-refresh.
     */
    @Override
    public void loadToUI(Project selectedProject) {
        loadData(selectedProject, true);
    }

    public static ProjectProductsFragment newInstance() {

        Bundle args = new Bundle();

        ProjectProductsFragment fragment = new ProjectProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Routes row popup actions. Item ids not listed here are ignored.
     */
    @Override
    public void onMenuItemClick(MenuItem item, ProjectProduct model) {

        switch (item.getItemId()) {

            case R.id.delete:
                delete(model);
                break;

            case R.id.quick_note:
                editQuickNote(model);
                break;

            case R.id.view:
                // A single id becomes a one-element array through the varargs parameter.
                viewProductSearch(model.getProdId());
                break;
        }
    }

    private void delete(ProjectProduct model) {


        AlertHelper.showPrompt(getActivity(), AlertDialog.BUTTON_POSITIVE, (dialog, which) -> {

            // Only a which value of 1 sends the request; any other result leaves the product
            // untouched.
            if (which == 1) {
                ProjectProductActionRequest request = new ProjectProductActionRequest(model);
                // Deletion and comment edits use the same action endpoint; this flag makes the
                // request a delete.
                request.setDeleted();
                setVisibleProgressBar(true);
                ApiManager.getInstanceService().projectProductAction(request).enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {

                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {

                        // The row is removed locally only after the server reports success.
                        mData.remove(model);
                        mAdapter.notifyDataSetChanged();
                        setVisibleProgressBar(false);
                    }
                });
            }

        }, -1, getString(R.string.project_product_delete_confirmation));
    }

    /**
     * Opens a non-cancelable dialog with an input prefilled with the product's current comment. On
     * Save it sends the new comment and updates the product once the server accepts it.
     */
    @SuppressLint("InflateParams")
    private void editQuickNote(ProjectProduct projectProduct) {

        ProjectDetailActivity activity = getProjectDetailActivity();

        // View - Input field
        View inputView = getLayoutInflater().inflate(R.layout.dialog_view_with_edit_text, null, false);

        EditText inputEditText = inputView.findViewById(R.id.edit_text);
        inputEditText.setText(projectProduct.getComment());
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(QUICK_NOTE_MAX_LENGTH)});

        // Dialog
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.comment)
                .setCancelable(false)
                .setView(inputView)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancelButton, null);

        // Show dialog

        AlertDialog dialog = builder.create();
        // The Save button gets a null listener at build time and its real click handler here. As a
        // result, pressing Save does not close the dialog by itself; the dialog stays open until
        // the request succeeds. The button can only be fetched once the dialog is shown, which is
        // why this runs in the show listener.
        dialog.setOnShowListener(dialogInterface -> {

            Button confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            confirmButton.setOnClickListener(v -> {

                String quickNote = inputEditText.getText().toString();

                ProjectProductActionRequest request = new ProjectProductActionRequest(projectProduct);
                request.setNewComment(quickNote);

                setVisibleProgressBar(true);
                ApiManager.getInstanceService().projectProductAction(request).enqueue(new ShowErrorCallback<BaseResponse>(getProjectDetailActivity()) {

                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {

                        dialog.dismiss();

                        // The local model changes only after the server accepts the comment, so a
                        // failed call leaves the old comment in place.
                        projectProduct.setComment(quickNote);
                        mAdapter.notifyDataSetChanged();
                        setVisibleProgressBar(false);
                    }
                });
            });

        });

        dialog.show();
    }

    private void openProjectProduct(ProjectProduct projectProduct) {
        getProjectDetailActivity().openProduct(projectProduct.getProdId());
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // The title uses the plural resource with the checked count. For example, with 3 rows
        // checked the quantity string receives 3 as both quantity and argument.
        final int checkedCount = binding.list.getCheckedItemCount();
        mode.setTitle(getResources().getQuantityString(R.plurals.number_of_selected_products, checkedCount, checkedCount));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        getActivity().getMenuInflater().inflate(R.menu.menu_project_products, menu);

        // Tab switching is blocked while rows are selected; onDestroyActionMode enables it again.
        getProjectDetailActivity().enableTabs(false);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        ProjectDetailActivity detailActivity = getProjectDetailActivity();

        SparseBooleanArray checkedItemPositions = binding.list.getCheckedItemPositions();

        // The array holds only the checked entries; the stored entries also include unchecked
        // ones, which are skipped.
        int[] productIds = new int[binding.list.getCheckedItemCount()];

        // For example, stored entries {2:true, 5:false, 7:true} give a size of 3 and a checked
        // count of 2, so productIds holds the product ids at positions 2 and 7.
        for (int i = 0, n = 0, l = checkedItemPositions.size(); i < l; i++) {

            if (checkedItemPositions.valueAt(i)) {
                productIds[n++] = mAdapter.getItem(checkedItemPositions.keyAt(i)).getProdId();
            }
        }

        // Each handled action finishes the mode, which calls onDestroyActionMode and re-enables
        // tabs. An unknown item returns false and keeps the selection open.
        switch (item.getItemId()) {

            case R.id.add_to_order:

                OrderListManager.addItem(detailActivity, productIds);
                mode.finish();
                return true;

            case R.id.add_to_presentation:

                PresentationManager.addItem(detailActivity, productIds);
                mode.finish();
                return true;

            case R.id.view:

                viewProductSearch(productIds);
                mode.finish();
                return true;
        }

        return false;
    }

    /**
     * Varargs lets the single-row menu and the multi-select action share one path into product
     * search.
     */
    private void viewProductSearch(int... productIds) {
        ProductSearchActivity.viewProductSearch(getProjectDetailActivity(), productIds);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        getProjectDetailActivity().enableTabs(true);
    }
}
