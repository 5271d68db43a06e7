/*
 * Keeps app-wide state for a who's-here visitor list in a lazily created singleton: the last
 * visitor list and a sort value that every list request for a show carries. clearInstance drops
 * the singleton, so the next getInstance starts with no list and sort 0.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.Visitor;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WhosHereListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.WhosHereListResponse;

import java.util.ArrayList;

import retrofit2.Call;

public class WhosHereListManager {

    private static WhosHereListManager sInstance;
    private ArrayList<Visitor> mVisitorList;
    /**
     * Defaults to 0 and is sent with every request until setSort changes it.
     */
    private int sort = 0;

    public static WhosHereListManager getInstance() {
        if (sInstance == null) {
            sInstance = new WhosHereListManager();
        }
        return sInstance;
    }

    public static void clearInstance() {
        sInstance = null;
    }

    public void requestWhosHereList(AppCallback<WhosHereListResponse> callback, String showId) {
        // showId must be numeric: Integer.parseInt throws NumberFormatException before any request
        // is made. The result arrives only through the given callback.
        Call<WhosHereListResponse> call = ApiManager.getInstanceService().whosHereList(new WhosHereListRequest(Integer.parseInt(showId), sort));
        call.enqueue(callback);
    }

    public ArrayList<Visitor> getVisitorList() {
        // Never returns null: after setVisitorList(null) the next call creates and keeps a new
        // empty list.
        if (mVisitorList == null)
            mVisitorList = new ArrayList<>();
        return mVisitorList;
    }

    public void setVisitorList(ArrayList<Visitor> visitorList) {
        this.mVisitorList = visitorList;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
