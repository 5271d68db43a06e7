/*
 * Holds the visit content (files and notes) for one exhibitor or a whole show, fetched from the
 * server and merged with content still waiting to upload from the local database. A request method
 * records the exhibitor in mExhibitorId and mExhibitor, then enqueues a Retrofit call with the
 * caller's callback. parseJSONData rebuilds the list from a "FileList" array, using the id the
 * last request left. getContentList stamps that exhibitor's name onto each item. The Parcelable
 * code carries only the list and the exhibitor id.
 */
package com.zenvonor.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowVisitContentListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowVisitContentListResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TradeshowVisitContentList implements JSONParserListener, JSONElements, Parcelable {

    /**
     * Live list handed out by getContentList and changed in place by parsing and deletion.
     */
    private ArrayList<TradeshowVisitContent> mContentList = new ArrayList<TradeshowVisitContent>();
    /**
     * 0 means a show-wide request; any other value makes parseJSONData merge that exhibitor's
     * pending uploads.
     */
    public int mExhibitorId;
    /**
     * Set only through requestSynchContentList; getContentList reads it to fill in exhibitor
     * names.
     */
    public ExhibitorModel mExhibitor;


    public TradeshowVisitContentList() {
        super();
        setContentList(new ArrayList<TradeshowVisitContent>());
    }

    public void setContentList(ArrayList<TradeshowVisitContent> mContentList) {
        this.mContentList = mContentList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a copy of the list, then the id. readFromParcel must read them back in this same
        // order.
        dest.writeList(new ArrayList<>(mContentList));
        dest.writeInt(mExhibitorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private void readFromParcel(Parcel in) {
        // Needs TradeShowVisitContent's class loader so that Parcel can rebuild the list's
        // elements.
        mContentList = in.readArrayList(TradeshowVisitContent.class.getClassLoader());
        mExhibitorId = in.readInt();
    }

    public TradeshowVisitContentList(Parcel in) {
        super();
        readFromParcel(in);
    }

    public ArrayList<TradeshowVisitContent> getContentList() {
        // The name is applied on every call to the stored items themselves, so after an exhibitor
        // request each item shows that company. After a show-wide request, mExhibitor is null and
        // the names set during parsing stay as they are.
        mContentList.forEach(tradeshowVisitContent -> {
            if (mExhibitor != null) {
                tradeshowVisitContent.setExhibitorName(mExhibitor.mCompanyName);
            }
        });
        return mContentList;
    }

    /**
     * Show-wide fetch: sends exhibitor id 0 with the given show id. For example, show "17" gives
     * the request (0, "17").
     */
    public void requestShowContentList(AppCallback<TradeshowVisitContentListResponse> callback, String showId) {
        requestSynchContentList(callback, null, showId, true);
    }

    /**
     * Exhibitor fetch with show id "0". For an exhibitor whose mId is 42, the request is (42,
     * "0").
     */
    public void requestContentList(AppCallback<TradeshowVisitContentListResponse> callback, ExhibitorModel exhibitorModel) {

        requestSynchContentList(callback, exhibitorModel, "0", true);

    }

    /**
     * Resets mExhibitorId to 0 on every call, so a show-wide request does not reuse the previous
     * exhibitor's id. mExhibitor is cleared the same way, so an older one does not remain.
     */
    public void requestSynchContentList(AppCallback<TradeshowVisitContentListResponse> callback, ExhibitorModel exhibitorModel, String showId, boolean isBackgroundSync) {
        mExhibitorId = 0;
        mExhibitor = null;
        if (exhibitorModel != null) {
            mExhibitorId = exhibitorModel.mId;
            mExhibitor = exhibitorModel;
        }
        ApiManager.getInstanceService().tradeshowVisitContentList(new TradeshowVisitContentListRequest(mExhibitorId, showId)).enqueue(callback);
    }

    /**
     * Removes the first item whose fileId matches and returns whether it was removed; returns
     * false when nothing matches. Returning right after remove ends the loop, so the list is never
     * changed while still being iterated.
     */
    public boolean deleteVisitContent(int fileId) {
        if (mContentList != null) {
            for (TradeshowVisitContent content : mContentList) {
                if (content.getFileId() == fileId) {
                    System.out.println("Delete item from content list");
                    return mContentList.remove(content);
                }
            }
        }
        return false;
    }

    @Override
    public void parseJSONData(String title, JSONObject result) {
        // optJSONArray yields null when "FileList" is absent, so the response is expected to carry
        // that key.
        JSONArray contentArray = result.optJSONArray("FileList");
        int itemCount = contentArray.length();
        // The list is rebuilt from scratch on each parse. Pending uploads are loaded first so they
        // sit ahead of the server items in the list.
        mContentList.clear();
        if (mExhibitorId != 0) {
            loadPendingContentFromDB(mExhibitorId);
        }

        for (int i = 0; i < itemCount; i++) {

            JSONObject contentData = contentArray.optJSONObject(i);
            TradeshowVisitContent visitContent = new TradeshowVisitContent();
            int fileId = contentData.optInt("FileID");
            visitContent.setFileId(fileId);

            // Pending local content already in the list takes precedence over the server copy
            if (!mContentList.contains(visitContent)) {
                visitContent.setCaption(contentData.optString("Caption"));
                int fileType = contentData.optInt("FileType");
                visitContent.setType(fileType);
                visitContent.setTextNote(contentData.optString("Notes"));
                visitContent.setShareURL(contentData.optString("ShareURL"));
                visitContent.setExhibitorId(contentData.optInt("ExhibitorID"));
                // Exhibitor name and booth number come from the local database, looked up by the
                // ExhibitorID the server sent.
                ExhibitorModel exhibitorModel = DataBaseManager.getInstance().getExhibitor(visitContent.getExhibitorId());
                visitContent.setExhibitorName(exhibitorModel.mCompanyName);
                visitContent.setExhibitorBoothNumber(exhibitorModel.mBoothNumber);

                mContentList.add(visitContent);
            }
        }
    }

    /**
     * Drops every item not marked as upload, then appends this exhibitor's pending database
     * content converted to visit items. The loop runs over a copy so that removing items does not
     * break the iteration.
     */
    public void loadPendingContentFromDB(int exhibitorId) {
        SageApplication context = SageApplication.getContext();
        for (TradeshowVisitContent visitContent : new ArrayList<TradeshowVisitContent>(mContentList)) {
            if (!(visitContent.isUpload())) {
                mContentList.remove(visitContent);
            }
        }
        for (ContentModel contentModel : DataBaseManager.getInstance().getContentToUpload(exhibitorId)) {
            mContentList.add(contentModel.convertToTradeshowVisitContent(context));
        }

    }

    /**
     * Returns a new list holding the items flagged selected, in list order; the list is empty if
     * none are selected.
     */
    public ArrayList<TradeshowVisitContent> getSelectedContent() {
        ArrayList<TradeshowVisitContent> selectedItems = new ArrayList<TradeshowVisitContent>();
        for (TradeshowVisitContent content : mContentList) {
            if (content.isSelected()) {
                selectedItems.add(content);
            }
        }
        return selectedItems;
    }

    /**
     * Standard Android creator; it builds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<TradeshowVisitContentList> CREATOR
            = new Parcelable.Creator<TradeshowVisitContentList>() {
        @Override
        public TradeshowVisitContentList createFromParcel(Parcel in) {
            return new TradeshowVisitContentList(in);
        }

        @Override
        public TradeshowVisitContentList[] newArray(int size) {
            return new TradeshowVisitContentList[size];
        }
    };
}
