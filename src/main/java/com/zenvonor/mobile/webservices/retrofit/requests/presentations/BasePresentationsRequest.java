/*
 * Root of the presentation requests. It passes the request name on to SessionTokenRequest and
 * records the presentation id, which Gson writes as "PresID". The Presentation constructor just
 * unwraps getId() into the int constructor.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * Base request data model to pass presentation related values to the request
 *
 */
public abstract class BasePresentationsRequest extends SessionTokenRequest {
    @SerializedName("PresID")
    protected int mId;

    /**
     * presentation must be non-null, since getId() is called on it.
     */
    public BasePresentationsRequest(String request, Presentation presentation) {
        this(request, presentation.getId());
    }

    public BasePresentationsRequest(String request, int presentationId) {
        super(request);

        this.mId = presentationId;
    }
}
