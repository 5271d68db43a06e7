/*
 * Carries the HTML of a help page, read from the "HelpHTML" key and returned by getHelpHtml as an
 * unmodified string.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.help;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class HelpPageResponse extends BaseResponse {

    private static final transient String HELP_HTML = "HelpHTML";

    @SerializedName(HELP_HTML)
    private String helpHtml;

    /**
     * This returns null when the reply has no "HelpHTML" key.
     */
    public String getHelpHtml() {
        return helpHtml;
    }
}
