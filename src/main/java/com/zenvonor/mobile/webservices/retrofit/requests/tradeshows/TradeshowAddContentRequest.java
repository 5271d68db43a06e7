/*
 * Builds the body of the TSVisitContentAdd call from a TradeshowContent, describing one file
 * attached to an exhibitor: its type, extension, caption and notes.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.TradeshowContent;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowAddContentRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSVisitContentAdd";

    public static final transient String EXHIBITOR_ID = "ExhibitorID";
    public static final transient String FILE_EXTENSION = "FileExtension";
    public static final transient String CAPTION = "Caption";
    public static final transient String NOTES = "Notes";

    @SerializedName(EXHIBITOR_ID) private Integer mExhibitorId;
    /**
     * FileType has no matching constant; its key is spelled inline, unlike the other keys in this
     * class.
     */
    @SerializedName("FileType") private Global.FileTypeTradeshow mFileType;
    @SerializedName(FILE_EXTENSION) private String mFileExtension;
    @SerializedName(CAPTION) private String mCaption;
    @SerializedName(NOTES) private String mNotes;

    /**
     * Each value is read once from the content object. Only metadata is carried here, because no
     * field holds the file's bytes.
     */
    public TradeshowAddContentRequest(TradeshowContent content) {
        super(REQUEST_NAME);
        mExhibitorId = content.getExhibitorId();
        mFileType = content.getFileType();
        mFileExtension = content.getFileExtension();
        mCaption = content.getCaption();
        mNotes = content.getNotes();
    }
}
