/*
 * Reads business-card contact fields from a JSON response object into public string fields, one
 * key per field; the message type argument is not read.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.webservices.JSONParserListener;

import org.json.JSONObject;

public class BizCardResponse implements JSONParserListener {

    /**
     * The key names are per-instance constants, and each must match the response key exactly,
     * including case.
     */
    final String BIZCARD_FIRST_NAME  = "FirstName";
    final String BIZCARD_LAST_NAME   = "LastName";
    final String BIZCARD_TITLE       = "Title";
    final String BIZCARD_COMPANY     = "Company";
    final String BIZCARD_ADDRESS_1   = "Address1";
    final String BIZCARD_ADDRESS_2   = "Address2";
    final String BIZCARD_CITY        = "City";
    final String BIZCARD_STATE       = "State";
    final String BIZCARD_ZIP         = "Zip";
    final String BIZCARD_COUNTRY     = "Country";
    final String BIZCARD_PHONE       = "Phone";
    final String BIZCARD_FAX         = "Fax";
    final String BIZCARD_EMAIL       = "Email";
    final String BIZCARD_WEB         = "Web";

    public String company;
    public String firstName;
    public String lastName;
    public String title;
    public String phone;
    public String fax;
    public String email;
    public String web;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip;
    public String country;

    @Override
    public void parseJSONData(String pMsgType, JSONObject jObj) {
        // optString returns the empty string for a missing key, so absent values become "" rather
        // than null, and every field is overwritten on each call.
        company = jObj.optString(BIZCARD_COMPANY);
        firstName = jObj.optString(BIZCARD_FIRST_NAME);
        lastName = jObj.optString(BIZCARD_LAST_NAME);
        title = jObj.optString(BIZCARD_TITLE);
        phone = jObj.optString(BIZCARD_PHONE);
        fax = jObj.optString(BIZCARD_FAX);
        email = jObj.optString(BIZCARD_EMAIL);
        web = jObj.optString(BIZCARD_WEB);
        address1 = jObj.optString(BIZCARD_ADDRESS_1);
        address2 = jObj.optString(BIZCARD_ADDRESS_2);
        city     = jObj.optString(BIZCARD_CITY);
        state    = jObj.optString(BIZCARD_STATE);
        zip      = jObj.optString(BIZCARD_ZIP);
        country  = jObj.optString(BIZCARD_COUNTRY);
    }
}
