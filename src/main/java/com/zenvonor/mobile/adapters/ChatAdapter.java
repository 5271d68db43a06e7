/*
 * Lists chats with a thumbnail, last message, typing indicator and unread marker, and gives each
 * row a popup menu whose choice is handed with its Chat to the listener. Text filtering goes
 * through a CriteriaFilter built on the original list; when it publishes results the adapter swaps
 * in the filtered list and redraws. Row ids are the chat ids and are declared stable.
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
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;

import java.util.List;

public class ChatAdapter extends BaseListAdapter<Chat> implements Filterable, CriteriaFilter.CriteriaFilterListener<Chat> {

	private CriteriaFilter<Chat> filter;

	private final OnChatPopupMenuItemClickListener mListener;

	public ChatAdapter(Context context, List<Chat> origList, OnChatPopupMenuItemClickListener listener) {
		super(context, origList);
		// The filter keeps its own reference to the unfiltered list; setOrig replaces it when the
		// chats change.
		filter = new CriteriaFilter<>(origList, this);
		mListener = listener;
	}

	@Override
	public long getItemId(int position) {
		// Chat ids serve as row ids, which is what lets hasStableIds return true across filtering.
		return getItem(position).getChatId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Recycled rows carry their holder as the view tag, set in the ViewHolder constructor.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.chat_cell, null);
			holder = new ViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Chat chat = getItem(position);

		// Thumb
		boolean loadImage = true;
		// Call chats and group chats get a fixed placeholder icon and skip the remote thumbnail;
		// other chats load the contact's image.
		if(chat.getChatMode() == Chat.ChatMode.CALL) {
			holder.mPhotoThumb.setImageResource(R.drawable.ic_placeholder_chat_call);
			loadImage = false;
		} else if(chat.isGroupChat()) {
			holder.mPhotoThumb.setImageResource(R.drawable.ic_placeholder_chat_group);
			loadImage = false;
		}
		ChatInterfaceViewHolder.loadChatContact(context, holder, chat, position, loadImage);

		// Last message
		holder.mLastMessage.setText(chat.getLastMessage());
		// Shows or hides the typing indicator for this chat id in place of the last message.
		ChatActivity.updateIsTyping(context, chat.getChatId(), holder.mIsTyping, holder.mIsTypingLayout, holder.mLastMessage);

		// New message
		holder.mNewMessage.setVisibility(chat.hasUnreadMessages() ? View.VISIBLE : View.INVISIBLE);

    	return convertView;
	}

	// Filter
	public void setOrig(List<Chat> origList) {
		filter.setOrig(origList);
	}

	public void filter(CharSequence constraint) {
		filter.filter(constraint);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public void onPublishResults(List<Chat> filteredList) {
		setData(filteredList);
		notifyDataSetChanged();
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}
	
	public class ViewHolder extends ChatInterfaceViewHolder {	
		
		TextView mLastMessage;
		ImageView mNewMessage;
		
		TextView mIsTyping;
		View mIsTypingLayout;
		
		public ViewHolder(View v) {
			super(v);

			mLastMessage = (TextView) v.findViewById(R.id.chat_last_message);
			mNewMessage = (ImageView) v.findViewById(R.id.new_message);

			mIsTypingLayout = v.findViewById(R.id.is_typing_layout);
			mIsTyping = (TextView) v.findViewById(R.id.is_typing);

			v.setTag(this);
		}

		@Override
		public int getMenu () {
			return R.menu.menu_chat_cell_popup;
		}

		/**
		 * The position comes from the options button tag, so the chat is read from the current,
		 * possibly filtered, data.
		 */
		@Override
		public void onPopUpMenuOptionSelected(MenuItem item, int position) {
			final Chat chat = getItem(position);
			mListener.onMenuItemClick(item, chat);
		}

		@Override
		public void onAfterCreateOptionsMenu(int position, Menu menu) {
			super.onAfterCreateOptionsMenu(position, menu);
			final Chat chat = getItem(position);
			// Rename shows only for chats that allow it, Leave only for group chats.
			menu.findItem(R.id.rename).setVisible(chat.canBeRenamed());
			menu.findItem(R.id.leave).setVisible(chat.isGroupChat());
		}

		@Override
		public Context getContext() {
			return context;
		}
	}

	public interface OnChatPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem item, Chat chat);
	}
}
