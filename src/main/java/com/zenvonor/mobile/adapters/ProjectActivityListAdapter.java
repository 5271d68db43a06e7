/*
 * Shows project activities in a list backed by BaseListAdapter and filters them with a
 * CriteriaFilter. The filter reports matches back through onPublishResults, which replaces the
 * adapter's data and refreshes the list. Each row's data-binding object is cached in the view's
 * tag. The row's options button opens a popup menu whose edit, toggle and delete entries show only
 * when the activity can be edited. The chosen menu item and the activity then go to the
 * OnActivityPopupMenuItemClickListener.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ProjectActivityCellBinding;
import com.zenvonor.mobile.entities.ProjectActivity;

import java.util.List;

public class ProjectActivityListAdapter
        extends BaseListAdapter<ProjectActivity>
        implements Filterable,CriteriaFilter.CriteriaFilterListener<ProjectActivity> {

    private final OnActivityPopupMenuItemClickListener mListener;
    /**
     * Built over the initial items. setOrig replaces the list it filters from, and its results
     * arrive in onPublishResults.
     */
    private CriteriaFilter<ProjectActivity> filter;
    protected Context context;

    public ProjectActivityListAdapter(Context context, List<ProjectActivity> items, OnActivityPopupMenuItemClickListener onPopupMenuListener) {
        super(context, items);
        this.context = context;

        filter = new CriteriaFilter<ProjectActivity>(items, this);
        this.mListener = onPopupMenuListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProjectActivityCellBinding binding;
        View view;
        // A new row is inflated and its binding stored in the tag. A recycled row recovers the
        // binding from that tag, so every convertView must come from this method.
        if (convertView == null) {
            binding = ProjectActivityCellBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ProjectActivityCellBinding) view.getTag();
        }

        final ProjectActivity activity = getItem(position);
        if (activity != null) {
            binding.activityComment.setText(activity.getComment());
            binding.activityTitle.setText(activity.getTitle());
            binding.activityVisibility.setVisibility(activity.isVisibleToClient() ? View.VISIBLE : View.GONE);

            // The click listener is set again on every bind, so the popup always acts on this
            // row's current activity rather than one an earlier bind left behind.
            binding.options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    PopupMenu popup = new PopupMenu(context, v);
                    Menu menu = popup.getMenu();
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_project_activity_cell_popup, menu);
                    onAfterCreateOptionsMenu(menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            mListener.onMenuItemClick(item, activity);
                            return true;
                        }
                    });
                    popup.show();
                }

                // Runs after the menu is inflated and before it is shown. The menu resource must
                // define edit, toggle and delete, or findItem returns null.
                public void onAfterCreateOptionsMenu(Menu menu) {
                    boolean canEdit = activity.canEdit();
                    menu.findItem(R.id.edit).setVisible(canEdit);
                    menu.findItem(R.id.toggle).setVisible(canEdit);
                    menu.findItem(R.id.delete).setVisible(canEdit);
                }
            });
        }
        return view;
    }

    /**
     * Replaces the full list the filter works from. The shown rows change only after the next
     * filter pass publishes results.
     */
    public void setOrig(List<ProjectActivity> orig) {
        filter.setOrig(orig);
    }

    /**
     * Filtering runs through the Android Filter machinery, and the result is delivered later to
     * onPublishResults.
     */
    public void filter(CharSequence criteria) {
        filter.filter(criteria);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Called with the filtered list. setData swaps the rows and notifyDataSetChanged redraws them.
     */
    @Override
    public void onPublishResults(List<ProjectActivity> data) {
        setData(data);
        notifyDataSetChanged();
    }


    public interface OnActivityPopupMenuItemClickListener {
        void onMenuItemClick(MenuItem item, ProjectActivity model);
    }
}
