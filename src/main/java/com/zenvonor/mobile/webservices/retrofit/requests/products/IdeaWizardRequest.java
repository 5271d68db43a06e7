/*
 * Request body for IdeaWizardSearch that sends one user prompt under the Prompt key and passes the
 * request name up to SessionTokenRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class IdeaWizardRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "IdeaWizardSearch";
    private static final transient String PROMPT = "Prompt";

    @SerializedName(PROMPT)
    private String prompt;

    public IdeaWizardRequest(String prompt) {
        super(REQUEST_NAME);
        this.prompt = prompt;
    }
}
