/*
 * Carries one free-text quick-search string, which Gson serializes under the key QuickSearch, as a
 * supplier search request built on the shared base request class.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuppliersQuickSearchRequest extends BaseSuppliersAndDecoratorsSearchRequest implements Serializable {

    public static final transient String QUICK_SEARCH = "QuickSearch";

    @SerializedName("QuickSearch")
    private String quickSearch;

    public SuppliersQuickSearchRequest(String quickSearch) {
        this.quickSearch = quickSearch;
    }

}
