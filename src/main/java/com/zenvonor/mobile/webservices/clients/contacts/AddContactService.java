/*
 * Builds the request for the contact-update service call from a Contact. The object passed as the
 * parser listener is cast to Contact, and its fields are copied into the request JSON when
 * parameters are prepared. Each boolean flag is sent as 1 or 0. Every other field is put as the
 * value it holds.
 */
package com.zenvonor.mobile.webservices.clients.contacts;

import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class AddContactService extends JSONServiceTask{

    /**
     * The contact whose fields are sent. It is the same object given to the base class as
     * parserListener, so one object both supplies the request fields and serves as the parser
     * listener.
     */
    Contact contact;

    public AddContactService(JSONParserListener parserListener, ServiceListener serviceListener) {
        super(parserListener, serviceListener, "UpdateClientContact");
        // The cast throws ClassCastException when the listener is not a Contact, so callers must
        // pass a Contact as parserListener.
        contact = (Contact) parserListener;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException{
        // Called first so the base class prepares mJsonParameter before the contact keys are put
        // into it.
        super.prepareRequestParameters();
        mJsonParameter.put("ClientContactID", contact.id);
        mJsonParameter.put("ClientID", contact.clientId);
        mJsonParameter.put("FirstName", contact.firstName);
        mJsonParameter.put("LastName", contact.lastName);
        mJsonParameter.put("Title", contact.title);
        mJsonParameter.put("Phone", contact.phone);
        mJsonParameter.put("Fax", contact.fax);
        mJsonParameter.put("Mobile", contact.mobile);
        mJsonParameter.put("Home", contact.home);
        mJsonParameter.put("Email", contact.primaryEmail);
        mJsonParameter.put("IM", contact.im);
        mJsonParameter.put("JobRoleID", contact.jobRoleId);
        mJsonParameter.put("Salutation", contact.salutation);
        mJsonParameter.put("OfficeID", contact.officeId);
        mJsonParameter.put("Birthdate", contact.birthdate);
        mJsonParameter.put("Email2", contact.secondaryEmail);
        mJsonParameter.put("Notes", contact.contactNotes);
        // From here on, booleans become integers: for example, emailOK true is sent as EmailMktgOk
        // 1 and false as 0.
        mJsonParameter.put("EmailMktgOk", contact.emailOK? 1: 0);
        mJsonParameter.put("IsMainContact", contact.isMainContact? 1: 0);
        mJsonParameter.put("BizFaxUseMain", contact.useClientFax? 1: 0);
        mJsonParameter.put("BizPhoneUseMain", contact.useClientPhone? 1: 0);
        mJsonParameter.put("DeletePic", contact.deletePic? 1: 0);
        mJsonParameter.put("NewPic", contact.newPic? 1: 0);
        mJsonParameter.put("MetInPerson", contact.meetInPerson? 1: 0);
        mJsonParameter.put("TextMsgOk", contact.textMessaging? 1: 0);
        mJsonParameter.put("TextMsgOptInPermission", contact.textMsgOptInPermission? 1: 0);
        mJsonParameter.put("TextMsgOptInBizRel", contact.textMsgOptInBizRel? 1: 0);
        mJsonParameter.put("TextMsgOptInNotes", contact.textMsgOptInNotes);
        // NewPicData is put whatever the NewPic and DeletePic flags above say.
        mJsonParameter.put("NewPicData", contact.picData);
    }
}
