/*
 * Builds a ProductSearch from the Data string: it unescapes the text with JSONUtil, parses it with
 * GsonHelper's Gson, then derives the advanced and others flags from the parsed values.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.serializers.JSONUtil;

public class ProductSearchDataResponse extends RecentActivityDataResponse<ProductSearch> {

    @Override
    public ProductSearch getData() {

        // The unescaped text replaces data, so each further getData call unescapes already
        // unescaped text again.
        data = JSONUtil.unescape(data);

        try{
            ProductSearch productSearch = GsonHelper.getGson().fromJson(data, ProductSearch.class);
            productSearch.setAdvancedSearch(productSearch.hasAdvancedDataSelected());
            // the search counts as "others" when the actual basic options differ from the selected ones
            productSearch.setOthersSearch(productSearch.getActualBasicOptions1() != productSearch.getBasicOptions1()
                    || productSearch.getActualBasicOptions2() != productSearch.getBasicOptions2());
            return productSearch;
        }
        catch (Exception exc){
            // Any exception, including one caused by a null fromJson result, yields null instead
            // of propagating.
            return null;
        }
    }
}
