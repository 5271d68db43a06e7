/*
 * Builds the request for a sales rep's detail, sending the rep's id field as RepID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Rep;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class RepDetailRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "RepDetail";
    @SerializedName("RepID")
    private int repID;

    public RepDetailRequest(Rep rep) {
        super(REQUEST_NAME);
        // Reads the public id field directly, so a null rep throws NullPointerException here.
        this.repID = rep.id;
    }
}
