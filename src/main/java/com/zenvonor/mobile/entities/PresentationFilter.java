/*
 * Holds the presentation dashboard search criteria, sent as a request named PresDashboardList.
 * Gson also turns the filter into a JSON string kept in preferences under PresentationFilter. A
 * new filter sets ViewMineOnly and IncludeAllDrafts, sorts by FILENAME and starts 30 days back,
 * leaving the end date null. save, load and reset write, read and remove that stored copy.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class PresentationFilter extends SessionTokenRequest implements Serializable {

	public static final String REQUEST_NAME = "PresDashboardList";

	private static final String PRESENTATION_FILTER = "PresentationFilter";
	public static final String MODIFIED_BEGIN = "ModifiedBegin";
	public static final String MODIFIED_END = "ModifiedEnd";
	public static final String OWNER_ID = "OwnerID";
	public static final String ACCOUNT_REP_ID = "AccountRepID";
	public static final String STATUS_ID = "StatusID";
	public static final String VIEW_MINE_ONLY = "ViewMineOnly";
	public static final String INCLUDE_ALL_DRAFTS = "IncludeAllDrafts";
	public static final String INCLUDE_RECENTLY_DELETED = "IncludeRecentlyDeleted";
	public static final String SEARCH_TEXT = "SearchText";
	public static final String SORT_ORDER = "SortOrder";

	@SerializedName(MODIFIED_BEGIN)
	private Date mFromDate;
	@SerializedName(MODIFIED_END)
	private Date mToDate;
	@SerializedName(OWNER_ID)
	private String mOwner;
	@SerializedName(ACCOUNT_REP_ID)
	private String mAccountRep;
	@SerializedName("Client")
	private String mClient;
	@SerializedName(STATUS_ID)
	private String mStatus;
	@SerializedName("Reference")
	private String mReference;
	@SerializedName(VIEW_MINE_ONLY)
	private boolean mViewMineOnly;
	@SerializedName(INCLUDE_ALL_DRAFTS)
	private boolean mDraft;
	@SerializedName(INCLUDE_RECENTLY_DELETED)
	private boolean mIncludeDeleted;
	@SerializedName(SEARCH_TEXT)
	private String mSearchText;
	@SerializedName("PresID")
	private String mDocument;
	/**
	 * Starts as "0" rather than null, so ProjectID carries "0" until a project is set.
	 */
	@SerializedName("ProjectID")
	private String mProject = "0";
	@SerializedName(SORT_ORDER)
	private PresentationSort mSortOrder;

	/**
	 * Gson writes the sort as its code string, such as "5" for FILENAME, while sortId holds the
	 * same number as an int.
	 */
	public enum PresentationSort {
		@SerializedName("5")
		FILENAME(5),
		@SerializedName("3")
		CLIENT(3),
		@SerializedName("2")
		DATE(2),
		@SerializedName("6")
		QUICK_NOTE(6);

		public final int sortId;

		PresentationSort(int sortId) {
			this.sortId = sortId;
		}
	}

	public PresentationFilter() {
		super(REQUEST_NAME);

		mViewMineOnly = true;
		mDraft = true;
		mSortOrder = PresentationSort.FILENAME;

		// Steps back 30 days and lets Calendar roll the month and year; from the 10th, that lands
		// on the 10th of the month before when that month has 30 days. The month passed on is
		// Calendar's zero-based value.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.DAY_OF_MONTH, -30);

		mFromDate = DateHelper.getDateWithoutTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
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

	public String getOwner() {
		return mOwner;
	}

	public void setOwner(String mOwner) {
		this.mOwner = mOwner;
	}

	public String getAccountRep() {
		return mAccountRep;
	}

	public void setAccountRep(String accountRep) {
		mAccountRep = accountRep;
	}

	public String getClient() {
		return mClient;
	}

	public void setClient(String mClient) {
		this.mClient = mClient;
	}

	public String getStatus() {
		return mStatus;
	}

	public void setStatus(String status) {
		mStatus = status;
	}

	public String getReference() {
		return mReference;
	}

	public void setReference(String reference) {
		mReference = reference;
	}

	public boolean isViewMineOnly() {
		return mViewMineOnly;
	}

	public void setViewMineOnly(boolean viewMineOnly) {
		this.mViewMineOnly = viewMineOnly;
	}

	public boolean isIncludeDeleted() {
		return mIncludeDeleted;
	}

	public void setIncludeDeleted(boolean includeDeleted) {
		mIncludeDeleted = includeDeleted;
	}

	public boolean isDraft() {
		return mDraft;
	}

	public void setDraft(boolean draft) {
		mDraft = draft;
	}

	public String getDocument() {
		return mDocument;
	}

	public void setDocument(String mDocument) {
		this.mDocument = mDocument;
	}

	public String getSearchText() {
		return mSearchText;
	}

	public void setSearchText(String searchText) {
		mSearchText = searchText;
	}

	public String getProject() {
		return mProject;
	}

	public void setProject(String project) {
		mProject = project;
	}

	public PresentationSort getSortOrder() {
		return mSortOrder;
	}

	public void setSortOrder(PresentationSort sortOrder) {
		this.mSortOrder = sortOrder;
	}

	/**
	 * Serializes the whole object with the app's shared Gson instance into one preference string
	 * under the PresentationFilter key.
	 */
	public void save(Context context) {
		Global.savePreference(context, PRESENTATION_FILTER, GsonHelper.getGson().toJson(this));
	}

	/**
	 * Gson runs the no-argument constructor, so the defaults hold first and then each field
	 * present in the stored JSON overwrites them. fromJson returns null when the stored string is
	 * null or empty.
	 */
	public static PresentationFilter load(Context context) {
		return GsonHelper.getGson().fromJson(Global.getPreference(context, PRESENTATION_FILTER), PresentationFilter.class);
	}

	/**
	 * Only deletes the stored copy, so a later load finds nothing to read.
	 */
	public static void reset(Context context) {
		Global.removePreference(context, PRESENTATION_FILTER);
	}
}
