/*
 * Holds the FileID returned after content is added to a trade show; it reads 0 when that key is
 * missing from the reply.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class TradeshowAddContentResponse extends BaseResponse {


    @SerializedName("FileID")
    private int mFileId;

    public int getFileId() {
        return mFileId;
    }
}
