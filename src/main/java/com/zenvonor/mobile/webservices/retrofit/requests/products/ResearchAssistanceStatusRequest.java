/*
 * Asks for the LRAStatus result; it has no fields of its own, so the body holds only what
 * SessionTokenRequest adds.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ResearchAssistanceStatusRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "LRAStatus";

    public ResearchAssistanceStatusRequest() {
        super(REQUEST_NAME);
    }
}
