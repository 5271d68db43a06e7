/*
 * Request body for the PublicationsList call; it has no fields and passes only its request name to
 * SessionTokenRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.newsstand;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class PublicationsListRequest extends SessionTokenRequest {

    public static final transient String PUBLICATION_LIST_REQUEST = "PublicationsList";

    public PublicationsListRequest() {
        super(PUBLICATION_LIST_REQUEST);
    }
}
