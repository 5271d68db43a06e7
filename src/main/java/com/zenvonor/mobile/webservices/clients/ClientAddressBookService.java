/*
 * Requests the client list using a ClientSearchParams filter and an optional list type.
 * prepareRequestParameters turns the search params into 1/0 flags, a minimum rating and potential,
 * and id filters.
 */
package com.zenvonor.mobile.webservices.clients;

import com.zenvonor.mobile.entities.ClientSearchParams;
import com.zenvonor.mobile.gui.fragments.clients.ClientAddressBookListFragment;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientAddressBookService extends JSONServiceTask {

	private ClientSearchParams searchParams;
	private ClientAddressBookListFragment.ClientType mListType;

	/**
	 * Takes effect only if called before the parameters are prepared; if it is never called,
	 * ListType is not sent.
	 */
	public void setListType(ClientAddressBookListFragment.ClientType aListType) {
		mListType = aListType;
	}
	
	public ClientAddressBookService(JSONParserListener jsonListener, ServiceListener serviceListener, ClientSearchParams aSearchParams) {
		super(jsonListener, serviceListener, "ClientList");
		searchParams = aSearchParams;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException {
		super.prepareRequestParameters();
		mJsonParameter.put("IncludeShared", searchParams.isSharedByColleagues() ? 1 : 0);
		if (mListType != null)
			mJsonParameter.put("ListType", mListType.mValue);
		mJsonParameter.put("ContactSortType", searchParams.getSortType().value);
		// Status codes are matched as text: "0" enables active, "2" inactive and "1" prospects. A
		// status of "0,1" therefore sends 1, 0 and 1.
		mJsonParameter.put("IncludeActive", searchParams.getStatus().contains("0") ? 1 : 0);
		mJsonParameter.put("IncludeInactive", searchParams.getStatus().contains("2") ? 1 : 0);
		mJsonParameter.put("IncludeProspects", searchParams.getStatus().contains("1") ? 1 : 0);
		// Rating and potential fall back to 0 when they are not set.
		mJsonParameter.put("MinRating", searchParams.hasRating() ? searchParams.getRating() : 0);
		mJsonParameter.put("MinPotential", searchParams.hasPotential() ? searchParams.getPotential() : 0);
		mJsonParameter.put("IncludeAll", searchParams.isAllClients() ? 1 : 0);
		mJsonParameter.put("IncludeDeleted", searchParams.isDeletedClients() ? 1 : 0);
		// The rep and group filters are sent as given; a null value leaves the key out.
		mJsonParameter.put("FilterAcctRepIDs", searchParams.getAccountReps());
		mJsonParameter.put("FilterGroupIDs", searchParams.getGroups());
	}
	
}
