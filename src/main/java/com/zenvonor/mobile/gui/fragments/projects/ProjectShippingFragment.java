/*
 * Lists the selected project's shipments from the Project object itself; this fragment makes no
 * server calls. getShipments reads the list through mCallback each time, and add, replace and
 * remove are applied to that list, so changes land in the shared Project. Creating and editing
 * both go through NewProjectShipmentActivity for a result. The row position is carried along so
 * the returned shipment can be put back at the same index, and -1 means a new shipment. Deletion
 * is local, after a confirmation prompt.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectShippingListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.databinding.ProjectDetailShippingBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.ProjectShipping;
import com.zenvonor.mobile.gui.activities.projects.NewProjectShipmentActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectShippingFragment extends ProjectSubFragment implements EditableFragmentNavigationItem,
        ProjectShippingListAdapter.OnProjectShippingPopupMenuItemClickListener {

    private ProjectDetailShippingBinding binding;

    private ProjectShippingListAdapter mAdapter;

    /**
     * Request code checked in onActivityResult for create and edit results.
     */
    private final int SHIPPING_CREATE_OR_EDIT = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProjectDetailShippingBinding.inflate(inflater);

        // A null shipment with position -1 tells onActivityResult to append the result rather than
        // replace a row.
        binding.addNew.setOnClickListener(v -> openProjectShipping(null, -1));

        // updateAdapter feeds the adapter this same list, so a row position maps directly to an
        // index in it.
        binding.list.setOnItemClickListener((parent, view, position, id) -> openProjectShipping(getShipments().get(position), position));

        binding.list.setEmptyView(binding.emptyView);

        new FABPaddingHelper(binding.list).setPadding();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with an empty list; updateAdapter supplies the project's shipments on loadToUI or
        // onResume.
        mAdapter = new ProjectShippingListAdapter(getActivity(), new ArrayList<>(), this);

        binding.list.setAdapter(mAdapter);
    }

    /**
     * Returns the project's own list, so mutating it mutates the project. With no selected project
     * it returns a fresh empty list each time, and changes made through it are kept nowhere.
     */
    private List<ProjectShipping> getShipments() {
        Project project = mCallback.getSelectedProject();

        if (project != null) {
            return project.getShipments();
        }

        return new ArrayList<>();
    }

    @Override
    public String getTitle(@NonNull Context context) {
        return context.getString(R.string.project_detail_shipping);
    }

    @Override
    public void loadToUI(Project project) {
        // The argument is not used; the list is read again through mCallback.
        updateAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();

        updateAdapter();
    }

    private void updateAdapter() {

        if (mAdapter != null) {
            mAdapter.setData(getShipments());

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ProjectShippingFragment.
     */
    public static ProjectShippingFragment newInstance() {
        Bundle args = new Bundle();

        ProjectShippingFragment fragment = new ProjectShippingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are dropped before the request code is looked at.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == SHIPPING_CREATE_OR_EDIT) {
            // The position echoed back from the edit screen. It is -1 for a new shipment, and also
            // when the extra is absent.
            int adapterPosition = data.getIntExtra("POSITION_ITEM", -1);

            ProjectShipping projectShipping = (ProjectShipping) data.getSerializableExtra("Shipping");

            if (adapterPosition != -1) {
                // An edit replaces the shipment at its original index; a new one is appended at
                // the end.
                getShipments().set(adapterPosition, projectShipping);
            } else {
                getShipments().add(projectShipping);
            }

            updateAdapter();
        }
    }

    private void openProjectShipping(@Nullable ProjectShipping projectShipping, int adapterPosition) {
        Intent i = new Intent(getActivity(), NewProjectShipmentActivity.class);
        i.putExtra("Shipping", projectShipping);
        i.putExtra("POSITION_ITEM", adapterPosition);

        startActivityForResult(i, SHIPPING_CREATE_OR_EDIT);
    }

    /**
     * Only the delete item is handled. On confirmation (which == 1) the shipment is removed from
     * the project's list by object, without any server call.
     */
    @Override
    public void onMenuItemClick(@NonNull MenuItem item, @NonNull ProjectShipping projectShipping) {
        if (item.getItemId() == R.id.delete) {
            AlertHelper.showPrompt(getActivity(),
                    -1,
                    (dialog, which) -> {
                        if (which == 1) {
                            getShipments().remove(projectShipping);
                            updateAdapter();
                        }
                    }, -1,
                    getString(R.string.delete_shipment_message)
            );
        }
    }
}
