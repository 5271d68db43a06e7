/*
 * Carries the search criteria parsed from natural language, which Gson reads from the Criteria key
 * into a ProductSearch.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Parsing the natural language parse results.
 */
public class NaturalLanguageParseResponse extends BaseResponse {

    public static final transient String CRITERIA = "Criteria";

    /**
     * Defaults to a new ProductSearch, which is kept when Criteria is absent.
     */
    @SerializedName(CRITERIA)
    private ProductSearch productSearchCriteria = new ProductSearch();

    public ProductSearch getProductSearchCriteria() {
        return productSearchCriteria;
    }
}
