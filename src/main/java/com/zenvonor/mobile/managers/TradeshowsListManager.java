/*
 * Holds tradeshow search filters and results. One instance exists per search type, kept in a
 * static map for the life of the process. The filter fields are read by the request when the type
 * is SEARCH, while any other type sends only the type. Results arrive through handleTradeshowList
 * and can be saved to, counted in, read from or cleared from the local database. Tradeshow size
 * filters are a bitmask of three flags.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowSearchResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class TradeshowsListManager {

    /**
     * These are distinct bits, so any mix of sizes fits into one int.
     */
    public static final int FEWER_THAN_100 = 0x1;
    public static final int BETWEEN_100_500 = 0x2;
    public static final int MORE_THAN_500 =  0x4;
    private final TradeshowSearchRequest.SearchType type;
    private static final HashMap<TradeshowSearchRequest.SearchType, TradeshowsListManager> managers = new HashMap<>();

    /**
     * This is the default, 1 | 2 | 4 = 7, which selects every size.
     */
    private static final int DEFAULT_SIZE_FLAGS = FEWER_THAN_100 | BETWEEN_100_500 | MORE_THAN_500;
    private int mSizeFlags  = DEFAULT_SIZE_FLAGS;

    private ArrayList<TradeShowModel> mTradeshowsList = new ArrayList<>();

    private String mName = "";
    private String mStartDate;
    private String mEndDate;
    private String mZipCode;
    private String mRadius;
    private String mSearchCriteria;
    public int mStartYear;
    public int mStartMonth;
    public int mStartDay;
    public int mEndYear;
    public int mEndMonth;
    public int mEndDay;

    /**
     * Returns the cached manager for the type, or creates and stores one. Later calls with the
     * same type therefore share its filters and results.
     */
    public static TradeshowsListManager getInstance(TradeshowSearchRequest.SearchType type) {
        if(managers.containsKey(type)) return managers.get(type);
        TradeshowsListManager manager = new TradeshowsListManager(type);
        managers.put(type, manager);
        return manager;
    }

    private TradeshowsListManager(TradeshowSearchRequest.SearchType type) {
        this.type = type;
    }

    public ArrayList<TradeShowModel> getTradeshowsList() {
        return mTradeshowsList;
    }

    public void requestTradeshows(AppCallback<TradeshowSearchResponse> baseCallback) {
        requestTradeshows(baseCallback, this.type);
    }

    /**
     * With SEARCH, the request is built from this manager's own filter fields. Any other type
     * builds a request from the type alone. The type argument takes the place of this.type.
     */
    public void requestTradeshows(AppCallback<TradeshowSearchResponse> baseCallback, TradeshowSearchRequest.SearchType type) {
        TradeshowSearchRequest request;
        if (type == TradeshowSearchRequest.SearchType.SEARCH) {
            request = new TradeshowSearchRequest(this);
        }
        else {
            request = new TradeshowSearchRequest(type);
        }
        ApiManager.getInstanceService().tradeshowSearch(request).enqueue(baseCallback);
    }

    /**
     * Replaces the list reference. Call saveListToDB afterwards to persist it.
     */
    public void handleTradeshowList(ArrayList<TradeShowModel> tradeshowList) {
        mTradeshowsList = tradeshowList;
    }

    /**
     * Sets or clears the given bits. For example, flags 7 with BETWEEN_100_500 (2) unchecked gives
     * 7 & ~2 = 5.
     */
    public void setTradeshowSize(int tradeshowSize, boolean isChecked) {
        mSizeFlags = isChecked ?  mSizeFlags | tradeshowSize: mSizeFlags & ~tradeshowSize;
    }

    public int getTradeshowSizeFlags() {
        return mSizeFlags;
    }

    /**
     * True only if every bit of flag is set. For example, flags 5 with flag 3 gives 5 & 3 = 1,
     * which is not 3, so the result is false.
     */
    public boolean getTradeshowSize(int flag) {

        return  ( mSizeFlags & flag)  == flag  ;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setRadius(String radius) {
        mRadius = radius;
    }

    public String getRadius() {
        return mRadius;
    }

    public void setSearchCriteria(String searchCriteria) {
        mSearchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return mSearchCriteria;
    }

    public long getTradeshowListFromDBCount() {
        return DataBaseManager.getInstance().getAllTradeshowsCount();
    }

    public List<TradeShowModel> getListFromDB() {
        return DataBaseManager.getInstance().getAllTradeshows();
    }

    /**
     * Writes each item of the current in-memory list through DataBaseManager, one call per
     * tradeshow.
     */
    public void saveListToDB() {
        for (TradeShowModel t : mTradeshowsList) {
            DataBaseManager.getInstance().createTradeShow(t);
        }
    }


    public void clearTradeshowListDB() {
        DataBaseManager.getInstance().clearTradeShowTable();
    }

    /**
     * Restores the default sizes, resets the date parts to today and empties the date, zip and
     * radius strings. The name and search criteria keep their values.
     */
    public void clearFields() {
        resetDates();
        setStartDate("");
        setEndDate("");
        setZipCode("");
        setRadius("");
        mSizeFlags = DEFAULT_SIZE_FLAGS;
    }

    /**
     * Start and end both get today's date. The month comes from Calendar.MONTH, which counts from
     * zero, so January is 0.
     */
    public void resetDates() {
        Calendar calendar = Calendar.getInstance();
        mStartYear = calendar.get(Calendar.YEAR);
        mStartMonth = calendar.get(Calendar.MONTH);
        mStartDay = calendar.get(Calendar.DATE);
        mEndYear = calendar.get(Calendar.YEAR);
        mEndMonth = calendar.get(Calendar.MONTH);
        mEndDay = calendar.get(Calendar.DATE);
    }


}
