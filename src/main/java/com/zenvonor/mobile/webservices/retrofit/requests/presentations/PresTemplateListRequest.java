/*
 * Lists presentation templates. The owner id and the include-deleted flag are copied from a
 * TemplatesFilter when the request is built, and a flag marks whether the list is for saving a
 * template.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.TemplatesFilter;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * PresTemplateList Retrofit Request
 *
 */
public class PresTemplateListRequest extends SessionTokenRequest {

    public static final String REQUEST_NAME = "PresTemplateList";

    public static final String IS_SAVING_TEMPLATE = "IsSavingTemplate";
    @SerializedName(IS_SAVING_TEMPLATE)
    private boolean mIsSavingTemplate;

    @SerializedName("OwnerID")
    private String mOwnerID;
    @SerializedName("IncludeRecentlyDeleted")
    private boolean mIncludeRecentlyDeleted;

    /**
     * Defaults to not saving a template, so IsSavingTemplate is sent as false.
     */
    public PresTemplateListRequest(TemplatesFilter templatesFilter) {
        this(templatesFilter, false);
    }

    /**
     * templatesFilter must be non-null. Its values are read once, so later changes to the filter
     * do not reach this request.
     */
    public PresTemplateListRequest(TemplatesFilter templatesFilter, boolean saveTemplate) {
        super(REQUEST_NAME);
        mOwnerID = templatesFilter.getOwnerId();
        mIncludeRecentlyDeleted = templatesFilter.isIncludeDeleted();
        this.mIsSavingTemplate = saveTemplate;
    }
}
