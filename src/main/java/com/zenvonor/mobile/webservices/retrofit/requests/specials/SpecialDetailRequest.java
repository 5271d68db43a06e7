/*
 * Builds the request for the detail of one special offer, taking the offer's ID, serialized as
 * SpecialID, from an Offer entity.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.specials;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Offer;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class SpecialDetailRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "SpecialDetail";
    @SerializedName("SpecialID")
    private int offerId;

    public SpecialDetailRequest(Offer offer) {
        super(REQUEST_NAME);
        // The ID is read once here, so later changes to the Offer have no effect on this request.
        offerId = offer.getID();
    }
}
