/*
 * Requests menu badge counts through a MenuStatusInfo call. parseJSONData, run with the task as
 * its own parser, stores them in a MenuStatusInfoResponse that callers read through getResponse
 * once the listener reports success.
 */
package com.zenvonor.mobile.webservices;

import org.json.JSONObject;

/**
 * A serivce call to get the badge numbers for the menu
 */
public class MenuStatusInfoService extends JSONServiceTask implements JSONParserListener {

    /**
     * Created in the constructor, so getResponse never returns null; before a reply arrives, every
     * count is 0.
     */
    MenuStatusInfoResponse mResponse;

    /**
     * Plain holder for the four counts shown as menu badges: project activity, chat, presentation
     * feedback and discussion posts.
     */
    public static class MenuStatusInfoResponse {
        private int mProjectBadgeCount;
        private int mChatBadgeCount;
        private int mPresentationBadgeCount;
        private int mDiscussionBadgeCount;

        public int getProjectBadgeCount() {
            return mProjectBadgeCount;
        }

        public void setProjectBadgeCount(int mProjectBadgeCount) {
            this.mProjectBadgeCount = mProjectBadgeCount;
        }

        public int getChatBadgeCount() {
            return mChatBadgeCount;
        }

        public void setChatBadgeCount(int mChatBadgeCount) {
            this.mChatBadgeCount = mChatBadgeCount;
        }

        public int getPresentationBadgeCount() {
            return mPresentationBadgeCount;
        }

        public void setPresentationBadgeCount(int presentationBadgeUnreadCount) {
            this.mPresentationBadgeCount = presentationBadgeUnreadCount;
        }

        public int getDiscussionBadgeCount() {
            return mDiscussionBadgeCount;
        }

        public void setDiscussionBadgeCount(int mDiscussionBadgeCount) {
            this.mDiscussionBadgeCount = mDiscussionBadgeCount;
        }
    }

    public MenuStatusInfoService(ServiceListener l) {
        super(l, "MenuStatusInfo");
        mResponse = new MenuStatusInfoResponse();
    }

    /**
     * Each count comes from its own reply key; optInt turns a missing or non-numeric key into 0,
     * so a reply without counts reads as no badges.
     */
    @Override
    public void parseJSONData(String requestName, JSONObject jObj) {
        mResponse.setPresentationBadgeCount(jObj.optInt("PresUnreadFeedbackCnt"));
        mResponse.setProjectBadgeCount(jObj.optInt("ProjectActivityCnt"));
        mResponse.setChatBadgeCount(jObj.optInt("ChatUnreadCnt"));
        mResponse.setDiscussionBadgeCount(jObj.optInt("DiscussionsUnreadPostCnt"));
    }

    public MenuStatusInfoResponse getResponse(){
        return mResponse;
    }
}
