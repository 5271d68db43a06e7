/*
 * Base for entities tagged with preference groups. The protected no-op loadPreferenceFlags() hook
 * is where an id string can be fed to loadPreferenceFlags(String), which fills an integer id list
 * without duplicates. loadPreferenceGroups then matches those ids against the labels in
 * SelectionListManager. Ids with no label get the DEFAULT preset and trigger one request for fresh
 * labels, after which the groups are rebuilt and a local broadcast is sent.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class PreferenceGroupEntity extends CompositeKeyDatabaseEntity implements Serializable {

	//Preference Group members
	private ArrayList<PreferenceGroup> mPrefGroupList;
	private ArrayList<Integer> mPrefGroupIdsList;

	//region Members Accessors
	public ArrayList<Integer> getPrefGroupList() {
		if (mPrefGroupIdsList == null) {
			mPrefGroupIdsList = new ArrayList<>();
		}
		return mPrefGroupIdsList;
	}

	public ArrayList<PreferenceGroup> getPreferenceGroupList() {
		if (mPrefGroupList == null) {
			mPrefGroupList = new ArrayList<>();
		}
		return mPrefGroupList;
	}
	//endregion Members Accessors

	protected PreferenceGroupEntity() {

	}

	/**
	 * A null string yields no ids. Empty pieces are skipped, and a piece that is not an integer is
	 * logged and skipped, so "3,,x,3,7" adds 3 and 7 once each. Ids are appended to those already
	 * held; the list is never cleared here.
	 */
	protected void loadPreferenceFlags(String preferenceFlags) {
		final String[] prefIDs = preferenceFlags == null ? new String[0] : preferenceFlags.split(",");
		for (String prefID : prefIDs) {
			try {
				if (!prefID.isEmpty()) {
					int intPrefID = Integer.parseInt(prefID);
					if (!getPrefGroupList().contains(intPrefID))
						getPrefGroupList().add(intPrefID);
				}
			} catch (Exception ex) {
				Log.e("parseJSONData", "Error parsing Preference Groups");
			}
		}
	}

	public void loadPreferenceGroups(Context context) {
		loadPreferenceGroups(true, context);
	}

	/**
	 * Clears and rebuilds the combined list on each call. A label whose ID string equals the id is
	 * added for every such match. When none matches, the DEFAULT preset takes its place, and only
	 * the first unmatched id sends a request, because needsUpdate is then cleared.
	 */
	public void loadPreferenceGroups(boolean needsUpdate, Context context) {
		final ArrayList<PreferenceGroup> mPrefCombinedList = getPreferenceGroupList();
		mPrefCombinedList.clear();

		loadPreferenceFlags();
		final ArrayList<PreferenceGroup> prefList = SelectionListManager.getPrefGroupLabels();
		for (int prefID : getPrefGroupList()) {
			boolean needsRequest = false;
			for (PreferenceGroup preferenceGroup : prefList) {
				if (preferenceGroup.getID().equals(String.valueOf(prefID))) {
					mPrefCombinedList.add(preferenceGroup);
					needsRequest = true;
				}
			}

			if (!needsRequest) {
				if (needsUpdate) {
					requestPreferenceGroups(context);
					needsUpdate = false;
				}
				mPrefCombinedList.add(PreferenceGroup.getPreferenceGroup(PreferenceGroup.PreferenceGroupType.DEFAULT));
			}
		}
	}

	private void requestPreferenceGroups(Context context) {
		SelectionListManager.getInstance().requestPrefGroupList(new ServiceListener() {
			@Override
			public void onServiceExecuted(JSONServiceTask jsonServiceTask) {
				// Passes false so that ids still unknown after the refresh get DEFAULT without
				// starting another request, which would otherwise repeat after every reply.
				loadPreferenceGroups(false, context);

				Intent intent = new Intent("UpdatePreferenceGropsList");
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
			}

			@Override
			public void onServiceError(JSONServiceTask jsonServiceTask, String s) {
				// do nothing
			}

			@Override
			public void onServiceConnectionError(JSONServiceTask jsonServiceTask) {
				// do nothing
			}

			@Override
			public void onServiceProgress(JSONServiceTask jsonServiceTask, boolean b) {
				// do nothing
			}
		});
	}

	protected void loadPreferenceFlags() {
	}
}
