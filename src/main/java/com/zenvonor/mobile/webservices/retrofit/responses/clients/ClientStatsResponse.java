/*
 * Holds six client statistics: projects, presentations, interactions, orders, revenue and website
 * visits. Each is kept as the string the server sent, so any formatting, such as for revenue,
 * reaches callers unchanged.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class ClientStatsResponse extends BaseResponse {

    /**
     * The constants name the JSON keys. Being static, they are not serialized as fields.
     */
    public static final transient String PROJECTS = "Projects";
    public static final transient String PRESENTATIONS = "Presentations";
    public static final transient String INTERACTIONS = "Interactions";
    public static final transient String ORDERS = "Orders";
    public static final transient String REVENUE = "Revenue";
    public static final transient String WEBSITE_VISITS = "WebsiteVisits";

    /**
     * Each field is null when its key is absent, so the getters below can return null.
     */
    @SerializedName(PROJECTS)
    private String projects;

    @SerializedName(PRESENTATIONS)
    private String presentations;

    @SerializedName(INTERACTIONS)
    private String interactions;

    @SerializedName(ORDERS)
    private String orders;

    @SerializedName(REVENUE)
    private String revenue;

    @SerializedName(WEBSITE_VISITS)
    private String websiteVisits;


    /**
     * Each getter returns the raw string without parsing it, so callers that need numbers must
     * convert it themselves.
     */
    public String getProjects() {
        return projects;
    }

    public String getPresentations() {
        return presentations;
    }

    public String getInteractions() {
        return interactions;
    }

    public String getOrders() {
        return orders;
    }

    public String getRevenue() {
        return revenue;
    }

    public String getWebsiteVisits() {
        return websiteVisits;
    }



}
