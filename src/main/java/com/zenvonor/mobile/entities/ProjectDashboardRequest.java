/*
 * Holds the parameters of the dashboard project-list request and also serves as an observable
 * model that data-binding views read through the @Bindable getters. Gson serializes the fields
 * under the JSON keys held in the string constants. The constructor passes the request name to the
 * session-token base class, stores the checklist flag, then calls resetFilters, so the filters
 * start from the same defaults the reset action restores. Each filter setter writes and notifies
 * only on a real change: booleans and enums are compared by identity, and ListItem values go
 * through the null-safe static equals.
 */
package com.zenvonor.mobile.entities;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectDashboardRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ProjectDashboardList";
    public static final transient String SEARCH_TEXT = "SearchText";
    public static final transient String SORT = "Sort";
    public static final transient String INCLUDE_ALL_ACTIVE = "IncludeAllActive";
    public static final transient String STATUS = "StatusID";
    public static final transient String INCLUDE_CLOSED = "IncludeClosedDays";
    public static final transient String ACCOUNT_REP_ID = "AcctRepID";
    public static final transient String PROJECT_OWNER_ID = "ProjectOwnerID";
    public static final transient String ACCOUNT_OWNER_ID = "OwnerID";
    public static final transient String VIEW_MY_CLIENTS_ONLY = "ViewMineOnly";
    public static final transient String INCLUDE_DELETED = "IncludeDeleted";
    public static final transient String CLIENT_ID = "ClientID";
    public static final transient String RETURN_CHECKLIST = "ReturnChecklist";
    @SerializedName(SEARCH_TEXT)
    private String mSearchText = "";
    /**
     * Defaults to UPDATED_DATE, which ProjectSort serializes as "0". resetFilters leaves the sort
     * alone, so a chosen order survives a filter reset.
     */
    @SerializedName(SORT)
    private ProjectSort mSort = ProjectSort.UPDATED_DATE;
    @SerializedName(INCLUDE_ALL_ACTIVE)
    private boolean includeAllActive = true;
    @SerializedName(VIEW_MY_CLIENTS_ONLY)
    private boolean viewMyClientsOnly = true;
    @SerializedName(RETURN_CHECKLIST)
    private boolean returnChecklist;
    //Filters
    @SerializedName(INCLUDE_CLOSED)
    private SearchEnum.ProjectIncludeClosed includeClosed;
    @SerializedName(STATUS)
    private SearchEnum.ProjectStatus status;
    /**
     * The three ListItem filters are null when nobody is selected, and resetFilters sets them back
     * to null.
     */
    @SerializedName(ACCOUNT_REP_ID)
    private ListItem accountRep;
    @SerializedName(ACCOUNT_OWNER_ID)
    private ListItem accountOwner;
    @SerializedName(PROJECT_OWNER_ID)
    private ListItem projectOwner;
    @SerializedName(INCLUDE_DELETED)
    private boolean includeDeleted;
    /**
     * Stays 0 until setClientId is called. resetFilters never touches it, so a client id once set
     * stays in the request across resets.
     */
    @SerializedName(CLIENT_ID)
    private int clientId;

    /**
     * Field initializers have already run when resetFilters is called here, so the setters compare
     * against those values. includeAllActive and viewMyClientsOnly are already true and raise no
     * event, while includeClosed and status move from null to their defaults and do notify.
     */
    public ProjectDashboardRequest(boolean returnChecklist) {
        super(REQUEST_NAME);
        this.returnChecklist = returnChecklist;
        resetFilters();
    }

    public String getSearchText() {
        return mSearchText;
    }

    public void setSearchText(String searchText) {
        mSearchText = searchText;
    }

    public void setSort(ProjectSort sort) {
        mSort = sort;
    }

    public ProjectSort getSort() {
        return mSort;
    }

    @Bindable
    public boolean isIncludeAllActive() {
        return includeAllActive;
    }

    /**
     * Comparing first means a view that writes back the value it just read triggers no further
     * notification.
     */
    public void setIncludeAllActive(boolean includeAllActive) {
        if (this.includeAllActive != includeAllActive) {
            this.includeAllActive = includeAllActive;
            notifyPropertyChanged(BR.includeAllActive);
        }
    }

    @Bindable
    public SearchEnum.ProjectStatus getStatus() {
        return status;
    }

    public void setStatus(SearchEnum.ProjectStatus status) {
        if (this.status != status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }
    }

    @Bindable
    public SearchEnum.ProjectIncludeClosed getIncludeClosed() {
        return includeClosed;
    }

    public void setIncludeClosed(SearchEnum.ProjectIncludeClosed includeClosed) {
        if (this.includeClosed != includeClosed) {
            this.includeClosed = includeClosed;
            notifyPropertyChanged(BR.includeClosed);
        }
    }

    @Bindable
    public ListItem getAccountRep() {
        return accountRep;
    }

    /**
     * Uses the null-safe equals below, so replacing the rep with a ListItem equal by
     * ListItem.equals, or null with null, raises no event.
     */
    public void setAccountRep(ListItem accountRep) {
        if (!equals(this.accountRep, accountRep)) {
            this.accountRep = accountRep;
            notifyPropertyChanged(BR.accountRep);
        }
    }

    @Bindable
    public ListItem getProjectOwner() {
        return projectOwner;
    }

    public void setProjectOwner(ListItem projectOwner) {
        if (!equals(this.projectOwner, projectOwner)) {
            this.projectOwner = projectOwner;
            notifyPropertyChanged(BR.projectOwner);
        }
    }

    @Bindable
    public ListItem getAccountOwner() {
        return accountOwner;
    }

    public void setAccountOwner(ListItem accountOwner) {
        if (!equals(this.accountOwner, accountOwner)) {
            this.accountOwner = accountOwner;
            notifyPropertyChanged(BR.accountOwner);
        }
    }

    @Bindable
    public boolean isViewMyClientsOnly() {
        return viewMyClientsOnly;
    }

    public void setViewMyClientsOnly(boolean viewMyClientsOnly) {
        if (this.viewMyClientsOnly != viewMyClientsOnly) {
            this.viewMyClientsOnly = viewMyClientsOnly;
            notifyPropertyChanged(BR.viewMyClientsOnly);
        }
    }

    @Bindable
    public boolean isIncludeDeleted() {
        return includeDeleted;
    }

    public void setIncludeDeleted(boolean includeDeleted) {
        if (this.includeDeleted != includeDeleted) {
            this.includeDeleted = includeDeleted;
            notifyPropertyChanged(BR.includeDeleted);
        }
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    /**
     * Treats two nulls as equal and otherwise defers to obj1.equals. For example, equals(null,
     * null) is true, while equals(null, item) is false without any equals call being made.
     */
    public static <T> boolean equals(T obj1, T obj2) {
        return (obj1 == null && obj2 == null) || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * Restores the defaults: all active, closed within 15 days, any status, no rep or owners, own
     * clients only, deleted excluded, empty search. Sort, client id and the checklist flag keep
     * their current values.
     */
    public void resetFilters() {
        setIncludeAllActive(true);
        setIncludeClosed(SearchEnum.ProjectIncludeClosed.DAYS_15);
        setStatus(SearchEnum.ProjectStatus.ALL);
        setAccountRep(null);
        setAccountOwner(null);
        setProjectOwner(null);
        setViewMyClientsOnly(true);
        setIncludeDeleted(false);
        // setSearchText raises no property event, unlike the filter setters above it.
        setSearchText("");
    }
}
