/*
 * Renders each walk-list group as a row with an enabled or disabled icon, a title and a hint, and
 * builds a popup menu per row whose entries depend on whether the group is enabled, joined, owned
 * and the default. The adapter keeps no selection state of its own. The listener says whether the
 * options button is shown and which group id is the default, and it receives every popup menu
 * click along with the group it belongs to. Rows are recycled through the binding stored in the
 * view's tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemWalklistGroupBinding;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class WalkListListAdapter extends BaseListAdapter<WalkListGroup> {

    // Interface for events
    public interface OnWalkListGroupPopupMenuItemClickListener {

        void onMenuItemClick(MenuItem menuItem, WalkListGroup walkListGroup);

        boolean shouldShowOptions();

        int getDefaultGroupId();
    }

    /**
     * Called on every getView and on every menu click, so it must stay non-null for the adapter's
     * whole lifetime.
     */
    private final OnWalkListGroupPopupMenuItemClickListener mListener;

    public WalkListListAdapter(Context context, List<WalkListGroup> data,
                               OnWalkListGroupPopupMenuItemClickListener listener) {
        super(context, data);
        mListener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        ListitemWalklistGroupBinding binding;
        // A null view means no row exists yet, so one is inflated and its binding is kept in the
        // tag; a recycled view gets its binding back from that tag.
        if (view == null) {
            binding = ListitemWalklistGroupBinding.inflate(LayoutInflater.from(context), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ListitemWalklistGroupBinding) view.getTag();
        }

        WalkListGroup item = getItem(position);

        binding.title.setText(item.getName());

        // The default status is asked of the listener for each row, so a new default shows up the
        // next time the list redraws.
        boolean isDefaultGroup = isDefaultGroup(item.getId());
        boolean isGroupEnabled = item.isEnabled();
        int disabledTextColor = Util.getDisabledTextColor(context, !isGroupEnabled);

        binding.icon.setImageResource(isGroupEnabled
                ? R.drawable.ic_circle_green
                : R.drawable.ic_circle_gray);
        binding.title.setTextColor(disabledTextColor);
        binding.hint.setTextColor(disabledTextColor);

        // The default label takes priority over the enable hint, so a disabled default group shows
        // the default text; the hint is hidden only for enabled groups that are not the default.
        if (isDefaultGroup) {
            binding.hint.setVisibility(View.VISIBLE);
            binding.hint.setText(R.string._default);
        } else if (!isGroupEnabled) {
            binding.hint.setVisibility(View.VISIBLE);
            binding.hint.setText(R.string.tap_to_enable);
        } else {
            binding.hint.setVisibility(View.GONE);
        }
        binding.options.setVisibility(mListener.shouldShowOptions() ? View.VISIBLE : View.GONE);

        // The listener is set again in each getView and captures this row's item, so a recycled
        // row always opens the menu for the group it currently shows.
        binding.options.setOnClickListener(view1 -> {
            // A disabled group the user does not own gets no menu; tapping the button hides it
            // instead.
            if (!item.isEnabled() && !item.isOwner()) {
                view1.setVisibility(View.GONE);
                return;
            }
            view1.setVisibility(View.VISIBLE);
            PopupMenu popup = new PopupMenu(context, view1);

            Menu menu = popup.getMenu();

            // Enabled and joined uses the full menu, trimmed by role; enabled but not joined uses
            // the not-joined menu; disabled and owned uses the not-enabled menu.
            if (item.isEnabled()) {
                if (item.isJoined()) {
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.walklist_groups_popup_menu, menu);

                    // Owners lose remove-share; the default group also loses disable, delete and
                    // set-default. Non-owners lose disable, rename, delete, share and set-default.
                    if (item.isOwner()) {
                        popup.getMenu().removeItem(R.id.remove_share);
                        if (isDefaultGroup(item.getId())) {
                            popup.getMenu().removeItem(R.id.disable);
                            popup.getMenu().removeItem(R.id.delete);
                            popup.getMenu().removeItem(R.id.set_default);
                        }
                    } else {
                        popup.getMenu().removeItem(R.id.disable);
                        popup.getMenu().removeItem(R.id.rename);
                        popup.getMenu().removeItem(R.id.delete);
                        popup.getMenu().removeItem(R.id.share);
                        popup.getMenu().removeItem(R.id.set_default);
                    }
                } else {
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.walklist_groups_not_joined_popup_menu, menu);
                }
            } else if (item.isOwner()) {
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.walklist_groups_not_enabled_popup_menu, menu);
            }

            // Returning true marks every click as handled; what each item does is decided by the
            // listener.
            popup.setOnMenuItemClickListener(menuItem -> {
                mListener.onMenuItemClick(menuItem, item);
                return true;
            });

            popup.show();
        });
        return v;
    }

    /**
     * Asks the listener every time rather than caching, so it always matches the listener's
     * current default id.
     */
    private boolean isDefaultGroup(int id) {
        return mListener.getDefaultGroupId() == id;
    }

}
