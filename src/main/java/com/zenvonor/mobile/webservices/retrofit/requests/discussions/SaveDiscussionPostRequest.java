/*
 * Builds the SaveDiscussionPost request: callers fill a mutable SavePostParameters and pass it to
 * the constructor, which copies each value into Gson-annotated fields. Pictures travel as PicData
 * and searches as SearchData, both nested here. Reading pics through SavePostParameters.getPics
 * loads each named file and stores its base64 text in its PicData. Building the request therefore
 * does that file work, and the request keeps the same list objects the parameters hold.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class SaveDiscussionPostRequest extends BaseDiscussionRequest {
    public static final transient String REQUEST_NAME = "SaveDiscussionPost";
    private static final transient String GROUP_ID = "GroupID";
    private static final transient String PARENT_ID = "ParentID";
    private static final transient String TITLE = "Title";
    private static final transient String MESSAGE = "Message";
    private static final transient String PICS = "Pics";
    private static final transient String SEARCHES = "Searches";
    private static final transient String DELETE = "Delete";

    @SerializedName(GROUP_ID)
    private int groupId;
    @SerializedName(PARENT_ID)
    private int parentId;
    @SerializedName(TITLE)
    private String title;
    @SerializedName(MESSAGE)
    private String message;
    @SerializedName(PICS)
    private List<PicData> pics;
    @SerializedName(SEARCHES)
    private List<SearchData> searches;
    @SerializedName(DELETE)
    private boolean delete;

    public SaveDiscussionPostRequest(SavePostParameters parameters) {
        // MsgID comes from the parameters and goes to BaseDiscussionRequest, so it must be set
        // before construction; unset ints stay 0.
        super(REQUEST_NAME, parameters.getMsgId());
        this.groupId = parameters.getGroupId();
        this.parentId = parameters.getParentId();
        this.title = parameters.getTitle();
        this.message = parameters.getMessage();
        // Encoding happens here: getPics reads every named file, so filenames must be set before
        // the request is built.
        this.pics = parameters.getPics();
        // Lists are shared, not copied, so edits to the parameters' lists after this point still
        // show up in this request.
        this.searches = parameters.getSearches();
        this.delete = parameters.isDeleted();
    }

    /**
     * Mutable holder that gathers the post's values through setters before the request is built;
     * this class requires no field, and unset ints and the boolean keep their defaults.
     */
    public static class SavePostParameters {
        private int mMsgId;
        private int mGroupId;
        private int mParentId;
        private String mTitle;
        private String mMessage;
        private List<PicData> mPics;
        private List<SearchData> mSearches;
        private boolean mDeleted;

        public int getMsgId() {
            return mMsgId;
        }

        public void setMsgId(int mMsgId) {
            this.mMsgId = mMsgId;
        }

        public int getGroupId() {
            return mGroupId;
        }

        public void setGroupId(int mGroupId) {
            this.mGroupId = mGroupId;
        }

        public int getParentId() {
            return mParentId;
        }

        public void setParentId(int mParentId) {
            this.mParentId = mParentId;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getMessage() {
            return mMessage;
        }

        public void setMessage(String mMessage) {
            this.mMessage = mMessage;
        }

        /**
         * Side Effect: encodes each pic that has a filename into its base64 data.
         *
         * @return the pics
         */
        public List<PicData> getPics() {
            // Loops over mPics directly, so a null list throws NullPointerException; setPics must
            // be called first.
            for (PicData picData : mPics) {
                String filename= picData.getFilename();
                // Entries whose filename Util.isEmptyOrNull accepts are left as they are, keeping
                // any mBase64 already set.
                if (!Util.isEmptyOrNull(filename)) {
                    // Every call re-reads the file and overwrites mBase64, so calling getPics
                    // twice encodes each file twice.
                    picData.setmBase64(Util.fileToBase64(new File(filename)));
                }

            }
            return mPics;
        }

        public void setPics(List<PicData> pics) {
            this.mPics = pics;
        }

        public List<SearchData> getSearches() {
            return mSearches;
        }

        public void setSearches(List<SearchData> searches) {
            this.mSearches = searches;
        }

        public boolean isDeleted() {
            return mDeleted;
        }

        public void setDeleted(boolean deleted) {
            this.mDeleted = deleted;
        }
    }

    /**
     * Serialized search entry: Gson writes only RecentActivityID and Delete, while index stays
     * local because it is transient.
     */
    public static class SearchData implements Serializable {
        private static final transient String RECENT_ACTIVITY_ID = "RecentActivityID";
        private static final transient String DELETE = "Delete";
        /**
         * Position supplied by the caller; the no-argument constructor leaves it 0.
         */
        private transient int index;

        @SerializedName(RECENT_ACTIVITY_ID)
        private int mRecentActivityID;
        @SerializedName(DELETE)
        private boolean mIsDeleted;

        public SearchData(int index) {
            this.index = index;
        }

        public SearchData() {
        }

        public boolean isDeleted() {
            return mIsDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.mIsDeleted = isDeleted;
        }

        public int getRecentActivityId() {
            return mRecentActivityID;
        }

        public void setRecentActivityId(int recentActivityId) {
            mRecentActivityID = recentActivityId;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Picture entry: mBase64 is sent as PicData and mIsDeleted as Delete; mFileName has no
     * annotation and is not transient, so Gson writes it under its own field name.
     */
    public static class PicData implements Serializable {
        private static final transient String PIC_DATA = "PicData";
        private static final transient String DELETE = "Delete";
        private String mFileName;
        @SerializedName(PIC_DATA)
        private String mBase64;
        @SerializedName(DELETE)
        private boolean mIsDeleted;

        public String getFilename() {
            return mFileName;
        }

        public void setFilename(String filename) {
            this.mFileName = filename;
        }

        public boolean isDeleted() {
            return mIsDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.mIsDeleted = isDeleted;
        }

        public String getmBase64() {
            return mBase64;
        }

        public void setmBase64(String base64) {
            this.mBase64 = base64;
        }
    }
}
