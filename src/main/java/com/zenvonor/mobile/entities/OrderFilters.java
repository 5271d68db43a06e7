/*
 * Carries the filter and sort settings for an order list request, sent under the name OrderMgtList
 * through the session-token request base class. Gson serializes it using the keys given in the
 * SerializedName annotations. The constructor sets defaults for sort, client ID, project ID and
 * search text, then calls resetFilters, which sets every other filter to its default. Those
 * defaults include a start date seven days before today with no time of day. The getters and
 * setters pass values through without any validation.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.managers.OrderListManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class OrderFilters extends SessionTokenRequest implements Serializable {

    /**
     * This value is passed to the base constructor as the request name.
     */
    public static final transient String REQUEST_NAME = "OrderMgtList";

    /**
     * These values match keys written as literals in the annotations below, but the two are not
     * linked, so a key changed in one place must also be changed in the other.
     */
    public static final transient String CLIENT = "Client";
    public static final transient String END_DATE = "EndDate";
    public static final transient String EXPORT_STATUS = "ExportStatus";
    public static final transient String INCLUDE_ALL_OPEN = "IncludeAllOpen";
    public static final transient String INCLUDE_RECENTLY_DELETED = "IncludeRecentlyDeleted";
    public static final transient String PAID_ONLY = "PaidOnly";
    public static final transient String SALESPERSON = "Salesperson";
    public static final transient String SORT = "Sort";
    public static final transient String STATUS_ID = "StatusID";
    public static final transient String START_DATE = "StartDate";
    public static final transient String SUPPLIER = "Supplier";
    public static final transient String SEARCH_TEXT = "SearchText";

    /**
     * This starts as DATE in the constructor and resetFilters does not touch it, so a reset keeps
     * the chosen sort order.
     */
    @SerializedName("Sort")
    private OrderListManager.OrderSortType sortType;

    /**
     * clientId and projectId start at 0 and survive resetFilters, whereas the text filter mClient
     * is cleared to null.
     */
    @SerializedName("ClientID")
    private int clientId;

    @SerializedName("ProjectID")
    private int projectId;

    @SerializedName("Client")
    private String mClient;

    //Paid
    @SerializedName("PaidOnly")
    private boolean mPaidOnly;

    @SerializedName("JobNum")
    private String mJob;

    @SerializedName("DocID")
    private String mDoc;

    @SerializedName("PONum")
    private String mPoRef;

    /**
     * How these Date values appear in the JSON depends on the Gson date settings used for the
     * request.
     */
    @SerializedName("StartDate")
    private Date mFromDate;

    @SerializedName("EndDate")
    private Date mToDate;

    @SerializedName("IncludeAllOpen")
    private boolean mIncludeAllOpen;

    @SerializedName("Salesperson")
    private String mSalesperson;

    @SerializedName("Supplier")
    private String mSupplier;

    @SerializedName("FormType")
    private Order.FormType mDocumentType;

    @SerializedName("StatusID")
    private int mStatus;  //Default is -1

    @SerializedName("QuickNote")
    private String mQuickNote;

    @SerializedName("ExportStatus")
    private int mExportStatus;//Default is -1

    @SerializedName("IncludeRecentlyDeleted")
    private boolean mIncludeDeleted;

    //Search Type
    @SerializedName("SearchText")
    private String mSearchText;

    /**
     * Sets the four fields that resetFilters never touches, then leaves the rest to resetFilters.
     * Export status, include-all-open and status are set both here and in resetFilters, to the
     * same values.
     */
    public OrderFilters() {
        super(REQUEST_NAME);

        sortType = OrderListManager.OrderSortType.DATE;
        clientId = 0;
        projectId = 0;
        // Unlike the text filters that resetFilters clears to null, search text defaults to an
        // empty string and keeps its value across resets.
        mSearchText = "";
        mExportStatus = -1; //Default value
        mIncludeAllOpen = true;
        mStatus = -1;

        //Default filters
        resetFilters();
    }

    public OrderListManager.OrderSortType getSortType() {
        return sortType;
    }

    public void setSortType(OrderListManager.OrderSortType sortType) {
        this.sortType = sortType;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public Date getFromDate() {
        return mFromDate;
    }

    public void setFromDate(Date fromDate) {
        this.mFromDate = fromDate;
    }

    public Date getToDate() {
        return mToDate;
    }

    public void setToDate(Date toDate) {
        this.mToDate = toDate;
    }

    public boolean includeAllOpen() {
        return mIncludeAllOpen;
    }

    public void setIncludeAllOpen(boolean isIncludeAll) {
        this.mIncludeAllOpen = isIncludeAll;
    }

    public String getSalesperson() {
        return mSalesperson;
    }

    public void setSalesperson(String salesperson) {
        this.mSalesperson = salesperson;
    }

    public String getClient() {
        return mClient;
    }

    public void setClient(String client) {
        this.mClient = client;
    }

    public String getSupplier() {
        return mSupplier;
    }

    public void setSupplier(String supplier) {
        this.mSupplier = supplier;
    }

    public Order.FormType getDocumentType() {
        return mDocumentType;
    }

    public void setDocumentType(Order.FormType formType) {
        this.mDocumentType = formType;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getQuickNote() {
        return this.mQuickNote;
    }

    public void setQuickNote(String quickNote) {
        this.mQuickNote = quickNote;
    }

    public int getExportStatus() {
        return mExportStatus;
    }

    public void setExportStatus(int exportStatus) {
        this.mExportStatus = exportStatus;
    }

    public boolean includeDeleted() {
        return mIncludeDeleted;
    }

    public void setIncludeDeleted(boolean includeDeleted) {
        this.mIncludeDeleted = includeDeleted;
    }

    public boolean isPaidOnly() {
        return mPaidOnly;
    }

    public void setPaidOnly(boolean paidOnly) {
        this.mPaidOnly = paidOnly;
    }

    public String getJob() {
        return mJob;
    }

    public void setJob(String job) {
        this.mJob = job;
    }

    public String getDoc() {
        return mDoc;
    }

    public void setDoc(String doc) {
        this.mDoc = doc;
    }

    public String getPoRef() {
        return mPoRef;
    }

    public void setPoRef(String poRef) {
        this.mPoRef = poRef;
    }

    public void setSearchText(String searchText) {
        this.mSearchText = searchText;
    }

    public String getSearchText() {
        return this.mSearchText;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Restores every filter except sort, client ID, project ID and search text. Each call
     * recomputes the start date from the current clock.
     */
    public void resetFilters() {
        //Default list filters
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        // Adding -7 to DAY_OF_MONTH lets Calendar roll back across month and year boundaries, so
        // on day 3 of a month the start falls in the previous month.
        today.add(Calendar.DAY_OF_MONTH, -7);
        // Passes the year, Calendar's zero-based month and the day to DateHelper, which drops the
        // time of day that new Date() carried.
        mFromDate = DateHelper.getDateWithoutTime(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // After a reset the end date stays null until setToDate supplies one.
        mToDate = null;
        mIncludeAllOpen = true;
        mSalesperson = null;
        mClient = null;
        mSupplier = null;
        // The document type resets to ALL rather than null, so FormType still holds a value after
        // a reset, unlike the cleared text filters.
        mDocumentType = Order.FormType.ALL;
        mStatus = -1;
        mQuickNote = null;
        mExportStatus = -1;
        mIncludeDeleted = false;
        mPaidOnly = false;
        mJob = null;
        mDoc = null;
        mPoRef = null;
    }


}
