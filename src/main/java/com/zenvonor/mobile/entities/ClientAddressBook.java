/*
 * Keeps one process-wide list of client contacts that parseJSONData fills from a JSON reply and
 * getClientAddressItems serves, optionally narrowed by a search string. The full list and the
 * filtered list are separate fields that may point at the same ArrayList: an empty filter aliases
 * them, and filterList breaks the alias before rebuilding. The search text and last date are only
 * stored here for callers.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAddressBook implements JSONParserListener, JSONElements{

	private ArrayList<ClientAddressItem> mAllClientAddressItems;
	
	private ArrayList<ClientAddressItem> mFilteredClientAddressItems;
	
	private String mSearchText;
	
	private Date mLastDate;

    /**
     * Created lazily on the first getInstance call; clearInstance drops it so the next call starts
     * with an empty book.
     */
    private static ClientAddressBook sInstance;

    public static ClientAddressBook getInstance() {
        if(sInstance == null) {
            sInstance = new ClientAddressBook();
        }

        return sInstance;
    }

    public static void clearInstance() {
        sInstance = null;
    }

    @Override
	public void parseJSONData(final String id, final JSONObject jsonObject) {

		if(mAllClientAddressItems == null){
			mAllClientAddressItems = new ArrayList<ClientAddressItem>();
		}else{
			mAllClientAddressItems.clear();
		}
		
		try {
			JSONArray clientListArray = jsonObject
					.getJSONObject("ClientList").getJSONArray("Client");

			int listLength = clientListArray.length();

			for (int i = 0; i < listLength; i++) {
				JSONObject jsonClientGroupObjectIndex = clientListArray.getJSONObject(i);

				int clientId = jsonClientGroupObjectIndex.optInt("ClientID");
				String clientName = jsonClientGroupObjectIndex.optString("Name");
				String clientCompany = jsonClientGroupObjectIndex.optString("Company");
				int clientContactId = jsonClientGroupObjectIndex.optInt("ClientContactID");
				String clientPhone = jsonClientGroupObjectIndex.optString("Phone");
				// optInt yields 0 for a missing key, so only an explicit 1 marks a hot prospect.
				boolean hotProspect = (jsonClientGroupObjectIndex
						.optInt("HotProspect") == 1 ? true : false);
				
				ClientAddressItem clientAddressItem = new ClientAddressItem(
						clientId, clientName, clientCompany, clientContactId, clientPhone, hotProspect);

				mAllClientAddressItems.add(clientAddressItem);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	public ArrayList<ClientAddressItem> getClientAddressItems(final String filterString){

		if(mAllClientAddressItems == null) {
			mAllClientAddressItems = new ArrayList<ClientAddressItem>();
		}
		
		// filterString must not be null. An empty filter returns the full list itself, not a copy,
		// so a caller's changes reach the stored list.
		if(filterString.isEmpty()){
			mFilteredClientAddressItems = mAllClientAddressItems;
		}else{
			filterList(filterString);
		}
		
		return mFilteredClientAddressItems;
	}
	
	/**
	 * Returns the last result of the filtering overload, which is null until that overload has
	 * run.
	 */
	public ArrayList<ClientAddressItem> getClientAddressItems() {
		return mFilteredClientAddressItems;
	}
	
	private void filterList(String filter){		
		if(mFilteredClientAddressItems != null){
			if(mFilteredClientAddressItems == mAllClientAddressItems){
				//When swapped, all clients are not deleted
				mFilteredClientAddressItems = new ArrayList<ClientAddressItem>();
			}else{
				mFilteredClientAddressItems.clear();
			}
			
		}else{
			mFilteredClientAddressItems = new ArrayList<ClientAddressItem>();
		}
		
		for(ClientAddressItem item : mAllClientAddressItems){
		    boolean result = false;
		    
	        // The name only counts when getType() is not 0, while the company is always checked;
	        // both tests are case-insensitive substring matches, e.g. filter "ac" keeps company
	        // "Acme".
	        if(item.getType() != 0){
	           if(item.getName().toLowerCase().contains(filter.toLowerCase())) {
	               result = true;
	           }
	        }

            if(item.getCompany().toLowerCase().contains(filter.toLowerCase())) {
                result = true;
            }
	        
		    if(result){ 
		        mFilteredClientAddressItems.add(item);
		    }
		}
	}
	
	public String getSearchText() {
		
		// A null search text is replaced by an empty string and stored, so callers can pass it
		// straight to getClientAddressItems.
		if(mSearchText == null){
			mSearchText = "";
		}
		
		return mSearchText;
	}

	public void setSearchText(String mSearchText) {
		this.mSearchText = mSearchText;
	}

	public Date getLastDate() {
		return mLastDate;
	}

	public void setLastDate(Date mLastDate) {
		this.mLastDate = mLastDate;
	}
}
