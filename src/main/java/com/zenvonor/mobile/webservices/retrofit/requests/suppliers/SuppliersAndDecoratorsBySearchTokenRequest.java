/*
 * Builds a supplier and decorator search from a search token and a start index, both sent next to
 * the inherited RecsToReturn, which defaults to 100.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuppliersAndDecoratorsBySearchTokenRequest extends BaseSuppliersAndDecoratorsSearchRequest implements Serializable {

    /**
     * Has the same value as the literal key on startIndex, so changing one without the other would
     * make them disagree.
     */
    public static final transient String START_INDEX = "StartIndex";

    @SerializedName("StartIndex")
    public int startIndex;

    @SerializedName("SearchToken")
    private String token;

    public SuppliersAndDecoratorsBySearchTokenRequest(String token, int startIndex) {
        super();
        this.token = token;
        this.startIndex = startIndex;
    }
}
