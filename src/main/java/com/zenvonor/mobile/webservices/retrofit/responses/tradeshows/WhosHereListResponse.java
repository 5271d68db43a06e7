/*
 * Holds the visitors listed under PeopleList together with the server's Count.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Visitor;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class WhosHereListResponse extends BaseResponse {

    public static final transient String COUNT = "Count";
    public static final transient String PEOPLE_LIST = "PeopleList";

    @SerializedName(COUNT)
    private int mCount;

    @SerializedName(PEOPLE_LIST)
    private ArrayList<Visitor> mPeopleList;

    /**
     * Starting with an empty list means Gson leaves it empty, not null, when PeopleList is missing
     * from the reply.
     */
    public WhosHereListResponse() {
        mPeopleList = new ArrayList<>();
    }

    public int getCount() {
        // Gives 0 when Count is absent; it is not derived from the list size.
        return mCount;
    }

    public ArrayList<Visitor> getPeopleList() {
        return mPeopleList;
    }
}
