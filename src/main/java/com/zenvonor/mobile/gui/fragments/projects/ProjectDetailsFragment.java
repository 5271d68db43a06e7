/*
 * Shows a project's details through data binding; loadToUI sets the project and uses the host
 * ProjectDetailActivity as the binding's callback.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.databinding.ProjectDetailDetailsBinding;
import com.zenvonor.mobile.entities.Project;

public class ProjectDetailsFragment extends ProjectSubFragment implements EditableFragmentNavigationItem {
    private ProjectDetailDetailsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.project_detail_details, null);

        // Binds the already inflated view, which was inflated with no parent, so no layout
        // parameters from the container are applied.
        binding = DataBindingUtil.bind(v);
        return v;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.project_detail_details);
    }

    @Override
    public void loadToUI(Project project) {
        binding.setProject(project);
        binding.setCallback(getProjectDetailActivity());
    }

    /**
     * The arguments bundle is empty; the project arrives later through loadToUI.
     */
    public static ProjectDetailsFragment newInstance() {
        Bundle args = new Bundle();
        ProjectDetailsFragment fragment = new ProjectDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
