/*
 * Base holder for chat and contact rows: it finds the shared views, and its options button opens a
 * popup menu whose layout, context and handling come from subclasses. The row position travels as
 * the options button tag, set by loadChatContact, so the click handler knows which item was
 * tapped. loadChatContact fills thumbnail, status icon, name and last-seen text from a
 * ChatInterface.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ChatInterface;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

public abstract class ChatInterfaceViewHolder {
	ImageView mPhotoThumb;
	ImageView mUserStatus;
	TextView mUserName;
	TextView mLastSeen;
	View mLastSeenLayout;
	View mOptions;

	public ChatInterfaceViewHolder(View v) {
		mPhotoThumb = v.findViewById(R.id.photo_thumb);
		mUserStatus = v.findViewById(R.id.user_status);
		mUserName = v.findViewById(R.id.user_name);
		mLastSeen = v.findViewById(R.id.last_seen);
		mLastSeenLayout = v.findViewById(R.id.last_seen_layout);
		mOptions = v.findViewById(R.id.options);

		// The tag must hold an Integer position before any click, or the cast fails.
		mOptions.setOnClickListener(view -> {
			final int position = (Integer) view.getTag();

			final PopupMenu popup = new PopupMenu(getContext(), view);
			final Menu menu = popup.getMenu();
			popup.getMenuInflater().inflate(getMenu(), menu);
			popup.setOnMenuItemClickListener(item -> {
				onPopUpMenuOptionSelected(item, position);
				return true;
			});
			// Subclasses adjust item visibility after inflation and before the menu is shown.
			onAfterCreateOptionsMenu(position, menu);
			popup.show();
		});

		// Lets adapters fetch the holder from a recycled row.
		v.setTag(this);
	}

	public abstract int getMenu();

	public abstract Context getContext();

	public void onAfterCreateOptionsMenu(int position, Menu menu) {
	}

	public abstract void onPopUpMenuOptionSelected(MenuItem item, int position);

	public static void loadChatContact (final Context context, final ChatInterfaceViewHolder holder, final ChatInterface contact, int position) {
		loadChatContact(context, holder, contact, position, true);
	}

	public static void loadChatContact (final Context context, final ChatInterfaceViewHolder holder, final ChatInterface contact, int position, boolean loadImage) {
		// Callers pass false when they have already set a placeholder that must stay.
		if(loadImage)
			ImageLoader.getInstance().displayImage(holder.mPhotoThumb, contact.getThumbImageUrl(), R.drawable.ic_placeholder_discussions_user);
		// User Status
		if (contact.getChatStatus() == null) {
			holder.mUserStatus.setVisibility(View.GONE);
		} else {
			holder.mUserStatus.setVisibility(View.VISIBLE);
			holder.mUserStatus.setImageResource(contact.getChatStatus().resId);
		}
		// User Name
		holder.mUserName.setText(contact.getDisplayName());
		// Last Seen
		String lastSeen = contact.getTimestamp(context);
		// An empty or null timestamp hides the last-seen text and its optional wrapper layout.
		if (Util.isEmptyOrNull(lastSeen)) {
			if(holder.mLastSeenLayout!=null)
				holder.mLastSeenLayout.setVisibility(View.GONE);
			holder.mLastSeen.setVisibility(View.GONE);
		} else {
			if(holder.mLastSeenLayout!=null)
				holder.mLastSeenLayout.setVisibility(View.VISIBLE);
			holder.mLastSeen.setVisibility(View.VISIBLE);
			holder.mLastSeen.setText(lastSeen);
		}
		// Rebinding on every call keeps recycled rows pointing at their current position.
		holder.mOptions.setTag(position);
	}
}
