/*
 * Binds projects into list rows. Each row shows the id, client name, project name, updated date
 * and an optional event date, plus a status line with a tinted drawable and a progress indicator
 * coloured by status. Every text is coloured through Util.getDisabledTextColor according to the
 * deleted flag. The options button, shown only when actions are enabled and a listener exists,
 * opens a menu chosen at click time from the deleted flag and forwards the picked item and
 * project. removeProjects and checkAsDeleted change the items or their flags and then refresh the
 * whole list.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemProjectBinding;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.utils.Util;

import java.util.Arrays;
import java.util.List;

public class ProjectListAdapter extends BaseListAdapter<Project> {

    private final OnProjectPopupMenuItemClickListener mListener;
    /**
     * The options button shows only when this flag is true and a listener was given.
     */
    private boolean showActions;

    public ProjectListAdapter(Context context, List<Project> items, OnProjectPopupMenuItemClickListener onPopupMenuListener, boolean showAtionsButton) {
        super(context, items);
        this.mListener = onPopupMenuListener;
        this.showActions = showAtionsButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemProjectBinding binding;
        View v;
        // Binding objects are cached in the row's tag so that recycled rows skip inflation.
        if (convertView == null) {
            binding = ListitemProjectBinding.inflate(LayoutInflater.from(context), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            v = convertView;
            binding = (ListitemProjectBinding) v.getTag();
        }

        final Project project = getItem(position);
        // The numeric id is turned into a string first, because setText with a bare int would be
        // read as a resource id.
        binding.firstLine.setText(String.valueOf(project.getId()));
        binding.secondLine.setText(project.getClientName());
        binding.thirdLine.setText(project.getProjectName());

        binding.updatedDate.setText(project.getUpdatedDateString(context));
        String eventDate = project.getEventDateString(context);
        // An empty event date hides both the date and its label. Otherwise both are made visible
        // again, undoing a hide left on a recycled row.
        if (Util.isEmptyOrNull(eventDate)) {
            binding.eventDate.setVisibility(View.GONE);
            binding.eventLabel.setVisibility(View.GONE);
        } else {
            binding.eventDate.setVisibility(View.VISIBLE);
            binding.eventLabel.setVisibility(View.VISIBLE);
            binding.eventDate.setText(eventDate);
        }

        SearchEnum.ProjectStatus status = project.getStatus();
        binding.statusLine.setText(status.getResValue());

        // Tints the status line's compound drawables with the status colour. The text colour
        // itself is set further down from the deleted state.
        setTextViewDrawableColor(binding.statusLine, status.getColorRes());

        int progress = project.getProgress();
        binding.progress.setProgress(progress);

        // COMPLETE uses the complete colour and every other status uses the general progress
        // colour. The one colour is wrapped in an array because setIndicatorColor takes a list of
        // colours.
        int progressColorRes = status == SearchEnum.ProjectStatus.COMPLETE ? R.color.project_status_complete : R.color.project_progress_color;
        int color = ResourcesCompat.getColor(context.getResources(), progressColorRes, null);
        int[] colors = new int[]{color};
        binding.progress.setIndicatorColor(colors);

        // One colour, chosen by the deleted flag, is applied to all eight text views so a deleted
        // project reads as disabled.
        int textColor = Util.getDisabledTextColor(context, project.isDeleted());
        binding.updatedLabel.setTextColor(textColor);
        binding.updatedDate.setTextColor(textColor);
        binding.eventLabel.setTextColor(textColor);
        binding.eventDate.setTextColor(textColor);
        binding.firstLine.setTextColor(textColor);
        binding.secondLine.setTextColor(textColor);
        binding.thirdLine.setTextColor(textColor);
        binding.statusLine.setTextColor(textColor);

        // Deleted projects get their own menu
        binding.options.setVisibility(showActions && mListener != null ? View.VISIBLE : View.GONE);
        // The menu is picked when the button is clicked, so a project whose deleted flag changed
        // after binding still opens the matching menu.
        binding.options.setOnClickListener(view -> {
            final PopupMenu popup = new PopupMenu(context, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(project.isDeleted() ? R.menu.popup_menu_deleted : R.menu.projects_popup_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                mListener.onMenuItemClick(item, project);
                return true;
            });
            popup.show();
        });

        return v;
    }

    /**
     * Resolves the colour resource and applies it to all of the view's compound drawables as a
     * single-state tint.
     */
    private void setTextViewDrawableColor(TextView textView, int colorRes) {
        ColorStateList colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(textView.getResources(), colorRes, null));
        TextViewCompat.setCompoundDrawableTintList(textView, colorStateList);
    }

    /**
     * removeAll drops every element of items equal to any given project, duplicates included, and
     * then refreshes the list.
     */
    public void removeProjects(Project[] projects) {
        items.removeAll(Arrays.asList(projects));
        notifyDataSetChanged();
    }

    /**
     * Changes the given objects in place. The list reflects the change only when these are the
     * same instances held in items.
     */
    public void checkAsDeleted(Project[] projects, boolean deleted) {
        for (Project project : projects) {
            project.setDeleted(deleted);
        }
        notifyDataSetChanged();
    }

    public interface OnProjectPopupMenuItemClickListener {
        void onMenuItemClick(MenuItem item, Project model);
    }
}
