package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Parsing the research assistance to return an object representing the ResearchAssistanceStatusResponse node.
 */
public class ResearchAssistanceStatusResponse extends BaseResponse {

    private static final transient String LIVE_CHAT_AVAILABLE = "LiveChatAvailable";

    /**
     * A missing LiveChatAvailable key leaves this false, so absent data reads as chat unavailable.
     */
    @SerializedName(LIVE_CHAT_AVAILABLE)
    private boolean isAvailable;

    public boolean isAvailable() {
        return isAvailable;
    }
}
