/*
 * Requests a catalog index for a supplier and a catalog year, set through setters before the
 * parameters are prepared.
 */
package com.zenvonor.mobile.webservices;

import org.json.JSONException;

public class CatalogIndexService extends JSONServiceTask {

	public CatalogIndexService(JSONParserListener parserListener, ServiceListener listener)
	{
		super(parserListener, listener, "CatalogIndex");
	}

	private int mSupplierID;
	private String mCatYear;

	public void setSupplierID(int supplierID)
	{
		this.mSupplierID = supplierID;
	}

	public void setCatYear(String catYear)
	{
		this.mCatYear = catYear;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException
	{
		super.prepareRequestParameters();
		// An unset supplier sends 0. An unset year is null, and org.json's put then drops CatYear.
		mJsonParameter.put("SuppID", mSupplierID);
		mJsonParameter.put("CatYear", mCatYear);
	}
}
