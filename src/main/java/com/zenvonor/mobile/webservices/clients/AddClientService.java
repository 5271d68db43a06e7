/*
 * Sends an UpdateClientCompany request built from a ClientAddressItem. The constructor casts the
 * JSON listener to ClientAddressItem, so the object that parses the reply also supplies every
 * field sent. prepareRequestParameters copies the company details, mailing and shipping addresses,
 * account settings, social links and dashboard options. It adds main-contact fields only when a
 * name is present.
 */
package com.zenvonor.mobile.webservices.clients;

import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class AddClientService extends JSONServiceTask {

    ClientAddressItem client;
	public AddClientService(JSONParserListener jsonListener, ServiceListener serviceListener) {
		super(jsonListener, serviceListener, "UpdateClientCompany");
        // A listener that is not a ClientAddressItem fails here with a ClassCastException.
        client = (ClientAddressItem) jsonListener;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();

        // org.json drops a key when put is given a null value, so any null getter value here
        // leaves that key out of the request.
        mJsonParameter.put("ClientID", client.getId());
        mJsonParameter.put("Company", client.getCompany());
        mJsonParameter.put("BizPhone", client.getPhone());
        mJsonParameter.put("BizFax", client.getFax());
        mJsonParameter.put("Web", client.getWebsite());
        mJsonParameter.put("GenEmail", client.getGenEmail());
        mJsonParameter.put("MAddress1", client.getAddress());
        mJsonParameter.put("MAddress2", client.getAddress2());
        mJsonParameter.put("MCity", client.getCity());
        mJsonParameter.put("MState", client.getState());
        mJsonParameter.put("MZip", client.getZip());
        mJsonParameter.put("MCountry", client.getCountry());
        // ShipSame, Private and EmailMktgOk are sent as 1 or 0.
        mJsonParameter.put("ShipSame", client.isShipSame() ? 1 : 0);
        mJsonParameter.put("SAddress1", client.getShipAddress());
        mJsonParameter.put("SAddress2", client.getShipAddress2());
        mJsonParameter.put("SCity", client.getShipCity());
        mJsonParameter.put("SState", client.getShipState());
        mJsonParameter.put("SZip", client.getShipZip());
        mJsonParameter.put("SCountry", client.getShipCountry());
        mJsonParameter.put("AcctStatus", client.getAccountStatusId());
        mJsonParameter.put("OwnerID", client.getAccountOwnerId());
        // AcctRepIDs, GroupIDs and PayTerms fall back to an empty string, so these three keys are
        // always present even when unset.
        mJsonParameter.put("AcctRepIDs", client.getAccountRepsIds() != null ? client.getAccountRepsIds() : "");
        mJsonParameter.put("AcctNumber", client.getAccountNumber());
        mJsonParameter.put("IndustryID", client.getAccountIndustryId());
        mJsonParameter.put("GroupIDs", client.getAccountGroupIds() != null ? client.getAccountGroupIds() : "");
        mJsonParameter.put("TaxRateID", client.getTaxRateId());
        mJsonParameter.put("PayTerms", client.getPayTerms() != null ? client.getPayTerms() : "");
        mJsonParameter.put("ShipCarrierID", client.getAccountCarrierId());
        mJsonParameter.put("ShipAcctNum", client.getShippingAccountNumber());
        mJsonParameter.put("SourceID", client.getAccountSourceId());
        mJsonParameter.put("SourceDetail", client.getAccountSource());
        mJsonParameter.put("Private", client.isPrivate() ? 1 : 0);
        mJsonParameter.put("EmailMktgOk", client.isMarketingOK() ? 1 : 0);
        mJsonParameter.put("Rating", client.getRating());
        mJsonParameter.put("SalesPotential", client.getSalesPotential());
        mJsonParameter.put("Memo", client.getMemo());

        mJsonParameter.put("Facebook", client.getFacebook());
        mJsonParameter.put("Instagram", client.getInstagram());
        // The Twitter key carries the value of getX.
        mJsonParameter.put("Twitter", client.getX());
        mJsonParameter.put("YouTube", client.getYouTube());
        mJsonParameter.put("LinkedIn", client.getLinkedin());
        mJsonParameter.put("Pinterest", client.getPinterest());
        mJsonParameter.put("Yelp", client.getYelp());
        mJsonParameter.put("Snapchat", client.getSnapchat());

        // Unlike the flags above, the two dashboard options are sent as JSON booleans, not as 1 or
        // 0.
        mJsonParameter.put("EnableDashboard", client.isDashboardEnabled());
        mJsonParameter.put("AllowDashboardPayment", client.isAllowPayments());

        // The five main-contact keys go out together when either name is non-empty. An empty first
        // name with a last name still sends all five, and with both names empty none are sent.
        if(!Util.isEmptyOrNull(client.getMainContactFirstName()) || !Util.isEmptyOrNull(client.getMainContactLastName())) {
            mJsonParameter.put("MainContactFirstName", client.getMainContactFirstName());
            mJsonParameter.put("MainContactLastName", client.getMainContactLastName());
            mJsonParameter.put("MainContactTitle", client.getMainContactTitle());
            mJsonParameter.put("MainContactEmail", client.getMainContactEmail());
            mJsonParameter.put("MainContactPhone", client.getMainContactPhone());
        }
        
	}

}
