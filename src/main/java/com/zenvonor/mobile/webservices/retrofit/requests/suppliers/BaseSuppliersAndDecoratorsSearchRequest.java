/*
 * Base for supplier and decorator searches that always sends the SupplierSearch request name and a
 * result limit, serialized as RecsToReturn. The subclasses add the actual search token.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.BaseSearchEntity;

import java.io.Serializable;

public abstract class BaseSuppliersAndDecoratorsSearchRequest extends BaseSearchEntity implements Serializable {

    public static final transient String REQUEST_NAME = "SupplierSearch";
    public static final transient String REC_TO_RETURN = "RecsToReturn";
    /**
     * Default page size, copied into recsToReturn by the constructor; callers can overwrite the
     * public field afterwards.
     */
    public static final transient int RECS_TO_RETURN = 100;

    @SerializedName(REC_TO_RETURN)
    public int recsToReturn;

    public BaseSuppliersAndDecoratorsSearchRequest() {
        super(REQUEST_NAME);
        this.recsToReturn = RECS_TO_RETURN;
    }

    /**
     * Holds no filter state to reset, so clearing does nothing.
     */
    @Override
    public void clear() {

    }

    /**
     * Always reports false whatever the subclass fields hold.
     */
    @Override
    public boolean isActive() {
        return false;
    }
}
