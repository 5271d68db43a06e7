/*
 * Holds one client office in public address, contact and flag fields that callers read and write
 * directly. As a JSON parser listener, it reacts only to the UpdateClientOffice request, copying
 * ClientOfficeID into id. It can also turn itself into a list entry keyed by that id.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;

import java.io.Serializable;

import org.json.JSONObject;

public class Office implements Serializable, JSONParserListener, JSONElements {

	public static final String ID = "ID";

	private static final long serialVersionUID = 1L;

	public int id;
	public int clientId;

	public String officeName;
	public String mailingAddress1;
	public String mailingAddress2;
	public String mailingCity;
	public String mailingState;
	public String mailingZip;
	public String mailingCountry;
	public String shippingAddress1;
	public String shippingAddress2;
	public String shippingCity;
	public String shippingState;
	public String shippingZip;
	public String shippingCountry;
	public boolean shipSame;
	public String phone;
	public String fax;
	public String memo;
	public boolean isMainOffice;

	@Override
	public void parseJSONData(String requestName, JSONObject object) {
		// Any other request name leaves the object unchanged. optInt yields 0 when the key is
		// missing or not numeric, and that 0 still overwrites id.
		if (requestName.equals("UpdateClientOffice")) {
			id = object.optInt("ClientOfficeID");
		}

	}

	public ListItem toListItem() {
		// The key is the id as text (id 7 gives "7"), and the label is officeName.
		return new ListItem(String.valueOf(id), officeName);
	}
}
