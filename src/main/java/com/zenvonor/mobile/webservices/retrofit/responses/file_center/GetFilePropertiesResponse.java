/*
 * Reads a file's name and its created, last accessed and last updated timestamps from a properties
 * reply, exposing them as public fields.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.Date;

public class GetFilePropertiesResponse extends BaseResponse {

    private static final transient String CREATED = "Created";
    private static final transient String LAST_ACCESSED = "LastAccessed";
    private static final transient String LAST_UPDATED = "LastUpdated";
    private static final transient String NAME = "Name";

    /**
     * The date fields are parsed by whatever Date handling the Gson instance uses. Any key absent
     * from the reply leaves its field null.
     */
    @SerializedName(CREATED)
    public Date created;

    @SerializedName(LAST_ACCESSED)
    public Date lastAccessed;

    @SerializedName(LAST_UPDATED)
    public Date lastUpdated;

    @SerializedName(NAME)
    public String name;
}
