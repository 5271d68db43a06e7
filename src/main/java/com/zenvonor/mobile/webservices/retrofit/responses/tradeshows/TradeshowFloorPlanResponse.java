/*
 * Describes a trade show's floor plan: a has-plan flag, HTML and plain version numbers, a page
 * count and the list of floor plan pages, all filled by Gson and read back through getters.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.FloorPlanPageModel;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class TradeshowFloorPlanResponse extends BaseResponse {

    public static final transient String HAS_FLOOR_PLAN = "HasFloorPlan";
    public static final transient String FLOOR_PLAN_HTML_VER = "FloorPlanHTMLVer";
    public static final transient String FLOOR_PLAN_VER = "FloorPlanVer";
    public static final transient String FLOOR_PLAN_PAGE_CNT = "FloorPlanPageCnt";
    public static final transient String FLOOR_PLANS = "FloorPlans";

    /**
     * A boxed Boolean, so it is null rather than false when HasFloorPlan is absent; callers that
     * unbox it must check for null first.
     */
    @SerializedName(HAS_FLOOR_PLAN)
    private Boolean mHasFloorPlan;

    @SerializedName(FLOOR_PLAN_HTML_VER)
    private int mFloorPlanHTMLVer;

    @SerializedName(FLOOR_PLAN_VER)
    private int mFloorPlanVer;

    /**
     * Comes from FloorPlanPageCnt as sent and is not compared with the size of mFloorPlans.
     */
    @SerializedName(FLOOR_PLAN_PAGE_CNT)
    private int mFloorPlanPageCnt;

    @SerializedName(FLOOR_PLANS)
    private ArrayList<FloorPlanPageModel> mFloorPlans;

    /**
     * Gson calls this constructor before reading fields, so a reply lacking FloorPlans leaves an
     * empty list instead of null.
     */
    public TradeshowFloorPlanResponse() {
        mFloorPlans = new ArrayList<>();
    }

    public Boolean getmHasFloorPlan() {
        return mHasFloorPlan;
    }

    public int getmFloorPlanHTMLVer() {
        return mFloorPlanHTMLVer;
    }

    public int getmFloorPlanVer() {
        return mFloorPlanVer;
    }

    public int getmFloorPlanPageCnt() {
        return mFloorPlanPageCnt;
    }

    public ArrayList<FloorPlanPageModel> getmFloorPlans() {
        return mFloorPlans;
    }
}
