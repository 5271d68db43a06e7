/*
 * Builds the UpdateClientOffice request from an Office. The constructor takes the parsing delegate
 * to be the office itself. prepareRequestParameters lets the base class fill mJsonParameter first,
 * then adds the office's id, name, phone and fax, its mailing and shipping addresses, its memo and
 * two flags.
 */
package com.zenvonor.mobile.webservices.clients.offices;

import com.zenvonor.mobile.entities.Office;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class AddOfficeService extends JSONServiceTask {

	Office office;

	public AddOfficeService(JSONParserListener delegate, ServiceListener listener) {
		super(delegate, listener, "UpdateClientOffice");
		// The delegate is cast to Office, so the object that receives the parsed reply must also
		// be the office being sent. Any other delegate type throws ClassCastException here.
		office = (Office)delegate;
	}

	
	@Override
	protected void prepareRequestParameters() throws JSONException {
		super.prepareRequestParameters();
		mJsonParameter.put("ClientID", office.clientId);
		mJsonParameter.put("ClientOfficeID", office.id);
		mJsonParameter.put("OfficeName", office.officeName);
		mJsonParameter.put("Phone", office.phone);
		mJsonParameter.put("Fax", office.fax);

		mJsonParameter.put("MAddress1", office.mailingAddress1);
		mJsonParameter.put("MAddress2", office.mailingAddress2);
		mJsonParameter.put("MCity", office.mailingCity);
		mJsonParameter.put("MState", office.mailingState);
		mJsonParameter.put("MZip", office.mailingZip);
		mJsonParameter.put("MCountry", office.mailingCountry);

		
		mJsonParameter.put("SAddress1", office.shippingAddress1);
		mJsonParameter.put("SAddress2", office.shippingAddress2);
		mJsonParameter.put("SCity", office.shippingCity);
		mJsonParameter.put("SState", office.shippingState);
		mJsonParameter.put("SZip", office.shippingZip);
		mJsonParameter.put("SCountry", office.shippingCountry);
		
		mJsonParameter.put("Memo", office.memo);
		// Both flags are sent as 1 or 0 rather than JSON true or false; for example, isMainOffice
		// true becomes IsMainOffice 1.
		mJsonParameter.put("IsMainOffice", office.isMainOffice ? 1 : 0);
		mJsonParameter.put("ShipSame", office.shipSame ? 1 : 0);
	}

}
