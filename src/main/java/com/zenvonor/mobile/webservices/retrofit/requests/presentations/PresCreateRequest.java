/*
 * Asks the server to create a presentation, optionally from a template and linked to a client,
 * contact and project. The three constructors differ only in which ints they set. Any id not given
 * stays 0, and because the fields are primitive ints, Gson still writes that 0.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * PresCreate Retrofit Request.
 *
 */
public class PresCreateRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "PresCreate";

    public PresCreateRequest() {
        super(REQUEST_NAME);

        // Explicit 0 matches the int default; with no template, the body carries TemplateID 0.
        this.templateID = 0;
    }

    public PresCreateRequest(int templateID) {
        super(REQUEST_NAME);

        this.templateID = templateID;
    }

    /**
     * Passing 0 for an id here gives the same body as leaving it out by using a shorter
     * constructor.
     */
    public PresCreateRequest(int templateID, int clientID, int clientContactID, int projectID) {
        super(REQUEST_NAME);

        this.templateID = templateID;
        this.clientID = clientID;
        this.clientContactID = clientContactID;
        this.projectID = projectID;
    }

    @SerializedName(TEMPLATE_ID)
    private int templateID;

    private static final transient String TEMPLATE_ID = "TemplateID";

    @SerializedName(CLIENT_ID)
    private int clientID;

    private static final transient String CLIENT_ID = "ClientID";

    @SerializedName(CLIENT_CONTACT_ID)
    private int clientContactID;

    private static final transient String CLIENT_CONTACT_ID = "ClientContactID";

    @SerializedName(PROJECT_ID)
    private int projectID;

    private static final transient String PROJECT_ID = "ProjectID";


}
