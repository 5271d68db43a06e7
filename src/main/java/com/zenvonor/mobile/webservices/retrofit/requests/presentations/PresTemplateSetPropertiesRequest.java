/*
 * Changes a template's default and shared properties through chained setters called after
 * construction. Each setter raises its own flag, so the body tells "leave alone" apart from "set".
 * The template itself is kept on the request, outside the JSON, and callers read it back through
 * getPresentationTemplate.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.PresentationTemplate;

/**
 * PresTemplateSetProperties Retrofit Request
 *
 */

public class PresTemplateSetPropertiesRequest extends BasePresentationsRequest {

    public final static String REQUEST_NAME = "PresTemplateSetProperties";
    public static final String SET_AS_DEFAULT = "SetAsDefault";
    public static final String SET_SHARED_FLAG = "SetSharedFlag";
    public static final String SHARED_FLAG_VALUE = "SharedFlagValue";

    @SerializedName(SET_AS_DEFAULT)
    private boolean setDefault;

    @SerializedName(SET_SHARED_FLAG)
    private boolean setShared;

    /**
     * Stays null until setAsShared runs. Gson omits nulls by default, so SharedFlagValue is only
     * sent together with SetSharedFlag true.
     */
    @SerializedName(SHARED_FLAG_VALUE)
    private Boolean sharedValue = null;

    /**
     * transient, so Gson skips it and only the id passed to the parent reaches the body.
     */
    private transient final PresentationTemplate presentationTemplate;

    public PresTemplateSetPropertiesRequest(PresentationTemplate presentationTemplate) {
        super(REQUEST_NAME, presentationTemplate.getId());

        this.presentationTemplate = presentationTemplate;
    }

    /**
     * Returns this so calls can be chained. Without it, SetAsDefault is sent as false.
     */
    public PresTemplateSetPropertiesRequest setAsDefault() {
        setDefault = true;
        return this;
    }

    /**
     * Sets the flag and the value together; for example, setAsShared(false) sends SetSharedFlag
     * true with SharedFlagValue false.
     */
    public PresTemplateSetPropertiesRequest setAsShared(boolean sharedValue) {
        setShared = true;
        this.sharedValue = sharedValue;
        return this;
    }

    public boolean shouldSetDefault() {
        return setDefault;
    }

    public boolean shouldSetShared() {
        return setShared;
    }

    public Boolean getSharedValue() {
        return sharedValue;
    }

    public PresentationTemplate getPresentationTemplate() {
        return presentationTemplate;
    }
}
