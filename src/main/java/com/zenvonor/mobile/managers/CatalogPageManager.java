/*
 * Loads the index pages of one supplier's catalog from a web service and keeps them as a list of
 * pages with image URLs. requestCatalog copies the supplier id and catalog year into a
 * CatalogIndexService and hands it this manager as its JSON parser listener. parseJSONData then
 * rebuilds the shared page list from the response. The supplier id and year are read again while
 * parsing to build each image URL, so they should not change between the request and its response.
 * One manager is shared through getCatalogPageManager.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.CatalogPage;
import com.zenvonor.mobile.webservices.CatalogIndexService;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogPageManager implements JSONParserListener, JSONElements {

	private static CatalogPageManager instance;
	private ArrayList<CatalogPage> mCatalogList;
	private String mCatalogYear;
	private int mSupplierId;
	
	public CatalogPageManager() {
		super();
		// Any direct construction replaces the shared instance, so later calls to
		// getCatalogPageManager return the newest manager.
		instance = this;
		mCatalogList = new ArrayList<CatalogPage>();
	}
	
	public static CatalogPageManager getCatalogPageManager() {
		if(instance == null){
			instance = new CatalogPageManager();
		}
		return instance;
	}
	
	/**
	 * Returns the live list itself; each parse clears and refills it in place, so any holder of
	 * this reference sees the new pages.
	 */
	public ArrayList<CatalogPage> getCatalogList() {
		return mCatalogList;
	}

	@Override
	public void parseJSONData(String serviceName, JSONObject jObject) {
		
		// Clearing first means a response with no usable pages leaves an empty list rather than
		// the previous catalog.
		mCatalogList.clear();

		JSONObject catalogIndex = jObject.optJSONObject("CatalogIndex");
		// A response without "CatalogIndex" or without a "Page" array leaves the list empty.
		JSONArray catalogIndexArray = catalogIndex == null ? null : catalogIndex.optJSONArray("Page");
		if (catalogIndexArray == null) {
			return;
		}
		// Loop through the received catalog pages and parse them into the catalog list.
		for (int i = 0, count = catalogIndexArray.length(); i < count; i++) {
			try {
				JSONObject jsonObject = catalogIndexArray.getJSONObject(i);
				CatalogPage cp = new CatalogPage();
				cp.setName(jsonObject.optString("Name"));
				cp.setPage(jsonObject.optString("Page"));
				// Uses the supplier id and year held when the response is parsed, not when the
				// request was made; the width 80 is passed through as is.
				cp.setUrlImage(cp.defineCatalogImageUrl(80, mSupplierId, mCatalogYear));
				mCatalogList.add(cp);
			} catch (JSONException e) {
				// A malformed entry is skipped and the loop goes on, so the list may hold fewer
				// pages than the array has entries.
				e.printStackTrace();
			}
		}

	}

	public void requestCatalog(ServiceListener serviceListener){
		CatalogIndexService request = new CatalogIndexService(this, serviceListener);
		request.setSupplierID(mSupplierId);
		request.setCatYear(mCatalogYear);
		request.execute();
	}
	
	public void setSupplierId(int supplierId){
		mSupplierId = supplierId;
	}
	
	public int getSupplierId(){
		return mSupplierId;
	}

	public void setCatalogYear(String catalogYear){
		mCatalogYear = catalogYear;
	}

	/**
	 * Stores the number as its decimal text, so both overloads feed the same string field that the
	 * request and the image URLs use.
	 */
	public void setCatalogYear(int catalogYear){
		mCatalogYear = String.valueOf(catalogYear);
	}
	
	public String getCatalogYear(){
		return mCatalogYear;
	}

}
