/*
 * Unwraps a nested file list reply, where the JSON has the shape {"FileList":{"File":[...]}}, into
 * the File entities that getFiles returns.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.File;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class FileListResponse extends BaseResponse {

    public static final transient String FILE = "File";
    public static final transient String FILE_LIST = "FileList";

    @SerializedName(FILE_LIST)
    private FileList fileList;

    /**
     * The reply must contain "FileList", because a missing key leaves fileList null and this call
     * then throws a NullPointerException.
     */
    public ArrayList<File> getFiles() {
        return fileList.files;
    }

    public static class FileList {
        @SerializedName(FILE)
        ArrayList<File> files;
    }
}
