/*
 * Renders one task row showing subject, owner, due date, details and a priority icon. Each setter
 * writes one bound view, and the fragment calls all five once per task before adding the row.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ViewClientOverviewTaskBinding;
import com.zenvonor.mobile.entities.Task;

public class ClientOverviewTaskView extends LinearLayout {

    private ViewClientOverviewTaskBinding binding;

    public ClientOverviewTaskView(Context context) {
        super(context);
        init(context);
    }

    public ClientOverviewTaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_client_overview_task, this, true);
    }

    public void setSubject(String subject) {
        binding.textSubject.setText(subject);
    }

    public void setOwner(String owner) {
        binding.textOwner.setText(owner);
    }

    /**
     * The due date is shown exactly as given, with no parsing or formatting here.
     */
    public void setDueDate(String dueDate) {
        binding.textDueDate.setText(dueDate);
    }

    public void setDetails(String details) {
        binding.textDetails.setText(details);
    }

    /**
     * The priority must be non-null; its icon resource id is set on the image as is.
     */
    public void setPriorityIcon(Task.TaskPriority priority) {
        binding.imagePriority.setImageResource(priority.iconResId);
    }
}
