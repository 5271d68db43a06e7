/*
 * Exposes, as a public field read directly, the ID that the server returns under "FileID" after a
 * file is added.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class AddFileResponse extends BaseResponse {
    @SerializedName("FileID")
    public int fileID;
}
