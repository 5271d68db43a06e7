/*
 * Holds the body of the TSVisitContentDel call, naming by FileID the single visit content file to
 * delete.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowVisitContentDeleteRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSVisitContentDel";

    @SerializedName("FileID") private Integer mFileId;

    public TradeshowVisitContentDeleteRequest(Integer fileId) {
        super(REQUEST_NAME);
        mFileId = fileId;
    }
}
