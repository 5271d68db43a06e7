/*
 * Holds product search results: Gson fills the sort type, search token, match count and a
 * ProductListsRec of matches, and the getters expose all but the sort type.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductListsRec;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Parsing the product search results to return an object representing the ProductSearchResponse node.
 */
public class ProductSearchResponse extends BaseResponse {

    public static final transient String MATCHES = "Matches";

    private static final transient String MATCH_COUNT = "MatchCount";

    private static final transient String SORT_TYPE = "SortType";

    private static final transient String SEARCH_TOKEN = "SearchToken";

    @SerializedName(SORT_TYPE)
    private String sortType;

    @SerializedName(MATCHES)
    private ProductListsRec matches;

    @SerializedName(SEARCH_TOKEN)
    private String searchToken;

    /**
     * A primitive, so it stays 0 when MatchCount is absent.
     */
    @SerializedName(MATCH_COUNT)
    private int matchCount;

    public ArrayList<Product> getMatches() {
        // A fresh empty list stands in when Matches was absent; otherwise the ProductListsRec's
        // own product list is passed through.
        return matches == null ? new ArrayList<>() : matches.getProducts();
    }

    public String getSearchToken() {
        return searchToken;
    }

    public int getMatchCount() {
        return matchCount;
    }
}
