/*
 * Holds one client record or one contact, office or logo, fetches its data through web services
 * and writes the parsed responses back into those held objects. Each request method creates a
 * service with this manager as its JSON parser listener. parseJSONData then chooses a parser by
 * service name, and that parser fills the matching held object in place. That object must be set,
 * through a constructor or setter, before its response is parsed. Delete responses change no data;
 * they only set a flag read through isDeleted.
 */
package com.zenvonor.mobile.managers;

import android.util.Log;

import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.entities.ClientHistoryFilters;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.Office;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.ClientDetailsService;
import com.zenvonor.mobile.webservices.clients.contacts.ClientContactDeleteService;
import com.zenvonor.mobile.webservices.clients.contacts.ClientContactService;
import com.zenvonor.mobile.webservices.clients.contacts.ContactDetailsService;
import com.zenvonor.mobile.webservices.clients.history.ClientHistoryListService;
import com.zenvonor.mobile.webservices.clients.logos.ClientLogoDeleteService;
import com.zenvonor.mobile.webservices.clients.logos.ClientLogoService;
import com.zenvonor.mobile.webservices.clients.logos.LogoDetailsService;
import com.zenvonor.mobile.webservices.clients.offices.ClientOfficeDeleteService;
import com.zenvonor.mobile.webservices.clients.offices.ClientOfficeService;
import com.zenvonor.mobile.webservices.clients.offices.OfficeDetailsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientDetailsManager implements JSONParserListener, JSONElements {

    private ClientAddressItem mClient;
    private Contact mContact;
    private Office mOffice;
    private ClientLogo mLogo;
    /**
     * Set by any of the three delete responses and never reset, so it stays true for the life of
     * this manager.
     */
    private boolean deleted = false;

    /**
     * Each constructor sets only one of the four targets; the others stay null until their setters
     * run, and the id getters return an empty string for a null target.
     */
    public ClientDetailsManager(ClientAddressItem client){
        super();
        mClient = client;
    }

    public ClientDetailsManager(ClientLogo clientLogo) {
        super();
        mLogo = clientLogo;
    }


    public ClientDetailsManager(Contact contact) {
        super();
        mContact = contact;
    }


    public ClientDetailsManager(Office office) {
        super();
        mOffice = office;
    }


    public void setClient(ClientAddressItem clientDetails) {
        mClient = clientDetails;
    }
    


    @Override
    public void parseJSONData(String serviceName, JSONObject jObject) {

        // An unknown service name falls through with no effect. The three delete names only set
        // the flag; their response body is not read.
        switch (serviceName) {
            case "ClientDetail":
                parseClientDetail(jObject);
                break;
            case "ClientContactList":
                parseContactList(jObject);
                break;
            case "ClientOfficeList":
                parseOfficeList(jObject);
                break;
            case "ClientOfficeDetail":
                parseOfficeDetail(jObject);
                break;
            case "ClientContactDetail":
                parseContactDetail(jObject);
                break;
            case "ClientLogos":
                parseLogoList(jObject);
                break;
            case "ClientLogoDetail":
                parseLogoDetail(jObject);
                break;
            case "ClientHistory":
                parseHistory(jObject);
                break;
            case "DeleteClientContact":
            case "DeleteClientOffice":
            case "DeleteClientLogo":
                deleted = true;
                break;
        }
    }

    /**
     * The try covers the whole loop, so a missing "History" array or one bad entry stops parsing
     * there. The entries read before that point are still stored.
     */
    private void parseHistory(JSONObject jObject) {

        ArrayList<ClientHistory> historyArrayList = new ArrayList<>();

        try {
            JSONArray historyArray = jObject.getJSONArray("History");

            for(int i = 0; i < historyArray.length(); i++){
                ClientHistory clientHistory = new ClientHistory();
                JSONObject currentObject = historyArray.getJSONObject(i);
                // The response's "Comment" value is stored as the subject; "Details" holds the
                // longer text.
                clientHistory.author = currentObject.optString("Author");
                clientHistory.subject = currentObject.optString("Comment");
                clientHistory.details = currentObject.optString("Details");
                clientHistory.timestamp = currentObject.optString("Timestamp");
                clientHistory.id = currentObject.optInt("ID");

                historyArrayList.add(clientHistory);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the catch, so the client always gets the filter text and a fresh list; for
        // example, a failure at the third entry leaves a list of two.
        mClient.setHistoryFilterText(jObject.optString("FilterText"));
        mClient.setHistoryList(historyArrayList);
    }

    /**
     * Overwrites every field, so a key missing from the response resets its field to an empty
     * string or 0. Integer flags count as true only when they equal 1.
     */
    private void parseOfficeDetail(JSONObject jObject) {
        mOffice.clientId = jObject.optInt("ClientID");
        mOffice.officeName = jObject.optString("OfficeName");
        mOffice.phone = jObject.optString("Phone");
        mOffice.fax = jObject.optString("Fax");
        mOffice.mailingAddress1 = jObject.optString("MAddress1");
        mOffice.mailingAddress2 = jObject.optString("MAddress2");
        mOffice.mailingCity = jObject.optString("MCity");
        mOffice.mailingState = jObject.optString("MState");
        mOffice.mailingZip = jObject.optString("MZip");
        mOffice.mailingCountry = jObject.optString("MCountry");
        mOffice.shipSame = jObject.optInt("ShipSame") == 1;
        mOffice.shippingAddress1 = jObject.optString("SAddress1");
        mOffice.shippingAddress2 = jObject.optString("SAddress2");
        mOffice.shippingCity = jObject.optString("SCity");
        mOffice.shippingState = jObject.optString("SState");
        mOffice.shippingZip = jObject.optString("SZip");
        mOffice.shippingCountry = jObject.optString("SCountry");
        mOffice.memo = jObject.optString("Memo");
        mOffice.isMainOffice = jObject.optInt("IsMainOffice") == 1;
    }

    private void parseLogoDetail(JSONObject jObject) {
        parseLogoDetail(jObject, mLogo);
    }
    /**
     * Copies only the keys that are present, so missing keys keep the logo's earlier values. It
     * serves both the held logo and each entry built by parseLogoList.
     */
    private void parseLogoDetail(JSONObject jObject, ClientLogo clientLogo) {

        if (jObject.has("ID"))clientLogo.id = jObject.optInt("ID");
        if (jObject.has("Name")) clientLogo.logoName = jObject.optString("Name");
        if(jObject.has("Notes"))clientLogo.notes=jObject.optString("Notes");
        if (jObject.has("IsPrimary")) clientLogo.isPrimary = jObject.optInt("IsPrimary") == 1;
    }

    /**
     * Unlike the office parser, each helper writes a field only when its key is present, so a
     * partial response keeps the contact's other values.
     */
    private void parseContactDetail(JSONObject jObject) {

        optInt(jObject, "ClientID", integer -> mContact.clientId = integer);

        optString(jObject, "FirstName", firstName -> mContact.firstName = firstName);

        optString(jObject, "LastName", lastName -> mContact.lastName = lastName);

        optString(jObject, "Title", title -> mContact.title = title);
        
        optString(jObject, "JobRoleText", contactTitle -> mContact.jobRole = contactTitle);
        
        optString(jObject, "Phone", phone -> mContact.phone = phone);

        optString(jObject, "Fax", fax -> mContact.fax = fax);

        optString(jObject, "Mobile", mobile -> mContact.mobile = mobile);

        optString(jObject, "Home", home -> mContact.home = home);

        optString(jObject, "IM", im -> mContact.im = im);

        optBoolean(jObject, "HasPic", hasPic -> mContact.hasPic = hasPic);

        optBoolean(jObject, "EmailOk", emailOK -> mContact.emailOK = emailOK);

        optString(jObject, "Salutation", salutation -> mContact.salutation = salutation);

        optBoolean(jObject, "IsMainContact", isMain -> mContact.isMainContact = isMain);

        optString(jObject, "Email", email -> mContact.primaryEmail = email);

        optString(jObject, "Email2", secondaryEmail -> mContact.secondaryEmail = secondaryEmail);

        optInt(jObject, "OfficeID", officeId -> mContact.officeId = officeId);

        optString(jObject, "OfficeText", office -> mContact.office = office);

      // The birthdate is normalized through formatDate, so the contact holds a four-digit year
      // whenever parsing succeeds.
      optString(jObject, "Birthdate", birthdate -> mContact.birthdate = formatDate(birthdate));

        optString(jObject, "Notes", contactNotes -> mContact.contactNotes = contactNotes);

        optBoolean(jObject, "MetInPerson", meetInPerson -> mContact.meetInPerson = meetInPerson);
        
        optInt(jObject, "JobRoleID", jobRoleId -> mContact.jobRoleId = jobRoleId);
        
        optBoolean(jObject, "BizFaxUseMain", useClientFax -> mContact.useClientFax = useClientFax);

        optBoolean(jObject, "BizPhoneUseMain", useClientPhone -> mContact.useClientPhone = useClientPhone);

        optBoolean(jObject, "TextsAllowed", textsAllowed -> mContact.textsAllowed = textsAllowed);

        optBoolean(jObject, "TextMsgOk", textMessagingOk -> mContact.textMessaging = textMessagingOk);

        optBoolean(jObject, "TextMsgOptInPermission", optInPermission -> mContact.textMsgOptInPermission = optInPermission);

        optBoolean(jObject, "TextMsgOptInBizRel", optInBizRel -> mContact.textMsgOptInBizRel = optInBizRel);

        optString(jObject, "TextMsgOptInNotes", optinNotes -> mContact.textMsgOptInNotes = optinNotes );
    }

    /**
     * A present key counts as true only when its value reads as the integer 1; 0, a non-numeric
     * value or a JSON true gives false.
     */
    private void optBoolean(JSONObject jObject, String key, Consumer<Boolean> setter) {
        if(jObject.has(key)){
            setter.accept(jObject.optInt(key) == 1);
        }
    }

    /**
     * An absent key leaves the field alone; a present value that is not numeric becomes 0.
     */
    private void optInt(JSONObject jObject, String key, Consumer<Integer> setter) {
        if(jObject.has(key)){
            setter.accept(jObject.optInt(key));
        }

    }

    /**
     * Shared pattern of the three helpers: the setter runs only if the key exists, which is what
     * lets contact details update only part of a record.
     */
    private void optString(JSONObject jObject, String key, Consumer<String> setter){
        if (jObject.has(key)) {
            setter.accept(jObject.optString(key));

        }

    }

    /**
     * Nothing is written unless "Success" is 1; otherwise the client is left as it was and only a
     * debug log line is written. On success every field is overwritten, with missing keys giving
     * an empty string, 0 or false.
     */
    private void parseClientDetail(JSONObject jObject) {
        if (jObject.optInt("Success") == 1) {

            mClient.setCompany(jObject.optString("Company"));
            mClient.setEmail(jObject.optString("Email"));
            mClient.setPhone(jObject.optString("BizPhone"));
            mClient.setFax(jObject.optString("BizFax"));
            mClient.setTitle(jObject.optString("Title"));

            mClient.setAddress(jObject.optString("MAddress"));
            mClient.setAddress2(jObject.optString("MAddress2"));
            mClient.setCity(jObject.optString("MCity"));
            mClient.setState(jObject.optString("MState"));
            mClient.setZip(jObject.optString("MZip"));
            mClient.setCountry(jObject.optString("MCountry"));
            mClient.setShipSame(jObject.optInt("ShipSame") == 1);

            mClient.setGenEmail(jObject.optString("GenEmail"));
            mClient.setAccountStatus(jObject.optString("AcctStatusText"));
            mClient.setAccountReps(jObject.optString("AcctRepsText"));
            mClient.setAccountIndustry(jObject.optString("IndustryText"));
            mClient.setAccountGroup(jObject.optString("GroupsText"));
            mClient.setTaxRate(jObject.optString("TaxRateText"));
            mClient.setPaymentTerms(jObject.optString("PayTerms"));
            mClient.setAccountPrice(jObject.optString("PresPrcText"));
            mClient.setAccountCarrier(jObject.optString("ShipCarrierText"));

            mClient.setAccountOwnerId(jObject.optInt("OwnerID"));
            mClient.setAccountOwner(jObject.optString("OwnerText"));
            mClient.setAccountNumber(jObject.optString("AcctNumber"));
            mClient.setShippingAccountNumber(jObject.optString("ShipAcctNum"));
            mClient.setAccountSource(jObject.optString("SourceText"));
            mClient.setIsPrivate(jObject.optInt("Private") == 1);
            mClient.setIsMarketingOK(jObject.optInt("MktgOk") == 1);
            mClient.setRating(jObject.optInt("Rating"));
            mClient.setSalesPotential(jObject.optInt("SalesPotential"));
            mClient.setMemo(jObject.optString("Memo"));
            mClient.setCanAddHistory(jObject.optInt("CanAddHistory") == 1);
            mClient.setCanEditAccountOwner(jObject.optInt("CanEditOwner") == 1);

            mClient.setWebsite(jObject.optString("Web"));
            mClient.setShipAddress(jObject.optString("SAddress"));
            mClient.setShipAddress2(jObject.optString("SAddress2"));
            mClient.setShipCity(jObject.optString("SCity"));
            mClient.setShipState(jObject.optString("SState"));
            mClient.setShipZip(jObject.optString("SZip"));
            mClient.setShipCountry(jObject.optString("SCountry"));
            mClient.setAccountStatusId(jObject.optInt("AcctStatus"));
            mClient.setAccountCarrierId(jObject.optInt("ShipCarrierID"));
            mClient.setAccountIndustryId(jObject.optInt("IndustryID"));
            mClient.setTaxRateId(jObject.optInt("TaxRateID"));
            mClient.setAccountSourceId(jObject.optInt("SourceID"));
            mClient.setAccountGroupIds(jObject.optString("GroupIDs"));
            mClient.setAccountRepsIds(jObject.optString("AcctRepIDs"));

            mClient.setMainContactEmail(jObject.optString("MainContactEmail"));
            mClient.setMainContactFirstName(jObject.optString("MainContactFirstName"));
            mClient.setMainContactLastName(jObject.optString("MainContactLastName"));
            mClient.setMainContactPhone(jObject.optString("MainContactPhone"));
            // "BizPhone" is stored twice, through setPhone above and through setBizPhone here, so
            // both getters return the same value.
            mClient.setBizPhone(jObject.optString("BizPhone"));
            mClient.setMainContactTitle(jObject.optString("MainContactTitle"));


            mClient.setFacebook(jObject.optString("Facebook",""));
            // The "Twitter" key is stored through setX.
            mClient.setX(jObject.optString("Twitter",""));
            mClient.setLinkedin(jObject.optString("LinkedIn", ""));

            mClient.setInstagram(jObject.optString("Instagram",""));
            mClient.setYouTube(jObject.optString("YouTube", ""));
            mClient.setPinterest(jObject.optString("Pinterest",""));
            mClient.setYelp(jObject.optString( "Yelp", ""));
            mClient.setSnapchat(jObject.optString("Snapchat",""));
            mClient.setDashboardUrl(jObject.optString("DashboardLink",""));
            mClient.setDashboardEnabled(jObject.optInt("EnableDashboard") == 1);
            mClient.setAllowPayments(jObject.optInt("AllowDashboardPayment") == 1);

            mClient.setCanEdit(jObject.optInt("CanEdit") == 1);
            mClient.setCanDelete(jObject.optInt("CanDelete") == 1);

            // After a successful detail parse both lists are non-null. Lists already filled by
            // earlier list responses are kept, not replaced.
            if(mClient.getContactList() == null){
                mClient.setContactList(new ArrayList<>());
            }

            if(mClient.getOfficeList() == null){
                mClient.setOfficeList(new ArrayList<>());
            }

        } else {
            Log.d("ERROR:", "Error Retrieving Client Details. ClientDetailsManager.java");
        }
    }

    private void parseContactList(JSONObject jObject) {

        // On success the client's contact list is replaced; a missing "Contacts" key gives an
        // empty list. A bad entry is skipped. If "Contacts" is not an array, the outer catch
        // leaves the old list in place, as does any response whose "Success" is not 1.
        if (jObject.optInt("Success") == 1) {
            try {
                ArrayList<Contact> contactList = new ArrayList<Contact>();
                if(jObject.has("Contacts")) {
                    JSONArray contacts = jObject.getJSONArray("Contacts");

                    // Loop through the array of contacts, parse them and add them to the client's contact list.
                    for (int i = 0; i < contacts.length(); i++) {
                        // Only summary fields are filled here; the full record needs
                        // requestContactDetails with this contact set as mContact.
                        Contact newContact = new Contact();
                        try {
                            JSONObject contact = contacts.getJSONObject(i);

                            newContact.primaryEmail = contact.optString("Email");
                            newContact.fullName = contact.optString("FullName");
                            newContact.id = contact.optInt("ID");
                            newContact.phone = contact.optString("Phone");
                            newContact.title = contact.optString("Title");
                            newContact.isMainContact = contact.optInt("IsMainContact") == 1;
                            newContact.newMsgCount = contact.optInt("NewMsgCnt");
                            newContact.textsAllowed = contact.optInt("TextsAllowed") == 1;

                            contactList.add(newContact);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    
                }
                // set the contact list to the client
                mClient.setContactList(contactList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void parseOfficeList(JSONObject jObject) {

        // Same pattern as the contact list: on success the office list is replaced; a missing
        // "Offices" key gives an empty list, and a bad entry is skipped.
        if (jObject.optInt("Success") == 1) {
            try {
                ArrayList<Office> officeList = new ArrayList<Office>();
                if(jObject.has("Offices")) {
                    JSONArray offices = jObject.getJSONArray("Offices");

                    // Loop through the array of offices, parse them and add them to the client's office list.
                    for (int i = 0; i < offices.length(); i++) {
                        Office newOffice = new Office();
                        try {

                            // Each field fetches element i again; the first fetch that fails skips
                            // the whole office, so no partly filled office is added.
                            newOffice.officeName=offices.getJSONObject(i).optString("OfficeName");
                            newOffice.id=offices.getJSONObject(i).optInt("ID");
                            newOffice.phone=offices.getJSONObject(i).optString("Phone");
                            newOffice.mailingCity=offices.getJSONObject(i).optString("MCity");

                            newOffice.isMainOffice=offices.getJSONObject(i).optInt("IsMainOffice")==1;

                            officeList.add(newOffice);
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }

                }

                mClient.setOfficeList(officeList);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } 
    }
    private void parseLogoList(JSONObject jObject) {

        // Same pattern again for logos: on success the logo list is replaced, a missing "Logos"
        // key gives an empty list, and bad entries are dropped.
        if (jObject.optInt("Success") == 1) {
            try {
                ArrayList<ClientLogo> logoList = new ArrayList<ClientLogo>();
                if(jObject.has("Logos")) {
                    JSONArray logos = jObject.getJSONArray("Logos");

                    // Loop through the array of logos, parse them and add them to the client's logo list.
                    for (int i = 0; i < logos.length(); i++) {
                        ClientLogo newLogo = new ClientLogo();
                        try {

                            newLogo.id=logos.getJSONObject(i).optInt("ID");
                            // The client id comes from the held client, not the response, so
                            // mClient must be set before a logo list response is parsed.
                            newLogo.clientId=mClient.getId();

                            // Fills name, notes and the primary flag, and sets the id again if
                            // present; keys the entry lacks keep their defaults.
                            parseLogoDetail(logos.getJSONObject(i), newLogo);


                            logoList.add(newLogo);
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }

                }

                mClient.setLogoList(logoList);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } 
    }


    /**
     * Returns the input unchanged when it is empty or does not parse. SimpleDateFormat reads a
     * year of exactly two digits relative to the current date, within 80 years before and 20 after
     * it. It reads a four-digit year literally, so a value that already has four digits comes back
     * with the same year.
     */
    private String formatDate(String dateStr) {

        if(dateStr.isEmpty()) return dateStr;

        SimpleDateFormat input = new SimpleDateFormat("MM/dd/yy");
        SimpleDateFormat output = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date parsedDate = input.parse(dateStr);
            dateStr = output.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateStr;
    }
    
    public void requestClientDetails(ServiceListener serviceListener) {
        // The detail services, and the history service below, get the manager itself as a third
        // argument. The list services instead get the client id copied in before execute.
        new ClientDetailsService(this, serviceListener, this).execute();
    }

    public void requestClientContactList(ServiceListener serviceListener) {
        // Uses the held client's id, which is an empty string when no client is set.
        requestClientContactList(serviceListener, getClientID());
    }

    /**
     * Lets a caller fetch the contacts of any client id, but the parsed list is still stored on
     * the held client, so mClient must be non-null.
     */
    public void requestClientContactList(ServiceListener serviceListener, String clientId ) {
        ClientContactService clientContactService = new ClientContactService( this, serviceListener);
        clientContactService.clientId = clientId;
        clientContactService.execute();
    }
    public void requestClientOfficeList(ServiceListener serviceListener) {
        ClientOfficeService clientOfficeService = new ClientOfficeService(this, serviceListener);
        clientOfficeService.clientId = getClientID();
        clientOfficeService.execute();
    }
    
    public void requestClientLogoList(ServiceListener serviceListener) {
        ClientLogoService clientLogoService = new ClientLogoService(this, serviceListener);
        clientLogoService.clientId = getClientID();
        clientLogoService.execute();
    }

    public void requestContactDetails(ServiceListener serviceListener) {
        new ContactDetailsService(this, serviceListener, this).execute();
    }
    public void requestOfficeDetails(ServiceListener serviceListener) {
        new OfficeDetailsService(this, serviceListener, this).execute();
    }
    
    public void requestLogoDetails(ServiceListener serviceListener) {
        new LogoDetailsService(this, serviceListener, this).execute();
    }

    public void requestClientContactDelete(ServiceListener serviceListener, int id) {
        // Delete requests take the id directly rather than from a held object. The response only
        // sets the deleted flag, so the client's lists keep the removed item until they are
        // requested again.
        new ClientContactDeleteService( this, serviceListener, id).execute();
    }
    public void requestClientOfficeDelete(ServiceListener serviceListener, int id) {
        new ClientOfficeDeleteService( this, serviceListener, id).execute();
    }
    public void requestClientLogoDelete(ServiceListener serviceListener, int id) {
        new ClientLogoDeleteService( this, serviceListener, id).execute();
    }

    public void requestHistoryList(ServiceListener listener, ClientHistoryFilters filterList) {
        // The filters are passed straight to the service; the parsed history and its filter text
        // land on the held client.
        new ClientHistoryListService(this,listener,this,filterList).execute();
    }

    public ClientAddressItem getClient() {
        return mClient;
    }

    public String getClientID(){
        // Ids are returned as text because the services take string ids; an empty string stands
        // for no client, and the getters below follow the same rule.
        return mClient != null ? String.valueOf(mClient.getId()) : "";
    }

    public String getContactId() {
        return mContact == null ? "" : String.valueOf(mContact.id);
    }

    public String getOfficeId() {
        return mOffice == null ? "" : String.valueOf(mOffice.id);
    }
    
    public String getLogoId() {
        return mLogo != null ? String.valueOf(mLogo.id) : "";
    }

    public Contact getContact() {
        return mContact;
    }

    public Office getOffice() {
        return mOffice;
    }
    
    public ClientLogo getLogo() {
        return mLogo;
    }

    public void setContact(Contact contact) {
        mContact = contact;
    }

    public void setOffice(Office office) {
        mOffice = office;
    }
    
    public void setLogo(ClientLogo logo) {
        mLogo = logo;
    }

    /**
     * True after a response from any of the three delete services, whether contact, office or
     * logo; it does not say which kind was deleted.
     */
    public boolean isDeleted() {
        return deleted;
    }


}
