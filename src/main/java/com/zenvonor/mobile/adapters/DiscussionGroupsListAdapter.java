/*
 * Shows discussion groups with a name, a followed check mark and a description. Each row's options
 * button opens a popup menu whose items depend on the group's state. The chosen item goes to
 * OnDiscussionGroupPopupMenuItemClickListener with the group.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemDiscussionGroupBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;

import java.util.List;

public class DiscussionGroupsListAdapter extends BaseListAdapter<DiscussionGroup> {

    private final OnDiscussionGroupPopupMenuItemClickListener mListener;

    public DiscussionGroupsListAdapter(Context context, List<DiscussionGroup> list, OnDiscussionGroupPopupMenuItemClickListener mListener) {
        super(context, list);
        this.mListener = mListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemDiscussionGroupBinding binding;
        if (convertView == null) {
            binding = ListitemDiscussionGroupBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListitemDiscussionGroupBinding) convertView.getTag();
        }
        // Captured by the click handlers, so a reused row's popup refers to the group from its
        // latest bind.
        final DiscussionGroup group = getItem(position);
        binding.title.setText(group.getName());
        // The check mark shows only for followed groups.
        binding.check.setVisibility(group.isFollowed() ? View.VISIBLE : View.GONE);
        binding.description.setText(group.getDescription());
        binding.options.setTag(position);
        binding.options.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            Menu menu = popupMenu.getMenu();
            popupMenu.getMenuInflater().inflate(R.menu.discussion_groups_popup_menu, menu);
            popupMenu.setOnMenuItemClickListener(item -> {
                mListener.onMenuItemClick(item, group);
                return true;
            });
            // A pending invitation hides every other item in this list, leaving only Accept and
            // Decline. Example: a group that is not pending, is followed and is moderated shows
            // Admin, Unfollow and Settings, plus Invite when canInvitePeople is true.
            boolean invitationPending = group.isInvitationPending();
            menu.findItem(R.id.accept_invite).setVisible(invitationPending);
            menu.findItem(R.id.decline_invite).setVisible(invitationPending);
            menu.findItem(R.id.admin).setVisible(!invitationPending && group.isModerator());
            // Follow and Unfollow depend on the same flag, so they never show together.
            menu.findItem(R.id.follow).setVisible(!invitationPending && !group.isFollowed());
            menu.findItem(R.id.unfollow).setVisible(!invitationPending && group.isFollowed());
            menu.findItem(R.id.invite).setVisible(!invitationPending && group.canInvitePeople());
            menu.findItem(R.id.settings).setVisible(!invitationPending);
            popupMenu.show();
        });
        return convertView;
    }

    public interface OnDiscussionGroupPopupMenuItemClickListener {
        void onMenuItemClick(MenuItem item, DiscussionGroup group);
    }
}
