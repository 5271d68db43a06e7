/*
 * Holds the criteria of a specials search: a posted-date range, an expiration date, keywords, a
 * type, preference groups and a Canadian-suppliers flag. Setters replace the fields one at a time,
 * and hasEnabledFilters reports whether any criterion is set.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class SpecialsFilter implements Serializable {

    private Date mFromPostedDate;
    private Date mToPostedDate;
    private Date mExpirationDate;
    private String mKeywords;
    private String mType;
    private boolean canadianSuppliersOnly;

    /**
     * Starts empty rather than null, so hasEnabledFilters and getPrefGroups need no null check.
     * The class adds groups one at a time and clears them all at once.
     */
    private ArrayList<String> prefGroups = new ArrayList<>();

    public Date getFromPostedDate() {
        return mFromPostedDate;
    }

    public void setFromPostedDate(Date fromPostedDate) {
        this.mFromPostedDate = fromPostedDate;
    }

    public Date getToPostedDate() {
        return mToPostedDate;
    }

    public void setToPostedDate(Date toPostedDate) {
        this.mToPostedDate = toPostedDate;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.mExpirationDate = expirationDate;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        this.mKeywords = keywords;
    }

    public String getType() {
        return mType;
    }

    public void setType(String Type) {
        this.mType = Type;
    }

    /**
     * Returns the live list, so a caller's edits also change this filter.
     */
    public ArrayList<String> getPrefGroups() {
        return prefGroups;
    }

    public void addPrefGroup(String prefGroup) {
        // Duplicates are kept; adding the same group twice stores it twice.
        this.prefGroups.add(prefGroup);
    }

    public void clearPrefGroups() {
        this.prefGroups.clear();
    }

    public boolean getCanadianSuppliersOnly() {
        return canadianSuppliersOnly;
    }

    public void setCanadianSuppliersOnly(boolean canadianSuppliersOnly) {
        this.canadianSuppliersOnly = canadianSuppliersOnly;
    }

    /**
     * Returns true as soon as one criterion is set: any date present, keywords or type not empty
     * according to Util.isEmptyOrNull, any group, or the flag. A new filter returns false, and
     * setting only canadianSuppliersOnly makes it true.
     */
    public boolean hasEnabledFilters() {
        return (mFromPostedDate != null)
            || (mToPostedDate != null)
            || (mExpirationDate != null)
            || (!Util.isEmptyOrNull(mKeywords))
            || (!Util.isEmptyOrNull(mType))
            || !this.prefGroups.isEmpty()
            || canadianSuppliersOnly;
    }
}
