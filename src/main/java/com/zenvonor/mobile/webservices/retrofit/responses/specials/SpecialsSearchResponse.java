/*
 * Holds the Gson-parsed result of a specials search: the matching offers under "Specials", their
 * count under "SpecialCnt" and a search token, all read back through plain getters.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.specials;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Offer;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Search Specials Response
 */
public class SpecialsSearchResponse extends BaseResponse {

    /**
     * Static constants only name the JSON keys; Gson skips static fields, so these are never
     * filled from the reply.
     */
    public static final transient String SPECIALS = "Specials";
    public static final transient String SPECIALS_CNT = "SpecialCnt";

    @SerializedName(SPECIALS)
    private ArrayList<Offer> matches;

    @SerializedName(SPECIALS_CNT)
    private int count;

    @SerializedName("SearchToken")
    private String searchToken;

    public ArrayList<Offer> getMatches() {
        // Null when the reply had no Specials key, since no constructor sets a default list.
        return matches;
    }

    public int getCount() {
        return count;
    }

    public String getSearchToken() {
        return searchToken;
    }
}
