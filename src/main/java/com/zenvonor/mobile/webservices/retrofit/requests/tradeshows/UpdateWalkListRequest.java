/*
 * Builds the body of the TSUpdateWalkList call for one walk list. A caller constructs the request
 * with the show and group, then calls setters only for the properties to change. Each setter pairs
 * a value with its Set flag, so properties left untouched go out with their flag false.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class UpdateWalkListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSUpdateWalkList";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String WALKLIST_ID = "WalkListID";
    public static final transient String SET_NAME = "SetName";
    public static final transient String NAME = "Name";
    public static final transient String SET_ENABLED = "SetEnabled";
    public static final transient String ENABLED = "Enabled";
    public static final transient String SET_AS_DEFAULT = "SetAsDefault";

    @SerializedName(NAME) private String mName;
    @SerializedName(ENABLED) private Boolean mEnabled;
    /**
     * These initializers run after the superclass constructor and before the constructor body, so
     * every flag starts false.
     */
    @SerializedName(SET_NAME) private Boolean mSetName = false;
    @SerializedName(SET_ENABLED) private Boolean mSetEnabled = false;
    @SerializedName(SET_AS_DEFAULT) private Boolean mSetAsDefault = false;
    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(WALKLIST_ID) private Integer mWalklistId;

    public UpdateWalkListRequest(String showId, WalkListGroup walkListGroup) {
        super(REQUEST_NAME);
        mShowId = showId;
        mWalklistId = walkListGroup.getId();
    }

    /**
     * For example, calling setName("Hall A") alone yields SetName true and Name "Hall A", while
     * SetEnabled and SetAsDefault stay false.
     */
    public void setName(String name) {
        this.mName = name;
        this.mSetName = true;
    }

    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        this.mSetEnabled = true;
    }

    /**
     * There is no separate default value: the argument itself goes into SetAsDefault, so passing
     * false undoes an earlier true.
     */
    public void setAsDefault(Boolean asDefault) {
        this.mSetAsDefault = asDefault;
    }
}
