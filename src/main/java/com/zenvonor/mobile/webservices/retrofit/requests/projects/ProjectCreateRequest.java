/*
 * Builds the ProjectCreate request by copying a project's name, client, contact, event date,
 * description and welcome-email flag when the request is constructed. It extends
 * SessionTokenRequest directly, not BaseProjectRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.Date;

public class ProjectCreateRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "ProjectCreate";

    @SerializedName("Name")
    private final String mProjectName;
    @SerializedName("ClientID")
    private final int mClientId;
    @SerializedName("ClientContactID")
    private final int mContactId;
    /**
     * How this Date appears in the JSON depends on how the Gson instance is configured.
     */
    @SerializedName("EventDate")
    private final Date mEventDate;
    @SerializedName("Description")
    private final String mDescription;
    @SerializedName("SendWelcomeEmail")
    private boolean mSendWelcomeEmail;

    /**
     * The values are read once, so edits made to the project afterward do not show up in this
     * request.
     */
    public ProjectCreateRequest(Project project) {
        super(REQUEST_NAME);
        mProjectName = project.getProjectName();
        mClientId = project.getClientId();
        mContactId = project.getContactId();
        mEventDate = project.getEventDate();
        mDescription = project.getDescription();
        mSendWelcomeEmail = project.isSendWelcomeEmail();
    }
}
