/*
 * Plain Serializable record of one product attached to a project, filled by Gson from the JSON
 * keys in the constants and exposed through getters and setters. Its image URL is not stored but
 * worked out on request from the project-product id.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;

import java.io.Serializable;
import java.util.Date;

public class ProjectProduct implements Serializable {

    public static final transient String PROJECT_PROD_ID = "ProjectProdID";
    public static final transient String NAME = "Name";
    public static final transient String COMMENT = "Comment";
    public static final transient String ADDED_TIMESTAMP = "Timestamp";
    public static final transient String PROD_ID = "ProdID";

    /**
     * Identifies this product's entry on the project, which is separate from mProdId, the
     * product's own id. The image URL is keyed on this value.
     */
    @SerializedName(PROJECT_PROD_ID)
    private int mProjectProdId;

    @SerializedName(NAME)
    private String mName;

    @SerializedName(COMMENT)
    private String mComment;

    @SerializedName(ADDED_TIMESTAMP)
    private Date mAddedTimestamp;

    @SerializedName(PROD_ID)
    private int mProdId;

    public int getProjectProdId() {
        return mProjectProdId;
    }

    public void setProjectProdId(int projectProdId) {
        mProjectProdId = projectProdId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }


    public Date getAddedTimestamp() {
        return mAddedTimestamp;
    }

    public void setAddedTimestamp(Date addedTimestamp) {
        mAddedTimestamp = addedTimestamp;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public int getProdId() {
        return mProdId;
    }

    public void setProdId(int prodId) {
        mProdId = prodId;
    }

    /**
     * Built on each call by passing getProjectProdId to ApiManager, so an unset id passes 0.
     */
    public String getImageUrl() {
        return ApiManager.projectProductImageUrl(getProjectProdId());
    }
}
