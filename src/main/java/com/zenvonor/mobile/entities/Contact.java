/*
 * Client contact record with public fields, Java-serializable, whose parser callback picks up the
 * id the server assigns after an update.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;

import java.io.Serializable;

import org.json.JSONObject;

public class Contact implements Serializable, JSONParserListener, JSONElements {

    public static final String ID = "ID";
    private static final long serialVersionUID = 1L;
    public int id;
    public int clientId;
    public int officeId;
    public String firstName;
    public String lastName;
    public String salutation;
    public String birthdate;
    public String title;
    public String primaryEmail;
    public String secondaryEmail;
    public String phone;
    public int jobRoleId;
    public String jobRole;
    public String office;
    public String home;
    public String fax;
    public String mobile;
    public String im;
    public String fullName;
    public boolean emailOK;
    public boolean useClientPhone;
    public boolean useClientFax;
    public boolean newPic;
    public boolean textMessaging;
    public boolean textMsgOptInPermission;
    public String textMsgOptInNotes;
    public boolean textMsgOptInBizRel;
    public String contactNotes;
    public String picData;
    public boolean hasPic;
    public boolean deletePic;
    public boolean isMainContact;
    public int newMsgCount;
    public boolean textsAllowed;
    public boolean meetInPerson;

    /**
     * Picture URL built from the session token and this contact's id, so it needs id to be set
     * first.
     */
    public String getLogoUrl() {
        return "https://www.crm-service.example/app/m.dll/MApp_CRMPic?ST=" + User.getToken() + "&L=1&R=" + this.id;
    }

    @Override
    public void parseJSONData(String id, JSONObject jsonObject) {
        // Only the "UpdateClientContact" response is handled and others are ignored; optInt gives
        // 0 when the key is missing.
        if (id.equals("UpdateClientContact")) {
            this.id = jsonObject.optInt("ClientContactID");
        }
    }

    @Override
    public String toString() {
        // Shows the full name, which may be null if it was never filled in.
        return this.fullName;
    }

    /**
     * Contacts with the same id are equal whatever their other fields hold; null or a non-Contact
     * gives false.
     */
    @Override
    public boolean equals(Object contact) {
        boolean equals = false;

        if (contact instanceof Contact) {
            equals = ((Contact) contact).id == id;
        }

        return equals;
    }
}
