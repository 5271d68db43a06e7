/*
 * Builds the ProjectSendClientEmail request, which carries a message and an email type for the
 * project's client.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;

public class ProjectSendClientEmailRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectSendClientEmail";
    public static final transient String TYPE = "Type";
    public static final transient String MESSAGE = "Msg";

    @SerializedName(TYPE)
    private EmailType type;
    @SerializedName(MESSAGE)
    private String message;

    public enum EmailType {
        @SerializedName("1") WELCOME,
        @SerializedName("4") THANKS
    }

    public ProjectSendClientEmailRequest(Project project, String message, EmailType type) {
        super(REQUEST_NAME, project);
        this.type = type;
        this.message = message;
    }
}
