/*
 * Holds the body of the TSVisitContentEdit call, which updates the notes of one visit content file
 * by its FileID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowVisitContentEditRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSVisitContentEdit";

    public static final transient String UPDATE_CAPTION = "UpdateCaption";
    public static final transient String CAPTION = "Caption";
    public static final transient String UPDATE_NOTES = "UpdateNotes";
    public static final transient String NOTES = "Notes";

    /**
     * The field initializers set UpdateCaption to false with an empty caption and UpdateNotes to
     * true. No setter changes them, so every request edits notes and leaves the caption flag off.
     */
    @SerializedName(UPDATE_CAPTION) private Boolean mUpdateCaption = false;
    @SerializedName(CAPTION) private String mCaption = "";
    @SerializedName(UPDATE_NOTES) private Boolean mUpdateNotes = true;
    @SerializedName("FileID") private Integer mFileId;
    @SerializedName(NOTES) private String mNotes;

    public TradeshowVisitContentEditRequest(TradeshowVisitContent tradeshowVisitContent) {
        super(REQUEST_NAME);
        mFileId = tradeshowVisitContent.getFileId();
        // The notes come from getTextNote() and are read once, here.
        mNotes = tradeshowVisitContent.getTextNote();
    }
}
