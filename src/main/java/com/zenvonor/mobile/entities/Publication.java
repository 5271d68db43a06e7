/*
 * Serializable description of a publication (title, author, link and two flags) mapped by Gson
 * from the JSON keys in the constants. Apart from plain accessors, it builds a thumbnail URL from
 * the current session token and the publication id.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Publication implements Serializable {

    public static final transient String PUB_ID = "PubID";
    public static final transient String TITLE = "Title";
    public static final transient String AUTHOR = "Author";
    public static final transient String NEW_FLAG = "NewFlag";
    public static final transient String URL = "URL";
    public static final transient String HAS_THUMB_PIC = "HasThumbPic";

    @SerializedName(PUB_ID)
    private int mPublicationId;

    @SerializedName(TITLE)
    private String mTitle;

    @SerializedName(AUTHOR)
    private String mAuthor;

    @SerializedName(NEW_FLAG)
    private boolean mIsNewFlag;

    @SerializedName(URL)
    private String mURL;

    /**
     * Records whether the server has a thumbnail; getThumbnailUrl does not check this flag.
     */
    @SerializedName(HAS_THUMB_PIC)
    private boolean mHasThumbPicture;

    public int getPublicationId() {
        return mPublicationId;
    }

    public void setPublicationId(int publicationId) {
        mPublicationId = publicationId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public boolean isNewFlag() {
        return mIsNewFlag;
    }

    public void setIsNewFlag(boolean newFlag) {
        mIsNewFlag = newFlag;
    }

    public String getURL() {
        return mURL;
    }

    public void setURL(String URL) {
        mURL = URL;
    }

    public boolean hasThumbPicture() {
        return mHasThumbPicture;
    }

    public void setHasThumbPicture(boolean hasThumbPicture) {
        mHasThumbPicture = hasThumbPicture;
    }

    /**
     * Concatenates User.getToken() and mPublicationId at call time, so the URL carries whatever
     * token is current then. For example, id 42 ends the URL with "&P=42".
     */
    public String getThumbnailUrl() {
        return "https://www.catalog-service.example/app/m.dll/MApp_PubThumb?ST=" + User.getToken() + "&P=" + mPublicationId;

    }

}
