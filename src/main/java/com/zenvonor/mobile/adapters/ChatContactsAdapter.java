/*
 * Lists chat contacts under sticky headers that split suggested contacts from the rest, with
 * fast-scroll sections, text filtering and an optional selection mode. Selection is kept as a list
 * of person ids, so it outlasts filtering and row recycling; getView marks a row activated when
 * its contact's id is in it. In selection mode each row's extra buttons, options button and
 * last-seen row are hidden. Filter results go through setData, which also rebuilds the fast-scroll
 * sections.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ChatContact;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ChatContactsAdapter extends BaseFastScrollAdapter<ChatContact> implements Filterable, 
	StickyListHeadersAdapter, CriteriaFilter.CriteriaFilterListener<ChatContact> {

	class ViewHolder extends ChatInterfaceViewHolder {
		View mOtherButtonsLayout;

		public ViewHolder(View v) {
			super(v);

			mOtherButtonsLayout = v.findViewById(R.id.other_buttons);
		}

		@Override
		public int getMenu () {
			return R.menu.menu_chat_contact_cell_popup;
		}

		@Override
		public void onPopUpMenuOptionSelected(MenuItem item, int position) {
			final ChatContact contact = getItem(position);
			if (mListener != null) {
				mListener.onMenuItemClick(item, contact);
			}
		}

		@Override
		public Context getContext() {
			return context;
		}

		@Override
		public void onAfterCreateOptionsMenu(int position, Menu menu) {
			super.onAfterCreateOptionsMenu(position, menu);
			final ChatContact contact = getItem(position);

			// Suggested contacts can only be added and others only deleted, so exactly one of the
			// two items shows.
			menu.findItem(R.id.add).setVisible(contact.isSuggested());
			menu.findItem(R.id.delete).setVisible(!contact.isSuggested());
		}
	}

	class HeaderViewHolder {
	    TextView mTitle;
	    
	    public HeaderViewHolder(View v) {
	        mTitle = (TextView) v.findViewById(R.id.title);
	        
	        v.setTag(this);
	    }
	}

	private CriteriaFilter<ChatContact> filter;
	private final boolean mIsSelectionMode;
	private final OnChatContactPopupMenuItemClickListener mListener;
	/**
	 * Person ids of selected contacts, in the order they were picked; getSelectedIds returns this
	 * same list.
	 */
	private ArrayList<Integer> selected = new ArrayList<Integer>();

	public ChatContactsAdapter(Context context, List<ChatContact> origList, OnChatContactPopupMenuItemClickListener listener, boolean selectionMode) {
		super(context, origList);
		mIsSelectionMode = selectionMode;
		filter = new CriteriaFilter<ChatContact>(origList, this);
		mListener = listener;
	}

	public ChatContactsAdapter(Context context, List<ChatContact> origList, OnChatContactPopupMenuItemClickListener listener) {
		this(context, origList, listener, false);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.chat_contact_cell, null);
			holder = new ViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Main Layout
    	ChatContact contact = getItem(position);
		// Fills thumbnail, status, name, last seen and the options tag; the visibility changes
		// below override parts of it.
		ChatInterfaceViewHolder.loadChatContact(context, holder, contact, position);

		// Hide stuff for suggestions
		holder.mUserStatus.setVisibility(contact.isSuggested() ? View.INVISIBLE : View.VISIBLE);
		// Runs after loadChatContact, so it only hides a last-seen row that had a timestamp, when
		// the contact is suggested or selection mode is on.
		if((holder.mLastSeenLayout != null)
				 && (holder.mLastSeenLayout.getVisibility() == View.VISIBLE)
				 & (contact.isSuggested() | mIsSelectionMode))
			holder.mLastSeenLayout.setVisibility(View.GONE);

		// Hide stuff on selection mode
		holder.mOtherButtonsLayout.setVisibility(mIsSelectionMode ? View.GONE : View.VISIBLE);
		holder.mOptions.setVisibility(mIsSelectionMode ? View.GONE : View.VISIBLE);
		holder.mOptions.setTag(position);

		// Activate selected

		convertView.setActivated(isSelected(contact.getPersonId()));

    	return convertView;
	}

	// Filter
	public void setOrig(List<ChatContact> origList) {
		filter.setOrig(origList);
	}
	
	@Override
	public void setData(List<ChatContact> items) {
		super.setData(items);
		// Keeps fast-scroll sections in step with whatever list is now shown, including filter
		// results.
		updateSections(items);
	}

	public void filter(CharSequence constraint) {
		filter.filter(constraint);
	}
	
	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public long getHeaderId(int position) {
		// Suggested contacts get header id 1 and others 0, so each run of equal ids shares one
		// sticky header.
		return getItem(position).isSuggested() ? 1 : 0;
	}

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
        	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.view_header_chat_contact, null);
            holder = new HeaderViewHolder(convertView);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        final ChatContact item = getItem(position);
        holder.mTitle.setText(item.isSuggested() ? R.string.suggested_contacts : R.string.contacts);

        return convertView;
    }

	@Override
	public void onPublishResults(List<ChatContact> filteredList) {
		setData(filteredList);
		notifyDataSetChanged();
	}

	public boolean hasSelection() {
		return !selected.isEmpty();
	}

	public int getSelectionCount() {
		return selected.size();
	}

	public ArrayList<Integer> getSelectedIds() {
		return selected;
	}

	public void toggleSelected(int position) {
		int personId = getItem(position).getPersonId();
		if (isSelected(personId)) {
			// The Integer cast removes by value; an int would remove by index, so id 5 would drop
			// the sixth entry.
			selected.remove((Integer) personId);
		}
		else {
			selected.add(personId);
		}
		// Redraws so the row's activated state reflects the change.
		notifyDataSetChanged();
	}

	public boolean isSelected(int personId) {
		return selected.contains(personId);
	}

	@Override
	public String getKeyForPosition(int position) {
		ChatContact contact = getItem(position);
		// Prefixing suggested contacts with "*" keeps their section keys apart, e.g. "*A" and "A".
		return (contact.isSuggested() ? "*" : "") + super.getKeyForPosition(position);
	}

	public interface OnChatContactPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem item, ChatContact chatContact);
	}
}
