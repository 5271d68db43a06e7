/*
 * Keeps the filter state for a client history list, made up of an optional date range, a category
 * id and search text, and reports whether any of them is active.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;
import java.util.Date;

public class ClientHistoryFilters implements Serializable {

	private Date mFromDate, mToDate;
	private int mCategoryId; // 0 means no category filter
	private String mSearchText;
	
	public ClientHistoryFilters() {
		// This -1 does not last: resetFilters below sets the category back to 0, so a new instance
		// starts with no filters.
		mCategoryId = -1;
		mSearchText = "";
		resetFilters();
	}

	public Date getFromDate() {
		return mFromDate;
	}

	public void setFromDate(Date mFromDate) {
		this.mFromDate = mFromDate;
	}

	public Date getToDate() {
		return mToDate;
	}

	public void setToDate(Date mToDate) {
		this.mToDate = mToDate;
	}

	public int getCategoryId() {
		return mCategoryId;
	}

	public void setCategoryId(int mCategoryId) {
		this.mCategoryId = mCategoryId;
	}

	public void setSearchText(String searchText) {
		mSearchText = searchText;
    }

    public String getSearchText() {
	    return mSearchText;
    }
	
	public void resetFilters() {
		mFromDate = null;
		mToDate = null;
		mCategoryId = 0;
		mSearchText = "";
	}

	
	/**
	 * True when the search text is non-empty, either date is set, or the category is not 0. The |
	 * operators evaluate every operand, which changes nothing here because none has side effects.
	 * A category of -1 set later counts as a filter.
	 */
	public boolean hasFilters() {
		boolean otherFilters = (mFromDate != null | mToDate != null | mCategoryId != 0);
		return (!Util.isEmptyOrNull(mSearchText)) | otherFilters;
	}
}
