/*
 * Deletes one or more presentations in a single call. Their ids are sent as one string under
 * "PresIDs", built by Util.getSeparatedByPipe.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * PresDelete API Request via POST method
 *
 */
public class PresDeleteRequest extends SessionTokenRequest {

    public static final String REQUEST_NAME = "PresDelete";
    public static final String PRESENTATION_IDS = "PresIDs";

    @SerializedName(PRESENTATION_IDS)
    private String presentationIds;

    /**
     * Maps each presentation to its id and passes the resulting list to the pipe helper. With no
     * arguments the list is empty. Every element must be non-null.
     */
    public PresDeleteRequest(Presentation... presentations) {
        super(REQUEST_NAME);

        presentationIds = Util.getSeparatedByPipe(Arrays.stream(presentations)
                .map(Presentation::getId)
                .collect(Collectors.toList()));
    }

    /**
     * The int varargs overload hands the array straight to the int[] form of the helper.
     */
    public PresDeleteRequest(int... presentationIds) {
        super(REQUEST_NAME);

        this.presentationIds = Util.getSeparatedByPipe(presentationIds);
    }

}
