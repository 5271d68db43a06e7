/*
 * Describes the action the server asks for on a file. It holds a FileType and a single
 * pipe-separated parameter string, which the helper methods split into separate values on demand.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.FileType;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class FileActionResponse extends BaseResponse {

    public static final transient String PARAMETERS = "Parameters";

    @SerializedName("FileType")
    public FileType type;

    @SerializedName(PARAMETERS)
    public String parameters;

    /**
     * The pipe is escaped because String.split takes a regex. For example, "a|b|c" gives three
     * elements, trailing empty pieces are dropped, and a null string gives an empty array.
     */
    public String[] getParameters() {
        return parameters == null ? new String[0] : parameters.split("\\|");
    }

    /**
     * This returns the first piece of the split, or null when there are none. For example, "x|y"
     * gives "x", while a null parameters field gives null.
     */
    public String getFirstParameter() {
        String[] parameters = getParameters();
        return parameters == null || parameters.length == 0 ? null : getParameters()[0];
    }
}
