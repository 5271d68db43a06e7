/*
 * Fills one list row per project workflow with its name and a date badge. The badge's text and
 * background color follow the workflow's status and color. The row binding is cached in the view
 * tag, so recycled rows skip re-inflation.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemProjectWorkflowBinding;
import com.zenvonor.mobile.entities.Project;

import java.util.List;

public class ProjectWorkflowListAdapter extends BaseListAdapter<Project.Workflow> {
    public ProjectWorkflowListAdapter(Context context, List<Project.Workflow> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemProjectWorkflowBinding binding;
        if (convertView == null) {
            binding = ListitemProjectWorkflowBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListitemProjectWorkflowBinding) convertView.getTag();
        }
        Project.Workflow workflow = getItem(position);
        if (workflow != null) {
            binding.workflowName.setText(workflow.getName());
            // A completed workflow shows the fixed done label instead of its computed date text.
            if (workflow.mStatus == Project.WorkflowStatus.COMPLETED) {
                binding.workflowDate.setText(R.string.done_label);
            } else {
                binding.workflowDate.setText(workflow.getWorkflowText(context));
            }
            // A workflow with no color falls back to NO_DUE_DATE, so the badge always gets a
            // background.
            int workflowColorRes = (workflow.getColor() == null ? Project.WorkflowColor.NO_DUE_DATE : workflow.getColor()).resId;
            int bgColor;
            // resId may name either a color resource or a theme attribute. If ContextCompat cannot
            // load it as a color, it is resolved as an attribute against the row's theme.
            try {
                bgColor = ContextCompat.getColor(context, workflowColorRes);
            } catch (Exception ex) {
                bgColor = MaterialColors.getColor(convertView, workflowColorRes);
            }
            binding.workflowDate.setBackgroundColor(bgColor);
        }
        return convertView;
    }
}
