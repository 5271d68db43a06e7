package com.zenvonor.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.io.Serializable;

/**
 * Base class for database entity
 *
 */
public abstract class BaseDatabaseEntity extends BaseResponse implements Serializable
{
    public static final transient String USER_ID = "UserId";

    /**
     * useGetSet makes ORMLite go through getUserId and setUserId, so the value written to the
     * database is the logged-in user's id, not the field.
     */
    @DatabaseField(columnName = "UserId", useGetSet = true)
    public transient String userId;

    /**
     * Returns the current logged user ID from DB instead of the stored field
     */
    public String getUserId()
    {
        return DataBaseManager.getUserId();
    }

    /**
     * Sets the stored userId field
     *
     * @param userId new userId
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
