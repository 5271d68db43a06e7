/*
 * Unwraps a nested folder list reply of the shape {"FolderList":{"Folder":[...]}} into the Folder
 * entities that getFolders returns.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Folder;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class FolderListResponse extends BaseResponse {
    public static final String FOLDER = "Folder";
    public static final String FOLDER_LIST = "FolderList";

    @SerializedName(FOLDER_LIST)
    private FolderList folderList;

    /**
     * This requires the "FolderList" key in the reply. Without it, folderList stays null and
     * dereferencing it throws a NullPointerException.
     */
    public ArrayList<Folder> getFolders() {
        return folderList.folders;
    }

    public static class FolderList {
        @SerializedName(FOLDER)
        ArrayList<Folder> folders;
    }

}
