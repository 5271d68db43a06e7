/*
 * Parses the dashboard reply's two counts and its unread and other presentation lists.
 * getPresentationList joins the two lists once into a cached list and tags each item FEEDBACK or
 * OTHER by the list it came from.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PresDashboardListResponse extends BaseResponse {

    public static final String UNREAD_PRES_CNT_UNREAD_PRES_CNT = "UnreadPresCntUnreadPresCnt";

    public static final String OTHER_PRES_CNT = "OtherPresCnt";

    public static final String UNREAD_PRESENTATIONS = "UnreadPresentations";

    public static final String OTHER_PRESENTATIONS = "OtherPresentations";

    @SerializedName(value = UNREAD_PRES_CNT_UNREAD_PRES_CNT)
    private int mUnreadFeedbackCount;

    @SerializedName(value = OTHER_PRES_CNT)
    private int mOtherPresCount;

    @SerializedName(value = UNREAD_PRESENTATIONS)
    private List<Presentation> unreadPresentationList;

    @SerializedName(value = OTHER_PRESENTATIONS)
    private List<Presentation> otherPresentationList;

    /**
     * Excluded from Gson by transient; once non-null, the getter returns it as is.
     */
    private transient List<Presentation> mPresentationList;

    public int getUnreadFeedbackCount() {
        return mUnreadFeedbackCount;
    }

    public void setUnreadFeedbackCount(int mUnreadFeedbackCount) {
        this.mUnreadFeedbackCount = mUnreadFeedbackCount;
    }

    public int getOtherPresCount() {
        return mOtherPresCount;
    }

    public void setOtherPresCount(int mOtherPresCount) {
        this.mOtherPresCount = mOtherPresCount;
    }

    /**
     * On the first call this adds the unread items, then the others: 2 unread and 3 other give 5
     * items, the first 2 typed FEEDBACK. setType changes the objects in the parsed lists too, and
     * a null list makes forEach throw NullPointerException.
     */
    public List<Presentation> getPresentationList() {
        if (mPresentationList == null) {
            mPresentationList = new ArrayList<>();

            unreadPresentationList.forEach(p -> p.setType(Presentation.PresentationType.FEEDBACK));
            mPresentationList.addAll(unreadPresentationList);
            otherPresentationList.forEach(p -> p.setType(Presentation.PresentationType.OTHER));
            mPresentationList.addAll(otherPresentationList);
        }

        return mPresentationList;
    }

    /**
     * Later getter calls return this list without rebuilding it from the parsed lists.
     */
    public void setPresentationList(List<Presentation> mPresentationList) {
        this.mPresentationList = mPresentationList;
    }
}
