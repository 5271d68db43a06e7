/*
 * Maps a supplier search result whose matches sit nested under Matches and then MatchRec, plus a
 * top-level search token and match count; getSuppliers reaches through the inner SupplierList to
 * reach the array.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class SupplierSearchResponse extends BaseResponse {

    public static final transient String MATCH_COUNT = "MatchCount";
    public static final transient String MATCHES = "Matches";
    public static final transient String MATCH_REC = "MatchRec";
    public static final transient String SEARCH_TOKEN = "SearchToken";

    @SerializedName(MATCHES)
    private SupplierList supplierList;

    /**
     * Throws NullPointerException when the reply had no Matches object, because supplierList is
     * then null.
     */
    public ArrayList<Supplier> getSuppliers() {
        return supplierList.suppliers;
    }

    @SerializedName(SEARCH_TOKEN)
    public String mSearchToken;

    /**
     * Stays 0 when MatchCount is missing, as the field is a primitive int.
     */
    @SerializedName(MATCH_COUNT)
    public int matchCount;

    public  static class SupplierList{
        @SerializedName(MATCH_REC)
        ArrayList<Supplier> suppliers;
    }
}
